/*
 * Wraps the item_personal_order_children_view layout: an ImageView for the goods picture and text
 * views for name, attribute, price and count, inside a LinearLayout. The constructor fills a
 * seven-slot array from the root, casts each slot into its field, clears the root tag, stores
 * itself on the root and triggers a first bind. Callers obtain an instance through the inflate
 * overloads or bind, and bind throws when the root's tag names another layout. The layout has no
 * variables, so each binding pass only resets one dirty bit.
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

public class ItemPersonalOrderChildrenViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Assigns each view id its index in the mapped array. Index 0 is kept for the root, so
        // item_view starts at 1 and the table ends at tv_goods_count, index 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_view, 1);
        sViewsWithIds.put(R.id.goods_pic, 2);
        sViewsWithIds.put(R.id.tv_goods_name, 3);
        sViewsWithIds.put(R.id.tv_att, 4);
        sViewsWithIds.put(R.id.tv_goods_price, 5);
        sViewsWithIds.put(R.id.tv_goods_count, 6);
    }

    @NonNull
    public final ImageView goodsPic;
    @NonNull
    public final LinearLayout itemView;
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
     * Every bit is set at first (-1), so hasPendingBindings is true until a pass clears it.
     */
    private long mDirtyFlags = -1;

    public ItemPersonalOrderChildrenViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root plus six ids. A new id given index 7 would need this count raised
        // to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.goodsPic = (ImageView) bindings[2];
        this.itemView = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag now that the views are mapped. setRootTag then ties this binding to
        // the root view.
        this.mboundView0.setTag(null);
        this.tvAtt = (TextView) bindings[4];
        this.tvGoodsCount = (TextView) bindings[6];
        this.tvGoodsName = (TextView) bindings[3];
        this.tvGoodsPrice = (TextView) bindings[5];
        setRootTag(root);
        // Requests the first rebind as part of construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A locked write of bit 0x1, paired with the locked read-and-clear in executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work for any nonzero value, which covers both the initial -1 and
            // 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable exists here. Every call is accepted and true is returned without storing
        // anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is being observed, so there is never a reason to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and zeroes the flags together. The pass changes no text or image, because the
            // layout binds no expressions.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemPersonalOrderChildrenViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPersonalOrderChildrenViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemPersonalOrderChildrenViewBinding) DataBindingUtil.<ItemPersonalOrderChildrenViewBinding>inflate(inflater, R.layout.item_personal_order_children_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPersonalOrderChildrenViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPersonalOrderChildrenViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A detached inflate with no parent, whose root must still pass the tag check in bind.
        return bind(inflater.inflate(R.layout.item_personal_order_children_view, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPersonalOrderChildrenViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPersonalOrderChildrenViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Requires the tag "layout/item_personal_order_children_view_0" on the root. A null or
        // different tag raises a RuntimeException quoting that tag.
        if (!"layout/item_personal_order_children_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPersonalOrderChildrenViewBinding(bindingComponent, view);
    }
}
