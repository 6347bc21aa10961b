/*
 * Checks a server version description against the installed version code and offers an optional or
 * forced update dialog. On confirmation it downloads the APK on a worker thread into the public
 * Downloads directory. When the download finishes, it starts the package installer only if the
 * archive's package name and signatures match the running app. The worker reports to mHandler
 * through the shared progress field and the codes DOWNLOADING, DOWNLOADED and DOWNLOAD_FAILED.
 * cancelFlag carries a cancel request back from the UI to the worker.
 */
package com.elriren.buyernote.mvvm.ui.util.update;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;
import com.elriren.buyernote.app.BaseAppliction;
import com.elriren.buyernote.app.eventbus.ActionHelper;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.CustomDialog;
import com.elriren.tool.util.NetworkUtil;
import com.elriren.tool.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

public class UpdateManager {

    /* 下载中 */
    private static final int DOWNLOADING = 1;
    /* 下载结束 */
    private static final int DOWNLOADED = 2;
    /* 下载失败 */
    private static final int DOWNLOAD_FAILED = 3;
    /* 下载保存路径 */
    private String saveFileName;
    /* 下载进度 */
    private int progress;
    /* 是否取消更新 */
    private volatile boolean cancelFlag = false;
    /**
     * Set by showNoticeDialog only when the server version is newer; the download thread reads it.
     */
    private String apkUrl;
    // 强制升级
    private boolean forceUpdate = false;
    private Context mContext;

    private TextView tvVersion;
    private TextView tvContent;
    private TextView tvProgressVersion;
    private TextView tvProgress;
    private ProgressBar updateProgress;
    private Button cancelDown;
    private ImageView cancel;
    private CustomDialog noticeDialog;
    private CustomDialog progressDialog;

    public UpdateManager(Context context) {
        this.mContext = context;

        String appName = AppPackage.getAppName(context);

        // getApkName keeps only the text after the last dot, so an app name "a.b.Notes" gives
        // ".../Download/Notes.apk". Every download writes to this same path.
        saveFileName = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + getApkName(appName) + ".apk";

        initNoticeDialog(context);
        initProgressDialog(context);
    }

