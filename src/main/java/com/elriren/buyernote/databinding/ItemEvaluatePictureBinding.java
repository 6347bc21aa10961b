/*
 * Wraps a view built from the item_evaluate_picture layout, whose root is itself the image view
 * exposed as pic, the only view this binding captures. Inflating or binding runs the constructor,
 * which takes pic from slot 0, clears its layout marker and marks the binding dirty. The layout
 * has no variables or observed fields, so a rebind leaves the image untouched and only resets the
 * dirty flag.
 */
package com.elriren.buyernote.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class ItemEvaluatePictureBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no child view is captured by id; the root alone fills the single slot requested
     * from mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @android.support.annotation.NonNull
    public final ImageView pic;

    public ItemEvaluatePictureBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Zero observed fields, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.pic = (ImageView) bindings[0];
        // pic is the root here, so this removes the marker that bind checks from pic itself, and
        // pic carries no plain tag once construction ends.
        this.pic.setTag(null);
        // Keeps this binding on the root view for later lookup from the view.
        setRootTag(root);
        // Replaces the all-ones initial flags with the single 0x1 bit and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        switch(variableId) {
        }
        // No variables exist, so any id and value is ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then clearing under the lock keeps an invalidateAll running at the same time
            // from being lost in between.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static ItemEvaluatePictureBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemEvaluatePictureBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A non-null root supplies layout params for pic even when attachToRoot is false.
        return (ItemEvaluatePictureBinding)DataBindingUtil.<ItemEvaluatePictureBinding>inflate(inflater, com.elriren.buyernote.R.layout.item_evaluate_picture, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemEvaluatePictureBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemEvaluatePictureBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent the image view gets no parent-derived layout params, and it must
        // still pass the tag check in bind.
        return bind(inflater.inflate(com.elriren.buyernote.R.layout.item_evaluate_picture, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemEvaluatePictureBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemEvaluatePictureBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from item_evaluate_picture carries this marker, so any other
        // ImageView, or pic once bound, throws with the tag it found.
        if (!"layout/item_evaluate_picture_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEvaluatePictureBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
