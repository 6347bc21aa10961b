/*
 * Shows a result page for a submitted withdrawal, filled from the "type" and "money" extras that
 * skip() puts in a bundle. Both timeline entries show the current date. Opening it calls
 * ActionHelper.CashEnd().
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.eventbus.ActionHelper;
import com.elriren.buyernote.databinding.ActivityPersonalDrawingDetailsBinding;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.buyernote.mvvm.ui.util.TimeUtil;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.util.ActivityUtil;

public class PersonalDrawingDetailsActivity  extends BaseActivity<ActivityPersonalDrawingDetailsBinding> {

    @Override
    protected int setContentLayout() {
        return R.layout.activity_personal_drawing_details;
    }

    @Override
    protected void init() {
        Bundle bundle  = getIntent().getExtras();
        // Without extras nothing is filled and CashEnd is not called.
        if (bundle == null){
            return;
        }
        String type = bundle.getString("type");
        String money = bundle.getString("money");
        Binding.tvAmount.setText(StringUtil.formatNum(money));
        // Only type "1" gets the WeChat message; any other value gets the Alipay one.
        Binding.tvResult0.setText(type.equals("1")?"已提交微信处理,请您留意微信账户内余额":"已提交支付宝处理,请您留意支付宝账户内余额");
        Binding.tvResult1.setText("提现申请通过");
        Binding.tvTime0.setText(TimeUtil.getCurrentDate());
        Binding.tvTime1.setText(TimeUtil.getCurrentDate());
        // Runs after the views are filled, on every opening that has extras.
        ActionHelper.CashEnd();
    }

    /**
     * Entry point for callers; the keys here must match the ones init reads.
     */
    public static void skip(String type,String money){
        Bundle bundle  =new Bundle();
        bundle.putString("type",type);
        bundle.putString("money",money);
        ActivityUtil.skipActivity(PersonalDrawingDetailsActivity.class,bundle);
    }

    @Override
    protected void setListeners() {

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
    public void onClick(View v) {

    }
}
