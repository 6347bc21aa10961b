/*
 * Shows one CommissionChildDetailBean in the item_commission_child_detail_view layout by copying
 * its goods name and three commission strings into four TextViews. setBean, or setVariable with id
 * 1, stores the bean, sets dirty bit 0x1 and schedules a pass. invalidateAll sets bit 0x2.
 * executeBindings runs when either bit is set, reads the four getters and passes the results to
 * TextViewBindingAdapter.setText. mDirtyFlags is read and written under the instance lock, so
 * setters and passes on different threads do not lose bits.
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
import com.elriren.buyernote.mvvm.model.entity.CommissionChildDetailBean;

public class ItemCommissionChildDetailViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views carry ids, so mapBindings reaches the root and the four TextViews without an id
     * table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * Read only by executeBindings; null is allowed and blanks the four texts.
     */
    @Nullable
    private CommissionChildDetailBean mBean;
    /**
     * Bit 0x1 means the bean changed and bit 0x2 means invalidateAll; it starts at all ones but
     * the constructor overwrites it with 0x2.
     */
    private long mDirtyFlags = -1;

    public ItemCommissionChildDetailViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root LinearLayout, and slots 1 to 4 are the TextViews for goods name,
        // share, team and zhaoShang commission.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's tag is set back to null after mapping, so the views hold no leftover tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2 and schedules the first pass; with no bean set yet, that pass
        // writes null to all four texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setBean((CommissionChildDetailBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the bean before raising bit 0x1, so the pass that follows reads the new reference. It
     * then notifies listeners for property 1 and schedules the pass.
     */
    public void setBean(@Nullable CommissionChildDetailBean Bean) {
        this.mBean = Bean;
        // OR keeps any 0x2 already pending; for example, 0x2 becomes 0x3 here.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public CommissionChildDetailBean getBean() {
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
        java.lang.String beanGoodsName = null;
        java.lang.String beanShareCommission = null;
        java.lang.String beanTeamCommission = null;
        java.lang.String beanZhaoShangCommission = null;
        // The field is copied to a local once, so a setBean during this pass cannot split the four
        // reads between two beans.
        com.elriren.buyernote.mvvm.model.entity.CommissionChildDetailBean Bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null bean skips the getters, and each text receives null.
            if (Bean != null) {
                // read bean.goodsName
                beanGoodsName = Bean.getGoodsName();
                // read bean.shareCommission
                beanShareCommission = Bean.getShareCommission();
                // read bean.teamCommission
                beanTeamCommission = Bean.getTeamCommission();
                // read bean.zhaoShangCommission
                beanZhaoShangCommission = Bean.getZhaoShangCommission();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanGoodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanShareCommission);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanTeamCommission);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanZhaoShangCommission);
        }
    }

    @NonNull
    public static ItemCommissionChildDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommissionChildDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCommissionChildDetailViewBinding) DataBindingUtil.<ItemCommissionChildDetailViewBinding>inflate(inflater, R.layout.item_commission_child_detail_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCommissionChildDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommissionChildDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_commission_child_detail_view, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCommissionChildDetailViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommissionChildDetailViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, null included, with a
        // RuntimeException that shows the tag.
        if (!"layout/item_commission_child_detail_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommissionChildDetailViewBinding(bindingComponent, view);
    }
}
