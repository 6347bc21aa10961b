/*
 * Binds the shop-cart layout's views to typed public fields: title bar, content group,
 * LoadDataLayout, SmartRefreshLayout, RecyclerView, and a bottom bar holding a checkbox and a
 * button. The inflate overloads either go through DataBindingUtil or inflate directly and call
 * bind. Both paths end in the constructor, which resolves all views in one mapBindings pass using
 * the static id-to-slot table. The dirty flags, guarded by the instance lock, only mark that a
 * rebind is pending. No variable or observable field feeds any view, so executeBindings has
 * nothing to set.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.ganxin.library.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elriren.buyernote.R;
import com.elriren.tool.widget.titlebar.TitleBar;

public class ActivityPersonalShopCartBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here fix the indexes read in the constructor; for example R.id.cb maps to 7, so
     * bindings[7] is cast to CheckBox. Changing an id or its number here requires the matching
     * cast below to change too.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.content_ll, 2);
        sViewsWithIds.put(R.id.load, 3);
        sViewsWithIds.put(R.id.smartRefreshLayout, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.bottom, 6);
        sViewsWithIds.put(R.id.cb, 7);
        sViewsWithIds.put(R.id.buy, 8);
    }
    @NonNull
    public final LinearLayout bottom;
    @NonNull
    public final Button buy;
    @NonNull
    public final CheckBox cb;
    @NonNull
    public final LinearLayout contentLl;
    @NonNull
    public final LoadDataLayout load;
    /**
     * The root view sits in slot 0 and has no id entry, which is why it is kept private.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TitleBar titleBar;

    public ActivityPersonalShopCartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root at 0 plus the eight ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.bottom = (LinearLayout) bindings[6];
        this.buy = (Button) bindings[8];
        this.cb = (CheckBox) bindings[7];
        this.contentLl = (LinearLayout) bindings[2];
        this.load = (LoadDataLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        this.rv = (RecyclerView) bindings[5];
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[4];
        this.titleBar = (TitleBar) bindings[1];
        // Ties this binding object to the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts as all ones so hasPendingBindings is true from construction onward.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means executeBindings has not run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id even though nothing is stored, since the layout declares
            // no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a field change never marks this binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        // The layout has no bound variables; only the dirty flags are cleared.
        long dirtyFlags = 0;
        // The swap takes the same lock as invalidateAll, so an invalidation racing with this one
        // is either cleared here or left pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityPersonalShopCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonalShopCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing a parent with attachToRoot false lets the parent supply layout params without
        // adding the view.
        return (ActivityPersonalShopCartBinding)DataBindingUtil.<ActivityPersonalShopCartBinding>inflate(inflater, R.layout.activity_personal_shop_cart, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPersonalShopCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonalShopCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_personal_shop_cart, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPersonalShopCartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonalShopCartBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The check runs before any casting, so a view from another layout fails here with its
        // actual tag in the message instead of with a ClassCastException.
        if (!"layout/activity_personal_shop_cart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalShopCartBinding(bindingComponent, view);
    }

}
