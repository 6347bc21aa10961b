/*
 * Lets the user write the reason for a complaint about another user, attach photos, and submit it.
 * skip() packs the target userId and the chosen reason into the launch bundle, and init() reads
 * them back, prefills the text box and adds a "提交" (submit) corner to the title bar. With no
 * photos, a tap on submit sends the complaint straight through viewModel.complain. With photos, it
 * first uploads them through compresion, and uploadResult then sends the complaint with the upload
 * list as JSON. complainResult reports the outcome, and on success it notifies the reason screen
 * and closes this one.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.BaseAppliction;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityComplainDetailsBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.UpLoadBean;
import com.elriren.buyernote.mvvm.ui.adapter.UploadPhotoAdapter;
import com.elriren.buyernote.mvvm.viewmodel.ComplainDetailsActivityViewModel;
import com.elriren.buyernote.mvvm.viewmodel.UpLoadFileCompresion;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.ToastUtil;
import com.elriren.tool.util.ViewUtil;
import com.elriren.tool.widget.titlebar.TextCorner;

import com.yancy.imageselector.ImageSelector;
import java.util.ArrayList;
import java.util.List;

/**
 * 投诉详情
 */
public class ComplainDetailsActivity extends BaseActivity<ActivityComplainDetailsBinding> implements PersonalContract.UpLoadFileView, PersonalContract.ComplainDetailsActivityView {
    /**
     * Blocks repeated submit taps while a photo upload followed by a complaint request is in
     * progress; it is set only on the path that uploads photos.
     */
    private boolean isSubmit;
    private ComplainDetailsActivityViewModel viewModel;
    private UpLoadFileCompresion compresion;
    private String userId;

    /**
     * The keys "content" and "userId" must match the ones read back in init(), or the screen opens
     * without its data.
     */
    public static void skip(String userId, String content) {
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        bundle.putString("userId", userId);
        ActivityUtil.skipActivity(ComplainDetailsActivity.class, bundle);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_complain_details;
    }

    @Override
    protected void init() {
        Bundle bundle = getIntent().getExtras();
        // With no extras, init stops here, so the adapter, viewModel and compresion are never
        // created.
        if (bundle == null) return;
        String content = bundle.getString("content");
        userId = bundle.getString("userId");
        // The "其他" (Other) reason leaves the box empty for the user's own text; any other reason
        // is prefilled as the starting text.
        if (content.equals("其他") == false) {
            Binding.etContent.setText(content);
        }
        // Puts the cursor after the last character; for a four-character prefilled reason the
        // selection is 4.
        Binding.etContent.setSelection(Binding.etContent.getText().toString().length());
        Binding.titleBar.addCorner(new TextCorner("提交", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtil.turnOffKeyboard(ComplainDetailsActivity.this);
                // The copy with spaces stripped is used only to check for emptiness; the raw text
                // is what gets sent.
                String content = Binding.etContent.getText().toString().replace(" ", "").trim();
                if (isSubmit == true) {
                    ToastUtil.ToastShow_Short("正在提交中,请稍后...");
                    return;
                }
                // Refuses only when both the text and the photo list are empty, so a photo alone
                // is enough to submit.
                if (content.length() == 0 && adapter.getImages().size() == 0) {
                    ToastUtil.ToastShow_Short("请写下您投诉的原因");
                    return;
                }
                if (adapter.getImages().size() == 0) {
                    // The no-photo path sends the raw text and a null attachment, without setting
                    // the in-progress flag.
                    viewModel.complain(UserConstant.user_token, userId, Binding.etContent.getText().toString(), null);
                    return;
                }
                // The flag is cleared in complainResult or fail, or in uploadResult when nothing
                // was uploaded.
                isSubmit = true;
                compresion.upload(UserConstant.user_token, adapter.getImages(), "complaints");

            }
        }));
        // The click listener above reads this field only when clicked, so assigning it after the
        // listener is attached still works.
        adapter = new UploadPhotoAdapter(this) {
            @Override
            public void setMaxHieght(int h) {

            }
        };
        // Shows the picked photos in a three-column grid inside the scrolling page.
        Binding.rv.setLayoutManager(new GridLayoutManager(this, 3));
        Binding.rv.setNestedScrollingEnabled(false);
        Binding.rv.setAdapter(adapter);
        // Both view models report back through the view interface methods below, with this
        // activity as the view.
        viewModel = Inject.initS(this, ComplainDetailsActivityViewModel.class);
        compresion = Inject.initS(this, UpLoadFileCompresion.class);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void onClick(View v) {

    }

    private UploadPhotoAdapter adapter;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Accepts only the image selector's request code with an OK result and data; the
        // "select_result" list is handed to the adapter.
        if (requestCode == ImageSelector.IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> photos = data.getStringArrayListExtra("select_result");
            adapter.setData(photos);
        }
    }

    @Override
    protected void onRequestPermissionsResult(boolean permission) {
        // A granted permission opens the picker; a denial shows a toast asking the user to enable
        // the camera.
        if (permission) adapter.OpenImage();
        else ToastUtil.ToastShow_Short("请开启相机权限");
    }

    @Override
    public void finish() {
        // Hides the soft keyboard before closing, whichever path calls finish().
        ViewUtil.turnOffKeyboard(this);
        super.finish();
    }

    @Override
    public void uploadResult(Bean<List<UpLoadBean>> bean) {
        // A null upload result or an empty list clears the flag and sends no complaint, so the
        // user can tap submit again.
        if (bean == null) {
            isSubmit = false;
            return;
        }
        if (DataCheckUtil.isNullListBean(bean.getObject())) {
            isSubmit = false;
            return;
        }
        List<UpLoadBean> list = bean.getObject();
        // The uploaded file list is serialized with the app's shared Gson instance and passed as
        // the attachment argument.
        String json = BaseAppliction.gson.toJson(list);
        String content = Binding.etContent.getText().toString();
        // Empty text is sent as null rather than an empty string.
        viewModel.complain(UserConstant.user_token, userId, TextUtils.isEmpty(content) ? null : content, json);
    }

    @Override
    public void complainResult(Bean<String> bean) {
        // Cleared on every result, success or not, so a failed complaint can be resubmitted.
        isSubmit = false;
        // Only status 200 counts as success; the event is tagged with the reason screen's class
        // name, and that screen's onEvent override calls finish().
        if (bean != null && bean.getStatusCode() == 200) {
            ToastUtil.ToastShow_Short("您的投诉建议我们已收到,感谢您的参与");
            EventUtil.post("ComplainReasonActivity");
            finish();
        } else if (bean != null) ToastUtil.ToastShow_Short(bean.getMessage());
    }

    @Override
    public void fail() {
        // A network failure also releases the submit guard.
        isSubmit = false;
        ToastUtil.ToastShow_Short_fail();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The analytics session calls are paired with onPause below.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
