/*
 * Provides typed access to the views of item_community_agent_circle_title: an ImageView and five
 * TextViews as public fields, with the root LinearLayout kept private. All static inflate and bind
 * methods end in the constructor. The constructor fills a seven-slot array via mapBindings and
 * sViewsWithIds and casts each slot. Without variables, the only state is mDirtyFlags:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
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

public class ItemCommunityAgentCircleTitleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * iv_icon through tv_commission_close occupy slots 1 to 6, and slot 0 is mboundView0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_goods_num, 3);
        sViewsWithIds.put(R.id.tv_commission, 4);
        sViewsWithIds.put(R.id.tv_buy_num, 5);
        sViewsWithIds.put(R.id.tv_commission_close, 6);
    }

    @NonNull
    public final ImageView ivIcon;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvBuyNum;
    @NonNull
    public final TextView tvCommission;
    @NonNull
    public final TextView tvCommissionClose;
    @NonNull
    public final TextView tvGoodsNum;
    @NonNull
    public final TextView tvName;
    /**
     * Every bit set at first; the constructor's invalidateAll reduces it to 0x1.
     */
    private long mDirtyFlags = -1;

    public ItemCommunityAgentCircleTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots, matching indices 0 to 6 read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivIcon = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Fields are filled by slot index, not in order; tv_commission_close is slot 6 and tv_name
        // is slot 2, so the indices must agree with sViewsWithIds or views are crossed.
        this.tvBuyNum = (TextView) bindings[5];
        this.tvCommission = (TextView) bindings[4];
        this.tvCommissionClose = (TextView) bindings[6];
        this.tvGoodsNum = (TextView) bindings[3];
        this.tvName = (TextView) bindings[2];
        // Stores this binding on the root view so it can be retrieved from the view.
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
    public static ItemCommunityAgentCircleTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommunityAgentCircleTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCommunityAgentCircleTitleBinding) DataBindingUtil.<ItemCommunityAgentCircleTitleBinding>inflate(inflater, R.layout.item_community_agent_circle_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCommunityAgentCircleTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommunityAgentCircleTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_community_agent_circle_title, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCommunityAgentCircleTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommunityAgentCircleTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, or a null one, throws a RuntimeException showing the tag; calling equals
        // on the literal keeps null from throwing a NullPointerException.
        if (!"layout/item_community_agent_circle_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommunityAgentCircleTitleBinding(bindingComponent, view);
    }
}
