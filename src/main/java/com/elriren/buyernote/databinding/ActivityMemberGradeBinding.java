/*
 * Binds the member-grade screen's layout to an object that exposes twelve id-bearing views as
 * public fields. These include an icon, a GradeView and several text views, with the root
 * LinearLayout kept private. All the inflate and bind paths end in the constructor, which uses
 * mapBindings to collect the views into a slot-indexed array and casts each slot to its field
 * type. The layout declares no variables, so a rebind pass only resets the dirty flag that
 * invalidateAll set.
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
import android.widget.TextView;

import com.elriren.buyernote.R;
import com.elriren.buyernote.mvvm.ui.widget.grade.GradeView;

/**
 * Binding for activity_member_grade.
 */
public class ActivityMemberGradeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Gives the twelve mapped views slots 1 to 12. The field order below is alphabetical, so
        // it does not match the slot order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_grade_value, 3);
        sViewsWithIds.put(R.id.grade, 4);
        sViewsWithIds.put(R.id.vip_time, 5);
        sViewsWithIds.put(R.id.tv_vip_time, 6);
        sViewsWithIds.put(R.id.tv_up_grade_hint, 7);
        sViewsWithIds.put(R.id.tv_1, 8);
        sViewsWithIds.put(R.id.tv_equity_hint, 9);
        sViewsWithIds.put(R.id.tv_more_equity, 10);
        sViewsWithIds.put(R.id.up_member, 11);
        // R.id.invitation_fans takes the highest slot, 12, which sets the minimum array size of
        // 13.
        sViewsWithIds.put(R.id.invitation_fans, 12);
    }

    @NonNull
    public final GradeView grade;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView invitationFans;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tvEquityHint;
    @NonNull
    public final TextView tvGradeValue;
    @NonNull
    public final TextView tvMoreEquity;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvUpGradeHint;
    @NonNull
    public final TextView tvVipTime;
    @NonNull
    public final TextView upMember;
    @NonNull
    public final LinearLayout vipTime;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits are set at creation and 1 after invalidateAll; any nonzero value means a rebind is
     * pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityMemberGradeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 13 covers the root in slot 0 plus slots 1 to 12. For example, R.id.grade maps
        // to 4, so bindings[4] is cast to GradeView and stored as grade.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout marker tag from the root now that its views have been mapped.
        this.mboundView0.setTag(null);
        this.grade = (GradeView) bindings[4];
        this.icon = (ImageView) bindings[1];
        this.invitationFans = (TextView) bindings[12];
        this.tv1 = (TextView) bindings[8];
        this.tvEquityHint = (TextView) bindings[9];
        this.tvGradeValue = (TextView) bindings[3];
        this.tvMoreEquity = (TextView) bindings[10];
        this.tvName = (TextView) bindings[2];
        this.tvUpGradeHint = (TextView) bindings[7];
        this.tvVipTime = (TextView) bindings[6];
        this.upMember = (TextView) bindings[11];
        // R.id.vip_time maps to slot 5 and must be a LinearLayout, while the similarly named
        // tvVipTime reads slot 6 as a TextView.
        this.vipTime = (LinearLayout) bindings[5];
        // Stores this binding on the root so that DataBindingUtil.getBinding can later find it
        // from the view.
        setRootTag(root);
        // Marks the new binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Requests a later executeBindings call rather than binding during this method.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until a pass has zeroed the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every variable id, since this layout has none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this reports every change as unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and zeroes the flags under the lock; there are no data values to apply to the
            // views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMemberGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMemberGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                             @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_member_grade and creates the matching binding.
        return DataBindingUtil.<ActivityMemberGradeBinding>inflate(inflater, R.layout.activity_member_grade, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMemberGradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMemberGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, then relies on bind for the marker-tag check.
        return bind(inflater.inflate(R.layout.activity_member_grade, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMemberGradeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMemberGradeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without the activity_member_grade marker tag, including a root whose tag an
        // earlier binding cleared, makes this throw a RuntimeException.
        if (!"layout/activity_member_grade_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMemberGradeBinding(bindingComponent, view);
    }
}
