/*
 * Binds the dialog_version_update layout to typed fields: a RelativeLayout root, two TextViews, an
 * ImageView and a RelativeLayout named update. The static block gives each view id a slot. The
 * constructor lets mapBindings fill a five-slot array from the view tree and casts each slot into
 * its field. Every inflate and bind factory ends in that constructor. No variables or observables
 * are bound, so the only changing state is mDirtyFlags, which invalidateAll sets and
 * executeBindings clears.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;

public class DialogVersionUpdateBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table filled by the static block; mapBindings uses it to put each view it finds
     * at that slot in the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivCancel;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvVersion;
    @NonNull
    public final RelativeLayout update;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Nonzero while a binding pass is pending; read and written only inside synchronized blocks on
     * this object.
     */
    private long mDirtyFlags;

    public DialogVersionUpdateBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange never reports one.
        super(component, view, 0);
        // Starts with every bit set, so the binding counts as pending even before invalidateAll
        // runs at the end.
        this.mDirtyFlags = -1L;
        // Slot 0 is the root, found by its layout/dialog_version_update_0 tag; slots 1 to 4 come
        // from sViewsWithIds, so the size 5 must exceed the largest slot.
        Object[] bindings = mapBindings(component, view, 5, sIncludes, sViewsWithIds);
        this.ivCancel = (ImageView)bindings[4];
        this.mboundView0 = (RelativeLayout)bindings[0];
        // Clears the layout tag once the root is mapped, so a later bind on the same view fails
        // the tag check.
        this.mboundView0.setTag(null);
        this.tvContent = (TextView)bindings[2];
        this.tvVersion = (TextView)bindings[1];
        this.update = (RelativeLayout)bindings[3];
        // Ties this binding to the root view so DataBindingUtil.getBinding can return it later.
        this.setRootTag(view);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        // Called after the lock is released; it schedules executeBindings for a later frame rather
        // than running it here.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings has reset the flags.
            if (this.mDirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    /**
     * Reports every variable id as handled but stores nothing, since this binding has no variable
     * fields.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The whole pass is this reset; no view receives a value.
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil builds the binding that matches R.layout.dialog_version_update, which is
        // why this cast holds.
        return (DialogVersionUpdateBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_version_update, root, attachToRoot, component);
    }

    @NonNull
    public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.dialog_version_update, null, false), component);
    }

    @NonNull
    public static DialogVersionUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogVersionUpdateBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Example: a view from another layout, or a root already bound (its tag now null), fails
        // here and throws with that tag in the message.
        if (!"layout/dialog_version_update_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new DialogVersionUpdateBinding(component, view);
        }
    }

    static {
        // Slot numbers must match the indices cast in the constructor, e.g. iv_cancel at 4 becomes
        // the ImageView taken from bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_version, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.update, 3);
        sViewsWithIds.put(R.id.iv_cancel, 4);
    }
}
