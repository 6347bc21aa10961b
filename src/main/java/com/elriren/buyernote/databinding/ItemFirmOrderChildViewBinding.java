/*
 * Wraps the item_firm_order_child_view layout and exposes six views for callers to fill: the
 * itemLl container, the ivGoodIcom image and the TextViews tvGoodsName, tvGoodsAtt, tvUnitPrice
 * and tvGoodsNum. The factories inflate through DataBindingUtil, or inflate directly and call
 * bind, which checks the root's layout tag. The constructor then takes each view from the mapped
 * array by slot. With no variables or expressions, a bind pass only clears the dirty flag.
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

public class ItemFirmOrderChildViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each value is a slot in the mapBindings array; 0 is the root, so item_ll is 1 and
        // tv_goods_num, put last, is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_ll, 1);
        sViewsWithIds.put(R.id.iv_good_icom, 2);
        sViewsWithIds.put(R.id.tv_goods_name, 3);
        sViewsWithIds.put(R.id.tv_goods_att, 4);
        sViewsWithIds.put(R.id.tv_unit_price, 5);
        sViewsWithIds.put(R.id.tv_goods_num, 6);
    }

    @NonNull
    public final LinearLayout itemLl;
    @NonNull
    public final ImageView ivGoodIcom;
    /**
     * The root container at slot 0, distinct from itemLl at slot 1 and not exposed publicly.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvGoodsAtt;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvGoodsNum;
    @NonNull
    public final TextView tvUnitPrice;
    /**
     * All bits are set until invalidateAll writes 0x1; executeBindings then writes 0, after which
     * hasPendingBindings returns false.
     */
    private long mDirtyFlags = -1;

    public ItemFirmOrderChildViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root plus six mapped ids. The size must grow if more ids are mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.itemLl = (LinearLayout) bindings[1];
        this.ivGoodIcom = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag after the views are mapped.
        this.mboundView0.setTag(null);
        this.tvGoodsAtt = (TextView) bindings[4];
        this.tvGoodsName = (TextView) bindings[3];
        this.tvGoodsNum = (TextView) bindings[6];
        this.tvUnitPrice = (TextView) bindings[5];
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

    /**
     * Every id is reported as set, though nothing is stored, since no variable field exists.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the flags under the lock; no view is written because no expressions exist.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemFirmOrderChildViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot decides whether the inflated layout is added to root; the cast assumes the
     * layout maps to this class.
     */
    @NonNull
    public static ItemFirmOrderChildViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemFirmOrderChildViewBinding) DataBindingUtil.<ItemFirmOrderChildViewBinding>inflate(inflater, R.layout.item_firm_order_child_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFirmOrderChildViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFirmOrderChildViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_firm_order_child_view, null, false), bindingComponent);
    }

    @NonNull
    public static ItemFirmOrderChildViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFirmOrderChildViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tagged for any other layout, or untagged, fails here with its tag in the message.
        if (!"layout/item_firm_order_child_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFirmOrderChildViewBinding(bindingComponent, view);
    }
}
