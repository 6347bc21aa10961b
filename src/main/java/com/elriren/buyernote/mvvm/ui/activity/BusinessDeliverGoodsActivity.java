/*
 * Lets a merchant ship one order by entering a logistics company and a tracking number. `skip`
 * packs the order into a bundle. `init` reads it back, fills the shop header, the total and the
 * goods list, and adds a submit corner to the title bar. The company is picked in
 * `PersonlLogisticsCompanyActivity` and returned through `onActivityResult` into `companyName`,
 * which submit needs before it calls the view model. A 200 result posts refresh events to three
 * screens and closes the activity.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityBusinessDeliverGoodsBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.CompanyNameBean;
import com.elriren.buyernote.mvvm.model.entity.OrderBean;
import com.elriren.buyernote.mvvm.ui.adapter.BusinessGoodsBigPicAdapter;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.buyernote.mvvm.viewmodel.BusinessDeliverGoodsActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.TagUtil;
import com.elriren.tool.util.ToastUtil;
import com.elriren.tool.util.ViewUtil;
import com.elriren.tool.widget.titlebar.TextCorner;

public class BusinessDeliverGoodsActivity extends BaseActivity<ActivityBusinessDeliverGoodsBinding> implements PersonalContract.BusinessDeliverGoodsActivityView {

    private BusinessDeliverGoodsActivityViewModel viewModel;

    /**
     * Serializes the order under the key "bean", which `init` reads back from the intent extras.
     */
    public static void skip(OrderBean bean){
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean",bean);
        ActivityUtil.skipActivity(BusinessDeliverGoodsActivity.class,bundle);
    }

    private TagUtil tagUtil;
    private OrderBean data;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_business_deliver_goods;
    }

    @Override
    protected void init() {
        Binding.titleBar.addCorner(new TextCorner("提交", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Spaces are removed anywhere in the text, not only at the ends, so "SF 123"
                    // becomes "SF123"; the tracking number is sent in that form.
                    String logisticsCompany = Binding.tvLogisticsCompany.getText().toString().replace(" ", "").trim();
                    String logisticsNum = Binding.etLogisticsNum.getText().toString().replace(" ", "").trim();
                    ViewUtil.turnOffKeyboard(BusinessDeliverGoodsActivity.this);
                    // This check reads the displayed company text, but the request takes its name
                    // and id from the `companyName` bean.
                    if (logisticsCompany.length() < 1) {
                        ToastUtil.ToastShow_Short("请输入物流公司名称");
                    } else if (logisticsNum.length() < 1) {
                        ToastUtil.ToastShow_Short("请输入物流单号");
                    } else {
                        // If the company text is filled in but nothing was chosen from the picker,
                        // the tap does nothing and shows no message.
                        if (companyName == null) return;
                        viewModel.businessDeliverGoods(UserConstant.user_token, data.getOrderId(), companyName.getCompanyName(), companyName.getId(), logisticsNum);
                    }
                }
            })
        );
        tagUtil = new TagUtil();

        Bundle bundle = getIntent().getExtras();
        // Without extras, `init` returns here, so nothing below it runs.
        if (bundle == null) return;
        data = (OrderBean) bundle.getSerializable("bean");
        tagUtil.setTag(Binding.ivShopIcon, data.getPhoto());

        // An empty or null nickname shows the anonymous-merchant placeholder instead.
        tagUtil.setTag(Binding.tvShopName, TextUtils.isEmpty(data.getNickName()) ? "匿名商家" : data.getNickName());

        tagUtil.setTag(Binding.tvTotalPrice, "合计:" + StringUtil.formatRMB(data.getTotalPrice()));

        BusinessGoodsBigPicAdapter adapter = new BusinessGoodsBigPicAdapter(this);
        Binding.rv.setLayoutManager(new LinearLayoutManager(this));
        Binding.rv.setNestedScrollingEnabled(false);
        Binding.rv.setAdapter(adapter);
        adapter.setData(data.getDetail());

        // The view model reports back through `businessDeliverGoodsResult` on a response and
        // through `fail` when the request fails.
        viewModel = Inject.initS(this, BusinessDeliverGoodsActivityViewModel.class);

    }

    @Override
    protected void setListeners() {
        Binding.company.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.company:
                // Request code 999 must match the check in `onActivityResult`, or the chosen
                // company is ignored.
                ActivityUtil.skipActivityForResult(this, PersonlLogisticsCompanyActivity.class, null, 999);
                break;
        }
    }

    /**
     * Holds the company chosen in the picker; it is null until a pick returns with `RESULT_OK`,
     * and only `onActivityResult` sets it.
     */
    private CompanyNameBean companyName;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result for code 999 with `RESULT_OK` and extras is read; the picker must put the
        // bean under the key "companyName".
        if (requestCode == 999) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle == null) return;
                    companyName = (CompanyNameBean) bundle.getSerializable("companyName");
                    Binding.tvLogisticsCompany.setText(companyName.getCompanyName());
                }
            }
        }
    }

    @Override
    public void businessDeliverGoodsResult(Bean<String> bean) {
        // Only status 200 counts as shipped; the three posted strings are the event tags other
        // screens use to refresh themselves.
        if (bean != null&&bean.getStatusCode()==200) {
            ToastUtil.ToastShow_Short("已发货");
            EventUtil.post("BusinessOrderFragment");
            EventUtil.post("UserShopActivity");
            EventUtil.post("MeFragment");
            finish();
        } else {
            // Any other status shows the server's message, and a null bean shows the generic
            // failure toast.
            if (bean != null) ToastUtil.ToastShow_Short(bean.getMessage()); else ToastUtil.ToastShow_Short_fail();
        }
    }

    @Override
    public void fail() {
        ToastUtil.ToastShow_Short_fail();
    }

    @Override
    public void onResume() {
        super.onResume();
        //友盟统计
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPause(this);
    }

}
