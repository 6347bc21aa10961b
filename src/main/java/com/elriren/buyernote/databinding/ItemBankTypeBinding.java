/*
 * Holds the views of the item_bank_type layout, a LinearLayout root with a row, a bank type
 * TextView and a CheckBox, without binding data to them. Callers fill and read these views through
 * the public fields. The dirty-flag and binding-pass methods keep the usual contract, but the pass
 * only clears the flag. Static inflate and bind methods create the binding, and bind first checks
 * the root's layout tag.
 */
package com.elriren.buyernote.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;

public class ItemBankTypeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root takes slot 0 through its binding tag, and these three id-only views take slots
        // 1 to 3 of the 4-slot array filled in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_view, 1);
        sViewsWithIds.put(R.id.tv_bank_type, 2);
        sViewsWithIds.put(R.id.cb, 3);
    }

    @NonNull
    public final CheckBox cb;
    @NonNull
    public final RelativeLayout itemView;
    /**
     * Only bit 0x1 is used, and it means a full rebind. The value -1 holds every bit until
     * invalidateAll runs in the constructor.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvBankType;

    public ItemBankTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cb = (CheckBox) bindings[3];
        this.itemView = (RelativeLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag that was used to find the root. The views found by id keep their
        // tags.
        this.rootLayout.setTag(null);
        this.tvBankType = (TextView) bindings[2];
        setRootTag(root);
        // Leaves one pass pending, so hasPendingBindings reports true until executeBindings has
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // No view here takes bound values, so the pass only reads and zeroes the flags under the
        // lock. After it runs, hasPendingBindings returns false.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemBankTypeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBankTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root's layout_ attributes produce no layout params. Use a
        // root-taking overload when they matter.
        return bind(inflater.inflate(R.layout.item_bank_type, null, false), bindingComponent);
    }

    @NonNull
    public static ItemBankTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBankTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemBankTypeBinding) DataBindingUtil.<ItemBankTypeBinding>inflate(inflater, R.layout.item_bank_type, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBankTypeBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBankTypeBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's exact tag string. A root already bound by
        // this class fails too, because the constructor clears that tag.
        if (!"layout/item_bank_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBankTypeBinding(bindingComponent, view);
    }

}
