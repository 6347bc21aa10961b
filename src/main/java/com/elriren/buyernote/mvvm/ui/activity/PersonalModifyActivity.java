/*
 * Shows a user's profile and, when the passed user ID matches the logged-in user, lets them edit
 * it. init reads the ID, asks the view model for the profile, and for the own profile also sets up
 * avatar upload, the area picker, the buyer-ID hint dialog and the cached QR image. An avatar
 * change runs onClick → permission check → OpenImage → onActivityResult → compresion.upload →
 * uploadResult → viewModel.modifyuserinfo → modifyResult, which redraws the avatar and rebuilds
 * the QR code. The isUpload flag is shared along this chain to block a second pick while one is in
 * flight, and onEvent reloads the whole profile.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.BaseAppliction;
import com.elriren.buyernote.app.constant.PathConstant;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityPersonalModifyBinding;
import com.elriren.buyernote.databinding.PopModifyBuyerIdHintBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.PhotoListBean;
import com.elriren.buyernote.mvvm.model.entity.UpLoadBean;
import com.elriren.buyernote.mvvm.model.entity.UserInfoBean;
import com.elriren.buyernote.mvvm.ui.util.BitmapManager;
import com.elriren.buyernote.mvvm.ui.util.FileManager;
import com.elriren.buyernote.mvvm.ui.util.GlideLoader;
import com.elriren.buyernote.mvvm.ui.util.QRCodeHelp;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.buyernote.mvvm.ui.widget.areaview.AreaInfoManager;
import com.elriren.buyernote.mvvm.ui.widget.photoview.PhotoActivity;
import com.elriren.buyernote.mvvm.viewmodel.PersonalModifyActivityViewModel;
import com.elriren.buyernote.mvvm.viewmodel.UpLoadFileCompresion;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.CustomDialog;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.PermissionUtil;
import com.elriren.tool.util.ToastUtil;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PersonalModifyActivity extends BaseActivity<ActivityPersonalModifyBinding> implements PersonalContract.PersonalModifyActivityView, PersonalContract.UpLoadFileView {

    private PersonalModifyActivityViewModel viewModel;
    private ImageConfig imageConfig;
    private String icon;//用户头像链接
    private UpLoadFileCompresion compresion;
    private CustomDialog dialog;//买手ID提示框
    private AreaInfoManager manager;//选择地区管理类

    /**
     * Set from the profile's isUpdate field ("0" means true); when true, the buyer-ID row opens
     * the hint dialog instead of the edit screen.
     */
    private boolean isShowHint;//是否需要显示提示弹窗
    private String userId;//用户ID
    private boolean isSelf;//是否查看自己
    private boolean isUpload;//是否正在上传头像
    /**
     * False until the first successful upload in this activity; from then on each new upload first
     * deletes the photos kept in the PhotoListBean singleton.
     */
    private boolean isRepeatUpLoad;//是否重复上传头像

    /**
     * Starts as the cached file under the app cache directory and is replaced by the path
     * QRCodeHelp returns after each successful modify.
     */
    private String qrPath;//个人二维码
    /**
     * Only assigned when the QR callback fires while viewing another user's profile.
     */
    private String otherPath;//好友二维码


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


    /**
     * The user ID is the only extra, and init reads it back under the same "userId" key.
     */
    public static void skip(String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        ActivityUtil.skipActivity(PersonalModifyActivity.class, bundle);
    }

    @Override
    protected void init() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) return;
        userId = bundle.getString("userId");
        // This comparison decides every edit-only feature: listeners, upload helpers, icon
        // visibility and which QR path is used.
        isSelf = userId.equals(UserConstant.userId);
        viewModel = Inject.initS(this, PersonalModifyActivityViewModel.class);
        viewModel.queryuserinfo(UserConstant.user_token, userId);
        if (isSelf) {
            compresion = Inject.initS(this, UpLoadFileCompresion.class);
            manager = new AreaInfoManager((this));
            initPop();
            // Memory and disk caching are skipped because modifyResult regenerates the QR file, so
            // a cached copy could show an old code.
            qrPath = new File(FileManager.LongAppChche(), PathConstant.add_friend_qr_code_path).getPath();
            Glide.with(this).load(qrPath).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(Binding.qr);
        }
    }

    /**
     * Built once and reused; both buttons only dismiss it, and touching outside does not cancel
     * it.
     */
    private void initPop() {
        PopModifyBuyerIdHintBinding pop = PopModifyBuyerIdHintBinding.inflate(getLayoutInflater());
        pop.buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        pop.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog = new CustomDialog(this, pop.getRoot(), Gravity.CENTER).setMax(true, false).setCanceledOnTouchOutside(false).build();
    }

    @Override
    protected void setListeners() {
        if (isSelf) {
            Binding.icon.setOnClickListener(this);
            Binding.putIcon.setOnClickListener(this);
            Binding.nickName.setOnClickListener(this);
            Binding.sex.setOnClickListener(this);
            Binding.region.setOnClickListener(this);
            Binding.sign.setOnClickListener(this);
            Binding.introduction.setOnClickListener(this);
            // The chosen area text goes to modifyuserinfo with every other field null;
            // modifyResult then writes the returned region into tvRegion and dismisses the loading
            // dialog shown here.
            manager.setOnResultListener(new AreaInfoManager.onResultListener() {
                @Override
                public void onCallback(String text) {
                    CustomDialog.loadingShow(PersonalModifyActivity.this);
                    viewModel.modifyuserinfo(UserConstant.user_token, null, null, null, text, null, null, null, null);
                }
            });
            Binding.modifyBuyerId.setOnClickListener(this);
        }

        // Copy and QR preview work for any profile, so these listeners are outside the isSelf
        // block.
        Binding.tvCopy.setOnClickListener(this);
        Binding.qr.setOnClickListener(this);
        state();
    }

    /**
     * The edit arrows and change tips appear only on the own profile; goBuyerId uses INVISIBLE
     * rather than GONE so its layout space is kept.
     */
    private void state() {
        Binding.iv1.setVisibility(isSelf ? View.VISIBLE : View.GONE);
        Binding.tvChangeTips.setVisibility(isSelf ? View.VISIBLE : View.GONE);
        Binding.iv2.setVisibility(isSelf ? View.VISIBLE : View.GONE);
        Binding.iv3.setVisibility(isSelf ? View.VISIBLE : View.GONE);
        Binding.iv4.setVisibility(isSelf ? View.VISIBLE : View.GONE);
        Binding.iv5.setVisibility(isSelf ? View.VISIBLE : View.GONE);
        Binding.iv6.setVisibility(isSelf ? View.VISIBLE : View.GONE);
        Binding.goBuyerId.setVisibility(isSelf ? View.VISIBLE : View.INVISIBLE);

    }


    @Override
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.icon:
                // icon stays null until userinfoResult arrives, so taps before the profile loads
                // do nothing.
                if (TextUtils.isEmpty(icon)) return;
                // The default avatar URL means no real photo yet, so the tap starts picking a new
                // one instead of opening a preview.
                if (icon.equals("https://cdn-a.example/image/defaults/user/headimg.png")) {
                    if (!isUpload) {
                        // When this returns false, the picker is reached later through
                        // onRequestPermissionsResult if the user grants access.
                        if (PermissionUtil.checkPermissionAllGranted(this, PermissionUtil.permissionCamera, PermissionUtil.requestCode)) {
                            OpenImage();
                        }
                    } else {
                        ToastUtil.ToastShow_Short("请勿操作,上传中...");
                    }
                    return;
                }
                bundle = new Bundle();
                // A one-item list opened at page 0 shows just the current avatar in the photo
                // viewer.
                ArrayList icons = new ArrayList<>();
                icons.add(icon);
                bundle.putInt("page", 0);
                bundle.putParcelableArrayList("imgs", icons);
                ActivityUtil.skipActivity(PhotoActivity.class, bundle);
                break;

            case R.id.put_icon:
                if (!isUpload) {
                    if (PermissionUtil.checkPermissionAllGranted(this, PermissionUtil.permissionCamera, PermissionUtil.requestCode)) {
                        OpenImage();
                    }
                } else {
                    ToastUtil.ToastShow_Short("请勿操作,上传中...");
                }
                break;

            case R.id.nickName:
                // The number picks which field the setting screen edits: 1 nickname, 2 sex, 3
                // sign, 4 introduction, 5 buyer ID.
                PersonalModifySettingActivity.skip(1);
                break;

            case R.id.sex:
                PersonalModifySettingActivity.skip(2);
                break;

            case R.id.region:
                manager.show();
                break;

            case R.id.sign:
                PersonalModifySettingActivity.skip(3);
                break;

            case R.id.introduction:
                PersonalModifySettingActivity.skip(4);
                break;

            case R.id.modify_buyer_id:
                if (isShowHint) {
                    dialog.show();
                } else {
                    PersonalModifySettingActivity.skip(5);
                }
                break;

            case R.id.tv_copy:
                // Copies the ID as currently shown, so nothing is copied before the profile has
                // filled the field.
                String buyerId = Binding.tvBuyerId.getText().toString();
                if (TextUtils.isEmpty(buyerId)) return;
                StringUtil.CopyText(buyerId);
                ToastUtil.ToastShow_Short("买手ID已复制到粘贴板");
                break;

            case R.id.qr:
                bundle = new Bundle();
                ArrayList arrayList = new ArrayList<>();
                // Own profile shows qrPath, any other shows otherPath, and memorycache is passed
                // to the viewer.
                arrayList.add(isSelf ? qrPath : otherPath);
                bundle.putInt("page", 0);
                bundle.putParcelableArrayList("imgs", arrayList);
                bundle.putBoolean("memorycache", true);
                ActivityUtil.skipActivity(PhotoActivity.class, bundle);
                break;
        }
    }

    private void OpenImage() {
        // The picker allows one image, offers the camera and crops, so the result list holds the
        // single path onActivityResult reads.
        imageConfig = new ImageConfig.Builder(new GlideLoader()).singleSelect().showCamera().filePath("/ImageSelector/Pictures")
                .crop().build();
        ImageSelector.open(this, imageConfig);
    }


    /**
     * Only results for request code 1002 are handled. The first selected path is compressed and
     * uploaded under the "userPhoto" type, and the loading dialog stays up until modifyResult
     * or fail dismisses it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ImageSelector.IMAGE_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // This flag blocks new picks in onClick and triggers the cancel toast in onDestroy.
            // modifyResult or fail clears it.
            isUpload = true;
            List<String> pathList = data.getStringArrayListExtra("select_result");
            if (pathList.size() > 0) {
                String path = pathList.get(0);
                compresion.upload(UserConstant.user_token, path, "userPhoto");
                CustomDialog.loadingShow(this);
            }
        }
    }

    /**
     * A null or non-200 result is ignored, leaving the screen as it was.
     */
    @Override
    public void userinfoResult(Bean<UserInfoBean> result) {
        if (result != null && result.getStatusCode() == 200) {
            icon = result.getObject().getPhoto();
            Log.e("Test999", "icon=" + icon);
            // The default avatar URL is replaced by the local up_icon image; any other URL is
            // loaded as is.
            Glide.with(this).load(icon.equals("https://cdn-a.example/image/defaults/user/headimg.png") ? R.mipmap.up_icon : icon).into(Binding.icon);
            Binding.setBean(result.getObject());
            isShowHint = result.getObject().getIsUpdate().equals("0");
            // Each empty text field shows "未设置" instead of a blank.
            Binding.tvNickName.setText(TextUtils.isEmpty(result.getObject().getNickName()) ? "未设置" : result.getObject().getNickName());
            Binding.tvRegion.setText(TextUtils.isEmpty(result.getObject().getRegion()) ? "未设置" : result.getObject().getRegion());
            Binding.tvSign.setText(TextUtils.isEmpty(result.getObject().getUserSign()) ? "未设置" : result.getObject().getUserSign());
            Binding.tvIntroduction.setText(TextUtils.isEmpty(result.getObject().getIntroduction()) ? "未设置" : result.getObject().getIntroduction());
            // For another user, the title becomes their nickname plus "的资料", and their QR code is
            // built from their ID and photo and shown when the callback delivers the file path.
            if (!isSelf) {
                Binding.titleBar.setTitle(result.getObject().getNickName() + "的资料");
                QRCodeHelp.CreateAddOtherFriendRQCode(this, userId, result.getObject().getPhoto(), new BitmapManager.OnBitmapListener() {
                    @Override
                    public void BitmapPath(String path) {
                        otherPath = path;
                        Glide.with(PersonalModifyActivity.this).load(otherPath).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(Binding.qr);
                    }
                });
            }

        }
    }

    /**
     * Serves both the region change and the avatar change; the loading dialog and isUpload are
     * cleared first so that a failed result does not leave the screen locked.
     */
    @Override
    public void modifyResult(Bean<UserInfoBean> result) {
        CustomDialog.loadingDismiss();
        isUpload = false;
        if (result != null && result.getStatusCode() == 200) {
            icon = result.getObject().getPhoto();
            // The shared UserConstant.icon is updated so other screens read the new avatar.
            UserConstant.icon = icon;
            Glide.with(this).load(icon.equals("https://cdn-a.example/image/defaults/user/headimg.png") ? R.mipmap.up_icon : icon).into(Binding.icon);
            Binding.tvRegion.setText(result.getObject().getRegion());
            // The QR code is rebuilt with the new photo, and the path it returns replaces qrPath.
            QRCodeHelp.CreateAddOtherFriendRQCode(this, userId, result.getObject().getPhoto(), new BitmapManager.OnBitmapListener() {
                @Override
                public void BitmapPath(String path) {
                    qrPath = path;
                    Glide.with(PersonalModifyActivity.this).load(qrPath).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(Binding.qr);
                }
            });
            // Two events are posted so that listeners elsewhere can refresh their user data.
            EventUtil.post("MeFragment");
            EventUtil.post("更新用户信息");
        }
    }

    @Override
    protected void onRequestPermissionsResult(boolean findPermission) {
        if (findPermission) {
            OpenImage();
        } else {
            ToastUtil.ToastShow_Short("没有权限,请手动开启相机权限");
        }
    }


    /**
     * On success the uploaded photo becomes the new avatar through modifyuserinfo, and
     * modifyResult finishes the flow; on failure the flow ends here.
     */
    @Override
    public void uploadResult(Bean<List<UpLoadBean>> result) {
        if (result != null && result.getStatusCode() == 200) {

            if (isRepeatUpLoad) {
                // The previous upload's photo list is serialized and only its JSON array is sent
                // for deletion, so replaced avatars do not pile up on the server.
                String photos = BaseAppliction.gson.toJson(PhotoListBean.getInstance());
                compresion.deletePhotos(UserConstant.user_token, interceptJson(photos));
            }
            isRepeatUpLoad = true;
            // The singleton now holds this upload's photos, ready to be deleted if the avatar is
            // replaced again.
            PhotoListBean.getInstance().setPhotos(result.getObject());
            String upLoadPhotos = result.getObject().get(0).getPath().replace("https://cdn-b.example/", "");
            viewModel.modifyuserinfo(UserConstant.user_token, null, null, null, null, null, upLoadPhotos, null, null);
        } else {
            // Ends the upload state without a toast; toasts come only from fail().
            CustomDialog.loadingDismiss();
            isUpload = false;
        }
    }

    /**
     * Returns the text from the first '[' to the first ']' inclusive, e.g.
     * {"photos":[{"path":"x"}]} gives [{"path":"x"}].
     */
    public static String interceptJson(String json) {
        return json.substring(json.indexOf("["), json.indexOf("]") + 1);
    }


    @Override
    public void fail() {
        CustomDialog.loadingDismiss();
        isUpload = false;
        ToastUtil.ToastShow_Short_fail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving while an upload is pending warns the user that the avatar change will not
        // complete.
        if (isUpload) {
            ToastUtil.ToastShow_Long("上传头像已取消");
        }
    }

    @Override
    public void onEvent() {
        // Reloads the profile, so userinfoResult refreshes every shown field, including the hint
        // flag.
        viewModel.queryuserinfo(UserConstant.user_token, userId);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_personal_modify;
    }


}
