/*
 * Gives the brush_brand_view layout a binding that holds only its root RelativeLayout, since no
 * child view carries an id this binding maps. Both bind overloads check the root's layout tag
 * before constructing. Every inflate overload ends either in bind or in DataBindingUtil's own
 * inflate. Rebind bookkeeping is a single dirty flag, set when the binding is created and cleared
 * by executeBindings.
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
import android.widget.RelativeLayout;

import com.elriren.buyernote.R;

public class BrushBrandViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the binding needs no child slots. mapBindings therefore fills only the root
     * slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Pending-rebind flag: nonzero from construction until executeBindings zeroes it, and set to 1
     * again by invalidateAll.
     */
    private long mDirtyFlags;

    public BrushBrandViewBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // An array of length 1 holds just the root, read straight from index 0.
        this.mboundView0 = (RelativeLayout)mapBindings(dataBindingComponent, view, 1, BrushBrandViewBinding.sIncludes, BrushBrandViewBinding.sViewsWithIds)[0];
        // Clears the marker tag after mapping. setRootTag then stores the binding under its own
        // key, and a second plain bind on this view would throw.
        this.mboundView0.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public static BrushBrandViewBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BrushBrandViewBinding bind(@NonNull final View view, final DataBindingComponent dataBindingComponent) {
        // A view inflated from another layout, or one already bound, fails this test and reaches
        // the exception below.
        if ("layout/brush_brand_view_0".equals(view.getTag())) {
            return new BrushBrandViewBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static BrushBrandViewBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BrushBrandViewBinding inflate(@NonNull final LayoutInflater layoutInflater, final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent, so the RelativeLayout is returned unattached for the caller to
        // place.
        return bind(layoutInflater.inflate(R.layout.brush_brand_view, (ViewGroup)null, false), dataBindingComponent);
    }

    @NonNull
    public static BrushBrandViewBinding inflate(@NonNull final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BrushBrandViewBinding inflate(@NonNull final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final DataBindingComponent dataBindingComponent) {
        // DataBindingUtil resolves the binding class from the layout id. The cast assumes
        // brush_brand_view maps to this class.
        return (BrushBrandViewBinding)DataBindingUtil.<ViewDataBinding>inflate(layoutInflater, R.layout.brush_brand_view, viewGroup, b, dataBindingComponent);
    }

    protected void executeBindings() {
        synchronized (this) {
            // Resets the flags under the lock. There are no variables, so no view is updated.
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets the one dirty bit, then requests a rebind after leaving the lock.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // False for every field, since the constructor declared zero observable fields.
        return false;
    }

    public boolean setVariable(final int n, final Object o) {
        // Claims every variable id and stores nothing, so a caller setting variables sees true
        // with no visible effect.
        return true;
    }
}
