/*
 * Keeps typed handles to the fourteen id-bearing views of item_community_find_details_comment:
 * image, text, LinearLayout and two RecyclerView fields plus a plain View. Callers reach the
 * constructor through inflate or bind, and it maps the tree once and stores each view. The base
 * rebind cycle still runs, but with no variables executeBindings only clears the pending flag.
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

public class ItemCommunityFindDetailsCommentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.civ_icon, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.iv_delete, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.rv_picture, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.iv_give, 7);
        sViewsWithIds.put(R.id.tv_give_num, 8);
        sViewsWithIds.put(R.id.iv_comment, 9);
        sViewsWithIds.put(R.id.tv_comment_num, 10);
        sViewsWithIds.put(R.id.reply, 11);
        sViewsWithIds.put(R.id.rv_reply, 12);
        sViewsWithIds.put(R.id.tv_reply_count, 13);
        sViewsWithIds.put(R.id.line, 14);
    }

    @NonNull
    public final ImageView civIcon;
    @NonNull
    public final ImageView ivComment;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivGive;
    @NonNull
    public final View line;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout reply;
    @NonNull
    public final RecyclerView rvPicture;
    @NonNull
    public final RecyclerView rvReply;
    @NonNull
    public final TextView tvCommentNum;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvGiveNum;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvReplyCount;
    @NonNull
    public final TextView tvTime;
    /**
     * All bits set at first. The constructor's invalidateAll lowers it to 1, and each
     * executeBindings pass brings it to 0.
     */
    private long mDirtyFlags = -1;

    public ItemCommunityFindDetailsCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The length 15 covers index 0 for the root and indices 1 to 14 for the mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.civIcon = (ImageView) bindings[1];
        this.ivComment = (ImageView) bindings[9];
        this.ivDelete = (ImageView) bindings[3];
        this.ivGive = (ImageView) bindings[7];
        this.line = (View) bindings[14];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Nulling the root's plain tag means bind rejects this view if it is passed in again.
        this.mboundView0.setTag(null);
        this.reply = (LinearLayout) bindings[11];
        this.rvPicture = (RecyclerView) bindings[5];
        this.rvReply = (RecyclerView) bindings[12];
        this.tvCommentNum = (TextView) bindings[10];
        this.tvContent = (TextView) bindings[4];
        this.tvGiveNum = (TextView) bindings[8];
        this.tvName = (TextView) bindings[2];
        this.tvReplyCount = (TextView) bindings[13];
        this.tvTime = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit under the lock, then requests a rebind pass outside it.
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
        // Claims every variable id as handled while storing nothing, because there are no
        // variables to bind.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // After this reset hasPendingBindings returns false until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemCommunityFindDetailsCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommunityFindDetailsCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the parent supplied, so the parent's layout
        // parameters apply to the root, then casts the binding found for this layout id.
        return (ItemCommunityFindDetailsCommentBinding) DataBindingUtil.<ItemCommunityFindDetailsCommentBinding>inflate(inflater, R.layout.item_community_find_details_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCommunityFindDetailsCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommunityFindDetailsCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with no attach step skips the root's layout_ attributes. The result is
        // checked by bind.
        return bind(inflater.inflate(R.layout.item_community_find_details_comment, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCommunityFindDetailsCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommunityFindDetailsCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the actual tag when the view does not carry this
        // layout's marker, for example a view that has already been bound (tag null).
        if (!"layout/item_community_find_details_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommunityFindDetailsCommentBinding(bindingComponent, view);
    }
}
