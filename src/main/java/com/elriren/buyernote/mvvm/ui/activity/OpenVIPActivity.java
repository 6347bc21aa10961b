/*
 * Runs the membership purchase screen: two plan cards for plan types "1" and "2", and a bottom
 * dialog for choosing WeChat Pay or Alipay. init asks the view model for plan info, and
 * vipinfoResult fills the cards and the two price fields that the dialog and the buy request then
 * read. Buying is a chain of callbacks: buyVIP returns an order id to buyVIPResult, which requests
 * a WeChat or Alipay payment, and that result goes to PayManage. isHalf and isWX hold the user's
 * two choices, and state() and WayState() repaint the views from them.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityOpenVipBinding;
import com.elriren.buyernote.databinding.PopOpenVipViewBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.VIPInfoBean;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.buyernote.mvvm.ui.util.alipay.PayManage;
import com.elriren.buyernote.mvvm.ui.util.alipay.WXPayBean;
import com.elriren.buyernote.mvvm.viewmodel.OpenVIPActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.CustomDialog;
import com.elriren.tool.util.ToastUtil;

import java.util.List;

public class OpenVIPActivity extends BaseActivity<ActivityOpenVipBinding> implements PersonalContract.OpenVIPActivityView {
    private OpenVIPActivityViewModel viewModel;
    private PopOpenVipViewBinding binding;
    private CustomDialog dialog;
    /**
     * Plan list from the last successful vipinfo response.
     */
    private List<VIPInfoBean> vips;
    /**
     * True selects the type "1" card and false the type "2" card; it is read when showing the
     * dialog price and when buying.
     */
    private boolean isHalf = true;
    /**
     * True sends the order to WeChat Pay and false to Alipay; buyVIPResult reads it.
     */
    private boolean isWX = true;

    /**
     * Sell prices of the type "1" and type "2" plans; only a successful vipinfoResult sets them.
     */
    private String vipPrice_0;
    private String vipPrice_1;

    @Override
    protected void init() {
        viewModel = Inject.initS(this, OpenVIPActivityViewModel.class);
        viewModel.vipinfo(UserConstant.user_token);
        // state() runs before any plan info arrives, so the first card is highlighted from the
        // start and the prices fill in later.
        isHalf = true;
        state();
        initPop();
    }

    private void initPop() {
        // The pop layout is inflated once and wrapped in a bottom dialog. Each use shows and
        // dismisses that same dialog instead of building a new one.
        binding = PopOpenVipViewBinding.inflate(getLayoutInflater());
        binding.cancel.setOnClickListener(this);
        binding.rootWx.setOnClickListener(this);
        binding.rootPay.setOnClickListener(this);
        binding.goBuy.setOnClickListener(this);
        dialog = new CustomDialog(this, binding.getRoot(), Gravity.BOTTOM).setMax(true, false).build();
        // WeChat Pay is preselected when the dialog is built.
        isWX = true;
        WayState();
    }

    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void setListeners() {
        Binding.button.setOnClickListener(this);
        Binding.hint.setOnClickListener(this);
        Binding.vipBg0.setOnClickListener(this);
        Binding.vipBg1.setOnClickListener(this);
    }

    //isWX为true时选中微信，否则选中支付宝
    private void WayState() {
        if (isWX) {
            binding.rootWx.setBackgroundResource(R.drawable.round_stroke_ff5);
            binding.rootPay.setBackgroundResource(R.drawable.round_ef0_1);
            binding.tvWx.setTextColor(getColor(R.color.color_ff5));
            binding.tvPay.setTextColor(getColor(R.color.text_3));
            binding.cbWx.setVisibility(View.VISIBLE);
            binding.cbPay.setVisibility(View.GONE);
        } else {
            binding.rootWx.setBackgroundResource(R.drawable.round_ef0_1);
            binding.rootPay.setBackgroundResource(R.drawable.round_stroke_ff5);
            binding.tvWx.setTextColor(getColor(R.color.text_3));
            binding.tvPay.setTextColor(getColor(R.color.color_ff5));
            binding.cbWx.setVisibility(View.GONE);
            binding.cbPay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button:
                // Shows the selected plan's price before opening the dialog; for example, with
                // isHalf false it shows vipPrice_1 passed through formatRMB.
                binding.tvPrice.setText(StringUtil.formatRMB((isHalf) ? vipPrice_0 : vipPrice_1));
                dialog.show();
                break;
            case R.id.cancel:
                dialog.dismiss();
                break;
            case R.id.go_buy: //购买
                dialog.dismiss();
                // Before the order request, the chosen price is also stored in the static
                // HomeFirmOrderActivity.payTotalPrice, which is shared with that class. The plan
                // type sent is "1" or "2" to match the selected card.
                HomeFirmOrderActivity.payTotalPrice = (isHalf) ? vipPrice_0 : vipPrice_1;
                viewModel.buyVIP(UserConstant.user_token, (isHalf) ? "1" : "2", (isHalf) ? vipPrice_0 : vipPrice_1);
                break;
            case R.id.root_wx:
                isWX = true;
                WayState();
                break;
            case R.id.root_pay:
                isWX = false;
                WayState();
                break;
            case R.id.hint://文字提示
                WebViewActivity.skip("会员服务", "http://vip-terms.example/File.html#/");
                break;
            case R.id.vip_bg_0://半年会员
                isHalf = true;
                state();
                break;
            case R.id.vip_bg_1://一年会员
                isHalf = false;
                state();
                break;
        }
    }

    @Override
    public void vipinfoResult(Bean<List<VIPInfoBean>> bean) {
        // Only a non-null bean with status code 200 updates the cards; any other response leaves
        // them as they were.
        if (bean != null) {
            if (bean.getStatusCode() == 200) {
                vips = bean.getObject();
                for (VIPInfoBean vip : vips) {
                    // Plans are matched by their type string. Other types are skipped, and if a
                    // type appears twice, the later entry overwrites the earlier one.
                    switch (vip.getType()) {
                        case "1"://半年
                            vipPrice_0 = vip.getSellPrice();
                            Binding.tv1.setText("半年会员");
                            Binding.tv2.setText(vip.getSellPrice());
                            // The original price is formatted by formatRMB and padded with two
                            // spaces on each side.
                            Binding.tv3.setText(new StringBuilder().append("  原价").append(StringUtil.formatRMB(vip.getPrice())).append("  ").toString());
                            break;
                        case "2":
                            vipPrice_1 = vip.getSellPrice();
                            Binding.tv4.setText("一年会员");
                            Binding.tv5.setText(vip.getSellPrice());
                            Binding.tv6.setText(new StringBuilder().append("  原价").append(StringUtil.formatRMB(vip.getPrice())).append("  ").toString());
                            break;
                    }
                }
                // OR-ing the flag adds the strike-through while keeping the paint flags already
                // set on the label.
                Binding.tv3.setPaintFlags(Binding.tv3.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                Binding.tv6.setPaintFlags(Binding.tv6.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            }
        }
    }

    @Override
    public void buyVIPResult(Bean<String> bean) {
        if (bean != null) {
            if (bean.getStatusCode() == 200) {
                // The order id from buyVIP goes to the payment request that isWX selects. isWX is
                // read now, when the result arrives, not when buy was clicked.
                String orderId = bean.getObject();
                if (isWX) viewModel.buyVIPWX(UserConstant.user_token, orderId);
                else viewModel.buyVIPPay(UserConstant.user_token, orderId);
            }
        }

    }

    @Override
    public void buyVIPPayResult(Bean<String> bean) {
        if (bean != null) {
            if (bean.getStatusCode() == 200) {
                String text = bean.getObject();
                // The returned string is passed, with this activity, to PayManage.payresult for
                // the Alipay step.
                PayManage.getPayManage().payresult(this, text);
            }
        }

    }

    @Override
    public void buyVIPWXResult(Bean<WXPayBean> bean) {
        if (bean != null) {
            if (bean.getStatusCode() == 200) {
                WXPayBean wxPayBean = bean.getObject();
                // The WeChat payment parameters are passed to PayManage.netPay.
                PayManage.getPayManage().netPay(wxPayBean);
            }
        }
    }

    /**
     * Repaints both cards from isHalf. The selected card gets the gradient background and white
     * text; the other card gets round_bf with text_3 or color_ff5 text.
     */
    private void state() {
        if (isHalf) {//半年
            Binding.vipBg0.setBackgroundResource(R.drawable.gradient_vip_0_bg);
            Binding.vipBg1.setBackgroundResource(R.drawable.round_bf);
            Binding.tv1.setTextColor(getColor(R.color.white));
            Binding.tv20.setTextColor(getColor(R.color.white));
            Binding.tv2.setTextColor(getColor(R.color.white));
            Binding.tv3.setTextColor(getColor(R.color.white));
            Binding.tv4.setTextColor(getColor(R.color.text_3));
            Binding.tv50.setTextColor(getColor(R.color.color_ff5));
            Binding.tv5.setTextColor(getColor(R.color.color_ff5));
            Binding.tv6.setTextColor(getColor(R.color.color_ff5));

        } else { //一年
            Binding.vipBg0.setBackgroundResource(R.drawable.round_bf);
            Binding.vipBg1.setBackgroundResource(R.drawable.gradient_vip_0_bg);
            Binding.tv1.setTextColor(getColor(R.color.text_3));
            Binding.tv20.setTextColor(getColor(R.color.color_ff5));
            Binding.tv2.setTextColor(getColor(R.color.color_ff5));
            Binding.tv3.setTextColor(getColor(R.color.color_ff5));
            Binding.tv4.setTextColor(getColor(R.color.white));
            Binding.tv50.setTextColor(getColor(R.color.white));
            Binding.tv5.setTextColor(getColor(R.color.white));
            Binding.tv6.setTextColor(getColor(R.color.white));
        }
    }

    @Override
    public void fail() {
        // On failure, only a short toast is shown; no field or view is reset.
        ToastUtil.ToastShow_Short_fail();
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_open_vip;
    }
}
