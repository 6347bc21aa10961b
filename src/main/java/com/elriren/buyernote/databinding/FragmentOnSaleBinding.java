/*
 * Binds the on-sale fragment layout to typed view fields. The static inflate and bind methods
 * check the root view's layout tag and then construct the binding. The constructor walks the view
 * tree once through mapBindings and keeps each matched view in a final field. One dirty-flag field
 * records whether a rebind is pending, and because no variables or observed fields are bound, a
 * rebind only clears that flag.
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

public class FragmentOnSaleBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the array that mapBindings returns; slot 0 is kept
     * for the root, so these four ids take slots 1 to 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.empty_message, 3);
        sViewsWithIds.put(R.id.release_goods, 4);
    }

    /**
     * Starts with all bits set, so hasPendingBindings reports true until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout emptyMessage;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout releaseGoods;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    public FragmentOnSaleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The length 5 is the root slot plus the four mapped ids; for example, rv was mapped to 2
        // above, so bindings[2] is the RecyclerView cast below.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.emptyMessage = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag that bind compares against, so after construction the root view's
        // tag is null.
        this.mboundView0.setTag(null);
        this.releaseGoods = (RelativeLayout) bindings[4];
        this.rv = (RecyclerView) bindings[2];
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[1];
        // Stores this binding on the root view so the data binding library can look it up from
        // that view.
        setRootTag(root);
        // Runs last, once every field is assigned, so the scheduled executeBindings sees a fully
        // built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes the single dirty bit under the object lock that executeBindings also takes, then
        // asks the base class to schedule a rebind.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id without storing anything, because this binding holds no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so the empty switch matches nothing and each change is reported
        // as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock, and nothing else follows, so afterwards
        // hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentOnSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOnSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, adds it to root only when attachToRoot is true, and
        // returns the binding for the layout's root view.
        return DataBindingUtil.<FragmentOnSaleBinding>inflate(inflater, R.layout.fragment_on_sale, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentOnSaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOnSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view through bind so that
        // the tag check still applies.
        return bind(inflater.inflate(R.layout.fragment_on_sale, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentOnSaleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOnSaleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag and puts the tag it found in
        // the message; a view that was already bound has a null tag and fails here too.
        if (!"layout/fragment_on_sale_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOnSaleBinding(bindingComponent, view);
    }
}
