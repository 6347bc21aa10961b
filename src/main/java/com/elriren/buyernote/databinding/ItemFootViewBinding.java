/*
 * Gives typed access to the item_foot_view layout: its root LinearLayout and one TextView. The
 * constructor maps both views into a two-slot array, with the root at 0 and back_top at 1. It
 * keeps a dirty flag for a rebind pass that has no expressions to apply. The static inflate and
 * bind methods are the ways to create an instance.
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

public class ItemFootViewBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includes =null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Only back_top is looked up by id. The root needs no entry because it takes slot 0.
        viewsWithIds.put(R.id.back_top, 1);
    }
    @NonNull
    public final TextView backTop;
    @NonNull
    public final LinearLayout itemView;

    /**
     * All bits are set at the start; invalidateAll reduces this to 1 before the constructor
     * returns.
     */
    private long dirtyFlags = -1;
    public ItemFootViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots, for the root and back_top. If the id table grows, this count must grow with
        // it, or mapBindings has no slot for the extra view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.backTop = (TextView) bindings[1];
        this.itemView = (LinearLayout) bindings[0];
        // Removes the layout tag that bind matched, so this view cannot be passed to bind again.
        this.itemView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one pending rebind; requestRebind then schedules executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock makes hasPendingBindings return false once this
            // runs.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemFootViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFootViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with the parent, so the library picks the binding for the
        // inflated layout.
        return (ItemFootViewBinding)DataBindingUtil.<ItemFootViewBinding>inflate(inflater, R.layout.item_foot_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFootViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFootViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the inflated root carries no layout params from a container.
        return bind(inflater.inflate(R.layout.item_foot_view, null, false), bindingComponent);
    }
    @NonNull
    public static ItemFootViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFootViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag is this layout's root tag passes. A null tag fails the equals
        // check and throws.
        if (!"layout/item_foot_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFootViewBinding(bindingComponent, view);
    }
}
