/*
 * Wraps one inflated reply-content list item: a RelativeLayout root exposed as itemView and
 * holding a RecyclerView. All static inflate and bind routes reach the constructor, which pulls
 * both views from a two-slot mapBindings array and marks the binding dirty. invalidateAll sets the
 * dirty-flag field and requests a rebind. executeBindings swaps the field back to 0 under the same
 * lock, and hasPendingBindings reads it. Nothing is bound into either view, so filling the
 * RecyclerView is left to whoever holds this binding.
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

import com.elriren.buyernote.R;

@SuppressWarnings("unchecked")
public class ItemCommunityReplyContentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
/**
 * Holds one entry: rv goes to slot 1, and slot 0 is the root.
 */
@Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv, 1);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout itemView;
    @NonNull
    public final android.support.v7.widget.RecyclerView rv;

    public ItemCommunityReplyContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots, one for the root and one for rv. The casts below rely on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.itemView = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that bind validated, now that the root is wrapped by this binding.
        this.itemView.setTag(null);
        this.rv = (android.support.v7.widget.RecyclerView) bindings[1];
        setRootTag(root);
        // Sets the single dirty bit, so a rebind is pending until executeBindings runs.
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
            // Any nonzero value counts as pending, including the all-ones start value.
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

    /**
     * Returns true for any variable id and value, and keeps nothing.
     */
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
    public static ItemCommunityReplyContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommunityReplyContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCommunityReplyContentBinding)DataBindingUtil.<ItemCommunityReplyContentBinding>inflate(inflater, com.elriren.buyernote.R.layout.item_community_reply_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCommunityReplyContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommunityReplyContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Creates a parentless, unattached view and passes it to bind, so the tag check covers
        // this path too.
        return bind(inflater.inflate(com.elriren.buyernote.R.layout.item_community_reply_content, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCommunityReplyContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommunityReplyContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this exact tag string passes. Any other value, or null, ends in a RuntimeException
        // that shows the tag it found.
        if (!"layout/item_community_reply_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommunityReplyContentBinding(bindingComponent, view);
    }
}
