/*
 * Wraps the pop_hint layout: a root LinearLayout holding a hint TextView and two Buttons, button
 * and buttonCancel, each exposed as a final field resolved in the constructor. Instances come from
 * the static inflate and bind methods, with bind checking the root's marker tag first. No
 * variables are bound, so rebinding only resets the dirty flag.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;

public class PopHintBinding extends ViewDataBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids map to bindings slots 1 to 3 and slot 0 is the root; the casts in the constructor
        // index by these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hint, 1);
        sViewsWithIds.put(R.id.button_cancel, 2);
        sViewsWithIds.put(R.id.button, 3);
    }

    @NonNull
    public final Button button;
    @NonNull
    public final Button buttonCancel;
    @NonNull
    public final TextView hint;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Set to -1 so the binding reads as pending from the moment it exists.
     */
    private long mDirtyFlags = -1L;

    public PopHintBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus three ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.button = (Button) bindings[3];
        this.buttonCancel = (Button) bindings[2];
        this.hint = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the marker tag that bind matched against.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this binding uses.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: right after construction invalidateAll has stored 1, so this returns true
            // until executeBindings runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags = 0;
        synchronized(this) {
            // The reset happens inside the lock, so a concurrent invalidateAll either lands before
            // the snapshot or sets the flag again after it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PopHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates and builds the binding, and attachToRoot
        // decides whether the view is added to root.
        return DataBindingUtil.<PopHintBinding>inflate(inflater, R.layout.pop_hint, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.pop_hint, null, false), bindingComponent);
    }

    @NonNull
    public static PopHintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopHintBinding bind(@NonNull View view,
                                      @Nullable DataBindingComponent bindingComponent) {
        // A null tag fails too, since equals returns false, and the exception message then shows
        // null.
        if (!"layout/pop_hint_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopHintBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


}
