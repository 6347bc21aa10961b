/*
 * Lists the user's bank cards and lets a row unbind a card; the screen is opened for a result with
 * the caller's request code. init sends the card query through the view model. When extras exist,
 * it also adds an "添加" title-bar action that opens AddBankActivity, picks the title from "way" and
 * builds the list. bankListResult fills the adapter or shows the hint, while deleteBankResult and
 * onEvent both query again so the list is redrawn from the server's reply.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityBankBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.BankBean;
import com.elriren.buyernote.mvvm.ui.adapter.BankAdapter;
import com.elriren.buyernote.mvvm.ui.adapter.TopFixedItemDecoration;
import com.elriren.buyernote.mvvm.viewmodel.BankActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.ToastUtil;
import com.elriren.tool.widget.titlebar.TextCorner;

import java.util.ArrayList;
import java.util.List;

/*
 * 银行卡
 * */
public class BankActivity extends BaseActivity<ActivityBankBinding> implements PersonalContract.BankActivityView {
    /**
     * Values of "way"; only way_1 sets a title here.
     */
    private final int way_1 = 0;//个人中心是删除银行卡
    private final int way_2 = 1;//提现进来是选择银行卡
    /**
     * Stored from the extras and read only inside init.
     */
    private int way;
    private BankActivityViewModel viewModel;
    private BankAdapter adapter;

    public static void skip(int way, Activity context, int requestCode) {
        Bundle b = new Bundle();
        b.putInt("way", way);
        // Started for a result, so the calling activity receives onActivityResult with this
        // requestCode.
        ActivityUtil.skipActivityForResult(context, BankActivity.class, b, requestCode);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_bank;
    }

    @Override
    protected void setListeners() {
        adapter.setOnClickListener(new BaseRecyclerViewAdapter.onClickListener<BankBean>() {
            @Override
            public void onCallback(View view, BankBean bean, int pos) {
                // Any row callback unbinds that card by id; the reply arrives in deleteBankResult.
                viewModel.deleteBank(UserConstant.user_token, bean.getId());
            }
        });
    }

    @Override
    protected void init() {
        viewModel = Inject.initS(this, BankActivityViewModel.class);
        // The query is sent before the extras check, so it runs even when the method returns early
        // without building an adapter.
        viewModel.queryBankList(UserConstant.user_token);
        Bundle b = getIntent().getExtras();
        if (b == null) {
            return;
        }
        Binding.titleBar.addCorner(new TextCorner("添加", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtil.skipActivity(AddBankActivity.class,null);
            }
        }));
        // Defaults to way_1 when the key is missing; with way_2 the layout's own title stays.
        way = b.getInt("way", way_1);
        if (way == way_1) {
            Binding.titleBar.setTitle("银行卡");
        }
        adapter = new BankAdapter(getActivity());
        Binding.rv.setAdapter(adapter);
        Binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        Binding.rv.addItemDecoration(new TopFixedItemDecoration(10));

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void bankListResult(Bean<List<BankBean>> bean) {
        if (bean == null || bean.getStatusCode() != 200) {
            // Failures are dropped without a message here, unlike deleteBankResult, which shows a
            // toast.
            return;
        }
        if (!DataCheckUtil.isNullListBean(bean.getObject())) {
            Binding.hint.setVisibility(View.GONE);
            adapter.setData(bean.getObject());
        } else {
            Binding.hint.setVisibility(View.VISIBLE);
            // An empty list is still handed to the adapter, so rows from an earlier load, such as
            // the last card just unbound, are cleared.
            adapter.setData(new ArrayList<BankBean>());
        }
    }

    @Override
    public void deleteBankResult(Bean<String> bean) {
        if (bean == null || bean.getStatusCode() != 200) {
            ToastUtil.ToastShow_Short_fail();
            return;
        }
        // On success the profile screen is told to refresh and the list is queried again.
        ToastUtil.ToastShow_Short("成功解绑!");
        EventUtil.post("MeFragment");
        viewModel.queryBankList(UserConstant.user_token);
    }

    @Override
    public void fail() {
        ToastUtil.ToastShow_Short_fail();
    }
    @Override
    public void onEvent() {
        // Any event delivered here reloads the card list.
        viewModel.queryBankList(UserConstant.user_token);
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
