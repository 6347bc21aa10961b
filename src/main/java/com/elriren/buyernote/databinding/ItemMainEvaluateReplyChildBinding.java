/*
 * Binds the eight views of the item_main_evaluate_reply_child layout: a LinearLayout root, three
 * ImageViews (iv_goods_photo, iv_give and iv_comment) and four TextViews (comment_name,
 * comment_content, tv_time and tv_give_num). The inflate and bind factories check the root's
 * layout tag and then construct the binding, which fills every field from one mapBindings walk. No
 * variables are declared, so invalidateAll followed by executeBindings only clears a flag and sets
 * no text or images.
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

public class ItemMainEvaluateReplyChildBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These slot numbers drive the constructor's casts. For example, comment_content is stored
        // in slot 3 and read from bindings[3] as a TextView, while iv_comment is in slot 7 and
        // read as an ImageView. A mismatch puts the wrong view in a field or throws
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_goods_photo, 1);
        sViewsWithIds.put(R.id.comment_name, 2);
        sViewsWithIds.put(R.id.comment_content, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_give_num, 5);
        sViewsWithIds.put(R.id.iv_give, 6);
        sViewsWithIds.put(R.id.iv_comment, 7);
    }

    @NonNull
    public final TextView commentContent;
    @NonNull
    public final TextView commentName;
    @NonNull
    public final ImageView ivComment;
    @NonNull
    public final ImageView ivGive;
    @NonNull
    public final ImageView ivGoodsPhoto;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvGiveNum;
    @NonNull
    public final TextView tvTime;
    /**
     * Pending-work bits, initially all set and accessed only under synchronized (this).
     */
    private long mDirtyFlags = -1;

    public ItemMainEvaluateReplyChildBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable fields, so changes to data objects never reach onFieldChange.
        super(bindingComponent, root, 0);
        // Size 8 is the seven id entries plus slot 0 for the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.commentContent = (TextView) bindings[3];
        this.commentName = (TextView) bindings[2];
        this.ivComment = (ImageView) bindings[7];
        this.ivGive = (ImageView) bindings[6];
        this.ivGoodsPhoto = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout marker tag checked in bind so that setRootTag can link the root to this
        // binding.
        this.mboundView0.setTag(null);
        this.tvGiveNum = (TextView) bindings[5];
        this.tvTime = (TextView) bindings[4];
        setRootTag(root);
        // Flags the binding dirty and schedules the first pass, so hasPendingBindings returns true
        // until it runs.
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
        // Always returns true and keeps nothing, because the class has no variable fields.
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
    public static ItemMainEvaluateReplyChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainEvaluateReplyChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_main_evaluate_reply_child, attaches it to root only when
        // attachToRoot is true, and returns the binding class tied to that layout id, which makes
        // the cast valid.
        return (ItemMainEvaluateReplyChildBinding) DataBindingUtil.<ItemMainEvaluateReplyChildBinding>inflate(inflater, R.layout.item_main_evaluate_reply_child, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMainEvaluateReplyChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainEvaluateReplyChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, so root layout_ attributes that need a parent are not applied, then
        // hands the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.item_main_evaluate_reply_child, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMainEvaluateReplyChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainEvaluateReplyChildBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // equals fails on a null tag or on the tag of another layout, so a wrong view throws a
        // RuntimeException naming its tag instead of reaching the casts.
        if (!"layout/item_main_evaluate_reply_child_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMainEvaluateReplyChildBinding(bindingComponent, view);
    }
}
