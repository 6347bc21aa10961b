/*
 * Lets a merchant approve or reject a return-goods or refund request for one order. skip() passes
 * the order bean and a refund flag. init sets the title and the visible sections, adds a submit
 * button, shows the goods and asks for the default address. Two checkboxes behave as a pair in
 * which exactly one stays checked, and they set returnStatus. Submit sends a refund when a refund
 * is agreed, and an approval call otherwise. On success it posts an event and closes. A chosen
 * address arrives either from the default-address query or as an event.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CompoundButton;

import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityBusinessReturnGoodsOperationBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.AddressBean;
import com.elriren.buyernote.mvvm.model.entity.OrderBean;
import com.elriren.buyernote.mvvm.ui.adapter.BusinessGoodsBigPicAdapter;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.buyernote.mvvm.viewmodel.BusinessReturnGoodsOperationActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.TagUtil;
import com.elriren.tool.util.ToastUtil;
import com.elriren.tool.util.ViewUtil;
import com.elriren.tool.widget.titlebar.TextCorner;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BusinessReturnGoodsOperationActivity extends BaseActivity<ActivityBusinessReturnGoodsOperationBinding> implements CompoundButton.OnCheckedChangeListener, PersonalContract.BusinessReturnGoodsOperationActivityView {

    private BusinessReturnGoodsOperationActivityViewModel viewModel;
    private TagUtil tagUtil;
    /**
     * These two codes are the status values sent to the server; returnStatus starts at agree,
     * matching the initial choice.
     */
    private final String agree = "2";//同意
    private final String disagree = "4";//不同意
    private String returnStatus = agree;//2 同意，4 不同意
    /**
     * The order passed in through skip(); submit reads its ids and detail list.
     */
    private OrderBean bean;
    /**
     * Filled by the default-address result or by an address event; submit refuses while it is
     * still null.
     */
    private AddressBean address;
    /**
     * true means a money refund review; false means a goods return review.
     */
    private boolean isReturnMoney;

    public static void skip(OrderBean bean, boolean isReturnMoney) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        bundle.putBoolean("isReturnMoney", isReturnMoney);
        ActivityUtil.skipActivity(BusinessReturnGoodsOperationActivity.class, bundle);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_business_return_goods_operation;
    }

    @Override
    protected void init() {
        Bundle extras = getIntent().getExtras();
        if (extras == null)
            return;
        bean = (OrderBean) extras.getSerializable("bean");
        isReturnMoney = extras.getBoolean("isReturnMoney");
        // Refund mode hides the address section, but the default-address query in init still runs
        // and fills address.
        Binding.address.setVisibility(isReturnMoney ? View.GONE : View.VISIBLE);
        Binding.titleBar.setTitle(isReturnMoney ? "填写退款审批" : "填写退货审批");
        Binding.titleBar.addCorner(new TextCorner("提交", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.ToastShow_Short(returnStatus);
                String content = Binding.etContent.getText().toString().trim();
                // This check comes before both branches, so a loaded address is needed even for a
                // refund.
                if (address == null) {
                    ToastUtil.ToastShow_Short("请选择收货地址!");
                    return;
                }
                ViewUtil.turnOffKeyboard(BusinessReturnGoodsOperationActivity.this);
                // Only an agreed refund uses refundMoney, with the after-sale order id and the
                // goods id of the first detail line. A refused refund and every goods-return
                // decision go through the approval call with the order id, entered text, status
                // and address id.
                if (isReturnMoney && returnStatus.equals(agree)) {
                    viewModel.refundMoney(UserConstant.user_token, bean.getOrderIdAfterSale(), bean.getDetail().get(0).getGoodsId());
                } else
                    viewModel.returnexaminationandapproval(UserConstant.user_token, bean.getId(), content, returnStatus, address.getId());//审核退货
            }
        }));
        BusinessGoodsBigPicAdapter adapter = new BusinessGoodsBigPicAdapter(this);
        Binding.rv.setLayoutManager(new LinearLayoutManager(this));
        Binding.rv.setNestedScrollingEnabled(false);
        Binding.rv.setAdapter(adapter);
        tagUtil = new TagUtil();
        tagUtil.setTag(Binding.ivShopIcon, bean.getPhoto());
        tagUtil.setTag(Binding.tvShopName, bean.getNickName());
        tagUtil.setTag(Binding.tvTotalPrice, StringUtil.formatRMB(StringUtil.formatNum(bean.getTotalPrice())));
        adapter.setData(bean.getDetail());
        // The view model is created after the goods list is ready; the default address comes back
        // through defAddressResult.
        viewModel = Inject.initS(this, BusinessReturnGoodsOperationActivityViewModel.class);
        viewModel.queryDefAddress(UserConstant.user_token);
    }

    @Override
    protected void setListeners() {
        Binding.address.setOnClickListener(this);
        Binding.cbAgree.setOnCheckedChangeListener(this);
        Binding.cbNoAgree.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.address:
                // Opens the address list with the argument 1 as it stands; a chosen address
                // returns through onEvent(AddressBean).
                AddressListActivity.skip(1);
                break;
        }
    }

    @Override
    public void defAddressResult(Bean<List<AddressBean>> bean) {
        // A failed call or an empty list shows the no-address hint and leaves any address already
        // chosen unchanged.
        if (bean == null || bean.getStatusCode() != 200) {
            state(false);
            return;
        }
        List<AddressBean> addressList = bean.getObject();
        if (DataCheckUtil.isNullListBean(addressList)) {
            state(false);
            return;
        }
        state(true);
        // The first address in the returned list is taken as the default.
        setAddress(addressList.get(0));
    }

    private void setAddress(AddressBean address) {
        if (address == null)
            return;
        this.address = address;
        Binding.tvAddressName.setText(address.getTrueName());
        Binding.tvAddressPhone.setText(address.getMobile());
        // The base area and the detailed area are joined with no separator.
        Binding.tvAddress.setText(address.getBaseArea() + address.getAreaInfo());
    }

    /**
     * Shows either the address card or the no-address hint, never both.
     */
    private void state(boolean isHasAddress) {
        Binding.layoutAddress.setVisibility(isHasAddress ? View.VISIBLE : View.GONE);
        Binding.layoutNoAddressHint.setVisibility(isHasAddress ? View.GONE : View.VISIBLE);
    }

    @Override
    public void approvalResult(Bean<String> bean) {
        if (bean == null || bean.getStatusCode() != 200) {
            if (bean != null)
                ToastUtil.ToastShow_Short(bean.getMessage());
            return;
        }
        // On success, the string "BusinessOrderFragment" is posted before the screen closes. On
        // failure, the screen stays open and shows the server message when there is one.
        EventUtil.post("BusinessOrderFragment");
        finish();
    }

    @Override
    public void refundMoneyResult(Bean<String> bean) {
        if (bean == null || bean.getStatusCode() != 200) {
            if (bean != null)
                ToastUtil.ToastShow_Short(bean.getMessage());
            return;
        }
        EventUtil.post("BusinessOrderFragment");
        finish();
    }

    @Override
    public void fail() {
        ToastUtil.ToastShow_Short_fail();
    }

    /**
     * Runs on the main thread; any posted AddressBean replaces the chosen address and shows the
     * address card.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressBean bean) {
        state(true);
        setAddress(bean);
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.cb_agree://同意
                if (isChecked)
                    IsAgreeState(true);
                else
                    switchState(true);
                break;
            case R.id.cb_no_agree://不同意
                if (isChecked)
                    IsAgreeState(false);
                else
                    switchState(false);
                break;
        }
    }


    /**
     * The listeners are removed while the boxes are set in code so setChecked does not call
     * onCheckedChanged again, then they are put back. The chosen label gets the highlight color
     * and the other gets the plain text color.
     */
    private void IsAgreeState(boolean isAgree) {
        returnStatus = isAgree ? agree : disagree;
        Binding.cbAgree.setOnCheckedChangeListener(null);
        Binding.cbNoAgree.setOnCheckedChangeListener(null);
        Binding.cbAgree.setChecked(isAgree);
        Binding.cbNoAgree.setChecked(!isAgree);
        Binding.cbAgree.setOnCheckedChangeListener(this);
        Binding.cbNoAgree.setOnCheckedChangeListener(this);
        Binding.tvAgree.setTextColor(isAgree ? getResources().getColor(R.color.color_ff5) : getResources().getColor(R.color.text_3));
        Binding.tvNoAgree.setTextColor(!isAgree ? getResources().getColor(R.color.color_ff5) : getResources().getColor(R.color.text_3));
    }

    /**
     * Only checks the box again; returnStatus and the label colors are left as they were.
     */
    private void switchState(boolean isAgree) {
        if (isAgree) {
            Binding.cbAgree.setOnCheckedChangeListener(null);
            Binding.cbAgree.setChecked(true);
            Binding.cbAgree.setOnCheckedChangeListener(this);
        } else {
            Binding.cbNoAgree.setOnCheckedChangeListener(null);
            Binding.cbNoAgree.setChecked(true);
            Binding.cbNoAgree.setOnCheckedChangeListener(this);
        }
    }

    @Override
    public void onEvent() {
        viewModel.queryDefAddress(UserConstant.user_token);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the analytics session; onPause pauses it.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
