/*
 * Reads a QR or bar code either live from the camera through a CaptureFragment or from one image
 * picked in the gallery. Both sources feed the same analyzeCallback, and isOpenAlbum tells it
 * which source produced the result. A camera result is returned to the caller with setResult and
 * the screen closes. A gallery result goes to QRCodeHelp.analysisQRCode, or to a toast if no code
 * is found, and the screen stays open. The gallery path runs from the title-bar icon through the
 * permission check, OpenImage and onActivityResult to CodeUtils.analyzeBitmap.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ActivityQrscanBinding;
import com.elriren.buyernote.mvvm.ui.util.GlideLoader;
import com.elriren.buyernote.mvvm.ui.util.QRCodeHelp;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.util.PermissionUtil;
import com.elriren.tool.util.ToastUtil;
import com.elriren.tool.widget.titlebar.ImageCorner;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import java.util.List;

/**
 * 扫描二维码
 */
public class QRScanActivity extends BaseActivity<ActivityQrscanBinding> {

    /**
     * Set only while a picked image is being analysed. Each callback clears it, so later camera
     * results take the camera branch.
     */
    private boolean isOpenAlbum = false;


    @Override
    protected int setContentLayout() {
        return R.layout.activity_qrscan;
    }

    @Override
    protected void init() {
        Binding.titleBar.setBackgroundResource(R.color.transparent);

        Binding.titleBar.addCorner(new ImageCorner(R.mipmap.xiangce, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When the check fails, the gallery is not opened here. onRequestPermissionsResult
                // opens it once the permissions are granted.
                if (PermissionUtil.checkPermissionAllGranted(QRScanActivity.this, PermissionUtil.permissionFile, PermissionUtil.requestCode)) {
                    OpenImage();
                }

            }
        }));
        CaptureFragment captureFragment = new CaptureFragment();

        // The fragment draws with the qr_camera layout. The callback is attached before the commit
        // so it is in place when decoding starts.
        CodeUtils.setFragmentArgs(captureFragment, R.layout.qr_camera);
        captureFragment.setAnalyzeCallback(analyzeCallback);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();

    }

    private CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            // A gallery result hands the text on and keeps the scanner open.
            if (isOpenAlbum) {
                isOpenAlbum = false;
                QRCodeHelp.analysisQRCode(result);
            } else {
                // The camera result returns result_type 1 with the decoded text under
                // result_string, then closes.
                Intent resultIntent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("result_type", 1);
                bundle.putString("result_string", result);
                resultIntent.putExtras(bundle);
                setResult(RESULT_OK, resultIntent);
                finish();
            }
        }

        @Override
        public void onAnalyzeFailed() {
            if (isOpenAlbum) {
                isOpenAlbum = false;
                ToastUtil.ToastShow_Short("未发现二维码或者条码!");
            } else {
                // A camera failure still returns RESULT_OK, so callers must read result_type 2 and
                // its empty result_string to tell it apart.
                Intent resultIntent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("result_type", 2);
                bundle.putString("result_string", "");
                resultIntent.putExtras(bundle);
                setResult(RESULT_OK, resultIntent);
                finish();
            }

        }
    };

    @Override
    protected void setListeners() {

    }

    @Override
    public void onClick(View view) {

    }

    //打开相册
    public void OpenImage() {
        // singleSelect means at most one path is expected back in onActivityResult.
        ImageSelector.open(this, new ImageConfig.Builder(new GlideLoader())
                .singleSelect().filePath("/ImageSelector/Pictures").build());
    }

    @Override
    protected void onRequestPermissionsResult(boolean isAllGranted) {
        // Called after a permission request, for example the one made from the gallery icon.
        if (isAllGranted) {
            OpenImage();
        } else {
            ToastUtil.ToastShow_Short("请开启相应权限!");
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the image selector's request code is handled; any other result is ignored.
        if (requestCode == ImageSelector.IMAGE_REQUEST_CODE) {
            if (resultCode == RESULT_OK && data != null) {
                //获取选择器返回的数据
                List<String> images = data.getStringArrayListExtra("select_result");
                // Only the first path is analysed. The flag is set before analysis so the callback
                // takes the gallery branch.
                if (images.size() > 0) {
                    isOpenAlbum = true;
                    CodeUtils.analyzeBitmap(images.get(0), analyzeCallback);
                }
            }
        }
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
