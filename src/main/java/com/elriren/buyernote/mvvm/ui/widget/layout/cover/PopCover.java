/*
 * Shows a bottom dialog for choosing a new user cover image and uploads the choice. The album
 * button checks camera permission, against the Activity or by requesting it on the given Fragment,
 * and opens a single-select, cropping image selector; the host must forward its onActivityResult
 * and onRequestPermissionsResult calls here for the flow to continue. A chosen image is
 * compressed, uploaded as multipart data, given a resize suffix and saved through updateCover,
 * after which UserConstant.cover is set and an event is posted. Upload state is shared through
 * isRepeatUpLoad and the PhotoListBean singleton.
 */
package com.elriren.buyernote.mvvm.ui.widget.layout.cover;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.PermissionChecker;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.elriren.buyernote.app.BaseAppliction;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.UserCoverBinding;
import com.elriren.buyernote.mvvm.contract.HomePageContract;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.HomePageModel;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.PhotoListBean;
import com.elriren.buyernote.mvvm.model.entity.UpLoadBean;
import com.elriren.buyernote.mvvm.ui.activity.PersonalModifyActivity;
import com.elriren.buyernote.mvvm.ui.activity.UserLoginActivity;
import com.elriren.buyernote.mvvm.ui.util.GlideLoader;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.CustomDialog;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.PermissionUtil;
import com.elriren.tool.util.ToastUtil;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 用户封面设置控件
 */

public class PopCover {
    //region 初始化
    private ImageConfig imageConfig;
    /**
     * Becomes true after the first successful upload by this instance; every later upload deletes
     * the previously stored photos once the cover has been updated.
     */
    private boolean isRepeatUpLoad;
    /**
     * Built at the end of the constructor; the click listeners read it only when clicked, after it
     * is set.
     */
    private CustomDialog dialog;
    private final UserCoverBinding binding;
    private Activity activity;
    /**
     * Sends updateCover once an upload returns.
     */
    private final HomePageContract.HomePageModel model;
    /**
     * Handles the image upload and the deletion of replaced photos.
     */
    private final PersonalContract.PersonalModel upLoadModel;
    //endregion

