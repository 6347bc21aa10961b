/*
 * Wraps one inflated community investment list item: a rounded icon plus text views for content,
 * state, buy state, commission gain and time, all inside a root LinearLayout. Each static inflate
 * and bind path ends in the constructor. The constructor gets the root and the six id'd views from
 * one mapBindings array, then calls invalidateAll. invalidateAll, hasPendingBindings and
 * executeBindings share one dirty-flag field under the instance lock: it is set to 0x1 and swapped
 * back to 0. No view is filled from a variable here.
 */
package com.elriren.buyernote.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elriren.buyernote.R;

@SuppressWarnings("unchecked")
public class ItemCommunityMyInvestmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
/**
 * Assigns slots 1 to 6 to the six ids. The root takes slot 0 without a table entry.
 */
@Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_state, 3);
        sViewsWithIds.put(R.id.tv_buy_state, 4);
        sViewsWithIds.put(R.id.tv_commission_gain, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout itemView;
    @NonNull
    public final com.elriren.buyernote.mvvm.ui.widget.grade.RoundImageView ivIcon;
    @NonNull
    public final android.widget.TextView tvBuyState;
    @NonNull
    public final android.widget.TextView tvCommissionGain;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvState;
    @NonNull
    public final android.widget.TextView tvTime;

    public ItemCommunityMyInvestmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 7 is the root plus six ids. For example, tv_time maps to 6, the last valid
        // index.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.itemView = (android.widget.LinearLayout) bindings[0];
        // The root is itemView, so its layout tag is cleared here, after bind checked it.
        this.itemView.setTag(null);
        // Cast to the project's own rounded image widget, so the layout must declare that class
        // for iv_icon or this cast throws.
        this.ivIcon = (com.elriren.buyernote.mvvm.ui.widget.grade.RoundImageView) bindings[1];
        this.tvBuyState = (android.widget.TextView) bindings[4];
        this.tvCommissionGain = (android.widget.TextView) bindings[5];
        this.tvContent = (android.widget.TextView) bindings[2];
        this.tvState = (android.widget.TextView) bindings[3];
        this.tvTime = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // Leaves hasPendingBindings true until the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any earlier flag value is overwritten rather than combined, since only this one
                // bit is used.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock pairs with invalidateAll, so a concurrent invalidate lands
            // either before or after this swap, never halfway.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemCommunityMyInvestmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommunityMyInvestmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaching it to root, and returns its
        // binding. The result is cast back to this type.
        return (ItemCommunityMyInvestmentBinding)DataBindingUtil.<ItemCommunityMyInvestmentBinding>inflate(inflater, com.elriren.buyernote.R.layout.item_community_my_investment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCommunityMyInvestmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommunityMyInvestmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.elriren.buyernote.R.layout.item_community_my_investment, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCommunityMyInvestmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommunityMyInvestmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails with a RuntimeException naming the found tag when the view is not this layout's
        // root, including when its tag is null.
        if (!"layout/item_community_my_investment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommunityMyInvestmentBinding(bindingComponent, view);
    }
}
