/*
 * Wraps the pop_login_err_hint layout, a root RelativeLayout with a single TextView exposed as
 * tvContent. Callers create it through the static inflate or bind methods, which reach the
 * constructor only after the root's marker tag has been matched. There are no bound variables, so
 * the dirty flag is set and cleared but no view is written.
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
import android.widget.TextView;

import com.elriren.buyernote.R;

public class PopLoginErrHintBinding extends ViewDataBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only tv_content is mapped, to slot 1; the root fills slot 0 and stays private as
        // mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 1);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvContent;
    /**
     * All bits are set at start, so hasPendingBindings is true at once.
     */
    private long mDirtyFlags = -1L;

    public PopLoginErrHintBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root and tv_content.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the marker tag that bind compared.
        this.mboundView0.setTag(null);
        this.tvContent = (TextView) bindings[1];
        setRootTag(root);
        // Sets the flag to 1 and asks for a rebind, so one pass runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock; the layout has no expressions to apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PopLoginErrHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopLoginErrHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PopLoginErrHintBinding>inflate(inflater, R.layout.pop_login_err_hint, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopLoginErrHintBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil when none is given.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopLoginErrHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.pop_login_err_hint, null, false), bindingComponent);
    }

    @NonNull
    public static PopLoginErrHintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopLoginErrHintBinding bind(@NonNull View view,
                                              @Nullable DataBindingComponent bindingComponent) {
        // A view from a different layout, or one with no tag, makes this throw before any child
        // view is cast.
        if (!"layout/pop_login_err_hint_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopLoginErrHintBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id; no value is kept.
        boolean variableSet = true;
            return variableSet;
    }


}
