/*
 * Wraps one inflated community-message list item, exposing its icon image, number text and inner
 * linear layout as typed fields. Every static inflate and bind path ends in the constructor, which
 * finds the views once through mapBindings and then marks the binding dirty. invalidateAll,
 * hasPendingBindings and executeBindings share the dirty-flag field under the instance lock:
 * invalidateAll sets it and asks for a rebind, and executeBindings takes it and resets it to 0. No
 * variable or observed field feeds any view, so a rebind changes no view.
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
public class ItemCommunityMessageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
/**
 * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
 * root, which has no entry, so the ids fill slots 1 to 3.
 */
@Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_view, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_nun, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout itemView;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvNun;

    public ItemCommunityMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 4 is the array size: the root in slot 0 plus the three listed ids. Each cast
        // below therefore reads a slot the static table fills.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.itemView = (android.widget.LinearLayout) bindings[1];
        this.ivIcon = (android.widget.ImageView) bindings[2];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked on the root. setRootTag then records this
        // binding on the root view.
        this.rootLayout.setTag(null);
        this.tvNun = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Leaves one dirty bit set, so hasPendingBindings reports true until the first
        // executeBindings pass resets it.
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
    public static ItemCommunityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommunityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCommunityMessageBinding)DataBindingUtil.<ItemCommunityMessageBinding>inflate(inflater, com.elriren.buyernote.R.layout.item_community_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCommunityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommunityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so the layout tag
        // check also applies to the new view.
        return bind(inflater.inflate(com.elriren.buyernote.R.layout.item_community_message, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCommunityMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommunityMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with no tag, or with another layout's tag, fails here. For example, a null tag
        // throws "view tag isn't correct on view:null".
        if (!"layout/item_community_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommunityMessageBinding(bindingComponent, view);
    }
}
