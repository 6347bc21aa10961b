/*
 * Wraps the edit_pass layout, a LinearLayout root holding six EditText views, in the typed fields
 * et1 to et6. The static block assigns those views slots 1 to 6. The constructor has mapBindings
 * fill a seven-slot array and casts each slot into place, and the inflate and bind factories all
 * end in that constructor. Nothing is bound from data; mDirtyFlags only records whether the empty
 * binding pass is still due.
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
import android.widget.EditText;
import android.widget.LinearLayout;

import com.elriren.buyernote.R;

public class EditPassBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each EditText id to its slot; mapBindings reads it while walking the view tree.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText et1;
    @NonNull
    public final EditText et2;
    @NonNull
    public final EditText et3;
    @NonNull
    public final EditText et4;
    @NonNull
    public final EditText et5;
    @NonNull
    public final EditText et6;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Pending-pass flags, touched only inside synchronized blocks on this object.
     */
    private long mDirtyFlags;

    public EditPassBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        // All bits set, so hasPendingBindings is true even before invalidateAll runs.
        this.mDirtyFlags = -1L;
        // Seven slots: 0 for the root found by its layout/edit_pass_0 tag, and 1 to 6 for the ids
        // in sViewsWithIds.
        Object[] bindings = mapBindings(component, view, 7, sIncludes, sViewsWithIds);
        this.et1 = (EditText)bindings[1];
        this.et2 = (EditText)bindings[2];
        this.et3 = (EditText)bindings[3];
        this.et4 = (EditText)bindings[4];
        this.et5 = (EditText)bindings[5];
        this.et6 = (EditText)bindings[6];
        this.mboundView0 = (LinearLayout)bindings[0];
        // Removes the layout tag once mapped, so bind rejects a second attempt on the same root.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view for later lookup through DataBindingUtil.
        this.setRootTag(view);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        // Schedules executeBindings for a later frame, outside the lock.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending from construction or invalidateAll until executeBindings resets the flags.
            if (this.mDirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    /**
     * Returns true for any id but keeps nothing, because this binding has no variable fields.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Zero observed fields were passed to the base, so no field change is ever reported.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Only the flags are reset; no EditText is written in this pass.
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static EditPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds because DataBindingUtil builds the binding that matches
        // R.layout.edit_pass.
        return (EditPassBinding)DataBindingUtil.inflate(inflater, R.layout.edit_pass, root, attachToRoot, component);
    }

    @NonNull
    public static EditPassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflated without a parent, so the root's layout params are ignored, then checked by
        // bind.
        return bind(inflater.inflate(R.layout.edit_pass, null, false), component);
    }

    @NonNull
    public static EditPassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditPassBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Example: the root of another layout, or a root whose tag an earlier binding cleared,
        // gives a different or null tag and throws.
        if (!"layout/edit_pass_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new EditPassBinding(component, view);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot must match a cast in the constructor: et_1 at 1 becomes et1 from bindings[1],
        // and so on up to et_6 at 6.
        sViewsWithIds.put(R.id.et_1, 1);
        sViewsWithIds.put(R.id.et_2, 2);
        sViewsWithIds.put(R.id.et_3, 3);
        sViewsWithIds.put(R.id.et_4, 4);
        sViewsWithIds.put(R.id.et_5, 5);
        sViewsWithIds.put(R.id.et_6, 6);
    }
}
