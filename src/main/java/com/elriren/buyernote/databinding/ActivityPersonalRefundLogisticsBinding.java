/*
 * Holds typed references to every view of the refund-logistics screen, so an activity can fill in
 * shop, goods, courier, tracking-number, phone and refund-note fields without looking views up by
 * id. The static id table tells mapBindings which array slot each view goes into, and the
 * constructor casts each slot into a public field. The layout binds no variables and observes no
 * fields, so the dirty flag only tracks whether a rebind is pending. Callers obtain instances
 * through the inflate and bind factories; bind rejects any view whose tag does not name this
 * layout.
 */
package com.elriren.buyernote.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elriren.buyernote.R;

public class ActivityPersonalRefundLogisticsBinding extends ViewDataBinding {
    /**
     * No included layouts exist here, so mapBindings gets null for them and fills only the id
     * table and the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the array built by mapBindings. The slots run from
     * 1 to 30, and slot 0 holds the root. For example, tv_shop_name maps to 5, so the constructor
     * casts bindings[5] into tvShopName.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.layout_1, 2);
        sViewsWithIds.put(R.id.shop, 3);
        sViewsWithIds.put(R.id.iv_shop_icon, 4);
        sViewsWithIds.put(R.id.tv_shop_name, 5);
        sViewsWithIds.put(R.id.tv_total_price, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.layout_2, 8);
        sViewsWithIds.put(R.id.goods_pic, 9);
        sViewsWithIds.put(R.id.tv_goods_name, 10);
        sViewsWithIds.put(R.id.tv_att, 11);
        sViewsWithIds.put(R.id.tv_goods_price, 12);
        sViewsWithIds.put(R.id.tv_goods_count, 13);
        sViewsWithIds.put(R.id.layout_3, 14);
        sViewsWithIds.put(R.id.tv_goods_state_hint, 15);
        sViewsWithIds.put(R.id.tv_logistics_company, 16);
        sViewsWithIds.put(R.id.line_1, 17);
        sViewsWithIds.put(R.id.layout_5, 18);
        sViewsWithIds.put(R.id.logistics_num_hint, 19);
        sViewsWithIds.put(R.id.et_logistics_num, 20);
        sViewsWithIds.put(R.id.iv_scan, 21);
        sViewsWithIds.put(R.id.line_3, 22);
        sViewsWithIds.put(R.id.layout_6, 23);
        sViewsWithIds.put(R.id.contact_number_hint, 24);
        sViewsWithIds.put(R.id.et_phone, 25);
        sViewsWithIds.put(R.id.line_2, 26);
        sViewsWithIds.put(R.id.layout_4, 27);
        sViewsWithIds.put(R.id.tv_refund_instruction, 28);
        sViewsWithIds.put(R.id.et_refund_instruction, 29);
        sViewsWithIds.put(R.id.rv, 30);
    }
    /**
     * Starts with every bit set, so a new binding counts as pending until executeBindings zeroes
     * it. invalidateAll narrows the value to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.TextView contactNumberHint;
    @NonNull
    public final android.widget.EditText etLogisticsNum;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.EditText etRefundInstruction;
    @NonNull
    public final android.widget.ImageView goodsPic;
    @NonNull
    public final android.widget.ImageView ivScan;
    @NonNull
    public final android.widget.ImageView ivShopIcon;
    @NonNull
    public final android.widget.RelativeLayout layout1;
    @NonNull
    public final android.widget.LinearLayout layout2;
    @NonNull
    public final android.widget.RelativeLayout layout3;
    @NonNull
    public final android.widget.RelativeLayout layout4;
    @NonNull
    public final android.widget.RelativeLayout layout5;
    @NonNull
    public final android.widget.RelativeLayout layout6;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.view.View line1;
    @NonNull
    public final android.view.View line2;
    @NonNull
    public final android.view.View line3;
    @NonNull
    public final android.widget.TextView logisticsNumHint;
    /**
     * The root layout at slot 0 is kept private because it carries no id.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rv;
    @NonNull
    public final android.widget.RelativeLayout shop;
    @NonNull
    public final com.elriren.tool.widget.titlebar.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView tvAtt;
    @NonNull
    public final android.widget.TextView tvGoodsCount;
    @NonNull
    public final android.widget.TextView tvGoodsName;
    @NonNull
    public final android.widget.TextView tvGoodsPrice;
    @NonNull
    public final android.widget.TextView tvGoodsStateHint;
    @NonNull
    public final android.widget.TextView tvLogisticsCompany;
    @NonNull
    public final android.widget.TextView tvRefundInstruction;
    @NonNull
    public final android.widget.TextView tvShopName;
    @NonNull
    public final android.widget.TextView tvTotalPrice;

    /**
     * The 0 passed to super is the number of observed local fields, and none exist here. The array
     * size of 31 must exceed the highest slot in the id table (30), or the slot reads below would
     * fall outside it. Each cast must match the view class declared in the layout, or construction
     * fails with ClassCastException.
     */
    public ActivityPersonalRefundLogisticsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        this.contactNumberHint = (android.widget.TextView) bindings[24];
        this.etLogisticsNum = (android.widget.EditText) bindings[20];
        this.etPhone = (android.widget.EditText) bindings[25];
        this.etRefundInstruction = (android.widget.EditText) bindings[29];
        this.goodsPic = (android.widget.ImageView) bindings[9];
        this.ivScan = (android.widget.ImageView) bindings[21];
        this.ivShopIcon = (android.widget.ImageView) bindings[4];
        this.layout1 = (android.widget.RelativeLayout) bindings[2];
        this.layout2 = (android.widget.LinearLayout) bindings[8];
        this.layout3 = (android.widget.RelativeLayout) bindings[14];
        this.layout4 = (android.widget.RelativeLayout) bindings[27];
        this.layout5 = (android.widget.RelativeLayout) bindings[18];
        this.layout6 = (android.widget.RelativeLayout) bindings[23];
        this.line = (android.view.View) bindings[7];
        this.line1 = (android.view.View) bindings[17];
        this.line2 = (android.view.View) bindings[26];
        this.line3 = (android.view.View) bindings[22];
        this.logisticsNumHint = (android.widget.TextView) bindings[19];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that bind matched on, once the root has been mapped.
        this.mboundView0.setTag(null);
        this.rv = (android.support.v7.widget.RecyclerView) bindings[30];
        this.shop = (android.widget.RelativeLayout) bindings[3];
        this.titleBar = (com.elriren.tool.widget.titlebar.TitleBar) bindings[1];
        this.tvAtt = (android.widget.TextView) bindings[11];
        this.tvGoodsCount = (android.widget.TextView) bindings[13];
        this.tvGoodsName = (android.widget.TextView) bindings[10];
        this.tvGoodsPrice = (android.widget.TextView) bindings[12];
        this.tvGoodsStateHint = (android.widget.TextView) bindings[15];
        this.tvLogisticsCompany = (android.widget.TextView) bindings[16];
        this.tvRefundInstruction = (android.widget.TextView) bindings[28];
        this.tvShopName = (android.widget.TextView) bindings[5];
        this.tvTotalPrice = (android.widget.TextView) bindings[6];
        // The binding is attached to the root before the first rebind is scheduled, and the rebind
        // then runs through executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flag is set under the same lock that executeBindings uses to read and clear it. A
     * request made during a pass therefore leaves the binding pending rather than being lost.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Right after construction the flag is 0x1, so this returns true. After executeBindings runs
     * it returns false until invalidateAll is called again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so both arguments are ignored and the result is true for
     * every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing was registered for observation, so no change is reported for any field id.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The only effect is to take and zero the flag under the lock, which makes hasPendingBindings
     * report false afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Uses the default binding component and keeps the caller's parent and attach choice.
     */
    @NonNull
    public static ActivityPersonalRefundLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout resource. A non-null root supplies layout params, and
     * the view is attached to it only when attachToRoot is true.
     */
    @NonNull
    public static ActivityPersonalRefundLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityPersonalRefundLogisticsBinding>inflate(inflater, R.layout.activity_personal_refund_logistics, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPersonalRefundLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then passes the view through the tag check in
     * bind.
     */
    @NonNull
    public static ActivityPersonalRefundLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_personal_refund_logistics, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPersonalRefundLogisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root view must carry the tag naming this layout. Any other view, including one with a
     * null tag, throws a RuntimeException that quotes the tag found.
     */
    @NonNull
    public static ActivityPersonalRefundLogisticsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_personal_refund_logistics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalRefundLogisticsBinding(bindingComponent, view);
    }
}
