/*
 * Gives typed access to the views of the return-goods approval screen: the title bar, an address
 * block with its no-address hint, the shop header, an item list, agree and disagree checkboxes
 * with their labels, and a content field. The binding declares no variables, so the constructor
 * only looks the views up and executeBindings only clears the dirty mask. The caller must fill
 * every field, toggle the address and hint layouts, and handle the checkboxes. The static inflate
 * and bind methods build instances, and bind first checks the root's layout tag.
 */
package com.elriren.buyernote.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;
import com.elriren.tool.widget.titlebar.TitleBar;

public class ActivityBusinessReturnGoodsOperationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These ids take slots 1 to 19 and slot 0 holds the root, so mapBindings is given a size
        // of 20; a new id added here needs a new slot and a larger size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.address, 2);
        sViewsWithIds.put(R.id.layout_address, 3);
        sViewsWithIds.put(R.id.tv_address_name, 4);
        sViewsWithIds.put(R.id.tv_address_phone, 5);
        sViewsWithIds.put(R.id.tv_address, 6);
        sViewsWithIds.put(R.id.layout_no_address_hint, 7);
        sViewsWithIds.put(R.id.iv_shop_icon, 8);
        sViewsWithIds.put(R.id.tv_shop_name, 9);
        sViewsWithIds.put(R.id.tv_total_price, 10);
        sViewsWithIds.put(R.id.rv, 11);
        sViewsWithIds.put(R.id.tv_approval_hint, 12);
        sViewsWithIds.put(R.id.agree, 13);
        sViewsWithIds.put(R.id.cb_agree, 14);
        sViewsWithIds.put(R.id.tv_agree, 15);
        sViewsWithIds.put(R.id.cb_no_agree, 16);
        sViewsWithIds.put(R.id.tv_no_agree, 17);
        sViewsWithIds.put(R.id.tv_approval_statement, 18);
        sViewsWithIds.put(R.id.et_content, 19);
    }

    @NonNull
    public final RelativeLayout address;
    @NonNull
    public final LinearLayout agree;
    @NonNull
    public final CheckBox cbAgree;
    @NonNull
    public final CheckBox cbNoAgree;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final ImageView ivShopIcon;
    @NonNull
    public final LinearLayout layoutAddress;
    @NonNull
    public final RelativeLayout layoutNoAddressHint;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvAddressName;
    @NonNull
    public final TextView tvAddressPhone;
    @NonNull
    public final TextView tvAgree;
    @NonNull
    public final TextView tvApprovalHint;
    @NonNull
    public final TextView tvApprovalStatement;
    @NonNull
    public final TextView tvNoAgree;
    @NonNull
    public final TextView tvShopName;
    @NonNull
    public final TextView tvTotalPrice;

    /**
     * The fields are final and set once here, so they keep pointing at the views of this root for
     * the life of the binding.
     */
    public ActivityBusinessReturnGoodsOperationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Only the root has its tag cleared afterwards, since no other view receives a bound
        // value.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.address = (RelativeLayout) bindings[2];
        this.agree = (LinearLayout) bindings[13];
        this.cbAgree = (CheckBox) bindings[14];
        this.cbNoAgree = (CheckBox) bindings[16];
        this.etContent = (EditText) bindings[19];
        this.ivShopIcon = (ImageView) bindings[8];
        this.layoutAddress = (LinearLayout) bindings[3];
        this.layoutNoAddressHint = (RelativeLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rv = (RecyclerView) bindings[11];
        this.titleBar = (TitleBar) bindings[1];
        this.tvAddress = (TextView) bindings[6];
        this.tvAddressName = (TextView) bindings[4];
        this.tvAddressPhone = (TextView) bindings[5];
        this.tvAgree = (TextView) bindings[15];
        this.tvApprovalHint = (TextView) bindings[12];
        this.tvApprovalStatement = (TextView) bindings[18];
        this.tvNoAgree = (TextView) bindings[17];
        this.tvShopName = (TextView) bindings[9];
        this.tvTotalPrice = (TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there is no variable to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings pass clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id yet stores nothing, since this layout declares no variables.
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
        // Clearing the mask under the lock is the whole pass; no view is written, so anything
        // shown comes from the layout or from the caller.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityBusinessReturnGoodsOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBusinessReturnGoodsOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and returns the
        // binding it builds for that layout.
        return (ActivityBusinessReturnGoodsOperationBinding) DataBindingUtil.<ActivityBusinessReturnGoodsOperationBinding>inflate(inflater, R.layout.activity_business_return_goods_operation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBusinessReturnGoodsOperationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBusinessReturnGoodsOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the layout tag check below
        // still runs.
        return bind(inflater.inflate(R.layout.activity_business_return_goods_operation, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBusinessReturnGoodsOperationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBusinessReturnGoodsOperationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for the first variant of this layout passes; a view with a null or
        // other tag throws, and the message includes the tag it found.
        if (!"layout/activity_business_return_goods_operation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBusinessReturnGoodsOperationBinding(bindingComponent, view);
    }

}
