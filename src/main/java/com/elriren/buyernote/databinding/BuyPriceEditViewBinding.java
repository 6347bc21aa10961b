/*
 * Wraps an inflated buy_price_edit_view tree and exposes its three views with ids as public final
 * fields. Callers get an instance from the inflate overloads, which inflate and bind in one step,
 * or from bind, which first checks that the root carries this layout's tag. Construction maps the
 * views once, clears that tag and marks the binding dirty. No variables or observed fields exist,
 * so the rebind pass only resets mDirtyFlags and leaves the views alone.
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
 * Binding for buy_price_edit_view: the 3 views with ids that BuyPriceEditText uses, under a
 * private root; no variables.
 */
public class BuyPriceEditViewBinding extends ViewDataBinding {
    /**
     * No include tags are in this layout, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each id to its slot; the constructor depends on these exact slot numbers.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; each id has its own slot below 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_buy_minus, 1);
        sViewsWithIds.put(R.id.et_buy_number, 2);
        sViewsWithIds.put(R.id.bt_buy_add, 3);
    }

    @NonNull
    public final TextView btBuyAdd;
    @NonNull
    public final TextView btBuyMinus;
    @NonNull
    public final EditText etBuyNumber;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Every bit set at creation; invalidateAll in the constructor then sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public BuyPriceEditViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The trailing 0 registers no observable fields.
        super(bindingComponent, root, 0);
        // Returns 4 slots, with the root at 0 and the id'd views at slots 1 to 3 as listed in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Casts throw ClassCastException if the XML element under that id is of another type.
        this.btBuyAdd = (TextView) bindings[3];
        this.btBuyMinus = (TextView) bindings[1];
        this.etBuyNumber = (EditText) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag makes any later bind on this root fail its tag check, so each root gets
        // only one binding.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the data binding library can find it again.
        setRootTag(root);
        // Placed after the field assignments so a scheduled rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this because executeBindings writes the same field.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings resets the flags to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so the call only returns true and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running the bindings only resets the flags.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static BuyPriceEditViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BuyPriceEditViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates inflation and binding to DataBindingUtil with this layout's resource id.
        return DataBindingUtil.<BuyPriceEditViewBinding>inflate(inflater, R.layout.buy_price_edit_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BuyPriceEditViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BuyPriceEditViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes have no parent to take effect
        // in, then passes the root to bind.
        return bind(inflater.inflate(R.layout.buy_price_edit_view, null, false), bindingComponent);
    }

    @NonNull
    public static BuyPriceEditViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BuyPriceEditViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the "layout/buy_price_edit_view_0" tag, including one whose tag an
        // earlier bind cleared, makes this throw.
        if (!"layout/buy_price_edit_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BuyPriceEditViewBinding(bindingComponent, view);
    }
}
