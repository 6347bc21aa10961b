/*
 * Shows the signed-in user's shipping addresses in a list, titled for managing or for choosing an
 * address according to the "way" extra. init asks the view model for the list, and the reply
 * arrives in addressListResult. That method either fills the adapter or shows the empty hint. When
 * no entry has isDefault "0", it first sends the first entry back through PersonalModel. Deleting
 * a row, a successful modify call and any delivered event all end by querying the list again, so
 * the screen is redrawn from the server's reply.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityAddressListBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.AddressBean;
import com.elriren.buyernote.mvvm.ui.adapter.AddressListAdapter;
import com.elriren.buyernote.mvvm.viewmodel.AddressListActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.base.Inject;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.ToastUtil;

import java.util.List;

/*
 * 地址列表
 * */
public class AddressListActivity extends BaseActivity<ActivityAddressListBinding> implements PersonalContract.AddressListActivityView {
    /**
     * Values of the "way" extra; any other value keeps the layout's own title.
     */
    private final int way_1 = 0;//个人中心是收货地址管理
    private final int way_2 = 1;//下单进来是选择收货地址
    private PersonalModel model;
    private AddressListActivityViewModel viewModel;
    private AddressListAdapter adapter;
    /**
     * Never changed in this class, so every query asks for page 1.
     */
    private int page = 1;

    public static void skip(int way) {
        Bundle b = new Bundle();
        b.putInt("way", way);
        ActivityUtil.skipActivity(AddressListActivity.class, b);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_address_list;
    }

    @Override
    protected void setListeners() {
        Binding.add.setOnClickListener(this);
        adapter.setOnClickListener(new BaseRecyclerViewAdapter.onClickListener<AddressBean>() {
            @Override
            public void onCallback(View view, AddressBean bean, int pos) {
                // Any row callback from the adapter deletes that row's address by id; the reply
                // comes back in deleteaddressResult.
                viewModel.deleteAddress(UserConstant.user_token, bean.getId());
            }
        });

    }

    @Override
    protected void init() {
        Bundle b = getIntent().getExtras();
        // Without extras the method stops before the view model, model and adapter are created, so
        // all three stay null.
        if (b == null) {
            return;
        }
        // Bundle.getInt returns 0 for a missing key, which selects the way_1 title.
        int way = b.getInt("way");
        if (way == way_1) {
            Binding.titleBar.setTitle("我的地址");
        } else if (way == way_2) {
            Binding.titleBar.setTitle("选择收货地址");
        }
        viewModel = Inject.initS(this, AddressListActivityViewModel.class);
        // The request is sent before the adapter is built; the reply is handled in
        // addressListResult, which writes to that adapter.
        viewModel.queryAddressList(UserConstant.user_token, page, 100);
        model = new PersonalModel();
        adapter = new AddressListAdapter(this, way);
        Binding.rv.setLayoutManager(new LinearLayoutManager(this));
        Binding.rv.setAdapter(adapter);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add:
                // Opens the edit screen with 1 and a null address.
                EditAddressActivity.skip(1, null);
                break;

        }
    }

    @Override
    public void addressListResult(Bean<List<AddressBean>> bean) {
        // A null reply or any status other than 200 shows the generic failure toast and leaves the
        // current list untouched.
        if (bean == null || bean.getStatusCode() != 200) {
            ToastUtil.ToastShow_Short_fail();
            return;
        }
        if (!DataCheckUtil.isNullListBean(bean.getObject())) {
            List<AddressBean> beans = bean.getObject();
            // Example: two entries whose isDefault values are "1" and "2" make judge return false,
            // so the first entry is sent back with "0" among its arguments; a list holding any "0"
            // entry skips this step.
            if (!judge(bean.getObject())) {
                AddressBean addressBean = beans.get(0);
                // Calls PersonalModel directly rather than the view model. A 200 reply posts
                // refresh events for the order and return-goods screens and reloads this list,
                // while onFail ignores the error.
                new Launcher<Bean<AddressBean>>().start(model.modifyAddress(UserConstant.user_token, addressBean.getId(),
                        addressBean.getAreaInfo(), "0", addressBean.getMobile(), addressBean.getTrueName(),
                        addressBean.getZip(),addressBean.getBaseArea()), new Launcher.Receiver<Bean<AddressBean>>() {
                    @Override
                    public void onSuccess(Bean<AddressBean> bean) {
                        if (bean != null && bean.getStatusCode() == 200) {
                            EventUtil.post("HomeFirmOrderActivity");
                            EventUtil.post("BusinessReturnGoodsOperationActivity");
                            viewModel.queryAddressList(UserConstant.user_token, page, 100);
                        }

                    }

                    @Override
                    public void onFail() {

                    }
                });
            }
            // The current list is shown at once, without waiting for the modify call above.
            Binding.hint.setVisibility(View.GONE);
            Binding.rv.setVisibility(View.VISIBLE);
            adapter.setData(beans);
        } else {
            Binding.rv.setVisibility(View.GONE);
            Binding.hint.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Returns true when at least one entry's isDefault equals "0". It scans the whole list without
     * stopping early and calls equals on each value, so every entry needs a non-null isDefault.
     */
    private boolean judge(List<AddressBean> list) {
        boolean isDefault = false;
        for (AddressBean bean : list
                ) {
            if (bean.getIsDefault().equals("0")) {
                isDefault = true;
            }
        }
        return isDefault;
    }

    @Override
    public void deleteaddressResult(Bean<String> bean) {
        if (bean == null || bean.getStatusCode() != 200) {
            ToastUtil.ToastShow_Short_fail();
            return;
        }
        // After a delete the list is reloaded, and the profile, order and return-goods screens are
        // told to refresh.
        viewModel.queryAddressList(UserConstant.user_token, page, 100);
        EventUtil.post("MeFragment");
        EventUtil.post("HomeFirmOrderActivity");
        EventUtil.post("BusinessReturnGoodsOperationActivity");
    }

    @Override
    public void fail() {
        ToastUtil.ToastShow_Short_fail();
    }

    @Override
    public void onEvent() {
        // Any event delivered to this screen reloads the list.
        viewModel.queryAddressList(UserConstant.user_token, page, 100);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng analytics page tracking; onResume and onPause must stay paired.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
