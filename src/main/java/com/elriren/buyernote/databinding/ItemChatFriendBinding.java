/*
 * Binds the item_chat_friend layout, a LinearLayout root holding two RelativeLayouts (searchFriend
 * and assistant), a rounded avatar, four text views and a RecyclerView. The static inflate
 * overloads produce the view tree and hand it to the constructor, and bind wraps a view that
 * already exists; both require the root to carry this layout's tag. The constructor casts each
 * entry of the mapBindings array into its field and marks the binding dirty. Rebinding only resets
 * the dirty bit, because the layout binds no variables or observable fields.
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

public class ItemChatFriendBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eight ids take slots 1 to 8, leaving slot 0 for the LinearLayout root; for example,
        // R.id.rv goes to slot 8 and becomes rv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_friend, 1);
        sViewsWithIds.put(R.id.assistant, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.unread_msg_number, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
        sViewsWithIds.put(R.id.rv, 8);
    }
    /**
     * The root view, held privately; callers reach the root through the inherited getRoot.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout assistant;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView avatar;
    @NonNull
    public final android.support.v7.widget.RecyclerView rv;
    @NonNull
    public final android.widget.RelativeLayout searchFriend;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView unreadMsgNumber;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows this to 0x1, and
     * executeBindings zeroes it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemChatFriendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root plus the eight mapped ids, with slot 8 the highest.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.assistant = (android.widget.RelativeLayout) bindings[2];
        this.avatar = (com.makeramen.roundedimageview.RoundedImageView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tag on the root is cleared only after mapBindings has read it; afterwards,
        // passing this view to bind again throws.
        this.mboundView0.setTag(null);
        this.rv = (android.support.v7.widget.RecyclerView) bindings[8];
        this.searchFriend = (android.widget.RelativeLayout) bindings[1];
        this.tvContent = (android.widget.TextView) bindings[7];
        this.tvName = (android.widget.TextView) bindings[5];
        this.tvTime = (android.widget.TextView) bindings[6];
        this.unreadMsgNumber = (android.widget.TextView) bindings[4];
        // Keeps this binding on the root view so that it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the monitor before requestRebind, so a pass scheduled by that call
                // sees the bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings pass, and again after
            // each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout; the id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared in one locked step; the views keep whatever the
            // layout inflated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemChatFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChatFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_chat_friend through DataBindingUtil, adding it to root only when
        // attachToRoot is true.
        return (ItemChatFriendBinding)DataBindingUtil.<ItemChatFriendBinding>inflate(inflater, com.elriren.buyernote.R.layout.item_chat_friend, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemChatFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChatFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the root's layout_ parameters are not applied; bind then checks the
        // tag.
        return bind(inflater.inflate(com.elriren.buyernote.R.layout.item_chat_friend, null, false), bindingComponent);
    }
    @NonNull
    public static ItemChatFriendBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChatFriendBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // An exact match on the tag string is required; anything else, including a null tag,
        // throws with the tag value shown in the message.
        if (!"layout/item_chat_friend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChatFriendBinding(bindingComponent, view);
    }
}
