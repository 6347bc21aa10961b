/*
 * Gives typed access to the views of the activity_home_page_hair_circle layout: a TitleBar, a
 * RecyclerView, three SwitchButton toggles, a BuyNumberEditText and their labels. The static
 * inflate and bind methods all lead to the constructor, which fills the fields from one
 * mapBindings walk of the view tree. No variables are bound, so the dirty flag only tracks a
 * pending pass, and executeBindings clears it without touching any view.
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

import com.suke.widget.SwitchButton;
import com.elriren.buyernote.R;
import com.elriren.buyernote.mvvm.ui.widget.edittext.BuyNumberEditText;
import com.elriren.tool.widget.titlebar.TitleBar;

public class ActivityHomePageHairCircleBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 9 hold the views found by id, and slot 0 is the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.tv_post_goods, 3);
        sViewsWithIds.put(R.id.swi_goods, 4);
        sViewsWithIds.put(R.id.tv_agency, 5);
        sViewsWithIds.put(R.id.buynumber_agency, 6);
        sViewsWithIds.put(R.id.swi_agency, 7);
        sViewsWithIds.put(R.id.tv_is_public, 8);
        sViewsWithIds.put(R.id.swi_is_public, 9);
    }

    @NonNull
    public final BuyNumberEditText buynumberAgency;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SwitchButton swiAgency;
    @NonNull
    public final SwitchButton swiGoods;
    @NonNull
    public final SwitchButton swiIsPublic;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvAgency;
    @NonNull
    public final TextView tvIsPublic;
    @NonNull
    public final TextView tvPostGoods;
    /**
     * Starts at -1, with all bits set. The constructor's invalidateAll replaces it with 0x1, the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1;

    public ActivityHomePageHairCircleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots cover the root plus the nine id entries. The casts below must match the view
        // classes in the layout, or they throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.buynumberAgency = (BuyNumberEditText) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind verified, before setRootTag attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        this.rv = (RecyclerView) bindings[2];
        this.swiAgency = (SwitchButton) bindings[7];
        this.swiGoods = (SwitchButton) bindings[4];
        this.swiIsPublic = (SwitchButton) bindings[9];
        this.titleBar = (TitleBar) bindings[1];
        this.tvAgency = (TextView) bindings[5];
        this.tvIsPublic = (TextView) bindings[8];
        this.tvPostGoods = (TextView) bindings[3];
        setRootTag(root);
        // Queues the first binding pass right after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this class sets. It is assigned rather than ORed, since there
            // is no other bit to keep.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables to hold, every id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable data is registered with this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending flags under the lock. Nothing follows because no view here
        // takes a value from data.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityHomePageHairCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomePageHairCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates under root, attaching only if attachToRoot
        // is true, and returns the binding for that layout.
        return (ActivityHomePageHairCircleBinding) DataBindingUtil.<ActivityHomePageHairCircleBinding>inflate(inflater, R.layout.activity_home_page_hair_circle, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHomePageHairCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomePageHairCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates a detached tree with no parent, then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_home_page_hair_circle, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHomePageHairCircleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomePageHairCircleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, throwing a RuntimeException
        // that includes the tag actually found, which may be null.
        if (!"layout/activity_home_page_hair_circle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHomePageHairCircleBinding(bindingComponent, view);
    }

}
