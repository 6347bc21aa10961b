/*
 * Gives typed fields for the views of the activity_user_data_setting layout: remark and complaint
 * RelativeLayouts, two ImageViews, a LinearLayout, a remark TextView and three SwitchButtons. The
 * constructor maps the view tree once through mapBindings into these fields, clears the root's
 * layout tag and calls invalidateAll. Nothing is bound by expression, so the dirty-flag cycle only
 * sets and clears one bit.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.suke.widget.SwitchButton;
import com.elriren.buyernote.R;

public class ActivityUserDataSettingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 in the constructor, becomes 1 through invalidateAll and 0 after
     * executeBindings; hasPendingBindings only checks whether it is nonzero.
     */
    private long mDirtyFlags;
    @NonNull
    public final RelativeLayout complaint;
    @NonNull
    public final ImageView ivGo1;
    @NonNull
    public final ImageView ivGo2;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout remark;
    @NonNull
    public final SwitchButton swiAddBlack;
    @NonNull
    public final SwitchButton swiSeeCommunity;
    @NonNull
    public final SwitchButton swiSeeGoods;
    @NonNull
    public final TextView tvRemark;

    static {
        sIncludes = null;
        // Nine ids fill slots 1 to 9, in an order unrelated to field order, and together with slot
        // 0 for the root they give the count 10; the constructor's casts must use these same slot
        // numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.remark, 1);
        sViewsWithIds.put(R.id.iv_go_1, 2);
        sViewsWithIds.put(R.id.tv_remark, 3);
        sViewsWithIds.put(R.id.layout, 4);
        sViewsWithIds.put(R.id.swi_see_goods, 5);
        sViewsWithIds.put(R.id.swi_see_community, 6);
        sViewsWithIds.put(R.id.swi_add_black, 7);
        sViewsWithIds.put(R.id.complaint, 8);
        sViewsWithIds.put(R.id.iv_go_2, 9);
    }

    public ActivityUserDataSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.complaint = (RelativeLayout) bindings[8];
        this.ivGo1 = (ImageView) bindings[2];
        this.ivGo2 = (ImageView) bindings[9];
        this.layout = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.remark = (RelativeLayout) bindings[1];
        // The three SwitchButtons sit at slots 7, 6 and 5, matching swi_add_black,
        // swi_see_community and swi_see_goods in sViewsWithIds.
        this.swiAddBlack = (SwitchButton) bindings[7];
        this.swiSeeCommunity = (SwitchButton) bindings[6];
        this.swiSeeGoods = (SwitchButton) bindings[5];
        this.tvRemark = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag inside the lock and calls requestRebind outside it, so the base class
     * schedules executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Clears the flags under the same lock that hasPendingBindings uses, so a check made after
     * this pass returns false.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Returns true for any variableId; nothing is stored because the binding has no variable
     * fields.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Uses DataBindingUtil's default component; attachToRoot decides whether the new views are
     * added to root or only take layout params from it.
     */
    @NonNull
    public static ActivityUserDataSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserDataSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityUserDataSettingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_user_data_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUserDataSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the root gets no layout params from one, then validates the
     * tag through bind.
     */
    @NonNull
    public static ActivityUserDataSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_user_data_setting, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityUserDataSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserDataSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only "layout/activity_user_data_setting_0" passes; roots of other layouts, untagged
        // views and already-bound roots with cleared tags throw a RuntimeException.
        if ("layout/activity_user_data_setting_0".equals(view.getTag())) {
            return new ActivityUserDataSettingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
