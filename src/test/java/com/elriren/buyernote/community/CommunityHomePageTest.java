/*
 * Exercises a user's home page, with its posts tab and goods tab, reached from the community page.
 * It also covers the bulk delete options and changing the cover picture from the community page.
 * Each test starts with a fresh user, 店主, after the network is announced, makes posts through
 * CommunityJobsTest's post helper, and checks the screen and the backend's tables. The picker,
 * confirm, kept and name helpers come from CommunityDetailsTest. No network and refused
 * permissions are set up through Robolectric shadows; the network is put back in finally blocks.
 */
package com.elriren.buyernote.community;

import static com.elriren.buyernote.host.AppHost.shows;
import static com.elriren.buyernote.host.AppHost.texts;
import static com.elriren.buyernote.community.CommunityDetailsTest.confirm;
import static com.elriren.buyernote.community.CommunityDetailsTest.kept;
import static com.elriren.buyernote.community.CommunityDetailsTest.name;
import static com.elriren.buyernote.community.CommunityDetailsTest.pickPhotos;
import static com.elriren.buyernote.community.CommunityJobsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.host.AppHost;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.UserBean;
import com.elriren.buyernote.mvvm.ui.activity.PersonalUserDetailsActivity;
import com.google.gson.JsonObject;

import backend.Store;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** My home page (posts and goods tabs), reached from my community page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CommunityHomePageTest {
    /**
     * The one user made before each test; a test that needs a second user makes it itself.
     */
    private UserBean me;

    @BeforeClass
    public static void backend() {
        AppHost.startBackend();
    }

    @Before
    public void users() {
        AppHost.announceNetwork();
        me = user("店主");
    }

    /** The community page, then a tap on my small photo. */
    static Activity homePage() {
        // Tapping my small photo on the community page must open PersonalUserDetailsActivity.
        Activity community = openCommunity();
        community.findViewById(R.id.community_small_icon).performClick();
        Activity home = AppHost.follow(2000);
        assertTrue(home instanceof PersonalUserDetailsActivity);
        return home;
    }

    /** A post of the user as it stands a year after the app published it (only time makes a post old). */
    static void postedLastYear(UserBean by, String content) {
        // Only the stored post's createDate changes; the bulk delete tests rely on such a post no
        // longer counting as today's.
        post(by, content).addProperty("createDate", "2024-01-01 10:00:00");
    }

    @Test
    public void myHomePageShowsMeMyPostsAndGoodsAndDeletesAPost() {
        post(me, "旧帖子");
        JsonObject p = post(me, "要删的帖子");
        // A goods item released through PersonalModel, so the goods tab has something to show.
        new PersonalModel().releasegoods(me.getToken(), "羊毛围巾", "59", null, "[]", "[{\"name\":\"均码\",\"price\":\"59\"}]",
                "好看", null, "1", "5", "2").blockingFirst();

        Activity home = homePage();
        // My page shows my nickname and my posts.
        assertTrue(AppHost.idleUntil(() -> shows(home, name(me)) && shows(home, "要删的帖子"), 3000));

        // Deleting and confirming removes this post from the screen and the table, while the other
        // post stays.
        row(home, "要删的帖子", R.id.iv_delete).findViewById(R.id.iv_delete).performClick();
        confirm();
        assertTrue(AppHost.idleUntil(() -> !shows(home, "要删的帖子") && shows(home, "旧帖子"), 3000));
        assertNull(table("posts").get(p.get("id").getAsString()));

        ((ViewPager) home.findViewById(R.id.vp)).setCurrentItem(1);
        // Page 1 of the pager is the goods tab, where the released scarf must show.
        assertTrue(AppHost.idleUntil(() -> shows(home, "羊毛围巾"), 3000));
    }

    @Test
    public void bulkDeleteTakesOnlyTodaysPosts() {
        postedLastYear(me, "去年的帖子");
        post(me, "今天一");
        post(me, "今天二");
        Activity home = homePage();
        assertTrue(AppHost.idleUntil(() -> shows(home, "今天二"), 3000));

        // A long press on delete opens the bulk options, and rm_today_bt takes only today's posts.
        row(home, "今天二", R.id.iv_delete).findViewById(R.id.iv_delete).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rm_today_bt).performClick();
        assertTrue(AppHost.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.button_sub) != null, 3000));
        // Two of the three posts are from today, so the confirmation names 2.
        assertTrue(AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("确认后将会执行删除 2条社区"));
        ShadowDialog.getLatestDialog().findViewById(R.id.button_sub).performClick();
        assertTrue(AppHost.idleUntil(() -> "成功删除2条社区！".equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertNull(kept("posts", "今天一"));
        assertNull(kept("posts", "今天二"));
        // Last year's post survives the bulk delete.
        assertTrue(kept("posts", "去年的帖子") != null);
        assertTrue(AppHost.idleUntil(() -> !shows(home, "今天二") && shows(home, "去年的帖子"), 3000));
    }

    @Test
    public void theCoverChangesAndTheOldPictureIsDeleted() throws IOException {
        Activity community = openCommunity();
        // The cover icon opens a dialog whose album button leads on to the picker.
        community.findViewById(R.id.community_icon).performClick();
        pickPhotos(community, ShadowDialog.getLatestDialog().findViewById(R.id.album));
        assertTrue(AppHost.idleUntil(() -> "已更换背景图".equals(ShadowToast.getTextOfLatestToast()), 5000));
        Store.User u = AppHost.backend.store().user(me.getId());
        String first = u.info.get("cover").getAsString();
        // The stored cover URL asks for a fixed resize to 40 by 30, the size pickPhotos writes;
        // the URL is used as the assertion message.
        assertTrue(first, first.contains("x-oss-process=image/resize,m_fixed,w_40,h_30"));
        // The cover adds exactly one photo to the table.
        assertEquals(1, table("photos").size());

        // Resets the toasts so the second wait needs a new toast rather than matching the first.
        ShadowToast.reset();
        community.findViewById(R.id.community_icon).performClick();
        pickPhotos(community, ShadowDialog.getLatestDialog().findViewById(R.id.album));
        // After a second change there is still only one photo, and the cover URL differs from the
        // first.
        assertTrue(AppHost.idleUntil(() -> "已更换背景图".equals(ShadowToast.getTextOfLatestToast()) && table("photos").size() == 1, 5000));
        assertNotEquals(first, u.info.get("cover").getAsString());
    }

    @Test
    public void aCoverPickedWithoutNetworkDoesNotLeaveTheLoadingDialogUp() throws IOException {
        Activity community = openCommunity();
        community.findViewById(R.id.community_icon).performClick();
        ConnectivityManager manager = AppHost.app().getSystemService(ConnectivityManager.class);
        NetworkInfo active = manager.getActiveNetworkInfo();
        // No network before the pick; the network info is restored in finally.
        shadowOf(manager).setActiveNetworkInfo(null);
        try {
            pickPhotos(community, ShadowDialog.getLatestDialog().findViewById(R.id.album));
            // The loading dialog shown for the upload must close on its own when the upload cannot
            // go out.
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(texts(loading.getWindow().getDecorView()).contains("加载中..."));
            assertTrue(AppHost.idleUntil(() -> !loading.isShowing(), 3000));
        } finally {
            shadowOf(manager).setActiveNetworkInfo(active);
        }
        // No cover was stored.
        assertNull(AppHost.backend.store().user(me.getId()).info.get("cover"));
    }

    @Test
    public void anotherUsersPageOffersAMessageButNoDeleteAndSaysWhenEmpty() {
        // Here me is the author; a second user is made after the post, and the page reached is the
        // author's, seen by that visitor.
        UserBean author = me;
        post(author, "别人的帖子");
        user("访客");
        Activity feed = openCommunity();
        assertTrue(AppHost.idleUntil(() -> shows(feed, "别人的帖子"), 3000));
        // The author's icon opens a profile screen, and dynamic there opens the home page.
        row(feed, "别人的帖子", R.id.iv_icon).findViewById(R.id.iv_icon).performClick();
        Activity other = AppHost.follow(2000);
        other.findViewById(R.id.dynamic).performClick();
        Activity home = AppHost.follow(2000);
        assertTrue(home instanceof PersonalUserDetailsActivity);
        assertTrue(AppHost.idleUntil(() -> shows(home, name(author)) && shows(home, "别人的帖子"), 3000));
        // Another user's page offers 发消息 and hides delete on their posts.
        assertTrue(shows(home, "发消息"));
        assertEquals(View.GONE, row(home, "别人的帖子", R.id.iv_delete).findViewById(R.id.iv_delete).getVisibility());
        ((ViewPager) home.findViewById(R.id.vp)).setCurrentItem(1);
        // The other user's empty goods tab shows empty_release and hides layout_release, which is
        // the publish offer that my own empty tab shows.
        assertTrue(AppHost.idleUntil(() -> home.findViewById(R.id.empty_release).getVisibility() == View.VISIBLE, 3000));
        assertEquals(View.GONE, home.findViewById(R.id.layout_release).getVisibility());
    }

    @Test
    public void myEmptyTabsOfferToPublishAndBulkDeleteFindsNothingOld() {
        Activity home = homePage();
        // With no posts, the posts tab shows empty_message; my goods tab offers layout_release.
        assertTrue(AppHost.idleUntil(() -> home.findViewById(R.id.empty_message).getVisibility() == View.VISIBLE, 3000));
        ((ViewPager) home.findViewById(R.id.vp)).setCurrentItem(1);
        assertTrue(AppHost.idleUntil(() -> home.findViewById(R.id.layout_release).getVisibility() == View.VISIBLE, 3000));

        // One old post, then the page is opened again so it loads.
        postedLastYear(me, "很久以前");
        Activity again = homePage();
        assertTrue(AppHost.idleUntil(() -> shows(again, "很久以前"), 3000));
        row(again, "很久以前", R.id.iv_delete).findViewById(R.id.iv_delete).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rm_today_bt).performClick();
        // Nothing is from today, so the toast says there is nothing and the post stays.
        assertTrue(AppHost.idleUntil(() -> "暂无符合条件的数据！".equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertTrue(kept("posts", "很久以前") != null);
    }

    @Test
    public void bulkDeleteTakesAllPostsWhenAllAreFromToday() {
        // Both posts are from today, so the bulk delete takes both and reports 2.
        post(me, "今天甲");
        post(me, "今天乙");
        Activity home = homePage();
        assertTrue(AppHost.idleUntil(() -> shows(home, "今天乙"), 3000));
        row(home, "今天乙", R.id.iv_delete).findViewById(R.id.iv_delete).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rm_today_bt).performClick();
        assertTrue(AppHost.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.button_sub) != null, 3000));
        ShadowDialog.getLatestDialog().findViewById(R.id.button_sub).performClick();
        assertTrue(AppHost.idleUntil(() -> "成功删除2条社区！".equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertNull(kept("posts", "今天甲"));
    }

    @Test
    public void bulkDeleteByAnEmptyCountKeepsTheDialogOpen() {
        post(me, "今天丙");
        Activity home = homePage();
        assertTrue(AppHost.idleUntil(() -> shows(home, "今天丙"), 3000));
        row(home, "今天丙", R.id.iv_delete).findViewById(R.id.iv_delete).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rm_num_bt).performClick();   // no count typed
        // The options dialog stays up, and nothing is deleted.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(kept("posts", "今天丙") != null);
    }

    @Test
    public void aRefusedCameraLeavesTheCoverAsItWas() {
        Activity community = openCommunity();
        community.findViewById(R.id.community_icon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.album).performClick();
        // Tapping album asks for permissions, and every one of them is refused in the reply below.
        ShadowActivity.PermissionsRequest asked = shadowOf(community).getLastRequestedPermission();
        int[] refused = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        // The refusal is handed straight to the activity, as the system would hand it.
        community.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
        // The refusal shows a toast, and the cover stays unset.
        assertEquals("请开启相机权限", ShadowToast.getTextOfLatestToast());
        assertNull(AppHost.backend.store().user(me.getId()).info.get("cover"));
    }
}
