/*
 * Inflates or attaches to the fragment_estimate_in_come layout and exposes its income text views,
 * withdraw view, order query field and button, refresh layout and list as typed fields. Every
 * inflate and bind path ends in the constructor. There, mapBindings walks the root view, fills a
 * nine-slot array using the id-to-slot table, and each field is cast from its slot. The layout
 * declares no variables or expressions, so the dirty-flag cycle only moves between pending and
 * clear: invalidateAll sets a bit, requestRebind schedules executeBindings, and executeBindings
 * clears it. Fields are final and assigned once, so they point at the same views for the life of
 * this binding.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.elriren.buyernote.R;

/**
 * Binding for fragment_estimate_in_come: the 8 views with ids that EstimateInComeFragment uses,
 * under a private root; no variables.
 */
public class FragmentEstimateInComeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has no include tags, so mapBindings reserves no slots for nested bindings.
        sIncludes = null;
        // Slot 0 is the root; each id has its own slot below 9.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the bindings[] indexes read in the constructor: tv_total_income
        // goes to slot 1, which becomes tvTotalIncome.
        sViewsWithIds.put(R.id.tv_total_income, 1);
        sViewsWithIds.put(R.id.tv_sales_commission, 2);
        sViewsWithIds.put(R.id.tv_can_commission, 3);
        sViewsWithIds.put(R.id.draw_money, 4);
        sViewsWithIds.put(R.id.et_query_order, 5);
        sViewsWithIds.put(R.id.bt_query, 6);
        sViewsWithIds.put(R.id.smart_refresh_layout, 7);
        sViewsWithIds.put(R.id.rv, 8);
    }

    @NonNull
    public final Button btQuery;
    @NonNull
    public final TextView drawMoney;
    @NonNull
    public final EditText etQueryOrder;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TextView tvCanCommission;
    @NonNull
    public final TextView tvSalesCommission;
    @NonNull
    public final TextView tvTotalIncome;
    /**
     * Starts at -1, all bits set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentEstimateInComeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class there are no observable fields to track.
        super(bindingComponent, root, 0);
        // The 9 is the array length: 8 id slots plus the root in slot 0. Adding or removing an id
        // in the layout means changing this count, the table and the casts together.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btQuery = (Button) bindings[6];
        this.drawMoney = (TextView) bindings[4];
        this.etQueryOrder = (EditText) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.rv = (RecyclerView) bindings[8];
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[7];
        this.tvCanCommission = (TextView) bindings[3];
        this.tvSalesCommission = (TextView) bindings[2];
        this.tvTotalIncome = (TextView) bindings[1];
        // Clears the layout tag that bind() checks, after mapping has used it. Once it is cleared,
        // a second bind() on this same root fails that check and throws.
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty and requests a first pass, even though that pass has nothing to
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds this lock, so invalidateAll,
        // hasPendingBindings and executeBindings see one consistent value.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the scheduled executeBindings clears the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so nothing is stored; the call still reports true for any
        // id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentEstimateInComeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEstimateInComeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under the given parent, so the root's layout_ attributes are
        // resolved against it, and it attaches the root only when attachToRoot is true.
        return DataBindingUtil.<FragmentEstimateInComeBinding>inflate(inflater, R.layout.fragment_estimate_in_come, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentEstimateInComeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEstimateInComeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes have nothing to apply to, then
        // goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_estimate_in_come, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentEstimateInComeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEstimateInComeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of fragment_estimate_in_come carries this tag. A view from another layout,
        // or one whose tag was already cleared by a binding, fails here.
        if (!"layout/fragment_estimate_in_come_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEstimateInComeBinding(bindingComponent, view);
    }
}
