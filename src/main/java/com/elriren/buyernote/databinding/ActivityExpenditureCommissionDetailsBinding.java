/*
 * Binds the activity_expenditure_commission_details layout to an object exposing a LoadDataLayout,
 * a SmartRefreshLayout and a RecyclerView; no view value is computed from data. A caller gets an
 * instance from a static inflate or bind method. The parent-aware inflate is delegated to
 * DataBindingUtil, and the remaining paths pass through bind's root-tag check into the
 * constructor. The constructor maps views to slots, registers on the root and requests a pass.
 * That pass, executeBindings, only resets the dirty flags that invalidateAll sets under the
 * instance lock.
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

import com.elriren.buyernote.R;
import com.ganxin.library.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_expenditure_commission_details.
 */
public class ActivityExpenditureCommissionDetailsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Assigns slots in the array mapBindings returns: load 1, smartRefreshLayout 2, rv 3. Slot
        // 0 is the LinearLayout kept as mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.load, 1);
        sViewsWithIds.put(R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }

    @NonNull
    public final LoadDataLayout load;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits are set at creation so the binding reports pending work, until the constructor's
     * invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityExpenditureCommissionDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 4 covers slots 0 to 3. A layout whose views differ in type from these fields makes
        // the casts below throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.load = (LoadDataLayout) bindings[1];
        this.rv = (RecyclerView) bindings[3];
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[2];
        // Attaches this binding to the root view, where DataBindingUtil.getBinding looks for it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Only schedules a pass; hasPendingBindings stays true from the flag set above until
        // executeBindings clears it.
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
        // The layout has no variables, so any id gets false and nothing is kept.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change is ever acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing under the same lock that invalidateAll uses means a flag set during the
            // pass is not lost to a stale read. There is nothing else to evaluate.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityExpenditureCommissionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExpenditureCommissionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                             @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityExpenditureCommissionDetailsBinding>inflate(inflater, R.layout.activity_expenditure_commission_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityExpenditureCommissionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExpenditureCommissionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns the bare root, which then goes through
        // bind's tag check.
        return bind(inflater.inflate(R.layout.activity_expenditure_commission_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityExpenditureCommissionDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExpenditureCommissionDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for a view not inflated from this layout, including one with a null tag, before
        // any slot is cast.
        if (!"layout/activity_expenditure_commission_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityExpenditureCommissionDetailsBinding(bindingComponent, view);
    }
}
