/*
 * Binds the add_attribute_view layout to typed view fields. Every bind and inflate entry point
 * ends in the constructor, which walks the view tree once through mapBindings and keeps the root
 * plus two id-tagged LinearLayouts. The layout declares no binding variables, so the dirty-flag
 * methods only record whether a rebind is pending, and executeBindings has no view to write to.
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

import com.elriren.buyernote.R;

public class AddAttributeViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 belongs to the
     * root, so ids start at 1 and the array length is the highest slot plus one (3 here).
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout addAtt;
    @NonNull
    public final LinearLayout content;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Pending-change bits. A nonzero value makes hasPendingBindings true; the constructor and
     * invalidateAll set it, and executeBindings resets it to 0.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        AddAttributeViewBinding.sViewsWithIds.put(R.id.content, 1);
        AddAttributeViewBinding.sViewsWithIds.put(R.id.add_att, 2);
    }

    public AddAttributeViewBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // Slots follow sViewsWithIds: content lands in 1 and add_att in 2, so reordering the map
        // without updating the casts below breaks them.
        final Object[] mapBindings = mapBindings(dataBindingComponent, view, 3, AddAttributeViewBinding.sIncludes, AddAttributeViewBinding.sViewsWithIds);
        this.addAtt = (LinearLayout)mapBindings[2];
        this.content = (LinearLayout)mapBindings[1];
        this.mboundView0 = (LinearLayout)mapBindings[0];
        // Clears the "layout/..._0" tag that bind just checked. A later plain bind on this same
        // view then finds no matching tag and throws.
        this.mboundView0.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public static AddAttributeViewBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AddAttributeViewBinding bind(@NonNull final View view, final DataBindingComponent dataBindingComponent) {
        // Only a view still carrying its layout tag passes. Any other value, null included,
        // reaches the exception, so a view from another layout fails fast instead of being
        // miscast.
        if ("layout/add_attribute_view_0".equals(view.getTag())) {
            return new AddAttributeViewBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static AddAttributeViewBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddAttributeViewBinding inflate(@NonNull final LayoutInflater layoutInflater, final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and no attachment, so the root's layout_* attributes have no
        // parent to resolve against before binding.
        return bind(layoutInflater.inflate(R.layout.add_attribute_view, (ViewGroup)null, false), dataBindingComponent);
    }

    @NonNull
    public static AddAttributeViewBinding inflate(@NonNull final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddAttributeViewBinding inflate(@NonNull final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final DataBindingComponent dataBindingComponent) {
        // DataBindingUtil inflates into viewGroup, attaching when b is true, and picks the binding
        // class by layout id. The cast relies on that lookup returning this class for
        // add_attribute_view.
        return (AddAttributeViewBinding)DataBindingUtil.<ViewDataBinding>inflate(layoutInflater, R.layout.add_attribute_view, viewGroup, b, dataBindingComponent);
    }

    protected void executeBindings() {
        synchronized (this) {
            // Reads and clears the flags under the lock. With no expressions to evaluate, clearing
            // them is the whole pass.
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
            // Assigns 1 instead of OR-ing, since that is the only bit used. requestRebind runs
            // outside the lock so scheduling does not hold this monitor.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // The constructor passes 0 observable fields to super, so no field change ever asks for a
        // rebind.
        return false;
    }

    public boolean setVariable(final int n, final Object o) {
        // Reports any variable id as handled but stores nothing, so setting a variable never
        // changes the views.
        return true;
    }
}
