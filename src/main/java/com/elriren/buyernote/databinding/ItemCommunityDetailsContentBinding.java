/*
 * Binds one item_community_details_content row, which holds several icon images, count and text
 * labels, an avatar image view and a RecyclerView, and exposes each view as a final field. All
 * thirteen views, the root included, are located in one pass in the constructor, driven by the
 * slot table. The layout has no variables, so the binding's refresh cycle only sets a dirty flag
 * in invalidateAll, asks for a rebind, and clears the flag in executeBindings; every visible value
 * must be set by the caller through the fields. Instances are made by the inflate overloads or by
 * bind on a view tagged as this layout's root.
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
import com.elriren.buyernote.mvvm.ui.widget.grade.ImageViewWithVip;

public class ItemCommunityDetailsContentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The twelve ids fill slots 1 to 12 in this order, and the constructor's casts rely on it;
        // for example, iv_comment is read from slot 10 and tv_give_num from slot 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_collect, 1);
        sViewsWithIds.put(R.id.tv_collect_num, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.iv_delete, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.rv_picture, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.iv_give, 9);
        sViewsWithIds.put(R.id.iv_comment, 10);
        sViewsWithIds.put(R.id.tv_comment_num, 11);
        sViewsWithIds.put(R.id.tv_give_num, 12);
    }

    @NonNull
    public final ImageView ivCollect;
    @NonNull
    public final ImageView ivComment;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivGive;
    @NonNull
    public final ImageViewWithVip ivIcon;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvPicture;
    @NonNull
    public final TextView tvCollectNum;
    @NonNull
    public final TextView tvCommentNum;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvGiveNum;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    /**
     * Stays nonzero from construction until the first executeBindings, so the binding reports
     * pending work until then.
     */
    private long mDirtyFlags = -1;

    public ItemCommunityDetailsContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for 13 slots: the root in slot 0 plus the twelve ids, so index 12 exists for
        // tv_give_num.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.ivCollect = (ImageView) bindings[1];
        this.ivComment = (ImageView) bindings[10];
        this.ivDelete = (ImageView) bindings[5];
        this.ivGive = (ImageView) bindings[9];
        this.ivIcon = (ImageViewWithVip) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the string layout tag from the root now that it has served the mapping.
        this.mboundView0.setTag(null);
        this.rvPicture = (RecyclerView) bindings[7];
        this.tvCollectNum = (TextView) bindings[2];
        this.tvCommentNum = (TextView) bindings[11];
        this.tvContent = (TextView) bindings[6];
        this.tvGiveNum = (TextView) bindings[12];
        this.tvName = (TextView) bindings[4];
        this.tvTime = (TextView) bindings[8];
        setRootTag(root);
        // Sets the flag to 1 and queues a rebind as the last step, after all fields are assigned.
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
            // Reads the flag under the object lock shared with invalidateAll and executeBindings,
            // so the result is never based on a partly written long.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing, because no variable exists to receive the
        // value.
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
            // Resets the flag to 0, which ends the pending state. No view is written, so any text
            // or images the caller set stay in place.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemCommunityDetailsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommunityDetailsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCommunityDetailsContentBinding) DataBindingUtil.<ItemCommunityDetailsContentBinding>inflate(inflater, R.layout.item_community_details_content, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCommunityDetailsContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommunityDetailsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and passes the result through bind, so the tag check
        // below still applies.
        return bind(inflater.inflate(R.layout.item_community_details_content, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCommunityDetailsContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommunityDetailsContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag names this layout's root. A null tag, a foreign layout, or
        // a root already claimed by an earlier binding throws here.
        if (!"layout/item_community_details_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommunityDetailsContentBinding(bindingComponent, view);
    }
}
