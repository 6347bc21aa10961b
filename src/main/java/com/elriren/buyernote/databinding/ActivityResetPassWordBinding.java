/*
 * Holds typed references to the views of the reset-password layout, looked up once by resource id,
 * so screen code reads fields instead of searching the view tree. Every static inflate and bind
 * overload ends in the constructor. The constructor fills an 18-slot array from the view tree
 * through mapBindings and casts each slot into a field. The layout binds no variables or
 * observable fields, so the rebind cycle only sets and clears one dirty flag under the instance
 * lock.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;

public class ActivityResetPassWordBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layout carries its own binding, so mapBindings is given none.
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is kept for the
        // root, so ids start at 1, and the highest slot, 17, is why the constructor asks for 18
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.back_off, 2);
        sViewsWithIds.put(R.id.login_logo, 3);
        sViewsWithIds.put(R.id.phone, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
        sViewsWithIds.put(R.id.line_1, 6);
        sViewsWithIds.put(R.id.code, 7);
        sViewsWithIds.put(R.id.et_code, 8);
        sViewsWithIds.put(R.id.getcode, 9);
        sViewsWithIds.put(R.id.line_2, 10);
        sViewsWithIds.put(R.id.pass, 11);
        sViewsWithIds.put(R.id.et_reset_pass, 12);
        sViewsWithIds.put(R.id.line_3, 13);
        sViewsWithIds.put(R.id.repeat_pass, 14);
        sViewsWithIds.put(R.id.et_repeat_pass, 15);
        sViewsWithIds.put(R.id.line_4, 16);
        sViewsWithIds.put(R.id.reset, 17);
    }
    // views
    @NonNull
    public final ImageView backOff;
    @NonNull
    public final LinearLayout code;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etRepeatPass;
    @NonNull
    public final EditText etResetPass;
    @NonNull
    public final TextView getcode;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final View line4;
    @NonNull
    public final ImageView loginLogo;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final LinearLayout pass;
    @NonNull
    public final LinearLayout phone;
    @NonNull
    public final LinearLayout repeatPass;
    @NonNull
    public final RelativeLayout reset;
    @NonNull
    public final RelativeLayout titleBar;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because nothing is observed, so a field change never requests a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set and nothing is stored, since this binding has no
        // variables.
        return true;
    }

    /**
     * Starts as -1, with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used. It is set under the lock before requestRebind, so
                // the scheduled pass sees pending work.
                mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    // False if the bindings have been updated.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so an invalidateAll that follows
            // sets the flag again instead of being lost. There are no expressions to apply
            // afterwards.
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

     public ActivityResetPassWordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local fields are registered with the base class, which matches the empty
        // onFieldChange.
        super(bindingComponent, root, 0);
        // Each view under root whose id is in sViewsWithIds goes to its slot, and the root goes to
        // slot 0. 18 is one past the largest slot, 17; for example, R.id.reset lands at index 17.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.backOff = (ImageView) bindings[2];
        this.code = (LinearLayout) bindings[7];
        this.etCode = (EditText) bindings[8];
        this.etPhone = (EditText) bindings[5];
        this.etRepeatPass = (EditText) bindings[15];
        this.etResetPass = (EditText) bindings[12];
        this.getcode = (TextView) bindings[9];
        this.line1 = (View) bindings[6];
        this.line2 = (View) bindings[10];
        this.line3 = (View) bindings[13];
        this.line4 = (View) bindings[16];
        this.loginLogo = (ImageView) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // This clears the plain tag that bind checks, so a second bind call on this same root
        // throws instead of building another binding.
        this.mboundView0.setTag(null);
        this.pass = (LinearLayout) bindings[11];
        this.phone = (LinearLayout) bindings[4];
        this.repeatPass = (LinearLayout) bindings[14];
        this.reset = (RelativeLayout) bindings[17];
        this.titleBar = (RelativeLayout) bindings[1];
        // Registers this instance on the root so DataBindingUtil can later find the binding from
        // the view.
        setRootTag(root);
        // Schedules the first binding pass; it only clears the dirty flag.
        invalidateAll();
    }

    @NonNull
    public static ActivityResetPassWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,  boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityResetPassWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,  boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates and binds in one step, and attachToRoot
        // decides whether the new view is added to that parent.
        return (ActivityResetPassWordBinding)DataBindingUtil.<ActivityResetPassWordBinding>inflate(inflater, R.layout.activity_reset_pass_word, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityResetPassWordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityResetPassWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent means layout_ attributes on the root are not applied until the
        // caller adds the view to a container.
        return bind(inflater.inflate(R.layout.activity_reset_pass_word, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityResetPassWordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityResetPassWordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root carries this tag after inflation. A view from another layout, or one
        // already bound (its tag cleared), fails here; a null tag also fails because equals is
        // called on the literal.
        if (!"layout/activity_reset_pass_word_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityResetPassWordBinding(bindingComponent, view);
    }
}
