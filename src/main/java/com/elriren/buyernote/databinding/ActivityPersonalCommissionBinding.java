/*
 * Links a CommissionBean to the commission layout: three untagged TextViews show the bean's
 * balance, withdrawn money and withdrawable money, and six id-bearing views (title bar, confirm
 * button and four TextViews) are exposed as fields. setBean stores the bean, sets dirty bit 0x1
 * and requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings runs when either bit
 * is set, reads the three strings from the bean and writes them to slots 1 to 3. The constructor
 * calls invalidateAll, so the first pass runs even if no bean is ever set.
 */
package com.elriren.buyernote.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.elriren.buyernote.R;

public class ActivityPersonalCommissionBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.bt_confirm, 5);
        sViewsWithIds.put(R.id.tv_1, 6);
        sViewsWithIds.put(R.id.tv_2, 7);
        sViewsWithIds.put(R.id.tv_3, 8);
        sViewsWithIds.put(R.id.tv_4, 9);
    }
    /**
     * Bit 0x1 marks a new bean and bit 0x2 a full rebind; the bits are changed only under the lock
     * on this object.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.Button btConfirm;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    public final com.elriren.tool.widget.titlebar.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView tv1;
    @NonNull
    public final android.widget.TextView tv2;
    @NonNull
    public final android.widget.TextView tv3;
    @NonNull
    public final android.widget.TextView tv4;
    // variables
    @Nullable
    private com.elriren.buyernote.mvvm.model.entity.CommissionBean mBean;

    public ActivityPersonalCommissionBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 10 slots: the root, the three bound TextViews and the six mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btConfirm = (android.widget.Button) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clearing the per-view tags on slots 0 to 3 removes the binding markers the layout put on
        // them; setRootTag then stores this binding on the root.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleBar = (com.elriren.tool.widget.titlebar.TitleBar) bindings[4];
        this.tv1 = (android.widget.TextView) bindings[6];
        this.tv2 = (android.widget.TextView) bindings[7];
        this.tv3 = (android.widget.TextView) bindings[8];
        this.tv4 = (android.widget.TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; it passes the 0x3 mask in executeBindings, so every
                // bound text is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after setBean or invalidateAll until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the bean; passing any other id returns false and stores nothing, and a
        // non-CommissionBean value for id 1 throws ClassCastException in the cast.
        if (1 == variableId) {
            setBean((com.elriren.buyernote.mvvm.model.entity.CommissionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.elriren.buyernote.mvvm.model.entity.CommissionBean Bean) {
        // Stored before the flag is set, so the rebind pass requested below reads this bean.
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps a pending 0x2 full rebind; e.g. 0x2 followed by setBean gives 0x3, and one
            // pass handles both.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for property id 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.elriren.buyernote.mvvm.model.entity.CommissionBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local, so all three texts come from the same bean even if
        // setBean runs during this pass.
        com.elriren.buyernote.mvvm.model.entity.CommissionBean bean = mBean;
        java.lang.String beanWithdrawMoney = null;
        java.lang.String beanWithdrawnMoney = null;
        java.lang.String beanBalance = null;

        // 0x3 matches a new bean (0x1) or a full rebind (0x2); e.g. right after construction the
        // flags are 0x2, 0x2 & 0x3 = 2, and the bean is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the three strings stay null and are written as null below.
                if (bean != null) {
                    // read bean.withdrawMoney
                    beanWithdrawMoney = bean.getWithdrawMoney();
                    // read bean.withdrawnMoney
                    beanWithdrawnMoney = bean.getWithdrawnMoney();
                    // read bean.balance
                    beanBalance = bean.getBalance();
                }
        }
        // Same mask as the read block, so texts are written only in a pass where they were read.
        if ((dirtyFlags & 0x3L) != 0) {

            // Slot 1 gets the balance, slot 2 the withdrawn amount and slot 3 the withdrawable
            // amount.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanBalance);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanWithdrawnMoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanWithdrawMoney);
        }
    }
    public static ActivityPersonalCommissionBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPersonalCommissionBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityPersonalCommissionBinding>inflate(inflater, com.elriren.buyernote.R.layout.activity_personal_commission, root, attachToRoot, bindingComponent);
    }
    public static ActivityPersonalCommissionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPersonalCommissionBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes through the tag check in bind.
        return bind(inflater.inflate(com.elriren.buyernote.R.layout.activity_personal_commission, null, false), bindingComponent);
    }
    public static ActivityPersonalCommissionBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPersonalCommissionBinding bind(@NonNull View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null tag or a view from another layout fails this check and throws.
        if (!"layout/activity_personal_commission_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalCommissionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
