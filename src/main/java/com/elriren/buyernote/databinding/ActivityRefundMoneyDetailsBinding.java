/*
 * Binds the activity_refund_money_details layout by resolving 22 id-bearing views plus the root
 * LinearLayout in a single tree walk and keeping them in final fields, so screen code fills the
 * shop header, item list and refund text rows directly. It also holds one data variable, a
 * GoodsRefundDetailsBean, which can be set either through setVariable with id 1 or through
 * setBean. The layout writes no expressions to the views, so executeBindings only clears the dirty
 * flags. Instances come from the static inflate and bind overloads, which validate the root's
 * layout tag before calling the constructor.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;
import com.elriren.buyernote.mvvm.model.entity.GoodsRefundDetailsBean;
import com.elriren.buyernote.mvvm.ui.widget.grade.RoundImageView;
import com.elriren.tool.widget.titlebar.TitleBar;

public class ActivityRefundMoneyDetailsBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.shop, 2);
        sViewsWithIds.put(R.id.iv_shop_icon, 3);
        sViewsWithIds.put(R.id.tv_shop_name, 4);
        sViewsWithIds.put(R.id.tv_total_price, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.rv, 7);
        sViewsWithIds.put(R.id.tv_hint_1, 8);
        sViewsWithIds.put(R.id.tv_return_goods, 9);
        sViewsWithIds.put(R.id.tv_hint_2, 10);
        sViewsWithIds.put(R.id.tv_explain, 11);
        sViewsWithIds.put(R.id.layout, 12);
        sViewsWithIds.put(R.id.tv_1, 13);
        sViewsWithIds.put(R.id.tv_num, 14);
        sViewsWithIds.put(R.id.tv_2, 15);
        sViewsWithIds.put(R.id.tv_return_money, 16);
        sViewsWithIds.put(R.id.tv_3, 17);
        sViewsWithIds.put(R.id.tv_return_type, 18);
        sViewsWithIds.put(R.id.tv_4, 19);
        sViewsWithIds.put(R.id.tv_time, 20);
        sViewsWithIds.put(R.id.tv_5, 21);
        sViewsWithIds.put(R.id.tv_accounts, 22);
    }
    // views
    @NonNull
    public final RoundImageView ivShopIcon;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final RelativeLayout line;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final RelativeLayout shop;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv4;
    @NonNull
    public final TextView tv5;
    @NonNull
    public final TextView tvAccounts;
    @NonNull
    public final TextView tvExplain;
    @NonNull
    public final TextView tvHint1;
    @NonNull
    public final TextView tvHint2;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvReturnGoods;
    @NonNull
    public final TextView tvReturnMoney;
    @NonNull
    public final TextView tvReturnType;
    @NonNull
    public final TextView tvShopName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTotalPrice;
    // variables
    @Nullable
    private GoodsRefundDetailsBean mBean;

    public ActivityRefundMoneyDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The casts below depend on the slot numbers in sViewsWithIds. For example, index 3 must
        // be the RoundImageView iv_shop_icon, and a mismatched layout would fail here with a
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.ivShopIcon = (RoundImageView) bindings[3];
        this.layout = (LinearLayout) bindings[12];
        this.line = (RelativeLayout) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout marker tag from the root after mapping. setRootTag then stores this
        // binding on the root, so DataBindingUtil.getBinding can find it from the view.
        this.rootLayout.setTag(null);
        this.rv = (RecyclerView) bindings[7];
        this.shop = (RelativeLayout) bindings[2];
        this.titleBar = (TitleBar) bindings[1];
        this.tv1 = (TextView) bindings[13];
        this.tv2 = (TextView) bindings[15];
        this.tv3 = (TextView) bindings[17];
        this.tv4 = (TextView) bindings[19];
        this.tv5 = (TextView) bindings[21];
        this.tvAccounts = (TextView) bindings[22];
        this.tvExplain = (TextView) bindings[11];
        this.tvHint1 = (TextView) bindings[8];
        this.tvHint2 = (TextView) bindings[10];
        this.tvNum = (TextView) bindings[14];
        this.tvReturnGoods = (TextView) bindings[9];
        this.tvReturnMoney = (TextView) bindings[16];
        this.tvReturnType = (TextView) bindings[18];
        this.tvShopName = (TextView) bindings[4];
        this.tvTime = (TextView) bindings[20];
        this.tvTotalPrice = (TextView) bindings[5];
        setRootTag(root);
        // Flags everything as dirty and requests a rebind, so the first executeBindings pass is
        // scheduled from construction.
        invalidateAll();
    }

    /**
     * A nonzero value means work is pending. It is only read and written under this object's lock.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings resets
            // the flags to 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 is recognised, and it is routed to setBean. A value that is not a
        // GoodsRefundDetailsBean (or null) throws ClassCastException at the cast.
        switch(variableId) {
        case 1 :
            setBean((GoodsRefundDetailsBean) variable);
            return true;
        }
        // Unknown ids return false, so the caller learns that this layout has no such variable.
        return false;
    }

    /**
     * Stores the reference as given, and getBean returns that same object.
     */
    public void setBean(@Nullable GoodsRefundDetailsBean Bean) {
        this.mBean = Bean;
    }
    @Nullable
    public GoodsRefundDetailsBean getBean() {
        return mBean;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes the flags atomically, so a concurrent invalidateAll either lands
        // before the reset and is cleared, or lands after it and leaves a new pending rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityRefundMoneyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRefundMoneyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRefundMoneyDetailsBinding)DataBindingUtil.<ActivityRefundMoneyDetailsBinding>inflate(inflater, R.layout.activity_refund_money_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRefundMoneyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRefundMoneyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated detached (null parent, not attached) and then goes through the same
        // tag check as bind.
        return bind(inflater.inflate(R.layout.activity_refund_money_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRefundMoneyDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRefundMoneyDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag is exactly this layout's marker string. Any other tag,
        // including null, throws a RuntimeException that shows the tag found.
        if (!"layout/activity_refund_money_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRefundMoneyDetailsBinding(bindingComponent, view);
    }
}
