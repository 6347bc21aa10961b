/*
 * Holds references to the views of a list layout: a LoadDataLayout, a SmartRefreshLayout and a
 * RecyclerView under a LinearLayout root. Static inflate and bind methods return an instance.
 * Nothing is bound from data, so the dirty flag only records a pending pass that executeBindings
 * clears. Loading states, refresh and list content are driven by callers through the public
 * fields.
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

import com.ganxin.library.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elriren.buyernote.R;

public class ActivityPersonalAfterSaleBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 through 3. Slot 0, the root, is found by its binding tag, and that
     * tag is then cleared.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LoadDataLayout load;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    public ActivityPersonalAfterSaleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root,0);
        this.mDirtyFlags = -1L;
        // Fills 4 slots from the root's tree. The casts below depend on each slot holding that
        // view type.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.load = (LoadDataLayout)bindings[1];
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.rv = (RecyclerView)bindings[3];
        this.smartRefreshLayout = (SmartRefreshLayout)bindings[2];
        this.setRootTag(root);
        // Replaces -1 with bit value 1 and schedules a pass, so hasPendingBindings is true until
        // that pass runs.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags under the lock. No view is written.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static ActivityPersonalAfterSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPersonalAfterSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes root to DataBindingUtil, which attaches the inflated tree only when attachToRoot
        // is true.
        return ( ActivityPersonalAfterSaleBinding)DataBindingUtil.inflate(inflater, R.layout.activity_personal_after_sale, root, attachToRoot, bindingComponent);
    }

    public static ActivityPersonalAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPersonalAfterSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_personal_after_sale, (ViewGroup)null, false), bindingComponent);
    }

    public static ActivityPersonalAfterSaleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPersonalAfterSaleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the view does not carry this layout's root tag.
        if (!"layout/activity_personal_after_sale_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityPersonalAfterSaleBinding(bindingComponent, view);
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so changes never trigger a rebind.
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.load, 1);
        sViewsWithIds.put(R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }
}
