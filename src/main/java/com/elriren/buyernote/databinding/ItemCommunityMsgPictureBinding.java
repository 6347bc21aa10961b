/*
 * Wraps a layout whose root is itself a single ImageView, exposed as pic. The static inflate and
 * bind helpers all end in the constructor, which fetches that one view and marks the binding
 * dirty. The dirty-flag field, held under the instance lock, is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings. No data flows into the image through this
 * binding.
 */
package com.elriren.buyernote.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

@SuppressWarnings("unchecked")
public class ItemCommunityMsgPictureBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
@Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.ImageView pic;

    public ItemCommunityMsgPictureBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 1 holds just the root, so slot 0 is both the root view and the pic field.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.pic = (android.widget.ImageView) bindings[0];
        // Clears the layout tag on the image itself, since the image is the root that bind
        // checked.
        this.pic.setTag(null);
        setRootTag(root);
        // Sets the one dirty bit so the first executeBindings pass has a flag to clear.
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
            // True between construction or invalidateAll and the next executeBindings, which sets
            // the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemCommunityMsgPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommunityMsgPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCommunityMsgPictureBinding)DataBindingUtil.<ItemCommunityMsgPictureBinding>inflate(inflater, com.elriren.buyernote.R.layout.item_community_msg_picture, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCommunityMsgPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommunityMsgPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then relies on bind's tag check to confirm it is this
        // layout.
        return bind(inflater.inflate(com.elriren.buyernote.R.layout.item_community_msg_picture, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCommunityMsgPictureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommunityMsgPictureBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not exactly match, null included, with a RuntimeException
        // that names the tag it saw.
        if (!"layout/item_community_msg_picture_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommunityMsgPictureBinding(bindingComponent, view);
    }
}
