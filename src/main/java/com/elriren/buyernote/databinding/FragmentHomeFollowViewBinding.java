/*
 * Gives typed access to the views of the fragment_home_follow_view layout by mapping view ids to
 * fixed slots in one array. The inflate overloads reach the constructor either through bind, which
 * checks the root's layout tag first, or through DataBindingUtil. The constructor fills the fields
 * from mapBindings, clears that tag, records the binding on the root and marks it dirty.
 * mDirtyFlags, guarded by the instance lock, is the only state that changes after construction,
 * and executeBindings just resets it because nothing here is computed from data.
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

import com.ganxin.library.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.elriren.buyernote.R;

/**
 * Binding for fragment_home_follow_view: the 5 views with ids that HomeFollowFragment uses, under
 * a private root; no variables.
 */
public class FragmentHomeFollowViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are the slots the constructor reads, so R.id.rv lands in
     * bindings[5] and becomes rv.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; each id has its own slot below 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.err_net, 1);
        sViewsWithIds.put(R.id.tv_connect_errormsg, 2);
        sViewsWithIds.put(R.id.load, 3);
        sViewsWithIds.put(R.id.smart_refresh_layout, 4);
        sViewsWithIds.put(R.id.rv, 5);
    }

    @NonNull
    public final View errNet;
    @NonNull
    public final LoadDataLayout load;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TextView tvConnectErrormsg;
    /**
     * Starts at -1L, with every bit set, so hasPendingBindings is true until the first
     * executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeFollowViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable fields this binding tracks, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0);
        // Walks the tree below root into an array of 6 slots, with the root in slot 0 and each
        // listed id in its own slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.errNet = (View) bindings[1];
        this.load = (LoadDataLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.rv = (RecyclerView) bindings[5];
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[4];
        this.tvConnectErrormsg = (TextView) bindings[2];
        // Clears the layout tag that bind tested, so a later bind on the same root throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentHomeFollowViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeFollowViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates with the parent, so the root's layout params are resolved
        // against it, and then creates this binding for the new layout.
        return DataBindingUtil.<FragmentHomeFollowViewBinding>inflate(inflater, R.layout.fragment_home_follow_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeFollowViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeFollowViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent leaves the root's layout_ attributes unapplied, and the
        // caller must attach the returned root itself.
        return bind(inflater.inflate(R.layout.fragment_home_follow_view, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentHomeFollowViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeFollowViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout fails here, and so does one already bound, whose tag the
        // constructor set to null.
        if (!"layout/fragment_home_follow_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeFollowViewBinding(bindingComponent, view);
    }
}
