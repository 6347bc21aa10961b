/*
 * Collects a feedback text, a phone number and optional photos, and submits them from the
 * title-bar "提交" corner. With no photos, the text goes straight to viewModel.usrfeedback with an
 * empty attachment. With photos, compresion.upload runs first, and uploadResult turns the uploaded
 * list into JSON and sends it along with the text. The isSubmit flag blocks a second tap while a
 * request is out; usrFeedBackResult, fail and the failing branches of uploadResult clear it.
 * Picked images come back through onActivityResult into the adapter, which also opens the picker
 * once permissions are granted.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.MotionEvent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.BaseAppliction;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityFeedBackBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.UpLoadBean;
import com.elriren.buyernote.mvvm.ui.adapter.UploadPhotoAdapter;
import com.elriren.buyernote.mvvm.viewmodel.FeedBackActivityViewModel;
import com.elriren.buyernote.mvvm.viewmodel.UpLoadFileCompresion;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.ToastUtil;
import com.elriren.tool.util.ViewUtil;
import com.elriren.tool.widget.titlebar.TextCorner;

import com.yancy.imageselector.ImageSelector;
import java.util.ArrayList;
import java.util.List;

public class FeedBackActivity extends BaseActivity<ActivityFeedBackBinding> implements PersonalContract.FeedBackActivityView,PersonalContract.UpLoadFileView {
    private FeedBackActivityViewModel viewModel;
    private UploadPhotoAdapter adapter;
    private UpLoadFileCompresion compresion;
    @Override
    public void onClick(View v) {

    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void init() {
        Binding.titleBar.addCorner(new TextCorner("提交", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtil.turnOffKeyboard(FeedBackActivity.this);
                // The problem is trimmed; the phone loses every space, so its length check below
                // counts non-space characters only.
                String text1 = Binding.etFeed.getText().toString().trim();
                String text2 = Binding.etPhone.getText().toString().replace(" ", "").trim();
                // An empty or all-space problem fails here before the phone is checked, so only
                // one toast shows per tap.
                if (text1.length() < 1) {
                    ToastUtil.ToastShow_Short("请输入您的问题");
                    return;
                }
                // Only the length is checked, and longer input passes: "123 4567 8901" becomes
                // "12345678901", which has 11 characters and is accepted, while "123 4567" becomes
                // 7 characters and is rejected.
                if (text2.length() < 11) {
                    ToastUtil.ToastShow_Short("请输入正确的手机号");
                    return;
                }
                // Validation runs before this guard, so an invalid form still shows its own toast
                // while a request is pending.
                if (isSubmit) {
                    ToastUtil.ToastShow_Short("正在提交中,请稍后...");
                    return;
                }
                isSubmit = true;
                // The photo path answers through uploadResult, not usrFeedBackResult, and the
                // feedback itself is only sent from there.
                if (adapter.getImages().size() == 0) {
                    viewModel.usrfeedback(UserConstant.user_token, text1, text2, "");
                } else {
                    compresion.upload(UserConstant.user_token, adapter.getImages(), "feedback");
                }
            }
        }));
        Binding.titleBar.setBackClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If a request is still pending, finish shows the cancel toast before the keyboard
                // is hidden.
                FeedBackActivity.this.finish();
                ViewUtil.turnOffKeyboard(FeedBackActivity.this);
            }
        });

        // setMaxHieght is overridden with an empty body, so calls to it change nothing on this
        // screen.
        adapter=new UploadPhotoAdapter(this) {
            @Override
            public void setMaxHieght(int maxHieght) {

            }
        };
        // Photos are laid out three per row.
        Binding.rv.setLayoutManager(new GridLayoutManager(this, 3));
        Binding.rv.setNestedScrollingEnabled(false);
        Binding.rv.setAdapter(adapter);

        // Both view models are created with this activity as their view, and their answers come
        // back through usrFeedBackResult, uploadResult and fail. They are assigned after the
        // submit corner is added, but the corner can only be tapped once init has returned.
        viewModel = Inject.initS(this, FeedBackActivityViewModel.class);
        compresion=Inject.initS(this,UpLoadFileCompresion.class);

        // The cursor stays hidden until the first touch on the field, which the listener in
        // setListeners turns it on for.
        Binding.etFeed.setCursorVisible(false);

    }

    /**
     * True from an accepted submit tap until the request succeeds or fails. finish() reads it to
     * tell the user the feedback was cancelled.
     */
    private boolean isSubmit;

    @Override
    protected void setListeners() {
        Binding.etFeed.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Binding.etFeed.setCursorVisible(true);
                // Returning false leaves the touch unconsumed, so the field still takes focus and
                // places the cursor as usual.
                return false;
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes, cancelled picks and missing data are ignored, and the current
        // photos stay in place.
        if (requestCode == ImageSelector.IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> list = data.getStringArrayListExtra("select_result");
            adapter.setData(list);
        }
    }

    @Override
    protected void onRequestPermissionsResult(boolean allGranted) {
        if (allGranted) {
            adapter.OpenImage();
        } else {
            ToastUtil.ToastShow_Short("请开启相机权限");
        }
    }

    @Override
    public void finish() {
        super.finish();
        // This runs after super.finish, so the toast also appears when the user leaves with the
        // back corner while a request is still pending.
        if (isSubmit) {
            ToastUtil.ToastShow_Short("您已取消反馈");

        }
    }

    @Override
    public void usrFeedBackResult(Bean<String> bean) {
        if (bean != null && bean.getStatusCode() == 200) {
            ToastUtil.ToastShow_Short("您的问题已提交");
            // The flag is cleared before finish so that finish does not report the submission as
            // cancelled.
            isSubmit = false;
            finish();
        } else {
            isSubmit = false;
            ToastUtil.ToastShow_Short(bean.getMessage());
        }
    }

    @Override
    public void uploadResult(Bean<List<UpLoadBean>> upload) {
        if (upload != null ) {
            // An empty upload list clears the flag without a toast, so the user can tap submit
            // again.
            if (DataCheckUtil.isNullListBean(upload.getObject())) {
                isSubmit = false;
                return;
            }
            List<UpLoadBean> list = upload.getObject();
            // gson turns the uploaded list into a JSON array, which becomes the fourth argument of
            // usrfeedback in place of the empty string used on the no-photo path.
            String result = BaseAppliction.gson.toJson(list);
            // The fields are read again when the upload returns, so any edits made during the
            // upload are what gets sent.
            String text1 = Binding.etFeed.getText().toString().trim();
            String text2 = Binding.etPhone.getText().toString().replace(" ", "").trim();
            if (text1.length() < 1) {
                ToastUtil.ToastShow_Short("请输入您的问题");
                return;
            }
            if (text2.length() < 11) {
                ToastUtil.ToastShow_Short("请输入正确的手机号");
                return;
            }
            viewModel.usrfeedback(UserConstant.user_token, text1, text2, result);
        } else {
            isSubmit = false;
        }
    }

    @Override
    public void fail() {
        isSubmit = false;
        ToastUtil.ToastShow_Short_fail();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The Umeng analytics calls pair onResume with the onPause call below to track the page.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
