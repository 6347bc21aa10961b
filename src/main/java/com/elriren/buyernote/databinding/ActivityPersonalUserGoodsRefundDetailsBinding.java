/*
 * Connects the refund-details screen's layout to a GoodsRefundDetailsBean. The constructor
 * resolves 43 views from the inflated tree into fields. setBean stores the bean, marks bit 0x1
 * dirty and requests a rebind. When the rebind runs, executeBindings takes and clears mDirtyFlags
 * under the lock, reads the bean's string getters and writes them into the bound TextViews.
 * invalidateAll sets bit 0x2, which passes the same 0x3 check and so forces a full refresh. The
 * static inflate and bind methods create the binding, and bind rejects any root whose tag does not
 * name this layout.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;
import com.elriren.buyernote.mvvm.model.entity.GoodsRefundDetailsBean;
import com.elriren.tool.widget.titlebar.TitleBar;

public class ActivityPersonalUserGoodsRefundDetailsBinding extends ViewDataBinding {

    /**
     * The layout includes no sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to their slot in the bindings array. Bound
     * views take slots 0 to 16 and are found by tag instead, so these slots start at 17.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // For example, title_bar goes to slot 17, and the constructor reads it back as
        // bindings[17] into titleBar. Each slot here must hold a view of the type the constructor
        // casts it to, or the cast throws ClassCastException.
        sViewsWithIds.put(R.id.title_bar, 17);
        sViewsWithIds.put(R.id.layout_1, 18);
        sViewsWithIds.put(R.id.shop, 19);
        sViewsWithIds.put(R.id.iv_shop_icon, 20);
        sViewsWithIds.put(R.id.tv_shop_name, 21);
        sViewsWithIds.put(R.id.tv_total_price, 22);
        sViewsWithIds.put(R.id.line, 23);
        sViewsWithIds.put(R.id.layout_2, 24);
        sViewsWithIds.put(R.id.goods_pic, 25);
        sViewsWithIds.put(R.id.tv_goods_name, 26);
        sViewsWithIds.put(R.id.tv_att, 27);
        sViewsWithIds.put(R.id.tv_goods_price, 28);
        sViewsWithIds.put(R.id.tv_goods_count, 29);
        sViewsWithIds.put(R.id.result_hint, 30);
        sViewsWithIds.put(R.id.layout_3, 31);
        sViewsWithIds.put(R.id.bt_transaction_close_order_details, 32);
        sViewsWithIds.put(R.id.layout_4, 33);
        sViewsWithIds.put(R.id.tv_approval_instruction, 34);
        sViewsWithIds.put(R.id.tv_1, 35);
        sViewsWithIds.put(R.id.layout_5, 36);
        sViewsWithIds.put(R.id.layout_express, 37);
        sViewsWithIds.put(R.id.layout_state, 38);
        sViewsWithIds.put(R.id.apply_now, 39);
        sViewsWithIds.put(R.id.apply_complete, 40);
        sViewsWithIds.put(R.id.apply_success, 41);
        sViewsWithIds.put(R.id.logistics_number, 42);
    }

    @NonNull
    public final LinearLayout applyComplete;
    @NonNull
    public final LinearLayout applyNow;
    @NonNull
    public final LinearLayout applySuccess;
    @NonNull
    public final TextView approvalInstruction;
    @NonNull
    public final Button btTransactionCloseOrderDetails;
    @NonNull
    public final ImageView goodsPic;
    @NonNull
    public final ImageView ivShopIcon;
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    public final LinearLayout layout2;
    @NonNull
    public final LinearLayout layout3;
    @NonNull
    public final RelativeLayout layout4;
    @NonNull
    public final LinearLayout layout5;
    @NonNull
    public final LinearLayout layoutExpress;
    @NonNull
    public final LinearLayout layoutState;
    @NonNull
    public final View line;
    @NonNull
    public final RelativeLayout logisticsNumber;
    /**
     * The bean shown by this screen. It may be null, which blanks every bound text on the next
     * rebind.
     */
    @Nullable
    private GoodsRefundDetailsBean mBean;
    /**
     * Bit set of pending work: 0x1 means the bean changed and 0x2 means a full invalidate. It
     * starts as all ones, so hasPendingBindings reports true before the constructor's
     * invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root and the TextViews that carry bindings but are not in sViewsWithIds; each is reached
     * only through its slot index, such as 11 or 15.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final TextView resultHint;
    @NonNull
    public final RelativeLayout shop;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tvActualTime;
    @NonNull
    public final TextView tvApprovalInstruction;
    @NonNull
    public final TextView tvAtt;
    @NonNull
    public final TextView tvEstimateTime;
    @NonNull
    public final TextView tvGoodsCount;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvGoodsPrice;
    @NonNull
    public final TextView tvRefundBankPrice;
    @NonNull
    public final TextView tvRefundNumber;
    @NonNull
    public final TextView tvRefundPrice;
    @NonNull
    public final TextView tvRefundReason;
    @NonNull
    public final TextView tvRefundTime;
    @NonNull
    public final TextView tvShopName;
    @NonNull
    public final TextView tvSuccessEstimateTime;
    @NonNull
    public final TextView tvSuccessRefundBankPrice;
    @NonNull
    public final TextView tvTotalPrice;

    /**
     * The root must already be this inflated layout. mapBindings walks it and fills an array whose
     * slots are cast to view types below.
     */
    public ActivityPersonalUserGoodsRefundDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A size of 43 covers slots 0 to 42; the highest slot is logistics_number at 42.
        final Object[] bindings = mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds);
        this.applyComplete = (LinearLayout) bindings[40];
        this.applyNow = (LinearLayout) bindings[39];
        this.applySuccess = (LinearLayout) bindings[41];
        this.approvalInstruction = (TextView) bindings[1];
        // Clears the tag that mapBindings used to locate this bound view, so the view's tag is
        // free again.
        this.approvalInstruction.setTag(null);
        this.btTransactionCloseOrderDetails = (Button) bindings[32];
        this.goodsPic = (ImageView) bindings[25];
        this.ivShopIcon = (ImageView) bindings[20];
        this.layout1 = (RelativeLayout) bindings[18];
        this.layout2 = (LinearLayout) bindings[24];
        this.layout3 = (LinearLayout) bindings[31];
        this.layout4 = (RelativeLayout) bindings[33];
        this.layout5 = (LinearLayout) bindings[36];
        this.layoutExpress = (LinearLayout) bindings[37];
        this.layoutState = (LinearLayout) bindings[38];
        this.line = (View) bindings[23];
        this.logisticsNumber = (RelativeLayout) bindings[42];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.resultHint = (TextView) bindings[30];
        this.shop = (RelativeLayout) bindings[19];
        this.titleBar = (TitleBar) bindings[17];
        this.tv1 = (TextView) bindings[35];
        this.tvActualTime = (TextView) bindings[13];
        this.tvActualTime.setTag(null);
        this.tvApprovalInstruction = (TextView) bindings[34];
        this.tvAtt = (TextView) bindings[27];
        this.tvEstimateTime = (TextView) bindings[12];
        this.tvEstimateTime.setTag(null);
        this.tvGoodsCount = (TextView) bindings[29];
        this.tvGoodsName = (TextView) bindings[26];
        this.tvGoodsPrice = (TextView) bindings[28];
        this.tvRefundBankPrice = (TextView) bindings[10];
        this.tvRefundBankPrice.setTag(null);
        this.tvRefundNumber = (TextView) bindings[6];
        this.tvRefundNumber.setTag(null);
        this.tvRefundPrice = (TextView) bindings[7];
        this.tvRefundPrice.setTag(null);
        this.tvRefundReason = (TextView) bindings[8];
        this.tvRefundReason.setTag(null);
        this.tvRefundTime = (TextView) bindings[9];
        this.tvRefundTime.setTag(null);
        this.tvShopName = (TextView) bindings[21];
        this.tvSuccessEstimateTime = (TextView) bindings[16];
        this.tvSuccessEstimateTime.setTag(null);
        this.tvSuccessRefundBankPrice = (TextView) bindings[14];
        this.tvSuccessRefundBankPrice.setTag(null);
        this.tvTotalPrice = (TextView) bindings[22];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Queues the first pass, so the views are filled even if setBean is never called; every
        // text is then null.
        invalidateAll();
    }

    /**
     * This replaces the flags with 0x2 rather than ORing it in. executeBindings tests 0x3, so this
     * alone refreshes every text.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a change and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is handled, and its value is cast to GoodsRefundDetailsBean, so a value
     * of another type throws ClassCastException. Every other id returns false, so the caller can
     * tell the value was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setBean((GoodsRefundDetailsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the bean before marking bit 0x1, so the pass triggered by requestRebind reads the new
     * value. It then notifies observers of property id 1 and schedules the rebind.
     */
    public void setBean(@Nullable GoodsRefundDetailsBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public GoodsRefundDetailsBean getBean() {
        return mBean;
    }

    /**
     * No observable fields are registered, so a field change never schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs when the scheduled rebind fires. Taking and zeroing the flags under the lock means a
     * setBean during the pass sets its bit again and gets another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, so a null bean clears each bound text instead of leaving the
        // old one.
        String beanReturnInfo = null;
        String beanActualTime = null;
        String beanEstimateTime = null;
        String javaLangStringReturnMoney = null;
        String beanApproveInfo = null;
        String beanCreateDate = null;
        String beanDeliveryAddress = null;
        String beanPayMethod = null;
        com.elriren.buyernote.mvvm.model.entity.GoodsRefundDetailsBean bean = mBean;
        String javaLangStringReturnId = null;
        String beanReturnReason = null;
        String beanBeanConsignee = null;
        String beanBeanContactPhone = null;

        // The mask 0x3 matches either the bean bit or the invalidate bit. For example, after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so this branch runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // The getters are called only on a non-null bean; otherwise the null defaults
                // above reach the views.
                if (bean != null) {
                    // read bean.returnInfo
                    beanReturnInfo = bean.getReturnInfo();
                    // read bean.actualTime
                    beanActualTime = bean.getActualTime();
                    // read bean.estimateTime
                    beanEstimateTime = bean.getEstimateTime();
                    // read bean.deliveryAddress
                    beanDeliveryAddress = bean.getDeliveryAddress();
                    // read bean.consignee
                    beanBeanConsignee = bean.getConsignee();
                    // read bean.returnId
                    javaLangStringReturnId = bean.getReturnId();
                    // read bean.returnReason
                    beanReturnReason = bean.getReturnReason();
                    // read bean.contactPhone
                    beanBeanContactPhone = bean.getContactPhone();
                    // read bean.returnMoney
                    javaLangStringReturnMoney = bean.getReturnMoney();
                    // read bean.approveInfo
                    beanApproveInfo = bean.getApproveInfo();
                    // read bean.createDate
                    beanCreateDate = bean.getCreateDate();
                    // read bean.payMethod
                    beanPayMethod = bean.getPayMethod();
                }


        }
        // Uses the same mask as the read step, so views are written only in a pass that read the
        // values. Some values fill more than one view: createDate goes to three, and estimateTime
        // and payMethod go to two each.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.approvalInstruction, beanApproveInfo);
            TextViewBindingAdapter.setText(this.mboundView11, beanCreateDate);
            TextViewBindingAdapter.setText(this.mboundView15, beanCreateDate);
            TextViewBindingAdapter.setText(this.mboundView2, beanBeanConsignee);
            TextViewBindingAdapter.setText(this.mboundView3, beanDeliveryAddress);
            TextViewBindingAdapter.setText(this.mboundView4, beanBeanContactPhone);
            TextViewBindingAdapter.setText(this.mboundView5, beanReturnInfo);
            TextViewBindingAdapter.setText(this.tvActualTime, beanActualTime);
            TextViewBindingAdapter.setText(this.tvEstimateTime, beanEstimateTime);
            TextViewBindingAdapter.setText(this.tvRefundBankPrice, beanPayMethod);
            TextViewBindingAdapter.setText(this.tvRefundNumber, javaLangStringReturnId);
            TextViewBindingAdapter.setText(this.tvRefundPrice, javaLangStringReturnMoney);
            TextViewBindingAdapter.setText(this.tvRefundReason, beanReturnReason);
            TextViewBindingAdapter.setText(this.tvRefundTime, beanCreateDate);
            TextViewBindingAdapter.setText(this.tvSuccessEstimateTime, beanEstimateTime);
            TextViewBindingAdapter.setText(this.tvSuccessRefundBankPrice, beanPayMethod);
        }
    }
    /**
     * Same as the four-argument form, using the default binding component.
     */
    @NonNull
    public static ActivityPersonalUserGoodsRefundDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout, attaches it to root when asked, and returns the binding
     * created for it.
     */
    @NonNull
    public static ActivityPersonalUserGoodsRefundDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPersonalUserGoodsRefundDetailsBinding)DataBindingUtil.<ActivityPersonalUserGoodsRefundDetailsBinding>inflate(inflater, com.elriren.buyernote.R.layout.activity_personal_user_goods_refund_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPersonalUserGoodsRefundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then binds the new root through the tag check
     * below.
     */
    @NonNull
    public static ActivityPersonalUserGoodsRefundDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.elriren.buyernote.R.layout.activity_personal_user_goods_refund_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPersonalUserGoodsRefundDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root's tag must equal this layout's marker string. Any other view, including one with no
     * tag, makes this throw RuntimeException that shows the tag it found.
     */
    @NonNull
    public static ActivityPersonalUserGoodsRefundDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_personal_user_goods_refund_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalUserGoodsRefundDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
