/*
 * Wraps a view built from the item_evaluate_reply_view layout and exposes its three text views,
 * with ids tv_name, tv_1 and tv_content, as fields resolved once at construction. The constructor
 * fills a four-slot array from the view tree, assigns the fields, clears the root's layout marker
 * and marks the binding dirty. No variables or observed fields exist, so a rebind writes no text
 * and only resets the dirty flag.
 */
package com.elriren.buyernote.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;

public class ItemEvaluateReplyViewBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow this map, not the field order: tv_name is slot 1 even though tvName is
     * the last field assigned in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_1, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
    }
    // views
    @android.support.annotation.NonNull
    private final RelativeLayout mboundView0;
    @android.support.annotation.NonNull
    public final TextView tv1;
    @android.support.annotation.NonNull
    public final TextView tvContent;
    @android.support.annotation.NonNull
    public final TextView tvName;

    public ItemEvaluateReplyViewBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Zero observed fields, matching onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // The count of 4 covers the root in slot 0 plus the three mapped ids, so the largest index
        // read below is bindings[3].
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the layout marker from the root, so binding this same root again fails the check
        // in bind.
        this.mboundView0.setTag(null);
        this.tv1 = (TextView) bindings[2];
        this.tvContent = (TextView) bindings[3];
        this.tvName = (TextView) bindings[1];
        // Stores this binding on the root for later lookup from the view.
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag defined.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value present before the
            // constructor's invalidateAll.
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
        // With no declared variables, every id falls through, the value is ignored and true is
        // returned.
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
            // Reading and zeroing under the lock keeps an invalidateAll running at the same time
            // from being lost in between.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static ItemEvaluateReplyViewBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemEvaluateReplyViewBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is false, a non-null root still supplies layout params for the
        // inflated root.
        return (ItemEvaluateReplyViewBinding)DataBindingUtil.<ItemEvaluateReplyViewBinding>inflate(inflater, com.elriren.buyernote.R.layout.item_evaluate_reply_view, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemEvaluateReplyViewBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemEvaluateReplyViewBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent leaves the root without parent-derived layout params, and the view still
        // has to pass the tag check in bind.
        return bind(inflater.inflate(com.elriren.buyernote.R.layout.item_evaluate_reply_view, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemEvaluateReplyViewBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemEvaluateReplyViewBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from item_evaluate_reply_view carries this marker; any other view,
        // or a root already bound, throws with the tag it found.
        if (!"layout/item_evaluate_reply_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEvaluateReplyViewBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
