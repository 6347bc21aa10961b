/*
 * Binds activity_personal_forget_pass and gives typed access to its title bar, phone text, code
 * field, getcode text and two new-password fields, so calling code reads input and attaches
 * listeners itself. setVariable accepts no variables. Construction maps the tree into seven slots,
 * caches each view by slot, clears the root's layout tag, marks the binding dirty and schedules a
 * rebind. The rebind pass only clears the dirty flags. inflate and bind both end in a tag check
 * that rejects views from other layouts.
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
import android.widget.TextView;

import com.elriren.buyernote.R;
import com.elriren.tool.widget.titlebar.TitleBar;

/**
 * Binding for activity_personal_forget_pass.
 */
public class ActivityPersonalForgetPassBinding extends ViewDataBinding {

    /**
     * Null, so mapBindings looks for no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six ids take slots 1 to 6 in on-screen order; with the root at 0, the slot count passed
        // to mapBindings is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_phone, 2);
        sViewsWithIds.put(R.id.et_code, 3);
        sViewsWithIds.put(R.id.getcode, 4);
        sViewsWithIds.put(R.id.et_new_pass, 5);
        sViewsWithIds.put(R.id.et_again_pass, 6);
    }

    @NonNull
    public final EditText etAgainPass;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etNewPass;
    @NonNull
    public final TextView getcode;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits set until the constructor's invalidateAll narrows them to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityPersonalForgetPassBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Fields are set in name order, not slot order; each index must match sViewsWithIds, for
        // example etAgainPass at slot 6 and etCode at slot 3.
        this.etAgainPass = (EditText) bindings[6];
        this.etCode = (EditText) bindings[3];
        this.etNewPass = (EditText) bindings[5];
        // getcode is cast to TextView while the three input fields are EditText; a layout that
        // changes any of these types throws ClassCastException here.
        this.getcode = (TextView) bindings[4];
        this.titleBar = (TitleBar) bindings[1];
        this.tvPhone = (TextView) bindings[2];
        // After the root's marker is cleared, setRootTag ties the root to this binding, and
        // invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing, so any earlier value is overwritten with the
            // one bit this layout uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings has run once after the latest
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variable ids, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the same lock that invalidateAll uses, so a
            // concurrent invalidation is either seen here or kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityPersonalForgetPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalForgetPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                             @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPersonalForgetPassBinding>inflate(inflater, R.layout.activity_personal_forget_pass, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPersonalForgetPassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalForgetPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflation without a parent means no container's layout params apply; bind then checks
        // the tag.
        return bind(inflater.inflate(R.layout.activity_personal_forget_pass, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPersonalForgetPassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalForgetPassBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view lacking this layout's marker tag causes a RuntimeException that includes the
        // tag actually found.
        if (!"layout/activity_personal_forget_pass_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalForgetPassBinding(bindingComponent, view);
    }
}
