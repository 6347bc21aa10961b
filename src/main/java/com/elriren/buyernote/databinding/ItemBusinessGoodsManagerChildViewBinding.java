/*
 * Wraps an inflated item_business_goods_manager_child_view tree and exposes its ten id-bearing
 * child views as typed final fields. A static inflate or bind method creates the instance. The
 * constructor has mapBindings walk the tree into an array, uses sViewsWithIds to pick each view's
 * slot, and casts every slot into its field. The synchronized mDirtyFlags long is shared by
 * invalidateAll, hasPendingBindings and executeBindings; executeBindings writes to no view, so a
 * rebind only clears those flags.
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

public class ItemBusinessGoodsManagerChildViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id in the layout to its slot in the array mapBindings returns. Slot 0 is
        // left for the root, so the ten ids take slots 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_view, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_buy_count, 4);
        sViewsWithIds.put(R.id.tv_comment_count, 5);
        sViewsWithIds.put(R.id.tv_give_num, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
        sViewsWithIds.put(R.id.bt_racks, 8);
        sViewsWithIds.put(R.id.bt_edit, 9);
        sViewsWithIds.put(R.id.bt_delete, 10);
    }

    @NonNull
    public final TextView btDelete;
    @NonNull
    public final TextView btEdit;
    @NonNull
    public final TextView btRacks;
    @NonNull
    public final LinearLayout itemView;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvBuyCount;
    @NonNull
    public final TextView tvCommentCount;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvGiveNum;
    @NonNull
    public final TextView tvPrice;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true from construction;
     * invalidateAll then narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1;

    public ItemBusinessGoodsManagerChildViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 11 slots hold the root plus ten ids. For example, R.id.tv_price is mapped to 7, so
        // bindings[7] becomes tvPrice. A count below the highest index plus one would make the
        // reads below go out of bounds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btDelete = (TextView) bindings[10];
        this.btEdit = (TextView) bindings[9];
        this.btRacks = (TextView) bindings[8];
        this.itemView = (LinearLayout) bindings[1];
        this.ivIcon = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root that bind() checked, once mapBindings has placed the
        // root in slot 0.
        this.mboundView0.setTag(null);
        this.tvBuyCount = (TextView) bindings[4];
        this.tvCommentCount = (TextView) bindings[5];
        this.tvContent = (TextView) bindings[3];
        this.tvGiveNum = (TextView) bindings[6];
        this.tvPrice = (TextView) bindings[7];
        setRootTag(root);
        // Called last, after every field is assigned: it flags the binding dirty and schedules its
        // first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the same lock hasPendingBindings uses, so that method
        // then returns false until the next invalidateAll.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemBusinessGoodsManagerChildViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBusinessGoodsManagerChildViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root only when attachToRoot is
        // true, and builds this binding over the new tree.
        return (ItemBusinessGoodsManagerChildViewBinding) DataBindingUtil.<ItemBusinessGoodsManagerChildViewBinding>inflate(inflater, R.layout.item_business_goods_manager_child_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBusinessGoodsManagerChildViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBusinessGoodsManagerChildViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the root to bind(), so the
        // tag check there still applies.
        return bind(inflater.inflate(R.layout.item_business_goods_manager_child_view, null, false), bindingComponent);
    }

    @NonNull
    public static ItemBusinessGoodsManagerChildViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBusinessGoodsManagerChildViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Refuses a view whose tag is not this layout's marker, such as a root inflated from a
        // different layout, before any cast in the constructor could fail.
        if (!"layout/item_business_goods_manager_child_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBusinessGoodsManagerChildViewBinding(bindingComponent, view);
    }
}
