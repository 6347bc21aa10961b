/*
 * Gives typed access to the views of the activity_today_deal layout: a title bar, a refresh layout
 * holding a RecyclerView, an empty-message block and a hint text. Every static inflate and bind
 * path ends in the constructor, which maps the view tree once into final fields. With no variables
 * or observed fields, the dirty-flag cycle of invalidateAll, hasPendingBindings and
 * executeBindings only sets and clears one bit.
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

public class ActivityTodayDealBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * these ids use slots 1 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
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
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.empty_message, 4);
        sViewsWithIds.put(R.id.tv_hint, 5);
    }

    public ActivityTodayDealBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The count 6 covers slot 0 plus slots 1 to 5, so a new id needs both an entry in
        // sViewsWithIds and a larger count here.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.emptyMessage = (RelativeLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's layout tag means a later bind on this same view finds a tag that no
        // longer matches, and throws.
        this.mboundView0.setTag(null);
        this.rv = (RecyclerView) bindings[3];
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[2];
        this.titleBar = (TitleBar) bindings[1];
        this.tvHint = (TextView) bindings[5];
        setRootTag(root);
        // Replaces the -1 set above with 1 and schedules the first executeBindings pass.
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
     * Only clears the flags under the lock, so hasPendingBindings turns false until the next
     * invalidateAll; no view is written.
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
     * Returns false for every change, so nothing observed ever marks this binding dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Inflates through DataBindingUtil with the default component; root supplies layout params and
     * is attached only when attachToRoot is true.
     */
    @NonNull
    public static ActivityTodayDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTodayDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTodayDealBinding) DataBindingUtil.inflate(inflater, R.layout.activity_today_deal, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTodayDealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTodayDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_today_deal, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTodayDealBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTodayDealBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged exactly "layout/activity_today_deal_0" is accepted; any other tag,
        // including null, throws a RuntimeException that shows the tag found.
        if ("layout/activity_today_deal_0".equals(view.getTag())) {
            return new ActivityTodayDealBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
