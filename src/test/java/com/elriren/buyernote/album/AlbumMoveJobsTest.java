/*
 * Runs the album-moving flow end to end under Robolectric. A one-time setup writes an album as
 * folders in a temporary directory and points the backend that AppHost starts at that directory.
 * Each test then signs in its own account, opens the move screen or the album list, and checks
 * several results: the posts the user now has, the greenDAO run log, the broadcasts the moving
 * service sent, and the dialogs, toasts and notification. The helpers build albums on disk, open a
 * session on the app's database, list the signed-in user's posts, and drive a one-key move until
 * both 100% progress and a new done broadcast have been seen.
 */
package com.elriren.buyernote.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.host.AppHost;
import com.elriren.buyernote.mvvm.model.data.CommunityModel;
import com.elriren.buyernote.mvvm.model.entity.CommunityFindBean;
import com.elriren.buyernote.mvvm.model.entity.DaoMaster;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.DaoSession;
import com.elriren.buyernote.mvvm.model.entity.MicroAlbumBean;
import com.elriren.buyernote.mvvm.model.greendao.MicroAlbumCollectionLog;
import com.elriren.buyernote.mvvm.ui.activity.PersonalMicroAlbumListActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalMoveAlbumActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalUserDetailsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Moving an album in: the album a user put on this machine as files is published through the
 * backend stand-in by the album-moving service, with its progress on screen and in a notification,
 * and each run recorded in greenDAO.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumMoveJobsTest {
    /**
     * This string is written into the 小店 album's url.txt and typed into the move screen by several
     * tests, so the move they start reads that album.
     */
    static final String URL = "https://shop1.szwego.com/static/index.html#/theme_detail/A1";
    /**
     * Bytes written as each item's 1.png, and as the extra 2.png files in the two-picture test;
     * the tests only count pictures and never look at their content.
     */
    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    /**
     * Runs once for the class, and the order matters: the album is written before the backend
     * starts. The album root is set on AppHost.backend only after startBackend. Later tests add
     * their own albums under this same root through AppHost.backend.albums.root.
     */
    @BeforeClass
    public static void backend() throws IOException {
        // A fresh temporary directory on every run, so albums from an earlier run never show up
        // among these.
        File root = Files.createTempDirectory("albums").toFile();
        // Two items, so every full move of this album expects 2 successes, and oneKeyMove expects
        // the second text, 春季连衣裙, at the head of the post list.
        album("小店", root, URL, "新款外套", "春季连衣裙");
        AppHost.startBackend();
        AppHost.backend.albums.root = root;
    }

    /** An album as a user puts it on this machine: url.txt, and one folder per item (text and pictures). */
    static File album(String name, File root, String url, String... texts) throws IOException {
        File album = new File(root, name);
        // The result of mkdirs is ignored; if the folder already exists, the writes below simply
        // overwrite the files in it.
        album.mkdirs();
        // url.txt holds only the URL, in UTF-8 and with no trailing newline.
        Files.write(new File(album, "url.txt").toPath(), url.getBytes(StandardCharsets.UTF_8));
        // For texts {"a", "b"} this makes item0 and item1, each with text.txt holding its text and
        // a 1.png; folder names follow the array index.
        for (int i = 0; i < texts.length; i++) {
            File item = new File(album, "item" + i);
            item.mkdirs();
            Files.write(new File(item, "text.txt").toPath(), texts[i].getBytes(StandardCharsets.UTF_8));
            Files.write(new File(item, "1.png").toPath(), PNG);
        }
        // The album folder is returned so callers can add files to it, as the two-picture test
        // does with 2.png.
        return album;
    }

    /**
     * Opens a new helper and session on the database file named buyernote.db on each call, so the
     * tests read the run logs and album rows the app wrote.
     */
    static DaoSession dao() {
        return new DaoMaster(new DaoMaster.DevOpenHelper(AppHost.app(), "buyernote.db").getWritableDatabase()).newSession();
    }

    /**
     * Asks for page 1, with up to 50 items, of the signed-in user's community posts, using the
     * current token and user id; blockingFirst waits for the first answer.
     */
    static List<CommunityFindBean> posts() {
        return new CommunityModel().findList(UserConstant.user_token, 1, 50, UserConstant.userId).blockingFirst().getObject();
    }

    /** The move screen as MeFragment's 一键搬家 (true) or 自由搬家 (false) opens it. */
    static Activity moveScreen(boolean isAllMove) {
        // The mode travels as the isAllMove extra; AppHost.start hands back the live activity, so
        // its views can be read.
        return AppHost.start(PersonalMoveAlbumActivity.class, new Intent().putExtra("isAllMove", isAllMove));
    }

    /** How often the moving service has sent the screen news of this kind: 1 stopped, 4 done (sent after the run's log is marked finished). */
    static long told(int kind) {
        List<Intent> sent = shadowOf(AppHost.app()).getBroadcastIntents();   // the service adds to it as it runs
        // Counts the intents whose int array extra msg starts with the kind; intents without msg
        // are skipped. Earlier broadcasts stay in the list, so callers compare against a count
        // taken before the run.
        return java.util.stream.IntStream.range(0, sent.size()).mapToObj(sent::get)
                .filter(i -> i.getIntArrayExtra("msg") != null && i.getIntArrayExtra("msg")[0] == kind).count();
    }

    /** 一键搬家 of the album under the URL, run to its end. */
    static Activity oneKey(String url) {
        // The done count before this run, so a second move in the same test waits for its own done
        // message rather than matching the first run's.
        long done = told(4);
        Activity screen = moveScreen(true);
        ((EditText) screen.findViewById(R.id.et_content)).setText(url);
        // Next opens a confirmation dialog in one-key mode, and its button starts the moving
        // service that AppHost then runs.
        screen.findViewById(R.id.next).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button).performClick();
        assertNotNull(AppHost.runService());
        TextView progress = screen.findViewById(R.id.progress_tv);
        // The 100% text alone is not enough to return on, as the next wait explains.
        assertTrue(AppHost.idleUntil(() -> progress.getText().toString().equals("进度：100%"), 10000));
        assertTrue(AppHost.idleUntil(() -> told(4) > done, 10000));   // 100% shows before the log is marked finished
        return screen;
    }

    /**
     * A full one-key move of the two-item album, checked on screen, in the posts, in the run log
     * and in the notification.
     */
    @Test
    public void oneKeyMove() {
        // Every test signs in a different account, so the lists read through posts() belong only
        // to that test.
        AppHost.signIn("13800001801", "abc123");
        Activity screen = oneKey(URL);
        assertEquals("成功：2 条", ((TextView) screen.findViewById(R.id.success_tv)).getText().toString());
        // The finishing dialog repeats the count in its own wording.
        assertTrue(AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("成功搬家: 2条"));

        // Both items became posts; the first listed carries 春季连衣裙 and its one picture.
        List<CommunityFindBean> posts = posts();
        assertEquals(2, posts.size());
        assertEquals("春季连衣裙", posts.get(0).getContent());
        assertEquals(1, posts.get(0).getPhotos().size());
        // The first log row is read as this run's; it must be marked finished with 2 successes.
        MicroAlbumCollectionLog log = dao().getMicroAlbumCollectionLogDao().loadAll().get(0);
        assertTrue(log.getIs_finish());
        assertEquals(2, log.getSuccess_count());
        NotificationManager nm = (NotificationManager) AppHost.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // The completion notification carries the success, repeat and fail counts in its text.
        Notification done = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("相册搬家完成", done.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("成功2条，重复0条，失败0条", done.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void freeMoveOfChosenItems() {
        AppHost.signIn("13800001802", "abc123");
        Activity screen = moveScreen(false);
        ((EditText) screen.findViewById(R.id.et_content)).setText(URL);
        // In free mode, Next opens the album's item list instead of the confirmation dialog.
        screen.findViewById(R.id.next).performClick();
        // Picks up the activity that Next started, waiting up to 2000 ms for it.
        Activity list = AppHost.follow(2000);
        RecyclerView rv = list.findViewById(R.id.rv);
        // One row per item folder, hence two rows.
        assertTrue(AppHost.idleUntil(() -> rv.getChildCount() == 2, 5000));
        assertTrue(AppHost.texts(rv).containsAll(Arrays.asList("新款外套", "春季连衣裙")));
        list.findViewById(R.id.button).performClick();   // nothing chosen yet
        assertEquals("请选择图文搬家", ShadowToast.getTextOfLatestToast());
        // Tapping the second row chooses it, and the hint counts the chosen rows: 1.
        rv.getChildAt(1).findViewById(R.id.item_view).performClick();
        assertEquals("开始搬家(1)", ((TextView) list.findViewById(R.id.tv_hint)).getText().toString());
        // Starting the move closes the list; the progress is then read on the move screen that
        // opened it.
        list.findViewById(R.id.button).performClick();
        assertTrue(list.isFinishing());
        assertNotNull(AppHost.runService());
        TextView progress = screen.findViewById(R.id.progress_tv);
        assertTrue(AppHost.idleUntil(() -> progress.getText().toString().equals("进度：100%"), 10000));
        List<CommunityFindBean> posts = posts();
        // Only the chosen item was posted.
        assertEquals(1, posts.size());
        assertEquals("春季连衣裙", posts.get(0).getContent());
        // The run log records finish type 1 for this free move.
        assertEquals(1, dao().getMicroAlbumCollectionLogDao().loadAll().get(0).getFinish_type());
    }

    @Test
    public void stopAndResumeARun() throws IOException {
        // A second album under its own URL, kept apart from 小店.
        String url = "https://shop2.szwego.com/static/index.html#/theme_detail/B2";
        // Twelve items with texts 款式A to 款式L ('A' + 0 to 'A' + 11), so a stop can land part way
        // through.
        String[] texts = new String[12];
        for (int i = 0; i < texts.length; i++) texts[i] = "款式" + (char) ('A' + i);
        album("大店", AppHost.backend.albums.root, url, texts);
        AppHost.signIn("13800001803", "abc123");
        Activity screen = moveScreen(true);
        ((EditText) screen.findViewById(R.id.et_content)).setText(url);
        screen.findViewById(R.id.next).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button).performClick();
        assertNotNull(AppHost.runService());
        // Cancel asks for confirmation, and button_sub confirms the stop.
        screen.findViewById(R.id.cancel_move).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_sub).performClick();
        // The session opened here is reused for both log reads below.
        DaoSession dao = dao();
        // Waits for the stopped message, kind 1, before reading the log, so the log holds the
        // counts at stop time.
        assertTrue(AppHost.idleUntil(() -> told(1) > 0, 10000));
        MicroAlbumCollectionLog log = dao.getMicroAlbumCollectionLogDao().loadAll().get(0);
        assertFalse(log.getIs_finish());
        // The posts moved before the stop must number fewer than 12 and match the log's success
        // count; the prompt later shows 12 minus this.
        int moved = posts().size();
        assertTrue(moved < 12);
        assertEquals(moved, log.getSuccess_count());

        long done = told(4);
        Activity again = moveScreen(true);   // the unfinished run is offered to go on
        // The resume prompt names the URL and the items left; for example, with 5 moved it shows
        // 剩余数量：7.
        List<String> prompt = AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(prompt.contains(url));
        assertTrue(prompt.contains("剩余数量：" + (12 - moved)));
        // recover_move resumes the stopped run; the same log id is checked as finished at the end.
        ShadowDialog.getLatestDialog().findViewById(R.id.recover_move).performClick();
        assertNotNull(AppHost.runService());
        TextView progress = again.findViewById(R.id.progress_tv);
        // A longer wait, as the resumed run moves the rest of twelve items.
        assertTrue(AppHost.idleUntil(() -> progress.getText().toString().equals("进度：100%"), 20000));
        assertTrue(AppHost.idleUntil(() -> told(4) > done, 10000));
        // All twelve items are posted once in total, across the two parts of the run.
        assertEquals(12, posts().size());
        assertTrue(dao().getMicroAlbumCollectionLogDao().load(log.getId()).getIs_finish());
    }

    @Test
    public void albumListStartedDirectly() {
        AppHost.signIn("13800001804", "abc123");
        // The album read through PersonalModel is copied into an ArrayList so it can go into the
        // Bundle as a Serializable under bean.
        ArrayList<MicroAlbumBean> album = new ArrayList<>(new PersonalModel().microAlbum("", URL).blockingFirst());
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", album);
        Activity list = AppHost.start(PersonalMicroAlbumListActivity.class, new Intent().putExtras(bundle));
        // The title bar shows the album's folder name, 小店.
        assertTrue(AppHost.texts(list.findViewById(R.id.title_bar)).contains("小店"));
        RecyclerView rv = list.findViewById(R.id.rv);
        assertTrue(AppHost.idleUntil(() -> rv.getChildCount() == 2, 5000));
        // all chooses every row, so the hint counts 2.
        list.findViewById(R.id.all).performClick();
        assertEquals("开始搬家(2)", ((TextView) list.findViewById(R.id.tv_hint)).getText().toString());
        list.findViewById(R.id.button).performClick();
        // Started directly, the list reports the end in a dialog containing 搬家完成, and both items
        // are posted.
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("搬家完成"), 10000));
        assertEquals(2, posts().size());
    }

    @Test
    public void twoPictureRowsScrolledIntoViewShowBothPicturesAtTheirOwnWidth() throws IOException {
        String url = "https://shop3.szwego.com/static/index.html#/theme_detail/C3";
        String[] texts = new String[12];
        // Twelve items with texts 图文0 to 图文11, enough rows that the list has to scroll.
        for (int i = 0; i < texts.length; i++) texts[i] = "图文" + i;
        File album = album("多图店", AppHost.backend.albums.root, url, texts);
        for (String item : new String[]{"item7", "item8", "item9"}) {   // the last rows: two pictures each
            // item7, item8 and item9 each get a second picture, 2.png.
            Files.write(new File(album, item + "/2.png").toPath(), PNG);
        }
        // Every item folder gets the album folder's modification time, so no item folder is newer
        // than another.
        for (File item : album.listFiles(File::isDirectory)) item.setLastModified(album.lastModified());
        AppHost.signIn("13800001807", "abc123");
        Bundle bundle = new Bundle();
        // The bean extra is built the same way as in albumListStartedDirectly.
        bundle.putSerializable("bean", new ArrayList<>(new PersonalModel().microAlbum("", url).blockingFirst()));
        Activity list = AppHost.start(PersonalMicroAlbumListActivity.class, new Intent().putExtras(bundle));
        RecyclerView rv = list.findViewById(R.id.rv);
        assertTrue(AppHost.idleUntil(() -> rv.getChildCount() > 0, 5000));
        // The list is scrolled 60 px at a time until it can go no further, with at most 100 steps.
        for (int step = 0; step < 100 && rv.canScrollVertically(1); step++) {   // rows that showed one picture are reused
            rv.scrollBy(0, 60);
            // The condition never holds, so this only lets queued work run for about 10 ms between
            // scrolls; the result is ignored.
            AppHost.idleUntil(() -> false, 10);
        }
        // narrow is the width each picture must have in a row that shows two; twos counts the rows
        // checked.
        int narrow = list.getResources().getDimensionPixelSize(R.dimen.micro_album_imageview_width4), twos = 0;
        for (int i = 0; i < rv.getChildCount(); i++) {
            android.view.View row = rv.getChildAt(i);
            // Rows whose second picture is not visible are skipped; only two-picture rows are
            // checked.
            if (row.findViewById(R.id.iv2).getVisibility() != android.view.View.VISIBLE) continue;
            assertEquals(narrow, row.findViewById(R.id.iv1).getLayoutParams().width);
            assertEquals(narrow, row.findViewById(R.id.iv2).getLayoutParams().width);
            twos++;
        }
        // At least one two-picture row must be on screen after scrolling to the end, or the loop
        // would have checked nothing.
        assertTrue(twos > 0);
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")   // a phone's height: the home page's header leaves room for the posts
    public void deleteMovedPostsFromHomePage() {
        AppHost.signIn("13800001805", "abc123");
        // Moves the two 小店 items first, so the home page has two posts to delete from.
        oneKey(URL);
        AppHost.announceNetwork();   // the home page shows its posts only once the app has learnt it is online
        AppHost.start(com.elriren.buyernote.mvvm.ui.activity.FirstActivity.class, new Intent());
        // The signed-in user's own id, with position 0, opens that user's own home page.
        Activity home = AppHost.start(PersonalUserDetailsActivity.class,
                new Intent().putExtra("userId", UserConstant.userId).putExtra("position", 0));
        RecyclerView rv = home.findViewById(R.id.rv);
        assertTrue(AppHost.idleUntil(() -> rv.getAdapter().getItemCount() == 2 && rv.getChildCount() > 0, 5000));
        // A long press on delete opens the bulk options; et_mun takes a count and rm_num_bt
        // deletes that many posts.
        rv.getChildAt(0).findViewById(R.id.iv_delete).performLongClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_mun)).setText("1");
        ShadowDialog.getLatestDialog().findViewById(R.id.rm_num_bt).performClick();
        // A confirmation dialog follows the options one; the test waits until it has its confirm
        // button.
        assertTrue(AppHost.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.button_sub) != null, 5000));
        assertEquals("确认后将会执行删除 1条社区", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tips_tv)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.button_sub).performClick();
        assertTrue(AppHost.idleUntil(() -> "成功删除1条社区！".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // Deleting 1 removes 春季连衣裙, the first listed post, leaving 新款外套, and only that post's
        // album row is left in greenDAO.
        List<CommunityFindBean> left = posts();
        assertEquals(1, left.size());
        assertEquals("新款外套", left.get(0).getContent());
        List<MicroAlbumBean> rows = dao().getMicroAlbumBeanDao().loadAll();
        assertEquals(1, rows.size());
        assertEquals("新款外套", rows.get(0).getTitle());
    }

    @Test
    public void moveRulesAndErrors() {
        AppHost.signIn("13800001806", "abc123");
        Activity screen = moveScreen(true);
        EditText input = screen.findViewById(R.id.et_content);
        screen.findViewById(R.id.next).performClick();   // empty: Next does nothing
        // No dialog was shown, so the empty input was not taken.
        assertEquals(0, ShadowDialog.getShownDialogs().size());
        // This URL is refused with a toast and no dialog, unlike the album URLs used above.
        input.setText("https://example.com/album/1");
        screen.findViewById(R.id.next).performClick();
        assertEquals("输入正确的微商相册地址,请检查", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ShadowDialog.getShownDialogs().size());

        input.setText("https://nobody.szwego.com/static/index.html");   // no album under this URL
        screen.findViewById(R.id.next).performClick();
        // This URL passes the check, so the confirm dialog opens and the service runs, then fails
        // to fetch anything.
        ShadowDialog.getLatestDialog().findViewById(R.id.button).performClick();
        assertNotNull(AppHost.runService());
        assertTrue(AppHost.idleUntil(() -> "无法获取数据，请稍后再试".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // After the failure, the button reads 下一步 again and nothing was posted.
        assertEquals("下一步", ((TextView) screen.findViewById(R.id.next_tv)).getText().toString());
        assertEquals(0, posts().size());

        // The first full move posts both items.
        oneKey(URL);
        Activity again = oneKey(URL);   // the same items again are filtered, not posted twice
        // The second run counts both items in repeat_tv, and the post count stays at 2.
        assertEquals("重复过滤：2 条", ((TextView) again.findViewById(R.id.repeat_tv)).getText().toString());
        assertEquals(2, posts().size());
    }
}
