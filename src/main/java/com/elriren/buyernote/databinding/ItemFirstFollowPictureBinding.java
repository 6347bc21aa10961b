/*
 * Wraps the item_first_follow_picture layout, whose single view is the root ImageView, exposed as
 * pic. Because nothing else needs an id, sViewsWithIds is null and mapBindings fills a one-slot
 * array holding only the root. Creation goes through inflate or bind, and bind checks the root's
 * layout tag. mDirtyFlags, locked on this, is set by invalidateAll, read by hasPendingBindings and
 * zeroed by executeBindings.
 */
package com.elriren.buyernote.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elriren.buyernote.R;

public class ItemFirstFollowPictureBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView pic;
    /**
     * -1 marks the binding as pending before the constructor's invalidateAll stores 1.
     */
    private long mDirtyFlags = -1L;

    public ItemFirstFollowPictureBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 1 covers only the root at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.pic = (ImageView) bindings[0];
        // Drops the layout tag, so this view cannot pass bind a second time.
        this.pic.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemFirstFollowPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFirstFollowPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemFirstFollowPictureBinding) DataBindingUtil.inflate(inflater, R.layout.item_first_follow_picture, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFirstFollowPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFirstFollowPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so sizing comes only from the layout file's own attributes. The
        // view then has to pass bind's tag check.
        return bind(inflater.inflate(R.layout.item_first_follow_picture, null, false), bindingComponent);
    }

    @NonNull
    public static ItemFirstFollowPictureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFirstFollowPictureBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with any other tag, or no tag, is rejected with a RuntimeException.
        if ("layout/item_first_follow_picture_0".equals(view.getTag())) {
            return new ItemFirstFollowPictureBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        // Sets the dirty bit under the lock before asking the library to schedule a rebind.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any flag bit remains set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Zeroes the flags under the lock. There are no expressions to evaluate.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
