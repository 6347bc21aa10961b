/*
 * Wraps the package_detaill_item_view layout and exposes an attribute EditText, a price input of
 * the app's MealEditText type and a reduce icon as typed fields. Every inflate and bind path
 * constructs the binding from the root, after a tag check in the non-attaching paths. Construction
 * maps four slots, clears the root tag and schedules a rebind. The layout binds no data, so the
 * rebind only resets the dirty flag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elriren.buyernote.R;
import com.elriren.buyernote.mvvm.ui.widget.edittext.price.MealEditText;

/**
 * Binding for package_detaill_item_view: the 3 views with ids that PackageDetailItemView uses,
 * under a private root; no variables.
 */
public class PackageDetaillItemViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; each id has its own slot below 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_att, 1);
        sViewsWithIds.put(R.id.bpe_price, 2);
        sViewsWithIds.put(R.id.iv_reduce_att, 3);
    }

    @NonNull
    public final MealEditText bpePrice;
    @NonNull
    public final EditText etAtt;
    @NonNull
    public final ImageView ivReduceAtt;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set; invalidateAll narrows it to 0x1, the only flag this binding uses.
     */
    private long mDirtyFlags = -1L;

    public PackageDetaillItemViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are tracked, which is why onFieldChange never triggers
        // work.
        super(bindingComponent, root, 0);
        // Four slots: root plus three ids. A view of the wrong type in the layout makes the
        // matching cast below throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Slots are taken by number, not field order: the price input sits in slot 2 between the
        // attribute field and the icon.
        this.bpePrice = (MealEditText) bindings[2];
        this.etAtt = (EditText) bindings[1];
        this.ivReduceAtt = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Must follow mapBindings, which needs the tag to recognize the root; once cleared, the
        // same root fails bind's check.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Queues executeBindings rather than running it; hasPendingBindings stays true meanwhile.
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
        // Returns true for any id and keeps nothing, as the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind; field text and listeners stay whatever callers
        // last set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PackageDetaillItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PackageDetaillItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns this binding type for its root.
        return DataBindingUtil.<PackageDetaillItemViewBinding>inflate(inflater, R.layout.package_detaill_item_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PackageDetaillItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PackageDetaillItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent-based layout params apply, then validates the tag
        // through bind.
        return bind(inflater.inflate(R.layout.package_detaill_item_view, null, false), bindingComponent);
    }

    @NonNull
    public static PackageDetaillItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PackageDetaillItemViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not inflated from package_detaill_item_view, or already bound, throws here with
        // its current tag.
        if (!"layout/package_detaill_item_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PackageDetaillItemViewBinding(bindingComponent, view);
    }
}
