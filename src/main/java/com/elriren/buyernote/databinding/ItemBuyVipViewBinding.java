/*
 * Gives typed access to the views of the item_buy_vip_view layout: the root RelativeLayout exposed
 * as itemView, an inner RelativeLayout named vip, and four text views. The static factories either
 * inflate the layout or wrap an existing view, and both routes end in the constructor. The
 * constructor pulls each view out of the array from mapBindings and marks the binding dirty. A
 * dirty bit guarded by the instance's monitor tracks whether a rebind pass is outstanding.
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

import com.elriren.buyernote.R;

public class ItemBuyVipViewBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot from 1 upward; slot 0 is the root, which is why itemView is read
        // from bindings[0] while vip comes from bindings[1].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vip, 1);
        sViewsWithIds.put(R.id.tv_vip_type, 2);
        sViewsWithIds.put(R.id.tv_price_0, 3);
        sViewsWithIds.put(R.id.tv_price_1, 4);
        sViewsWithIds.put(R.id.tv_price_2, 5);
    }
    @NonNull
    public final android.widget.RelativeLayout itemView;
    @NonNull
    public final android.widget.TextView tvPrice0;
    @NonNull
    public final android.widget.TextView tvPrice1;
    @NonNull
    public final android.widget.TextView tvPrice2;
    @NonNull
    public final android.widget.TextView tvVipType;
    @NonNull
    public final android.widget.RelativeLayout vip;
    /**
     * All bits set at first, so hasPendingBindings is true even before invalidateAll runs in the
     * constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemBuyVipViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus the five ids registered in the static block, with tv_price_2 at
        // slot 5 as the highest.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.itemView = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag only after mapBindings has used it, so a second bind on this view
        // throws.
        this.itemView.setTag(null);
        this.tvPrice0 = (android.widget.TextView) bindings[3];
        this.tvPrice1 = (android.widget.TextView) bindings[4];
        this.tvPrice2 = (android.widget.TextView) bindings[5];
        this.tvVipType = (android.widget.TextView) bindings[2];
        this.vip = (android.widget.RelativeLayout) bindings[1];
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever bits were set with the single bit 0x1 before a rebind is
                // requested, so the scheduled pass always finds work pending.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables; every call stores nothing and returns true, whatever
        // the id or value.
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
        synchronized(this) {
            // The pending bits are taken and reset in one locked step; no view is updated
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemBuyVipViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBuyVipViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching only when attachToRoot is true,
        // and returns the binding for the new view.
        return (ItemBuyVipViewBinding)DataBindingUtil.<ItemBuyVipViewBinding>inflate(inflater, com.elriren.buyernote.R.layout.item_buy_vip_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBuyVipViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent set for the app, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBuyVipViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.elriren.buyernote.R.layout.item_buy_vip_view, null, false), bindingComponent);
    }
    @NonNull
    public static ItemBuyVipViewBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBuyVipViewBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // An exact string comparison; a view with a missing or different tag throws a
        // RuntimeException that reports the tag it found.
        if (!"layout/item_buy_vip_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBuyVipViewBinding(bindingComponent, view);
    }
}
