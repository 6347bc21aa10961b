/*
 * Binds the item_chat_friend_list layout, whose root SwipeMenuLayout (sml) holds a RelativeLayout
 * itemView, an ImageViewWithVip icon and three text views: the name, tv_delete and tv_shield. The
 * static inflate and bind methods are the entry points; both check the root's layout tag and then
 * run the constructor. The constructor copies views out of the mapBindings array into the public
 * fields. A single dirty bit, read and written under the instance's lock, records whether a rebind
 * pass is pending.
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

public class ItemChatFriendListBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for mapBindings; slot 0 is taken by the root sml, so itemView gets slot 1
        // and tv_shield the last slot, 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_view, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_delete, 4);
        sViewsWithIds.put(R.id.tv_shield, 5);
    }
    @NonNull
    public final android.widget.RelativeLayout itemView;
    @NonNull
    public final com.elriren.buyernote.mvvm.ui.widget.grade.ImageViewWithVip ivIcon;
    @NonNull
    public final com.mcxtzhang.swipemenulib.SwipeMenuLayout sml;
    @NonNull
    public final android.widget.TextView tvDelete;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvShield;
    /**
     * Every bit is set at first, so the binding reports pending work until the first rebind pass
     * clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemChatFriendListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots, one more than the highest id slot, 5, so each mapped view has an entry.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.itemView = (android.widget.RelativeLayout) bindings[1];
        this.ivIcon = (com.elriren.buyernote.mvvm.ui.widget.grade.ImageViewWithVip) bindings[2];
        this.sml = (com.mcxtzhang.swipemenulib.SwipeMenuLayout) bindings[0];
        // The root's layout tag is cleared once mapBindings no longer needs it; a second bind on
        // this view then fails the tag check.
        this.sml.setTag(null);
        this.tvDelete = (android.widget.TextView) bindings[4];
        this.tvName = (android.widget.TextView) bindings[3];
        this.tvShield = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Sets the bit 0x1 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with 0x1, so the pass requested next always has
                // pending work.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every notification because no observable fields are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags under the lock; nothing else happens in the pass, so the
            // views are left unchanged.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemChatFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChatFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the view tree from item_chat_friend_list, attaching it to root
        // only when attachToRoot is true.
        return (ItemChatFriendListBinding)DataBindingUtil.<ItemChatFriendListBinding>inflate(inflater, com.elriren.buyernote.R.layout.item_chat_friend_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemChatFriendListBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the default DataBindingComponent, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChatFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent means the root's layout_ parameters are ignored; bind then validates the
        // tag.
        return bind(inflater.inflate(com.elriren.buyernote.R.layout.item_chat_friend_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemChatFriendListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChatFriendListBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this string exactly; a view from another layout, or one already
        // bound, throws a RuntimeException that reports the tag it found.
        if (!"layout/item_chat_friend_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChatFriendListBinding(bindingComponent, view);
    }
}
