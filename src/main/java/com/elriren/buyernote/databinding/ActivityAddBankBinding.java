/*
 * Gives the add-bank screen typed references to its three EditText fields, the next TextView and
 * the root LinearLayout. The static factories either inflate the layout or take an existing root,
 * check its layout tag, and build the binding. The constructor walks the view tree once and casts
 * each slot to its field. The layout declares no variables or expressions, so the rebind cycle of
 * invalidateAll, requestRebind and executeBindings only raises and clears a pending flag.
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
 * Binding for activity_add_bank.
 */
public class ActivityAddBankBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array returned by mapBindings. Slot 0 holds the
        // tagged root, so these ids take slots 1 to 4, and the size passed to mapBindings must be
        // 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_name, 1);
        sViewsWithIds.put(R.id.et_bank_num, 2);
        sViewsWithIds.put(R.id.et_id_num, 3);
        sViewsWithIds.put(R.id.next, 4);
    }

    @NonNull
    public final EditText etBankNum;
    @NonNull
    public final EditText etIdNum;
    @NonNull
    public final EditText etName;
    @NonNull
    public final TextView next;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddBankBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag after mapping, so a second bind on the same root sees a null tag
        // and throws.
        this.mboundView0.setTag(null);
        this.etBankNum = (EditText) bindings[2];
        this.etIdNum = (EditText) bindings[3];
        this.etName = (EditText) bindings[1];
        this.next = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it now; the lock guards
        // flags that another thread may set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is refused and the caller gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock makes hasPendingBindings return false afterwards;
            // no view expressions exist to apply.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                             @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAddBankBinding>inflate(inflater, R.layout.activity_add_bank, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so the root's layout_ attributes take effect only
        // once the view is added to a container.
        return bind(inflater.inflate(R.layout.activity_add_bank, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddBankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddBankBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view, or one already
        // bound, throws with its actual tag in the message.
        if (!"layout/activity_add_bank_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddBankBinding(bindingComponent, view);
    }
}
