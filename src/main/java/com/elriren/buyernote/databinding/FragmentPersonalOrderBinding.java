/*
 * Binds the personal-order fragment layout to typed view fields for a refreshable list, a hint
 * area and a button. The static inflate and bind entry points verify the root view's layout tag
 * before the constructor runs. The constructor maps the view tree in one pass with mapBindings and
 * stores each slot in a final field. Pending work is tracked by one dirty-flag field under the
 * object's lock, and executeBindings only clears it because there is nothing to bind.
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

public class FragmentPersonalOrderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the id-to-slot mapping used by mapBindings; ids get slots 1 to 6, and slot 0 is the
     * root view.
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
     * Every bit is set at the start, so a new binding reports pending work until executeBindings
     * first runs.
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

    public FragmentPersonalOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Requests 7 slots, which is the root plus six ids; for example, tv_hint is mapped to 5,
        // so bindings[5] is cast to TextView for tvHint.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btGo = (Button) bindings[6];
        this.emptyMessage = (RelativeLayout) bindings[3];
        this.layout = (LinearLayout) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag, so passing this same view to bind again would throw.
        this.mboundView0.setTag(null);
        this.rv = (RecyclerView) bindings[2];
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[1];
        this.tvHint = (TextView) bindings[5];
        // Links the binding to its root view so that the library can find it from the view.
        setRootTag(root);
        // Must follow every field assignment, because it schedules a rebind of this instance.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one dirty bit under the object lock that executeBindings also takes.
                mDirtyFlags = 0x1L;
        }
        // Scheduling is left to the base class, and executeBindings runs later rather than inside
        // this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, whether it is the starting -1 or the single bit
            // set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps no value, because this binding has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resets the flags under the lock and updates no views, since no expressions are bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentPersonalOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPersonalOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil handles inflation and the optional attach to root, then returns the
        // binding for the layout's root view.
        return DataBindingUtil.<FragmentPersonalOrderBinding>inflate(inflater, R.layout.fragment_personal_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPersonalOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPersonalOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the view detached and routes it through bind so the root tag is still checked.
        return bind(inflater.inflate(R.layout.fragment_personal_order, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPersonalOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPersonalOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws if the view's tag is not this layout's root tag, including a null tag left by an
        // earlier binding.
        if (!"layout/fragment_personal_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPersonalOrderBinding(bindingComponent, view);
    }
}
