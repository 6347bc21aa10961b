/*
 * Wraps the activity_buy_vip layout and gives typed access to the vip, type and rights TextViews,
 * a RecyclerView and the buy TextView under a LinearLayout root. The inflate overloads end in
 * DataBindingUtil or in bind, and bind checks the root tag. The constructor then casts each view
 * out of the slot array from mapBindings. No data is bound, so setVariable refuses every id and
 * executeBindings only resets the dirty flags.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;

/**
 * Binding for activity_buy_vip.
 */
public class ActivityBuyVipBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the five ids to slots 1 to 5; the root occupies slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_vip, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.tv_type, 3);
        sViewsWithIds.put(R.id.tv_rights, 4);
        sViewsWithIds.put(R.id.buy, 5);
    }

    @NonNull
    public final TextView buy;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvRights;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvVip;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityBuyVipBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 is the root plus the five ids; the casts below rely on each slot holding the listed
        // view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // A cleared root tag makes a second bind on this view fail its tag check.
        this.mboundView0.setTag(null);
        this.buy = (TextView) bindings[5];
        this.rv = (RecyclerView) bindings[2];
        this.tvRights = (TextView) bindings[4];
        this.tvType = (TextView) bindings[3];
        this.tvVip = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Single flag bit; any nonzero value means hasPendingBindings is true.
            mDirtyFlags = 0x1L;
        }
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
        // The layout declares no variables, so every id is refused.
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
            // Taking and zeroing the flags under the lock means a concurrent invalidateAll is
            // either cleared here or left pending, never half-applied.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                             @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBuyVipBinding>inflate(inflater, R.layout.activity_buy_vip, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached, with a null parent, before bind checks its tag.
        return bind(inflater.inflate(R.layout.activity_buy_vip, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBuyVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBuyVipBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, or none, raises a RuntimeException quoting it.
        if (!"layout/activity_buy_vip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBuyVipBinding(bindingComponent, view);
    }
}
