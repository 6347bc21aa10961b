/*
 * Binds a BankBean to the item_bank layout, whose root is a SwipeMenuLayout holding the item row
 * and a delete text view. setBean stores the bean and marks it dirty. The next binding pass copies
 * the user name and bank name into text views and passes the user card string to a custom adapter
 * for the number view. Setters and the pass share dirty bits that change only under the object's
 * lock. Static inflate and bind methods build the binding, and bind first checks the root's layout
 * tag.
 */
package com.elriren.buyernote.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.databind.APPDataBinding;
import com.elriren.buyernote.mvvm.model.entity.BankBean;

public class ItemBankBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These id-only views fill slots 4 and 5. Slots 0 to 3 hold the swipe root and the three
        // text views, which are found by binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_view, 4);
        sViewsWithIds.put(R.id.tv_delete, 5);
    }

    @NonNull
    public final RelativeLayout itemView;
    @Nullable
    private BankBean mBean;
    /**
     * Bit 0x1 marks a new bean and bit 0x2 a full rebind. The value -1 holds all bits until the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final SwipeMenuLayout sml;
    @NonNull
    public final TextView tvBankName;
    @NonNull
    public final TextView tvBankNum;
    @NonNull
    public final TextView tvBankType;
    @NonNull
    public final TextView tvDelete;

    public ItemBankBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.itemView = (RelativeLayout) bindings[4];
        this.sml = (SwipeMenuLayout) bindings[0];
        // Clears the binding tags on the root and on the three bound text views. itemView and
        // tvDelete were found by id and keep their tags.
        this.sml.setTag(null);
        this.tvBankName = (TextView) bindings[2];
        this.tvBankName.setTag(null);
        this.tvBankNum = (TextView) bindings[3];
        this.tvBankNum.setTag(null);
        this.tvBankType = (TextView) bindings[1];
        this.tvBankType.setTag(null);
        this.tvDelete = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone satisfies the 0x3 test in executeBindings, so overwriting a pending 0x1
            // loses nothing.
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
        // Id 1 is the only accepted variable. A value that is not a BankBean makes the cast throw
        // ClassCastException, null is stored, and other ids return false.
        if (1 == variableId) {
            setBean((BankBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable BankBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // Example: after construction the flags are 0x2, setBean makes them 0x3, and a single
            // pass then binds the new bean once.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1, then schedules a binding pass rather than writing the
        // views immediately.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public BankBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a setBean after this point sets a new bit
        // and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanBankNameString = null;
        // Reads the field once so every view in this pass comes from the same bean.
        com.elriren.buyernote.mvvm.model.entity.BankBean Bean = mBean;
        java.lang.String beanUserName = null;
        java.lang.String beanUserCard = null;

        // Either dirty bit triggers the reads. With a null bean all three strings stay null and
        // the views are set from nulls.
        if ((dirtyFlags & 0x3L) != 0) {


            if (Bean != null) {
                // read bean.userName
                beanUserName = Bean.getUserName();
                // read bean.userCard
                beanUserCard = Bean.getUserCard();
                // read bean.bankName
                beanBankNameString = Bean.getBankName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The user name goes to tvBankName and the bank name to tvBankType, while the card
            // string is passed to the custom card adapter.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankName, beanUserName);
            APPDataBinding.card(this.tvBankNum, beanUserCard);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankType, beanBankNameString);
        }
    }

    @NonNull
    public static ItemBankBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBankBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root's layout_ attributes produce no layout params. The root-taking
        // overloads avoid that.
        return bind(inflater.inflate(R.layout.item_bank, null, false), bindingComponent);
    }

    @NonNull
    public static ItemBankBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBankBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemBankBinding) DataBindingUtil.<ItemBankBinding>inflate(inflater, R.layout.item_bank, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBankBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBankBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag differs from this layout's string throws, including a view already
        // bound here, because the constructor clears the root tag.
        if (!"layout/item_bank_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBankBinding(bindingComponent, view);
    }

}
