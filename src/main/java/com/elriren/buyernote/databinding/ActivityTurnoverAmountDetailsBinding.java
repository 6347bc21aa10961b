/*
 * Binds the activity_turnover_amount_details layout and exposes its title bar, SmartRefreshLayout,
 * RecyclerView, empty-message RelativeLayout and hint TextView as final fields. Every factory,
 * whether it inflates or binds, funnels into the constructor. The constructor fills the fields
 * from one mapBindings pass and schedules an initial rebind. Because setVariable stores nothing
 * and onFieldChange reports no change, only invalidateAll ever raises the dirty flag, and
 * executeBindings only lowers it.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elriren.buyernote.R;
import com.elriren.tool.widget.titlebar.TitleBar;

public class ActivityTurnoverAmountDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits guarded by synchronized(this); 0 means no rebind is pending, and after
     * construction only the value 1 is ever set.
     */
    private long mDirtyFlags;
    @NonNull
    public final RelativeLayout emptyMessage;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvHint;

    static {
        sIncludes = null;
        // Slot numbers must stay unique and below the count passed to mapBindings; R.id.rv at 3 is
        // why the constructor casts bindings[3] to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.empty_message, 4);
        sViewsWithIds.put(R.id.tv_hint, 5);
    }

    public ActivityTurnoverAmountDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.emptyMessage = (RelativeLayout) bindings[4];
        // Slot 0 is the tagged root of the layout, which mapBindings fills without an entry in
        // sViewsWithIds.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rv = (RecyclerView) bindings[3];
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[2];
        this.titleBar = (TitleBar) bindings[1];
        this.tvHint = (TextView) bindings[5];
        // Records this binding on the root view, where the library looks it up from that view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until executeBindings has run, and again after each
     * invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Returns true for any variableId without storing the value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ActivityTurnoverAmountDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTurnoverAmountDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTurnoverAmountDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_turnover_amount_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTurnoverAmountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, then runs bind, so the root comes back
     * detached and still goes through the tag check.
     */
    @NonNull
    public static ActivityTurnoverAmountDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_turnover_amount_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTurnoverAmountDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTurnoverAmountDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or null tag throws; since the constructor clears the root tag, binding the
        // same view twice fails here.
        if ("layout/activity_turnover_amount_details_0".equals(view.getTag())) {
            return new ActivityTurnoverAmountDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
