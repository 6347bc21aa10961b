/*
 * Runs album migrations as a service on one worker thread. onStartCommand queues each request. The
 * request either fetches a new list and stores it as a log with its items, or loads an existing
 * log by id, and then walks that log's unmigrated items. Counts and item flags are written to the
 * database after every item, so an interrupted run leaves a log that a later "logid" start can
 * continue. A stop broadcast sets a volatile flag that the loop checks before each item.
 * Duplicates are found by matching an item's md5 against items already marked collected.
 */
package com.elriren.buyernote.mvvm.ui.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;

import com.elriren.buyernote.app.BaseAppliction;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.MicroAlbumBean;
import com.elriren.buyernote.mvvm.model.entity.MicroAlbumBeanDao;
import com.elriren.buyernote.mvvm.model.entity.DaoMaster;
import com.elriren.buyernote.mvvm.model.entity.DaoSession;
import com.elriren.buyernote.mvvm.model.entity.PhotosBean;
import com.elriren.buyernote.mvvm.model.entity.UpLoadBean;
import com.elriren.buyernote.mvvm.model.greendao.MicroAlbumCollectionLog;
import com.elriren.buyernote.mvvm.service.MicroAlbumCollectionService;
import com.elriren.buyernote.mvvm.ui.activity.PersonalMoveAlbumActivity;
import com.elriren.tool.bean.Bean;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 相册搬家服务。"url" 时先取回微相册内容存入本地记录，"logid" 时接着搬该记录里未搬的内容；
 * 一条一条地转存图片并发到社区，进度以 int 数组广播给 PersonalMoveAlbumActivity：
 * {0,总数}、{1}已停止、{2}取数据失败、{3,成功,重复,失败,总数}、{4,...}搬完。
 */
public class AlbumCollectionWithThreadPool extends MicroAlbumCollectionService {

    /**
     * The single thread runs start requests one after another and never in parallel, so two runs
     * never update the inherited counters at the same time.
     */
    private final ExecutorService pool = Executors.newSingleThreadExecutor();
    private DaoSession daoSession;
    /**
     * Written by the receiver on the main thread and read by the worker loop; volatile makes the
     * write visible to the loop. It is reset to false at each start.
     */
    private volatile boolean stop;

