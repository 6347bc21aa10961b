/*
 * Binds the item_chat_black_list layout, whose root is a SwipeMenuLayout (sml) holding a
 * RelativeLayout itemView, an icon, a name text view and the text view named tv_un_bind. Callers
 * obtain it through inflate or bind; both verify the root's layout tag and then call the
 * constructor. The constructor resolves every view once from the mapBindings array. After that,
 * only a dirty bit changes: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it without writing to any view.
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

import com.elriren.buyernote.R;

public class ItemChatBlackListBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are slots in the mapBindings array; the root SwipeMenuLayout takes slot 0,
        // so itemView is slot 1 even though it sits inside the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_view, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_un_bind, 4);
    }
    @NonNull
    public final android.widget.RelativeLayout itemView;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final com.mcxtzhang.swipemenulib.SwipeMenuLayout sml;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvUnBind;
    /**
     * Every bit is set at first; after the first executeBindings pass it is zero until
     * invalidateAll runs again.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemChatBlackListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots, one more than the highest id slot, 4, which is tv_un_bind.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.itemView = (android.widget.RelativeLayout) bindings[1];
        this.ivIcon = (android.widget.ImageView) bindings[2];
        this.sml = (com.mcxtzhang.swipemenulib.SwipeMenuLayout) bindings[0];
        // The root's layout tag is no longer needed once mapping is done; clearing it is what
        // makes a repeated bind on this view fail.
        this.sml.setTag(null);
        this.tvName = (android.widget.TextView) bindings[3];
        this.tvUnBind = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // Leaves the binding dirty and asks for a rebind, so hasPendingBindings is true until that
        // pass runs.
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
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because there are no observed fields whose changes could call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags together under the lock avoids losing a bit set by a
            // concurrent invalidateAll; no view is changed afterwards.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemChatBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChatBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemChatBlackListBinding)DataBindingUtil.<ItemChatBlackListBinding>inflate(inflater, com.elriren.buyernote.R.layout.item_chat_black_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemChatBlackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChatBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root's layout_ attributes are dropped; bind then
        // applies its tag check.
        return bind(inflater.inflate(com.elriren.buyernote.R.layout.item_chat_black_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemChatBlackListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChatBlackListBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag is exactly this string is accepted; an already-bound view, whose
        // tag was cleared to null, throws with "view:null" in the message.
        if (!"layout/item_chat_black_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChatBlackListBinding(bindingComponent, view);
    }
}
