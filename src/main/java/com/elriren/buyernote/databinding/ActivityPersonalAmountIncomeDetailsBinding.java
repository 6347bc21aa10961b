/*
 * Gives typed access to the twenty id-bearing views of the amount-income details layout, including
 * a RoundImageView, a RelativeLayout and many TextViews. A static table assigns each id a slot
 * from 1 to 20. mapBindings fills a 21-entry array with slot 0 as the root, and the constructor
 * copies every slot into a field. Both the inflate and bind factories end in the constructor, and
 * bind first checks the view's tag. Nothing is computed here: the dirty flag only tracks whether a
 * rebind is pending, and executeBindings clears it without writing any view, so callers fill the
 * public fields directly.
 */
package com.elriren.buyernote.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.elriren.buyernote.R;

public class ActivityPersonalAmountIncomeDetailsBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run from 1 to 20 with no gaps; adding a view means giving it the next free slot,
     * raising the array size passed to mapBindings and adding the matching cast, e.g.
     * R.id.tv_order_advance at 20 becomes tvOrderAdvance from bindings[20].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_att, 4);
        sViewsWithIds.put(R.id.tv_state, 5);
        sViewsWithIds.put(R.id.tv_estimated_revenue, 6);
        sViewsWithIds.put(R.id.tv_goods_count, 7);
        sViewsWithIds.put(R.id.tv_actual_amount, 8);
        sViewsWithIds.put(R.id.tv_estimated_rebate, 9);
        sViewsWithIds.put(R.id.tv_returned_merchandise, 10);
        sViewsWithIds.put(R.id.tv_total_sale, 11);
        sViewsWithIds.put(R.id.tv_order_id, 12);
        sViewsWithIds.put(R.id.tv_order_num, 13);
        sViewsWithIds.put(R.id.copy_order_id, 14);
        sViewsWithIds.put(R.id.tv_created_time, 15);
        sViewsWithIds.put(R.id.tv_time, 16);
        sViewsWithIds.put(R.id.tv_order_payment, 17);
        sViewsWithIds.put(R.id.tv_order, 18);
        sViewsWithIds.put(R.id.order_advance_hint, 19);
        sViewsWithIds.put(R.id.tv_order_advance, 20);
    }
    /**
     * -1 sets every bit, so hasPendingBindings reports true even before the constructor replaces
     * this value with 0x1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout copyOrderId;
    @NonNull
    public final com.elriren.buyernote.mvvm.ui.widget.grade.RoundImageView icon;
    /**
     * Root LinearLayout from slot 0; it is kept private because only its tag is touched, in the
     * constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView orderAdvanceHint;
    @NonNull
    public final com.elriren.tool.widget.titlebar.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView tvActualAmount;
    @NonNull
    public final android.widget.TextView tvAtt;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvCreatedTime;
    @NonNull
    public final android.widget.TextView tvEstimatedRebate;
    @NonNull
    public final android.widget.TextView tvEstimatedRevenue;
    @NonNull
    public final android.widget.TextView tvGoodsCount;
    @NonNull
    public final android.widget.TextView tvOrder;
    @NonNull
    public final android.widget.TextView tvOrderAdvance;
    @NonNull
    public final android.widget.TextView tvOrderId;
    @NonNull
    public final android.widget.TextView tvOrderNum;
    @NonNull
    public final android.widget.TextView tvOrderPayment;
    @NonNull
    public final android.widget.TextView tvReturnedMerchandise;
    @NonNull
    public final android.widget.TextView tvState;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTotalSale;

    /**
     * Only the bind methods call this, after the tag check; passing 0 to super registers no
     * observable fields.
     */
    public ActivityPersonalAmountIncomeDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 21 equals the 20 mapped ids plus the root at slot 0; an id missing from the inflated
        // view tree leaves its slot null, and the @NonNull field would then hold null.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.copyOrderId = (android.widget.RelativeLayout) bindings[14];
        this.icon = (com.elriren.buyernote.mvvm.ui.widget.grade.RoundImageView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout marker string from the root so that setRootTag can hold this binding;
        // after this, calling bind again on the same view throws.
        this.mboundView0.setTag(null);
        this.orderAdvanceHint = (android.widget.TextView) bindings[19];
        this.titleBar = (com.elriren.tool.widget.titlebar.TitleBar) bindings[1];
        this.tvActualAmount = (android.widget.TextView) bindings[8];
        this.tvAtt = (android.widget.TextView) bindings[4];
        this.tvContent = (android.widget.TextView) bindings[3];
        this.tvCreatedTime = (android.widget.TextView) bindings[15];
        this.tvEstimatedRebate = (android.widget.TextView) bindings[9];
        this.tvEstimatedRevenue = (android.widget.TextView) bindings[6];
        this.tvGoodsCount = (android.widget.TextView) bindings[7];
        this.tvOrder = (android.widget.TextView) bindings[18];
        this.tvOrderAdvance = (android.widget.TextView) bindings[20];
        this.tvOrderId = (android.widget.TextView) bindings[12];
        this.tvOrderNum = (android.widget.TextView) bindings[13];
        this.tvOrderPayment = (android.widget.TextView) bindings[17];
        this.tvReturnedMerchandise = (android.widget.TextView) bindings[10];
        this.tvState = (android.widget.TextView) bindings[5];
        this.tvTime = (android.widget.TextView) bindings[16];
        this.tvTotalSale = (android.widget.TextView) bindings[11];
        // Attaches the binding to the root first, then calls invalidateAll, which requests the
        // first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because a full rebind replaces whatever bits were
                // pending; 0x1 is the only flag defined here.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Holds the lock while reading so that a write from invalidateAll on another thread is
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no change needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags out and zeroes them in one locked step, so a rebind requested during
        // this pass is not lost; the copy goes unused since no view has a bound value.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityPersonalAmountIncomeDetailsBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil as the binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPersonalAmountIncomeDetailsBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The parent is used for layout params and is added to only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityPersonalAmountIncomeDetailsBinding>inflate(inflater, com.elriren.buyernote.R.layout.activity_personal_amount_income_details, root, attachToRoot, bindingComponent);
    }
    public static ActivityPersonalAmountIncomeDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPersonalAmountIncomeDetailsBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check applies here as
        // well.
        return bind(inflater.inflate(com.elriren.buyernote.R.layout.activity_personal_amount_income_details, null, false), bindingComponent);
    }
    public static ActivityPersonalAmountIncomeDetailsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPersonalAmountIncomeDetailsBinding bind(@NonNull View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag must be exactly this layout's marker; a view from another layout, a null tag or
        // a view that is already bound throws a RuntimeException naming the tag it found.
        if (!"layout/activity_personal_amount_income_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalAmountIncomeDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
