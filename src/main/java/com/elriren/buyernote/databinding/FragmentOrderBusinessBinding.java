/*
 * Binds the order-business fragment layout to typed view fields, including a list, a refresh
 * container and a hint with a button. Callers go through inflate or bind, which check the root tag
 * and construct the binding. The constructor runs mapBindings once and assigns each slot to a
 * final field. A dirty-flag field under the object's lock tracks pending rebinds, and with nothing
 * to bind, executeBindings only resets it.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elriren.buyernote.R;

public class FragmentOrderBusinessBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id is paired with an array slot from 1 to 6, and slot 0 stays reserved for the root
     * view, which has no id entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.empty_message, 3);
        sViewsWithIds.put(R.id.layout, 4);
        sViewsWithIds.put(R.id.tv_hint, 5);
        sViewsWithIds.put(R.id.bt_go, 6);
    }

    /**
     * All bits are set at first, so the binding counts as pending from creation until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final Button btGo;
    @NonNull
    public final RelativeLayout emptyMessage;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TextView tvHint;

    public FragmentOrderBusinessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The length 7 is one root slot plus six mapped ids; for example, bt_go is mapped to 6, so
        // bindings[6] becomes btGo.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btGo = (Button) bindings[6];
        this.emptyMessage = (RelativeLayout) bindings[3];
        this.layout = (LinearLayout) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root keeps no plain tag after this, and bind rejects a view whose tag does not
        // match.
        this.mboundView0.setTag(null);
        this.rv = (RecyclerView) bindings[2];
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[1];
        this.tvHint = (TextView) bindings[5];
        // Registers the binding on the root view for later lookup through the data binding
        // library.
        setRootTag(root);
        // Kept after every field assignment, because it schedules executeBindings on this
        // instance.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit is set, and it is written under the same lock that
                // executeBindings uses to read and clear it.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the lock, so a concurrent clear in executeBindings is either fully
        // seen or not seen at all.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and ignored, since this binding holds no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so nothing is matched and false is returned for every change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped to zero under the lock; because nothing is bound, no view is
        // updated afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentOrderBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOrderBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, DataBindingUtil adds the inflated layout to root and returns
        // the binding for the layout's root view.
        return DataBindingUtil.<FragmentOrderBusinessBinding>inflate(inflater, R.layout.fragment_order_business, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentOrderBusinessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOrderBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the view detached with no parent, and then bind performs the tag check.
        return bind(inflater.inflate(R.layout.fragment_order_business, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentOrderBusinessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOrderBusinessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails with a RuntimeException for a view from another layout or a root whose tag was
        // cleared by an earlier binding.
        if (!"layout/fragment_order_business_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOrderBusinessBinding(bindingComponent, view);
    }
}
