/*
 * Exposes the seven views of the activity_business_shipping_details layout as typed fields: the
 * shop icon and name, a RecyclerView, the total price, the logistics company and number, and a
 * button to see logistics, all under a LinearLayout root. inflate either goes through
 * DataBindingUtil or inflates the layout detached and hands it to bind. bind checks the root's tag
 * before the constructor maps the views. The layout binds no data, so the dirty-flag methods keep
 * only the record of pending state and executeBindings writes nothing.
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
import android.widget.TextView;

import com.elriren.buyernote.R;

/**
 * Binding for activity_business_shipping_details.
 */
public class ActivityBusinessShippingDetailsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 1 to 7 to the view ids; slot 0 is kept for the root LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_shop_icon, 1);
        sViewsWithIds.put(R.id.tv_shop_name, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.tv_total_price, 4);
        sViewsWithIds.put(R.id.tv_company_name, 5);
        sViewsWithIds.put(R.id.tv_logistics_num, 6);
        sViewsWithIds.put(R.id.bt_see_logistics, 7);
    }

    @NonNull
    public final Button btSeeLogistics;
    @NonNull
    public final ImageView ivShopIcon;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvCompanyName;
    @NonNull
    public final TextView tvLogisticsNum;
    @NonNull
    public final TextView tvShopName;
    @NonNull
    public final TextView tvTotalPrice;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits are set at first; invalidateAll in the constructor replaces this with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityBusinessShippingDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 slots: the root plus the seven listed ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root tag means a second bind on this root throws, since its tag no longer
        // matches.
        this.mboundView0.setTag(null);
        this.btSeeLogistics = (Button) bindings[7];
        this.ivShopIcon = (ImageView) bindings[1];
        this.rv = (RecyclerView) bindings[3];
        this.tvCompanyName = (TextView) bindings[5];
        this.tvLogisticsNum = (TextView) bindings[6];
        this.tvShopName = (TextView) bindings[2];
        this.tvTotalPrice = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag; hasPendingBindings reports true until executeBindings
            // resets the flags to 0.
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a pass rather than running executeBindings at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so any id returns false and the object is ignored.
        return false;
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
            // The flags are cleared under the same lock that sets them; no view is touched, since
            // nothing is bound.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityBusinessShippingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBusinessShippingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                             @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBusinessShippingDetailsBinding>inflate(inflater, R.layout.activity_business_shipping_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBusinessShippingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBusinessShippingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then passes the result through bind's
        // tag check.
        return bind(inflater.inflate(R.layout.activity_business_shipping_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBusinessShippingDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBusinessShippingDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or null tag raises a RuntimeException that includes the tag found.
        if (!"layout/activity_business_shipping_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBusinessShippingDetailsBinding(bindingComponent, view);
    }
}
