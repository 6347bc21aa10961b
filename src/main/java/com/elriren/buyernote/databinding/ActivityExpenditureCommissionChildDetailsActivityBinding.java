/*
 * Binds the activity_expenditure_commission_child_details_activity layout and writes a
 * CommissionDetailBean's order id and creation date into the two unnamed TextViews in slots 1 and
 * 2. The bean arrives through setBean, either directly or via setVariable with id 1. setBean sets
 * dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2. When the scheduled
 * executeBindings runs, it takes and clears the flags under the instance lock; if either bit was
 * set, it reads the bean and pushes both strings to the views. Nothing here writes to tvMoney,
 * tvState or rv; they are only exposed as fields.
 */
package com.elriren.buyernote.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.elriren.buyernote.mvvm.model.entity.CommissionDetailBean;

/**
 * Binding for activity_expenditure_commission_child_details_activity. A CommissionDetailBean fills the views in slots 1-2.
 */
public class ActivityExpenditureCommissionChildDetailsActivityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the id'd views with no expressions are listed. They take slots 3 to 5, after the
        // LinearLayout at 0 and the two bound TextViews at 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_money, 3);
        sViewsWithIds.put(R.id.tv_state, 4);
        sViewsWithIds.put(R.id.rv, 5);
    }

    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvState;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Written without the lock and read once per pass in executeBindings. Null is allowed, and it
     * blanks both bound TextViews.
     */
    @Nullable
    private CommissionDetailBean mBean;
    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces this with 0x2, so
     * the first pass runs even before any bean is set.
     */
    private long mDirtyFlags = -1L;

    public ActivityExpenditureCommissionChildDetailsActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 to 2 come from the layout's bound views, and 3 to 5 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rv = (RecyclerView) bindings[5];
        this.tvMoney = (TextView) bindings[3];
        this.tvState = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means redo everything. It lies inside the 0x3 mask tested in
            // executeBindings, so a full invalidation rereads the bean just as a setBean call
            // does.
            mDirtyFlags = 0x2L;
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
        // Id 1 is the bean variable. A value of another type throws ClassCastException at the
        // cast, and any other id returns false to report the variable was not taken.
        if (1 == variableId) {
            setBean((CommissionDetailBean) variable);
            return true;
        }
        return false;
    }

    public void setBean(@Nullable CommissionDetailBean Bean) {
        // The field is written before the flag is set, so the pass that requestRebind triggers
        // sees the new bean. Passing the same bean again still schedules a pass.
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners that variable 1 changed before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public CommissionDetailBean getBean() {
        return mBean;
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
            mDirtyFlags = 0;
        }
        // Copied once so that both getters below read the same bean, even if setBean replaces the
        // field meanwhile.
        CommissionDetailBean bean = mBean;
        String beanOrderId = null;
        String beanCreateDate = null;

        // Example: after setBean(b) the flags are 0x1, and 0x1 & 0x3 is nonzero, so b.getOrderId()
        // and b.getCreateDate() are read. With flags 0, neither block runs and the views keep
        // their text.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves both strings null; the writes below still run and show empty
            // text.
            if (bean != null) {
                // read bean.orderId
                beanOrderId = bean.getOrderId();
                // read bean.createDate
                beanCreateDate = bean.getCreateDate();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Slot 1 receives the order id and slot 2 the creation date, only after both values
            // have been read.
            TextViewBindingAdapter.setText(this.mboundView1, beanOrderId);
            TextViewBindingAdapter.setText(this.mboundView2, beanCreateDate);
        }
    }

    @NonNull
    public static ActivityExpenditureCommissionChildDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExpenditureCommissionChildDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                             @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityExpenditureCommissionChildDetailsActivityBinding>inflate(inflater, R.layout.activity_expenditure_commission_child_details_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityExpenditureCommissionChildDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExpenditureCommissionChildDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so container layout params are ignored, then
        // checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_expenditure_commission_child_details_activity, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityExpenditureCommissionChildDetailsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExpenditureCommissionChildDetailsActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view from another layout, or an untagged one, before the constructor casts its
        // slots.
        if (!"layout/activity_expenditure_commission_child_details_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityExpenditureCommissionChildDetailsActivityBinding(bindingComponent, view);
    }
}
