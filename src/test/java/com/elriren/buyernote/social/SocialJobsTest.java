/*
 * Checks following and one-to-one chat between two accounts made by user. Each test signs in as
 * one side with switchTo, acts through that side's screens, then switches to the other side to see
 * the result. user, switchTo and send are also called from MessagesJobsTest. Sent messages are
 * confirmed in the backend's chatMessages table before a test goes on, and the chat session is
 * closed after every test.
 */
package com.elriren.buyernote.social;

import static com.elriren.buyernote.host.AppHost.showsSoon;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.elriren.buyernote.R;
import com.elriren.buyernote.host.AppHost;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.UserBean;
import com.elriren.buyernote.mvvm.ui.activity.FirstActivity;
import com.elriren.buyernote.mvvm.ui.activity.OtherUserDetailsActivity;
import com.elriren.buyernote.mvvm.ui.activity.UserChatActivity;
import com.elriren.buyernote.mvvm.ui.util.em.EMHelper;
import com.hyphenate.chat.EMClient;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicLong;

/** On a phone-sized screen (the messages tab lists conversations below its shortcuts). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class SocialJobsTest {
    /**
     * Phone numbers for new accounts: incrementAndGet gives 13900001001 to the first user in the
     * JVM and 13900001002 to the next. Being static, the counter carries across tests and across
     * both test classes that call user.
     */
    private static final AtomicLong phones = new AtomicLong(13900001000L);

    @BeforeClass
    public static void backend() {
        AppHost.startBackend();
    }

    @After
    public void chatOut() {
        EMHelper.getInstance().EMLoginOut();
    }

    /** A new account, named and set through the app's profile models; verify "0" lets anyone befriend it at once. */
    static UserBean user(String nickName, String verify) {
        // A fresh number on each call keeps the accounts of different tests apart.
        UserBean u = AppHost.signIn(String.valueOf(phones.incrementAndGet()), "secret");
        PersonalModel model = new PersonalModel();
        // Only the nickname is set; the other profile fields go as null. blockingFirst waits for
        // the reply, so the name and the verify setting are saved before the account is returned.
        model.modifyInfo(u.getToken(), nickName, null, null, null, null, null, null, null).blockingFirst();
        model.addFriendState(u.getToken(), verify).blockingFirst();
        return u;
    }

    /** Signs in as the user, chat included, as the login screen does (LoginFragment.loginResult). */
    static void switchTo(UserBean u) {
        // Chat holds one signed-in user at a time, so the previous one is logged out before u's
        // app account and then u's chat account are signed in.
        EMHelper.getInstance().EMLoginOut();
        AppHost.signIn(u.getMobile(), "secret");
        EMHelper.getInstance().EMLogin(u.getId());
        // The chat login may finish later, so this waits up to 5000 ms until the chat client
        // reports u's id as its current user, and fails otherwise.
        assertTrue(AppHost.idleUntil(() -> u.getId().equals(EMClient.getInstance().getCurrentUser()), 5000));
    }

    static Activity profile(String id) {
        return AppHost.start(OtherUserDetailsActivity.class, new Intent().putExtra("id", id).putExtra("from", "others"));
    }

    /** Confirms the open HintText dialog. */
    static void confirm() {
        // Takes the latest dialog Robolectric recorded, so it must be called right after the click
        // that opens one; if no dialog was shown, getLatestDialog gives null and the next line
        // throws.
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.button).performClick();
    }

    @Test
    public void followAUserThenTheirFansAndMyFollowsListEachOther() {
        // Only the follow button is used here, so the two verify settings do not come into play.
        UserBean seller = user("花花卖家", "0");
        UserBean buyer = user("小买", "1");
        switchTo(buyer);
        Activity page = profile(seller.getId());
        assertTrue(showsSoon(page, "花花卖家"));
        android.widget.TextView follow = page.findViewById(R.id.bt_follow);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        // Following is confirmed through a dialog, and the button text changes only after that
        // confirmation and the backend's reply, hence the wait.
        confirm();
        assertTrue(AppHost.idleUntil(() -> "取消关注".contentEquals(follow.getText()), 5000));

        assertTrue(showsSoon(fromMe(R.id.tv_follow), "花花卖家"));
        switchTo(seller);
        assertTrue(showsSoon(fromMe(R.id.tv_fans_num), "小买"));
        // Following is one-way: the buyer is among the seller's fans but not among the seller's
        // follows.
        assertFalse(AppHost.texts(fromMe(R.id.tv_follow).getWindow().getDecorView()).contains("小买"));
    }

    /** Taps the figure on the Me tab and returns the list it opens. */
    static Activity fromMe(int figure) {
        // Page 3 holds tv_invitation_code. Climbing from it to the ViewPager's direct child gives
        // that page's root, so figure is looked up only inside that page. If tv_invitation_code
        // were outside the pager, the climb would pass the window's root and the cast would fail.
        Activity first = AppHost.start(FirstActivity.class, new Intent());
        ((ViewPager) first.findViewById(R.id.vp)).setCurrentItem(3);
        View me = first.findViewById(R.id.tv_invitation_code);
        while (me.getParent() != first.findViewById(R.id.vp)) me = (View) me.getParent();
        me.findViewById(figure).performClick();
        return AppHost.follow(3000);
    }

    @Test
    public void twoFriendsChatBothWaysAndTheMessagesTabCountsUnread() {
        // Both accounts use verify "0", so tapping add friend befriends at once.
        UserBean a = user("阿甲", "0");
        UserBean b = user("阿乙", "0");
        switchTo(a);
        Activity page = profile(b.getId());
        assertTrue(showsSoon(page, "阿乙"));
        page.findViewById(R.id.bt_add_friend).performClick();
        View message = page.findViewById(R.id.bt_send_message);
        // The send-message button turns visible only once the friendship is in place, so the test
        // waits for it before clicking.
        assertTrue(AppHost.idleUntil(() -> message.getVisibility() == View.VISIBLE, 5000));
        message.performClick();
        Activity chat = AppHost.follow(3000);
        assertTrue(chat instanceof UserChatActivity);
        send(chat, "你好,在吗");

        switchTo(b);
        // b opens the messages tab on page 2; the badge "1" and the chat client's unread count of
        // 1 both come from a's single message.
        Activity first = AppHost.start(FirstActivity.class, new Intent(Intent.ACTION_MAIN));
        ((ViewPager) first.findViewById(R.id.vp)).setCurrentItem(2, false);
        assertTrue(showsSoon(first, "你好,在吗"));
        assertTrue(AppHost.texts(first.getWindow().getDecorView()).contains("1"));
        assertEquals(1, EMClient.getInstance().chatManager().getUnreadMessageCount());
        // Opening the conversation marks it read, so the unread count must drop from 1 to 0.
        first.findViewById(R.id.item_view).performClick();
        Activity reply = AppHost.follow(3000);
        assertTrue(showsSoon(reply, "你好,在吗"));
        assertEquals(0, EMClient.getInstance().chatManager().getUnreadMessageCount());
        send(reply, "在的");

        switchTo(a);
        // Back as a, opening the chat with b by userId must show b's reply.
        assertTrue(showsSoon(AppHost.start(UserChatActivity.class, new Intent().putExtra("userId", b.getId())), "在的"));
    }

    public static void send(Activity chat, String text) {
        // The first EditText and the first Button found depth-first under R.id.container are taken
        // as the input and the send button.
        ViewGroup root = chat.findViewById(R.id.container);
        ((EditText) find(root, EditText.class)).setText(text);
        find(root, Button.class).performClick();
        // Returns only once the backend's chatMessages table holds a row whose "text" equals the
        // message, and fails after 5000 ms.
        assertTrue(AppHost.idleUntil(() -> AppHost.backend.store().table("chatMessages").values().stream()
                .anyMatch(m -> text.equals(m.get("text").getAsString())), 5000));
    }

    static View find(View v, Class<?> type) {
        // Searches depth-first in pre-order: v itself is tested first, then each child in index
        // order, and the first match is returned. null means nothing under v matched.
        if (type.isInstance(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
