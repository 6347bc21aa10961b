/*
 * Gives typed access to the item_first_comment layout: its root RelativeLayout, exposed as
 * itemView, and two TextViews. inflate and bind create it the same way as the other item bindings:
 * bind checks the root tag, and the constructor casts slots from a three-slot array filled by
 * mapBindings. mDirtyFlags, guarded by synchronized(this), is set by invalidateAll and cleared by
 * executeBindings. No variables or observable fields are bound.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;

public class ItemFirstCommentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView commentContent;
    @NonNull
    public final TextView commentName;
    @NonNull
    public final RelativeLayout itemView;
    /**
     * -1 makes the binding count as pending from the start. invalidateAll later stores 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.comment_name, 1);
        sViewsWithIds.put(R.id.comment_content, 2);
    }

    public ItemFirstCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.commentContent = (TextView) bindings[2];
        this.commentName = (TextView) bindings[1];
        // Unlike the other item bindings, the root here is public, as itemView, so the row
        // container is reachable without getRoot().
        this.itemView = (RelativeLayout) bindings[0];
        // Clearing the layout tag means a second bind on the same view throws.
        this.itemView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemFirstCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFirstCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemFirstCommentBinding) DataBindingUtil.inflate(inflater, R.layout.item_first_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFirstCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFirstCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the result to bind, which rejects the view unless
        // its tag matches.
        return bind(inflater.inflate(R.layout.item_first_comment, null, false), bindingComponent);
    }

    @NonNull
    public static ItemFirstCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFirstCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, or null, falls through to the RuntimeException below.
        if ("layout/item_first_comment_0".equals(view.getTag())) {
            return new ItemFirstCommentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the dirty bit under the lock. requestRebind then schedules the rebind outside
            // it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings has zeroed the flags.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id without keeping the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swaps the flags to 0 atomically. Nothing else is bound in this layout.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
