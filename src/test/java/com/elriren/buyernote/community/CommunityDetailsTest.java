/*
 * Exercises a post's detail screen, the comment screen, the reply list and the notices list
 * against the backend that AppHost starts, reaching each one the way a user does from the
 * community feed. Posts and users come from CommunityJobsTest's helpers, and comments come from
 * the app's own CommunityModel. Results are checked both on screen and in the backend's tables
 * through table and kept. Each test gets a fresh author and reader after the network is announced,
 * and CommunityHomePageTest reuses the helpers defined here.
 */
package com.elriren.buyernote.community;

import static com.elriren.buyernote.host.AppHost.shows;
import static com.elriren.buyernote.host.AppHost.texts;
import static com.elriren.buyernote.community.CommunityJobsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.TextView;

import com.elriren.buyernote.R;
import com.elriren.buyernote.host.AppHost;
import com.elriren.buyernote.mvvm.model.data.CommunityModel;
import com.elriren.buyernote.mvvm.model.entity.UserBean;
import com.elriren.buyernote.mvvm.ui.activity.CommunityCommentActivity;
import com.elriren.buyernote.mvvm.ui.activity.CommunityFindDetailsActivity;
import com.elriren.buyernote.mvvm.ui.activity.CommunityMsgActivity;
import com.elriren.buyernote.mvvm.ui.activity.CommunityReplyListActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/** A post's detail, its comments and replies, notices and a user's home page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CommunityDetailsTest {
    /**
     * Both users are made before each test; tests that act as the author sign in as the author
     * explicitly.
     */
    private UserBean author, me;

    @BeforeClass
    public static void backend() {
        AppHost.startBackend();
    }

    @Before
    public void users() {
        // The network is announced before the users are made and before any screen opens.
        AppHost.announceNetwork();
        author = user("作者");
        me = user("读者");
    }

    /** The feed, then a tap on the post's text. */
    static Activity details(String content) {
        // Waits for the post's text in the feed, taps it, and insists the screen it opens is the
        // detail screen.
        Activity feed = openCommunity();
        assertTrue(AppHost.idleUntil(() -> shows(feed, content), 3000));
        row(feed, content, R.id.tv_content).findViewById(R.id.tv_content).performClick();
        Activity d = AppHost.follow(2000);
        assertTrue(d instanceof CommunityFindDetailsActivity);
        return d;
    }

    @Test
    public void theDetailShowsCommentsAndTakesANewOne() {
        // The post and the author's comment are made before the screen opens, so the screen loads
        // both.
        JsonObject p = post(author, "新款到货");
        comment(p, author, "欢迎来看");
        Activity d = details("新款到货");
        assertTrue(AppHost.idleUntil(() -> shows(d, "新款到货"), 3000));
        assertTrue(AppHost.idleUntil(() -> shows(d, "欢迎来看"), 3000));

        // say opens the reply box, and submit sends what et_reply holds.
        d.findViewById(R.id.say).performClick();
        ((EditText) d.findViewById(R.id.et_reply)).setText("想要一件");
        d.findViewById(R.id.submit).performClick();
        // A sent comment must be stored, the box emptied and the comment shown, all three at once.
        assertTrue(AppHost.idleUntil(() -> kept("comments", "想要一件") != null
                && ((EditText) d.findViewById(R.id.et_reply)).length() == 0 && shows(d, "想要一件"), 3000));
        // The comment is stored under the post's id, as topicId.
        assertEquals(p.get("id").getAsString(), kept("comments", "想要一件").get("topicId").getAsString());
    }

    /** A comment of the user on the post, made through the app's comment model with the user's session. */
    static void comment(JsonObject p, UserBean by, String content) {
        // Sent with that user's token, so the comment belongs to that user; blockingFirst waits
        // for the answer.
        new CommunityModel().communityComment(by.getToken(), content, p.get("id").getAsString(), null).blockingFirst();
    }

    /** The picker (tapped through the view `pic`) hands back two pictures taken on the phone. */
    static void pickPhotos(Activity a, android.view.View pic) throws IOException {
        // The permissions are granted first, so the tap goes to the picker rather than to a
        // permission request.
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        pic.performClick();
        // The picker intent is kept so that the result below can be delivered as its answer.
        Intent open = shadowOf(AppHost.app()).getNextStartedActivity();
        ArrayList<String> paths = new ArrayList<>();
        // Writes two 40 by 30 JPEG files, pic0.jpg and pic1.jpg, into the cache dir; the cover
        // test finds 40 and 30 again in the stored URL.
        for (int i = 0; i < 2; i++) {
            File f = new File(a.getCacheDir(), "pic" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(f)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            paths.add(f.getPath());
        }
        // The paths come back under select_result as the picker's OK result.
        shadowOf(a).receiveResult(open, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
    }

    static void confirm() {
        // The latest dialog's button is the confirm; the tests call this after tapping a delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.button).performClick();
    }

    @Test
    public void aCommentWithPhotosIsKeptThenDeletedAndTheAuthorDeletesThePost() throws IOException {
        JsonObject p = post(author, "春装上新");
        Activity d = details("春装上新");
        d.findViewById(R.id.say).performClick();
        pickPhotos(d, d.findViewById(R.id.iv_pic));
        ((EditText) d.findViewById(R.id.et_reply)).setText("有图有真相");
        d.findViewById(R.id.submit).performClick();
        assertTrue(AppHost.idleUntil(() -> kept("comments", "有图有真相") != null && ((EditText) d.findViewById(R.id.et_reply)).length() == 0 && shows(d, "有图有真相"), 5000));
        // Both picked pictures are stored with the comment.
        assertEquals(2, kept("comments", "有图有真相").getAsJsonArray("pictures").size());

        // The reader's own comment shows delete, and confirming removes it from both the table and
        // the screen.
        row(d, "有图有真相", R.id.iv_delete).findViewById(R.id.iv_delete).performClick();
        confirm();
        assertTrue(AppHost.idleUntil(() -> kept("comments", "有图有真相") == null && !shows(d, "有图有真相"), 3000));

        // As the author, the test opens the post again and deletes it; the detail screen closes
        // afterwards.
        AppHost.signIn(author.getMobile(), "secret1");
        Activity mine = details("春装上新");
        row(mine, "春装上新", R.id.iv_delete).findViewById(R.id.iv_delete).performClick();
        confirm();
        assertTrue(AppHost.idleUntil(() -> !table("posts").containsKey(p.get("id").getAsString()) && mine.isFinishing(), 3000));
    }

    @Test
    public void aSecondCommentWithPhotosLeavesTheFirstOnesPhotos() throws IOException {
        post(author, "两次晒图");
        Activity d = details("两次晒图");
        // The photo count before, so the change is compared rather than an absolute number.
        int photos = table("photos").size();
        for (String text : new String[]{"第一次晒图", "第二次晒图"}) {
            d.findViewById(R.id.say).performClick();
            pickPhotos(d, d.findViewById(R.id.iv_pic));
            ((EditText) d.findViewById(R.id.et_reply)).setText(text);
            d.findViewById(R.id.submit).performClick();
            assertTrue(AppHost.idleUntil(() -> kept("comments", text) != null && shows(d, text), 5000));
        }
        // Waits 300 ms more so any late photo writes land before counting.
        AppHost.idleUntil(() -> false, 300);
        // Two comments with two pictures each add four photos, so sending the second comment
        // leaves the first comment's photos in place.
        assertEquals(photos + 4, table("photos").size());
    }

    @Test
    public void theCommentScreenKeepsAComment() {
        JsonObject p = post(author, "看看这双鞋");
        Activity feed = openCommunity();
        assertTrue(AppHost.idleUntil(() -> shows(feed, "看看这双鞋"), 3000));
        // The comment icon in the feed opens the separate comment screen.
        row(feed, "看看这双鞋", R.id.iv_comment).findViewById(R.id.iv_comment).performClick();
        Activity c = AppHost.follow(2000);
        assertTrue(c instanceof CommunityCommentActivity);
        ((EditText) c.findViewById(R.id.et_content)).setText("鞋 不错");   // the words keep their space
        // 发表 is found by its text, and click climbs from it to the view that takes the click.
        click(c, "发表");
        // The comment screen closes once the comment has been sent.
        assertTrue(AppHost.idleUntil(() -> c.isFinishing(), 3000));
        assertEquals(p.get("id").getAsString(), kept("comments", "鞋 不错").get("topicId").getAsString());
    }

    @Test
    public void repliesToACommentAreListedKeptAndDeleted() {
        JsonObject p = post(author, "求推荐");
        comment(p, author, "大家说说");
        Activity d = details("求推荐");
        assertTrue(AppHost.idleUntil(() -> shows(d, "大家说说"), 3000));
        // The comment icon on a comment opens that comment's reply list.
        row(d, "大家说说", R.id.iv_comment).findViewById(R.id.iv_comment).performClick();
        Activity r = AppHost.follow(2000);
        assertTrue(r instanceof CommunityReplyListActivity);
        assertTrue(AppHost.idleUntil(() -> shows(r, "大家说说"), 3000));
        r.findViewById(R.id.reply_hint).performClick();
        ((EditText) r.findViewById(R.id.et_reply)).setText("这家好");
        r.findViewById(R.id.bt_confirm).performClick();
        // A reply shows as 回复@, the author's nickname, a colon and two spaces, then the text.
        assertTrue(AppHost.idleUntil(() -> shows(r, "回复@" + name(author) + ":  这家好"), 3000));
        // The reply is addressed to the comment's author, stored as toUser.
        assertEquals(author.getId(), kept("replies", "这家好").get("toUser").getAsString());

        row(r, "回复@" + name(author) + ":  这家好", R.id.iv_delete).findViewById(R.id.iv_delete).performClick();
        confirm();
        assertTrue(AppHost.idleUntil(() -> kept("replies", "这家好") == null && !shows(r, "回复@" + name(author) + ":  这家好"), 3000));
    }

    @Test
    public void theAuthorSeesNoticesOfCommentsFromTheFeed() {
        JsonObject p = post(author, "上新通知");
        AppHost.idleUntil(() -> false, 1100);   // the notices count from the second of the author's first sign-in
        comment(p, me, "我来了");
        AppHost.signIn(author.getMobile(), "secret1");
        Activity feed = openCommunity();
        // The notice badge tv_nun must read 1, for the reader's one comment.
        assertTrue(AppHost.idleUntil(() -> "1".contentEquals(((TextView) feed.findViewById(R.id.tv_nun)).getText()), 3000));
        // item_view in the feed opens the notices list.
        feed.findViewById(R.id.item_view).performClick();
        Activity msgs = AppHost.follow(2000);
        assertTrue(msgs instanceof CommunityMsgActivity);
        assertTrue(AppHost.idleUntil(() -> shows(msgs, "我来了"), 3000));

        com.scwang.smartrefresh.layout.SmartRefreshLayout pull = msgs.findViewById(R.id.smartRefreshLayout);
        android.net.ConnectivityManager manager = AppHost.app().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkInfo active = manager.getActiveNetworkInfo();
        // With no active network the refresh fails; the original network info is restored in
        // finally so that later tests keep their network.
        shadowOf(manager).setActiveNetworkInfo(null);
        try {   // a refresh that fails ends its spinner
            assertTrue(pull.autoRefresh());
            assertTrue(AppHost.idleUntil(() -> !pull.isRefreshing(), 3000));
        } finally {
            shadowOf(manager).setActiveNetworkInfo(active);
        }
    }

    @Test
    public void emptyCommentsAndRepliesAreRefusedAndOnlyTheirWritersSeeDelete() {
        JsonObject p = post(author, "规则帖");
        comment(p, author, "作者的评论");
        // The counts before, compared after the two refused sends.
        int comments = table("comments").size(), replies = table("replies").size();
        Activity d = details("规则帖");
        assertTrue(AppHost.idleUntil(() -> shows(d, "作者的评论"), 3000));
        // Delete is hidden on a comment written by another user.
        assertEquals(android.view.View.GONE, row(d, "作者的评论", R.id.iv_delete).findViewById(R.id.iv_delete).getVisibility());
        d.findViewById(R.id.say).performClick();
        ((EditText) d.findViewById(R.id.et_reply)).setText("   ");
        // Text made only of spaces counts as empty and is refused with a toast.
        d.findViewById(R.id.submit).performClick();
        AppHost.idleUntil(() -> false, 300);
        assertEquals("评论内容不能为空", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        row(d, "作者的评论", R.id.iv_comment).findViewById(R.id.iv_comment).performClick();
        Activity r = AppHost.follow(2000);
        r.findViewById(R.id.reply_hint).performClick();
        ((EditText) r.findViewById(R.id.et_reply)).setText(" ");
        // A reply of a single space is refused the same way, and neither table grows.
        r.findViewById(R.id.bt_confirm).performClick();
        AppHost.idleUntil(() -> false, 300);
        assertEquals("请输入回复内容!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(comments, table("comments").size());
        assertEquals(replies, table("replies").size());
    }

    /** The row of the table with this content, null if none. */
    static JsonObject kept(String table, String content) {
        // Compares content exactly, and returns the first match if several rows share it.
        return table(table).values().stream().filter(r -> content.equals(r.get("content").getAsString())).findFirst().orElse(null);
    }

    static String name(UserBean u) {
        // Reads the nickname straight from the backend store; it is the name the screens show.
        return AppHost.backend.store().user(u.getId()).info.get("nickName").getAsString();
    }

    static void click(Activity a, String text) {
        // A label inside a clickable layout usually has no listener itself, so the loop climbs
        // parents to the nearest one that has one.
        android.view.View v = find(a.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) v = (android.view.View) v.getParent();
        v.performClick();
    }
}
