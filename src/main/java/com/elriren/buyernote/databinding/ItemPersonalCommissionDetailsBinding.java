/*
 * Binds the item_personal_commission_details layout and keeps five identified views, the container
 * item and four TextViews for income type, order number, time and price, as public final fields.
 * The inflate and bind factories all reach the constructor, which maps the tree into six slots,
 * casts each slot, clears the root's marker tag and marks the binding dirty. Nothing is bound to
 * the views, so executeBindings only clears the flag and callers fill in the text themselves.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;

public class ItemPersonalCommissionDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so the five ids take slots 1 to 5 and the array has 6 slots. Field
        // order differs from slot order: tvPrice reads slot 5 and tvTime slot 4, matching
        // R.id.tv_price and R.id.tv_time here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item, 1);
        sViewsWithIds.put(R.id.tv_income_type, 2);
        sViewsWithIds.put(R.id.tv_order_num, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
    }

    @NonNull
    public final LinearLayout item;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvIncomeType;
    @NonNull
    public final TextView tvOrderNum;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTime;
    /**
     * Every bit set at first, so a rebind is reported as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public ItemPersonalCommissionDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A view at a slot that is not the type it is cast to below stops construction with a
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.item = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the marker string bind required, so this root cannot be bound again.
        this.mboundView0.setTag(null);
        this.tvIncomeType = (TextView) bindings[2];
        this.tvOrderNum = (TextView) bindings[3];
        this.tvPrice = (TextView) bindings[5];
        this.tvTime = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so the write cannot interleave with executeBindings reading and clearing the
        // flags.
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
        // No variables exist, so every id is reported as set and nothing is stored.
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
        // Takes and zeroes the flags atomically; nothing else runs, so no view is changed.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemPersonalCommissionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPersonalCommissionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil applies root's layout params and adds the view to root only when
        // attachToRoot is true.
        return (ItemPersonalCommissionDetailsBinding) DataBindingUtil.<ItemPersonalCommissionDetailsBinding>inflate(inflater, R.layout.item_personal_commission_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPersonalCommissionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPersonalCommissionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then runs bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.item_personal_commission_details, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPersonalCommissionDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPersonalCommissionDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this exact marker, null included, throws with the found tag in the
        // message.
        if (!"layout/item_personal_commission_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPersonalCommissionDetailsBinding(bindingComponent, view);
    }
}
