/*
 * Gives typed references to the views of the item_agent_circle_content_child_view layout: a round
 * icon, name, order amount, commission and order state text, and a divider line. The static
 * inflate methods create the view tree and bind accepts an existing one, checking the root's
 * layout tag first. The constructor then asks mapBindings for an array laid out by sViewsWithIds
 * and casts each slot to its field. The layout has no binding variables, so the dirty-flag methods
 * only mark and clear a pending rebind, and no view is written.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;
import com.elriren.buyernote.mvvm.ui.widget.grade.RoundImageView;

public class ItemAgentCircleContentChildViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six ids take slots 1 to 6, leaving slot 0 for the root LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static
    {
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_order_amount, 3);
        sViewsWithIds.put(R.id.tv_commission_gain, 4);
        sViewsWithIds.put(R.id.tv_order_state, 5);
        sViewsWithIds.put(R.id.line, 6);
    }

    // views
    @NonNull
    public final RoundImageView ivIcon;
    @NonNull
    public final View line;
    @NonNull
    public final TextView tvCommissionGain;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOrderAmount;
    @NonNull
    public final TextView tvOrderState;

    /**
     * Root of the layout, read from slot 0. Its layout tag is cleared in the constructor.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1 sets every bit, so a rebind is pending from construction onward.
     */
    private long mDirtyFlags = -1;

    public ItemAgentCircleContentChildViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 slots: the root plus six ids. bindings[6] is the divider line, the highest index used.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivIcon = (RoundImageView) bindings[1];
        this.line = (View) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // After this the root no longer carries its layout tag, so bind rejects it if called again
        // on the same view.
        this.mboundView0.setTag(null);
        this.tvCommissionGain = (TextView) bindings[4];
        this.tvName = (TextView) bindings[2];
        this.tvOrderAmount = (TextView) bindings[3];
        this.tvOrderState = (TextView) bindings[5];
        // Attaches this binding to the root so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // The lock pairs this write with the read-and-clear in executeBindings.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; any id yields true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were registered in the super call, so no field change is ever
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are reset under the lock; there are no expressions, so the views stay as
        // inflated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemAgentCircleContentChildViewBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Uses whatever default component DataBindingUtil holds, possibly null.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAgentCircleContentChildViewBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent, @Nullable final DataBindingComponent bindingComponent) {
        // Layout parameters come from parent, and the view is attached only when attachToParent is
        // true.
        return DataBindingUtil.<ItemAgentCircleContentChildViewBinding>inflate(inflater, com.elriren.buyernote.R.layout.item_agent_circle_content_child_view, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static ItemAgentCircleContentChildViewBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAgentCircleContentChildViewBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // No container is used, so the root gets no parent layout parameters before bind checks
        // its tag.
        return bind(inflater.inflate(com.elriren.buyernote.R.layout.item_agent_circle_content_child_view, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAgentCircleContentChildViewBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAgentCircleContentChildViewBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a root freshly inflated from this layout passes. Other layouts, or a root whose tag
        // an earlier bind cleared, throw with the tag in the message.
        if (!"layout/item_agent_circle_content_child_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAgentCircleContentChildViewBinding(bindingComponent, view);
    }
}
