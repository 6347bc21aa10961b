/*
 * Wraps an inflated item_chat_friend_view tree whose root is a SwipeMenuLayout from the
 * swipemenulib library, and exposes it and nine id-bearing children as typed fields. Unlike a
 * private root field, the root here is public as sml. Construction goes through the static inflate
 * or bind methods, or the public constructor, and maps the tree into a ten-slot array before
 * casting each slot. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * synchronized(this). No view property is set by executeBindings.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class ItemChatFriendViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 9 come from this put order. mapBindings stores the root, the SwipeMenuLayout,
        // in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_view, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.unread_msg_number, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.msg_state, 8);
        sViewsWithIds.put(R.id.tv_delete, 9);
    }

    @NonNull
    public final ImageView avatar;
    @NonNull
    public final LinearLayout itemView;
    @NonNull
    public final View line;
    @NonNull
    public final ImageView msgState;
    /**
     * The root view itself, read from slot 0 and kept public, unlike the other item bindings'
     * private root.
     */
    @NonNull
    public final SwipeMenuLayout sml;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView unreadMsgNumber;
    /**
     * Set to -1 so the instance reads as pending from the start; the constructor's invalidateAll
     * then stores 0x1.
     */
    private long mDirtyFlags = -1;

    public ItemChatFriendViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots cover the root plus nine ids. For instance, R.id.tv_delete maps to 9, so
        // bindings[9] is cast to TextView for tvDelete, and R.id.line at 7 is kept as a plain
        // View.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.avatar = (ImageView) bindings[2];
        this.itemView = (LinearLayout) bindings[1];
        this.line = (View) bindings[7];
        this.msgState = (ImageView) bindings[8];
        // Casting slot 0 to SwipeMenuLayout requires the layout root to be that class, or
        // construction throws ClassCastException.
        this.sml = (SwipeMenuLayout) bindings[0];
        // Clears the layout marker tag that bind() required, after the root has been mapped.
        this.sml.setTag(null);
        this.tvContent = (TextView) bindings[5];
        this.tvDelete = (TextView) bindings[9];
        this.tvName = (TextView) bindings[4];
        this.tvTime = (TextView) bindings[6];
        this.unreadMsgNumber = (TextView) bindings[3];
        setRootTag(root);
        // Final step: marks the binding dirty and schedules the first executeBindings once all
        // fields hold their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variableId is accepted and nothing is stored, since no variable field exists on this
        // class.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were declared to super (the 0 argument), so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and zeroes the flags in one locked step; hasPendingBindings is false
            // afterwards until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemChatFriendViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatFriendViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemChatFriendViewBinding) DataBindingUtil.<ItemChatFriendViewBinding>inflate(inflater, R.layout.item_chat_friend_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemChatFriendViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatFriendViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then validates through bind().
        return bind(inflater.inflate(R.layout.item_chat_friend_view, null, false), bindingComponent);
    }

    @NonNull
    public static ItemChatFriendViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatFriendViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws if the view's tag is not this layout's marker, including a null tag, instead of
        // failing on a cast later.
        if (!"layout/item_chat_friend_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChatFriendViewBinding(bindingComponent, view);
    }
}
