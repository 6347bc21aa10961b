/*
 * Shows one commission expense record: the id passed through skip() is sent to the view model, and
 * the reply fills the data-bound header fields and a list of detail lines. Only a reply with
 * status 200 changes the screen; failures only show a toast.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityExpenditureCommissionChildDetailsActivityBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.CommissionDetailBean;
import com.elriren.buyernote.mvvm.ui.adapter.CommissionChildDetailsAdapter;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.buyernote.mvvm.viewmodel.ExpenditureCommissionChildDetailsActivityActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.ToastUtil;

public class ExpenditureCommissionChildDetailsActivityActivity extends BaseActivity<ActivityExpenditureCommissionChildDetailsActivityBinding> implements PersonalContract.ExpenditureCommissionChildDetailsActivityActivityView {

    private ExpenditureCommissionChildDetailsActivityActivityViewModel viewModel;
    private CommissionChildDetailsAdapter adapter;

    /**
     * Opens the screen for the record with this id; init reads it back under the same "id" key.
     */
    public static void skip(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        ActivityUtil.skipActivity(ExpenditureCommissionChildDetailsActivityActivity.class, bundle);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_expenditure_commission_child_details_activity;
    }

    @Override
    protected void init() {
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is set up and no query is sent.
        if (null == bundle)
            return;
        String id = bundle.getString("id");
        viewModel = Inject.initS(this, ExpenditureCommissionChildDetailsActivityActivityViewModel.class);
        adapter = new CommissionChildDetailsAdapter(this);
        Binding.rv.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off so the list does not run its own nested scroll.
        Binding.rv.setNestedScrollingEnabled(false);
        Binding.rv.setAdapter(adapter);
        viewModel.queryCommissionDetail(UserConstant.user_token, id);
    }

    @Override
    protected void setListeners() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void commissionDetailResult(Bean<CommissionDetailBean> result) {
        if (result != null && result.getStatusCode() == 200) {
            CommissionDetailBean bean = result.getObject();
            // The whole bean goes to the layout binding; the amount and status are then set by
            // hand.
            Binding.setBean(bean);
            // The expense is shown as a negative amount: if formatNum returns "12.50", the field
            // reads "-12.50".
            Binding.tvMoney.setText("-"+ StringUtil.formatNum(bean.getExpend()));
            Binding.tvState.setText(bean.getStatus());
            // The record's detail entries become the list rows.
            adapter.setData(bean.getDetail());
        }
    }

    @Override
    public void fail() {
        ToastUtil.ToastShow_Short_fail();
    }
}
