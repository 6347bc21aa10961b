/*
 * Binds the activity_qrscan layout by locating its root RelativeLayout, a FrameLayout container
 * and a TitleBar once, in the constructor, and exposing them as fields so callers need no view
 * lookups. The static inflate and bind overloads all end in the constructor, after bind has
 * checked the root's layout tag. The layout declares no variables or expressions, so the
 * dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings only sets and clears a
 * flag and writes nothing to the views.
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
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.elriren.buyernote.R;
import com.elriren.tool.widget.titlebar.TitleBar;

public class ActivityQrscanBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fl_my_container, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
    }
    // views
    @NonNull
    public final FrameLayout flMyContainer;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TitleBar titleBar;

    public ActivityQrscanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree once and fills the array by slot: fl_my_container lands
        // at 1, title_bar at 2 and the tagged root at 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.flMyContainer = (FrameLayout) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag only serves to find it while mapping. Clearing it here lets setRootTag
        // then store this binding on the root, so DataBindingUtil.getBinding can return it later.
        this.rootLayout.setTag(null);
        this.titleBar = (TitleBar) bindings[2];
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    /**
     * A nonzero value means a rebind is pending. Every read and write happens inside
     * synchronized(this), so the set in invalidateAll and the swap in executeBindings cannot
     * interleave.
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
        switch(variableId) {
        }
        // No variables are declared, so any id is reported as accepted and nothing is stored.
        return true;
    }

    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock, so hasPendingBindings returns false once
        // this has run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityQrscanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQrscanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityQrscanBinding)DataBindingUtil.<ActivityQrscanBinding>inflate(inflater, R.layout.activity_qrscan, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityQrscanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQrscanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so no layout params derived from a
        // parent are applied before the result is checked and bound.
        return bind(inflater.inflate(R.layout.activity_qrscan, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityQrscanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQrscanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker string. A null tag, or a view inflated
        // from another layout, fails equals and throws with the actual tag in the message.
        if (!"layout/activity_qrscan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQrscanBinding(bindingComponent, view);
    }
}
