/*
 * Wraps a view built from the item_coplan_reason_view layout and gives callers direct fields for
 * the views with ids item_view, tv_content and line, each found once at construction. Every
 * inflate path ends in the constructor, which fills a slot array from the view tree, clears the
 * root's layout marker and marks the binding dirty. The layout declares no variables and no
 * observed fields, so a rebind only resets the dirty flag and writes nothing to the views.
 */
package com.elriren.buyernote.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;

public class ItemCoplanReasonViewBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each captured id its slot in the array that mapBindings fills; slot 0 is the layout
     * root, so these ids take slots 1 to 3, and adding an id here would also mean raising the
     * count of 4 passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_view, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.line, 3);
    }
    // views
    @android.support.annotation.NonNull
    public final RelativeLayout itemView;
    @android.support.annotation.NonNull
    public final View line;
    @android.support.annotation.NonNull
    private final LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final TextView tvContent;

    public ItemCoplanReasonViewBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 0 tells the base class that no fields are observed, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0);
        // Walks the view tree once; for example the view with id tv_content lands in bindings[2]
        // because sViewsWithIds maps it to 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.itemView = (RelativeLayout) bindings[1];
        this.line = (View) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout marker string that bind checks for, so passing this same root to bind
        // a second time fails that check.
        this.mboundView0.setTag(null);
        this.tvContent = (TextView) bindings[2];
        // Records this binding on the root view so the library can find it again from the view.
        setRootTag(root);
        // The field initializer has already set every bit of mDirtyFlags; this narrows it to 0x1
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so invalidating sets exactly that bit.
                mDirtyFlags = 0x1L;
        }
        // Only schedules executeBindings; it does not run it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending until
            // executeBindings brings the flags back to zero.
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
        // No variables exist for this layout, so every id falls through the empty switch, the
        // value is dropped, and true is returned.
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
            // Reading and zeroing under the lock keeps an invalidateAll that runs at the same time
            // from being lost between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static ItemCoplanReasonViewBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemCoplanReasonViewBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is false, a non-null root still supplies layout params for the
        // inflated root view.
        return (ItemCoplanReasonViewBinding)DataBindingUtil.<ItemCoplanReasonViewBinding>inflate(inflater, com.elriren.buyernote.R.layout.item_coplan_reason_view, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemCoplanReasonViewBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemCoplanReasonViewBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent, the root's layout params are not taken from any parent, and the
        // result still has to pass the tag check in bind.
        return bind(inflater.inflate(com.elriren.buyernote.R.layout.item_coplan_reason_view, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemCoplanReasonViewBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemCoplanReasonViewBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root inflated from item_coplan_reason_view; any other view, or a root
        // this class already bound, throws and reports the tag actually found.
        if (!"layout/item_coplan_reason_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCoplanReasonViewBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
