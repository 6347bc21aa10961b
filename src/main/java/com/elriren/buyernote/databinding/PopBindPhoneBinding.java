/*
 * Exposes the views of the pop_bind_phone layout, which has three edit texts, a get-code button
 * and two more buttons under a linear layout root. The four static inflate overloads either
 * inflate and then call bind, or go through DataBindingUtil. Both routes construct the binding
 * from a view that carries the pop_bind_phone_0 tag. The constructor fills the public fields from
 * the mapped array and leaves one dirty bit set. The next frame's executeBindings clears that bit
 * without changing any view.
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
import android.widget.EditText;
import android.widget.LinearLayout;

import com.elriren.buyernote.R;

public class PopBindPhoneBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btGetcode;
    @NonNull
    public final Button button;
    @NonNull
    public final Button buttonCancel;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etPass;
    @NonNull
    public final EditText etPhone;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot order here follows the ids, not the field names. Phone is 1, pass 2, code 3,
        // get-code 4, cancel 5 and button 6.
        sViewsWithIds.put(R.id.et_phone, 1);
        sViewsWithIds.put(R.id.et_pass, 2);
        sViewsWithIds.put(R.id.et_code, 3);
        sViewsWithIds.put(R.id.bt_getcode, 4);
        sViewsWithIds.put(R.id.button_cancel, 5);
        sViewsWithIds.put(R.id.button, 6);
    }

    public PopBindPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The size 7 is one root slot plus six id slots. Adding a view id to the map needs the
        // size raised to match.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btGetcode = (Button) bindings[4];
        // The button field comes from slot 6, not from the slot next to buttonCancel's slot 5.
        this.button = (Button) bindings[6];
        this.buttonCancel = (Button) bindings[5];
        this.etCode = (EditText) bindings[3];
        this.etPass = (EditText) bindings[2];
        this.etPhone = (EditText) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // This drops the root's layout tag after mapping, so a second bind on the same view
        // throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writing 1 replaces any earlier value, including the -1 set in the constructor.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, whether -1 or 1, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // The flag is reset inside the lock so that an invalidateAll racing this call either
            // lands before the reset or leaves the flag dirty afterwards.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is kept. Every variable id returns true.
        return true;
    }

    @NonNull
    public static PopBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The result is cast from the binding that DataBindingUtil picks for
        // R.layout.pop_bind_phone. When attachToRoot is true and root is non-null, the view is
        // added to that parent.
        return (PopBindPhoneBinding) DataBindingUtil.inflate(inflater, R.layout.pop_bind_phone, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The parent is null, so the view is created detached and then checked by bind.
        return bind(inflater.inflate(R.layout.pop_bind_phone, null, false), bindingComponent);
    }

    @NonNull
    public static PopBindPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopBindPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/pop_bind_phone_0".equals(view.getTag())) {
            return new PopBindPhoneBinding(bindingComponent, view);
        }
        // A view without the pop_bind_phone_0 tag, including one whose tag was cleared by an
        // earlier bind, is rejected here.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
