/*
 * Collects the twelve id-bearing views of activity_user_login into public final fields: a
 * RelativeLayout, an ImageView, six TextViews and four CheckBoxes, all under a LinearLayout root.
 * The static inflate and bind overloads all lead to the constructor. There, mapBindings fills a
 * 13-slot array using the id-to-slot table, and each slot is cast to its widget type. No variables
 * or observables exist, so the flag methods only track whether a rebind is pending, and
 * executeBindings writes to no view.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;

/**
 * Binding for activity_user_login.
 */
public class ActivityUserLoginBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id gets a fixed slot from 1 to 12, with slot 0 left for the root. Each cb_n sits on
        // an odd slot (5, 7, 9, 11), and the tv_n after it takes the next even slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.back_off, 2);
        sViewsWithIds.put(R.id.login_wx, 3);
        sViewsWithIds.put(R.id.login_phone, 4);
        sViewsWithIds.put(R.id.cb_1, 5);
        sViewsWithIds.put(R.id.tv_1, 6);
        sViewsWithIds.put(R.id.cb_2, 7);
        sViewsWithIds.put(R.id.tv_2, 8);
        sViewsWithIds.put(R.id.cb_3, 9);
        sViewsWithIds.put(R.id.tv_3, 10);
        sViewsWithIds.put(R.id.cb_4, 11);
        sViewsWithIds.put(R.id.tv_4, 12);
    }

    @NonNull
    public final ImageView backOff;
    @NonNull
    public final CheckBox cb1;
    @NonNull
    public final CheckBox cb2;
    @NonNull
    public final CheckBox cb3;
    @NonNull
    public final CheckBox cb4;
    @NonNull
    public final TextView loginPhone;
    @NonNull
    public final TextView loginWx;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv4;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts fully set; invalidateAll in the constructor narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityUserLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 is twelve id slots plus the root slot. For example, cb_3 is put at 9 above, so cb3 is
        // read from bindings[9]; a size under 13 would leave slot 12 (tv_4) out of range.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's plain tag once mapping is done; setRootTag then links the root to this
        // binding.
        this.mboundView0.setTag(null);
        this.backOff = (ImageView) bindings[2];
        this.cb1 = (CheckBox) bindings[5];
        this.cb2 = (CheckBox) bindings[7];
        this.cb3 = (CheckBox) bindings[9];
        this.cb4 = (CheckBox) bindings[11];
        this.loginPhone = (TextView) bindings[4];
        this.loginWx = (TextView) bindings[3];
        this.titleBar = (RelativeLayout) bindings[1];
        this.tv1 = (TextView) bindings[6];
        this.tv2 = (TextView) bindings[8];
        this.tv3 = (TextView) bindings[10];
        this.tv4 = (TextView) bindings[12];
        setRootTag(root);
        // Schedules a binding pass through requestRebind; in this class the pass only clears the
        // flag.
        invalidateAll();
    }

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
            // Locked on this like every write to mDirtyFlags, so the answer reflects the latest
            // invalidateAll or executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every variable id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change is never handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Zeroes the flags under the lock; hasPendingBindings is false from here until the
            // next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null if none was ever set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                             @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true, and creates this binding class.
        return DataBindingUtil.<ActivityUserLoginBinding>inflate(inflater, R.layout.activity_user_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the root's layout_ attributes are ignored and bind
        // checks the tag.
        return bind(inflater.inflate(R.layout.activity_user_login, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityUserLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with exactly this string is accepted. Any other tag, or null, throws
        // a RuntimeException that quotes the tag found.
        if (!"layout/activity_user_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserLoginBinding(bindingComponent, view);
    }
}
