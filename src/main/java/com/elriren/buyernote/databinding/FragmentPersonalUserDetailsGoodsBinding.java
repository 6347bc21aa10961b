/*
 * Binds the goods tab layout of a personal user-details fragment to typed view fields for a
 * refreshable list and the release-related containers. The static inflate and bind methods check
 * the root's layout tag before constructing the binding. The constructor maps the tree once
 * through mapBindings and assigns each slot to a final field. One dirty-flag field under the
 * object's lock tracks pending rebinds, and with no variables or observed fields, executeBindings
 * only clears it.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elriren.buyernote.R;

public class FragmentPersonalUserDetailsGoodsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns the five ids to slots 1 to 5, and slot 0 holds the root view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.layout_release, 3);
        sViewsWithIds.put(R.id.release, 4);
        sViewsWithIds.put(R.id.empty_release, 5);
    }

    /**
     * Set to all ones so that a binding counts as pending until executeBindings runs for the first
     * time.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout emptyRelease;
    @NonNull
    public final RelativeLayout layoutRelease;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout release;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    public FragmentPersonalUserDetailsGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for 6 slots, the root plus five ids; for example, empty_release is mapped to 5, so
        // bindings[5] is cast to RelativeLayout as emptyRelease.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.emptyRelease = (RelativeLayout) bindings[5];
        this.layoutRelease = (RelativeLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's plain tag, so bind would throw if it were given this view again.
        this.mboundView0.setTag(null);
        this.release = (RelativeLayout) bindings[4];
        this.rv = (RecyclerView) bindings[2];
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[1];
        // Registers this binding on its root view so that the library can find it from the view.
        setRootTag(root);
        // Comes after every field assignment because it schedules a rebind of this instance.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes the single dirty bit under the same lock that executeBindings uses to
                // read and reset the flags.
                mDirtyFlags = 0x1L;
        }
        // Leaves it to the base class to schedule executeBindings, which does not run inside this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any nonzero flag, such as the starting -1 or the bit set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set and the value is dropped, because no variable fields exist
        // here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to zero under the lock; no view is updated, because nothing is bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentPersonalUserDetailsGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPersonalUserDetailsGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, adds it to root only if attachToRoot is true, and
        // returns the binding for the layout's root view.
        return DataBindingUtil.<FragmentPersonalUserDetailsGoodsBinding>inflate(inflater, R.layout.fragment_personal_user_details_goods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPersonalUserDetailsGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPersonalUserDetailsGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the view detached and without a parent, so bind still performs its tag check.
        return bind(inflater.inflate(R.layout.fragment_personal_user_details_goods, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPersonalUserDetailsGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPersonalUserDetailsGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with a different or null tag, such as one already bound, causes a
        // RuntimeException that reports the tag it found.
        if (!"layout/fragment_personal_user_details_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPersonalUserDetailsGoodsBinding(bindingComponent, view);
    }
}
