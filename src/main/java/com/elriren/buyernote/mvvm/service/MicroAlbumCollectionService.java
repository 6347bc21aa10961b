/*
 * Runs a foreground service that shows a progress notification for an album move and reports three
 * counters: successful uploads, uploads already present, and failed uploads. onCreate registers
 * the notification channel before onStartCommand builds the foreground notification on it.
 * setNotify keeps its builder in the notification field, which notifyProgress reuses, so setNotify
 * must run before any progress update. The counters are protected and start at zero. sendMsg reads
 * them for a broadcast, and notifyProgress reads them for the bar. notifyMsg posts separate
 * one-off messages under their own id.
 */
package com.elriren.buyernote.mvvm.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.elriren.buyernote.R;
import com.elriren.buyernote.mvvm.ui.activity.PersonalMoveAlbumActivity;

public class MicroAlbumCollectionService extends Service {

    /**
     * 通知渠道
     */
    public final String CHANNEL_DEFAULT_IMPORTANCE = "collectMicroAlbumToBuyerNoteCommon";
    /**
     * 通知器
     */
    protected Notification.Builder notification;
    /**
     * 内容上传失败的数量
     */
    protected int errorCount = 0;
    /**
     * 内容上传成功的数量
     */
    protected int sucessCount = 0;
    /**
     * 已存在于手记上的内容的数量
     */
    protected int repeatCount = 0;
    @Override
    public void onCreate() {
        super.onCreate();
        /**
         * 创建通知渠道
         */
        createNotificationChannel();

    }



    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The foreground notification is rebuilt and posted on every start command, not only the
        // first one.
        setNotify(100);
        // The default Service implementation returns a sticky restart mode.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 初始化开启前台服务notify，进度条终点固定为100
     */
    protected void setNotify(int count){
        // Tapping the notification opens PersonalMoveAlbumActivity.
        Intent notificationIntent = new Intent(this, PersonalMoveAlbumActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);


        // The Builder constructor that takes a channel id exists only from API 26. Older releases
        // fall back to the single-argument constructor.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            notification = new Notification.Builder(this,CHANNEL_DEFAULT_IMPORTANCE);
        }else {
            notification = new Notification.Builder(this);
        }
        // The bar starts determinate at 0 out of a maximum of 100.
        notification.setContentTitle("\u76f8\u518c\u642c\u5bb6\u4e2d")
                .setContentText("\u6b63\u5728\u4e3a\u4f60\u6267\u884c\u76f8\u518c\u642c\u5bb6")
                .setSmallIcon(R.mipmap.login_logo)
                .setContentIntent(pendingIntent)
                .setTicker("ticker")
                .setProgress(100, 0, false);

        // Id 12 is also used by notifyProgress, so progress updates replace this foreground
        // notification in place instead of adding a second one.
        startForeground(12, notification.build());
    }


    /**
     * 发送消息更新广播界面
     */
    protected void sendMsg(int position) {
        // Receivers of the "msg" extra must read the array in this index order: success, repeat,
        // error.
        int count[] = {sucessCount, repeatCount, errorCount};
        Intent intent = new Intent();
        intent.putExtra("msg",count);
        // The action is the service's fully qualified class name. A receiver must register for
        // this exact string to get the counts.
        intent.setAction("com.elriren.buyernote.mvvm.service.MicroAlbumCollectionService");
        sendBroadcast(intent);

    }

    /**
     * 创建渠道
     */
    private void createNotificationChannel() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // IMPORTANCE_LOW shows the notification without sound.
            NotificationChannel defaultChannel = new NotificationChannel(CHANNEL_DEFAULT_IMPORTANCE,
                    "\u4e70\u624b\u8bb0\u76f8\u518c\u642c\u5bb6",
                    NotificationManager.IMPORTANCE_LOW);
            defaultChannel.setDescription("\u4e70\u624b\u8bb0\u76f8\u518c\u642c\u5bb6\u670d\u52a1");
            // getSystemService(Class) is available from API 23, which this API 26 branch covers.
            NotificationManager notificationManager = getSystemService(
                    NotificationManager.class);
            // This runs on every onCreate. Creating a channel whose id already exists does not add
            // a duplicate.
            notificationManager.createNotificationChannel(defaultChannel);
        }

    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, never bound.
        return null;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 提示信息
     */
    protected void notifyMsg(String title ,String content) {
        // A separate message notification. It does not touch the stored progress builder and has
        // no progress bar.
        NotificationManager manage = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Intent notificationIntent =  new Intent(this, PersonalMoveAlbumActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);
        Notification.Builder builder;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            builder = new Notification.Builder(this,CHANNEL_DEFAULT_IMPORTANCE);
        }else {
            builder = new Notification.Builder(this);
        }
        builder.setContentTitle(title).setContentText(content)
                .setSmallIcon(R.mipmap.login_logo)
                .setContentIntent(pendingIntent)
                .setTicker("ticker");
        /**
         * 展示通知栏
         */
        manage.notify(2,  builder.build());
    }

    /**
     * 实时更新进度条
     * @param d 为true时进度条显示已满
     */
    protected void notifyProgress(int position, boolean d) {
        // When d is true, progress equals max, which shows a full bar whatever the counters hold.
        if (d) {
            notification.setProgress(position, position, false);
        } else {
            // Otherwise progress is the sum of all three counters out of position. For example,
            // position 40 with 10 successes, 3 repeats and 2 errors shows 15 of 40.
            notification.setProgress(position,sucessCount+repeatCount+errorCount, false);
        }
        Notification notify = notification.build();
        //进度条
        NotificationManager manage = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Reposting under id 12 updates the foreground notification created in setNotify.
        manage.notify(12, notify);
    }


}
