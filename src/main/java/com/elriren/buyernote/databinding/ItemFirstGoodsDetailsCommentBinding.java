/*
 * Exposes the views of the item_first_goods_details_comment layout as typed fields: a
 * CircleImageView, TextViews, ImageViews, two RecyclerViews, a reply container and a divider View.
 * bind accepts a view only when its tag matches this layout, and the constructor then casts 15
 * slots filled by mapBindings, using the indices in sViewsWithIds. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under synchronized(this). No variables
 * or observable fields are bound.
 */
package com.elriren.buyernote.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemFirstGoodsDetailsCommentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView commentContent;
    @NonNull
    public final TextView commentName;
    @NonNull
    public final TextView commentState;
    @NonNull
    public final ImageView ivComment;
    @NonNull
    public final ImageView ivGive;
    /**
     * A CircleImageView from the de.hdodenhof library, so the cast in the constructor requires
     * that class in the inflated layout.
     */
    @NonNull
    public final CircleImageView ivGoodsPhoto;
    @NonNull
    public final LinearLayout layoutReply;
    /**
     * A plain View, so no subclass methods are reachable without a cast.
     */
    @NonNull
    public final View line;
    /**
     * The root LinearLayout stays private and is reached through getRoot().
     */
    @NonNull
    private final LinearLayout boundRoot;
    @NonNull
    public final RecyclerView rvComment;
    @NonNull
    public final RecyclerView rvReply;
    @NonNull
    public final TextView tvCommentNum;
    @NonNull
    public final TextView tvGiveNum;
    @NonNull
    public final TextView tvSeeReply;
    @NonNull
    public final TextView tvTime;
    /**
     * Starting at -1 makes hasPendingBindings true from construction.
     */
    private long mDirtyFlags = -1L;

    static {
        // For example, R.id.iv_goods_photo maps to 1, and the constructor casts bindings[1] to
        // CircleImageView. Swapping an index here without the cast gives the wrong view or a
        // ClassCastException.
        sViewsWithIds.put(R.id.iv_goods_photo, 1);
        sViewsWithIds.put(R.id.comment_name, 2);
        sViewsWithIds.put(R.id.comment_state, 3);
        sViewsWithIds.put(R.id.comment_content, 4);
        sViewsWithIds.put(R.id.rv_comment, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.iv_give, 7);
        sViewsWithIds.put(R.id.tv_give_num, 8);
        sViewsWithIds.put(R.id.iv_comment, 9);
        sViewsWithIds.put(R.id.tv_comment_num, 10);
        sViewsWithIds.put(R.id.layout_reply, 11);
        sViewsWithIds.put(R.id.rv_reply, 12);
        sViewsWithIds.put(R.id.tv_see_reply, 13);
        sViewsWithIds.put(R.id.line, 14);
    }

    public ItemFirstGoodsDetailsCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 15 slots: the root plus the 14 mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.commentContent = (TextView) bindings[4];
        this.commentName = (TextView) bindings[2];
        this.commentState = (TextView) bindings[3];
        this.ivComment = (ImageView) bindings[9];
        this.ivGive = (ImageView) bindings[7];
        this.ivGoodsPhoto = (CircleImageView) bindings[1];
        this.layoutReply = (LinearLayout) bindings[11];
        this.line = (View) bindings[14];
        this.boundRoot = (LinearLayout) bindings[0];
        // Clears the layout tag that bind matched, so binding this view again throws.
        this.boundRoot.setTag(null);
        this.rvComment = (RecyclerView) bindings[5];
        this.rvReply = (RecyclerView) bindings[12];
        this.tvCommentNum = (TextView) bindings[10];
        this.tvGiveNum = (TextView) bindings[8];
        this.tvSeeReply = (TextView) bindings[13];
        this.tvTime = (TextView) bindings[6];
        // Records this binding on the root through the library's own tag key.
        setRootTag(root);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }

    @NonNull
    public static ItemFirstGoodsDetailsCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFirstGoodsDetailsCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.item_first_goods_details_comment with the given parent
        // and attach flag and returns this binding type.
        return (ItemFirstGoodsDetailsCommentBinding) DataBindingUtil.inflate(inflater, R.layout.item_first_goods_details_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFirstGoodsDetailsCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFirstGoodsDetailsCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.item_first_goods_details_comment, null, false), bindingComponent);
    }

    @NonNull
    public static ItemFirstGoodsDetailsCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFirstGoodsDetailsCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this exact tag is accepted. A null or different tag reaches the throw, and the tag
        // appears in the message.
        if ("layout/item_first_goods_details_comment_0".equals(view.getTag())) {
            return new ItemFirstGoodsDetailsCommentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        // The lock covers only the flag write. requestRebind runs afterward.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending as long as the flags are nonzero. There are no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is observed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a concurrent invalidateAll is either
        // fully seen or left pending.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
