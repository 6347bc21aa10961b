/*
 * Holds typed references to the views of the fragment_me layout and copies two nullable models
 * into them: a MeBean with profile and count data, and a MeIncomeBean with income totals. The
 * constructor resolves 61 view slots once through mapBindings and marks everything dirty. setBean
 * and setIncome each store a model, set its own dirty bit and ask for a rebind. executeBindings
 * then takes and clears the dirty bits under the object lock and refreshes only the view group
 * whose model changed. Instances come from the static inflate and bind factories, which require
 * the layout tag on the root view.
 */
package com.elriren.buyernote.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elriren.buyernote.R;

public class FragmentMeBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because the layout pulls in no included sub-layouts, so mapBindings has no include
     * slots to fill.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array for views that have an id but no bound
     * expression. These take slots 22 to 60; slots 0 to 21 are located through binding tags
     * instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index the constructor reads. For example,
        // R.id.layout_bg maps to 22, and layoutBg is read from bindings[22].
        sViewsWithIds.put(R.id.layout_bg, 22);
        sViewsWithIds.put(R.id.shop, 23);
        sViewsWithIds.put(R.id.tv_shop_num, 24);
        sViewsWithIds.put(R.id.community, 25);
        sViewsWithIds.put(R.id.tv_community_num, 26);
        sViewsWithIds.put(R.id.cart, 27);
        sViewsWithIds.put(R.id.tv_cart_num, 28);
        sViewsWithIds.put(R.id.coupon, 29);
        sViewsWithIds.put(R.id.tv_coupon_num, 30);
        sViewsWithIds.put(R.id.all_order, 31);
        sViewsWithIds.put(R.id.check_all_order, 32);
        sViewsWithIds.put(R.id.payment, 33);
        sViewsWithIds.put(R.id.shipped, 34);
        sViewsWithIds.put(R.id.receive, 35);
        sViewsWithIds.put(R.id.evaluate, 36);
        sViewsWithIds.put(R.id.sale, 37);
        sViewsWithIds.put(R.id.income, 38);
        sViewsWithIds.put(R.id.open_vip, 39);
        sViewsWithIds.put(R.id.buyer, 40);
        sViewsWithIds.put(R.id.business, 41);
        sViewsWithIds.put(R.id.incomewith, 42);
        sViewsWithIds.put(R.id.collector, 43);
        sViewsWithIds.put(R.id.friend, 44);
        sViewsWithIds.put(R.id.black_list, 45);
        sViewsWithIds.put(R.id.address, 46);
        sViewsWithIds.put(R.id.bank_cark, 47);
        sViewsWithIds.put(R.id.feedback, 48);
        sViewsWithIds.put(R.id.key_move, 49);
        sViewsWithIds.put(R.id.free_moving, 50);
        sViewsWithIds.put(R.id.about_us, 51);
        sViewsWithIds.put(R.id.personal_bg, 52);
        sViewsWithIds.put(R.id.setting, 53);
        sViewsWithIds.put(R.id.crown, 54);
        sViewsWithIds.put(R.id.tv_crown, 55);
        sViewsWithIds.put(R.id.copy_invitation_code, 56);
        sViewsWithIds.put(R.id.tv_grade_hint, 57);
        sViewsWithIds.put(R.id.tv_fans_hint, 58);
        sViewsWithIds.put(R.id.tv_follow_hint, 59);
        // Slot 60 is the highest, which is why the constructor asks mapBindings for an array of
        // 61.
        sViewsWithIds.put(R.id.no_net, 60);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout aboutUs;
    @NonNull
    public final android.widget.RelativeLayout address;
    @NonNull
    public final android.widget.RelativeLayout allOrder;
    @NonNull
    public final android.widget.RelativeLayout bankCark;
    @NonNull
    public final android.widget.RelativeLayout blackList;
    @NonNull
    public final android.widget.RelativeLayout business;
    @NonNull
    public final android.widget.RelativeLayout buyer;
    @NonNull
    public final android.widget.RelativeLayout cart;
    @NonNull
    public final android.widget.LinearLayout checkAllOrder;
    @NonNull
    public final android.widget.RelativeLayout collector;
    @NonNull
    public final android.widget.RelativeLayout community;
    @NonNull
    public final android.widget.RelativeLayout copyInvitationCode;
    @NonNull
    public final android.widget.RelativeLayout coupon;
    @NonNull
    public final android.widget.RelativeLayout crown;
    @NonNull
    public final android.widget.RelativeLayout evaluate;
    @NonNull
    public final android.widget.RelativeLayout feedback;
    @NonNull
    public final android.widget.RelativeLayout freeMoving;
    @NonNull
    public final android.widget.RelativeLayout friend;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView icon;
    @NonNull
    public final android.widget.LinearLayout income;
    @NonNull
    public final android.widget.RelativeLayout incomewith;
    @NonNull
    public final android.widget.RelativeLayout keyMove;
    @NonNull
    public final android.support.v4.widget.NestedScrollView layoutBg;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    public final android.widget.TextView monthIncome;
    @NonNull
    public final android.widget.LinearLayout noNet;
    @NonNull
    public final android.widget.RelativeLayout openVip;
    @NonNull
    public final android.widget.RelativeLayout payment;
    @NonNull
    public final android.widget.LinearLayout personalBg;
    @NonNull
    public final android.widget.RelativeLayout receive;
    @NonNull
    public final android.widget.RelativeLayout sale;
    @NonNull
    public final android.widget.TextView setting;
    @NonNull
    public final android.widget.RelativeLayout shipped;
    @NonNull
    public final android.widget.RelativeLayout shop;
    @NonNull
    public final android.widget.TextView todayIncome;
    @NonNull
    public final android.widget.TextView totalIncome;
    @NonNull
    public final android.widget.TextView tvAddressNum;
    @NonNull
    public final android.widget.TextView tvBankcardNum;
    @NonNull
    public final android.widget.TextView tvBlackListNum;
    @NonNull
    public final android.widget.TextView tvCartNum;
    @NonNull
    public final android.widget.TextView tvCollectNum;
    @NonNull
    public final android.widget.TextView tvCommunityNum;
    @NonNull
    public final android.widget.TextView tvCouponNum;
    @NonNull
    public final android.widget.TextView tvCrown;
    @NonNull
    public final android.widget.TextView tvEvaluateNum;
    @NonNull
    public final android.widget.TextView tvFansHint;
    @NonNull
    public final android.widget.TextView tvFansNum;
    @NonNull
    public final android.widget.TextView tvFeedbackNum;
    @NonNull
    public final android.widget.TextView tvFollow;
    @NonNull
    public final android.widget.TextView tvFollowHint;
    @NonNull
    public final android.widget.TextView tvFriendNum;
    @NonNull
    public final android.widget.TextView tvGrade;
    @NonNull
    public final android.widget.TextView tvGradeHint;
    @NonNull
    public final android.widget.TextView tvInvitationCode;
    @NonNull
    public final android.widget.TextView tvPaymentNum;
    @NonNull
    public final android.widget.TextView tvReceiveNum;
    @NonNull
    public final android.widget.TextView tvSaleNum;
    @NonNull
    public final android.widget.TextView tvShippedNum;
    @NonNull
    public final android.widget.TextView tvShopNum;
    @NonNull
    public final android.widget.TextView weekIncome;
    // variables
    @Nullable
    private com.elriren.buyernote.mvvm.model.entity.MeIncomeBean mIncome;
    /**
     * Latest model passed to setBean; setIncome stores mIncome the same way. Either may be null,
     * and executeBindings then writes null text and zero counts to the matching views.
     */
    @Nullable
    private com.elriren.buyernote.mvvm.model.entity.MeBean mBean;

    /**
     * Passes 0 to the superclass because no observable fields are tracked. Only setBean, setIncome
     * and invalidateAll cause a rebind; a change inside a bean after it is set is not shown until
     * it is set again.
     */
    public FragmentMeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns an array indexed by slot. Views found by id land at
        // 22 to 60, and views carrying binding tags land at 0 to 21.
        final Object[] bindings = mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds);
        this.aboutUs = (android.widget.RelativeLayout) bindings[51];
        this.address = (android.widget.RelativeLayout) bindings[46];
        this.allOrder = (android.widget.RelativeLayout) bindings[31];
        this.bankCark = (android.widget.RelativeLayout) bindings[47];
        this.blackList = (android.widget.RelativeLayout) bindings[45];
        this.business = (android.widget.RelativeLayout) bindings[41];
        this.buyer = (android.widget.RelativeLayout) bindings[40];
        this.cart = (android.widget.RelativeLayout) bindings[27];
        this.checkAllOrder = (android.widget.LinearLayout) bindings[32];
        this.collector = (android.widget.RelativeLayout) bindings[43];
        this.community = (android.widget.RelativeLayout) bindings[25];
        this.copyInvitationCode = (android.widget.RelativeLayout) bindings[56];
        this.coupon = (android.widget.RelativeLayout) bindings[29];
        this.crown = (android.widget.RelativeLayout) bindings[54];
        this.evaluate = (android.widget.RelativeLayout) bindings[36];
        this.feedback = (android.widget.RelativeLayout) bindings[48];
        this.freeMoving = (android.widget.RelativeLayout) bindings[50];
        this.friend = (android.widget.RelativeLayout) bindings[44];
        this.icon = (de.hdodenhof.circleimageview.CircleImageView) bindings[16];
        // Clears the binding tag the layout placed on each bound view, so the view's ordinary tag
        // is free again once the slot is resolved.
        this.icon.setTag(null);
        this.income = (android.widget.LinearLayout) bindings[38];
        this.incomewith = (android.widget.RelativeLayout) bindings[42];
        this.keyMove = (android.widget.RelativeLayout) bindings[49];
        this.layoutBg = (android.support.v4.widget.NestedScrollView) bindings[22];
        // The root is cleared here like the other tagged views; setRootTag below then links it to
        // this binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.monthIncome = (android.widget.TextView) bindings[7];
        this.monthIncome.setTag(null);
        this.noNet = (android.widget.LinearLayout) bindings[60];
        this.openVip = (android.widget.RelativeLayout) bindings[39];
        this.payment = (android.widget.RelativeLayout) bindings[33];
        this.personalBg = (android.widget.LinearLayout) bindings[52];
        this.receive = (android.widget.RelativeLayout) bindings[35];
        this.sale = (android.widget.RelativeLayout) bindings[37];
        this.setting = (android.widget.TextView) bindings[53];
        this.shipped = (android.widget.RelativeLayout) bindings[34];
        this.shop = (android.widget.RelativeLayout) bindings[23];
        this.todayIncome = (android.widget.TextView) bindings[6];
        this.todayIncome.setTag(null);
        this.totalIncome = (android.widget.TextView) bindings[9];
        this.totalIncome.setTag(null);
        this.tvAddressNum = (android.widget.TextView) bindings[13];
        this.tvAddressNum.setTag(null);
        this.tvBankcardNum = (android.widget.TextView) bindings[14];
        this.tvBankcardNum.setTag(null);
        this.tvBlackListNum = (android.widget.TextView) bindings[12];
        this.tvBlackListNum.setTag(null);
        this.tvCartNum = (android.widget.TextView) bindings[28];
        this.tvCollectNum = (android.widget.TextView) bindings[10];
        this.tvCollectNum.setTag(null);
        this.tvCommunityNum = (android.widget.TextView) bindings[26];
        this.tvCouponNum = (android.widget.TextView) bindings[30];
        this.tvCrown = (android.widget.TextView) bindings[55];
        this.tvEvaluateNum = (android.widget.TextView) bindings[4];
        this.tvEvaluateNum.setTag(null);
        this.tvFansHint = (android.widget.TextView) bindings[58];
        this.tvFansNum = (android.widget.TextView) bindings[20];
        this.tvFansNum.setTag(null);
        this.tvFeedbackNum = (android.widget.TextView) bindings[15];
        this.tvFeedbackNum.setTag(null);
        this.tvFollow = (android.widget.TextView) bindings[21];
        this.tvFollow.setTag(null);
        this.tvFollowHint = (android.widget.TextView) bindings[59];
        this.tvFriendNum = (android.widget.TextView) bindings[11];
        this.tvFriendNum.setTag(null);
        this.tvGrade = (android.widget.TextView) bindings[19];
        this.tvGrade.setTag(null);
        this.tvGradeHint = (android.widget.TextView) bindings[57];
        this.tvInvitationCode = (android.widget.TextView) bindings[18];
        this.tvInvitationCode.setTag(null);
        this.tvPaymentNum = (android.widget.TextView) bindings[1];
        this.tvPaymentNum.setTag(null);
        this.tvReceiveNum = (android.widget.TextView) bindings[3];
        this.tvReceiveNum.setTag(null);
        this.tvSaleNum = (android.widget.TextView) bindings[5];
        this.tvSaleNum.setTag(null);
        this.tvShippedNum = (android.widget.TextView) bindings[2];
        this.tvShippedNum.setTag(null);
        this.tvShopNum = (android.widget.TextView) bindings[24];
        this.weekIncome = (android.widget.TextView) bindings[8];
        this.weekIncome.setTag(null);
        // Records this binding on the root view so the binding can be found again from that view
        // later.
        setRootTag(root);
        // Sets the all-variables bit and schedules the first pass, so views are written once even
        // if no model is ever set.
        invalidateAll();
    }

    /**
     * Replaces the flags instead of OR-ing into them. The 0x4 bit matches both masks in
     * executeBindings, 0x5 and 0x6, so the next pass rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any income, bean or full-refresh bit is still waiting for executeBindings
     * to clear it.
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
     * Routes a variable by its numeric id: 2 goes to setIncome and 1 to setBean. Any other id
     * returns false and leaves the binding unchanged. A value of the wrong type for id 1 or 2
     * fails in the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 2: income, 1: bean
        if (2 == variableId) {
            setIncome((com.elriren.buyernote.mvvm.model.entity.MeIncomeBean) variable);
        }
        else if (1 == variableId) {
            setBean((com.elriren.buyernote.mvvm.model.entity.MeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then sets bit 0x1 under the lock, so the pass that follows reads the
     * new value.
     */
    public void setIncome(@Nullable com.elriren.buyernote.mvvm.model.entity.MeIncomeBean Income) {
        this.mIncome = Income;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's own property listeners that variable 2 changed.
        notifyPropertyChanged(2);
        // Only schedules a pass; the views change later, when executeBindings runs, and not during
        // this call.
        super.requestRebind();
    }
    @Nullable
    public com.elriren.buyernote.mvvm.model.entity.MeIncomeBean getIncome() {
        return mIncome;
    }

    /**
     * Same order as setIncome, but with bit 0x2 and variable id 1.
     */
    public void setBean(@Nullable com.elriren.buyernote.mvvm.model.entity.MeBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.elriren.buyernote.mvvm.model.entity.MeBean getBean() {
        return mBean;
    }

    /**
     * No fields are registered for observation, so there are no field changes to act on; false
     * means no rebind is asked for.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Writes model values into views, split into an income group and a bean group. A group runs
     * only when its dirty bit or the full-refresh bit 0x4 is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A setter called while views are being
        // written sets a fresh bit for the next pass rather than having it wiped out here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String incomeDayExpectedIncome = null;
        java.lang.String incomeWeekExpectedIncome = null;
        int beanWaitForComNum = 0;
        java.lang.String incomeAllExpectedIncome = null;
        java.lang.String beanFollowNum = null;
        java.lang.String beanFriendsNum = null;
        java.lang.String beanAddressNum = null;
        // Reads each model field once into a local, so both blocks below use the same object even
        // if a setter replaces it during the pass.
        com.elriren.buyernote.mvvm.model.entity.MeIncomeBean income = mIncome;
        java.lang.String beanNickName = null;
        int beanWaitForPayNum = 0;
        com.elriren.buyernote.mvvm.model.entity.MeBean bean = mBean;
        java.lang.String beanFavoriteNum = null;
        java.lang.String beanBankNum = null;
        java.lang.String beanFeedbackNum = null;
        int beanWaitForShipNum = 0;
        java.lang.String incomeMonthExpectedIncome = null;
        int beanWaitForRecNum = 0;
        java.lang.String beanGrade = null;
        java.lang.String beanBlackNum = null;
        java.lang.String beanFansNum = null;
        java.lang.String beanPhoto = null;
        int beanWaitForReturnNum = 0;
        java.lang.String beanInviteId = null;

        // Mask 0x5 is income (0x1) or full refresh (0x4). For example, after setBean alone the
        // flags are 0x2, 0x2 & 0x5 is 0, and the income views are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null income skips the reads and leaves all four strings null, which the
                // setText calls below then write as empty text.
                if (income != null) {
                    // read income.dayExpectedIncome
                    incomeDayExpectedIncome = income.getDayExpectedIncome();
                    // read income.weekExpectedIncome
                    incomeWeekExpectedIncome = income.getWeekExpectedIncome();
                    // read income.allExpectedIncome
                    incomeAllExpectedIncome = income.getAllExpectedIncome();
                    // read income.monthExpectedIncome
                    incomeMonthExpectedIncome = income.getMonthExpectedIncome();
                }
        }
        // Mask 0x6 is bean (0x2) or full refresh (0x4). A null bean leaves the strings null and
        // the order counts at 0.
        if ((dirtyFlags & 0x6L) != 0) {



                if (bean != null) {
                    // read bean.followNum
                    beanFollowNum = bean.getFollowNum();
                    // read bean.addressNum
                    beanAddressNum = bean.getAddressNum();
                    // read bean.nickName
                    beanNickName = bean.getNickName();
                    // read bean.waitForReturnNum
                    beanWaitForReturnNum = bean.getWaitForReturnNum();
                    // read bean.bankNum
                    beanBankNum = bean.getBankNum();
                    // read bean.favoriteNum
                    beanFavoriteNum = bean.getFavoriteNum();
                    // read bean.waitForRecNum
                    beanWaitForRecNum = bean.getWaitForRecNum();
                    // read bean.inviteId
                    beanInviteId = bean.getInviteId();
                    // read bean.photo
                    beanPhoto = bean.getPhoto();
                    // read bean.friendsNum
                    beanFriendsNum = bean.getFriendsNum();
                    // read bean.grade
                    beanGrade = bean.getGrade();
                    // read bean.waitForComNum
                    beanWaitForComNum = bean.getWaitForComNum();
                    // read bean.waitForPayNum
                    beanWaitForPayNum = bean.getWaitForPayNum();
                    // read bean.waitForShipNum
                    beanWaitForShipNum = bean.getWaitForShipNum();
                    // read bean.feedbackNum
                    beanFeedbackNum = bean.getFeedbackNum();
                    // read bean.fansNum
                    beanFansNum = bean.getFansNum();
                    // read bean.blackNum
                    beanBlackNum = bean.getBlackNum();
                }
        }
        // Views are written in a separate step after all reads, with the same mask, so every bean
        // view is set from one consistent snapshot of that bean.
        if ((dirtyFlags & 0x6L) != 0) {

            // Receives beanPhoto even when it is null, which happens when bean is null.
            com.elriren.tool.util.ImageLoadUtil.loadHead(this.icon, beanPhoto);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, beanNickName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressNum, beanAddressNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankcardNum, beanBankNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBlackListNum, beanBlackNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollectNum, beanFavoriteNum);
            // The waiting-order counts are ints, so they go through APPDataBinding.num instead of
            // setText; 0 is passed when bean is null.
            com.elriren.buyernote.app.databind.APPDataBinding.num(this.tvEvaluateNum, beanWaitForComNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFansNum, beanFansNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeedbackNum, beanFeedbackNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollow, beanFollowNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFriendNum, beanFriendsNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrade, beanGrade);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvitationCode, beanInviteId);
            com.elriren.buyernote.app.databind.APPDataBinding.num(this.tvPaymentNum, beanWaitForPayNum);
            com.elriren.buyernote.app.databind.APPDataBinding.num(this.tvReceiveNum, beanWaitForRecNum);
            com.elriren.buyernote.app.databind.APPDataBinding.num(this.tvSaleNum, beanWaitForReturnNum);
            com.elriren.buyernote.app.databind.APPDataBinding.num(this.tvShippedNum, beanWaitForShipNum);
        }
        // Mask 0x5 again, so the income views are written only when income changed or a full
        // refresh was requested.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.monthIncome, incomeMonthExpectedIncome);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.todayIncome, incomeDayExpectedIncome);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalIncome, incomeAllExpectedIncome);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.weekIncome, incomeWeekExpectedIncome);
        }
    }

    /**
     * Inflates with the default binding component; the parent may be null.
     */
    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates R.layout.fragment_me and creates the binding for it, attaching the
     * view to root only when attachToRoot is true.
     */
    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_me, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, using the default binding component.
     */
    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached from any parent and then goes through bind, so the root-tag check below
     * also applies here.
     */
    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_me, null, false), bindingComponent);
    }

    /**
     * Binds an already inflated view with the default binding component.
     */
    @NonNull
    public static FragmentMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root view tagged "layout/fragment_me_0", so a view from a different layout is
     * rejected before any slot is cast.
     */
    @NonNull
    public static FragmentMeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException that includes the tag actually found, when the tag is missing
        // or belongs to another layout.
        if (!"layout/fragment_me_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMeBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): income
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
