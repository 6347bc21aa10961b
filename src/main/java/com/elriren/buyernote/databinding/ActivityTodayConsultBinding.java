/*
 * Binds the today-consult screen's views: a TitleBar, a SmartRefreshLayout holding the
 * RecyclerView rv, and an emptyMessage layout with a tvHint text. Every inflate and bind overload
 * ends in the constructor, which fills a 6-slot array through mapBindings and casts each slot into
 * a field. No variables or observed fields exist, so the dirty flag only tracks whether the single
 * empty binding pass has run.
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

public class ActivityTodayConsultBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts have their own bindings.
        sIncludes = null;
        // Slots 1 to 5 map ids in put order. The root LinearLayout fills slot 0 without an entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.empty_message, 4);
        sViewsWithIds.put(R.id.tv_hint, 5);
    }
    // views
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for every id while storing nothing.
        return true;
    }

    /**
     * -1 sets every bit, so a new instance is pending until its first pass.
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag bit, set under the lock before requestRebind.
                mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    // False if the bindings have been updated.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value is pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reading and zeroing in one locked step keeps a concurrent invalidateAll from being
            // lost.
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

     public ActivityTodayConsultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No local observable fields are registered.
        super(bindingComponent, root, 0);
        // 6 slots: the root at 0 and five ids, with tvHint at the highest slot, 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.emptyMessage = (RelativeLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag that bind checks makes a second bind on this root throw.
        this.mboundView0.setTag(null);
        this.rv = (RecyclerView) bindings[3];
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[2];
        this.titleBar = (TitleBar) bindings[1];
        this.tvHint = (TextView) bindings[5];
        // Registers this binding on the root for DataBindingUtil lookups.
        setRootTag(root);
        // Queues the first pass, which only clears the flag.
        invalidateAll();
    }

    @NonNull
    public static ActivityTodayConsultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTodayConsultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,  boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root.
        return (ActivityTodayConsultBinding)DataBindingUtil.<ActivityTodayConsultBinding>inflate(inflater, R.layout.activity_today_consult, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTodayConsultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTodayConsultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then verified and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_today_consult, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTodayConsultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTodayConsultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's untouched root passes. Other layouts, a null tag or an already-bound
        // root all throw.
        if (!"layout/activity_today_consult_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTodayConsultBinding(bindingComponent, view);
    }
}
