/*
 * Gives typed references to the views of the fragment_register layout: phone, code, password and
 * invitation-code inputs, their divider lines, a get-code text view and a register container. The
 * static inflate and bind methods either inflate that layout or accept an inflated root, check its
 * layout tag, and call the constructor. The constructor has mapBindings walk the view tree once
 * and fill an array whose slots come from sViewsWithIds. The layout declares no binding variables,
 * so the dirty-flag methods only record whether a rebind is pending, and executeBindings writes
 * nothing to the views.
 */
package com.elriren.buyernote.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.Space;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;

public class FragmentRegisterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id in the layout to its slot in the array returned by mapBindings. Slot 0 is
     * kept for the root, so the fifteen entries here use slots 1 to 15.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static
    {
        sViewsWithIds.put(R.id.anchor, 1);
        sViewsWithIds.put(R.id.phone, 2);
        sViewsWithIds.put(R.id.et_phone, 3);
        sViewsWithIds.put(R.id.line_1, 4);
        sViewsWithIds.put(R.id.code, 5);
        sViewsWithIds.put(R.id.et_code, 6);
        sViewsWithIds.put(R.id.getcode, 7);
        sViewsWithIds.put(R.id.line_2, 8);
        sViewsWithIds.put(R.id.pass, 9);
        sViewsWithIds.put(R.id.et_pass, 10);
        sViewsWithIds.put(R.id.line_3, 11);
        sViewsWithIds.put(R.id.invitation_code, 12);
        sViewsWithIds.put(R.id.et_invitation_code, 13);
        sViewsWithIds.put(R.id.line_4, 14);
        sViewsWithIds.put(R.id.register, 15);
    }

    // views
    @NonNull
    public final Space anchor;
    @NonNull
    public final LinearLayout code;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etInvitationCode;
    @NonNull
    public final EditText etPass;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final TextView getcode;
    @NonNull
    public final LinearLayout invitationCode;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final View line4;
    @NonNull
    public final LinearLayout pass;
    @NonNull
    public final LinearLayout phone;
    @NonNull
    public final RelativeLayout register;

    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts at -1, with every bit set, so a new binding reports pending work until
     * executeBindings clears it. invalidateAll narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1;

    public FragmentRegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 16 is the array length: the root in slot 0 plus the fifteen id slots, so
        // bindings[15] is the last index. This count must grow with the static map.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.anchor = (Space) bindings[1];
        this.code = (LinearLayout) bindings[5];
        this.etCode = (EditText) bindings[6];
        this.etInvitationCode = (EditText) bindings[13];
        this.etPass = (EditText) bindings[10];
        this.etPhone = (EditText) bindings[3];
        this.getcode = (TextView) bindings[7];
        this.invitationCode = (LinearLayout) bindings[12];
        this.line1 = (View) bindings[4];
        this.line2 = (View) bindings[8];
        this.line3 = (View) bindings[11];
        this.line4 = (View) bindings[14];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked. A second bind on this same root then sees a
        // null tag and throws.
        this.mboundView0.setTag(null);
        this.pass = (LinearLayout) bindings[9];
        this.phone = (LinearLayout) bindings[2];
        this.register = (RelativeLayout) bindings[15];
        // Stores this binding on the root view so the library can later find the binding from the
        // view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // The lock keeps the write here from interleaving with the read-and-clear in
        // executeBindings.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the starting -1, means executeBindings has not run
            // since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so every id is accepted, nothing is stored and true
        // is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observable fields, so there is never a field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags under the lock is the method's whole effect. Afterwards
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passes DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent, @Nullable final DataBindingComponent bindingComponent) {
        // Following LayoutInflater rules, parent supplies layout parameters and the view is
        // attached only when attachToParent is true. The result is then bound.
        return DataBindingUtil.<FragmentRegisterBinding>inflate(inflater, com.elriren.buyernote.R.layout.fragment_register, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // With no parent, the root gets no layout parameters from a container; bind then validates
        // its tag.
        return bind(inflater.inflate(com.elriren.buyernote.R.layout.fragment_register, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentRegisterBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRegisterBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The inflated root is tagged with the layout it came from. Any other view, or a root
        // already bound, fails here and the message shows the tag found. Calling equals on the
        // literal makes a null tag fail cleanly instead of throwing NullPointerException.
        if (!"layout/fragment_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRegisterBinding(bindingComponent, view);
    }
}
