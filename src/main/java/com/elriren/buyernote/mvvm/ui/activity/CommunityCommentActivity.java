/*
 * Lets the user write a comment on a community post and attach pictures. Pictures chosen in the
 * image selector are shown in a three-column grid and uploaded at once with a loading dialog. The
 * upload result is kept in potots and in the PhotoListBean singleton, and a later upload first
 * asks the server to delete the previous set. The title-bar action sends the text together with
 * the uploaded list as JSON. On success it posts two refresh events and closes the screen. finish
 * shows a cancel toast unless a comment was submitted.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.BaseAppliction;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityCommunityCommentBinding;
import com.elriren.buyernote.mvvm.contract.CommunityContract;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.CommunityDetailsCommentBean;
import com.elriren.buyernote.mvvm.model.entity.PhotoListBean;
import com.elriren.buyernote.mvvm.model.entity.UpLoadBean;
import com.elriren.buyernote.mvvm.ui.adapter.UserCommentPictureAdapter;
import com.elriren.buyernote.mvvm.viewmodel.CommunityCommentActivityViewModel;
import com.elriren.buyernote.mvvm.viewmodel.UpLoadFileCompresion;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.CustomDialog;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.ToastUtil;
import com.elriren.tool.util.ViewUtil;
import com.elriren.tool.widget.titlebar.TextCorner;

import com.yancy.imageselector.ImageSelector;
import java.util.List;

/**
 * 社区详情评论
 */
public class CommunityCommentActivity extends BaseActivity<ActivityCommunityCommentBinding> implements
        OnRefreshLoadMoreListener,
        PersonalContract.UpLoadFileView,
        CommunityContract.CommunityCommentActivityView {

    /**
     * Also opens the image picker once the permission is granted.
     */
    private UserCommentPictureAdapter adapter;
    private UpLoadFileCompresion compresion;
    private String id;
    private CommunityCommentActivityViewModel viewModel;
    /**
     * Server results of the latest non-empty upload. It stays null until one succeeds.
     */
    private List<UpLoadBean> potots;
    /**
     * isSubmit is set only by a successful comment, and finish reads it. isRepeatUpLoad becomes
     * true after the first stored upload, so every later upload first deletes the previous set.
     */
    private boolean isSubmit, isRepeatUpLoad;

    public static void skip(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);

        ActivityUtil.skipActivity(CommunityCommentActivity.class, bundle);
    }


    @Override
    protected void init() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return;
        }

        id = extras.getString("id");
        Binding.titleBar.addCorner(new TextCorner("发表", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leading and trailing whitespace is trimmed, so input made only of spaces is rejected.
                String content = Binding.etContent.getText().toString().trim();
                if (content.length() < 1) {
                    ToastUtil.ToastShow_Short("评论内容不能为空");
                    return;
                }

                // The picture argument is the JSON list only when potots holds at least one entry;
                // otherwise null is sent.
                String json = BaseAppliction.gson.toJson(potots);
                viewModel.comment(UserConstant.user_token, content, id, DataCheckUtil.isNullListBean(potots) ? null : json);
            }
        }));

        adapter = new UserCommentPictureAdapter(this);
        // The grid has three columns. Nested scrolling is off so the grid moves with the outer
        // scroll.
        Binding.rv.setLayoutManager(new GridLayoutManager(this, 3));
        Binding.rv.setNestedScrollingEnabled(false);
        Binding.rv.setAdapter(adapter);

        // Both view models report back to this activity: uploads go to uploadResult and comments
        // go to commentResult.
        compresion = Inject.initS(this, UpLoadFileCompresion.class);
        viewModel = Inject.initS(this, CommunityCommentActivityViewModel.class);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_community_comment;
    }

    @Override
    protected void setListeners() {
        Binding.smartRefreshLayout.setOnRefreshListener(this);

        Binding.smartRefreshLayout.setEnableRefresh(false);
        Binding.smartRefreshLayout.setEnableLoadMore(false);
        Binding.smartRefreshLayout.setEnableOverScrollDrag(false);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only the image selector's request code with an OK result and non-null data.
        if (requestCode == ImageSelector.IMAGE_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            //获取选择器返回的数据
            List<String> images = data.getStringArrayListExtra("select_result");
            // The local paths are shown at once, before the upload finishes.
            adapter.setData(images);

            // The upload starts only when at least one image was chosen. The dialog stays open
            // until uploadResult or fail closes it.
            if (images.size() > 0) {
                compresion.upload(UserConstant.user_token, images, "community");
                CustomDialog.loadingShow(this);
            }
        }
    }

    @Override
    protected void onRequestPermissionsResult(boolean isGranted) {
        // A granted permission opens the picker. A refusal only shows a toast.
        if (isGranted) {
            adapter.OpenImage();
        } else {
            ToastUtil.ToastShow_Short("请开启相机权限");
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    /**
     * The call in commentResult also comes through here, and isSubmit keeps it from showing the
     * cancel toast.
     */
    @Override
    public void finish() {
        super.finish();

        if (!isSubmit) {
            ToastUtil.ToastShow_Short("您已取消评论");
        }
    }

    @Override
    public void uploadResult(Bean<List<UpLoadBean>> bean) {
        // The dialog is closed first so that it also closes when the result below is ignored.
        CustomDialog.loadingDismiss();

        if (bean != null) {
            // An empty upload result leaves potots and both flags unchanged.
            if (DataCheckUtil.isNullListBean(bean.getObject())) {
                return;
            }

            // On a repeat upload, the set stored by the previous upload is read from the singleton
            // and sent for deletion. This must happen before setPhotos below overwrites that set.
            if (isRepeatUpLoad) {
                String s = BaseAppliction.gson.toJson(PhotoListBean.getInstance());
                compresion.deletePhotos(UserConstant.user_token, PersonalModifyActivity.interceptJson(s));
            }

            potots = bean.getObject();
            isRepeatUpLoad = true;
            PhotoListBean.getInstance().setPhotos(potots);
        }
    }

    @Override
    public void commentResult(Bean<CommunityDetailsCommentBean> bean) {
        if (bean != null && bean.getStatusCode() == 200) {
            ViewUtil.turnOffKeyboard(this);

            isSubmit = true;
            // Posts two events so that other screens can reload their comment data before this one
            // closes.
            EventUtil.post("CommunityFindDetailsActivity");
            EventUtil.post("CommunityFindFragment");
            finish();
        } else if (bean != null) {
            ToastUtil.ToastShow_Short(bean.getMessage());
        }
    }

    @Override
    public void fail() {
        // Closes a loading dialog that an upload may have opened, then shows the generic failure
        // toast.
        CustomDialog.loadingDismiss();
        ToastUtil.ToastShow_Short_fail();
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
