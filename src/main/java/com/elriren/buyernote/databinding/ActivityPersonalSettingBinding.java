/*
 * Holds typed references to the sixteen id-bearing views of activity_personal_setting, found once
 * when the binding is built. Every static inflate and bind path ends in the constructor. There,
 * the library's mapBindings walks the view tree into a 17-slot array, and each slot is cast into a
 * public field. The layout declares no variables and no observable fields, so the dirty-flag
 * methods only record that a rebind was requested. executeBindings clears that flag and writes
 * nothing to any view.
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
import com.suke.widget.SwitchButton;

/**
 * Binding for activity_personal_setting.
 */
public class ActivityPersonalSettingBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Gives each view id its slot in the array that mapBindings returns. Slot 0 is reserved
        // for the root, so the ids take slots 1 to 16. A view whose id is not listed here gets no
        // slot and no field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swi_1, 1);
        sViewsWithIds.put(R.id.swi_2, 2);
        sViewsWithIds.put(R.id.swi_3, 3);
        sViewsWithIds.put(R.id.swi_4, 4);
        sViewsWithIds.put(R.id.binding, 5);
        sViewsWithIds.put(R.id.pass_setting, 6);
        sViewsWithIds.put(R.id.tv_pass_state, 7);
        sViewsWithIds.put(R.id.clean_chat, 8);
        sViewsWithIds.put(R.id.manual, 9);
        sViewsWithIds.put(R.id.about_buyer, 10);
        sViewsWithIds.put(R.id.wx, 11);
        sViewsWithIds.put(R.id.qq, 12);
        sViewsWithIds.put(R.id.wb, 13);
        sViewsWithIds.put(R.id.tv_clear_cache, 14);
        sViewsWithIds.put(R.id.tv_version_num, 15);
        sViewsWithIds.put(R.id.logout, 16);
    }

    @NonNull
    public final TextView aboutBuyer;
    @NonNull
    public final TextView binding;
    @NonNull
    public final TextView cleanChat;
    @NonNull
    public final TextView logout;
    @NonNull
    public final TextView manual;
    @NonNull
    public final RelativeLayout passSetting;
    @NonNull
    public final TextView qq;
    @NonNull
    public final SwitchButton swi1;
    @NonNull
    public final SwitchButton swi2;
    @NonNull
    public final SwitchButton swi3;
    @NonNull
    public final SwitchButton swi4;
    @NonNull
    public final TextView tvClearCache;
    @NonNull
    public final TextView tvPassState;
    @NonNull
    public final TextView tvVersionNum;
    @NonNull
    public final TextView wb;
    @NonNull
    public final TextView wx;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set; invalidateAll in the constructor then replaces it with the single
     * bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityPersonalSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 17 is the highest slot (16) plus one for the root; a smaller size would put
        // slot 16 out of range.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's plain layout tag once mapping is done; setRootTag below then links the
        // root view to this binding.
        this.mboundView0.setTag(null);
        this.aboutBuyer = (TextView) bindings[10];
        this.binding = (TextView) bindings[5];
        this.cleanChat = (TextView) bindings[8];
        this.logout = (TextView) bindings[16];
        this.manual = (TextView) bindings[9];
        this.passSetting = (RelativeLayout) bindings[6];
        this.qq = (TextView) bindings[12];
        this.swi1 = (SwitchButton) bindings[1];
        this.swi2 = (SwitchButton) bindings[2];
        this.swi3 = (SwitchButton) bindings[3];
        this.swi4 = (SwitchButton) bindings[4];
        this.tvClearCache = (TextView) bindings[14];
        this.tvPassState = (TextView) bindings[7];
        this.tvVersionNum = (TextView) bindings[15];
        this.wb = (TextView) bindings[13];
        this.wx = (TextView) bindings[11];
        setRootTag(root);
        // Marks the binding dirty and schedules a pass through requestRebind; that pass only
        // resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes and reads of mDirtyFlags all lock on this, so a rebind requested from another
        // thread is seen by hasPendingBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
        // The layout has no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroes the flags under the same lock that invalidateAll uses; hasPendingBindings then
        // stays false until the next invalidateAll.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityPersonalSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null when none was set; the parameter is
        // marked @Nullable for that reason.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                             @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching it only when attachToRoot is
        // true, and builds this class for the layout id.
        return DataBindingUtil.<ActivityPersonalSettingBinding>inflate(inflater, R.layout.activity_personal_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPersonalSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are not resolved against a
        // parent; bind then checks the tag.
        return bind(inflater.inflate(R.layout.activity_personal_setting, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPersonalSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this exact string. A view from another layout, or one with a null
        // tag, fails equals and throws, and the message shows the actual tag or "null".
        if (!"layout/activity_personal_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalSettingBinding(bindingComponent, view);
    }
}
