/*
 * Holds typed references for the personal user-details screen, whose RelativeLayout root contains
 * the following views. A CoordinatorLayout holds a user-info block with two images and name and
 * description texts, a CustomSlidingTabLayout and a ViewPager. A title bar and a noNet group with
 * its own back image and title text follow it. Callers obtain an instance through inflate or bind,
 * and every path ends in the constructor. The constructor runs one mapBindings pass over the id
 * table and casts each slot to its field. A lock-guarded dirty-flag long marks a pending rebind,
 * but with no variables executeBindings only resets it. Which views are shown is left to callers
 * through the public fields.
 */
package com.elriren.buyernote.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;
import com.elriren.buyernote.mvvm.ui.widget.tab.CustomSlidingTabLayout;
import com.elriren.tool.widget.titlebar.TitleBar;

public class ActivityPersonalUserDetailsBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table used by mapBindings; slot 0 is reserved for the root, so numbering starts
     * at 1 and runs through 14 for R.id.no_net_title_text.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.user_info, 2);
        sViewsWithIds.put(R.id.personal_user_details_icon, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_describe, 6);
        sViewsWithIds.put(R.id.tab, 7);
        sViewsWithIds.put(R.id.vp, 8);
        sViewsWithIds.put(R.id.title_bar, 9);
        sViewsWithIds.put(R.id.no_net, 10);
        sViewsWithIds.put(R.id.no_net_title, 11);
        sViewsWithIds.put(R.id.back_off_net, 12);
        sViewsWithIds.put(R.id.iv_back, 13);
        sViewsWithIds.put(R.id.no_net_title_text, 14);
    }
    @NonNull
    public final LinearLayout backOffNet;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final CoordinatorLayout layout;
    /**
     * The root, reached only as slot 0 because it has no entry in the id table.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final LinearLayout noNet;
    @NonNull
    public final RelativeLayout noNetTitle;
    @NonNull
    public final TextView noNetTitleText;
    @NonNull
    public final ImageView personalUserDetailsIcon;
    @NonNull
    public final CustomSlidingTabLayout tab;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvDescribe;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final ConstraintLayout userInfo;
    @NonNull
    public final ViewPager vp;

    public ActivityPersonalUserDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 0 registers no observable fields, consistent with onFieldChange always returning
        // false.
        super(bindingComponent, root, 0);
        // Fifteen slots: the root plus fourteen ids; a view id added to the layout but not to the
        // table above is not captured here.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.backOffNet = (LinearLayout) bindings[12];
        this.ivBack = (ImageView) bindings[13];
        this.ivIcon = (ImageView) bindings[4];
        // Slot 1 comes from R.id.layout, so the CoordinatorLayout field is named after that id
        // rather than its type.
        this.layout = (CoordinatorLayout) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag on the root after mapping, leaving it free for the binding object
        // that setRootTag attaches next.
        this.mboundView0.setTag(null);
        this.noNet = (LinearLayout) bindings[10];
        this.noNetTitle = (RelativeLayout) bindings[11];
        this.noNetTitleText = (TextView) bindings[14];
        this.personalUserDetailsIcon = (ImageView) bindings[3];
        this.tab = (CustomSlidingTabLayout) bindings[7];
        this.titleBar = (TitleBar) bindings[9];
        this.tvDescribe = (TextView) bindings[6];
        this.tvName = (TextView) bindings[5];
        this.userInfo = (ConstraintLayout) bindings[2];
        this.vp = (ViewPager) bindings[8];
        setRootTag(root);
        // Runs after all fields are set, so the rebind this schedules never sees a partly built
        // binding.
        invalidateAll();
    }
    /**
     * Initialized to all bits set; invalidateAll in the constructor then replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because only one kind of invalidation exists.
                mDirtyFlags = 0x1L;
        }
        // Hands the rebind off to be scheduled; executeBindings is what clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing in this layout is a variable, so the argument is ignored and the call reports
        // success for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is watched, so this never requests a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        // The layout has no bound variables; only the dirty flags are cleared.
        long dirtyFlags = 0;
        // Taking the lock makes the read-then-clear one step with respect to invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityPersonalUserDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonalUserDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and build this binding, with an optional parent.
        return (ActivityPersonalUserDetailsBinding)DataBindingUtil.<ActivityPersonalUserDetailsBinding>inflate(inflater, R.layout.activity_personal_user_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPersonalUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonalUserDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates standalone with no parent, so the root gets no layout params from a container.
        return bind(inflater.inflate(R.layout.activity_personal_user_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPersonalUserDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonalUserDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not exactly this string, including a null tag, before the
        // constructor casts slots.
        if (!"layout/activity_personal_user_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalUserDetailsBinding(bindingComponent, view);
    }

}
