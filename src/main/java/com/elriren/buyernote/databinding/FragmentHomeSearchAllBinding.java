/*
 * Binds the fragment_home_search_all layout, whose root is a FrameLayout, and makes its refresh
 * layout, RecyclerView and hint text view reachable as typed fields. A view gets here through
 * bind, which rejects views without this layout's root tag. The constructor then maps ids to
 * slots, casts them, clears the tag and requests a rebind. mDirtyFlags is the only state that
 * changes afterwards: invalidateAll sets it and executeBindings clears it, both under the instance
 * lock.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.elriren.buyernote.R;

/**
 * Binding for fragment_home_search_all: the 3 views with ids that HomeSearchAllFragment uses,
 * under a private root; no variables.
 */
public class FragmentHomeSearchAllBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; each id has its own slot below 4.
        sViewsWithIds = new SparseIntArray();
        // SmartRefreshLayout gets slot 1, the RecyclerView gets 2 and the hint gets 3, matching
        // the indexes the constructor casts.
        sViewsWithIds.put(R.id.smart_refresh_layout, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.hint, 3);
    }

    @NonNull
    public final TextView hint;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    /**
     * A nonzero value means a rebind is pending, and the -1L start keeps that true from creation.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeSearchAllBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 0 observable fields leaves no field for onFieldChange to report on.
        super(bindingComponent, root, 0);
        // Size 4 is one slot per mapped id plus the root in slot 0, and a missing id leaves its
        // slot null.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.hint = (TextView) bindings[3];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.rv = (RecyclerView) bindings[2];
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[1];
        // Removes the root's layout tag once mapping is done, so calling bind on this root again
        // would throw.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentHomeSearchAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeSearchAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated layout is added to root before this binding is
        // built for it.
        return DataBindingUtil.<FragmentHomeSearchAllBinding>inflate(inflater, R.layout.fragment_home_search_all, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeSearchAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeSearchAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent, so the caller must attach binding.getRoot() itself.
        return bind(inflater.inflate(R.layout.fragment_home_search_all, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentHomeSearchAllBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeSearchAllBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view that is not the unbound root of this layout, throwing a
        // RuntimeException that prints the tag found.
        if (!"layout/fragment_home_search_all_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeSearchAllBinding(bindingComponent, view);
    }
}
