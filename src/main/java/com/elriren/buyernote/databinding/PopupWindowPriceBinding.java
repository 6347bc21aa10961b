/*
 * Gives typed access to the two EditTexts and two TextViews of an inflated popup_window_price
 * tree, each read once in the constructor from the slot set in the static id map. Inflation goes
 * through DataBindingUtil when a parent is passed, or inflates detached and then calls bind, which
 * checks the root's layout tag. No data is bound, so the dirty flag only tracks whether the one
 * empty pass has run.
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
 * Binding for popup_window_price: the 4 views with ids that HomeFragmentNew uses, under a private
 * root; no variables.
 */
public class PopupWindowPriceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings gets no include slots.
        sIncludes = null;
        // Slot 0 is the root; each id has its own slot below 5.
        sViewsWithIds = new SparseIntArray();
        // et_min, et_max, reset and sure fill slots 1 to 4; adding the root at 0 gives the 5
        // passed to mapBindings.
        sViewsWithIds.put(R.id.et_min, 1);
        sViewsWithIds.put(R.id.et_max, 2);
        sViewsWithIds.put(R.id.reset, 3);
        sViewsWithIds.put(R.id.sure, 4);
    }

    @NonNull
    public final EditText etMax;
    @NonNull
    public final EditText etMin;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView reset;
    @NonNull
    public final TextView sure;
    /**
     * Every bit is set at first; invalidateAll in the constructor leaves 1, and executeBindings
     * clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public PopupWindowPriceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable local fields are declared, matching onFieldChange returning false.
        super(bindingComponent, root, 0);
        // The casts below reuse the static map's slots, so etMin comes from slot 1 and etMax from
        // 2; swapping the map without the casts swaps the fields.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etMax = (EditText) bindings[2];
        this.etMin = (EditText) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.reset = (TextView) bindings[3];
        this.sure = (TextView) bindings[4];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Puts the binding in the dirty state and queues the first pass, which only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag used; any nonzero value means pending.
            mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block so the rebind request is made without the lock.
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
        // Nothing is stored for any id or value; true is returned regardless.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass writes nothing to the views; clearing the flag completes it.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PopupWindowPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupWindowPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root serves as the parent; the view is attached only when attachToRoot is true.
        return DataBindingUtil.<PopupWindowPriceBinding>inflate(inflater, R.layout.popup_window_price, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopupWindowPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupWindowPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the root's layout attributes aren't resolved against one; bind
        // then checks the tag.
        return bind(inflater.inflate(R.layout.popup_window_price, null, false), bindingComponent);
    }

    @NonNull
    public static PopupWindowPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupWindowPriceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or any other string fails equals and throws, showing the found tag in the
        // message.
        if (!"layout/popup_window_price_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupWindowPriceBinding(bindingComponent, view);
    }
}
