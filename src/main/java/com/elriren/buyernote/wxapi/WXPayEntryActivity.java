/*
 * Shows the result of a payment and lists boutique goods below it. The result comes either from an
 * Alipay outcome passed through skip() or from a WeChat payment response delivered by the WeChat
 * SDK. init() fills the title, icon, hint and price from the Alipay extras when they are present.
 * It then hands the intent to the WeChat API, which calls onResp for WeChat results, and
 * onNewIntent repeats that hand-off when the activity is reused. Every price shown is formatted
 * from the static HomeFirmOrderActivity.payTotalPrice, which finish() clears. The goods query
 * result arrives through boutiqueGoodsResult or fail.
 */
package com.elriren.buyernote.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityBaseBinding;
import com.elriren.buyernote.mvvm.contract.HomePageContract;
import com.elriren.buyernote.mvvm.model.entity.GoodsBean;
import com.elriren.buyernote.mvvm.ui.activity.HomeFirmOrderActivity;
import com.elriren.buyernote.mvvm.ui.adapter.FirstAdapter;
import com.elriren.buyernote.mvvm.ui.adapter.TopFixedItemDecoration;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.buyernote.mvvm.viewmodel.WXPayEntryActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.ToastUtil;

import java.util.List;

/**
 * 支付返回之后到本类中了,可以写一下逻辑的东西
 */
public class WXPayEntryActivity extends BaseActivity<ActivityBaseBinding> implements IWXAPIEventHandler, HomePageContract.WXPayEntryActivityView {


    /**
     * Created in init(). onNewIntent uses it too, so it must be set before any later intent
     * arrives.
     */
    private IWXAPI api;
    /**
     * Set only on the Alipay path in init(); onResp updates the views directly and leaves this
     * field unchanged.
     */
    private boolean isSuccess;
    private FirstAdapter adapter;

    //以支付宝支付结果打开本页面
    public static void skip(boolean iSusccess) {
        // init() reads both flags back; isAlipay marks a result that came through here rather than
        // from WeChat.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSuccess", iSusccess);
        bundle.putBoolean("isAlipay", true);
        ActivityUtil.skipActivity(WXPayEntryActivity.class, bundle);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_base;
    }

    @Override
    protected void init() {
        // getExtras() returns null when the intent carries no extras; the Alipay branch is then
        // skipped.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Defaults to false, so an intent without this flag never takes the Alipay display
            // path.
            boolean isAlipay = bundle.getBoolean("isAlipay", false);
            if (isAlipay) {
                isSuccess = bundle.getBoolean("isSuccess");
                Binding.titleBar.setTitle(isSuccess ? "支付成功" : "支付失败");
                Glide.with(this).load(isSuccess ? R.mipmap.pay_success : R.mipmap.pay_fail).into(Binding.ivResult);
                Binding.tvResultHint.setText(isSuccess ? "恭喜您支付成功" : "支付失败,请返回重新支付");
                // Success shows the amount paid and failure the amount still due; both format the
                // same static price.
                Binding.tvResultPrice.setText(isSuccess ? "实际付款 " + StringUtil.formatRMB(HomeFirmOrderActivity.payTotalPrice) : "需付款 " + StringUtil.formatRMB(HomeFirmOrderActivity.payTotalPrice));
            }
        }


        // handleIntent parses the intent and, when it holds a WeChat message, calls onReq or
        // onResp on this activity.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);


        // Inject.initS receives this activity, which implements
        // HomePageContract.WXPayEntryActivityView, the contract whose methods take the query
        // result.
        WXPayEntryActivityViewModel wxPayEntryActivityViewModel = Inject.initS(this, WXPayEntryActivityViewModel.class);

        adapter = new FirstAdapter(getActivity());
        Binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        Binding.rv.addItemDecoration(new TopFixedItemDecoration(5));
        Binding.rv.setNestedScrollingEnabled(false);
        Binding.rv.setAdapter(adapter);

        // The query starts after the adapter is attached, so boutiqueGoodsResult can pass its list
        // straight to it.
        wxPayEntryActivityViewModel.queryBoutiqueGoods(UserConstant.user_token);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.e("Test999", "onReq=");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        //5: 微信支付结果
        if (baseResp.getType() == 5) {
            // The code is compared as text: "0" is success, "-2" is cancel, and any other code
            // falls to the failure branch.
            String errCode = String.valueOf(baseResp.errCode);
            if (errCode.equals("0")) {
                Binding.titleBar.setTitle("支付成功");
                Glide.with(this).load(R.mipmap.pay_success).into(Binding.ivResult);
                Binding.tvResultHint.setText("恭喜您支付成功");
                Binding.tvResultPrice.setText("实际付款 " + StringUtil.formatRMB(HomeFirmOrderActivity.payTotalPrice));
                EventUtil.post("支付成功");//通知前页面支付成功
            } else if (errCode.equals("-2")) {
                EventUtil.post("支付取消");//通知前页面支付取消
                Binding.titleBar.setTitle("支付取消");
                Glide.with(this).load(R.mipmap.pay_fail).into(Binding.ivResult);
                Binding.tvResultHint.setText("您取消了支付,请返回重新支付");
                Binding.tvResultPrice.setText("需付款 " + StringUtil.formatRMB(HomeFirmOrderActivity.payTotalPrice));
            } else {
                EventUtil.post("支付失败");//通知前页面支付失败
                Binding.titleBar.setTitle("支付失败");
                Glide.with(this).load(R.mipmap.pay_fail).into(Binding.ivResult);
                Binding.tvResultHint.setText("支付失败,请返回重新支付");
                Binding.tvResultPrice.setText("需付款 " + StringUtil.formatRMB(HomeFirmOrderActivity.payTotalPrice));
            }
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls return this intent instead of the one that first
        // started the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void finish() {
        super.finish();
        // After this runs, any reader of HomeFirmOrderActivity.payTotalPrice sees an empty string
        // until it is set again; text already shown is unchanged.
        HomeFirmOrderActivity.payTotalPrice = "";
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void boutiqueGoodsResult(Bean<List<GoodsBean>> listBean) {
        // Only a valid result replaces the adapter data; otherwise the list keeps whatever it
        // showed before.
        if (isSuccess(listBean)) {
            List<GoodsBean> goodsBeanList = listBean.getObject();
            adapter.setData(goodsBeanList);
        }
    }

    /**
     * Valid means a non-null bean with status 200 and a list that DataCheckUtil.isNullListBean
     * does not reject.
     */
    private boolean isSuccess(Bean<List<GoodsBean>> listBean) {
        return listBean != null && listBean.getStatusCode() == 200 && !DataCheckUtil.isNullListBean(listBean.getObject());
    }

    @Override
    public void fail() {
        ToastUtil.ToastShow_Short_fail();
    }
}
