/*
 * Wraps the inflated discount-record layout and exposes four views as typed fields: a title bar, a
 * LoadDataLayout, a SmartRefreshLayout and a RecyclerView. It holds no data variables. The static
 * block gives each view id a slot, the constructor lets mapBindings fill a 5-slot array and casts
 * each slot, and every bind and inflate factory ends in that constructor. mDirtyFlags, guarded by
 * the instance monitor, only records whether a rebind is pending; executeBindings clears it
 * without touching any view.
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
import com.elriren.tool.widget.titlebar.TitleBar;

public class ActivityDiscountRecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending; it is accessed only inside synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    public final LoadDataLayout load;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TitleBar titleBar;
    
    public ActivityDiscountRecordBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // Zero observable fields, which is why onFieldChange always returns false.
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // Five slots: 0 holds the root and 1 to 4 come from sViewsWithIds. For example,
        // R.id.smartRefreshLayout maps to 3, which is cast to SmartRefreshLayout.
        final Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 5, ActivityDiscountRecordBinding.sIncludes, ActivityDiscountRecordBinding.sViewsWithIds);
        this.load = (LoadDataLayout)mapBindings[2];
        this.mboundView0 = (LinearLayout)mapBindings[0];
        // With the plain root tag cleared, calling bind again on this same view throws instead of
        // building a second binding.
        this.mboundView0.setTag((Object)null);
        this.rv = (RecyclerView)mapBindings[4];
        this.smartRefreshLayout = (SmartRefreshLayout)mapBindings[3];
        this.titleBar = (TitleBar)mapBindings[1];
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @NonNull
    public static ActivityDiscountRecordBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityDiscountRecordBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // A null or foreign tag fails the match and causes the exception below.
        if ("layout/activity_discount_record_0".equals(view.getTag())) {
            return new ActivityDiscountRecordBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    @NonNull
    public static ActivityDiscountRecordBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityDiscountRecordBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflated with no parent, so the root gets no parent layout params before bind checks its
        // tag.
        return bind(layoutInflater.inflate(R.layout.activity_discount_record, (ViewGroup)null, false), dataBindingComponent);
    }
    
    @NonNull
    public static ActivityDiscountRecordBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityDiscountRecordBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // Attaches the view to viewGroup only when b is true.
        return (ActivityDiscountRecordBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_discount_record, viewGroup, b, dataBindingComponent);
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 keeps hasPendingBindings true until executeBindings resets it to 0.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The read and reset share one lock, so no invalidateAll slips between them; the read
            // value is not used further.
            long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Returns true for every id and object and stores nothing, so callers get a success result
        // for any variable.
        return true;
    }
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.title_bar, 1);
        ActivityDiscountRecordBinding.sViewsWithIds.put(R.id.load, 2);
        ActivityDiscountRecordBinding.sViewsWithIds.put(R.id.smartRefreshLayout, 3);
        // The slots 1 to 4 stay below the count of 5 given to mapBindings; a new view needs both a
        // slot and a larger count.
        ActivityDiscountRecordBinding.sViewsWithIds.put(R.id.rv, 4);
    }
}