    private final BroadcastReceiver stopReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only msg 1 stops the run. Any other value, or a missing extra (which defaults to 0),
            // is ignored.
            if (intent.getIntExtra("msg", 0) == 1) stop = true;
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Every use of daoSession in this class runs on the worker thread.
        SQLiteDatabase db = new DaoMaster.DevOpenHelper(this, "buyernote.db").getWritableDatabase();
        daoSession = new DaoMaster(db).newSession();
        // The receiver is registered here and unregistered in onDestroy, so a stop can only arrive
        // while the service exists.
        registerReceiver(stopReceiver, new IntentFilter(PersonalMoveAlbumActivity.ACTIVITY_CLASS_NAME));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int result = super.onStartCommand(intent, flags, startId);
        // With a null intent nothing is queued, and the result from super is returned unchanged.
        if (intent == null) return result;
        // Cleared before queuing, so a stop sent for an earlier run does not cancel this one.
        stop = false;
        final String url = intent.getStringExtra("url");
        final long logId = intent.getLongExtra("logid", -1);
        pool.execute(new Runnable() {
            @Override
            public void run() {
                // url takes priority, so when both extras are present the log id is ignored. With
                // neither extra, load(-1) is tried and its null result leads to message 2.
                MicroAlbumCollectionLog log = url != null ? fetch(url) : daoSession.getMicroAlbumCollectionLogDao().load(logId);
                if (log == null) {
                    send(2);
                    // A failed fetch, an empty list and an unknown id all end the same way:
                    // message 2, then the service stops.
                    stopSelf();
                    return;
                }
                collect(log);
            }
        });
        return result;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(stopReceiver);
        // Interrupts the running task and drops any requests still queued.
        pool.shutdownNow();
        super.onDestroy();
    }

    /**
     * 取回 url 的全部内容，存成一条搬家记录；取不到时返回 null
     */
    private MicroAlbumCollectionLog fetch(String url) {
        List<MicroAlbumBean> list;
        try {
            // blockingFirst waits on this worker thread. An error from the call arrives as a
            // RuntimeException and becomes a null result.
            list = new PersonalModel().microAlbum(UserConstant.user_token, url).blockingFirst();
        } catch (RuntimeException e) {
            return null;
        }
        // An empty result creates no log, so no log is ever stored with a total of 0.
        if (list == null || list.isEmpty()) return null;
        MicroAlbumCollectionLog log = new MicroAlbumCollectionLog();
        log.setIs_finish(false);
        log.setHasShow(false);
        log.setFinish_type(0);
        log.setBegin_time(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        log.setError_count(0);
        log.setRepeat_count(0);
        log.setSuccess_count(0);
        log.setTotal_count(list.size());
        log.setUrl(url);
        // The insert comes first so that log.getId() is set before the item rows below use it.
        daoSession.getMicroAlbumCollectionLogDao().insert(log);
        for (MicroAlbumBean bean : list) {
            bean.setLogid(log.getId());
            bean.setIs_collect(false);
            // The md5 is built from the title plus the imgs addresses. collect uses it to spot an
            // item already migrated under any log.
            bean.setMd5(generateGoodsMD5(bean));
            daoSession.getMicroAlbumBeanDao().insert(bean);
        }
        return log;
    }

    private void collect(MicroAlbumCollectionLog log) {
        MicroAlbumBeanDao dao = daoSession.getMicroAlbumBeanDao();
        // Counters start from the stored values. For example, with stored 3/1/0 of 10 and 6 items
        // still pending, the counts add up to 10 at the end if no stop arrives.
        int total = log.getTotal_count();
        sucessCount = log.getSuccess_count();
        repeatCount = log.getRepeat_count();
        errorCount = log.getError_count();
        send(0, total);
        // Only this log's items still marked not collected are read. Items handled earlier were
        // either deleted or flagged true, so a resumed run skips them.
        List<MicroAlbumBean> beans = dao.queryBuilder().where(MicroAlbumBeanDao.Properties.Logid.eq(log.getId()),
                MicroAlbumBeanDao.Properties.Is_collect.eq(false)).build().list();
        for (MicroAlbumBean bean : beans) {
            // The flag is checked before each item, so a stop takes effect after the current
            // upload returns, not during it.
            if (stop) break;
            // A match is any collected item with the same source md5, whether it belongs to this
            // log or another.
            if (dao.queryBuilder().where(MicroAlbumBeanDao.Properties.Md5.eq(bean.getMd5()),
                    MicroAlbumBeanDao.Properties.Is_collect.eq(true)).count() > 0) {
                repeatCount++;
                // Repeats and failures are deleted and successes are kept with the flag true, so
                // the rows still marked false are the ones not yet processed.
                dao.delete(bean);
            } else if (upload(bean)) {
                sucessCount++;
                // The update writes the collected flag and the community md5 that upload set on
                // the bean.
                dao.update(bean);
            } else {
                errorCount++;
                dao.delete(bean);
            }
            log.setSuccess_count(sucessCount);
            log.setRepeat_count(repeatCount);
            log.setError_count(errorCount);
            // The log is saved after every item so the counts survive a stop.
            daoSession.getMicroAlbumCollectionLogDao().update(log);
            send(3, sucessCount, repeatCount, errorCount, total);
            notifyProgress(total, false);
        }
        // A stopped run sends message 1 and leaves is_finish false, with its remaining items still
        // pending.
        if (stop) {
            send(1);
        } else {
            log.setIs_finish(true);
            daoSession.getMicroAlbumCollectionLogDao().update(log);
            notifyProgress(total, true);
            notifyMsg("相册搬家完成", "成功" + sucessCount + "条，重复" + repeatCount + "条，失败" + errorCount + "条");
            send(4, sucessCount, repeatCount, errorCount, total);
        }
        // Both endings remove the foreground notification and stop the service.
        stopForeground(true);
        stopSelf();
    }

    /**
     * 转存一条内容的图片并以标题为文字发到社区；成功时标为已搬，并记下社区内容的 md5
     */
    static boolean upload(MicroAlbumBean bean) {
        try {
            // imgsSrc is used when it is non-empty, otherwise imgs. generateGoodsMD5 hashes imgs,
            // not imgsSrc.
            List<String> imgs = bean.getImgsSrc() != null && !bean.getImgsSrc().isEmpty() ? bean.getImgsSrc() : bean.getImgs();
            String photos = null;
            String content = bean.getTitle() == null ? "" : bean.getTitle();
            // key starts as the title and has each uploaded path appended below, so it matches the
            // post as it appears in the community. With no images, key is the title alone.
            String key = content;
            if (imgs != null && !imgs.isEmpty()) {
                OkHttpClient client = new OkHttpClient();
                List<MultipartBody.Part> parts = new ArrayList<>();
                for (String img : imgs) {
                    // Any unsuccessful download returns false before anything is uploaded, so an
                    // item is never posted with only some of its images.
                    try (Response response = client.newCall(new Request.Builder().url(img).build()).execute()) {
                        if (!response.isSuccessful()) return false;
                        RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), response.body().bytes());
                        // All images go into one multipart request under the field "files".
                        parts.add(MultipartBody.Part.createFormData("files", System.currentTimeMillis() + ".jpg", body));
                    }
                }
                Bean<List<UpLoadBean>> up = new PersonalModel().uploadList(UserConstant.user_token, parts, "goods").blockingFirst();
                // A status other than 200, or a missing object, counts as a failure.
                if (up == null || up.getStatusCode() != 200 || up.getObject() == null) return false;
                photos = BaseAppliction.gson.toJson(up.getObject());
                // the paths as the post's PhotosBean gives them, as PersonalUserDetailsCommunityFragmentViewModel keys it
                for (UpLoadBean upLoadBean : up.getObject()) key += new PhotosBean().setPath(upLoadBean.getPath()).getPath();
            }
            // The title is posted as the text. photos is the uploaded list as JSON, or null when
            // there are no images.
            Bean<String> result = new PersonalModel().releaseCommunity(UserConstant.user_token, content, "1", photos).blockingFirst();
            if (result == null || result.getStatusCode() != 200) return false;
            // The flag is set on the bean only. collect saves it with dao.update; Mover does not
            // save it.
            bean.setIs_collect(true);
            bean.setBuyerNoteMD5(md5(key));
            return true;
        } catch (Exception e) {
            // Any exception, including an IO error or a null response body, is reported as false.
            return false;
        }
    }

    /**
     * Sends the int array under "msg" to the activity's action; the first element gives the
     * message kind.
     */
    private void send(int... msg) {
        Intent intent = new Intent(PersonalMoveAlbumActivity.SERVICE_CLASS_NAME);
        intent.putExtra("msg", msg);
        sendBroadcast(intent);
    }

    /**
     * 一条微相册内容的 md5：标题加全部图片地址
     */
    public static String generateGoodsMD5(MicroAlbumBean bean) {
        String content = bean.getTitle() == null ? "" : bean.getTitle();
        if (bean.getImgs() != null) {
            // Title and addresses are joined without separators. For example, title "T" with
            // images "a.jpg" and "b.jpg" hashes "Ta.jpgb.jpg".
            for (String img : bean.getImgs()) content += img;
        }
        // A null title counts as "".
        return md5(content);
    }

    /**
     * 32 位小写 md5
     */
    public static String md5(String content) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(content.getBytes(StandardCharsets.UTF_8));
            // Signum 1 keeps the number non-negative, and %032x pads leading zeros, so the result
            // is always 32 hex characters.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide MD5, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