    public void showNoticeDialog(VersionBean versionBean) {
        if (noticeDialog.isShowing()) {
            //正在显示的话就不再显示
            return;
        }
        // Both version strings must be plain integers; otherwise Integer.parseInt throws
        // NumberFormatException, which is not caught here.
        int serverVersionCode = Integer.parseInt(versionBean.getVersion());
        int minVersionCode = Integer.parseInt(versionBean.getMinVersion());
        // Example: server 12, minimum 10, installed 11 gives an optional update. With minimum 12,
        // 12 > 11 makes the update forced.
        if (serverVersionCode > AppPackage.getVersionCode(mContext)) {
            apkUrl = versionBean.getDownloadurl();
            if (minVersionCode > AppPackage.getVersionCode(mContext)) {
                //最小版本大于当前版本，强制升级
                forceUpdate = true;
            } else {
                forceUpdate = false;
            }
            tvVersion.setText(versionBean.getVersion_name());
            tvProgressVersion.setText("V" + versionBean.getVersion_name());
            tvContent.setText(versionBean.getDetail());
            cancel.setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
            // For a forced update this passes false, so tapping outside does not cancel the
            // notice.
            noticeDialog.setCanceledOnTouchOutside(!forceUpdate).build();
            // The cancel-download button sits in the progress dialog, so a forced update also
            // cannot be cancelled mid-download.
            cancelDown.setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
            noticeDialog.show();
        }else {
            // When the server version is not newer, an event is sent instead of showing a dialog.
            ActionHelper.sendLatestVersionNotice();
        }
    }
    private void showDownloadDialog () {
        progressDialog.show();
        // The flag is reset before starting; otherwise a cancel from an earlier download would
        // stop the new loop after its first chunk.
        cancelFlag = false;
        downloadAPK();
    }
    private void downloadAPK() {
        new Thread(new Runnable(){
            public void run() {
                HttpURLConnection conn = null;
                InputStream ins = null;
                FileOutputStream fos = null;
                try {
                    URL url = new URL(apkUrl);
                    conn = (HttpURLConnection) url.openConnection();
                    conn.connect();
                    // getContentLength returns -1 when the length is unknown. The length > 0 guard
                    // below then leaves progress unchanged.
                    int length = conn.getContentLength();
                    ins = conn.getInputStream();

                    // 获取文件存储的绝对地址
                    String filePathPre = saveFileName;
                    File apkFile = new File(filePathPre);
                    fos = new FileOutputStream(apkFile);
                    int count = 0;
                    byte data[] = new byte[1024];
                    int numread;
                    do {
                        numread = ins.read(data);
                        // read returns -1 at end of stream, and max keeps that from lowering
                        // count.
                        count += Math.max(numread, 0);
                        if (length > 0) {
                            // Example: 51200 of 102400 bytes gives 50.
                            progress = (int) (((float) count / length) * 100);
                        }

                        // 更新进度条
                        mHandler.sendEmptyMessage(DOWNLOADING);
                        // End of stream posts DOWNLOADED right after the final DOWNLOADING and
                        // leaves the loop.
                        if (numread <= 0) {
                            // 完成APK文件下载
                            mHandler.sendEmptyMessage(DOWNLOADED);
                            break;
                        }
                        fos.write(data, 0, numread);
                        // 取消下载时退出循环
                    } while (!cancelFlag);
                    fos.close();
                    ins.close();
                } catch (Exception e) {
                    // Any failure, including a null or malformed apkUrl, is reported to the UI
                    // thread here.
                    mHandler.sendEmptyMessage(DOWNLOAD_FAILED);
                    e.printStackTrace();
                } finally {
                    // Runs on every path; the streams may already have been closed inside the try
                    // block.
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException ignored) {
                    }
                    try {
                        if (ins != null) {
                            ins.close();
                        }
                    } catch (IOException ignored) {
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }).start();
    }

    private void initNoticeDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_version_update, null, false);
        tvVersion = view.findViewById(R.id.tv_version);
        tvContent = view.findViewById(R.id.tv_content);
        cancel = view.findViewById(R.id.iv_cancel);
        RelativeLayout rlUpdate = view.findViewById(R.id.update);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noticeDialog.dismiss();
            }
        });
        rlUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The notice is dismissed before the progress dialog opens and the download
                // starts.
                noticeDialog.dismiss();
                showDownloadDialog();
            }
        });
        noticeDialog = new CustomDialog(context, view, Gravity.CENTER)
                .setMax(true,false)
                .build();
    }

    private void initProgressDialog(Context context) {
        //构造软件下载对话框
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_version_progress, null, false);
        tvProgressVersion = view.findViewById(R.id.tv_progress_version);
        tvProgress = view.findViewById(R.id.tv_progress);
        updateProgress = view.findViewById(R.id.update_progress);
        cancelDown = view.findViewById(R.id.cancel_down);
        // 取消更新
        cancelDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 弹窗取消
                progressDialog.dismiss();
                // 标识取消更新
                cancelFlag = true;
            }
        });
        progressDialog = new CustomDialog(context, view, Gravity.CENTER)
                .setMax(true,false)
                .setCanceledOnTouchOutside(false)
                .build();
    }

    /**
     * 不允许"."在文件名中出现
     */
    private String getApkName(String appName) {
        // Example: "com.example.app" returns "app"; a name with no dot is returned unchanged.
        int index = appName.lastIndexOf(".");
        if (index == -1) {
            return appName;
        }
        return appName.substring(index + ".".length(), appName.length());
    }

    /**
     * The Handler is built during construction and bound to the constructing thread's Looper, so
     * every progress and result update runs on that thread.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOADING:
                    // 设置进度条位置
                    updateProgress.setProgress(progress);
                    tvProgress.setText("已更新至" + progress + "%");
                    break;
                case DOWNLOADED:
                    progressDialog.dismiss();
                    // 安装当前下载好的APP
                    installAPK();
                    ActivityUtil.removeAll();
                    break;
                case DOWNLOAD_FAILED:
                    progressDialog.dismiss();
                    // Feedback comes 1000 ms after the dialog closes. With a network connection a
                    // string event is posted on EventBus; without one, a toast is shown.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (NetworkUtil.isNetworkConnected(BaseAppliction.getContext())) {
                                EventBus.getDefault().post("存储权限被禁用");
                            } else {
                                ToastUtil.ToastShow_Short("网络连接异常，请检查当前网络后重试");
                            }
                        }
                    }, 1000);
                    break;
            }
            // Returning false lets the Handler's own handleMessage run too, and for a plain
            // Handler that does nothing.
            return false;
        }
    });

    private void installAPK() {
        File apkFile = new File(saveFileName);
        // If the file is missing or fails the package check, no installer is launched and nothing
        // is reported.
        if (!apkFile.exists()) {
            return;
        }
        if (!isSameSignedPackage(apkFile)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.parse("file://" + apkFile.toString()), "application/vnd.android.package-archive");
        mContext.startActivity(intent);
    }

    /**
     * 下载的安装包须与当前应用包名一致且签名相同
     */
    private boolean isSameSignedPackage(File apkFile) {
        PackageManager pm = mContext.getPackageManager();
        // Returns null when the file cannot be parsed as an APK, and that case is rejected below.
        PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkFile.getPath(), PackageManager.GET_SIGNATURES);
        if (archiveInfo == null || archiveInfo.signatures == null
                || !mContext.getPackageName().equals(archiveInfo.packageName)) {
            return false;
        }
        try {
            PackageInfo installedInfo = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals needs the same number of signatures in the same order, each equal by
            // Signature.equals.
            return installedInfo.signatures != null && installedInfo.signatures.length > 0
                    && Arrays.equals(installedInfo.signatures, archiveInfo.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
