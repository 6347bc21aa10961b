/*
 * Holds references to the views of a form layout with three EditText inputs in LinearLayout rows,
 * two divider views, a title bar and two TextViews, and returns instances through static inflate
 * and bind methods. No expressions are bound. The dirty flag only marks a pending pass, which
 * executeBindings clears, so callers read typed text and attach handlers through the public
 * fields.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;
import com.elriren.tool.widget.titlebar.TitleBar;

public class ActivityPersonalAccountPassWordBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 through 11. Slot 0, the root RelativeLayout, is found by its
     * binding tag and is the only view whose tag gets cleared.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout againPass;
    @NonNull
    public final EditText etAgainPass;
    @NonNull
    public final EditText etNewPass;
    @NonNull
    public final EditText etOldPass;
    @NonNull
    public final TextView forgetOldPass;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags;
    @NonNull
    public final LinearLayout newPass;
    @NonNull
    public final LinearLayout oldPass;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvUserHint;

    public ActivityPersonalAccountPassWordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root,0);
        this.mDirtyFlags = -1L;
        // Fills 12 slots. Each cast below relies on the layout's view type at that slot, and a
        // mismatch fails here with ClassCastException.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.againPass = (LinearLayout)bindings[8];
        this.etAgainPass = (EditText)bindings[9];
        this.etNewPass = (EditText)bindings[6];
        this.etOldPass = (EditText)bindings[3];
        this.forgetOldPass = (TextView)bindings[11];
        this.line1 = (View)bindings[4];
        this.line2 = (View)bindings[7];
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.newPass = (LinearLayout)bindings[5];
        this.oldPass = (LinearLayout)bindings[2];
        this.titleBar = (TitleBar)bindings[1];
        this.tvUserHint = (TextView)bindings[10];
        // Stores this binding on the root view for later lookup.
        this.setRootTag(root);
        // Overwrites the -1 above with bit value 1 and schedules a pass.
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
            // Returns true from construction or invalidateAll until executeBindings resets the
            // flags.
            return this.mDirtyFlags != 0L;
        }
    }

    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the lock and writes nothing to the views, since no expression
            // touches them.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static ActivityPersonalAccountPassWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPersonalAccountPassWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ( ActivityPersonalAccountPassWordBinding)DataBindingUtil.inflate(inflater, R.layout.activity_personal_account_pass_word, root, attachToRoot, bindingComponent);
    }

    public static ActivityPersonalAccountPassWordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPersonalAccountPassWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then lets bind verify the root tag.
        return bind(inflater.inflate(R.layout.activity_personal_account_pass_word, (ViewGroup)null, false), bindingComponent);
    }

    public static ActivityPersonalAccountPassWordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPersonalAccountPassWordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag raises RuntimeException, so a view from another layout
        // cannot be mapped.
        if (!"layout/activity_personal_account_pass_word_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityPersonalAccountPassWordBinding(bindingComponent, view);
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing. The result is true even for ids it does not know.
        boolean variableSet = true;
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so this never asks for a rebind.
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.old_pass, 2);
        sViewsWithIds.put(R.id.et_old_pass, 3);
        sViewsWithIds.put(R.id.line_1, 4);
        sViewsWithIds.put(R.id.new_pass, 5);
        sViewsWithIds.put(R.id.et_new_pass, 6);
        sViewsWithIds.put(R.id.line_2, 7);
        sViewsWithIds.put(R.id.again_pass, 8);
        sViewsWithIds.put(R.id.et_again_pass, 9);
        sViewsWithIds.put(R.id.tv_user_hint, 10);
        sViewsWithIds.put(R.id.forget_old_pass, 11);
    }
}
