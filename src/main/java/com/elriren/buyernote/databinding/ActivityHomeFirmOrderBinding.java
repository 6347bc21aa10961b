/*
 * Gives typed references to the views of the activity_home_firm_order layout, so screen code can
 * reach them without looking each one up by id. The static inflate and bind methods all end in the
 * constructor. There, mapBindings walks the view tree once and the public fields are filled from
 * the array it returns. No variables are bound: the dirty flag only records that a pass is
 * pending, and executeBindings clears it without changing any view.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;

public class ActivityHomeFirmOrderBinding extends ViewDataBinding {

    /**
     * Null because no included layout with its own binding is passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view's resource id to its slot in the array that mapBindings returns. Slot 0 is
     * the root, so these entries run from 1 to 16.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hint, 1);
        sViewsWithIds.put(R.id.address, 2);
        sViewsWithIds.put(R.id.layout_address, 3);
        sViewsWithIds.put(R.id.tv_address_name, 4);
        sViewsWithIds.put(R.id.tv_address_phone, 5);
        sViewsWithIds.put(R.id.tv_address, 6);
        sViewsWithIds.put(R.id.tv_no_address_hint, 7);
        sViewsWithIds.put(R.id.rv, 8);
        sViewsWithIds.put(R.id.bank, 9);
        sViewsWithIds.put(R.id.cb_bank, 10);
        sViewsWithIds.put(R.id.wechat, 11);
        sViewsWithIds.put(R.id.cb_wechat, 12);
        sViewsWithIds.put(R.id.alipay, 13);
        sViewsWithIds.put(R.id.cb_alipay, 14);
        sViewsWithIds.put(R.id.tv_total_price_hint, 15);
        sViewsWithIds.put(R.id.place_order, 16);
    }

    @NonNull
    public final RelativeLayout address;
    @NonNull
    public final RelativeLayout alipay;
    @NonNull
    public final RelativeLayout bank;
    @NonNull
    public final CheckBox cbAlipay;
    @NonNull
    public final CheckBox cbBank;
    @NonNull
    public final CheckBox cbWechat;
    @NonNull
    public final RelativeLayout hint;
    @NonNull
    public final LinearLayout layoutAddress;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView placeOrder;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvAddressName;
    @NonNull
    public final TextView tvAddressPhone;
    @NonNull
    public final TextView tvNoAddressHint;
    @NonNull
    public final TextView tvTotalPriceHint;
    @NonNull
    public final RelativeLayout wechat;
    /**
     * Bit 0x1 stands for a full rebind. The initial -1 sets every bit, so hasPendingBindings
     * reports true until invalidateAll in the constructor narrows the value to 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityHomeFirmOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 17 is one more than the highest slot, 16. A view added to sViewsWithIds with a
        // higher slot needs this count raised to fit. Each cast below must match the view's type
        // in the layout, or it throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.address = (RelativeLayout) bindings[2];
        this.alipay = (RelativeLayout) bindings[13];
        this.bank = (RelativeLayout) bindings[9];
        this.cbAlipay = (CheckBox) bindings[14];
        this.cbBank = (CheckBox) bindings[10];
        this.cbWechat = (CheckBox) bindings[12];
        this.hint = (RelativeLayout) bindings[1];
        this.layoutAddress = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root still carries the layout tag that bind checked. Clearing it comes before
        // setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        this.placeOrder = (TextView) bindings[16];
        this.rv = (RecyclerView) bindings[8];
        this.tvAddress = (TextView) bindings[6];
        this.tvAddressName = (TextView) bindings[4];
        this.tvAddressPhone = (TextView) bindings[5];
        this.tvNoAddressHint = (TextView) bindings[7];
        this.tvTotalPriceHint = (TextView) bindings[15];
        this.wechat = (RelativeLayout) bindings[11];
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so every new instance starts with
        // a rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is touched only under this object's lock, because invalidateAll may run on a
        // different thread from the one running executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work, including the -1 held before the constructor
            // calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here, so the id and the value are ignored and true is returned for
        // any input.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means an invalidation that arrives
        // during the pass sets the flag again instead of being lost. No view takes a value from
        // data, so the snapshot is not used further.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityHomeFirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil.getDefaultComponent to the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeFirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding for the inflated root.
        return (ActivityHomeFirmOrderBinding) DataBindingUtil.<ActivityHomeFirmOrderBinding>inflate(inflater, R.layout.activity_home_firm_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHomeFirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeFirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and no attach gives a detached view tree. bind then checks
        // the root's tag and builds the binding.
        return bind(inflater.inflate(R.layout.activity_home_firm_order, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHomeFirmOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeFirmOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's own tag is accepted. A view from another layout, or
        // one with no tag, throws, and a missing tag shows as null in the message.
        if (!"layout/activity_home_firm_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHomeFirmOrderBinding(bindingComponent, view);
    }

}
