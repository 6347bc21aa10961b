/*
 * Gives typed access to the edit fields, choice rows and counters of the
 * activity_personal_modify_setting layout. It declares no variables and binds no values into
 * views. Callers read and write the views directly through the public fields. The constructor
 * resolves all eighteen id-mapped views and the root in one mapBindings walk, then invalidates so
 * the first pass clears the initial dirty state. The inflate overloads either delegate to
 * DataBindingUtil or inflate the layout themselves and call bind, which checks the root's tag
 * first.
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
import com.elriren.tool.widget.titlebar.TitleBar;

public class ActivityPersonalModifySettingBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.modify_name, 2);
        sViewsWithIds.put(R.id.et_user_name, 3);
        sViewsWithIds.put(R.id.cancel_name, 4);
        sViewsWithIds.put(R.id.modify_sex, 5);
        sViewsWithIds.put(R.id.sex_nan, 6);
        sViewsWithIds.put(R.id.iv_sex_nan, 7);
        sViewsWithIds.put(R.id.sex_nv, 8);
        sViewsWithIds.put(R.id.iv_sex_nv, 9);
        sViewsWithIds.put(R.id.modify_sign, 10);
        sViewsWithIds.put(R.id.et_sign, 11);
        sViewsWithIds.put(R.id.tv_hint_sign_num, 12);
        sViewsWithIds.put(R.id.modify_introduction, 13);
        sViewsWithIds.put(R.id.et_introduction, 14);
        sViewsWithIds.put(R.id.tv_introduction_num, 15);
        sViewsWithIds.put(R.id.modify_buyer_id, 16);
        sViewsWithIds.put(R.id.et_buyer_id, 17);
        sViewsWithIds.put(R.id.tv_hint_buyer_id_num, 18);
    }

    // views
    @NonNull
    public final ImageView cancelName;
    @NonNull
    public final EditText etBuyerId;
    @NonNull
    public final EditText etIntroduction;
    @NonNull
    public final EditText etSign;
    @NonNull
    public final EditText etUserName;
    @NonNull
    public final ImageView ivSexNan;
    @NonNull
    public final ImageView ivSexNv;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout modifyBuyerId;
    @NonNull
    public final RelativeLayout modifyIntroduction;
    @NonNull
    public final RelativeLayout modifyName;
    @NonNull
    public final LinearLayout modifySex;
    @NonNull
    public final RelativeLayout modifySign;
    @NonNull
    public final RelativeLayout sexNan;
    @NonNull
    public final RelativeLayout sexNv;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvHintBuyerIdNum;
    @NonNull
    public final TextView tvHintSignNum;
    @NonNull
    public final TextView tvIntroductionNum;

    /**
     * All bits start set so the binding counts as pending until its first pass. After that,
     * invalidateAll only ever sets bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityPersonalModifySettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // One walk of the view tree fills the slots. Each cast below expects the view type the
        // layout has at that id, and a mismatch surfaces as a ClassCastException while the binding
        // is being built.
        final Object[] bindings = mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds);
        this.cancelName = (ImageView) bindings[4];
        this.etBuyerId = (EditText) bindings[17];
        this.etIntroduction = (EditText) bindings[14];
        this.etSign = (EditText) bindings[11];
        this.etUserName = (EditText) bindings[3];
        this.ivSexNan = (ImageView) bindings[7];
        this.ivSexNv = (ImageView) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag has served its purpose in bind. It is cleared before setRootTag
        // links this binding to the view.
        this.mboundView0.setTag(null);
        this.modifyBuyerId = (LinearLayout) bindings[16];
        this.modifyIntroduction = (RelativeLayout) bindings[13];
        this.modifyName = (RelativeLayout) bindings[2];
        this.modifySex = (LinearLayout) bindings[5];
        this.modifySign = (RelativeLayout) bindings[10];
        this.sexNan = (RelativeLayout) bindings[6];
        this.sexNv = (RelativeLayout) bindings[8];
        this.titleBar = (TitleBar) bindings[1];
        this.tvHintBuyerIdNum = (TextView) bindings[18];
        this.tvHintSignNum = (TextView) bindings[12];
        this.tvIntroductionNum = (TextView) bindings[15];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Taken under the same lock that executeBindings uses to read and clear the flags, so
        // neither side sees a half-updated value.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The pass runs later through requestRebind, not during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag means a pass is still owed, and only executeBindings sets the
            // flags back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables to match, so every id reports success and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change ever schedules a pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // With no expressions to apply, the pass consists of this reset, which ends the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityPersonalModifySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the component currently set as default on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonalModifySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_personal_modify_setting into root when attachToRoot is
        // true, and returns the matching binding.
        return (ActivityPersonalModifySettingBinding)DataBindingUtil.<ActivityPersonalModifySettingBinding>inflate(inflater, R.layout.activity_personal_modify_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPersonalModifySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonalModifySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent skips parent layout params, and bind still checks the
        // root's tag.
        return bind(inflater.inflate(R.layout.activity_personal_modify_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPersonalModifySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonalModifySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag with its variant suffix. A view with a different
        // or null tag throws a RuntimeException instead of being cast slot by slot.
        if (!"layout/activity_personal_modify_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalModifySettingBinding(bindingComponent, view);
    }
}
// flag mapping
//   flag 0 (0x1L): null
// end flag mapping
