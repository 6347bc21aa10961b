/*
 * Binds the item_personal_order_details_view layout: a goods picture, text views for name,
 * attribute, price and count, and a LinearLayout holding a refund action. Unlike the layout's
 * siblings, it has no item_view entry, so the goods picture takes the first slot after the root.
 * The constructor maps eight slots from the root, assigns each one to a final field, clears the
 * root tag, registers the binding on the root and schedules a pass. bind guards against roots from
 * other layouts. With no variables, passes only reset the dirty flag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;

public class ItemPersonalOrderDetailsViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The view ids and their array indexes, with 0 reserved for the root. goods_pic is at 1,
        // and layout and bt_refund come last at 6 and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goods_pic, 1);
        sViewsWithIds.put(R.id.tv_goods_name, 2);
        sViewsWithIds.put(R.id.tv_att, 3);
        sViewsWithIds.put(R.id.tv_goods_price, 4);
        sViewsWithIds.put(R.id.tv_goods_count, 5);
        sViewsWithIds.put(R.id.layout, 6);
        sViewsWithIds.put(R.id.bt_refund, 7);
    }

    @NonNull
    public final TextView btRefund;
    @NonNull
    public final ImageView goodsPic;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvAtt;
    @NonNull
    public final TextView tvGoodsCount;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvGoodsPrice;
    /**
     * The value -1 keeps every bit set, so the binding reports pending work from the moment it is
     * created.
     */
    private long mDirtyFlags = -1;

    public ItemPersonalOrderDetailsViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root at 0 and seven ids at 1 to 7. This count must stay above the
        // largest index in the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Fields are read in name order, so btRefund takes slot 7 before goodsPic takes slot 1.
        // Each cast must match the widget type at its own slot.
        this.btRefund = (TextView) bindings[7];
        this.goodsPic = (ImageView) bindings[1];
        this.layout = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping is done. setRootTag then stores this binding
        // on the root so the view can lead back to it.
        this.mboundView0.setTag(null);
        this.tvAtt = (TextView) bindings[3];
        this.tvGoodsCount = (TextView) bindings[5];
        this.tvGoodsName = (TextView) bindings[2];
        this.tvGoodsPrice = (TextView) bindings[4];
        setRootTag(root);
        // Sets the dirty bit and asks for a rebind right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only flag this binding uses, written under the lock that executeBindings also
            // holds.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flags mean a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables declared, the arguments are ignored and true is returned every time.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observables are never registered, so this always declines to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags in one locked step. Nothing is applied to the goods views
            // or the refund action, because no expressions exist.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemPersonalOrderDetailsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPersonalOrderDetailsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemPersonalOrderDetailsViewBinding) DataBindingUtil.<ItemPersonalOrderDetailsViewBinding>inflate(inflater, R.layout.item_personal_order_details_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPersonalOrderDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPersonalOrderDetailsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent and attaching off, then hands the root to bind for
        // its tag check.
        return bind(inflater.inflate(R.layout.item_personal_order_details_view, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPersonalOrderDetailsViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPersonalOrderDetailsViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/item_personal_order_details_view_0" passes. Any other tag,
        // null included, throws with that tag in the message.
        if (!"layout/item_personal_order_details_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPersonalOrderDetailsViewBinding(bindingComponent, view);
    }
}
