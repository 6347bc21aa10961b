/*
 * Gives typed access to the views of the amount-income layout and provides static factories that
 * inflate that layout or wrap an already inflated one. A static table assigns eleven view ids to
 * slots 1 to 11 of the array that mapBindings fills, with slot 0 holding the root. The constructor
 * casts each slot into a field, attaches the binding to the root and marks it dirty. Both inflate
 * paths end in the constructor, and bind first checks the root's tag. No data is bound:
 * executeBindings only clears the dirty flags, so other code must set texts, listeners and
 * adapters on the public fields itself.
 */
package com.elriren.buyernote.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.elriren.buyernote.R;

public class ActivityPersonalAmountIncomeBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot index; each number must match a cast in the constructor, e.g.
     * R.id.bt_query is put at 7 and bindings[7] becomes btQuery.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_total_income, 2);
        sViewsWithIds.put(R.id.tv_sales_commission, 3);
        sViewsWithIds.put(R.id.tv_can_commission, 4);
        sViewsWithIds.put(R.id.iv_search, 5);
        sViewsWithIds.put(R.id.et_query_order, 6);
        sViewsWithIds.put(R.id.bt_query, 7);
        sViewsWithIds.put(R.id.smartRefreshLayout, 8);
        sViewsWithIds.put(R.id.rv, 9);
        sViewsWithIds.put(R.id.hint, 10);
        sViewsWithIds.put(R.id.tv_hint_content, 11);
    }
    /**
     * Pending-rebind bits, read and written only while holding the lock on this object; the
     * starting -1 (all bits set) is replaced by 0x1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.Button btQuery;
    @NonNull
    public final android.widget.EditText etQueryOrder;
    @NonNull
    public final android.widget.LinearLayout hint;
    @NonNull
    public final android.widget.ImageView ivSearch;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rv;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final com.elriren.tool.widget.titlebar.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView tvCanCommission;
    @NonNull
    public final android.widget.TextView tvHintContent;
    @NonNull
    public final android.widget.TextView tvSalesCommission;
    @NonNull
    public final android.widget.TextView tvTotalIncome;

    /**
     * The third super argument, 0, means no observable fields are tracked, which is why
     * onFieldChange has nothing to handle.
     */
    public ActivityPersonalAmountIncomeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 12 is the root slot plus the 11 mapped ids; a view of another type at a slot fails
        // with ClassCastException in the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btQuery = (android.widget.Button) bindings[7];
        this.etQueryOrder = (android.widget.EditText) bindings[6];
        this.hint = (android.widget.LinearLayout) bindings[10];
        this.ivSearch = (android.widget.ImageView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag before setRootTag records this binding on the root, so a
        // later bind call on the same view fails the tag check.
        this.mboundView0.setTag(null);
        this.rv = (android.support.v7.widget.RecyclerView) bindings[9];
        this.smartRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8];
        this.titleBar = (com.elriren.tool.widget.titlebar.TitleBar) bindings[1];
        this.tvCanCommission = (android.widget.TextView) bindings[4];
        this.tvHintContent = (android.widget.TextView) bindings[11];
        this.tvSalesCommission = (android.widget.TextView) bindings[3];
        this.tvTotalIncome = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout has, and it stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the initial -1 if this is checked before invalidateAll
            // has replaced it.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the same lock that invalidateAll uses, so a rebind
        // requested during this pass is kept; the snapshot goes unused because no view here has a
        // bound value.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityPersonalAmountIncomeBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root is still passed to the inflater, which uses it for the new
        // view's layout params without adding the view to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPersonalAmountIncomeBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityPersonalAmountIncomeBinding>inflate(inflater, com.elriren.buyernote.R.layout.activity_personal_amount_income, root, attachToRoot, bindingComponent);
    }
    public static ActivityPersonalAmountIncomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPersonalAmountIncomeBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params from XML are not applied, then
        // passes through the tag check in bind.
        return bind(inflater.inflate(com.elriren.buyernote.R.layout.activity_personal_amount_income, null, false), bindingComponent);
    }
    public static ActivityPersonalAmountIncomeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPersonalAmountIncomeBinding bind(@NonNull View view, android.databinding.DataBindingComponent bindingComponent) {
        // Calling equals on the literal also covers a null tag: that case fails too and throws
        // with "null" in the message.
        if (!"layout/activity_personal_amount_income_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalAmountIncomeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
