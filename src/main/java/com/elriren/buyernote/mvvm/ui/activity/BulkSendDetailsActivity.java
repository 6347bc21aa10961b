/*
 * Shows one bulk-send record, chosen by the id that `skip` puts in the launch bundle. `init` reads
 * that id, starts the details request and shows a loading state. `groupSendDetailsResult` then
 * fills in the sender, text, time and picture grid, or shows the empty state. After a reconnect,
 * the same request is sent again.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.ganxin.library.LoadDataLayout;
import com.hyphenate.util.DateUtils;
import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityBulkSendDetailsBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.PhotosBean;
import com.elriren.buyernote.mvvm.model.entity.SendDetailsBean;
import com.elriren.buyernote.mvvm.ui.adapter.BulkSendRecordAdapter;
import com.elriren.buyernote.mvvm.ui.adapter.SendRecordPictureAdapter;
import com.elriren.buyernote.mvvm.viewmodel.BulkSendDetailsActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.TagUtil;
import com.elriren.tool.util.ToastUtil;

import java.util.List;

public class BulkSendDetailsActivity extends BaseActivity<ActivityBulkSendDetailsBinding> implements PersonalContract.BulkSendDetailsActivityView {
    private BulkSendDetailsActivityViewModel viewModel;
    private TagUtil tagUtil;

    /**
     * Puts the record id under "id", which `init` and `onNetworkEvent` read back.
     */
    public static void skip(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        ActivityUtil.skipActivity(BulkSendDetailsActivity.class, bundle);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_bulk_send_details;
    }

    @Override
    protected void init() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, the screen stays in its initial state and `viewModel` stays null.
        // `onNetworkEvent` relies on that null to avoid reading the missing bundle.
        if (bundle == null) {
            return;
        }
        String id = bundle.getString("id");
        viewModel = Inject.initS(this, BulkSendDetailsActivityViewModel.class);
        viewModel.groupSendDetails(UserConstant.user_token, id);
        tagUtil = new TagUtil();
        Binding.load.setStatus(LoadDataLayout.LOADING);
        Binding.load.setEmptyText("该记录已被删除");
    }

    @Override
    protected void setListeners() {
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void groupSendDetailsResult(Bean<SendDetailsBean> bean) {
        // A null response, a non-200 status or a missing object all show the empty state, whose
        // text set in `init` says the record was deleted.
        if (bean == null || bean.getStatusCode() != 200 || bean.getObject() == null) {
            Binding.load.setStatus(LoadDataLayout.EMPTY);
            return;
        }
        Binding.load.setStatus(LoadDataLayout.SUCCESS);
        SendDetailsBean object = bean.getObject();
        Binding.titleBar.setTitle("来自" + object.getNickName() + "的群发");
        tagUtil.setTag(Binding.icon, object.getPhoto());
        tagUtil.setTag(Binding.tvName, object.getNickName());
        tagUtil.setTag(Binding.tvContent, object.getContent());
        // The server date is parsed with a null second argument, and the resulting timestamp is
        // formatted by the IM library's `DateUtils`.
        tagUtil.setTag(Binding.tvTime, DateUtils.getTimestampString(BulkSendRecordAdapter.parseServerTime(object.getCreateDate(), null)));
        // The text is hidden when it is empty or equals the placeholder that `BulkSendActivity`
        // sends for picture-only messages.
        Binding.tvContent.setVisibility(TextUtils.isEmpty(object.getContent()) || object.getContent().equals("图片") ? View.GONE : View.VISIBLE);
        List<PhotosBean> imgs = object.getImgs();
        SendRecordPictureAdapter adapter = new SendRecordPictureAdapter(this);
        // Zero or one picture uses a single column. Two or more use three columns.
        GridLayoutManager gridLayoutManager = imgs == null || imgs.size() <= 1 ? new GridLayoutManager(this, 1) : new GridLayoutManager(this, 3);
        Binding.rv.setLayoutManager(gridLayoutManager);
        Binding.rv.setAdapter(adapter);
        Binding.rv.setNestedScrollingEnabled(false);
        adapter.setData(imgs);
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
    public void fail() {
        Binding.load.setStatus(LoadDataLayout.ERROR);
        ToastUtil.ToastShow_Short_fail();
    }

    @Override
    protected void onNetworkEvent(boolean isConnected) {
        // A non-null `viewModel` means `init` found the bundle, so reading the id again here is
        // non-null.
        if (isConnected && viewModel != null) {
            Binding.load.setStatus(LoadDataLayout.LOADING);
            viewModel.groupSendDetails(UserConstant.user_token, getIntent().getExtras().getString("id"));
            return;
        }
        // The `SUCCESS` branch is reached only when connected but `init` returned early, so it
        // just clears the loading state.
        Binding.load.setStatus(isConnected ? LoadDataLayout.SUCCESS : LoadDataLayout.NO_NETWORK);
    }
}
