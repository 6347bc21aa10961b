/*
 * Wraps the login screen's view tree so callers get typed, final references to its views without
 * repeated lookups. Every entry point, inflate or bind, ends in the constructor. The constructor
 * walks the tree once through mapBindings, fills each field from a fixed slot, clears the root's
 * layout tag, attaches itself to the root and marks itself dirty. The only mutable state is
 * mDirtyFlags, guarded by the instance lock: invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it without touching any view.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.elriren.buyernote.R;

/**
 * Binding for fragment_login: the 13 views with ids that LoginFragment uses, under a private root;
 * no variables.
 */
public class FragmentLoginBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; each id has its own slot below 14.
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are array slots. For example, the view with id login lands
        // in bindings[10], which the constructor casts to Button.
        sViewsWithIds.put(R.id.et_phone, 1);
        sViewsWithIds.put(R.id.iv_cancel, 2);
        sViewsWithIds.put(R.id.anchor, 3);
        sViewsWithIds.put(R.id.hint_pass_hint, 4);
        sViewsWithIds.put(R.id.et_code_pass, 5);
        sViewsWithIds.put(R.id.getcode, 6);
        sViewsWithIds.put(R.id.code_type, 7);
        sViewsWithIds.put(R.id.pass_type, 8);
        sViewsWithIds.put(R.id.reset_pass, 9);
        sViewsWithIds.put(R.id.login, 10);
        sViewsWithIds.put(R.id.wx_login, 11);
        sViewsWithIds.put(R.id.qq_login, 12);
        sViewsWithIds.put(R.id.wb_login, 13);
    }

    @NonNull
    public final Space anchor;
    @NonNull
    public final TextView codeType;
    @NonNull
    public final EditText etCodePass;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final TextView getcode;
    @NonNull
    public final TextView hintPassHint;
    @NonNull
    public final ImageView ivCancel;
    @NonNull
    public final Button login;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView passType;
    @NonNull
    public final ImageView qqLogin;
    @NonNull
    public final TextView resetPass;
    @NonNull
    public final ImageView wbLogin;
    @NonNull
    public final ImageView wxLogin;
    /**
     * The -1 lasts only until the constructor's invalidateAll sets the flag to 0x1; only
     * executeBindings brings it back to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 14 is the array length: slot 0 for the root plus the 13 slots given in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        // Each cast must match the class of that id's view in the layout, or construction fails
        // with ClassCastException.
        this.anchor = (Space) bindings[3];
        this.codeType = (TextView) bindings[7];
        this.etCodePass = (EditText) bindings[5];
        this.etPhone = (EditText) bindings[1];
        this.getcode = (TextView) bindings[6];
        this.hintPassHint = (TextView) bindings[4];
        this.ivCancel = (ImageView) bindings[2];
        this.login = (Button) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.passType = (TextView) bindings[8];
        this.qqLogin = (ImageView) bindings[12];
        this.resetPass = (TextView) bindings[9];
        this.wbLogin = (ImageView) bindings[13];
        this.wxLogin = (ImageView) bindings[11];
        // This must run after mapBindings, which reads the root's tag to recognise it. Once the
        // tag is cleared, passing the same view to bind again fails the tag check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules a rebind, so a new instance reports pending bindings
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: the flag is 0x1 after construction, giving true; it is 0 after
            // executeBindings, giving false.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value and stores none of them.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was told of zero observed fields, so no field change ever leads to
        // a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentLoginBinding>inflate(inflater, R.layout.fragment_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent leaves the root's layout_ attributes unresolved, so whoever
        // adds the view has to supply its layout params.
        return bind(inflater.inflate(R.layout.fragment_login, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Example: a view inflated from fragment_lower_shelf carries
        // "layout/fragment_lower_shelf_0" and is rejected. A root already bound here is rejected
        // too, because its tag is now null, giving "view tag isn't correct on view:null".
        if (!"layout/fragment_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLoginBinding(bindingComponent, view);
    }
}
