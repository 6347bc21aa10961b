/*
 * Shows the packages for one VIP level and runs the purchase flow. skip passes the level as
 * "vipType"; init queries its details, and vipDetailResult turns them into the rights text, a
 * heading and a two-column package grid. Pressing buy asks the user to confirm the chosen package.
 * A zero price upgrades directly; otherwise a pay dialog chooses WeChat or Alipay, records the
 * choice in isWX and requests an order id through buyVIP. buyVIPResult then asks for payment
 * parameters on that channel, and the matching result handler passes them to PayManage.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityBuyVipBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.VipDetailBean;
import com.elriren.buyernote.mvvm.model.entity.VipDetailInfoBean;
import com.elriren.buyernote.mvvm.ui.adapter.BuyVipAdapter;
import com.elriren.buyernote.mvvm.ui.util.PayDialog;
import com.elriren.buyernote.mvvm.ui.util.alipay.PayManage;
import com.elriren.buyernote.mvvm.ui.util.alipay.WXPayBean;
import com.elriren.buyernote.mvvm.ui.widget.hint.HintText;
import com.elriren.buyernote.mvvm.viewmodel.BuyVipActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.ToastUtil;

/**
 * 购买vip页面
 */
public class BuyVipActivity extends BaseActivity<ActivityBuyVipBinding>
        implements PersonalContract.BuyVipActivityView {

    /**
     * VIP level taken from the Bundle. It appears in the headings and is compared numerically with
     * the user's grade in mealValue.
     */
    private String vipType;
    private BuyVipActivityViewModel viewModel;
    private BuyVipAdapter adapter;

    /**
     * Payment channel chosen in the pay dialog. buyVIPResult gets no channel back from the order
     * request and reads it from here, so it must be set before buyVIP is called.
     */
    private boolean isWX = true;

    private HintText text;

    public static void skip(String vipType) {
        Bundle bundle = new Bundle();
        bundle.putString("vipType", vipType);
        ActivityUtil.skipActivity(BuyVipActivity.class, bundle);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_buy_vip;
    }

    @Override
    protected void init() {
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is queried, and adapter and text are never created.
        if (bundle == null) return;
        vipType = bundle.getString("vipType");
        viewModel = Inject.initS(this, BuyVipActivityViewModel.class);
        viewModel.queryVipDetail(UserConstant.user_token, vipType);
        adapter = new BuyVipAdapter(this);
        Binding.rv.setLayoutManager(new GridLayoutManager(this, 2));
        Binding.rv.setNestedScrollingEnabled(false);
        Binding.rv.setAdapter(adapter);
        text = new HintText(this);
    }

    @Override
    protected void setListeners() {
        Binding.buy.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buy:
                // Nothing happens when the adapter has no package selected.
                VipDetailInfoBean data = adapter.getChoseData();
                if (data != null) {
                    // Type 1 reads as half-year, 2 as one year and -1 as permanent; any other type
                    // shows only the question prefix.
                    text.setHintText("是否购买" + (data.getType().equals("1") ? "半年会员?" :
                            data.getType().equals("2") ? "一年会员?" :
                                    data.getType().equals("-1") ? "永久会员?" : ""));
                    text.setButtonClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            text.dismiss();
                            String sellPrice = data.getSellPrice();
                            // Only these three exact spellings count as free and upgrade without
                            // payment; a price such as "0.000" still opens the pay dialog.
                            if (sellPrice.equals("0") || sellPrice.equals("0.0") || sellPrice.equals("0.00")) {
                                viewModel.directUpgrade(UserConstant.user_token, data.getId());
                            } else {
                                new PayDialog(BuyVipActivity.this, data.getSellPrice(), new PayDialog.PayWayCallBack() {
                                    @Override
                                    public void WeChat(String payTotalPrice) {
                                        // The amount is stored in a static field of
                                        // HomeFirmOrderActivity before the order request goes out.
                                        HomeFirmOrderActivity.payTotalPrice = payTotalPrice;
                                        isWX = true;
                                        viewModel.buyVIP(UserConstant.user_token, data.getId());
                                    }

                                    @Override
                                    public void Alipay(String payTotalPrice) {
                                        HomeFirmOrderActivity.payTotalPrice = payTotalPrice;
                                        isWX = false;
                                        viewModel.buyVIP(UserConstant.user_token, data.getId());
                                    }
                                }).show();
                            }
                        }
                    });
                    text.showHint();
                }
                break;
        }
    }

    @Override
    public void vipDetailResult(Bean<VipDetailBean> bean) {
        if (bean != null && bean.getStatusCode() == 200) {
            if (bean.getObject() != null) {
                // Example: vipType "2" gives the heading "V2会员权益说明:".
                Binding.tvType.setText("V" + vipType + "会员权益说明:");
                Binding.tvRights.setText(bean.getObject().getRights());
                Binding.tvVip.setText(mealValue(bean.getObject().getIsBuy()));
                // An empty package list leaves whatever the grid already shows.
                if (!DataCheckUtil.isNullListBean(bean.getObject().getDetail())) {
                    adapter.setData(bean.getObject().getDetail());
                }
            }
        }
    }

    @Override
    public void buyVIPResult(Bean<String> bean) {
        if (bean != null && bean.getStatusCode() == 200) {
            // The object returned for buyVIP is an order id, which is sent to the WeChat or Alipay
            // request depending on isWX.
            String id = bean.getObject();
            if (isWX) {
                viewModel.buyVIPWX(UserConstant.user_token, id);
            } else {
                viewModel.buyVIPPay(UserConstant.user_token, id);
            }
        }
    }

    @Override
    public void buyVIPPayResult(Bean<String> bean) {
        if (bean != null && bean.getStatusCode() == 200) {
            String s = bean.getObject();
            // On the Alipay path the returned string goes to PayManage.payresult together with
            // this activity; the WeChat path instead passes a WXPayBean to netPay.
            PayManage.getPayManage().payresult(this, s);
        }
    }

    @Override
    public void buyVIPWXResult(Bean<WXPayBean> bean) {
        if (bean != null && bean.getStatusCode() == 200) {
            WXPayBean wxPayBean = bean.getObject();
            PayManage.getPayManage().netPay(wxPayBean);
        }
    }


    @Override
    public void directUpgradeResult(Bean<String> bean) {
        if (bean != null && bean.getStatusCode() == 200) {
            ToastUtil.ToastShow_Short("您已成功升级");
            // On success the "UpgradeVipActivity" event is posted through EventUtil to its
            // subscribers.
            EventUtil.post("UpgradeVipActivity");
        } else if (bean != null) {
            ToastUtil.ToastShow_Short(bean.getMessage());
        } else {
            ToastUtil.ToastShow_Short_fail();
        }
    }

    /**
     * Builds the heading above the package grid. If isBuy is anything but 1, it is the plain
     * purchase heading. Otherwise vipType is compared with UserConstant.grade after V, v and
     * spaces are stripped: an equal level means renewal, a different one means paying the
     * difference. Example: vipType "2" with grade "V2" gives "V2续费套餐:", and with grade "V1" gives
     * "V2补差价套餐:".
     */
    private String mealValue(int num) {
        String str = "V" + vipType;
        boolean is = num == 1 ? true : false;
        if (!is) {
            return str + "会员套餐购买:";
        }

        try {
            int vip = Integer.valueOf(vipType);
            int grade = Integer.valueOf(UserConstant.grade
                    .replace("V", "")
                    .replace("v", "")
                    .replace(" ", "")
                    .trim());
            return str + (vip == grade ? "续费套餐:" : "补差价套餐:");
        } catch (Exception ex) {
            return str + "会员套餐购买:";
        }
    }

    @Override
    public void fail() {
        ToastUtil.ToastShow_Short_fail();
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
}
