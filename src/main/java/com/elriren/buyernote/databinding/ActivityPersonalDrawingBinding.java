/*
 * Binds the activity_personal_drawing layout, exposing the title bar, amount field and drawing
 * text, and copying the balance of an optional CommissionBean into the text view in slot 1.
 * setBean, or setVariable with id 1, stores the bean, raises dirty bit 0x1 and schedules a rebind,
 * while invalidateAll sets bit 0x2 instead. When executeBindings runs, it takes both bits under
 * the lock. If either bit is set, it reads the balance from the current bean and writes it to that
 * view. Instances come from inflate or bind, which insists on the layout's tag.
 */
package com.elriren.buyernote.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;
import com.elriren.buyernote.mvvm.model.entity.CommissionBean;
import com.elriren.tool.widget.titlebar.TitleBar;

/**
 * Binding for activity_personal_drawing. A CommissionBean fills the views in slots 1-1.
 */
public class ActivityPersonalDrawingBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only slots 2 to 4 come from ids, yet the constructor reads bindings[1] and mapBindings
        // is told 5 slots, so slot 1 is filled without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.et_amount, 3);
        sViewsWithIds.put(R.id.tv_drawing, 4);
    }

    @NonNull
    public final EditText etAmount;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvDrawing;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * The bean whose balance is shown; while it is null the text view receives null on the next
     * pass.
     */
    @Nullable
    private CommissionBean mBean;
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2, so the binding is
     * pending from the moment it is built.
     */
    private long mDirtyFlags = -1L;

    public ActivityPersonalDrawingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Slot 1's tag is cleared after mapping, as the root's is.
        this.mboundView1.setTag(null);
        this.etAmount = (EditText) bindings[3];
        this.titleBar = (TitleBar) bindings[2];
        this.tvDrawing = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for a full refresh and is separate from the bean bit 0x1, but
            // executeBindings tests the mask 0x3, so either bit leads to the text being rewritten.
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
        // Id 1 is the only id accepted; the cast throws ClassCastException if anything other than
        // a CommissionBean or null arrives.
        if (1 == variableId) {
            setBean((CommissionBean) variable);
            return true;
        }
        return false;
    }

    public void setBean(@Nullable CommissionBean Bean) {
        // The field is written before the bit is raised, so the pass that sees bit 0x1 reads the
        // new bean.
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property listeners that variable 1 changed; the view itself changes
        // only when the scheduled rebind runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public CommissionBean getBean() {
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
        // Example: a bean set right after construction leaves flags at 0x2 | 0x1 = 0x3, and 0x3 &
        // 0x3 is nonzero, so the balance is read and written and the flags end at 0. With no bean,
        // only 0x2 is set, the test still passes, and the view is given null.
        CommissionBean bean = mBean;
        String beanBalance = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                // read bean.balance
                beanBalance = bean.getBalance();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean and a bean whose balance is null both pass null to the adapter here.
            TextViewBindingAdapter.setText(this.mboundView1, beanBalance);
        }
    }

    @NonNull
    public static ActivityPersonalDrawingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalDrawingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                             @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPersonalDrawingBinding>inflate(inflater, R.layout.activity_personal_drawing, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPersonalDrawingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalDrawingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_personal_drawing, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPersonalDrawingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalDrawingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's marker tag can be bound; any other view throws a
        // RuntimeException naming its tag.
        if (!"layout/activity_personal_drawing_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalDrawingBinding(bindingComponent, view);
    }
}
