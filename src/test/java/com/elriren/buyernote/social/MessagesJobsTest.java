/*
 * Checks the messages tab under Robolectric against the backend that AppHost starts. Other users'
 * actions are made as direct HTTP calls through call. The test then signs in as the account they
 * target, opens FirstActivity on page 2 with messagesTab, and polls the badges and the bottom
 * tab's count with badgeShows and chatTabShows. Accounts come from SocialJobsTest's user and
 * switchTo, so each test signs in through switchTo or AppHost.signIn before it opens a screen. The
 * chat session is ended after every test.
 */
package com.elriren.buyernote.social;

import static com.elriren.buyernote.host.AppHost.showsSoon;
import static com.elriren.buyernote.social.SocialJobsTest.switchTo;
import static com.elriren.buyernote.social.SocialJobsTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.host.AppHost;
import com.elriren.buyernote.mvvm.model.entity.UserBean;
import com.elriren.buyernote.mvvm.ui.activity.AddFansListActivity;
import com.elriren.buyernote.mvvm.ui.activity.BulkSendActivity;
import com.elriren.buyernote.mvvm.ui.activity.ChatFriendListActivity;
import com.elriren.buyernote.mvvm.ui.activity.ChatGiveAndCommentActivity;
import com.elriren.buyernote.mvvm.ui.activity.ChatSearchStrangeActivity;
import com.elriren.buyernote.mvvm.ui.activity.FirstActivity;
import com.elriren.buyernote.mvvm.ui.activity.FriendsNoticeActivity;
import com.elriren.buyernote.mvvm.ui.activity.OffLineActivity;
import com.elriren.buyernote.mvvm.ui.activity.UserLoginActivity;
import com.elriren.buyernote.mvvm.ui.activity.WebViewActivity;
import com.elriren.buyernote.mvvm.ui.util.em.EMHelper;
import com.elriren.buyernote.mvvm.ui.widget.layout.bottom.AlphaTabsIndicator;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.chat.EMClient;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** The messages tab: its badges, the bottom tab's chat badge, likes and comments received, shortcuts, forced offline; contacts' letter headers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class MessagesJobsTest {

    /**
     * Called once for the whole class, before any test runs, rather than before each test.
     */
    @BeforeClass
    public static void backend() {
        AppHost.startBackend();
    }

    @After
    public void chatOut() {
        // Runs after every test, pass or fail, so a test that stops early does not leave its chat
        // user signed in for the next one.
        EMHelper.getInstance().EMLoginOut();
    }

    /** What another user (or device) does: a call to the backend as the app makes it. */
    static JsonObject call(String token, String path, String... fields) throws IOException {
        // Builds a form body from name/value pairs, so fields must have an even length; with an
        // odd count, reading fields[i + 1] throws ArrayIndexOutOfBoundsException. For ("type",
        // "1", "typeId", "42") the body is type=1&typeId=42. Each value is URL-encoded as UTF-8,
        // and names are sent as given.
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2)
            form.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        HttpURLConnection http = (HttpURLConnection) new URL(AppHost.backend.baseUrl() + path).openConnection();
        // Enabling output makes HttpURLConnection send a POST, which is how the form body below
        // reaches the backend.
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The token goes into the Authorization header as it is; with null, as in the
        // second-device test, no header is sent.
        if (token != null) http.setRequestProperty("Authorization", token);
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        // HttpURLConnection throws IOException here for an error status, so a refused call fails
        // the test rather than returning. The body must be a JSON object; callers read fields such
        // as "object" from it.
        try (InputStream in = http.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    static Activity messagesTab() {
        // ACTION_MAIN starts the home screen as a launcher would. Passing false switches the
        // ViewPager without smooth scrolling, so page 2 is current before the method returns.
        Activity first = AppHost.start(FirstActivity.class, new Intent(Intent.ACTION_MAIN));
        ((ViewPager) first.findViewById(R.id.vp)).setCurrentItem(2, false);
        return first;
    }

    static boolean chatTabShows(Activity first, int n) {
        // Takes the bottom indicator's tab at index 2 and reads its private field "number" by
        // reflection. It polls until that equals n or 5000 ms pass, and gives false on timeout
        // rather than throwing.
        View tab = ((AlphaTabsIndicator) first.findViewById(R.id.ati)).getTabView(2);
        return AppHost.idleUntil(() -> (int) ReflectionHelpers.getField(tab, "number") == n, 5000);
    }

    static boolean badgeShows(Activity first, int id, String n) {
        // Polls for up to 5000 ms until n is among the texts AppHost.texts collects under the view
        // with this id; the caller's assertTrue turns a timeout into a failure.
        return AppHost.idleUntil(() -> AppHost.texts(first.findViewById(id)).contains(n), 5000);
    }

    @Test
    public void likesCommentsFansAndRequestsAreCountedUntilTheLikesAndCommentsAreRead() throws IOException {
        // Both accounts use verify "1" rather than "0", so the fan's friend request below waits
        // for the author instead of being accepted at once.
        UserBean author = user("帖主", "1"), fan = user("路人丁", "1");
        // The "object" field of the reply carries the new post's id, which the comment and the
        // like below pass as topicId and typeId.
        String post = call(author.getToken(), "biz/friendCircle/add", "content", "今日上新").get("object").getAsString();
        call(fan.getToken(), "biz/comment/add", "topicId", post, "content", "好看");
        // The comment and this like are the two items ivwb_1 must show below; the follow that
        // comes next is the one new fan under ivwb_2.
        call(fan.getToken(), "biz/zan/add", "type", "1", "typeId", post);
        call(fan.getToken(), "biz/friends/add", "relation_type", "2", "follow_user", author.getId());
        call(fan.getToken(), "biz/friends/add", "relation_type", "1", "friendId", author.getId(), "validateInfo", "你好");
        // The test signs in as the author only now, so all four events are already in the backend
        // when the messages tab first loads.
        switchTo(author);

        Activity first = messagesTab();
        assertTrue(badgeShows(first, R.id.ivwb_1, "2"));
        assertTrue(badgeShows(first, R.id.ivwb_2, "1"));
        assertTrue(chatTabShows(first, 4));   // 2 likes and comments + 1 new fan + 1 friend request
        first.findViewById(R.id.msg_1).performClick();
        Activity received = AppHost.follow(3000);
        assertTrue(received instanceof ChatGiveAndCommentActivity);
        assertTrue(showsSoon(received, "好看"));
        assertTrue(AppHost.texts(received.getWindow().getDecorView()).contains("路人丁"));
        // Once the likes-and-comments screen has been opened, the tab count drops from 4 to 2:
        // those two items are read, while the new fan and the friend request still count.
        assertTrue(chatTabShows(first, 2));

        // A comment made after the read must give "1" on a newly started messages tab, not "3", so
        // ivwb_1 counts only what arrived since the screen was opened.
        call(fan.getToken(), "biz/comment/add", "topicId", post, "content", "再来一条");
        assertTrue(badgeShows(messagesTab(), R.id.ivwb_1, "1"));
    }

    @Test
    public void theAssistantRowOpensAChatThatDeliversMessages() {
        switchTo(user("有问题", "1"));
        Activity first = messagesTab();
        // The assistant row may appear only after the tab loads, so the test waits until it both
        // exists and is shown before clicking it.
        assertTrue(AppHost.idleUntil(() -> first.findViewById(R.id.assistant) != null && first.findViewById(R.id.assistant).isShown(), 5000));
        first.findViewById(R.id.assistant).performClick();
        Activity chat = AppHost.follow(3000);
        SocialJobsTest.send(chat, "怎么提现");   // the stand-in holds it for the assistant
        // The message is checked in the backend's chatMessages table: at least one row must have
        // "to" equal to 33009.
        assertTrue(AppHost.backend.store().table("chatMessages").values().stream().anyMatch(m -> "33009".equals(m.get("to").getAsString())));
    }

    @Test
    public void eachShortcutOfTheMessagesTabOpensItsScreen() {
        // Signs in by phone number without setting a profile. This number is 1000 above the first
        // number user hands out (13900001001), so the counter reaches it only after 1001 calls to
        // user.
        AppHost.signIn("13900002001", "secret");
        Activity first = messagesTab();
        // ids and screens are parallel arrays: the shortcut at index i must open screens[i], so
        // both keep the same length and order. Class names are compared rather than using
        // instanceof, so a subclass of the expected screen fails.
        int[] ids = {R.id.notice, R.id.friends, R.id.add_friends, R.id.msg_1, R.id.msg_2, R.id.msg_6, R.id.msg_3};
        Class<?>[] screens = {FriendsNoticeActivity.class, ChatFriendListActivity.class, ChatSearchStrangeActivity.class,
                ChatGiveAndCommentActivity.class, AddFansListActivity.class, BulkSendActivity.class, WebViewActivity.class};
        for (int i = 0; i < ids.length; i++) {
            first.findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(), AppHost.follow(3000).getClass().getName());
        }
    }

    @Test
    public void signingInToChatOnASecondDeviceForcesThisOneOffline() throws IOException {
        UserBean me = user("双机用户", "1");
        switchTo(me);
        messagesTab();
        // A chat login for the same user id, made without a token, is the second device; the app
        // is expected to answer by opening OffLineActivity within 5000 ms.
        call(null, "chat/login", "username", me.getId());   // the same account on another phone
        Activity off = AppHost.follow(5000);
        assertTrue(off instanceof OffLineActivity);
        assertTrue(showsSoon(off, off.getString(R.string.conflict_text)));
        // Pressing the button must sign out of both the app (UserConstant.isLogin false) and chat
        // (no current EMClient user); the test polls for both together.
        off.findViewById(R.id.popupwindow_off_line_b).performClick();
        assertTrue(AppHost.idleUntil(() -> !UserConstant.isLogin && EMClient.getInstance().getCurrentUser() == null, 5000));

        Activity first = messagesTab();   // signed out, the tab sends its shortcuts to sign-in, help excepted
        first.findViewById(R.id.friends).performClick();
        assertTrue(AppHost.follow(3000) instanceof UserLoginActivity);
        first.findViewById(R.id.msg_4).performClick();
        assertTrue(AppHost.follow(3000) instanceof WebViewActivity);
    }

    @Test
    public void contactsAreListedByInitialUnderOneLetterHeaderEach() {
        UserBean me = user("通讯录", "1");
        // Two Latin and two Chinese names, added out of order, so the test covers both the list's
        // sorting and its grouping; befriend is expected to make each one a contact of me.
        for (String name : new String[]{"张伟", "Amy", "李雷", "Andy"}) FriendsJobsTest.befriend(me, user(name, "1"));
        switchTo(me);
        FragmentActivity list = AppHost.start(ChatFriendListActivity.class, null);
        RecyclerView rv = list.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv);
        // Waits up to 5000 ms until all four rows are laid out.
        assertTrue(AppHost.idleUntil(() -> rv.getChildCount() == 4, 5000));
        // The expected order puts the Latin initials first, then the two Chinese names in the
        // order shown.
        String[] names = {"Amy", "Andy", "李雷", "张伟"};
        for (int i = 0; i < names.length; i++) {
            assertTrue(AppHost.texts(rv.getChildAt(i)).contains(names[i]));
            // A row has a letter header when its top decoration height is above zero. Every row
            // but Andy's needs one: Andy shares the initial A with Amy just above it, while 李雷 and
            // 张伟 each start a group of their own.
            assertEquals(!"Andy".equals(names[i]), rv.getLayoutManager().getTopDecorationHeight(rv.getChildAt(i)) > 0);
        }
    }
}
