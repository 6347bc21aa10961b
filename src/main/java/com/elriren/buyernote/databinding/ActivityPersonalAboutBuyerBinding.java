/*
 * Holds references to the views of a layout with three RelativeLayout rows and a version TextView,
 * and returns instances through static inflate and bind methods. No expressions are bound. The
 * dirty flag only records that a pass is pending, and executeBindings merely clears it, so callers
 * work with the public view fields directly.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;

public class ActivityPersonalAboutBuyerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 through 4 of the bindings array. Slot 0, the root, is found by its
     * binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout function;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;
    @NonNull
    public final RelativeLayout score;
    @NonNull
    public final TextView tvVersion;
    @NonNull
    public final RelativeLayout versionUpdate;

    public ActivityPersonalAboutBuyerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root,0);
        this.mDirtyFlags = -1L;
        // Fills 5 slots from the root's tree. Each index read below must stay in that range and
        // match sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.function = (RelativeLayout)bindings[3];
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.score = (RelativeLayout)bindings[2];
        this.tvVersion = (TextView)bindings[1];
        this.versionUpdate = (RelativeLayout)bindings[4];
        this.setRootTag(root);
        // Sets the single dirty bit and schedules a pass, so hasPendingBindings reports true until
        // executeBindings runs.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags under the lock. No view values are written.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static ActivityPersonalAboutBuyerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPersonalAboutBuyerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ( ActivityPersonalAboutBuyerBinding)DataBindingUtil.inflate(inflater, R.layout.activity_personal_about_buyer, root, attachToRoot, bindingComponent);
    }

    public static ActivityPersonalAboutBuyerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPersonalAboutBuyerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_personal_about_buyer, (ViewGroup)null, false), bindingComponent);
    }

    public static ActivityPersonalAboutBuyerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPersonalAboutBuyerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects, with a RuntimeException, any root whose tag differs from this layout's tag
        // string.
        if (!"layout/activity_personal_about_buyer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityPersonalAboutBuyerBinding(bindingComponent, view);
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to super means no observable fields are tracked, so field changes never
        // trigger a rebind.
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_version, 1);
        sViewsWithIds.put(R.id.score, 2);
        sViewsWithIds.put(R.id.function, 3);
        sViewsWithIds.put(R.id.version_update, 4);
    }
}
