/*
 * Exposes the fifteen views of the item_comment_list_view layout as fields: the private root
 * LinearLayout, eight TextViews, three ImageViews, two RecyclerViews, an inner LinearLayout and a
 * plain View. Every static inflate and bind path ends in the constructor. The constructor has
 * mapBindings fill a fifteen-slot array through sViewsWithIds and casts each slot to its field. No
 * variables are bound, so mDirtyFlags only tracks a pending pass: invalidateAll sets it and
 * executeBindings clears it. Nothing here fills the RecyclerViews.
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

public class ItemCommentListViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id's slot number is the index used in the constructor; for example bt_follow maps to 4,
     * and bindings[4] becomes btFollow.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots run 1 to 14 in layout order, with slot 0 left for mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_goods_photo, 1);
        sViewsWithIds.put(R.id.comment_name, 2);
        sViewsWithIds.put(R.id.comment_state, 3);
        sViewsWithIds.put(R.id.bt_follow, 4);
        sViewsWithIds.put(R.id.comment_content, 5);
        sViewsWithIds.put(R.id.rv_comment, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.iv_give, 8);
        sViewsWithIds.put(R.id.tv_give_num, 9);
        sViewsWithIds.put(R.id.iv_comment, 10);
        sViewsWithIds.put(R.id.tv_comment_num, 11);
        sViewsWithIds.put(R.id.layout_reply, 12);
        sViewsWithIds.put(R.id.rv_reply, 13);
        sViewsWithIds.put(R.id.line, 14);
    }

    @NonNull
    public final TextView btFollow;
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
    @NonNull
    public final ImageView ivGoodsPhoto;
    @NonNull
    public final LinearLayout layoutReply;
    @NonNull
    public final View line;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvComment;
    @NonNull
    public final RecyclerView rvReply;
    @NonNull
    public final TextView tvCommentNum;
    @NonNull
    public final TextView tvGiveNum;
    @NonNull
    public final TextView tvTime;
    /**
     * All bits set at first, replaced with 0x1 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ItemCommentListViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fifteen slots because indices 0 to 14 are read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        // Fields are assigned by slot, not in slot order; a mismatch between an index here and
        // sViewsWithIds would cast the wrong view, and a wrong type fails with ClassCastException.
        this.btFollow = (TextView) bindings[4];
        this.commentContent = (TextView) bindings[5];
        this.commentName = (TextView) bindings[2];
        this.commentState = (TextView) bindings[3];
        this.ivComment = (ImageView) bindings[10];
        this.ivGive = (ImageView) bindings[8];
        this.ivGoodsPhoto = (ImageView) bindings[1];
        this.layoutReply = (LinearLayout) bindings[12];
        this.line = (View) bindings[14];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // rv_comment sits in slot 6 and rv_reply in slot 13; rv_reply lives inside layoutReply in
        // slot 12.
        this.rvComment = (RecyclerView) bindings[6];
        this.rvReply = (RecyclerView) bindings[13];
        this.tvCommentNum = (TextView) bindings[11];
        this.tvGiveNum = (TextView) bindings[9];
        this.tvTime = (TextView) bindings[7];
        // Ties this binding to the root view so the library can return it for that view later.
        setRootTag(root);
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemCommentListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommentListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCommentListViewBinding) DataBindingUtil.<ItemCommentListViewBinding>inflate(inflater, R.layout.item_comment_list_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCommentListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommentListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_comment_list_view, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCommentListViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommentListViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Views from another layout or with a null tag are rejected with a RuntimeException
        // quoting the tag; the literal receiver makes null safe to compare.
        if (!"layout/item_comment_list_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommentListViewBinding(bindingComponent, view);
    }
}