    public PopCover(final Activity context, final Fragment fragment) {
        activity = context;
        binding = UserCoverBinding.inflate(LayoutInflater.from(context));
        //region 设置点击事件
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        binding.album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // A null fragment selects the Activity path; otherwise permission and selector
                // both go through the Fragment so their results come back to it.
                if (fragment == null) {//Activity 上下文
                    if (PermissionUtil.checkPermissionAllGranted(context, PermissionUtil.permissionCamera, PermissionUtil.requestCode)) {
                        OpenImageToActivity(context);
                    }
                } else {//Fragment 上下文
                    // If a permission is missing this requests it and returns false; the selector
                    // then opens from onRequestPermissionsResult once the user grants it.
                    if (checkPermissionAllGranted(fragment, PermissionUtil.permissionCamera, PermissionUtil.requestCode)) {
                        OpenImageToFragment(fragment);
                    }
                }
            }
        });
        //endregion

        //region 创建对话框
        dialog = new CustomDialog(context, binding.getRoot(), Gravity.BOTTOM)
                .setMax(true, false)
                .build();
        //endregion

        //region 初始化发请求的Model
        model = new HomePageModel();
        //上传
        upLoadModel = new PersonalModel();
        //endregion
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the first selected path is uploaded. The loading dialog is dismissed when the
        // compression or the upload fails, or in the updateCover callbacks.
        if (requestCode == ImageSelector.IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // "select_result" is the extra key holding the chosen paths.
            List<String> result = data.getStringArrayListExtra("select_result");
            if (!DataCheckUtil.isNullBean(result)) {
                // Uploads with the logged-in user's token under the "userPhoto" path key.
                upload(UserConstant.user_token, result.get(0), "userPhoto");
                CustomDialog.loadingShow(activity);
            }
        }
    }

    //region 权限申请结果
    public void onRequestPermissionsResult(Fragment fragment, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Other request codes are ignored.
        switch (requestCode) {
            case PermissionUtil.requestCode:
                // Any denied permission shows a hint instead of opening the selector; an empty
                // grantResults array skips the loop and counts as granted.
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        onRequestPermissionsResult(fragment, false);
                        return;
                    }
                }
                onRequestPermissionsResult(fragment, true);
                break;
        }
    }

    protected void onRequestPermissionsResult(Fragment fragment, boolean granted) {
        if (granted) {
            if (fragment == null) {//Activity 上下文
                // Uses the stored Activity, since this overload receives none.
                OpenImageToActivity(activity);
            } else {//Fragment 上下文
                OpenImageToFragment(fragment);
            }
        } else {
            ToastUtil.ToastShow_Short("请开启相机权限");
        }
    }
    //endregion 

    //region 检查权限 checkPermissionAllGranted   checkfPermission
    public boolean checkPermissionAllGranted(Fragment fragment, String[] permissions, int Rcode) {
        // Stops at the first permission that checkfPermission reports as missing and requests the
        // whole array on the fragment; an empty array returns true.
        for (String permission : permissions) {
            if (checkfPermission(permission)) {
                fragment.requestPermissions(permissions, Rcode);
                return false;
            }
        }
        return true;
    }

    private boolean checkfPermission(String permission) {
        // Returns true when the permission is not granted, using Activity.checkSelfPermission on
        // Android M and later and PermissionChecker below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        } else {
            if (PermissionChecker.checkSelfPermission(activity, permission) != PermissionChecker.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }
    //endregion

    //region 打开ImageSelector
    public void OpenImageToFragment(Fragment fragment) {
        // Single selection with camera and cropping; the result returns to the fragment with
        // ImageSelector.IMAGE_REQUEST_CODE, which onActivityResult checks.
        imageConfig = new ImageConfig.Builder(new GlideLoader())
                // 开启单选   （默认为多选）
                .singleSelect()

                // 开启相机功能   （默认为关闭）
                .showCamera()

                // 裁剪功能，   （默认为关闭）
                .crop()

                // 储存路径
                .filePath("/ImageSelector/Pictures")

                .build();

        ImageSelector.open(fragment, imageConfig);   //打开图片选择器
    }

    public void OpenImageToActivity(Activity activity) {
        // 自由配置选项
        imageConfig = new ImageConfig.Builder(new GlideLoader())
                // 开启单选   （默认为多选）
                .singleSelect()

                // 开启相机功能   （默认为关闭）
                .showCamera()

                // 裁剪功能，   （默认为关闭）
                .crop()

                // 储存路径
                .filePath("/ImageSelector/Pictures")

                .build();

        // Same configuration as OpenImageToFragment, with the result delivered to the Activity.
        ImageSelector.open(activity, imageConfig);   //打开图片选择器
    }
    //endregion

    //region 显示对话框
    public void show() {
        // Users who are not logged in are sent to the login screen instead of seeing the dialog.
        if (UserConstant.isLogin) {
            dialog.show();
        } else
            ActivityUtil.skipActivity(UserLoginActivity.class, null);
    }
    //endregion

    //region 上传服务器
    public void upload(final String token, String file, final String pathKey) {
        // Luban compresses the image first, and only the compressed file is uploaded. A compression
        // error dismisses the loading dialog and reports a failure.
        top.zibin.luban.Luban.with(BaseAppliction.getContext())
                .load(file)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        //获取图片大小
                        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                        // The compressed file's pixel size is read only to build the resize
                        // suffix; the bitmap is recycled once width and height are taken.
                        final int width = bitmap.getWidth();
                        final int height = bitmap.getHeight();
                        if (!bitmap.isRecycled()) bitmap.recycle();
                        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                        // Sent as form field "files", named after the current time in milliseconds
                        // with a .jpg extension.
                        MultipartBody.Part part = MultipartBody.Part.createFormData("files", System.currentTimeMillis() + ".jpg", requestBody);
                        new Launcher<>()
                                .start(upLoadModel.upload(token, part, pathKey), new Launcher.Receiver<Bean<List<UpLoadBean>>>() {
                                    @Override
                                    public void onSuccess(final Bean<List<UpLoadBean>> upData) {
                                        if (upData != null) {
                                            if (!DataCheckUtil.isNullListBean(upData.getObject())) {
                                                // The returned path is stripped of the media host
                                                // prefix and given the resize suffix, so the cover
                                                // JSON holds a relative path.
                                                String imagePath = upData.getObject().get(0).getPath().replace("https://media.example/", "");
                                                upData.getObject().get(0).setPath(formatImgSize(imagePath, width, height));
                                                String oldPhotos = null;
                                                // Before the singleton is replaced, its current
                                                // photos are serialized so the previous upload can
                                                // be deleted after the cover update succeeds.
                                                if (isRepeatUpLoad) {
                                                    /*重复上传 则删除旧的*/
                                                    String photos = BaseAppliction.gson.toJson(PhotoListBean.getInstance());
                                                    oldPhotos = PersonalModifyActivity.interceptJson(photos);
                                                }
                                                final String oldPhotosJson = oldPhotos;
                                                final List<UpLoadBean> images = upData.getObject();
                                                // The flag and the singleton change as soon as the
                                                // upload returns, before updateCover reports its
                                                // result.
                                                isRepeatUpLoad = true;
                                                PhotoListBean.getInstance().setPhotos(images);
                                                String photos = BaseAppliction.gson.toJson(upData.getObject());
                                                new Launcher<>().start(model.updateCover(UserConstant.user_token, photos), new Launcher.Receiver<Bean<String>>() {
                                                    @Override
                                                    public void onSuccess(Bean<String> result) {
                                                        CustomDialog.loadingDismiss();
                                                        // Only status code 200 completes the switch; any
                                                        // other result just dismisses the loading dialog.
                                                        if (result != null && result.getStatusCode() == 200 && !DataCheckUtil.isNullBean(images)) {
                                                            if (oldPhotosJson != null) {
                                                                deletePhotos(UserConstant.user_token, oldPhotosJson);
                                                            }
                                                            String path = images.get(0).getPath();
                                                            // Adds the media host prefix when the stored path
                                                            // lacks it, so UserConstant.cover holds a full
                                                            // address.
                                                            UserConstant.cover = !path.contains("https://media.example/") ? "https://media.example/" + path : path;
                                                            ToastUtil.ToastShow_Short("已更换背景图");
                                                            // Posts this string on EventUtil so subscribers can
                                                            // refresh the background.
                                                            EventUtil.post("更新背景图");
                                                        }
                                                    }

                                                    @Override
                                                    public void onFail() {
                                                        CustomDialog.loadingDismiss();
                                                        ToastUtil.ToastShow_Short_fail();
                                                    }
                                                });
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFail() {
                                        CustomDialog.loadingDismiss();
                                        ToastUtil.ToastShow_Short_fail();
                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {
                        CustomDialog.loadingDismiss();
                        ToastUtil.ToastShow_Short_fail();
                    }
                }).launch();
    }

    /**
     * 删除旧图片
     */
    public void deletePhotos(String token, String json) {
        // Both callbacks are empty, so the result of the deletion is not reported.
        new Launcher<>()
                .start(upLoadModel.deletePhotos(token, json), new Launcher.Receiver<Bean<String>>() {
                    @Override
                    public void onSuccess(Bean<String> result) {

                    }

                    @Override
                    public void onFail() {

                    }
                });
    }
    //endregion

    /**
     * 组装标准图片地址
     *
     * @param fileName 原图片
     * @param width    缩放后宽
     * @param height   缩放后高
     * @return
     */
    private String formatImgSize(String fileName, int width, int height) {
        // E.g. "cover/a.jpg" with width 800 and height 600 becomes
        // "cover/a.jpg?x-oss-process=image/resize,m_fixed,w_800,h_600".
        fileName = fileName + "?x-oss-process=image/resize,m_fixed,w_" + width + ",h_" + height;
        return fileName;
    }
}
