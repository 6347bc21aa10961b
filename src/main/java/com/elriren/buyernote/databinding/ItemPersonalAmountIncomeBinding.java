/*
 * Binds the item_personal_amount_income layout and keeps its twelve identified views as public
 * final fields: two nested LinearLayouts, an ImageView and nine TextViews. The inflate and bind
 * paths all end in the constructor, which fills a 13-slot array from the id table, casts every
 * slot to its field, clears the root's marker tag and marks the binding dirty. No variables or
 * observed fields exist, so the dirty flag only moves between 1 and 0, and callers set times,
 * amounts and states on the text views themselves.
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

public class ItemPersonalAmountIncomeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // mapBindings keeps slot 0 for the root, so the twelve ids take slots 1 to 12 and the
        // array has 13 slots. Slot numbers and casts must agree, e.g. R.id.icon at 5 is cast to
        // the ImageView icon and R.id.bt_see_buyer at 12 to the TextView btSeeBuyer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_view, 1);
        sViewsWithIds.put(R.id.item_view_top, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_revenue_type, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.tv_commission_rate, 7);
        sViewsWithIds.put(R.id.tv_state, 8);
        sViewsWithIds.put(R.id.tv_count, 9);
        sViewsWithIds.put(R.id.tv_estimated_revenue, 10);
        sViewsWithIds.put(R.id.bt_see_logistics, 11);
        sViewsWithIds.put(R.id.bt_see_buyer, 12);
    }

    @NonNull
    public final TextView btSeeBuyer;
    @NonNull
    public final TextView btSeeLogistics;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout itemView;
    @NonNull
    public final LinearLayout itemViewTop;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvCommissionRate;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvEstimatedRevenue;
    @NonNull
    public final TextView tvRevenueType;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvTime;
    /**
     * All bits set at first, so hasPendingBindings is true until executeBindings clears the flags.
     */
    private long mDirtyFlags = -1;

    public ItemPersonalAmountIncomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // If the view at a slot is not the type it is cast to below, construction throws a
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btSeeBuyer = (TextView) bindings[12];
        this.btSeeLogistics = (TextView) bindings[11];
        this.icon = (ImageView) bindings[5];
        // itemView and itemViewTop are both LinearLayouts in slots 1 and 2; a mix-up between them
        // would not be caught by the casts.
        this.itemView = (LinearLayout) bindings[1];
        this.itemViewTop = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker string bind checked, so binding this same root again throws.
        this.mboundView0.setTag(null);
        this.tvCommissionRate = (TextView) bindings[7];
        this.tvContent = (TextView) bindings[6];
        this.tvCount = (TextView) bindings[9];
        this.tvEstimatedRevenue = (TextView) bindings[10];
        this.tvRevenueType = (TextView) bindings[4];
        this.tvState = (TextView) bindings[8];
        this.tvTime = (TextView) bindings[3];
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so the write cannot interleave with the read-and-clear in executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so any id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step; with nothing bound, no view is written
        // afterward.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemPersonalAmountIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPersonalAmountIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil applies root's layout params and attaches the view only when
        // attachToRoot is true.
        return (ItemPersonalAmountIncomeBinding) DataBindingUtil.<ItemPersonalAmountIncomeBinding>inflate(inflater, R.layout.item_personal_amount_income, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPersonalAmountIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPersonalAmountIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind, so the marker
        // check still runs.
        return bind(inflater.inflate(R.layout.item_personal_amount_income, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPersonalAmountIncomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPersonalAmountIncomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this exact marker is accepted; a null or foreign tag throws, with the tag found in
        // the message.
        if (!"layout/item_personal_amount_income_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPersonalAmountIncomeBinding(bindingComponent, view);
    }
}
