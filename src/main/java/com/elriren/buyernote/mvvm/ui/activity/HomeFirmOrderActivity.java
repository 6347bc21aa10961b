/*
 * Shows an order confirmation screen for goods passed in through skip, lets the user pick a
 * delivery address and one of three payment methods, and submits the order through the view model.
 * init reads the bundle, renders the seller groups through FirmOrderAdapter and flattens every
 * goods line into the JSON string detail, while a default-address query fills address through
 * defAddressResult. Placing the order sends detail, the address id, a seller-to-note JSON built
 * from orderMsgs and the pick-up flag. buygoodsResult then starts payment according to
 * paymentType. A "支付成功" string event finishes the screen.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.BaseAppliction;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityHomeFirmOrderBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.AddressBean;
import com.elriren.buyernote.mvvm.model.entity.BuyGoodsJsonBean;
import com.elriren.buyernote.mvvm.model.entity.GoodsInfoBean;
import com.elriren.buyernote.mvvm.model.entity.OrderMsg;
import com.elriren.buyernote.mvvm.model.entity.PayInfoBean;
import com.elriren.buyernote.mvvm.model.entity.PayInfosBean;
import com.elriren.buyernote.mvvm.ui.adapter.FirmOrderAdapter;
import com.elriren.buyernote.mvvm.ui.adapter.TopFixedItemDecoration;
import com.elriren.buyernote.mvvm.ui.util.alipay.PayManage;
import com.elriren.buyernote.mvvm.viewmodel.HomeFirmOrderActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.ToastUtil;
import com.elriren.tool.util.ViewUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFirmOrderActivity extends BaseActivity<ActivityHomeFirmOrderBinding> implements PersonalContract.HomeFirmOrderActivityView {

    /**
     * Order groups read from the bundle; each PayInfoBean carries its own goods list and total
     * price.
     */
    private PayInfosBean data;
    /**
     * Per-seller notes typed into the list, kept in step by the adapter callback and serialized by
     * toJson when the order is placed.
     */
    private List<OrderMsg> orderMsgs;
    /**
     * Stays null until a default address or an address event arrives; buy refuses to submit while
     * it is null.
     */
    private AddressBean address;
    private HomeFirmOrderActivityViewModel viewModel;
    /**
     * JSON array of the goods being bought; it stays null when there are no goods, and buy then
     * returns without a request.
     */
    private String detail;
    private int paymentType = 2; // 1 银行卡    2 微信    3 支付宝
    private boolean isPickUp=false;
    /**
     * Static, so it outlives this instance; buygoodsResult sets it to the rounded order total just
     * before payment starts.
     */
    public static String payTotalPrice;

    /**
     * The extra keys "bean" and "isPickUp" must match the ones init reads back.
     */
    public static void skip(PayInfosBean data,boolean isPickUp) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", data);
        bundle.putBoolean("isPickUp", isPickUp);
        ActivityUtil.skipActivity(HomeFirmOrderActivity.class, bundle);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_home_firm_order;
    }

    @Override
    protected void init() {
        // Starts with the WeChat box checked so the UI matches the default paymentType of 2.
        checked(Binding.cbWechat, true);
        viewModel = Inject.initS(this, HomeFirmOrderActivityViewModel.class);
        // The default-address query is sent before the bundle check, so the address section is
        // filled even when no extras arrive; the answer comes back in defAddressResult.
        viewModel.queryDefAddress(UserConstant.user_token);
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) return;
        this.data = (PayInfosBean) bundle.getSerializable("bean");
        isPickUp=bundle.getBoolean("isPickUp");
        Binding.hint.setVisibility(isPickUp?View.VISIBLE:View.GONE);
        setData();
        loadData();
    }

    private void loadData() {
        List<BuyGoodsJsonBean> list = new ArrayList<>();
        // Every goods line of every group becomes one entry carrying goods id, sharer id, cart id,
        // attribute id and count; for example, groups holding 2 and 1 goods give a three-element
        // array.
        for (PayInfoBean payInfoBean : data.getData()) {
            for (GoodsInfoBean bean : payInfoBean.getGoods()) {
                list.add(new BuyGoodsJsonBean(bean.getGoodsId(), bean.getSharerId(),bean.getCartId(),bean.getGoodsAtt().getId(),bean.getGoodsCount()));
            }
        }
        if (!DataCheckUtil.isNullListBean(list)) {
            detail = BaseAppliction.gson.toJson(list);
        }
    }

    private void setData() {
        this.orderMsgs = new ArrayList<>();
        FirmOrderAdapter adapter = new FirmOrderAdapter(this) {
            @Override
            public void editTextOnChange(String shareId, String msg) {
                // An existing entry for the seller id is overwritten and a new one is appended
                // only when none matched, so a non-null id never has two entries.
                boolean bln = false;
                for (int i = 0; i < orderMsgs.size(); i++) {
                    if (orderMsgs.get(i).getSellerId() != null && orderMsgs.get(i).getSellerId().equals(shareId)) {
                        orderMsgs.get(i).setMsg(msg);
                        bln = true;
                    }
                }
                if (!bln) orderMsgs.add(new OrderMsg(shareId, msg));
            }
        };
        Binding.rv.setNestedScrollingEnabled(false);
        Binding.rv.setLayoutManager(new LinearLayoutManager(this));
        Binding.rv.addItemDecoration(new TopFixedItemDecoration(13));
        Binding.rv.setAdapter(adapter);
        // The adapter gets the groups, and the header shows their combined total with a ￥ prefix.
        adapter.setData(data.getData());
        Binding.tvTotalPriceHint.setText("￥" + getTotalPrice());

    }

    /**
     * Builds a JSON object mapping each seller id to its note and ends with the sentinel "end}".
     * With entries, the trailing ",end}" collapses to "}"; with none, "{end}" becomes "{}". For
     * example, notes A="hi" and B="ok" give {"A":"hi","B":"ok"}.
     */
    private String toJson() {
        String json = "{";
        for (OrderMsg msg : orderMsgs) {
            json += "\"" + msg.getSellerId() + "\":";
           json+= "\"" + msg.getMsg() + "\",";
        }
        json += "end}";
        json=json.replace(",end}", "}");
        json=json.replace("end}", "}");
        return json;
    }

    /**
     * Sums the groups' totals starting from the first one instead of zero, then rounds half-up to
     * two places; for example, 12.345 plus 3.1 gives 15.445, shown as "15.45".
     */
    private String getTotalPrice() {
        BigDecimal price = null;
        for (PayInfoBean bean : this.data.getData()) {
            if (price == null) price = bean.getTotalPrice();
            else price = price.add(bean.getTotalPrice());
        }
        return price.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    @Override
    protected void setListeners() {
        Binding.placeOrder.setOnClickListener(this);
        Binding.bank.setOnClickListener(this);
        Binding.wechat.setOnClickListener(this);
        Binding.alipay.setOnClickListener(this);
        Binding.address.setOnClickListener(this);
    }

    private void checked(CheckBox checkBox, boolean checked) {
        checkBox.setChecked(checked);
    }

    /**
     * true shows the address card and hides the no-address hint; false does the reverse.
     */
    private void state(boolean checked) {
        Binding.layoutAddress.setVisibility(checked?View.VISIBLE:View.GONE);
        Binding.tvNoAddressHint.setVisibility(checked?View.GONE:View.VISIBLE);

    }

    @Override
    public void onClick(View v) {
        // The three payment rows act as a radio group: each click checks exactly one box and sets
        // the matching paymentType.
        switch (v.getId()) {
            case R.id.place_order:
                buy();
                break;
            case R.id.bank:
                checked(Binding.cbBank, true);
                checked(Binding.cbWechat, false);
                checked(Binding.cbAlipay, false);
                paymentType = 1;
                break;
            case R.id.alipay:
                checked(Binding.cbBank, false);
                checked(Binding.cbWechat, false);
                checked(Binding.cbAlipay, true);
                paymentType = 3;
                break;
            case R.id.wechat:
                checked(Binding.cbBank, false);
                checked(Binding.cbWechat, true);
                checked(Binding.cbAlipay, false);
                paymentType = 2;
                break;
            case R.id.address:
                AddressListActivity.skip(1);
                break;
        }
    }

    /**
     * The note JSON is built first, then the address and goods are checked; the pick-up flag is
     * sent as "1" or "0".
     */
    private void buy() {
        String content = toJson();
        if (this.address == null) {
            ToastUtil.ToastShow_Short("请选择收货地址!");
            return;
        }
        if (TextUtils.isEmpty(detail)) return;
        ViewUtil.turnOffKeyboard(this);
        Log.d("OrderDebug", "details is : " + detail);
        Log.d("OrderDebug", "content is : " + content);
        viewModel.buygoods(UserConstant.user_token, detail, address.getId(), content,isPickUp?"1":"0");
    }

    @Override
    public void defAddressResult(Bean<List<AddressBean>> bean) {
        // A null result, a non-200 status or an empty list all leave the no-address hint showing;
        // otherwise the first address in the list is used.
        if (bean == null || bean.getStatusCode() != 200) {
            state(false);
            return;
        }
        List<AddressBean> list = bean.getObject();
        if (DataCheckUtil.isNullListBean(list)) {
            state(false);
            return;
        }
        state(true);
        setAddress(list.get(0));
    }

    @Override
    public void buygoodsResult(Bean<String> bean) {
        // recordId is read before the status check but only used on success, where it is the order
        // record handed to the payment call.
        String recordId=bean != null ? bean.getObject() : null;
        if (bean == null || bean.getStatusCode() != 200 ) {
            ToastUtil.ToastShow_Short("下单失败，请检查是否存在已经下架的商品！");
            return;
        }
        payTotalPrice =getTotalPrice();
        switch (paymentType){
            // Bank card only shows a toast; no payment request is made for paymentType 1.
            case 1:
                ToastUtil.ToastShow_Short("银行卡支付!");
                break;
            case 2:
                PayManage.getPayManage().WeiXinPay(UserConstant.user_token,recordId,null);
                break;
            case 3:
                PayManage.getPayManage().Alipay(this,UserConstant.user_token,recordId,null);
                break;
        }
    }

    private void setAddress(AddressBean bean) {
        if (bean == null) return;
        this.address = bean;
        Binding.tvAddressName.setText(bean.getTrueName());
        Binding.tvAddressPhone.setText(bean.getMobile());
        Binding.tvAddress.setText(bean.getBaseArea() + bean.getAreaInfo());
    }

    @Override
    public void fail() {
        ToastUtil.ToastShow_Short_fail();
    }

    /**
     * Re-queries the default address, which then refreshes the address section through
     * defAddressResult.
     */
    @Override
    public void onEvent() {
        viewModel.queryDefAddress(UserConstant.user_token);
    }

    /**
     * Runs on the main thread for any AddressBean posted on the event bus. The card is shown even
     * for a null bean, while setAddress ignores null and keeps the previous address.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressBean bean) {
        state(true);
        setAddress(bean);
    }

    /**
     * The comparison is exact, so only that message closes the screen once payment has succeeded.
     */
    @Override
    public void onEvent(String message) {
        super.onEvent(message);
        if(message.equals("支付成功")){
            finish();
        }
    }

    /**
     * The Umeng session tracking is paired with onPause below.
     */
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
