/*
 * Binds the bottom_first layout, whose root RelativeLayout is exposed as layout, alongside a
 * divider view, an AlphaTabsIndicator and a camera ImageView. The static bind overloads validate
 * the root's tag before constructing. The inflate overloads either inflate detached and bind, or
 * defer to DataBindingUtil when a parent is supplied. The constructor maps the views, replaces the
 * root tag with the binding reference and schedules one rebind, which has no expressions to apply
 * because the layout declares no variables.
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
import android.widget.RelativeLayout;

import com.elriren.buyernote.R;
import com.elriren.buyernote.mvvm.ui.widget.layout.bottom.AlphaTabsIndicator;

public class BottomFirstBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot table for mapBindings: line in 1, ati in 2, iv_camera in 3, with slot 0 left for the
     * root. The array length of 4 passed below must cover the highest slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AlphaTabsIndicator ati;
    @NonNull
    public final ImageView ivCamera;
    @NonNull
    public final RelativeLayout layout;
    /**
     * Dirty bits shared by executeBindings, hasPendingBindings and invalidateAll, each of which
     * touches it only while holding this object's lock.
     */
    private long mDirtyFlags;
    @NonNull
    public final View line;

    static {
        sViewsWithIds = new SparseIntArray();
        BottomFirstBinding.sViewsWithIds.put(R.id.line, 1);
        BottomFirstBinding.sViewsWithIds.put(R.id.ati, 2);
        BottomFirstBinding.sViewsWithIds.put(R.id.iv_camera, 3);
    }

    public BottomFirstBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // The walk returns views in slot order, so each cast below depends on the index given in
        // sViewsWithIds.
        final Object[] mapBindings = mapBindings(dataBindingComponent, view, 4, BottomFirstBinding.sIncludes, BottomFirstBinding.sViewsWithIds);
        this.ati = (AlphaTabsIndicator)mapBindings[2];
        this.ivCamera = (ImageView)mapBindings[3];
        // Unlike layouts whose root has no id, the root here is public, so callers can reach the
        // whole bottom bar through layout.
        this.layout = (RelativeLayout)mapBindings[0];
        // Clears the marker tag checked in bind. This keeps the plain tag free and makes a repeat
        // bind on this view throw.
        this.layout.setTag((Object)null);
        this.line = (View)mapBindings[1];
        this.setRootTag(view);
        // Sets the dirty flag to 1 and requests the first rebind, so the binding starts in the
        // pending state.
        this.invalidateAll();
    }

    public static BottomFirstBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BottomFirstBinding bind(@NonNull final View view, final DataBindingComponent dataBindingComponent) {
        // Accepts only a view whose tag is exactly the bottom_first marker. Null or any other tag
        // throws with that tag in the message.
        if ("layout/bottom_first_0".equals(view.getTag())) {
            return new BottomFirstBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static BottomFirstBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomFirstBinding inflate(@NonNull final LayoutInflater layoutInflater, final DataBindingComponent dataBindingComponent) {
        // Passing a null parent with attach false yields a standalone view. Callers add it to a
        // container themselves.
        return bind(layoutInflater.inflate(R.layout.bottom_first, (ViewGroup)null, false), dataBindingComponent);
    }

    @NonNull
    public static BottomFirstBinding inflate(@NonNull final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomFirstBinding inflate(@NonNull final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final DataBindingComponent dataBindingComponent) {
        // Hands inflation and the binding-class choice to DataBindingUtil. Attaching to viewGroup
        // happens only when b is true.
        return (BottomFirstBinding)DataBindingUtil.<ViewDataBinding>inflate(layoutInflater, R.layout.bottom_first, viewGroup, b, dataBindingComponent);
    }

    protected void executeBindings() {
        synchronized (this) {
            // Takes the flags into a local and zeroes them atomically. This layout gives nothing
            // further to execute.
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
            // Overwrites the flags with 1. The rebind request follows outside the lock so
            // scheduling does not hold this monitor.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are registered, so the answer is false for any field id.
        return false;
    }

    public boolean setVariable(final int n, final Object o) {
        // Every id is reported as consumed and the value is discarded, so the views are
        // unaffected.
        return true;
    }
}
