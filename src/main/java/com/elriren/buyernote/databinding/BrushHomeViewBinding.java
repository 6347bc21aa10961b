/*
 * Binds the brush_home_view layout: a LinearLayout root holding a LabelsView, min and max price
 * EditTexts, cancel and confirm RelativeLayouts and a Space. Callers obtain the binding through
 * the bind or inflate overloads. All paths reach the constructor, which maps the views by id in
 * one pass and schedules an initial rebind. The layout defines no variables, so all reading of the
 * price fields or label selection happens in caller code through the public fields, not in
 * executeBindings.
 */
package com.elriren.buyernote.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.Space;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.donkingliang.labels.LabelsView;
import com.elriren.buyernote.R;

public class BrushHomeViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot table used by mapBindings: label 1, et_min_price 2, et_max_price 3, cancel 4, confirm
     * 5, space 6. The root takes slot 0, so the array holds 7 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout cancel;
    @NonNull
    public final RelativeLayout confirm;
    @NonNull
    public final EditText etMaxPrice;
    @NonNull
    public final EditText etMinPrice;
    @NonNull
    public final LabelsView label;
    @NonNull
    public final LinearLayout layout;
    /**
     * Pending flag guarded by this object's monitor. Nonzero means a rebind is due;
     * executeBindings alone sets it to 0.
     */
    private long mDirtyFlags;
    @NonNull
    public final Space space;

    static {
        sViewsWithIds = new SparseIntArray();
        BrushHomeViewBinding.sViewsWithIds.put(R.id.label, 1);
        BrushHomeViewBinding.sViewsWithIds.put(R.id.et_min_price, 2);
        BrushHomeViewBinding.sViewsWithIds.put(R.id.et_max_price, 3);
        BrushHomeViewBinding.sViewsWithIds.put(R.id.cancel, 4);
        BrushHomeViewBinding.sViewsWithIds.put(R.id.confirm, 5);
        BrushHomeViewBinding.sViewsWithIds.put(R.id.space, 6);
    }

    public BrushHomeViewBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // Returns every listed view in one walk. Each cast below reads the index that
        // sViewsWithIds gave that view's id, e.g. et_min_price from 2 and et_max_price from 3.
        final Object[] mapBindings = mapBindings(dataBindingComponent, view, 7, BrushHomeViewBinding.sIncludes, BrushHomeViewBinding.sViewsWithIds);
        this.cancel = (RelativeLayout)mapBindings[4];
        this.confirm = (RelativeLayout)mapBindings[5];
        this.etMaxPrice = (EditText)mapBindings[3];
        this.etMinPrice = (EditText)mapBindings[2];
        this.label = (LabelsView)mapBindings[1];
        this.layout = (LinearLayout)mapBindings[0];
        // Clears the marker tag that bind checked. setRootTag then records the binding under a
        // separate key, so a second plain bind on this view fails.
        this.layout.setTag((Object)null);
        this.space = (Space)mapBindings[6];
        this.setRootTag(view);
        // Sets the flags to 1 and requests a rebind, so the binding reports pending work right
        // after construction.
        this.invalidateAll();
    }

    public static BrushHomeViewBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BrushHomeViewBinding bind(@NonNull final View view, final DataBindingComponent dataBindingComponent) {
        // Only the exact marker tag of this layout passes. A null or foreign tag produces a
        // RuntimeException naming the tag found.
        if ("layout/brush_home_view_0".equals(view.getTag())) {
            return new BrushHomeViewBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static BrushHomeViewBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BrushHomeViewBinding inflate(@NonNull final LayoutInflater layoutInflater, final DataBindingComponent dataBindingComponent) {
        // Inflates detached from any parent, so the root is not attached and its layout_*
        // attributes have no parent to resolve against.
        return bind(layoutInflater.inflate(R.layout.brush_home_view, (ViewGroup)null, false), dataBindingComponent);
    }

    @NonNull
    public static BrushHomeViewBinding inflate(@NonNull final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BrushHomeViewBinding inflate(@NonNull final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final DataBindingComponent dataBindingComponent) {
        // Defers to DataBindingUtil, which inflates into viewGroup, attaching when b is true, and
        // picks the binding class from the layout id. The result is cast to this type.
        return (BrushHomeViewBinding)DataBindingUtil.<ViewDataBinding>inflate(layoutInflater, R.layout.brush_home_view, viewGroup, b, dataBindingComponent);
    }

    protected void executeBindings() {
        synchronized (this) {
            // Takes the flags into a local and resets them under the lock. No bound expressions
            // exist, so the pass ends here.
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
            // Assigns its single bit, then calls requestRebind after releasing the lock so the
            // scheduler runs unsynchronized.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Always false, since the binding observes no fields.
        return false;
    }

    public boolean setVariable(final int n, final Object o) {
        // Returns true for any id but keeps nothing, so no variable reaches the price fields or
        // labels.
        return true;
    }
}
