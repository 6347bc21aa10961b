/*
 * Wraps an inflated dialog_pick_up_buy_size tree and exposes its four views with ids, a
 * LabelsView, a BuyNumberEditText and two TextViews, as public final fields. A binding is built by
 * an inflate overload, which inflates and binds, or by bind, which first checks the root's layout
 * tag. The constructor finds all views in one mapBindings pass, clears that tag and marks the
 * binding dirty. There are no variables or observed fields, so a rebind only resets mDirtyFlags
 * and the labels, count and both TextViews are managed by the code holding the fields.
 */
package com.elriren.buyernote.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;

import com.elriren.buyernote.R;
import com.elriren.buyernote.mvvm.ui.widget.edittext.BuyNumberEditText;

/**
 * Binding for dialog_pick_up_buy_size: the 4 views with ids that HomeShopDetailsActivity uses,
 * under a private root; no variables.
 */
public class DialogPickUpBuySizeBinding extends ViewDataBinding {
    /**
     * No include tags exist in the layout, hence null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers per id; the constructor must read the same indices.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; each id has its own slot below 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label, 1);
        sViewsWithIds.put(R.id.buynumber, 2);
        sViewsWithIds.put(R.id.confirm1, 3);
        sViewsWithIds.put(R.id.confirm2, 4);
    }

    @NonNull
    public final BuyNumberEditText buynumber;
    @NonNull
    public final TextView confirm1;
    @NonNull
    public final TextView confirm2;
    @NonNull
    public final LabelsView label;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Begins with all bits set and becomes 0x1 once the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DialogPickUpBuySizeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Registers zero observable fields with the base class.
        super(bindingComponent, root, 0);
        // Fills 5 slots: the root LinearLayout at 0 and the id'd views at 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Casts must match the XML types, including the custom BuyNumberEditText, or
        // ClassCastException follows.
        this.buynumber = (BuyNumberEditText) bindings[2];
        this.confirm1 = (TextView) bindings[3];
        this.confirm2 = (TextView) bindings[4];
        this.label = (LabelsView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // After this the root has no layout tag, so bind on it throws and no second binding is
        // made.
        this.mboundView0.setTag(null);
        // Links this binding to its root view for later lookup by the data binding library.
        setRootTag(root);
        // Comes after field setup so the scheduled rebind runs on a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because executeBindings may later reset the same flags.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true until the pending rebind has cleared the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables; the value is discarded and true comes back for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, as no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only resets the flags to clean.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogPickUpBuySizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Picks up DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPickUpBuySizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates dialog_pick_up_buy_size and returns this binding for it.
        return DataBindingUtil.<DialogPickUpBuySizeBinding>inflate(inflater, R.layout.dialog_pick_up_buy_size, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogPickUpBuySizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPickUpBuySizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent leaves the root's layout_ attributes with no parent to apply them and the
        // root unattached before bind checks it.
        return bind(inflater.inflate(R.layout.dialog_pick_up_buy_size, null, false), bindingComponent);
    }

    @NonNull
    public static DialogPickUpBuySizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPickUpBuySizeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root still tagged "layout/dialog_pick_up_buy_size_0"; one already bound
        // has a null tag and fails.
        if (!"layout/dialog_pick_up_buy_size_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPickUpBuySizeBinding(bindingComponent, view);
    }
}
