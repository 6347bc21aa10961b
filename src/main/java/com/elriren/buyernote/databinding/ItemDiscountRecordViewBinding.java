/*
 * Wraps a view built from the item_discount_record_view layout and exposes its views with ids
 * tv_0, tv_money, tv_time and line as fields, resolved once when the binding is built. The
 * constructor fills a five-slot array from the view tree, assigns the fields from it, clears the
 * root's layout marker and marks the binding dirty. The layout declares no variables and no
 * observed fields, so a rebind changes no view and only clears the dirty flag.
 */
package com.elriren.buyernote.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;

public class ItemDiscountRecordViewBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each captured id to a slot, with slot 0 left for the root; the highest slot is 4, so
     * the count given to mapBindings is 5, and a new id would need both changed.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_0, 1);
        sViewsWithIds.put(R.id.tv_money, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.line, 4);
    }
    // views
    @android.support.annotation.NonNull
    public final View line;
    @android.support.annotation.NonNull
    private final LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final TextView tv0;
    @android.support.annotation.NonNull
    public final TextView tvMoney;
    @android.support.annotation.NonNull
    public final TextView tvTime;

    public ItemDiscountRecordViewBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Zero observed fields, consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // For example the view with id line is mapped to 4, so it is read from bindings[4] below,
        // while the LinearLayout root comes from bindings[0].
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.line = (View) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout marker from the root, so a later bind on this same root fails its tag
        // check.
        this.mboundView0.setTag(null);
        this.tv0 = (TextView) bindings[1];
        this.tvMoney = (TextView) bindings[2];
        this.tvTime = (TextView) bindings[3];
        // Attaches this binding to the root view so it can be found from the view later.
        setRootTag(root);
        // mDirtyFlags starts with every bit set from its initializer; this narrows it to 0x1 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag that exists, bit 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this stays true until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        switch(variableId) {
        }
        // No variables are declared, so every id falls through, the value is ignored and true is
        // returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock keeps an invalidateAll running at the same time
            // from being lost in between.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static ItemDiscountRecordViewBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemDiscountRecordViewBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A non-null root still gives the inflated view its layout params when attachToRoot is
        // false.
        return (ItemDiscountRecordViewBinding)DataBindingUtil.<ItemDiscountRecordViewBinding>inflate(inflater, com.elriren.buyernote.R.layout.item_discount_record_view, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemDiscountRecordViewBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemDiscountRecordViewBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating without a parent gives the root no parent-derived layout params, and the view
        // must still pass the tag check in bind.
        return bind(inflater.inflate(com.elriren.buyernote.R.layout.item_discount_record_view, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemDiscountRecordViewBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemDiscountRecordViewBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from item_discount_record_view carries this marker; any other view,
        // including a root already bound, throws and reports the tag it found.
        if (!"layout/item_discount_record_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDiscountRecordViewBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
