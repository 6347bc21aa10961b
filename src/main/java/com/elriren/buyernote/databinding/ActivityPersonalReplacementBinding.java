/*
 * Binds the views of the activity_personal_replacement layout to typed public fields. These are
 * the shop icon and name, the goods picture, name, attribute, price, count and total, and two text
 * views named for refund choices. The constructor maps the tree into slots using the static id
 * table and casts each slot, ImageView or TextView, into its field. No variables or observables
 * are declared, so the dirty-flag methods only record whether a pass that updates nothing has run.
 * The static inflate overloads and bind lead to the constructor, and bind checks the root's layout
 * tag before building.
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

/**
 * Binding for activity_personal_replacement.
 */
public class ActivityPersonalReplacementBinding extends ViewDataBinding {

    /**
     * Null because no layouts are included into this one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten ids take slots 1 to 10 and slot 0 holds the root. The number in each entry is the
        // index the constructor reads: R.id.goods_pic at 3 becomes bindings[3], cast to ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_shop_icon, 1);
        sViewsWithIds.put(R.id.tv_shop_name, 2);
        sViewsWithIds.put(R.id.goods_pic, 3);
        sViewsWithIds.put(R.id.tv_goods_name, 4);
        sViewsWithIds.put(R.id.tv_att, 5);
        sViewsWithIds.put(R.id.tv_goods_price, 6);
        sViewsWithIds.put(R.id.tv_goods_count, 7);
        sViewsWithIds.put(R.id.tv_total_price, 8);
        sViewsWithIds.put(R.id.only_refund, 9);
        sViewsWithIds.put(R.id.return_refund, 10);
    }

    @NonNull
    public final ImageView goodsPic;
    @NonNull
    public final ImageView ivShopIcon;
    @NonNull
    public final TextView onlyRefund;
    @NonNull
    public final TextView returnRefund;
    @NonNull
    public final TextView tvAtt;
    @NonNull
    public final TextView tvGoodsCount;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvGoodsPrice;
    @NonNull
    public final TextView tvShopName;
    @NonNull
    public final TextView tvTotalPrice;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits set (-1) so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityPersonalReplacementBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 11 = root slot 0 plus ten table slots. An entry numbered 11 or more would not fit.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // After mapping, the layout marker tag is removed from the root LinearLayout in slot 0.
        this.mboundView0.setTag(null);
        // Casts follow the view types in the layout; the two image slots are 1 and 3, and every
        // other id slot holds a TextView.
        this.goodsPic = (ImageView) bindings[3];
        this.ivShopIcon = (ImageView) bindings[1];
        this.onlyRefund = (TextView) bindings[9];
        this.returnRefund = (TextView) bindings[10];
        this.tvAtt = (TextView) bindings[5];
        this.tvGoodsCount = (TextView) bindings[7];
        this.tvGoodsName = (TextView) bindings[4];
        this.tvGoodsPrice = (TextView) bindings[6];
        this.tvShopName = (TextView) bindings[2];
        this.tvTotalPrice = (TextView) bindings[8];
        // Registers this binding on the root view so the view can lead back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough; hasPendingBindings only tests for nonzero.
            mDirtyFlags = 0x1L;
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
        // No variables are declared, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so this never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to zero under the lock used by invalidateAll, so pending state reads
        // false until the next invalidate.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityPersonalReplacementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalReplacementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                             @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPersonalReplacementBinding>inflate(inflater, R.layout.activity_personal_replacement, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPersonalReplacementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalReplacementBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root's layout_ attributes are not resolved against a
        // container before bind checks the tag.
        return bind(inflater.inflate(R.layout.activity_personal_replacement, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPersonalReplacementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalReplacementBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root marker, such as a view from another layout,
        // causes a RuntimeException.
        if (!"layout/activity_personal_replacement_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalReplacementBinding(bindingComponent, view);
    }
}
