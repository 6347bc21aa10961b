/*
 * Gives typed access to the order-management screen's title bar, sliding tab strip and view pager.
 * The binding declares no variables, so nothing is written into the views: executeBindings only
 * clears the dirty mask, and the caller must set up the tabs and pages itself. The static inflate
 * and bind methods build instances, and bind first checks the root's layout tag.
 */
package com.elriren.buyernote.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.elriren.buyernote.R;
import com.elriren.tool.widget.titlebar.TitleBar;

public class ActivityBusinessOrderManageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These ids take slots 1 to 3, and slot 0 holds the root, so mapBindings is given a size
        // of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tab, 2);
        sViewsWithIds.put(R.id.vp, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;
    @NonNull
    public final SlidingTabLayout tab;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final ViewPager vp;

    public ActivityBusinessOrderManageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root has its tag cleared, since no other view receives a bound value.
        this.mboundView0.setTag(null);
        this.tab = (SlidingTabLayout) bindings[2];
        this.titleBar = (TitleBar) bindings[1];
        this.vp = (ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there is no variable to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings pass clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id yet stores nothing, since this layout declares no variables.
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
        // Clearing the mask is the whole pass; afterwards hasPendingBindings reports false until
        // invalidateAll sets the bit again.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityBusinessOrderManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBusinessOrderManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and returns the
        // binding for it.
        return (ActivityBusinessOrderManageBinding) DataBindingUtil.<ActivityBusinessOrderManageBinding>inflate(inflater, R.layout.activity_business_order_manage, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBusinessOrderManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBusinessOrderManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the layout tag check still
        // runs.
        return bind(inflater.inflate(R.layout.activity_business_order_manage, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBusinessOrderManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBusinessOrderManageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for the first variant of this layout passes; any other tag, null
        // included, throws with that tag in the message.
        if (!"layout/activity_business_order_manage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBusinessOrderManageBinding(bindingComponent, view);
    }

}
