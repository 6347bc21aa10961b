/*
 * Wraps the pop_item_refund_reason layout: a root RelativeLayout exposed as itemView, holding a
 * TextView tvContent and an ImageView ivPic. The static inflate and bind methods build it, and the
 * constructor fills the three final fields from mapBindings. The dirty-flag methods cycle without
 * touching the views because the layout binds no variables.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;

public class PopItemRefundReasonBinding extends ViewDataBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_content goes to slot 1 and iv_pic to slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.iv_pic, 2);
    }

    /**
     * The root, kept public here so callers can reach it directly as itemView.
     */
    @NonNull
    public final RelativeLayout itemView;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final TextView tvContent;
    /**
     * Starts fully set, so the binding reports pending work until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public PopItemRefundReasonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root and the two ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.itemView = (RelativeLayout) bindings[0];
        // The marker tag checked in bind is cleared from the root.
        this.itemView.setTag(null);
        this.ivPic = (ImageView) bindings[2];
        this.tvContent = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Whatever was pending, invalidation leaves just bit 1 set.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is still owed.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock shared with invalidateAll and hasPendingBindings.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PopItemRefundReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopItemRefundReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PopItemRefundReasonBinding>inflate(inflater, R.layout.pop_item_refund_reason, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopItemRefundReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopItemRefundReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing null as parent means no parent layout params are applied to the root; bind then
        // checks the tag.
        return bind(inflater.inflate(R.layout.pop_item_refund_reason, null, false), bindingComponent);
    }

    @NonNull
    public static PopItemRefundReasonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopItemRefundReasonBinding bind(@NonNull View view,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // Throws if the view was not inflated from this layout, for example one tagged
        // layout/pop_hint_0.
        if (!"layout/pop_item_refund_reason_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopItemRefundReasonBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }


}
