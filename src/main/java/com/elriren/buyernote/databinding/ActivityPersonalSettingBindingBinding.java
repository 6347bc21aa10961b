/*
 * Gives typed access to the title bar and RecyclerView of the personal-settings layout, so callers
 * need no view lookups. The static inflate and bind methods create or check the view tree and then
 * run the constructor. The constructor fills the public fields from one pass of mapBindings over
 * the id table. A dirty-flag long, guarded by the instance lock, records whether a rebind is
 * pending. The layout has no variables, so executeBindings only clears that flag.
 */
package com.elriren.buyernote.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elriren.buyernote.R;
import com.elriren.tool.widget.titlebar.TitleBar;

public class ActivityPersonalSettingBindingBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root, so
     * the title bar lands in slot 1 and the RecyclerView in slot 2.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.rv, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TitleBar titleBar;

    public ActivityPersonalSettingBindingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observable fields tracked, which matches onFieldChange never
        // reacting.
        super(bindingComponent, root, 0);
        // The 3 is the slot count: the root plus the two ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rv = (RecyclerView) bindings[2];
        this.titleBar = (TitleBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll
     * narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which clears the flag again.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // The layout has no bound variables; only the dirty flags are cleared.
        long dirtyFlags = 0;
        // Read and cleared under the same lock that invalidateAll and hasPendingBindings use.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityPersonalSettingBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonalSettingBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPersonalSettingBindingBinding)DataBindingUtil.<ActivityPersonalSettingBindingBinding>inflate(inflater, R.layout.activity_personal_setting_binding, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPersonalSettingBindingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonalSettingBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind, so the tag check below
        // also applies.
        return bind(inflater.inflate(R.layout.activity_personal_setting_binding, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPersonalSettingBindingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonalSettingBindingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying exactly this tag string is accepted; an untagged or foreign view
        // throws.
        if (!"layout/activity_personal_setting_binding_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalSettingBindingBinding(bindingComponent, view);
    }

}
