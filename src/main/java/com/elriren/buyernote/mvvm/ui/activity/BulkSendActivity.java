/*
 * Composes one bulk message of text, pictures or both and sends it to every follower of the
 * current user. `init` requests the follower list once, and `allFollowResult` stores it. A tap on
 * the send button checks the input, the follower list, the IM connection and the user's grade. It
 * then either calls `groupSend` directly or uploads the pictures first, and `uploadResult` calls
 * `groupSend`. The server's record id then flows through `groupSendResult` into `send`, which
 * sends one IM text message per follower on a background thread. `contentStr`, `toUser` and
 * `beans` are set at click time and read by these later callbacks.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.BaseAppliction;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityBulkSendBinding;
import com.elriren.buyernote.databinding.PopBulkSendViewBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.FansBean;
import com.elriren.buyernote.mvvm.model.entity.UpLoadBean;
import com.elriren.buyernote.mvvm.ui.adapter.BulkSendPictureAdapter;
import com.elriren.buyernote.mvvm.viewmodel.BulkSendActivityViewModel;
import com.elriren.buyernote.mvvm.viewmodel.UpLoadFileCompresion;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.CustomDialog;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.ToastUtil;
import com.elriren.tool.widget.titlebar.TextCorner;

import com.yancy.imageselector.ImageSelector;
import java.util.ArrayList;
import java.util.List;

public class BulkSendActivity extends BaseActivity<ActivityBulkSendBinding> implements PersonalContract.UpLoadFileView, PersonalContract.BulkSendActivityView {
    private BulkSendActivityViewModel viewModel;
    private BulkSendPictureAdapter adapter;
    /**
     * Trimmed text taken when send is tapped. `uploadResult` and the send thread read this field
     * rather than the text box, so edits made while a send runs do not change that send.
     */
    private String contentStr;
    private UpLoadFileCompresion compresion;
    /**
     * Upload results for the current send. This is null for a text-only send, and `send` reads
     * only the first entry's path.
     */
    private List<UpLoadBean> beans;
    private CustomDialog dialog;
    private int page = 1;
    private String toUser;
    /**
     * Set only by `allFollowResult`. It stays null if that request fails or has not returned, and
     * the send button then reports that there are no fans.
     */
    private List<FansBean> allFans;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_bulk_send;
    }

    @Override
    protected void init() {
        Binding.titleBar.addCorner(new TextCorner("群发记录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.skipActivity(BulkSendRecordActivity.class, null);
            }
        }));
        viewModel = Inject.initS(this, BulkSendActivityViewModel.class);
        compresion = Inject.initS(this, UpLoadFileCompresion.class);
        adapter = new BulkSendPictureAdapter(this);
        Binding.rv.setNestedScrollingEnabled(false);
        Binding.rv.setLayoutManager(new GridLayoutManager(this, 3));
        Binding.rv.setAdapter(adapter);
        // One request for page 1 with a page size of 500. No later page is requested, so `allFans`
        // holds exactly what this single response returns.
        viewModel.queryAllFollow(UserConstant.user_token, page, 500);
        initOpenVipDialog();
    }

    private void initOpenVipDialog() {
        PopBulkSendViewBinding dialogBinding = PopBulkSendViewBinding.inflate(getLayoutInflater());
        dialogBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialogBinding.openVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ActivityUtil.skipActivity(UpgradeVipActivity.class, null);
            }
        });
        // Built once here and shown from `onClick` when the user's grade is v0. Both buttons close
        // it through this shared field.
        dialog = new CustomDialog(this, dialogBinding.getRoot(), Gravity.CENTER).setMax(true, false).build();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_sent:
                // Spaces are trimmed at the ends, so input made only of spaces counts as empty.
                contentStr = Binding.etContent.getText().toString().trim();
                List<String> images = adapter.getImages();
                // A send needs either non-blank text or at least one picture.
                if (TextUtils.isEmpty(contentStr) && DataCheckUtil.isNullListBean(images)) {
                    ToastUtil.ToastShow_Short("请输入群发的内容或者图片");
                    return;
                }
                // The checks run in this order: content, fans, IM connection, grade. Each failure
                // returns before the loading indicator is shown, so none of them has to dismiss
                // it.
                if (DataCheckUtil.isNullListBean(allFans)) {
                    ToastUtil.ToastShow_Short("您当前没有粉丝");
                    return;
                }
                if (!UserConstant.isConnected) {//IM不可用
                    ToastUtil.ToastShow_Short("IM未登录!");
                    return;
                }
                if (UserConstant.grade.equals("v0") || UserConstant.grade.equals("V0")) {
                    dialog.show();
                    return;
                }
                // Fixed before the asynchronous work starts, so `uploadResult` sends to the same
                // fans that were loaded when send was tapped.
                toUser = getFanIds();
                CustomDialog.loadingShow(this);
                if (DataCheckUtil.isNullListBean(images)) {//没有图片就直接发送文本
                    // Cleared so that `send` does not attach a picture path left over from an
                    // earlier send made in this same screen.
                    beans = null;
                    viewModel.groupSend(UserConstant.user_token, contentStr, null, toUser);
                    return;
                }
                //先上传文件在发送文本
                compresion.upload(UserConstant.user_token, images, "groupSend");
                break;
        }
    }

    /**
     * Joins the follower ids with commas and no trailing separator. For example, ids a, b and c
     * give "a,b,c", and a single id gives just that id.
     */
    private String getFanIds() {
        StringBuffer sb = new StringBuffer();
        int size = allFans.size();
        for (int i = 0; i < size; i++) {
            sb.append(allFans.get(i).getId());
            if (i < size - 1) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    @Override
    public void uploadResult(Bean<List<UpLoadBean>> bean) {
        // An upload failure dismisses the loading indicator shown by `onClick` and stops without
        // calling `groupSend`.
        if (bean == null || bean.getStatusCode() != 200) {
            CustomDialog.loadingDismiss();
            ToastUtil.ToastShow_Short_fail();
            return;
        }
        beans = bean.getObject();
        // The uploaded file list is serialized with the app's Gson instance and passed as the
        // picture argument, together with the text and recipients saved at click time.
        String json = BaseAppliction.gson.toJson(beans);
        viewModel.groupSend(UserConstant.user_token, contentStr, json, toUser);
    }

    @Override
    public void groupSendResult(Bean<String> bean) {
        if (bean == null) {
            CustomDialog.loadingDismiss();
            ToastUtil.ToastShow_Short_fail();
            return;
        }
        // A null result shows the generic failure toast. A non-200 result shows the server's own
        // message instead.
        if (bean.getStatusCode() != 200) {
            CustomDialog.loadingDismiss();
            ToastUtil.ToastShow_Short(bean.getMessage());
            return;
        }
        send(bean.getObject());
    }

    /**
     * 发送环信
     *
     * @param id 文本列表id
     */
    private void send(String id) {
        // Sends one message per follower off the main thread. The screen change waits until the
        // loop has handed every message to the chat manager.
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (FansBean fans : allFans) {
                    //创建一条文本消息
                    EMMessage message = EMMessage.createTxtSendMessage(TextUtils.isEmpty(contentStr) ? "图片" : contentStr, fans.getId());
                    EMMessage.createSendMessage(EMMessage.Type.TXT);
                    // Only the first uploaded picture's path is attached. A text-only send leaves
                    // out this attribute because `beans` is null.
                    if (!DataCheckUtil.isNullListBean(beans)) {
                        message.setAttribute("cardImage", beans.get(0).getPath());
                    }
                    // Every message carries the record id returned by `groupSendResult`, along
                    // with the sender's and receiver's names and photos.
                    message.setAttribute("textListID", id);
                    message.setAttribute("cardType", "1");
                    message.setAttribute("nickName", UserConstant.nickName);
                    message.setAttribute("imageUrl", UserConstant.icon);
                    message.setAttribute("nickNameTo", fans.getNickName());
                    message.setAttribute("imageUrlTo", fans.getPhoto());
                    // 发送消息
                    EMClient.getInstance().chatManager().sendMessage(message);
                }
                // The event post, loading dismissal and screen switch touch the UI, so they are
                // posted back to the main thread once the loop ends.
                BulkSendActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        EventUtil.post("MsgFragment");
                        CustomDialog.loadingDismiss();
                        ActivityUtil.skipActivity(BulkSendRecordActivity.class, null);
                    }
                });
            }
        }).start();
    }

    @Override
    protected void setListeners() {
        Binding.btSent.setOnClickListener(this);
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
        // Shared by the upload and group-send requests. It dismisses the loading indicator that
        // `onClick` opened.
        CustomDialog.loadingDismiss();
        ToastUtil.ToastShow_Short_fail();
    }

    @Override
    public void allFollowResult(Bean<List<FansBean>> bean) {
        // A failed follower request is silently ignored and leaves `allFans` unchanged.
        if (bean == null || bean.getStatusCode() != 200) {
            return;
        }
        allFans = bean.getObject();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picker's selection replaces the adapter's pictures only when the result is OK and
        // carries data.
        if (requestCode == ImageSelector.IMAGE_REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<String> images = data.getStringArrayListExtra("select_result");
                adapter.setData(images);
            }
        }
    }

    @Override
    protected void onRequestPermissionsResult(boolean isGranted) {
        // `adapter.OpenImage` runs only after the permission is granted. Otherwise the user is
        // asked to enable it.
        if (isGranted) {
            adapter.OpenImage();
        } else {
            ToastUtil.ToastShow_Short("请开启相机权限");
        }
    }
}
