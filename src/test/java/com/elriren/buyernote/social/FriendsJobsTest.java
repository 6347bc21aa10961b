/*
 * Exercises the social screens under Robolectric against a backend started once per class: friend
 * requests and notices, fans, stranger search, the contact list, profile actions, friend settings
 * and remarks, the blacklist, reports, bulk sends and chat search. Users are made and switched
 * with `SocialJobsTest` helpers. Some setup goes straight through the app's `PersonalModel` and
 * `ChatModel`, waiting with `blockingFirst`. Results are checked both on screen and in the backend
 * store's tables (friends, follows, blacklist, remarks, reports, groupSends). The chat client is
 * logged out after every test, and the screen-size qualifier fixes one layout for all of them.
 */
package com.elriren.buyernote.social;

import static com.elriren.buyernote.social.SocialJobsTest.profile;
import static com.elriren.buyernote.host.AppHost.showsSoon;
import static com.elriren.buyernote.social.SocialJobsTest.switchTo;
import static com.elriren.buyernote.social.SocialJobsTest.user;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.elriren.buyernote.R;
import com.elriren.buyernote.host.AppHost;
import com.elriren.buyernote.mvvm.model.entity.UserBean;
import com.elriren.buyernote.mvvm.ui.activity.AddFansListActivity;
import com.elriren.buyernote.mvvm.ui.activity.ChatSearchStrangeActivity;
import com.elriren.buyernote.mvvm.ui.activity.BlacklistActivity;
import com.elriren.buyernote.mvvm.ui.activity.BulkSendActivity;
import com.elriren.buyernote.mvvm.ui.activity.BulkSendRecordActivity;
import com.elriren.buyernote.mvvm.ui.activity.FirstActivity;
import com.elriren.buyernote.mvvm.ui.activity.SearchConversationActivity;
import com.elriren.buyernote.mvvm.ui.activity.UserChatActivity;
import com.elriren.buyernote.mvvm.ui.activity.OtherUserDetailsActivity;
import com.elriren.buyernote.mvvm.ui.activity.RemarkSettingActivity;
import com.elriren.buyernote.mvvm.ui.activity.ComplainDetailsActivity;
import com.elriren.buyernote.mvvm.model.data.ChatModel;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.ApplyFriendBean;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.mvvm.ui.activity.ChatFriendListActivity;
import com.elriren.buyernote.mvvm.ui.activity.FriendsNoticeActivity;
import com.elriren.buyernote.mvvm.ui.util.em.EMHelper;

