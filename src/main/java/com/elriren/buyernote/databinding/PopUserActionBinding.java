/*
 * Wraps an inflated pop_user_action tree and exposes three TextViews and a RelativeLayout as final
 * fields, each fetched once in the constructor from the slot the static id map names. The inflate
 * methods use DataBindingUtil when a parent is supplied, or inflate detached and pass the view to
 * bind, which checks the layout tag before construction. There are no variables or observed
 * fields, so the dirty flag only records whether the single empty binding pass is still due.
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

/**
 * Binding for pop_user_action: the 4 views with ids that OtherUserDetailsActivity uses, under a
 * private root; no variables.
 */
public class PopUserActionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts exist, so mapBindings needs no include data.
        sIncludes = null;
        // Slot 0 is the root; each id has its own slot below 5.
        sViewsWithIds = new SparseIntArray();
        // complain, put_black, tv_put_black and button_cancel take slots 1 to 4; with the root at
        // 0 that makes the 5 used in the constructor.
        sViewsWithIds.put(R.id.complain, 1);
        sViewsWithIds.put(R.id.put_black, 2);
        sViewsWithIds.put(R.id.tv_put_black, 3);
        sViewsWithIds.put(R.id.button_cancel, 4);
    }

    @NonNull
    public final TextView buttonCancel;
    @NonNull
    public final TextView complain;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout putBlack;
    @NonNull
    public final TextView tvPutBlack;
    /**
     * All bits start set; the constructor's invalidateAll sets it to 1 and executeBindings to 0.
     */
    private long mDirtyFlags = -1L;

    public PopUserActionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 counts observable local fields; with none, onFieldChange never has a change to
        // handle.
        super(bindingComponent, root, 0);
        // Cast indices below follow the static map; putBlack is the RelativeLayout in slot 2, and
        // a type mismatch in the layout throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.buttonCancel = (TextView) bindings[4];
        this.complain = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.putBlack = (RelativeLayout) bindings[2];
        this.tvPutBlack = (TextView) bindings[3];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag; hasPendingBindings treats any nonzero value as pending.
            mDirtyFlags = 0x1L;
        }
        // Requested after the lock is dropped, so it never runs under this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Drops any id and value, since no variable exists, and reports true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated; the pass consists of clearing the flag.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PopUserActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopUserActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root and attaches only when attachToRoot is true.
        return DataBindingUtil.<PopUserActionBinding>inflate(inflater, R.layout.pop_user_action, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopUserActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopUserActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent leaves the root's layout attributes unresolved against one; the
        // view then must pass bind's tag check.
        return bind(inflater.inflate(R.layout.pop_user_action, null, false), bindingComponent);
    }

    @NonNull
    public static PopUserActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopUserActionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must match exactly; null or another layout's tag throws, with the actual tag in
        // the message.
        if (!"layout/pop_user_action_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopUserActionBinding(bindingComponent, view);
    }
}
