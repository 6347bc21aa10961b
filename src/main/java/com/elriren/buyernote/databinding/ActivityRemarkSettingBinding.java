/*
 * Binds the activity_remark_setting layout: a root LinearLayout holding a TitleBar and a
 * SimpleEditText for the remark text. The constructor resolves these views once through
 * mapBindings and keeps them in final fields, then marks the binding dirty and asks for a rebind.
 * The layout has no data variables, so a rebind only clears the pending flag. The inflate and bind
 * factories differ only in how the root view is obtained, and all of them verify the root's layout
 * tag before constructing.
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
import com.elriren.buyernote.mvvm.ui.widget.edittext.SimpleEditText;
import com.elriren.tool.widget.titlebar.TitleBar;

public class ActivityRemarkSettingBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.et_remark, 2);
    }
    // views
    @NonNull
    public final SimpleEditText etRemark;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TitleBar titleBar;

    public ActivityRemarkSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // The casts must match the view types declared for each slot: slot 2 has to be a
        // SimpleEditText, or construction fails with ClassCastException.
        this.etRemark = (SimpleEditText) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root keeps its marker tag only until mapping is done. It is cleared so that
        // setRootTag can attach this binding object to the root view.
        this.rootLayout.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        setRootTag(root);
        // Starts with all bindings dirty and a rebind requested, so hasPendingBindings is true
        // until executeBindings runs.
        invalidateAll();
    }

    /**
     * Guarded by synchronized(this) in every method that touches it.
     */
    private long mDirtyFlags = -1L;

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
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is declared, so every variable id falls through and is reported as handled.
        switch(variableId) {
        }
        return true;
    }

    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the same lock that invalidateAll uses.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityRemarkSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRemarkSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRemarkSettingBinding)DataBindingUtil.<ActivityRemarkSettingBinding>inflate(inflater, R.layout.activity_remark_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRemarkSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRemarkSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing null as the parent with attachToRoot false returns the layout root itself, which
        // bind then checks and wraps.
        return bind(inflater.inflate(R.layout.activity_remark_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRemarkSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRemarkSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Guards against binding a view from a different layout. Only the exact marker string
        // passes, and a missing or foreign tag throws with that tag shown.
        if (!"layout/activity_remark_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRemarkSettingBinding(bindingComponent, view);
    }
}
