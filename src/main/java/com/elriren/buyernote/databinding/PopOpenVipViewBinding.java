/*
 * Maps the views of an inflated pop_open_vip_view tree onto typed fields, including two option
 * rows that each hold a text and a check box. The static methods inflate the layout or take an
 * inflated view, and bind checks its tag before constructing. The constructor fills the fields by
 * slot, attaches the binding to the root and asks for one rebind. That rebind only resets the
 * dirty flag, so the check box states and texts are never written here.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;

/**
 * Binding for pop_open_vip_view: the 9 views with ids that OpenVIPActivity uses, under a private
 * root; no variables.
 */
public class PopOpenVipViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; each id has its own slot below 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.tv_price, 2);
        sViewsWithIds.put(R.id.root_wx, 3);
        sViewsWithIds.put(R.id.tv_wx, 4);
        sViewsWithIds.put(R.id.cb_wx, 5);
        sViewsWithIds.put(R.id.root_pay, 6);
        sViewsWithIds.put(R.id.tv_pay, 7);
        sViewsWithIds.put(R.id.cb_pay, 8);
        // Each option occupies three consecutive slots in the order row, text, check box: root_wx,
        // tv_wx and cb_wx at 3 to 5, and root_pay, tv_pay and cb_pay at 6 to 8.
        sViewsWithIds.put(R.id.go_buy, 9);
    }

    @NonNull
    public final ImageView cancel;
    @NonNull
    public final CheckBox cbPay;
    @NonNull
    public final CheckBox cbWx;
    @NonNull
    public final TextView goBuy;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout rootPay;
    @NonNull
    public final RelativeLayout rootWx;
    @NonNull
    public final TextView tvPay;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvWx;
    /**
     * Starts at -1, is set to 1 by the constructor, and is cleared to 0 after the first rebind.
     */
    private long mDirtyFlags = -1L;

    public PopOpenVipViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 10 must exceed the highest slot, 9 for go_buy; a new id at slot 10 would need 11
        // here.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.cancel = (ImageView) bindings[1];
        // cbPay reads slot 8 because cb_pay was put at 8 above, so casts and slots must change
        // together.
        this.cbPay = (CheckBox) bindings[8];
        this.cbWx = (CheckBox) bindings[5];
        // go_buy is cast to TextView, so the layout must declare a TextView or one of its
        // subclasses there.
        this.goBuy = (TextView) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.rootPay = (RelativeLayout) bindings[6];
        this.rootWx = (RelativeLayout) bindings[3];
        this.tvPay = (TextView) bindings[7];
        this.tvPrice = (TextView) bindings[2];
        this.tvWx = (TextView) bindings[4];
        // Dropping the root's layout tag makes any later bind of this view fail.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag in use.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated; the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PopOpenVipViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopOpenVipViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PopOpenVipViewBinding>inflate(inflater, R.layout.pop_open_vip_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopOpenVipViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopOpenVipViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then validates the result through bind.
        return bind(inflater.inflate(R.layout.pop_open_vip_view, null, false), bindingComponent);
    }

    @NonNull
    public static PopOpenVipViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopOpenVipViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root tag passes; anything else throws.
        if (!"layout/pop_open_vip_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopOpenVipViewBinding(bindingComponent, view);
    }
}
