/*
 * Wraps the inflated delivery-to-buyer layout. It exposes 28 of its views as typed public fields
 * and holds one settable GoodsRefundDetailsBean. The static block gives each view id a slot
 * number, and the constructor has ViewDataBinding.mapBindings walk the view tree into a 29-slot
 * array, then casts each slot into its field. Every bind and inflate factory ends in that
 * constructor, and bind checks the root tag first. One long, mDirtyFlags, guarded by the instance
 * monitor, carries pending-rebind state between invalidateAll, hasPendingBindings and
 * executeBindings; no view contents are ever written from the bean.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;
import com.elriren.buyernote.mvvm.model.entity.GoodsRefundDetailsBean;
import com.elriren.tool.widget.titlebar.TitleBar;

public class ActivityDeliveryToBuyerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btSeeLogistics;
    @NonNull
    public final ImageView ivShopIcon;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final RelativeLayout line;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private GoodsRefundDetailsBean mBean;
    /**
     * Bit set of pending work; any nonzero value means a rebind is pending. It is read and written
     * only inside synchronized(this).
     */
    private long mDirtyFlags;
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
    public final TextView tvAddress;
    @NonNull
    public final TextView tvAddressName;
    @NonNull
    public final TextView tvAddressPhone;
    @NonNull
    public final TextView tvExplain;
    @NonNull
    public final TextView tvHint1;
    @NonNull
    public final TextView tvHint2;
    @NonNull
    public final TextView tvHint3;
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
    public final TextView tvState;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTotalPrice;
    
    public ActivityDeliveryToBuyerBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // The 0 tells the base class there are no observable fields to watch, which matches
        // onFieldChange always returning false.
        super(dataBindingComponent, view, 0);
        // All bits set for the moment; invalidateAll at the end of the constructor replaces this
        // with 2.
        this.mDirtyFlags = -1L;
        // Asks for 29 slots, the root plus the 28 mapped ids, and each id lands at its mapped
        // index: R.id.tv_address maps to 4, so slot 4 becomes tvAddress. A cast below throws
        // ClassCastException if the layout's view under that id has a different type.
        final Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 29, ActivityDeliveryToBuyerBinding.sIncludes, ActivityDeliveryToBuyerBinding.sViewsWithIds);
        this.btSeeLogistics = (Button)mapBindings[17];
        this.ivShopIcon = (ImageView)mapBindings[6];
        this.layout = (LinearLayout)mapBindings[18];
        this.line = (RelativeLayout)mapBindings[9];
        this.mboundView0 = (LinearLayout)mapBindings[0];
        // Clears the plain tag that bind matched on, so a later bind call on this same root sees a
        // null tag and throws.
        this.mboundView0.setTag((Object)null);
        this.rv = (RecyclerView)mapBindings[10];
        this.shop = (RelativeLayout)mapBindings[5];
        this.titleBar = (TitleBar)mapBindings[1];
        this.tv1 = (TextView)mapBindings[19];
        this.tv2 = (TextView)mapBindings[21];
        this.tv3 = (TextView)mapBindings[23];
        this.tv4 = (TextView)mapBindings[25];
        this.tv5 = (TextView)mapBindings[27];
        this.tvAccounts = (TextView)mapBindings[28];
        this.tvAddress = (TextView)mapBindings[4];
        this.tvAddressName = (TextView)mapBindings[2];
        this.tvAddressPhone = (TextView)mapBindings[3];
        this.tvExplain = (TextView)mapBindings[14];
        this.tvHint1 = (TextView)mapBindings[11];
        this.tvHint2 = (TextView)mapBindings[13];
        this.tvHint3 = (TextView)mapBindings[15];
        this.tvNum = (TextView)mapBindings[20];
        this.tvReturnGoods = (TextView)mapBindings[12];
        this.tvReturnMoney = (TextView)mapBindings[22];
        this.tvReturnType = (TextView)mapBindings[24];
        this.tvShopName = (TextView)mapBindings[7];
        this.tvState = (TextView)mapBindings[16];
        this.tvTime = (TextView)mapBindings[26];
        this.tvTotalPrice = (TextView)mapBindings[8];
        // Associates this binding with the root view so it can be looked up from that view later.
        this.setRootTag(view);
        // Leaves the binding marked dirty and schedules the first rebind.
        this.invalidateAll();
    }
    
    @NonNull
    public static ActivityDeliveryToBuyerBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityDeliveryToBuyerBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // A null tag, or a tag from any other layout, fails this equality and falls through to the
        // exception, which includes the tag that was found.
        if ("layout/activity_delivery_to_buyer_0".equals(view.getTag())) {
            return new ActivityDeliveryToBuyerBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    @NonNull
    public static ActivityDeliveryToBuyerBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityDeliveryToBuyerBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and no attach, so no parent layout params are applied; the tag
        // check then runs in bind.
        return bind(layoutInflater.inflate(R.layout.activity_delivery_to_buyer, (ViewGroup)null, false), dataBindingComponent);
    }
    
    @NonNull
    public static ActivityDeliveryToBuyerBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityDeliveryToBuyerBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // DataBindingUtil picks the binding for this layout id; when b is true, the inflated view
        // is also attached to viewGroup.
        return (ActivityDeliveryToBuyerBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_delivery_to_buyer, viewGroup, b, dataBindingComponent);
    }
    
    @Nullable
    public GoodsRefundDetailsBean getBean() {
        return this.mBean;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 makes hasPendingBindings return true until executeBindings resets it to
            // 0.
            this.mDirtyFlags = 2L;
        }
        // Schedules executeBindings to run later rather than running it inline.
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are registered, so no change ever causes a rebind.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Snapshot and reset happen under the same lock, so an invalidateAll cannot interleave
            // between them. The snapshot is not read afterwards, so the only effect is clearing
            // the pending state.
            long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = false;
        // Only variable id 1 is recognised. Any other id returns false and stores nothing.
        switch (n) {
            default: {
                b = false;
                break;
            }
            case 1: {
                // The cast throws ClassCastException for any non-null object that is not a
                // GoodsRefundDetailsBean; null is accepted and clears the bean.
                this.setBean((GoodsRefundDetailsBean)o);
                b = true;
                break;
            }
        }
        return b;
    }
    
    public void setBean(@Nullable final GoodsRefundDetailsBean mBean) {
        // Only stores the reference. It sets no dirty bit and requests no rebind, so no view is
        // refreshed from it.
        this.mBean = mBean;
    }
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.title_bar, 1);
        ActivityDeliveryToBuyerBinding.sViewsWithIds.put(R.id.tv_address_name, 2);
        ActivityDeliveryToBuyerBinding.sViewsWithIds.put(R.id.tv_address_phone, 3);
        ActivityDeliveryToBuyerBinding.sViewsWithIds.put(R.id.tv_address, 4);
        ActivityDeliveryToBuyerBinding.sViewsWithIds.put(R.id.shop, 5);
        ActivityDeliveryToBuyerBinding.sViewsWithIds.put(R.id.iv_shop_icon, 6);
        ActivityDeliveryToBuyerBinding.sViewsWithIds.put(R.id.tv_shop_name, 7);
        ActivityDeliveryToBuyerBinding.sViewsWithIds.put(R.id.tv_total_price, 8);
        ActivityDeliveryToBuyerBinding.sViewsWithIds.put(R.id.line, 9);
        ActivityDeliveryToBuyerBinding.sViewsWithIds.put(R.id.rv, 10);
        ActivityDeliveryToBuyerBinding.sViewsWithIds.put(R.id.tv_hint_1, 11);
        ActivityDeliveryToBuyerBinding.sViewsWithIds.put(R.id.tv_return_goods, 12);
        ActivityDeliveryToBuyerBinding.sViewsWithIds.put(R.id.tv_hint_2, 13);
        ActivityDeliveryToBuyerBinding.sViewsWithIds.put(R.id.tv_explain, 14);
        ActivityDeliveryToBuyerBinding.sViewsWithIds.put(R.id.tv_hint_3, 15);
        ActivityDeliveryToBuyerBinding.sViewsWithIds.put(R.id.tv_state, 16);
        ActivityDeliveryToBuyerBinding.sViewsWithIds.put(R.id.bt_see_logistics, 17);
        ActivityDeliveryToBuyerBinding.sViewsWithIds.put(R.id.layout, 18);
        ActivityDeliveryToBuyerBinding.sViewsWithIds.put(R.id.tv_1, 19);
        ActivityDeliveryToBuyerBinding.sViewsWithIds.put(R.id.tv_num, 20);
        ActivityDeliveryToBuyerBinding.sViewsWithIds.put(R.id.tv_2, 21);
        ActivityDeliveryToBuyerBinding.sViewsWithIds.put(R.id.tv_return_money, 22);
        ActivityDeliveryToBuyerBinding.sViewsWithIds.put(R.id.tv_3, 23);
        ActivityDeliveryToBuyerBinding.sViewsWithIds.put(R.id.tv_return_type, 24);
        ActivityDeliveryToBuyerBinding.sViewsWithIds.put(R.id.tv_4, 25);
        ActivityDeliveryToBuyerBinding.sViewsWithIds.put(R.id.tv_time, 26);
        ActivityDeliveryToBuyerBinding.sViewsWithIds.put(R.id.tv_5, 27);
        ActivityDeliveryToBuyerBinding.sViewsWithIds.put(R.id.tv_accounts, 28);
    }
}
