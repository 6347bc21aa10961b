/*
 * Binds an inflated activity_business_deliver_goods tree to eight typed fields: a TitleBar, an
 * image, several text views, a RelativeLayout, a text input and the rv field. The static inflate
 * overloads either inflate through DataBindingUtil under a parent or inflate detached and call
 * bind, which verifies the root's layout tag. The constructor fills every field from one
 * mapBindings pass and requests a first rebind. Because the layout has no variables or
 * observables, setVariable and onFieldChange always return false, and executeBindings only clears
 * the dirty flag.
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
 * Binding for activity_business_deliver_goods.
 */
public class ActivityBusinessDeliverGoodsBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table consumed by mapBindings, filled in the static block below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight ids take slots 1 to 8, and slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.iv_shop_icon, 2);
        sViewsWithIds.put(R.id.tv_shop_name, 3);
        sViewsWithIds.put(R.id.rv, 4);
        sViewsWithIds.put(R.id.tv_total_price, 5);
        sViewsWithIds.put(R.id.company, 6);
        sViewsWithIds.put(R.id.tv_logistics_company, 7);
        sViewsWithIds.put(R.id.et_logistics_num, 8);
    }

    @NonNull
    public final RelativeLayout company;
    @NonNull
    public final EditText etLogisticsNum;
    @NonNull
    public final ImageView ivShopIcon;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvLogisticsCompany;
    @NonNull
    public final TextView tvShopName;
    @NonNull
    public final TextView tvTotalPrice;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Set to all ones at first; the constructor's invalidateAll replaces that with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityBusinessDeliverGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array holds 9 entries, the root plus eight ids; R.id.company is mapped to 6, so
        // bindings[6] is cast to RelativeLayout below.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root after mapping has read it.
        this.mboundView0.setTag(null);
        this.company = (RelativeLayout) bindings[6];
        // Each cast assumes the layout element at that id has this type; a mismatch would throw
        // ClassCastException during construction.
        this.etLogisticsNum = (EditText) bindings[8];
        this.ivShopIcon = (ImageView) bindings[2];
        this.rv = (RecyclerView) bindings[4];
        this.titleBar = (TitleBar) bindings[1];
        this.tvLogisticsCompany = (TextView) bindings[7];
        this.tvShopName = (TextView) bindings[3];
        this.tvTotalPrice = (TextView) bindings[5];
        // Stores this binding on the root so it can be looked up from the view.
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The monitor is shared with executeBindings, so setting and clearing the flags never
        // overlap.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true while any dirty bit remains set.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Atomically takes and zeroes the flags; there are no expressions to apply to the views.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityBusinessDeliverGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBusinessDeliverGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                             @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root (attaching per attachToRoot) and returns the matching
        // binding.
        return DataBindingUtil.<ActivityBusinessDeliverGoodsBinding>inflate(inflater, R.layout.activity_business_deliver_goods, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBusinessDeliverGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBusinessDeliverGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then hands the view to bind for validation.
        return bind(inflater.inflate(R.layout.activity_business_deliver_goods, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBusinessDeliverGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBusinessDeliverGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root whose tag is not this layout's root tag makes bind throw a RuntimeException
        // that includes the wrong tag.
        if (!"layout/activity_business_deliver_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBusinessDeliverGoodsBinding(bindingComponent, view);
    }
}