import com.elriren.tool.util.PermissionUtil;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.suke.widget.SwitchButton;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/** Friends: requests, fans, strangers, contacts, profile actions, settings, blacklist, reports, bulk sends. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class FriendsJobsTest {

    /**
     * One backend serves the whole class, so every test creates fresh users with their own names.
     */
    @BeforeClass
    public static void backend() {
        AppHost.startBackend();
    }

    /**
     * Logging the chat client out after each test keeps one test's chat session from receiving
     * messages in the next.
     */
    @After
    public void chatOut() {
        EMHelper.getInstance().EMLoginOut();
    }

    /**
     * A row counts only in the direction a→b, so a mutual friendship needs both `friends(a, b)`
     * and `friends(b, a)`, as the last test checks.
     */
    static boolean friends(UserBean a, UserBean b) {
        return AppHost.backend.store().table("friends").values().stream().anyMatch(r ->
                a.getId().equals(r.get("userId").getAsString()) && b.getId().equals(r.get("friendId").getAsString()));
    }

    /**
     * A follow is stored as `userId` following `follow_user`, one row per direction.
     */
    static boolean follows(UserBean a, UserBean b) {
        return AppHost.backend.store().table("follows").values().stream().anyMatch(r ->
                a.getId().equals(r.get("userId").getAsString()) && b.getId().equals(r.get("follow_user").getAsString()));
    }

    /** The signed-in user follows `star` from the star's profile. */
    static void follow(UserBean star) {
        // Waits for the follow label before tapping and for the unfollow label after confirming,
        // so the follow has reached the server when this returns.
        Activity page = profile(star.getId());
        assertTrue(showsSoon(page, "关注"));
        page.findViewById(R.id.bt_follow).performClick();
        SocialJobsTest.confirm();
        assertTrue(showsSoon(page, "取消关注"));
    }

    @Test
    public void aNewFanIsListedAndFollowedBack() {
        UserBean star = user("明星", "1");
        UserBean fan = user("新粉丝", "1");
        // The fan follows the star, and the star's fans list then offers a follow-back button.
        switchTo(fan);
        follow(star);
        switchTo(star);
        Activity fans = AppHost.start(AddFansListActivity.class, null);
        assertTrue(showsSoon(fans, "新粉丝"));
        TextView back = fans.findViewById(R.id.follow);
        assertEquals("关注", back.getText().toString());
        back.performClick();
        // The label change is polled for up to 5 s, then the store must hold the star→fan follow.
        assertTrue(AppHost.idleUntil(() -> "已关注".contentEquals(back.getText()), 5000));
        assertTrue(follows(star, fan));
    }

    @Test
    public void aStrangerIsFoundByPhoneAndByName() {
        UserBean stranger = user("陌生路人", "1");
        switchTo(user("找人者", "1"));
        Activity search = AppHost.start(ChatSearchStrangeActivity.class, null);
        EditText box = search.findViewById(R.id.et_search);
        // The stranger is found by full mobile number, shown with a mobile-number prefix, and then
        // by part of the name.
        box.setText(stranger.getMobile());
        assertTrue(showsSoon(search, "手机号码:" + stranger.getMobile()));
        box.setText("陌生");
        assertTrue(showsSoon(search, "陌生路人"));
        // Tapping the result opens the stranger's page, which `follow(3000)` waits for.
        search.findViewById(R.id.item_view).performClick();
        assertTrue(showsSoon(AppHost.follow(3000), "陌生路人"));
    }

    /** Friends both ways: a asks through the profile's model, b accepts through the notices' model. */
    static void befriend(UserBean a, UserBean b) {
        // `a` asks through `addFriend`; `b` lists its applications and picks the one from `a`
        // (`get()` throws if none arrived, failing the test), then accepts it with the
        // application's id and friend key.
        new PersonalModel().addFriend(a.getToken(), b.getId(), null, "1", "").blockingFirst();
        ChatModel chat = new ChatModel();
        ApplyFriendBean asked = chat.applyFriendList(b.getToken()).blockingFirst().getObject().stream()
                .filter(r -> a.getId().equals(r.getUserId())).findFirst().get();
        chat.agreeFriend(b.getToken(), asked.getId(), "1", asked.getFriendKeyId()).blockingFirst();
    }

    /**
     * The blacklist stores `userId` blocking `blackUser`.
     */
    static boolean blocked(UserBean a, UserBean b) {
        return AppHost.backend.store().table("blacklist").values().stream().anyMatch(r ->
                a.getId().equals(r.get("userId").getAsString()) && b.getId().equals(r.get("blackUser").getAsString()));
    }

    /** The list row showing the name. */
    public static View row(RecyclerView rv, String name) {
        // Only rows currently laid out are scanned, so a row scrolled out of view is not found.
        // The null result is what the tests poll for after a removal.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (AppHost.texts(rv.getChildAt(i)).contains(name)) return rv.getChildAt(i);
        }
        return null;
    }

    @Test
    public void contactsAreSearchedDeletedAndBlocked() {
        UserBean me = user("通讯录主人", "1");
        UserBean gone = user("联系人甲", "1"), shy = user("联系人乙", "1"), stays = user("联系人丙", "1");
        befriend(me, gone);
        befriend(me, shy);
        befriend(me, stays);
        switchTo(me);
        FragmentActivity list = AppHost.start(ChatFriendListActivity.class, null);
        assertTrue(showsSoon(list, "联系人丙"));
        ((EditText) list.findViewById(R.id.et_search)).setText("乙");
        // The search results live in the second fragment and the full list in the first (read at
        // 339), so this index order must match the screen's fragments.
        View found = list.getSupportFragmentManager().getFragments().get(1).getView();
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(found).contains("联系人乙"), 5000));
        assertFalse(AppHost.texts(found).contains("联系人丙"));
        // Cancelling the search brings back the full list used below.
        list.findViewById(R.id.cancel).performClick();

        RecyclerView rv = list.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv);
        // Deleting removes the row and the friendship; the shield action removes the row and adds
        // a blacklist entry.
        row(rv, "联系人甲").findViewById(R.id.tv_delete).performClick();
        SocialJobsTest.confirm();
        assertTrue(AppHost.idleUntil(() -> row(rv, "联系人甲") == null, 5000));
        assertFalse(friends(me, gone));
        row(rv, "联系人乙").findViewById(R.id.tv_shield).performClick();
        SocialJobsTest.confirm();
        assertTrue(AppHost.idleUntil(() -> row(rv, "联系人乙") == null, 5000));
        assertTrue(blocked(me, shy));
        // A freshly started list still shows the untouched friend but not the shielded one.
        assertTrue(showsSoon(AppHost.start(ChatFriendListActivity.class, null), "联系人丙"));
        assertFalse(AppHost.texts(AppHost.start(ChatFriendListActivity.class, null).getWindow().getDecorView()).contains("联系人乙"));
    }

    /** The action icon that the profile adds to its title bar (the last image in it). */
    static View corner(Activity a) {
        // The profile's icons sit in the title bar's third child, and the action icon is the last
        // of them.
        ViewGroup bar = (ViewGroup) ((ViewGroup) a.findViewById(R.id.title_bar)).getChildAt(2);
        return bar.getChildAt(bar.getChildCount() - 1);
    }

    static String setting(UserBean me, UserBean other, String key) {
        // Returns the value of `key` from the first me→other remarks row that has it, or null
        // while none has been written, so `idleUntil` can poll for it.
        synchronized (AppHost.backend.store()) {   // the server writes under the same lock
            return AppHost.backend.store().table("remarks").values().stream()
                    .filter(r -> me.getId().equals(r.get("userId").getAsString()) && other.getId().equals(r.get("friendsId").getAsString()) && r.has(key))
                    .map(r -> r.get(key).getAsString()).findFirst().orElse(null);
        }
    }

    static boolean visible(Activity a, int id) {
        // Waits up to 5 s, since the profile chooses its buttons only after its data loads.
        return AppHost.idleUntil(() -> a.findViewById(id).getVisibility() == View.VISIBLE, 5000);
    }

    @Test
    public void fromAProfileAFriendIsDeletedAndAUserBlacklistedAndBack() {
        UserBean me = user("主页访客", "1"), pal = user("老朋友", "1"), pest = user("烦人精", "1");
        befriend(me, pal);
        switchTo(me);
        Activity page = profile(pal.getId());
        // For a friend the delete button shows; deleting closes the page and removes the store
        // row.
        assertTrue(visible(page, R.id.bt_delete_friend));
        page.findViewById(R.id.bt_delete_friend).performClick();
        SocialJobsTest.confirm();
        assertTrue(AppHost.idleUntil(page::isFinishing, 5000));
        assertFalse(friends(me, pal));

        Activity other = profile(pest.getId());
        assertTrue(visible(other, R.id.bt_add_friend));
        // The corner icon opens the settings screen, where the blacklist switch writes the block.
        // The profile then swaps to the unblock button.
        corner(other).performClick();
        Activity settings = AppHost.follow(3000);
        ((SwitchButton) settings.findViewById(R.id.swi_add_black)).toggle();
        assertTrue(AppHost.idleUntil(() -> blocked(me, pest), 5000));
        assertTrue(visible(other, R.id.bt_unblack));
        // Unblocking brings back the add-friend button and removes the blacklist row.
        other.findViewById(R.id.bt_unblack).performClick();
        SocialJobsTest.confirm();
        assertTrue(visible(other, R.id.bt_add_friend));
        assertFalse(blocked(me, pest));
    }

    @Test
    public void friendSettingsAndARemarkAreKept() {
        UserBean me = user("设置者", "1"), pal = user("被备注", "1");
        befriend(me, pal);
        switchTo(me);
        Activity page = profile(pal.getId());
        assertTrue(showsSoon(page, "暂无备注"));
        corner(page).performClick();
        Activity settings = AppHost.follow(3000);
        ((SwitchButton) settings.findViewById(R.id.swi_see_goods)).toggle();
        // Toggling the goods switch stores "1" under `goodsWatch` for me→pal.
        assertTrue(AppHost.idleUntil(() -> "1".equals(setting(me, pal, "goodsWatch")), 5000));
        settings.findViewById(R.id.remark).performClick();
        Activity remark = AppHost.follow(3000);
        ((EditText) SocialJobsTest.find(remark.findViewById(R.id.et_remark), EditText.class)).setText("大学 同学");
        remark.findViewById(R.id.corner_text).performClick();
        assertTrue(AppHost.idleUntil(remark::isFinishing, 5000));
        assertEquals("大学同学", setting(me, pal, "remark"));
        // The new remark shows in settings, and the profile then gives the nickname on its own
        // labelled line.
        assertTrue(showsSoon(settings, "大学同学"));
        assertTrue(showsSoon(page, "昵称:被备注"));
    }

    /** `me` blacklists `other` through the app's model. */
    static void block(UserBean me, UserBean other) {
        // `blockingFirst` waits for the server's answer, so the entry exists before the test goes
        // on.
        new PersonalModel().putBlackList(me.getToken(), other.getId()).blockingFirst();
    }

    @Test
    public void theBlacklistListsBlockedUsersAndLetsOneGo() {
        UserBean me = user("黑名单主", "1"), a = user("黑甲", "1"), b = user("黑乙", "1");
        block(me, a);
        block(me, b);
        switchTo(me);
        Activity list = AppHost.start(BlacklistActivity.class, null);
        assertTrue(showsSoon(list, "黑甲") && showsSoon(list, "黑乙"));
        RecyclerView rv = list.findViewById(R.id.rv);
        // Releasing one user removes only that row and that entry; the other blocked user stays
        // listed and stored.
        row(rv, "黑甲").findViewById(R.id.tv_un_bind).performClick();
        SocialJobsTest.confirm();
        assertTrue(AppHost.idleUntil(() -> row(rv, "黑甲") == null, 5000));
        assertFalse(blocked(me, a));
        assertTrue(blocked(me, b));
        assertTrue(showsSoon(AppHost.start(BlacklistActivity.class, null), "黑乙"));
    }

    /** Taps the add cell of the screen's photo grid and picks one picture in the image selector. */
    static void pickPhoto(Activity a) throws IOException {
        // Granting the camera permission up front lets the tap go straight to the image selector.
        shadowOf(AppHost.app()).grantPermissions(PermissionUtil.permissionCamera);
        ((RecyclerView) a.findViewById(R.id.rv)).getChildAt(0).findViewById(R.id.iv_pic).performClick();
        // The picture file is written before the result is delivered, because the screen reads the
        // path it is handed.
        File photo = new File(AppHost.app().getCacheDir(), "fake.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // This drains the app-level queue of started activities, and the selector's request is
        // then answered through the screen's for-result queue with one path under `select_result`.
        shadowOf(AppHost.app()).getNextStartedActivity();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(photo.getPath()))));
    }

    @Test
    public void aUserIsReportedWithAReasonAndAPhoto() throws IOException {
        // Reporting runs from the profile's corner icon, through the settings complaint entry and
        // the reasons list, to the details screen.
        UserBean me = user("举报人", "1"), bad = user("卖假货", "1");
        switchTo(me);
        Activity page = profile(bad.getId());
        assertTrue(visible(page, R.id.bt_add_friend));
        corner(page).performClick();
        AppHost.follow(3000).findViewById(R.id.complaint).performClick();
        Activity reasons = AppHost.follow(3000);
        assertTrue(showsSoon(reasons, "发布仿冒品信息"));
        row(reasons.findViewById(R.id.rv), "发布仿冒品信息").findViewById(R.id.item_view).performClick();
        Activity details = AppHost.follow(3000);

        pickPhoto(details);
        details.findViewById(R.id.corner_text).performClick();
        // Sending must close both the details and the reasons screens within 8 s; the stored
        // report then carries the chosen reason and one image.
        assertTrue(AppHost.idleUntil(() -> details.isFinishing() && reasons.isFinishing(), 8000));
        JsonObject report = AppHost.backend.store().table("reports").values().stream()
                .filter(r -> bad.getId().equals(r.get("toUser").getAsString())).findFirst().get();
        assertEquals("发布仿冒品信息", report.get("complaints").getAsString());
        assertEquals(1, report.getAsJsonArray("images").size());
    }

    static long sends(UserBean by) {
        // Counts every bulk-send record the user has in the store.
        return AppHost.backend.store().table("groupSends").values().stream().filter(r -> by.getId().equals(r.get("userId").getAsString())).count();
    }

    @Test
    public void aBulkMessageReachesEachFanWhoOpensItsDetailAndTheSenderDeletesItFromTheHistory() throws IOException {
        UserBean seller = user("群发卖家", "1"), fan1 = user("粉丝一", "1"), fan2 = user("粉丝二", "1");
        // Each fan signs in and follows the seller, so the seller has exactly two fans as
        // recipients.
        for (UserBean f : new UserBean[]{fan1, fan2}) {
            AppHost.signIn(f.getMobile(), "secret");
            follow(seller);
        }
        AppHost.signIn(seller.getMobile(), "secret");
        new PersonalModel().directUpgrade(UserConstant.user_token, "11").blockingFirst();   // the free V1 package sends in bulk
        Activity first = AppHost.start(FirstActivity.class, new Intent(Intent.ACTION_MAIN));   // it listens for the chat connection
        switchTo(seller);
        ((ViewPager) first.findViewById(R.id.vp)).setCurrentItem(2, false);
        first.findViewById(R.id.msg_6).performClick();
        Activity send = AppHost.follow(3000);
        ((EditText) send.findViewById(R.id.et_content)).setText("新品上架");
        pickPhoto(send);
        send.findViewById(R.id.bt_sent).performClick();
        // A successful send lands on the record screen within 8 s, listing two recipients with
        // their names joined in that order.
        Activity record = AppHost.follow(8000);
        assertTrue(record instanceof BulkSendRecordActivity);
        assertTrue(showsSoon(record, "2位粉丝收信人"));
        List<String> shown = AppHost.texts(record.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("新品上架", "粉丝二、粉丝一")));
        // Accepting the previous minute covers a minute boundary: sent at 10:00:59 and checked at
        // 10:01:00, the record shows 10:00 while the clock reads 10:01.
        assertTrue(shown.toString(), shown.contains(new SimpleDateFormat("HH:mm").format(new Date()))
                || shown.contains(new SimpleDateFormat("HH:mm").format(new Date(System.currentTimeMillis() - 60000))));   // sent just now

        switchTo(fan2);
        Activity chat = AppHost.start(UserChatActivity.class, new Intent().putExtra("userId", seller.getId()));
        assertTrue(showsSoon(chat, "新品上架"));
        // The first text view in the chat is the bulk message, and tapping it opens a detail
        // screen that names the sender.
        SocialJobsTest.find(chat.findViewById(R.id.container), TextView.class).performClick();
        Activity details = AppHost.follow(3000);
        assertTrue(showsSoon(details, "来自群发卖家的群发"));
        assertTrue(AppHost.texts(details.getWindow().getDecorView()).contains("新品上架"));

        switchTo(seller);
        Activity history = AppHost.start(BulkSendRecordActivity.class, null);
        assertTrue(showsSoon(history, "新品上架"));
        // Deleting from the history removes the text from the screen and leaves no bulk-send
        // record for the seller.
        history.findViewById(R.id.iv_delete).performClick();
        SocialJobsTest.confirm();
        assertTrue(AppHost.idleUntil(() -> !AppHost.texts(history.getWindow().getDecorView()).contains("新品上架"), 5000));
        assertEquals(0, sends(seller));
    }

    @Test
    public void theChatHistoryIsSearchedByTheOtherSidesName() {
        UserBean talker = user("话痨小王", "1"), listener = user("听众", "1");
        befriend(talker, listener);
        switchTo(talker);
        SocialJobsTest.send(AppHost.start(UserChatActivity.class, new Intent().putExtra("userId", listener.getId())), "周末去看展吗");
        switchTo(listener);
        // The search runs only after the listener's chat client holds a conversation with the
        // talker, since results come from that conversation.
        assertTrue(AppHost.idleUntil(() -> EMClient.getInstance().chatManager().getConversation(talker.getId()) != null, 5000));
        Activity search = AppHost.start(SearchConversationActivity.class, null);
        EditText box = search.findViewById(R.id.et_search);
        // Searching part of the talker's name finds the message, an unknown name clears it, and
        // the clear icon empties the results.
        box.setText("小王");
        assertTrue(showsSoon(search, "周末去看展吗"));
        box.setText("没这人");
        assertTrue(AppHost.idleUntil(() -> !AppHost.texts(search.getWindow().getDecorView()).contains("周末去看展吗"), 5000));
        box.setText("小王");
        assertTrue(showsSoon(search, "周末去看展吗"));
        search.findViewById(R.id.iv_cancel).performClick();   // the clear icon empties the results
        assertTrue(AppHost.idleUntil(() -> !AppHost.texts(search.getWindow().getDecorView()).contains("周末去看展吗"), 5000));
    }

    static boolean toasted(String text) {
        // Polls for up to 5 s until the newest toast has exactly this text.
        return AppHost.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), 5000);
    }

    @Test
    public void noFriendingYourselfAndABlacklistedUserCanNeitherAddNorWrite() {
        UserBean me = user("被骚扰者", "0"), pest = user("骚扰者", "0");
        switchTo(me);
        // On one's own profile the action layout is hidden, and the model also refuses a
        // self-request with its own message.
        Activity own = AppHost.start(OtherUserDetailsActivity.class, new Intent().putExtra("id", me.getId()).putExtra("from", OtherUserDetailsActivity.ONESELF));
        assertTrue(showsSoon(own, "被骚扰者"));
        assertEquals(View.GONE, own.findViewById(R.id.layout).getVisibility());
        assertEquals("不能添加自己为好友", new PersonalModel().addFriend(UserConstant.user_token, me.getId(), null, "1", "").blockingFirst().getMessage());
        block(me, pest);

        switchTo(pest);
        Activity page = profile(me.getId());
        assertTrue(visible(page, R.id.bt_add_friend));
        // The blocked user's request is refused with a toast and no friendship row is written.
        page.findViewById(R.id.bt_add_friend).performClick();
        assertTrue(toasted("对方拒绝添加你为好友"));
        assertFalse(friends(pest, me));
        Activity chat = AppHost.start(UserChatActivity.class, new Intent().putExtra("userId", me.getId()));
        ((EditText) SocialJobsTest.find(chat.findViewById(R.id.container), EditText.class)).setText("在吗在吗");
        // The blocked user also sends a chat message.
        SocialJobsTest.find(chat.findViewById(R.id.container), Button.class).performClick();

        switchTo(me);
        // `assertFalse` over `idleUntil` requires that no conversation from the blocked user
        // appears for the whole 1.5 s.
        assertFalse(AppHost.idleUntil(() -> EMClient.getInstance().chatManager().getConversation(pest.getId()) != null, 1500));
    }

    @Test
    public void emptyRemarkComplaintAndBulkMessageAreRefusedOnScreen() {
        UserBean me = user("空输入", "1"), other = user("对方", "1");
        switchTo(me);
        Activity remark = AppHost.start(RemarkSettingActivity.class, new Intent().putExtra("id", other.getId()).putExtra("remark", ""));
        ((EditText) SocialJobsTest.find(remark.findViewById(R.id.et_remark), EditText.class)).setText("   ");
        remark.findViewById(R.id.corner_text).performClick();
        assertTrue(toasted("请输入备注名"));
        assertFalse(remark.isFinishing());

        Activity complain = AppHost.start(ComplainDetailsActivity.class, new Intent().putExtra("userId", other.getId()).putExtra("content", "其他"));
        // A complaint with no written reason is refused, and no report row for the user is stored.
        complain.findViewById(R.id.corner_text).performClick();
        assertTrue(toasted("请写下您投诉的原因"));
        assertFalse(AppHost.backend.store().table("reports").values().stream().anyMatch(r -> other.getId().equals(r.get("toUser").getAsString())));

        Activity bulk = AppHost.start(BulkSendActivity.class, null);
        // An empty bulk send is refused first; with text but no fans it is refused again, and no
        // record is stored.
        bulk.findViewById(R.id.bt_sent).performClick();
        assertTrue(toasted("请输入群发的内容或者图片"));
        ((EditText) bulk.findViewById(R.id.et_content)).setText("有人吗");
        bulk.findViewById(R.id.bt_sent).performClick();
        assertTrue(toasted("您当前没有粉丝"));
        assertEquals(0, sends(me));
    }

    @Test
    public void aRequestWithANoteIsAcceptedFromTheNotices() {
        // The two users are made with different last arguments to `user`, and the second one's add
        // tap brings up a note dialog instead of adding at once.
        UserBean asker = user("求友者", "0");
        UserBean picky = user("要验证", "1");
        switchTo(asker);
        Activity page = profile(picky.getId());
        assertTrue(showsSoon(page, "要验证"));
        page.findViewById(R.id.bt_add_friend).performClick();
        Dialog note = ShadowDialog.getLatestDialog();
        ((EditText) note.findViewById(R.id.et_content)).setText("我是求友者");
        // Sending the note must close the dialog within 5 s.
        note.findViewById(R.id.bt_sent).performClick();
        assertTrue(AppHost.idleUntil(() -> !note.isShowing(), 5000));

        switchTo(picky);
        Activity notices = AppHost.start(FriendsNoticeActivity.class, null);
        assertTrue(showsSoon(notices, "我是求友者"));
        assertTrue(AppHost.texts(notices.getWindow().getDecorView()).contains("求友者"));
        // Accepting from the notices changes the button label and writes friendship rows in both
        // directions.
        notices.findViewById(R.id.button_bg).performClick();
        TextView button = notices.findViewById(R.id.button);
        assertTrue(AppHost.idleUntil(() -> "已添加".contentEquals(button.getText()), 5000));
        assertTrue(friends(picky, asker) && friends(asker, picky));
        ((RecyclerView) notices.findViewById(R.id.rv)).getAdapter().notifyDataSetChanged();   // the row is drawn again, as after a scroll
        // `assertFalse` over `idleUntil` means the label stayed at the accepted text for the full
        // second after the redraw, so it comes from the row's data and not only from the tapped
        // view.
        assertFalse(AppHost.idleUntil(() -> !"已添加".contentEquals(((TextView) notices.findViewById(R.id.button)).getText()), 1000));
    }
}
