/*
 * Gives typed access to the commission-details layout: a title bar, a SmartRefreshLayout and a
 * RecyclerView, assigned to slots 1 to 3 of a four-entry array whose slot 0 is the root. The
 * constructor casts these slots into fields, attaches the binding to the root and requests a first
 * pass. The inflate and bind factories lead to the constructor, and bind first checks the root's
 * tag. There are no variables or expressions, so executeBindings only clears the dirty flag, and
 * callers configure the list and the refresh behaviour through the fields.
 */
package com.elriren.buyernote.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.elriren.buyernote.R;

public class ActivityPersonalCommissionDetailsBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with the only flag,
     * 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rv;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final com.elriren.tool.widget.titlebar.TitleBar titleBar;

    public ActivityPersonalCommissionDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 = root plus three mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag so that setRootTag can hold this binding; a repeated bind on the
        // same view then fails.
        this.mboundView0.setTag(null);
        this.rv = (android.support.v7.widget.RecyclerView) bindings[3];
        this.smartRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        this.titleBar = (com.elriren.tool.widget.titlebar.TitleBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single full-rebind flag; it remains set until the scheduled
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock that invalidateAll and executeBindings also use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so the arguments are ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock; no view is written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityPersonalCommissionDetailsBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPersonalCommissionDetailsBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The parent supplies layout params and is added to only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityPersonalCommissionDetailsBinding>inflate(inflater, com.elriren.buyernote.R.layout.activity_personal_commission_details, root, attachToRoot, bindingComponent);
    }
    public static ActivityPersonalCommissionDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPersonalCommissionDetailsBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through the tag check in bind.
        return bind(inflater.inflate(com.elriren.buyernote.R.layout.activity_personal_commission_details, null, false), bindingComponent);
    }
    public static ActivityPersonalCommissionDetailsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPersonalCommissionDetailsBinding bind(@NonNull View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with this exact layout marker is accepted; any other tag, including
        // null, throws a RuntimeException.
        if (!"layout/activity_personal_commission_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalCommissionDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
