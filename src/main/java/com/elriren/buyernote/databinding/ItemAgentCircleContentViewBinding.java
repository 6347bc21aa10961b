/*
 * Gives typed references to the views of the item_agent_circle_content_view layout: time, content,
 * buy-count and give-count text, a round icon, and a nested RecyclerView. inflate builds the tree
 * and bind accepts an inflated root. Each path checks the root's layout tag before the constructor
 * fills fields from the mapBindings array indexed by sViewsWithIds. Nothing here sets an adapter
 * or layout manager on rv, so callers must configure it. With no binding variables,
 * executeBindings only clears the dirty flags.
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
import com.elriren.buyernote.mvvm.ui.widget.grade.RoundImageView;

public class ItemAgentCircleContentViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six ids occupy slots 1 to 6; slot 0 is the root LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static
    {
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_buy_num, 4);
        sViewsWithIds.put(R.id.tv_give_num, 5);
        sViewsWithIds.put(R.id.rv, 6);
    }

    // views
    @NonNull
    public final RoundImageView ivIcon;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvBuyNum;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvGiveNum;
    @NonNull
    public final TextView tvTime;

    /**
     * The root from slot 0, kept private; its layout tag is removed in the constructor.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Every bit set initially, so the binding reports pending work from the start.
     */
    private long mDirtyFlags = -1;

    public ItemAgentCircleContentViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Length 7 covers the root plus six ids; rv sits in the last slot, bindings[6].
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivIcon = (RoundImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Dropping the layout tag makes a repeat bind on this root fail, since the tag is then
        // null.
        this.mboundView0.setTag(null);
        this.rv = (RecyclerView) bindings[6];
        this.tvBuyNum = (TextView) bindings[4];
        this.tvContent = (TextView) bindings[3];
        this.tvGiveNum = (TextView) bindings[5];
        this.tvTime = (TextView) bindings[1];
        // Links the binding to its root view so it can be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Serializes this write with the clear in executeBindings.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Remains true from construction or invalidateAll until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables; every id gets true and nothing is retained.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was told there are 0 observable fields, so no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags atomically. No view expression exists, so rv and the text
        // views are left unchanged.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemAgentCircleContentViewBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAgentCircleContentViewBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent, @Nullable final DataBindingComponent bindingComponent) {
        // With attachToParent false, parent only supplies layout parameters; when true, the view
        // is also added to parent.
        return DataBindingUtil.<ItemAgentCircleContentViewBinding>inflate(inflater, com.elriren.buyernote.R.layout.item_agent_circle_content_view, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static ItemAgentCircleContentViewBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAgentCircleContentViewBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates detached and without a parent, then runs the tag check in bind.
        return bind(inflater.inflate(com.elriren.buyernote.R.layout.item_agent_circle_content_view, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAgentCircleContentViewBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAgentCircleContentViewBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A root whose tag names another layout, or is null after an earlier bind, triggers a
        // RuntimeException showing that tag.
        if (!"layout/item_agent_circle_content_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAgentCircleContentViewBinding(bindingComponent, view);
    }
}
