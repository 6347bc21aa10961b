/*
 * Shows one after-sale request to the merchant. skip() passes the after-sale goods id. init builds
 * a five-column photo grid and sends the query. The result binds the request to the layout and
 * rewrites several labels with prefixes. It also picks a signed or unsigned label and fills the
 * photo grid, showing a hint when there are no photos. Call failures reach fail() and show a
 * toast.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityBusinessReturnPolicyBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.ReturnGoodsInfoBean;
import com.elriren.buyernote.mvvm.ui.adapter.ShowPictureAdapter;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.buyernote.mvvm.viewmodel.BusinessReturnPolicyActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.TagUtil;
import com.elriren.tool.util.ToastUtil;

import java.util.List;

public class BusinessReturnPolicyActivity extends BaseActivity<ActivityBusinessReturnPolicyBinding> implements PersonalContract.BusinessReturnPolicyActivityView {

    private TagUtil tagUtil;
    private BusinessReturnPolicyActivityViewModel viewModel;
    private ShowPictureAdapter adapter;

    public static void skip(String orderAfterSaleGoodsId) {
        Bundle bundle = new Bundle();
        // Stored under "id", the key init reads back.
        bundle.putString("id", orderAfterSaleGoodsId);
        ActivityUtil.skipActivity(BusinessReturnPolicyActivity.class, bundle);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_business_return_policy;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void init() {
        Bundle extras = getIntent().getExtras();
        // With no extras, nothing is set up and no query is sent.
        if (extras == null)
            return;
        String id = extras.getString("id");
        // tagUtil and the adapter are created before the query, because the result callback uses
        // both.
        tagUtil = new TagUtil();
        viewModel = Inject.initS(this, BusinessReturnPolicyActivityViewModel.class);
        adapter = new ShowPictureAdapter(this);
        Binding.rv.setNestedScrollingEnabled(false);
        // Five photos per row, so seven photos take two rows of 5 and 2.
        Binding.rv.setLayoutManager(new GridLayoutManager(this, 5));
        Binding.rv.setAdapter(adapter);
        viewModel.queryBusinessReturnPolicy(UserConstant.user_token, id);
    }


    @Override
    public void businessReturnPolicyResult(Bean<ReturnGoodsInfoBean> bean) {
        // A null bean or any status other than 200 is ignored here without a message.
        if (bean == null || bean.getStatusCode() != 200)
            return;
        ReturnGoodsInfoBean infoBean = bean.getObject();
        if (infoBean == null)
            return;
        Binding.setBean(infoBean);
        //重设部分值
        tagUtil.setTag(Binding.tvTotalPrice, "合计 : " + StringUtil.formatRMB(StringUtil.formatNum(infoBean.getTotalMoney())));
        tagUtil.setTag(Binding.tvAtt, "属性 : " + infoBean.getPackageName());
        tagUtil.setTag(Binding.tvGoodsPrice, "价格 : " + StringUtil.formatRMB((infoBean.getGoodsPrice())));
        tagUtil.setTag(Binding.tvGoodsCount, "数量 : " + infoBean.getNum());
        // goodStatus "1" shows the signed label; any other value shows the unsigned label.
        tagUtil.setTag(Binding.tvGoodsState, infoBean.getGoodStatus().equals("1") ? "已签收" : "未签收");
        List<String> photos = infoBean.getPhotos();
        adapter.setData(photos);
        // The empty hint shows when isNullListBean reports no photos, and hides otherwise.
        Binding.tvEmptyHint.setVisibility(DataCheckUtil.isNullListBean(photos) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void fail() {
        ToastUtil.ToastShow_Short_fail();
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void onResume() {
        // Resumes the analytics session; onPause pauses it.
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
