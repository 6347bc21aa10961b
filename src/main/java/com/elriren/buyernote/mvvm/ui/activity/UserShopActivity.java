/*
 * Merchant center screen. On start it titles the bar with the user's nickname, creates its view
 * model and requests shop data with the stored user token. The view model answers through the
 * PersonalContract callbacks: shopDataResult binds a valid result to the layout, fail shows a
 * generic failure toast, and onEvent reruns the same query. Clicks on the dashboard entries are
 * mapped by view id to order, goods, coupon, statistics and shop screens.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityUserShopBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.ShopDataBean;
import com.elriren.buyernote.mvvm.ui.util.LocalCache;
import com.elriren.buyernote.mvvm.viewmodel.UserShopActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.ToastUtil;

/**
 * 商家用户中心 Activity
 */
public class UserShopActivity extends BaseActivity<ActivityUserShopBinding>
        implements PersonalContract.UserShopActivityView {
    /**
     * Set in init; onEvent uses it, so a refresh relies on init having run first.
     */
    private UserShopActivityViewModel viewModel;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_user_shop;
    }

    @Override
    protected void init() {
        Binding.titleBar.setTitle(UserConstant.nickName + "的店铺");
        // Created before the query on the next line, which needs it.
        viewModel = Inject.initS(this, UserShopActivityViewModel.class);
        viewModel.queryShopData(UserConstant.user_token);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void setListeners() {
        // All entries send their clicks to onClick, which picks the target by view id.
        Binding.releaseGoods.setOnClickListener(this);//  发布宝贝
        Binding.allOrder.setOnClickListener(this);//   今日订单
        Binding.pendingOrder.setOnClickListener(this);//   待处理订单
        Binding.shipOrder.setOnClickListener(this);//   待发货订单
        Binding.alreadyOrder.setOnClickListener(this);
        Binding.completedOrder.setOnClickListener(this);//   已完成
        Binding.afterSale.setOnClickListener(this);//   售后退货
        Binding.turnoverAmount.setOnClickListener(this);//   今日交易额(元)
        Binding.todayVisit.setOnClickListener(this);//   今日访客
        Binding.todayConsult.setOnClickListener(this);//   今日咨询
        Binding.dealOrder.setOnClickListener(this);//   今日成交
        Binding.goodsManage.setOnClickListener(this);//  商品管理
        Binding.commentCount.setOnClickListener(this);//   商品评论
        Binding.giveCount.setOnClickListener(this);//  预约到店
        Binding.totalExp.setOnClickListener(this);//  累计积分
        Binding.orderNum.setOnClickListener(this);// 订单总数
        Binding.userCount.setOnClickListener(this);// 优惠券生成
        Binding.user.setOnClickListener(this);// 优惠券领用
        Binding.unuser.setOnClickListener(this);// 已核销
        Binding.myShop.setOnClickListener(this);// 我的店铺
        Binding.orderManager.setOnClickListener(this);//  订单管理
        Binding.couponContent.setOnClickListener(this);//   优惠券
        Binding.expContent.setOnClickListener(this);   //   积分
        Binding.toGoodsManager.setOnClickListener(this);   //   去管理
    }

    @Override
    public void onClick(View view) {
        // Each case that uses target sets it first.
        Class target;
        switch (view.getId()) {
            // The two ids fall through to the same call and open the order manager at index 0.
            case R.id.all_order:// 今日订单
            case R.id.order_manager:// 订单管理
                BusinessOrderManageActivity.skip(0);
                break;
            case R.id.pending_order:// 待处理
                BusinessOrderManageActivity.skip(1);
                break;
            case R.id.ship_order:// 待发货
                BusinessOrderManageActivity.skip(2);
                break;
            case R.id.already_order:
                BusinessOrderManageActivity.skip(3);
                break;
            case R.id.completed_order:// 已完成
                // The indices are not in button order: completed_order passes 6 while after_sale
                // passes 4, so check both when changing either.
                BusinessOrderManageActivity.skip(6);
                break;
            case R.id.after_sale:// 售后退货
                BusinessOrderManageActivity.skip(4);
                break;
            case R.id.order_num:// 订单总数
                // order_num opens the same screen as the two points entries further down.
                target = ExpenditureCommissionDetailsActivityNew.class;
                ActivityUtil.skipActivity(target, null);
                break;
            case R.id.turnover_amount:// 今日交易额(元)
                target = TurnoverAmountDetailsActivity.class;
                ActivityUtil.skipActivity(target, null);
                break;
            case R.id.today_visit:// 今日来访人数
                target = BusinessTodayInterviewActivity.class;
                ActivityUtil.skipActivity(target, null);
                break;
            case R.id.today_consult:// 今日咨询( 访客)
                target = TodayConsultActivity.class;
                ActivityUtil.skipActivity(target, null);
                break;
            case R.id.deal_order:// 今日交易
                target = TodayDealActivity.class;
                ActivityUtil.skipActivity(target, null);
                break;
            // Four ids fall through to the same goods-management screen.
            case R.id.comment_count:// 商品评论
            case R.id.give_count:// 预约到店
            case R.id.goods_manage:// 商品管理
            case R.id.to_goods_manager:// 去管理
                target = BusinessGoodsManagerActivity.class;
                ActivityUtil.skipActivity(target, null);
                break;
            case R.id.exp_content:// 积分
            case R.id.total_exp:// 累计积分
                target = ExpenditureCommissionDetailsActivityNew.class;
                ActivityUtil.skipActivity(target, null);
                break;
            // Three coupon entries open the coupon manager at index 0, while unuser opens it at
            // index 1.
            case R.id.user_count:// 优惠券生成
            case R.id.coupon_content:// 优惠券
            case R.id.user:// 优惠券领用
                CouponManagActivity.skip(0);
                break;
            case R.id.unuser:// 已核销
                CouponManagActivity.skip(1);
                break;
            case R.id.my_shop:
                PersonalUserDetailsActivity.skip(UserConstant.userId, 1);
                break;
            case R.id.release_goods:
                PersonalReleaseActivityNew.skip(false, true, null);
                break;
        }
    }

    /**
     * 店铺数据 的 回调
     */
    @Override
    public void shopDataResult(Bean<ShopDataBean> bean) {
        // A result is bound only when it is non-null, its status code is 200 and it has an object.
        // Anything else, for example status 500, leaves the previously bound data on screen.
        if (bean != null && bean.getStatusCode() == 200 && bean.getObject() != null) {
            Binding.setBean(bean.getObject());
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The flag is cleared after every close of this page, whichever path called finish.
        LocalCache.saveFristGoToBusiness(false);
    }

    @Override
    public void onEvent() {
        // Reruns the query with the current token; the answer arrives again through
        // shopDataResult.
        viewModel.queryShopData(UserConstant.user_token);
    }

    @Override
    public void fail() {
        ToastUtil.ToastShow_Short_fail();
    }
}
