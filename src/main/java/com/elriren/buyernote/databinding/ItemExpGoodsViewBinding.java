/*
 * Wraps a view built from the item_exp_goods_view layout and exposes its view with id tv_name as a
 * field, while the root RelativeLayout stays private. The constructor fills a two-slot array from
 * the view tree, assigns both views, clears the root's layout marker and marks the binding dirty.
 * With no variables or observed fields, a rebind leaves the text alone and only resets the dirty
 * flag.
 */
package com.elriren.buyernote.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;

public class ItemExpGoodsViewBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * One captured id, given slot 1, since slot 0 always holds the root; that is why mapBindings
     * is asked for 2 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_name, 1);
    }
    // views
    @android.support.annotation.NonNull
    private final RelativeLayout mboundView0;
    @android.support.annotation.NonNull
    public final TextView tvName;

    public ItemExpGoodsViewBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Zero observed fields, so onFieldChange never has a change to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the marker string on the root, so binding this same root again fails the check in
        // bind.
        this.mboundView0.setTag(null);
        // tv_name was mapped to 1 above, so the TextView is taken from bindings[1].
        this.tvName = (TextView) bindings[1];
        // Keeps this binding on the root view so it can be found from the view.
        setRootTag(root);
        // Narrows mDirtyFlags from all bits set to the single 0x1 bit and schedules the first
        // rebind.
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
            // Stays true from construction until executeBindings zeroes the flags.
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
        // No variables are declared, so any id and value is ignored and true is returned.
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
            // from being lost between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static ItemExpGoodsViewBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemExpGoodsViewBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A non-null root still supplies layout params for the inflated root when attachToRoot is
        // false.
        return (ItemExpGoodsViewBinding)DataBindingUtil.<ItemExpGoodsViewBinding>inflate(inflater, com.elriren.buyernote.R.layout.item_exp_goods_view, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemExpGoodsViewBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemExpGoodsViewBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with no parent gives the root no parent-derived layout params before bind
        // checks its tag.
        return bind(inflater.inflate(com.elriren.buyernote.R.layout.item_exp_goods_view, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemExpGoodsViewBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemExpGoodsViewBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from item_exp_goods_view carries this marker; any other view,
        // including a root already bound, throws with the tag it found.
        if (!"layout/item_exp_goods_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemExpGoodsViewBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
