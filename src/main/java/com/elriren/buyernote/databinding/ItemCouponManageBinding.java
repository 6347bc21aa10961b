/*
 * Wraps a view built from the item_coplan_reason_view layout's sibling item_coupon_manage, whose
 * root RelativeLayout is the only view it captures, and keeps it in a private field, so callers
 * reach it through the base class root. Inflating or binding runs the constructor, which takes the
 * root from slot 0, clears its layout marker and marks the binding dirty. No variables or observed
 * fields exist, so a rebind only resets the dirty flag.
 */
package com.elriren.buyernote.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class ItemCouponManageBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no child view is captured by id, so mapBindings fills only the root slot,
     * matching the count of 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @android.support.annotation.NonNull
    private final RelativeLayout mboundView0;

    public ItemCouponManageBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Zero observed fields here; onFieldChange therefore always answers false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removing the marker tag means this same root cannot be passed to bind again without
        // failing the check there.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the library can look it up from the view.
        setRootTag(root);
        // Narrows the all-ones initial flags to the single 0x1 bit and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until executeBindings zeroes the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        switch(variableId) {
        }
        // With no declared variables, any id and value is ignored and true is returned.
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
            // Copying then clearing under the lock keeps an invalidateAll running at the same time
            // from slipping in between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static ItemCouponManageBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemCouponManageBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A non-null root supplies layout params even when attachToRoot is false.
        return (ItemCouponManageBinding)DataBindingUtil.<ItemCouponManageBinding>inflate(inflater, com.elriren.buyernote.R.layout.item_coupon_manage, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemCouponManageBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemCouponManageBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent leaves the root without parent-derived layout params before the tag check
        // in bind.
        return bind(inflater.inflate(com.elriren.buyernote.R.layout.item_coupon_manage, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemCouponManageBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemCouponManageBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from item_coupon_manage carries this marker; anything else throws
        // with the tag it found.
        if (!"layout/item_coupon_manage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCouponManageBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
