/*
 * Wraps an inflated item_business_order_view tree and exposes 23 id-bearing children as typed
 * fields: seven LinearLayout containers, fourteen TextViews and one RecyclerView. The static
 * inflate and bind overloads all lead to the constructor. It asks mapBindings to walk the tree
 * into a 24-slot array whose positions come from sViewsWithIds, then casts each slot into its
 * field, with the root at slot 0 held privately as mboundView0. After that, only mDirtyFlags
 * changes. It is guarded by synchronized(this) in invalidateAll, hasPendingBindings and
 * executeBindings. executeBindings assigns no view properties, so each rebind just resets the
 * flags.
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
import android.widget.TextView;

import com.elriren.buyernote.R;

public class ItemBusinessOrderViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Assigns slots 1 to 23 in put order, from tv_time at 1 to rv at 23; mapBindings uses
        // these numbers to decide where each found view lands, and 0 stays reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.tv_total_price, 2);
        sViewsWithIds.put(R.id.payment, 3);
        sViewsWithIds.put(R.id.bt_payment_contact, 4);
        sViewsWithIds.put(R.id.bt_payment_modify_price, 5);
        sViewsWithIds.put(R.id.bt_payment_order_detail, 6);
        sViewsWithIds.put(R.id.shipped, 7);
        sViewsWithIds.put(R.id.bt_shipped_order_details, 8);
        sViewsWithIds.put(R.id.bt_shipped_deliver, 9);
        sViewsWithIds.put(R.id.already_shipped, 10);
        sViewsWithIds.put(R.id.bt_already_shipped_details, 11);
        sViewsWithIds.put(R.id.transaction_close, 12);
        sViewsWithIds.put(R.id.bt_transaction_close_order_details, 13);
        sViewsWithIds.put(R.id.transaction_success, 14);
        sViewsWithIds.put(R.id.bt_transaction_success_order_details, 15);
        sViewsWithIds.put(R.id.bt_transaction_success_shipping_details, 16);
        sViewsWithIds.put(R.id.apply_after_sale, 17);
        sViewsWithIds.put(R.id.bt_apply_after_sale_explain, 18);
        sViewsWithIds.put(R.id.bt_apply_after_sale_operation, 19);
        sViewsWithIds.put(R.id.already_after_sale, 20);
        sViewsWithIds.put(R.id.bt_already_after_sale_refund_details, 21);
        sViewsWithIds.put(R.id.tv_state_hint, 22);
        sViewsWithIds.put(R.id.rv, 23);
    }

    @NonNull
    public final LinearLayout alreadyAfterSale;
    @NonNull
    public final LinearLayout alreadyShipped;
    @NonNull
    public final LinearLayout applyAfterSale;
    @NonNull
    public final TextView btAlreadyAfterSaleRefundDetails;
    @NonNull
    public final TextView btAlreadyShippedDetails;
    @NonNull
    public final TextView btApplyAfterSaleExplain;
    @NonNull
    public final TextView btApplyAfterSaleOperation;
    @NonNull
    public final TextView btPaymentContact;
    @NonNull
    public final TextView btPaymentModifyPrice;
    @NonNull
    public final TextView btPaymentOrderDetail;
    @NonNull
    public final TextView btShippedDeliver;
    @NonNull
    public final TextView btShippedOrderDetails;
    @NonNull
    public final TextView btTransactionCloseOrderDetails;
    @NonNull
    public final TextView btTransactionSuccessOrderDetails;
    @NonNull
    public final TextView btTransactionSuccessShippingDetails;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout payment;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final LinearLayout shipped;
    @NonNull
    public final LinearLayout transactionClose;
    @NonNull
    public final LinearLayout transactionSuccess;
    @NonNull
    public final TextView tvStateHint;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTotalPrice;
    /**
     * Begins at -1 (all bits set); invalidateAll in the constructor replaces it with 0x1, so
     * pending stays true until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public ItemBusinessOrderViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 0 local fields to super means no observables are tracked, matching onFieldChange
        // always returning false.
        super(bindingComponent, root, 0);
        // The 24 slots cover the root plus 23 ids. Since R.id.rv is registered as 23, bindings[23]
        // is the last slot and is cast to RecyclerView; a smaller count would put that read out of
        // bounds.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        // Each cast must match the view class in the layout. A slot whose view has a different
        // type throws ClassCastException here, at construction time.
        this.alreadyAfterSale = (LinearLayout) bindings[20];
        this.alreadyShipped = (LinearLayout) bindings[10];
        this.applyAfterSale = (LinearLayout) bindings[17];
        this.btAlreadyAfterSaleRefundDetails = (TextView) bindings[21];
        this.btAlreadyShippedDetails = (TextView) bindings[11];
        this.btApplyAfterSaleExplain = (TextView) bindings[18];
        this.btApplyAfterSaleOperation = (TextView) bindings[19];
        this.btPaymentContact = (TextView) bindings[4];
        this.btPaymentModifyPrice = (TextView) bindings[5];
        this.btPaymentOrderDetail = (TextView) bindings[6];
        this.btShippedDeliver = (TextView) bindings[9];
        this.btShippedOrderDetails = (TextView) bindings[8];
        this.btTransactionCloseOrderDetails = (TextView) bindings[13];
        this.btTransactionSuccessOrderDetails = (TextView) bindings[15];
        this.btTransactionSuccessShippingDetails = (TextView) bindings[16];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout marker tag that bind() checked; the root stays reachable only through
        // the binding.
        this.mboundView0.setTag(null);
        this.payment = (LinearLayout) bindings[3];
        this.rv = (RecyclerView) bindings[23];
        this.shipped = (LinearLayout) bindings[7];
        this.transactionClose = (LinearLayout) bindings[12];
        this.transactionSuccess = (LinearLayout) bindings[14];
        this.tvStateHint = (TextView) bindings[22];
        this.tvTime = (TextView) bindings[1];
        this.tvTotalPrice = (TextView) bindings[2];
        // Registers this binding on the root view, so DataBindingUtil can recover it from that
        // view later.
        setRootTag(root);
        // Runs after every field is assigned: it marks the binding dirty and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of calling it, so repeated invalidations before it
        // runs share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Both -1 and 0x1 count as pending; only executeBindings returns the value to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variableId without keeping the value, because the class declares no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since no observed field exists to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The read and the reset happen under one lock, so a concurrent invalidateAll either
            // lands before the copy or leaves a nonzero value for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemBusinessOrderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBusinessOrderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true,
        // and builds this binding over the result.
        return (ItemBusinessOrderViewBinding) DataBindingUtil.<ItemBusinessOrderViewBinding>inflate(inflater, R.layout.item_business_order_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBusinessOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBusinessOrderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and then sends the root through bind() so the tag
        // check still runs.
        return bind(inflater.inflate(R.layout.item_business_order_view, null, false), bindingComponent);
    }

    @NonNull
    public static ItemBusinessOrderViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBusinessOrderViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Comparing from the literal side makes a null tag fail the check with RuntimeException,
        // not NullPointerException. A root from any other layout is refused before the constructor
        // casts its views.
        if (!"layout/item_business_order_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBusinessOrderViewBinding(bindingComponent, view);
    }
}
