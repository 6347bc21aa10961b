/*
 * Holds typed references into the activity_upgrade_vip layout: a title bar, a CircleImageView
 * icon, name, expiration-time and grade-value texts, a vipTime LinearLayout and a RecyclerView.
 * Construction maps the tree once through mapBindings, clears the root's layout tag and raises the
 * dirty flag, which schedules a first rebind. The binding has no variables or observed fields, so
 * that rebind only resets mDirtyFlags to 0.
 */
package com.elriren.buyernote.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;
import com.elriren.tool.widget.titlebar.TitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityUpgradeVipBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Every method touches this under the lock; the constructor's unlocked -1 is replaced by
     * invalidateAll before the constructor returns.
     */
    private long mDirtyFlags;
    @NonNull
    public final CircleImageView icon;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvExpirationTime;
    @NonNull
    public final TextView tvGradeValue;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final LinearLayout vipTime;

    static {
        sIncludes =null;
        // Seven ids take slots 1 to 7 and slot 0 stays for the root, which gives the count 8
        // passed to mapBindings.
        sViewsWithIds =new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.vip_time, 4);
        sViewsWithIds.put(R.id.tv_expiration_time, 5);
        sViewsWithIds.put(R.id.tv_grade_value, 6);
        sViewsWithIds.put(R.id.rv, 7);
    }

    public ActivityUpgradeVipBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Each cast below must match the view type at that slot; for example, slot 2 for R.id.icon
        // must hold a CircleImageView, or construction fails with ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.icon = (CircleImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag, so the root no longer passes the tag check in bind.
        this.mboundView0.setTag(null);
        this.rv = (RecyclerView) bindings[7];
        this.titleBar = (TitleBar) bindings[1];
        this.tvExpirationTime = (TextView) bindings[5];
        this.tvGradeValue = (TextView) bindings[6];
        this.tvName = (TextView) bindings[3];
        this.vipTime = (LinearLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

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
     * Zeroes the flags in one locked step and writes to no view, so each pass only ends the
     * pending state.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No field is observed, so every change notification is ignored and triggers no rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Delegates with DataBindingUtil's default component; the four-argument form decides how root
     * and attachToRoot are used.
     */
    @NonNull
    public static ActivityUpgradeVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates R.layout.activity_upgrade_vip and returns this binding type; root
     * only supplies layout params unless attachToRoot is true.
     */
    @NonNull
    public static ActivityUpgradeVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityUpgradeVipBinding) DataBindingUtil.inflate(inflater, R.layout.activity_upgrade_vip, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUpgradeVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpgradeVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_upgrade_vip, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityUpgradeVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpgradeVipBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Requires an exact tag match on "layout/activity_upgrade_vip_0"; any other view throws a
        // RuntimeException carrying the tag it had.
        if ("layout/activity_upgrade_vip_0".equals(view.getTag())) {
            return new ActivityUpgradeVipBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
