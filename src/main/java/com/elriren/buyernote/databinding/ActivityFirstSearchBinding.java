/*
 * Binds the activity_first_search layout, exposing its status-bar RelativeLayout, search EditText,
 * cancel TextView and RecyclerView as fields, with no data expressions. Callers obtain an instance
 * through the static inflate and bind methods. The parent-aware inflate hands off to
 * DataBindingUtil, and the rest reach bind, which checks the root's layout tag before
 * constructing. The constructor maps views to slots, registers on the root and schedules a first
 * pass. The only mutable state is the dirty-flag word under the instance lock, which that pass
 * simply clears.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;

/**
 * Binding for activity_first_search.
 */
public class ActivityFirstSearchBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Places the id'd views in slots status_bar 1, et_search 2, cancel 3, rv 4. Slot 0 stays
        // with the LinearLayout stored as mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.rv, 4);
    }

    @NonNull
    public final TextView cancel;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final RelativeLayout statusBar;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits start set so the binding appears pending, until invalidateAll in the constructor
     * sets the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityFirstSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots, 0 to 4. A view whose type differs from its field makes the matching cast
        // below throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cancel = (TextView) bindings[3];
        this.etSearch = (EditText) bindings[2];
        this.rv = (RecyclerView) bindings[4];
        this.statusBar = (RelativeLayout) bindings[1];
        // Records this binding on the root view so DataBindingUtil.getBinding can retrieve it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Only schedules the pass; hasPendingBindings stays true until executeBindings zeroes the
        // flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables in the layout, every id is refused and the argument is not stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so every change notice is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The pass just takes and zeroes the flags under the lock; no view value is derived
            // from data.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityFirstSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFirstSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                             @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityFirstSearchBinding>inflate(inflater, R.layout.activity_first_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFirstSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFirstSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, so container layout params do not apply, then
        // validates through bind.
        return bind(inflater.inflate(R.layout.activity_first_search, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFirstSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFirstSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Refuses a view whose tag is absent or belongs to another layout, reporting the tag in
        // the exception message.
        if (!"layout/activity_first_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFirstSearchBinding(bindingComponent, view);
    }
}
