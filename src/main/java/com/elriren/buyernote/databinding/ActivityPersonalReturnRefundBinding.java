/*
 * Binds the views of the activity_personal_return_refund layout to typed public fields. These are
 * a title bar, the shop and goods details, a refund-reason row and text, an instruction field and
 * a list. The constructor hands the static id-to-slot table to mapBindings and casts each slot
 * into its field. Container views such as layout5 and layoutRefundReason are bound like the leaf
 * views. No variables or observables are declared, so invalidateAll, hasPendingBindings and
 * executeBindings only set and clear a flag and leave every view as inflated. The static inflate
 * overloads and bind lead to the constructor, and bind first checks the root's layout tag.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;
import com.elriren.tool.widget.titlebar.TitleBar;

/**
 * Binding for activity_personal_return_refund.
 */
public class ActivityPersonalReturnRefundBinding extends ViewDataBinding {

    /**
     * No included layouts, so only views inside this tree are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fourteen ids take slots 1 to 14 and slot 0 stays with the root. For example,
        // R.id.layout_5 is put at 10 and read back as bindings[10], cast to RelativeLayout, into
        // layout5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.iv_shop_icon, 2);
        sViewsWithIds.put(R.id.tv_shop_name, 3);
        sViewsWithIds.put(R.id.goods_pic, 4);
        sViewsWithIds.put(R.id.tv_goods_name, 5);
        sViewsWithIds.put(R.id.tv_att, 6);
        sViewsWithIds.put(R.id.tv_goods_price, 7);
        sViewsWithIds.put(R.id.tv_goods_count, 8);
        sViewsWithIds.put(R.id.tv_total_price, 9);
        sViewsWithIds.put(R.id.layout_5, 10);
        sViewsWithIds.put(R.id.tv_refund_reason, 11);
        sViewsWithIds.put(R.id.layout_refund_reason, 12);
        sViewsWithIds.put(R.id.et_refund_instruction, 13);
        sViewsWithIds.put(R.id.rv, 14);
    }

    @NonNull
    public final EditText etRefundInstruction;
    @NonNull
    public final ImageView goodsPic;
    @NonNull
    public final ImageView ivShopIcon;
    @NonNull
    public final RelativeLayout layout5;
    @NonNull
    public final LinearLayout layoutRefundReason;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvAtt;
    @NonNull
    public final TextView tvGoodsCount;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvGoodsPrice;
    @NonNull
    public final TextView tvRefundReason;
    @NonNull
    public final TextView tvShopName;
    @NonNull
    public final TextView tvTotalPrice;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1, every bit set, so pending work is reported until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityPersonalReturnRefundBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 15 is the root slot plus fourteen table slots, so index 14 (rv) is the last valid one.
        // The count must grow if an entry beyond 14 is added.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag from the root LinearLayout in slot 0 once mapping has used
        // it.
        this.mboundView0.setTag(null);
        // Each cast must match the view's type in the layout: bindings[12] is a LinearLayout and
        // bindings[10] a RelativeLayout, and a mismatch throws ClassCastException here.
        this.etRefundInstruction = (EditText) bindings[13];
        this.goodsPic = (ImageView) bindings[4];
        this.ivShopIcon = (ImageView) bindings[2];
        this.layout5 = (RelativeLayout) bindings[10];
        this.layoutRefundReason = (LinearLayout) bindings[12];
        this.rv = (RecyclerView) bindings[14];
        this.titleBar = (TitleBar) bindings[1];
        this.tvAtt = (TextView) bindings[6];
        this.tvGoodsCount = (TextView) bindings[8];
        this.tvGoodsName = (TextView) bindings[5];
        this.tvGoodsPrice = (TextView) bindings[7];
        this.tvRefundReason = (TextView) bindings[11];
        this.tvShopName = (TextView) bindings[3];
        this.tvTotalPrice = (TextView) bindings[9];
        // Ties the binding to the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending; a single bit marks the whole layout.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after construction and after each invalidateAll, false once executeBindings has
            // cleared the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags inside the lock shared with invalidateAll, so the two do not
        // interleave on the field.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityPersonalReturnRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalReturnRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                             @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPersonalReturnRefundBinding>inflate(inflater, R.layout.activity_personal_return_refund, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPersonalReturnRefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalReturnRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflation with no parent leaves the root's layout_ attributes unapplied; bind then
        // checks the tag.
        return bind(inflater.inflate(R.layout.activity_personal_return_refund, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPersonalReturnRefundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalReturnRefundBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root marker tag passes. Any other view, such as one
        // from a different layout, throws a RuntimeException.
        if (!"layout/activity_personal_return_refund_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalReturnRefundBinding(bindingComponent, view);
    }
}
