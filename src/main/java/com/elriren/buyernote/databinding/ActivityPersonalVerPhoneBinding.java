/*
 * Connects the phone-verification layout to fields but binds no data. The constructor resolves
 * five views from the inflated tree, and the dirty-flag methods keep the rebind cycle running even
 * though a pass writes nothing. The static inflate and bind methods create the binding, and bind
 * checks the root's tag first.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;

public class ActivityPersonalVerPhoneBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots. Slot 0 is the root, so these take 1 to 4, and each slot must
        // hold a view of the type the constructor casts it to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.et_code, 2);
        sViewsWithIds.put(R.id.bt_getcode, 3);
        sViewsWithIds.put(R.id.button, 4);
    }

    @NonNull
    public final Button btGetcode;
    @NonNull
    public final RelativeLayout button;
    @NonNull
    public final EditText etCode;
    /**
     * Starts with all bits set, so a pending rebind is reported before the constructor's
     * invalidateAll sets the flags to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvContent;

    public ActivityPersonalVerPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A size of 5 covers the root in slot 0 plus the four ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btGetcode = (Button) bindings[3];
        this.button = (RelativeLayout) bindings[4];
        this.etCode = (EditText) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag used to find the root during mapping.
        this.mboundView0.setTag(null);
        this.tvContent = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single flag 0x1; the rebind it requests only clears it again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only takes and zeroes the flags under the lock; no expressions are evaluated, so
     * hasPendingBindings turns false after each pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityPersonalVerPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout, attaches it to root when asked, and returns the binding
     * created for it.
     */
    @NonNull
    public static ActivityPersonalVerPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPersonalVerPhoneBinding)DataBindingUtil.<ActivityPersonalVerPhoneBinding>inflate(inflater, com.elriren.buyernote.R.layout.activity_personal_ver_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPersonalVerPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then binds the new root.
     */
    @NonNull
    public static ActivityPersonalVerPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.elriren.buyernote.R.layout.activity_personal_ver_phone, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPersonalVerPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException that shows the tag found unless the view's tag marks it as this
     * layout's root.
     */
    @NonNull
    public static ActivityPersonalVerPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_personal_ver_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalVerPhoneBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
