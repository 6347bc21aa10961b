/*
 * Holds the views of the item_area_info_view layout without binding any data to them. The
 * constructor finds the RelativeLayout root, a LinearLayout and a name TextView, and callers set
 * content directly through the public fields. The dirty-flag methods keep the usual binding
 * contract, but the binding pass only clears the flag. Static inflate and bind methods create the
 * binding, and bind first checks the root view's layout tag.
 */
package com.elriren.buyernote.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;

public class ItemAreaInfoViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The root takes slot 0 through its binding tag, and these two id-only views take slots 1
        // and 2 of the 3-slot array filled in the constructor.
        sViewsWithIds.put(R.id.item_view, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
    }

    @NonNull
    public final LinearLayout itemView;
    /**
     * Only bit 0x1 is used, and it means a full rebind. Starting at -1 sets every bit until
     * invalidateAll runs in the constructor.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvName;

    public ItemAreaInfoViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.itemView = (LinearLayout) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the binding tag that was used to find the root. The id-only views are left
        // untouched.
        this.rootLayout.setTag(null);
        this.tvName = (TextView) bindings[2];
        setRootTag(root);
        // Leaves a pass pending, so hasPendingBindings reports true until executeBindings has run
        // once.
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
        // No view here takes a bound value, so the pass only reads and clears the flags under the
        // lock. After it runs, hasPendingBindings returns false.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemAreaInfoViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAreaInfoViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root's layout_ attributes produce no layout params. Use the overload
        // that takes a root when they matter.
        return bind(inflater.inflate(R.layout.item_area_info_view, null, false), bindingComponent);
    }

    @NonNull
    public static ItemAreaInfoViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAreaInfoViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAreaInfoViewBinding) DataBindingUtil.<ItemAreaInfoViewBinding>inflate(inflater, R.layout.item_area_info_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAreaInfoViewBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAreaInfoViewBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view whose tag is not this layout's string, including a root already
        // bound by this class, because the constructor clears that tag.
        if (!"layout/item_area_info_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAreaInfoViewBinding(bindingComponent, view);
    }

}
