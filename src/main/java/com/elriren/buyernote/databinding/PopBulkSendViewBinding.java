/*
 * Wraps the pop_bulk_send_view layout, whose relative layout root holds two relative layouts
 * reached through the cancel and openVip fields. The static methods inflate the layout or accept
 * an existing view, check its tag and construct the binding. The constructor reads the two views
 * from a three-slot array and requests a rebind. That rebind only clears the single dirty flag,
 * because no data is bound.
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

public class PopBulkSendViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout cancel;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout openVip;

    static {
        // There are no included layouts, so there are no child bindings to create or rebind.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // cancel gets slot 1 and open_vip gets slot 2. The constructor reads them back from those
        // same indexes.
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.open_vip, 2);
    }

    public PopBulkSendViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The array size 3 covers the root at index 0 and the two mapped ids.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.cancel = (RelativeLayout) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // This clears the root's layout tag after mapping. The view is then no longer accepted by
        // bind.
        this.mboundView0.setTag(null);
        this.openVip = (RelativeLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock before the rebind is requested, so a concurrent
            // executeBindings cannot miss it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The value is -1 or 1 until the first executeBindings sets it to 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resetting to 0 makes hasPendingBindings false until invalidateAll runs again.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is declined and no rebind
        // follows from it.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are kept, and any id is reported as set.
        return true;
    }

    @NonNull
    public static PopBulkSendViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopBulkSendViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves R.layout.pop_bulk_send_view to a binding. The cast assumes it
        // is this class.
        return (PopBulkSendViewBinding) DataBindingUtil.inflate(inflater, R.layout.pop_bulk_send_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopBulkSendViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopBulkSendViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated detached with a null parent, then handed to bind, which checks its
        // tag.
        return bind(inflater.inflate(R.layout.pop_bulk_send_view, null, false), bindingComponent);
    }

    @NonNull
    public static PopBulkSendViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopBulkSendViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // This compares against the pop_bulk_send_view_0 tag. A null tag is safe to compare
        // because equals is called on the literal.
        if ("layout/pop_bulk_send_view_0".equals(view.getTag())) {
            return new PopBulkSendViewBinding(bindingComponent, view);
        }
        // The thrown message shows the tag that was actually found, which may be null.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
