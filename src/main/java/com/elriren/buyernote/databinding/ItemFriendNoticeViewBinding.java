/*
 * Gives typed access to the views of the item_friend_notice_view layout: an icon, a name, a
 * content text and a button inside its background. A static id table fixes where each view lands
 * in the array that mapBindings fills. The constructor casts those entries into fields, clears the
 * root tag and starts one pending rebind. That rebind only resets a dirty flag, because no
 * variables or observed fields exist. The static inflate and bind methods wrap construction and
 * check the view's tag first.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;
import com.elriren.buyernote.mvvm.ui.widget.grade.RoundImageView;

public class ItemFriendNoticeViewBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includes =null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 5 hold the ids below. Slot 0 is the root LinearLayout, so the array size
        // passed to mapBindings is 6.
        viewsWithIds.put(R.id.iv_icon, 1);
        viewsWithIds.put(R.id.tv_name, 2);
        viewsWithIds.put(R.id.tv_content, 3);
        viewsWithIds.put(R.id.button_bg, 4);
        viewsWithIds.put(R.id.button, 5);
    }
    @NonNull
    public final TextView button;
    @NonNull
    public final RelativeLayout buttonBg;
    @NonNull
    public final LinearLayout itemView;
    @NonNull
    public final RoundImageView ivIcon;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvName;

    /**
     * Starts as -1 (all bits set) and is narrowed to 1 by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;
    public ItemFriendNoticeViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 6 must cover the highest slot in the table (5) plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        // R.id.button was given slot 5, so it is read from bindings[5] as a TextView. buttonBg
        // comes from slot 4 as a RelativeLayout.
        this.button = (TextView) bindings[5];
        this.buttonBg = (RelativeLayout) bindings[4];
        this.itemView = (LinearLayout) bindings[0];
        // The root's tag is cleared right after assignment, so this view can no longer pass bind's
        // tag check.
        this.itemView.setTag(null);
        // The cast expects the layout to declare this view as RoundImageView; any other type
        // throws ClassCastException.
        this.ivIcon = (RoundImageView) bindings[1];
        this.tvContent = (TextView) bindings[3];
        this.tvName = (TextView) bindings[2];
        // Links this binding to the root view passed in, for later lookup through the library.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one pending bit under the lock before scheduling, so a concurrent
                // hasPendingBindings already sees it as pending.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts, including the -1 set at construction.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success without storing anything, since the class keeps no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables were registered (see the 0 passed to super), so nothing changes here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clears the pending state. No view values are written, since there are no
            // expressions.
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemFriendNoticeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFriendNoticeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the parent and attach flag through, so the parent supplies layout params.
        return (ItemFriendNoticeViewBinding)DataBindingUtil.<ItemFriendNoticeViewBinding>inflate(inflater, R.layout.item_friend_notice_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFriendNoticeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFriendNoticeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.item_friend_notice_view, null, false), bindingComponent);
    }
    @NonNull
    public static ItemFriendNoticeViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFriendNoticeViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag differs from this layout's root tag, including a null tag, by
        // throwing RuntimeException.
        if (!"layout/item_friend_notice_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFriendNoticeViewBinding(bindingComponent, view);
    }
}
