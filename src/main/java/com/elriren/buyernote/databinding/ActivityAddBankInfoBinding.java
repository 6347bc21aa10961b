/*
 * Gives the bank-info screen typed references to its card row, bank type and name labels, phone
 * field, cancel icon, checkbox, next button and root LinearLayout. The inflate and bind factories
 * check that the root carries this layout's tag and then construct the binding. The constructor
 * maps the whole view tree into an 8-slot array in a single pass. With no layout variables,
 * setVariable and onFieldChange always return false, and a rebind only clears the dirty flag.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;

/**
 * Binding for activity_add_bank_info.
 */
public class ActivityAddBankInfoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots follow this table rather than field order. For example, bankType gets slot 2 and
        // bankName slot 3, while slot 0 is kept for the root, so the highest slot 7 requires an
        // array of 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.bank_type, 2);
        sViewsWithIds.put(R.id.bank_name, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.iv_cancel, 5);
        sViewsWithIds.put(R.id.cb, 6);
        sViewsWithIds.put(R.id.next, 7);
    }

    @NonNull
    public final TextView bankName;
    @NonNull
    public final TextView bankType;
    @NonNull
    public final LinearLayout card;
    @NonNull
    public final CheckBox cb;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final ImageView ivCancel;
    @NonNull
    public final TextView next;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1, meaning all bits are set, so the binding counts as pending from construction;
     * invalidateAll then narrows it to a single bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddBankInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removing the root's layout tag means bind refuses this view from now on, which stops a
        // second binding from being built over it.
        this.mboundView0.setTag(null);
        this.bankName = (TextView) bindings[3];
        this.bankType = (TextView) bindings[2];
        // The card is a second LinearLayout inside the root and a distinct view from mboundView0;
        // a view of another type in the XML makes this cast throw ClassCastException.
        this.card = (LinearLayout) bindings[1];
        this.cb = (CheckBox) bindings[6];
        this.etPhone = (EditText) bindings[4];
        this.ivCancel = (ImageView) bindings[5];
        this.next = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Rebinding is deferred to a later frame; setting the flag under the lock first makes
        // hasPendingBindings true straight away.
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
        // Any variable id is rejected, because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to watch, which is why the superclass was given a count
        // of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Resets the flags atomically; the layout has no expressions, so nothing is written to
            // the views.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityAddBankInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddBankInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                             @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding; when attachToRoot is true,
        // the new view is also added to root.
        return DataBindingUtil.<ActivityAddBankInfoBinding>inflate(inflater, R.layout.activity_add_bank_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddBankInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This overload inflates with no parent, so any layout_ attributes on the root are not
        // applied.
        return bind(inflater.inflate(R.layout.activity_add_bank_info, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddBankInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddBankInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this exact tag, such as another layout's root or one whose tag the
        // constructor has already cleared, ends in a RuntimeException.
        if (!"layout/activity_add_bank_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddBankInfoBinding(bindingComponent, view);
    }
}
