/*
 * Shows the details of one commission order. skip() puts an order id into a Bundle and opens this
 * screen, and init() reads the id back and asks the view model to search for that order using the
 * stored user token. The view model replies through searchcommissionorderResult() or fail(). The
 * result handler fills the bound views from the first returned order: it maps the status code to a
 * status label and formats the amounts as RMB. The copy button copies whatever order number is
 * currently shown.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityPersonalAmountIncomeDetailsBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.CommissionOrderBean;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.buyernote.mvvm.viewmodel.PersonalAmountIncomeDetailsActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.ToastUtil;

import java.util.List;

public class PersonalAmountIncomeDetailsActivity extends BaseActivity<ActivityPersonalAmountIncomeDetailsBinding> implements PersonalContract.PersonalAmountIncomeDetailsActivityView {
    private PersonalAmountIncomeDetailsActivityViewModel viewModel;

    /**
     * Static entry point; the id travels under the "orderId" key that init() reads back, so the
     * two must use the same key.
     */
    public static void skip(String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        ActivityUtil.skipActivity(PersonalAmountIncomeDetailsActivity.class, bundle);
    }

    @Override
    protected void init() {
        Bundle bundle = getIntent().getExtras();
        // Without extras no view model is created and no request is sent, so the screen keeps the
        // defaults from its layout.
        if (bundle == null) {
            return;
        }
        String orderId = bundle.getString("orderId");

        viewModel = Inject.initS(this, PersonalAmountIncomeDetailsActivityViewModel.class);
        viewModel.searchcommissionorder(UserConstant.user_token, orderId);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_personal_amount_income_details;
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
        Binding.copyOrderId.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.copy_order_id:
                // Copies the text shown in the order-number view rather than the id from the
                // intent; when that text is empty, nothing is copied and no toast appears.
                String orderId = Binding.tvOrderNum.getText().toString();
                if (!TextUtils.isEmpty(orderId)) {
                    StringUtil.CopyText(orderId);
                    ToastUtil.ToastShow_Short("已复制订单号");
                }
                break;

        }
    }

    @Override
    public void searchcommissionorderResult(Bean<List<CommissionOrderBean>> bean) {
        // A null bean or any status other than 200 leaves every view unchanged, and so does a null
        // or empty order list below.
        if (bean == null || bean.getStatusCode() != 200) {
            return;
        }

        if (DataCheckUtil.isNullListBean(bean.getObject())) {
            return;
        }
        // Only the first order in the list is shown; any further entries are ignored.
        CommissionOrderBean commissionOrderBean = bean.getObject().get(0);
        List<String> photo = commissionOrderBean.getPhoto();
        // The image is loaded only when the photo list is non-empty, and only its first photo is
        // used.
        if (!DataCheckUtil.isNullListBean(photo)) {
            Glide.with(this).load(photo.get(0)).dontAnimate().into(Binding.icon);
        }
        Binding.tvContent.setText(commissionOrderBean.getGoodsName());
        Binding.tvAtt.setText("属性:" + commissionOrderBean.getPackageName());

        // The status checks are substring tests run in a fixed order: any of "1", "3", "4" or "5"
        // gives pending, otherwise "7" gives refund, otherwise "9" gives withdrawable. For
        // example, "9" alone gives withdrawable, but a status containing both "3" and "9" gives
        // pending because the first branch wins. A status matching none of these leaves the label
        // empty.
        String state = "";
        if (commissionOrderBean.getOrderStatus().contains("1") || commissionOrderBean.getOrderStatus().contains("3") || commissionOrderBean.getOrderStatus().contains("4") || commissionOrderBean.getOrderStatus().contains("5")) {
            state = "状态:待入账";
        } else if (commissionOrderBean.getOrderStatus().contains("7")) {
            state = "状态:退款";
        } else if (commissionOrderBean.getOrderStatus().contains("9")) {
            state = "状态:可提现";
        }
        Binding.tvState.setText(state);


        // Each amount goes through formatNum and then formatRMB; the estimated income appears
        // twice, once with a prefix here and once bare in the rebate view below.
        Binding.tvEstimatedRevenue.setText("预估收入:" + StringUtil.formatRMB(StringUtil.formatNum(commissionOrderBean.getEstimateIncome())));
        Binding.tvGoodsCount.setText("共" + commissionOrderBean.getCount() + "件商品");
        Binding.tvActualAmount.setText("实际金额共计:" + StringUtil.formatRMB(StringUtil.formatNum(commissionOrderBean.getPrice())));
        Binding.tvEstimatedRebate.setText(StringUtil.formatRMB(StringUtil.formatNum(commissionOrderBean.getEstimateIncome())));
        Binding.tvReturnedMerchandise.setText(StringUtil.formatRMB(StringUtil.formatNum(commissionOrderBean.getSalesReturnRebate())));
        // The total-sale line is filled only when the status contains "9", and then shows the
        // estimated income; otherwise the line is cleared.
        Binding.tvTotalSale.setText(commissionOrderBean.getOrderStatus().contains("9") ? "实际销售共计:" + StringUtil.formatRMB(StringUtil.formatNum(commissionOrderBean.getEstimateIncome())) : "");
        Binding.tvOrderNum.setText(commissionOrderBean.getOrderNumId());
        // replace() removes every ".0" occurrence, so a time such as "12:30:05.0" is shown as
        // "12:30:05".
        Binding.tvTime.setText(commissionOrderBean.getCreateDate().replace(".0", ""));
        // An empty pay date shows as unpaid and an empty confirm date as unsettled; unlike the
        // other two dates, the confirm date is shown without stripping ".0".
        Binding.tvOrder.setText(TextUtils.isEmpty(commissionOrderBean.getPayDate()) ? "未支付" : commissionOrderBean.getPayDate().replace(".0", ""));
        Binding.tvOrderAdvance.setText(TextUtils.isEmpty(commissionOrderBean.getConfirmDate()) ? "未结算" : commissionOrderBean.getConfirmDate());

    }

    @Override
    public void fail() {
        ToastUtil.ToastShow_Short_fail();
    }
}
