/*
 * Binds the item_personal_order layout: a shop header with icon and name, a RecyclerView, a total
 * price and a state hint. It also binds seven LinearLayouts, payment, shipped, evaluate, receive,
 * transactionSuccess, transactionClose and afterSale, plus evaluateAlready, each with its own
 * TextView actions. Every widget is looked up once, in the constructor, from a 36-slot array and
 * kept in a final field. Callers reach the constructor through inflate or through bind, which
 * checks the root's layout tag first. The layout declares no variables, so the binding machinery
 * only tracks and clears one dirty bit and never sets view state itself.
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

public class ItemPersonalOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps every view id to a slot in the array from mapBindings, with slot 0 reserved for the
        // root. The table lists each container before the action views that follow it. For
        // example, payment takes slot 8, followed by btPaymentCancel at 9 and btPaymentPay at 10,
        // and afterSale takes 26, followed by its nine actions at 27 to 35.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_view, 1);
        sViewsWithIds.put(R.id.shop_content, 2);
        sViewsWithIds.put(R.id.iv_shop_icon, 3);
        sViewsWithIds.put(R.id.tv_shop_name, 4);
        sViewsWithIds.put(R.id.tv_state_hint, 5);
        // Slot 6 holds a RecyclerView, so the constructor casts this slot to RecyclerView rather
        // than to a LinearLayout or TextView.
        sViewsWithIds.put(R.id.rv, 6);
        sViewsWithIds.put(R.id.tv_total_price, 7);
        sViewsWithIds.put(R.id.payment, 8);
        sViewsWithIds.put(R.id.bt_payment_cancel, 9);
        sViewsWithIds.put(R.id.bt_payment_pay, 10);
        sViewsWithIds.put(R.id.shipped, 11);
        sViewsWithIds.put(R.id.bt_shipped_order_details, 12);
        sViewsWithIds.put(R.id.evaluate, 13);
        sViewsWithIds.put(R.id.evaluate_logistics, 14);
        // Two separate evaluate groups share this stretch of the table: evaluate at 13 with slots
        // 14 and 15, then evaluateAlready at 16 with slot 17.
        sViewsWithIds.put(R.id.evaluate_go, 15);
        sViewsWithIds.put(R.id.evaluate_already, 16);
        sViewsWithIds.put(R.id.evaluate_already_go, 17);
        sViewsWithIds.put(R.id.receive, 18);
        sViewsWithIds.put(R.id.bt_receive_logistics, 19);
        sViewsWithIds.put(R.id.bt_receive_confirm, 20);
        sViewsWithIds.put(R.id.transaction_success, 21);
        sViewsWithIds.put(R.id.bt_transaction_success_logistics, 22);
        sViewsWithIds.put(R.id.bt_transaction_success_order_details, 23);
        sViewsWithIds.put(R.id.transaction_close, 24);
        sViewsWithIds.put(R.id.bt_transaction_close_order_details, 25);
        sViewsWithIds.put(R.id.after_sale, 26);
        sViewsWithIds.put(R.id.bt_after_sale_order_details, 27);
        sViewsWithIds.put(R.id.bt_after_sale_disposal, 28);
        sViewsWithIds.put(R.id.bt_after_sale_deliver, 29);
        sViewsWithIds.put(R.id.bt_after_sale_receiving, 30);
        sViewsWithIds.put(R.id.bt_after_sale_rejected, 31);
        sViewsWithIds.put(R.id.bt_after_sale_close, 32);
        sViewsWithIds.put(R.id.bt_after_sale_refund, 33);
        sViewsWithIds.put(R.id.bt_after_sale_end, 34);
        sViewsWithIds.put(R.id.bt_after_sale_success, 35);
    }

    @NonNull
    public final LinearLayout afterSale;
    @NonNull
    public final TextView btAfterSaleClose;
    @NonNull
    public final TextView btAfterSaleDeliver;
    @NonNull
    public final TextView btAfterSaleDisposal;
    @NonNull
    public final TextView btAfterSaleEnd;
    @NonNull
    public final TextView btAfterSaleOrderDetails;
    @NonNull
    public final TextView btAfterSaleReceiving;
    @NonNull
    public final TextView btAfterSaleRefund;
    @NonNull
    public final TextView btAfterSaleRejected;
    @NonNull
    public final TextView btAfterSaleSuccess;
    @NonNull
    public final TextView btPaymentCancel;
    @NonNull
    public final TextView btPaymentPay;
    @NonNull
    public final TextView btReceiveConfirm;
    @NonNull
    public final TextView btReceiveLogistics;
    @NonNull
    public final TextView btShippedOrderDetails;
    @NonNull
    public final TextView btTransactionCloseOrderDetails;
    @NonNull
    public final TextView btTransactionSuccessLogistics;
    @NonNull
    public final TextView btTransactionSuccessOrderDetails;
    @NonNull
    public final LinearLayout evaluate;
    @NonNull
    public final LinearLayout evaluateAlready;
    @NonNull
    public final TextView evaluateAlreadyGo;
    @NonNull
    public final TextView evaluateGo;
    @NonNull
    public final TextView evaluateLogistics;
    @NonNull
    public final LinearLayout itemView;
    @NonNull
    public final ImageView ivShopIcon;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout payment;
    @NonNull
    public final LinearLayout receive;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final LinearLayout shipped;
    @NonNull
    public final LinearLayout shopContent;
    @NonNull
    public final LinearLayout transactionClose;
    @NonNull
    public final LinearLayout transactionSuccess;
    @NonNull
    public final TextView tvShopName;
    @NonNull
    public final TextView tvStateHint;
    @NonNull
    public final TextView tvTotalPrice;
    /**
     * Starts with all bits set, so a binding reads as pending from construction until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public ItemPersonalOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 36 is the highest slot, 35, plus one. Adding an id at slot 36 would require
        // raising this count, or the slot would fall outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds);
        // Fields are assigned in name order rather than slot order. Each cast must therefore be
        // checked against its slot in the table above, not against its neighbour.
        this.afterSale = (LinearLayout) bindings[26];
        this.btAfterSaleClose = (TextView) bindings[32];
        this.btAfterSaleDeliver = (TextView) bindings[29];
        this.btAfterSaleDisposal = (TextView) bindings[28];
        this.btAfterSaleEnd = (TextView) bindings[34];
        this.btAfterSaleOrderDetails = (TextView) bindings[27];
        this.btAfterSaleReceiving = (TextView) bindings[30];
        this.btAfterSaleRefund = (TextView) bindings[33];
        this.btAfterSaleRejected = (TextView) bindings[31];
        this.btAfterSaleSuccess = (TextView) bindings[35];
        this.btPaymentCancel = (TextView) bindings[9];
        this.btPaymentPay = (TextView) bindings[10];
        this.btReceiveConfirm = (TextView) bindings[20];
        this.btReceiveLogistics = (TextView) bindings[19];
        this.btShippedOrderDetails = (TextView) bindings[12];
        this.btTransactionCloseOrderDetails = (TextView) bindings[25];
        this.btTransactionSuccessLogistics = (TextView) bindings[22];
        this.btTransactionSuccessOrderDetails = (TextView) bindings[23];
        this.evaluate = (LinearLayout) bindings[13];
        this.evaluateAlready = (LinearLayout) bindings[16];
        this.evaluateAlreadyGo = (TextView) bindings[17];
        this.evaluateGo = (TextView) bindings[15];
        this.evaluateLogistics = (TextView) bindings[14];
        this.itemView = (LinearLayout) bindings[1];
        this.ivShopIcon = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // After mapping, the root loses its layout tag. setRootTag below then records this binding
        // on it.
        this.mboundView0.setTag(null);
        this.payment = (LinearLayout) bindings[8];
        this.receive = (LinearLayout) bindings[18];
        // A ClassCastException here means the view with id rv in the layout is not a RecyclerView.
        this.rv = (RecyclerView) bindings[6];
        this.shipped = (LinearLayout) bindings[11];
        this.shopContent = (LinearLayout) bindings[2];
        this.transactionClose = (LinearLayout) bindings[24];
        this.transactionSuccess = (LinearLayout) bindings[21];
        this.tvShopName = (TextView) bindings[4];
        this.tvStateHint = (TextView) bindings[5];
        this.tvTotalPrice = (TextView) bindings[7];
        setRootTag(root);
        // Schedules the first binding pass. Until that pass runs, hasPendingBindings stays true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns the single flag bit under the object's lock. This cannot interleave with the
        // read-and-clear in executeBindings, which takes the same lock.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag value, whether the initial -1 or the 0x1 set by invalidateAll,
            // counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables: the id and value are dropped and true is returned for
        // every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields or objects are registered, so changes to them never mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and zeroes the flags in one locked step. No expressions are bound, so the
            // pass writes nothing to the shop header, the list or any state group.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemPersonalOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingUtil component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPersonalOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate item_personal_order under the given parent, honouring the
        // attach flag, and return the matching binding.
        return (ItemPersonalOrderBinding) DataBindingUtil.<ItemPersonalOrderBinding>inflate(inflater, R.layout.item_personal_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPersonalOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPersonalOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attaching, then runs the result through bind so the
        // tag check still applies.
        return bind(inflater.inflate(R.layout.item_personal_order, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPersonalOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPersonalOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must be tagged "layout/item_personal_order_0". A different tag or a missing one
        // stops binding with a RuntimeException that names the tag found.
        if (!"layout/item_personal_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPersonalOrderBinding(bindingComponent, view);
    }
}
