/*
 * Holds typed references to twelve views of the activity_community_my_investment layout, among
 * them a CoordinatorLayout, a RoundImageView, a SmartRefreshLayout with its RecyclerView, and six
 * text views. The constructor fills every field from one mapBindings pass over the root. The
 * static inflate overloads inflate the layout, and bind verifies the root's layout tag before
 * constructing. With no variables, the dirty-flag methods only track whether the first pass has
 * run.
 */
package com.elriren.buyernote.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elriren.buyernote.R;
import com.elriren.buyernote.mvvm.ui.widget.grade.RoundImageView;

public class ActivityCommunityMyInvestmentBinding extends ViewDataBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The index given here decides which slot each field reads from. R.id.root maps to 2, so
        // the root field is bindings[2], a CoordinatorLayout distinct from the outer LinearLayout
        // in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_net, 1);
        sViewsWithIds.put(R.id.root, 2);
        sViewsWithIds.put(R.id.layout_user_info, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_goods_num, 6);
        sViewsWithIds.put(R.id.tv_commission, 7);
        sViewsWithIds.put(R.id.tv_order_count, 8);
        sViewsWithIds.put(R.id.tv_commission_close, 9);
        sViewsWithIds.put(R.id.smartRefreshLayout, 10);
        sViewsWithIds.put(R.id.rv, 11);
        sViewsWithIds.put(R.id.tv_hint, 12);
    }
    // views
    @NonNull
    public final RoundImageView ivIcon;
    @NonNull
    public final ImageView ivNet;
    @NonNull
    public final LinearLayout layoutUserInfo;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * A view with id root inside the layout, not the binding's root view, which is mboundView0.
     */
    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TextView tvCommission;
    @NonNull
    public final TextView tvCommissionClose;
    @NonNull
    public final TextView tvGoodsNum;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOrderCount;

    /**
     * Begins as -1L, with every bit set, and is replaced by 0x1L in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityCommunityMyInvestmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Thirteen slots: the twelve registered ids at 1 to 12, plus the root at 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.ivIcon = (RoundImageView) bindings[4];
        this.ivNet = (ImageView) bindings[1];
        this.layoutUserInfo = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag is dropped from the outer root now that bind has matched it.
        this.mboundView0.setTag(null);
        this.root = (CoordinatorLayout) bindings[2];
        this.rv = (RecyclerView) bindings[11];
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[10];
        this.tvCommission = (TextView) bindings[7];
        this.tvCommissionClose = (TextView) bindings[9];
        this.tvGoodsNum = (TextView) bindings[6];
        this.tvHint = (TextView) bindings[12];
        this.tvName = (TextView) bindings[5];
        this.tvOrderCount = (TextView) bindings[8];
        // Here root is the constructor parameter, which shadows the field of the same name, so the
        // binding is tagged on the outer root view and not on the CoordinatorLayout.
        setRootTag(root);
        // Sets the one dirty bit and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True for every id, though nothing is stored, as this binding has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this always reports no change.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resets the flags inside the lock; no view changes during the pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityCommunityMyInvestmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommunityMyInvestmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCommunityMyInvestmentBinding)DataBindingUtil.<ActivityCommunityMyInvestmentBinding>inflate(inflater, R.layout.activity_community_my_investment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCommunityMyInvestmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, then inflates the layout detached and binds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommunityMyInvestmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_community_my_investment, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCommunityMyInvestmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommunityMyInvestmentBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Guards against binding a view that was not inflated from this layout; the tag must equal
        // layout/activity_community_my_investment_0 exactly.
        if (!"layout/activity_community_my_investment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommunityMyInvestmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
