/*
 * Wraps an inflated dialog_pay_view tree and exposes its four views with ids, an ImageView, two
 * TextViews and a RecyclerView, as public final fields. Instances come from the inflate overloads,
 * which inflate and bind, or from bind, which accepts only a root carrying this layout's tag. The
 * constructor maps the views in one pass, clears the root tag and marks itself dirty. There are no
 * variables or observed fields, so the rebind pass only resets mDirtyFlags and filling the total
 * and list is left to callers.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;

/**
 * Binding for dialog_pay_view: the 4 views with ids that PayDialog uses, under a private root; no
 * variables.
 */
public class DialogPayViewBinding extends ViewDataBinding {
    /**
     * Null, since the layout has no include tags for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table; slots 1 to 4 are read back by index in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; each id has its own slot below 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.tv_total_price, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.go_buy, 4);
    }

    @NonNull
    public final ImageView cancel;
    @NonNull
    public final TextView goBuy;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvTotalPrice;
    /**
     * Every bit set until the constructor's invalidateAll sets the single flag.
     */
    private long mDirtyFlags = -1L;

    public DialogPayViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are registered.
        super(bindingComponent, root, 0);
        // A 5-slot array: the root at 0 and the four id'd views at their mapped slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // A mismatch between these casts and the XML element types raises ClassCastException.
        this.cancel = (ImageView) bindings[1];
        this.goBuy = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.rv = (RecyclerView) bindings[3];
        this.tvTotalPrice = (TextView) bindings[2];
        // Clears the root's layout tag so that bind refuses this root from now on.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the data binding library can find it.
        setRootTag(root);
        // Called last, when all fields are in place, so the rebind request is safe to run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are shared with executeBindings, so writes happen under this lock.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from invalidateAll until executeBindings resets the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and its value dropped, since no variables exist.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is updated by this pass.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogPayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults to DataBindingUtil's component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Uses DataBindingUtil to inflate dialog_pay_view and create its binding.
        return DataBindingUtil.<DialogPayViewBinding>inflate(inflater, R.layout.dialog_pay_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogPayViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent leaves the root's layout_ attributes with nothing to apply
        // against; bind then checks the new root.
        return bind(inflater.inflate(R.layout.dialog_pay_view, null, false), bindingComponent);
    }

    @NonNull
    public static DialogPayViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPayViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for a view lacking "layout/dialog_pay_view_0", including a root whose tag a
        // previous binding cleared.
        if (!"layout/dialog_pay_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPayViewBinding(bindingComponent, view);
    }
}
