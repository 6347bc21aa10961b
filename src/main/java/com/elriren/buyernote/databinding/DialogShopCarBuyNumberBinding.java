/*
 * Wraps an inflated dialog_shop_car_buy_number tree and exposes its three views with ids, an
 * EditText and two TextViews, as public final fields. The inflate overloads inflate and bind
 * together, and bind accepts an existing root only if its tag names this layout. The constructor
 * maps the views once, clears the root tag and requests a rebind. With no variables or observed
 * fields, the rebind only resets mDirtyFlags, so reading the number and handling both TextViews is
 * up to callers.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;

/**
 * Binding for dialog_shop_car_buy_number: the 3 views with ids that PersonalShopCartActivity uses,
 * under a private root; no variables.
 */
public class DialogShopCarBuyNumberBinding extends ViewDataBinding {
    /**
     * Null because this layout has no include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Unlike the other bindings here, the EditText holds slot 1 and the two TextViews hold slots 2
     * and 3; the constructor reads them in that order.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; each id has its own slot below 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_number, 1);
        sViewsWithIds.put(R.id.cancel, 2);
        sViewsWithIds.put(R.id.confirm, 3);
    }

    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView confirm;
    @NonNull
    public final EditText etNumber;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits set until the constructor's invalidateAll sets 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogShopCarBuyNumberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are tracked, so 0 is passed.
        super(bindingComponent, root, 0);
        // A 4-slot array: the root at 0 and the three id'd views after it.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Casts throw ClassCastException if the XML types under these ids differ.
        this.cancel = (TextView) bindings[2];
        this.confirm = (TextView) bindings[3];
        this.etNumber = (EditText) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // With the tag cleared, bind rejects this root from now on, so it has at most one binding.
        this.mboundView0.setTag(null);
        // Records this binding on the root view for the data binding library.
        setRootTag(root);
        // Runs after the fields are assigned so the rebind sees them set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronised against executeBindings, which resets the same flags.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a requested rebind is still outstanding.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the variable and returns true for any id, as none are declared.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always declines to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so only the flags are reset.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogShopCarBuyNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogShopCarBuyNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates inflation and binding of dialog_shop_car_buy_number to DataBindingUtil.
        return DataBindingUtil.<DialogShopCarBuyNumberBinding>inflate(inflater, R.layout.dialog_shop_car_buy_number, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogShopCarBuyNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogShopCarBuyNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent leaves the root's layout_ attributes with no parent to apply them; bind
        // then validates the detached root.
        return bind(inflater.inflate(R.layout.dialog_shop_car_buy_number, null, false), bindingComponent);
    }

    @NonNull
    public static DialogShopCarBuyNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogShopCarBuyNumberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Example: a freshly inflated root passes, while passing that root a second time meets a
        // null tag and throws.
        if (!"layout/dialog_shop_car_buy_number_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogShopCarBuyNumberBinding(bindingComponent, view);
    }
}
