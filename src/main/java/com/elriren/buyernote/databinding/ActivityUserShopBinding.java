/*
 * Binds the activity_user_shop layout to a ShopDataBean. The constructor looks up every view once.
 * Setting a bean or invalidating sets a bit in mDirtyFlags and asks for a rebind. When the rebind
 * runs, executeBindings takes and clears those bits under the object lock, reads twenty string
 * getters from the current bean and writes the results into twenty-two TextViews. Views that have
 * an id but no bound value are exposed as public fields. Instances come from the static inflate
 * helpers or from bind on a view whose root tag names this layout.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;
import com.elriren.buyernote.mvvm.model.entity.ShopDataBean;
import com.elriren.tool.widget.titlebar.TitleBar;

public class ActivityUserShopBinding extends ViewDataBinding {

    /**
     * The layout includes no other layouts, so mapBindings receives null for its include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view's resource id to its slot in the bindings array, for views that carry an id but
     * no bound value. The static block fills slots 23 to 47, after the tagged bound views in slots
     * 0 to 22.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1L means the bean was replaced and bit 2L means everything must be refreshed. Starting
     * at -1L sets every bit, so the first executeBindings writes all texts even if setBean was
     * never called.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public final RelativeLayout afterSale;

    @NonNull
    public final RelativeLayout allOrder;

    @NonNull
    public final RelativeLayout alreadyOrder;

    @NonNull
    public final RelativeLayout commentCount;

    @NonNull
    public final RelativeLayout completedOrder;

    @NonNull
    public final RelativeLayout couponContent;

    @NonNull
    public final RelativeLayout dealOrder;

    @NonNull
    public final RelativeLayout expContent;

    @NonNull
    public final RelativeLayout giveCount;

    @NonNull
    public final RelativeLayout goodsManage;

    /**
     * Each mboundViewN holds the root or a bound TextView, with N equal to its slot in the
     * bindings array. These fields are private because only executeBindings writes to them.
     */
    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final TextView mboundView1;

    @NonNull
    private final TextView mboundView10;

    @NonNull
    private final TextView mboundView11;

    @NonNull
    private final TextView mboundView12;

    @NonNull
    private final TextView mboundView13;

    @NonNull
    private final TextView mboundView14;

    @NonNull
    private final TextView mboundView15;

    @NonNull
    private final TextView mboundView16;

    @NonNull
    private final TextView mboundView17;

    @NonNull
    private final TextView mboundView18;

    @NonNull
    private final TextView mboundView19;

    @NonNull
    private final TextView mboundView2;

    @NonNull
    private final TextView mboundView20;

    @NonNull
    private final TextView mboundView21;

    @NonNull
    private final TextView mboundView22;

    @NonNull
    private final TextView mboundView3;

    @NonNull
    private final TextView mboundView4;

    @NonNull
    private final TextView mboundView5;

    @NonNull
    private final TextView mboundView6;

    @NonNull
    private final TextView mboundView7;

    @NonNull
    private final TextView mboundView8;

    @NonNull
    private final TextView mboundView9;

    @NonNull
    public final LinearLayout myShop;

    @NonNull
    public final RelativeLayout orderManager;

    @NonNull
    public final RelativeLayout orderNum;

    @NonNull
    public final RelativeLayout pendingOrder;

    @NonNull
    public final RelativeLayout releaseGoods;

    @NonNull
    public final RelativeLayout shipOrder;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final RelativeLayout toGoodsManager;

    @NonNull
    public final RelativeLayout todayConsult;

    @NonNull
    public final RelativeLayout todayVisit;

    @NonNull
    public final RelativeLayout totalExp;

    @NonNull
    public final RelativeLayout turnoverAmount;

    @NonNull
    public final RelativeLayout unuser;

    @NonNull
    public final RelativeLayout user;

    @NonNull
    public final RelativeLayout userCount;
    /**
     * A null bean is allowed; the next executeBindings then passes null to every bound TextView.
     */
    @Nullable
    private ShopDataBean mBean;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 23);
        sViewsWithIds.put(R.id.release_goods, 24);
        sViewsWithIds.put(R.id.order_manager, 25);
        sViewsWithIds.put(R.id.all_order, 26);
        sViewsWithIds.put(R.id.pending_order, 27);
        sViewsWithIds.put(R.id.ship_order, 28);
        sViewsWithIds.put(R.id.already_order, 29);
        sViewsWithIds.put(R.id.completed_order, 30);
        sViewsWithIds.put(R.id.after_sale, 31);
        sViewsWithIds.put(R.id.turnover_amount, 32);
        sViewsWithIds.put(R.id.today_visit, 33);
        sViewsWithIds.put(R.id.today_consult, 34);
        sViewsWithIds.put(R.id.deal_order, 35);
        sViewsWithIds.put(R.id.my_shop, 36);
        sViewsWithIds.put(R.id.goods_manage, 37);
        sViewsWithIds.put(R.id.comment_count, 38);
        sViewsWithIds.put(R.id.give_count, 39);
        sViewsWithIds.put(R.id.to_goods_manager, 40);
        sViewsWithIds.put(R.id.exp_content, 41);
        sViewsWithIds.put(R.id.total_exp, 42);
        sViewsWithIds.put(R.id.order_num, 43);
        sViewsWithIds.put(R.id.coupon_content, 44);
        sViewsWithIds.put(R.id.user_count, 45);
        sViewsWithIds.put(R.id.user, 46);
        sViewsWithIds.put(R.id.unuser, 47);
    }

    public ActivityUserShopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree once and returns 48 slots, indices 0 to 47. Each cast
        // below must match the view type the layout declares for that slot, or construction fails
        // with a ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds);
        this.afterSale = (RelativeLayout) bindings[31];
        this.allOrder = (RelativeLayout) bindings[26];
        this.alreadyOrder = (RelativeLayout) bindings[29];
        this.commentCount = (RelativeLayout) bindings[38];
        this.completedOrder = (RelativeLayout) bindings[30];
        this.couponContent = (RelativeLayout) bindings[44];
        this.dealOrder = (RelativeLayout) bindings[35];
        this.expContent = (RelativeLayout) bindings[41];
        this.giveCount = (RelativeLayout) bindings[39];
        this.goodsManage = (RelativeLayout) bindings[37];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag that let mapBindings find this bound view is cleared once the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.myShop = (LinearLayout) bindings[36];
        this.orderManager = (RelativeLayout) bindings[25];
        this.orderNum = (RelativeLayout) bindings[43];
        this.pendingOrder = (RelativeLayout) bindings[27];
        this.releaseGoods = (RelativeLayout) bindings[24];
        this.shipOrder = (RelativeLayout) bindings[28];
        this.titleBar = (TitleBar) bindings[23];
        this.toGoodsManager = (RelativeLayout) bindings[40];
        this.todayConsult = (RelativeLayout) bindings[34];
        this.todayVisit = (RelativeLayout) bindings[33];
        this.totalExp = (RelativeLayout) bindings[42];
        this.turnoverAmount = (RelativeLayout) bindings[32];
        this.unuser = (RelativeLayout) bindings[47];
        this.user = (RelativeLayout) bindings[46];
        this.userCount = (RelativeLayout) bindings[45];
        // Stores this binding on the root view so it can later be looked up from that view.
        this.setRootTag(root);
        // Invalidating last ensures the first bind pass runs only after every field above is
        // assigned.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces the flags rather than ORing them, so a pending bean bit is
            // dropped. Nothing is lost, because 2L alone still passes the & 3L test in
            // executeBindings.
            this.mDirtyFlags = 2L;
        }
        // requestRebind schedules executeBindings for a later pass instead of running it here.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from any setBean or invalidateAll until executeBindings clears the
            // flags.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the bean id. Any other id returns false and leaves the binding
        // unchanged.
        boolean _local = true;
        // 1 is the generated id of the "bean" variable
        if (1 == variableId) {
            // A non-null object that is not a ShopDataBean makes this cast throw a
            // ClassCastException. A null value passes through and clears the bean.
            this.setBean((ShopDataBean) variable);
        } else {
            _local = false;
        }
        return _local;
    }

    public void setBean(@Nullable ShopDataBean bean) {
        // The bean is stored before the dirty bit is set. executeBindings reads mBean only after
        // it has taken the flags, so it sees this bean.
        this.mBean = bean;
        synchronized (this) {
            // ORing keeps a pending full-refresh bit (2L) that may already be set.
            this.mDirtyFlags |= 1L;
        }
        // Tells listeners registered on this binding that property 1, the bean, changed.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public ShopDataBean getBean() {
        return this.mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, matching the zero local-field count passed to the
        // super constructor, so a field callback never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared in one locked step. A setBean arriving after this point
        // sets a new bit and requests another pass, so that change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ShopDataBean bean = this.mBean;
        // Every value starts as null, so a null bean leaves all twenty values null, and each
        // TextView receives null.
        String beanTradingAmount = null;
        String beanBackOrders = null;
        String beanCompleted = null;
        String beanToBeUsedCoupon = null;
        String beanCommissionOrderNum = null;
        String beanTotalNum = null;
        String beanConsultingUsers = null;
        String beanTotalCommission = null;
        String beanTotalSaleNum = null;
        String beanUv = null;
        String beanCouponNum = null;
        String beanTotalGreatNum = null;
        String beanUsedCoupon = null;
        String beanAfterSale = null;
        String beanPendingPayment = null;
        String beanTradingNum = null;
        String beanYesterdayPaymentAmount = null;
        String beanShipped = null;
        String beanActualClick = null;
        String beanTotalEvaluateNum = null;

        // Any dirty bit triggers the reads. After only setBean the flags are 1, and 1 & 3 = 1.
        // After invalidateAll they are 2, and 2 & 3 = 2. On the very first pass they are -1, and
        // -1 & 3 = 3. All three results are non-zero.
        if ((dirtyFlags & 3L) != 0L) {
            if (bean != null) {
                beanTradingAmount = bean.getTradingAmount();
                beanBackOrders = bean.getBackOrders();
                beanCompleted = bean.getCompleted();
                beanToBeUsedCoupon = bean.getToBeUsedCoupon();
                beanCommissionOrderNum = bean.getCommissionOrderNum();
                beanTotalNum = bean.getTotalNum();
                beanConsultingUsers = bean.getConsultingUsers();
                beanTotalCommission = bean.getTotalCommission();
                beanTotalSaleNum = bean.getTotalSaleNum();
                beanUv = bean.getUv();
                beanCouponNum = bean.getCouponNum();
                beanTotalGreatNum = bean.getTotalGreatNum();
                beanUsedCoupon = bean.getUsedCoupon();
                beanAfterSale = bean.getAfterSale();
                beanPendingPayment = bean.getPendingPayment();
                beanTradingNum = bean.getTradingNum();
                beanYesterdayPaymentAmount = bean.getYesterdayPaymentAmount();
                beanShipped = bean.getShipped();
                beanActualClick = bean.getActualClick();
                beanTotalEvaluateNum = bean.getTotalEvaluateNum();
            }
        }

        // Same mask as the read block, so the views are written exactly when the values were
        // refreshed. The mapping from views to getters is fixed per slot.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, beanTotalNum);
            TextViewBindingAdapter.setText(this.mboundView10, beanTradingNum);
            TextViewBindingAdapter.setText(this.mboundView11, beanTotalSaleNum);
            TextViewBindingAdapter.setText(this.mboundView12, beanTotalEvaluateNum);
            TextViewBindingAdapter.setText(this.mboundView13, beanTotalGreatNum);
            TextViewBindingAdapter.setText(this.mboundView14, beanTotalCommission);
            TextViewBindingAdapter.setText(this.mboundView15, beanCommissionOrderNum);
            TextViewBindingAdapter.setText(this.mboundView16, beanCouponNum);
            TextViewBindingAdapter.setText(this.mboundView17, beanToBeUsedCoupon);
            TextViewBindingAdapter.setText(this.mboundView18, beanUsedCoupon);
            TextViewBindingAdapter.setText(this.mboundView19, beanActualClick);
            TextViewBindingAdapter.setText(this.mboundView2, beanPendingPayment);
            TextViewBindingAdapter.setText(this.mboundView20, beanTradingAmount);
            TextViewBindingAdapter.setText(this.mboundView21, beanYesterdayPaymentAmount);
            TextViewBindingAdapter.setText(this.mboundView22, beanUv);
            TextViewBindingAdapter.setText(this.mboundView3, beanBackOrders);
            TextViewBindingAdapter.setText(this.mboundView4, beanShipped);
            TextViewBindingAdapter.setText(this.mboundView5, beanCompleted);
            TextViewBindingAdapter.setText(this.mboundView6, beanAfterSale);
            TextViewBindingAdapter.setText(this.mboundView7, beanTradingAmount);
            TextViewBindingAdapter.setText(this.mboundView8, beanActualClick);
            TextViewBindingAdapter.setText(this.mboundView9, beanConsultingUsers);
        }
    }

    /**
     * Uses the process-wide default DataBindingComponent.
     */
    @NonNull
    public static ActivityUserShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityUserShopBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout into the optional parent and returns the
        // binding for its root. attachToRoot works as it does in LayoutInflater.
        return DataBindingUtil.inflate(inflater, R.layout.activity_user_shop, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUserShopBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityUserShopBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent. The root therefore gets no layout params from a
        // container, and the result is handed to bind for the tag check.
        return ActivityUserShopBinding.bind(inflater.inflate(R.layout.activity_user_shop, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityUserShopBinding bind(@NonNull View view) {
        return ActivityUserShopBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserShopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this exact layout tag string. A view from another layout, or
        // one whose tag was changed or is null, throws a RuntimeException that shows the tag it
        // found.
        if (!"layout/activity_user_shop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserShopBinding(bindingComponent, view);
    }
}
