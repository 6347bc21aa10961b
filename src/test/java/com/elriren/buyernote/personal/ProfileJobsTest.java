/*
 * Robolectric tests that drive the "me" tab and the profile, password, bank-card and withdrawal
 * screens against a backend that AppHost starts once per class. Each test signs in through AppHost
 * first, and every server call made after that carries the token of whichever account signed in
 * last. Views are reached by id, or by visible label through click and all, which other test
 * classes in this package also reuse. Results are read from TextViews, the clipboard, the latest
 * toast and the activity that follow() reports as started next.
 */
package com.elriren.buyernote.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.host.AppHost;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.UserBean;
import com.elriren.buyernote.mvvm.ui.activity.FirstActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalModifyActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalModifySettingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    /**
     * Runs once before any test here; every test depends on the backend being up.
     */
    @BeforeClass
    public static void backend() {
        AppHost.startBackend();
    }

    /**
     * The cast fails with ClassCastException if the view is not a TextView, and a missing id gives
     * a NullPointerException.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Needs a prior signIn for the same user. Page index 3 is the one this helper expects to hold
     * the profile. The wait compares the shown invitation code with the user's, so it returns once
     * that page has loaded. The result of idleUntil is ignored here, so callers check the text
     * again themselves.
     */
    private static Activity meTab(UserBean user) {
        AppHost.announceNetwork();
        Activity first = AppHost.start(FirstActivity.class, new Intent());
        ((ViewPager) first.findViewById(R.id.vp)).setCurrentItem(3);
        AppHost.idleUntil(() -> user.getInviteId().equals(text(first, R.id.tv_invitation_code)), 3000);
        return first;
    }

    @Test
    public void meTabShowsTheProfileAndCopiesTheInvitationCode() {
        UserBean user = AppHost.signIn("13800001701", "secret1");
        Activity me = meTab(user);
        assertEquals(user.getInviteId(), text(me, R.id.tv_invitation_code));
        // The click should both put the code on the system clipboard and show a toast made of a
        // fixed prefix plus the code.
        me.findViewById(R.id.copy_invitation_code).performClick();
        ClipboardManager cm = (ClipboardManager) AppHost.app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(user.getInviteId(), cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制邀请码:" + user.getInviteId(), ShadowToast.getTextOfLatestToast());
        me.findViewById(R.id.coupon).performClick();
        // follow waits up to 3000 ms for the next started activity, and a fresh account's coupon
        // page must show the empty-list text.
        assertTrue(AppHost.texts(AppHost.follow(3000).getWindow().getDecorView()).contains("暂无可用优惠券"));
    }

    @Test
    public void meTabCountsFollowsFansFriendsTheBlacklistAndUnpaidOrders() {
        // Order matters here: each model call passes UserConstant.user_token as it stands at that
        // moment, so the signIn calls decide which account acts.
        String me = AppHost.signIn("13800001704", "secret1").getId();
        PersonalModel model = new PersonalModel();
        String other = AppHost.signIn("13800001705", "secret1").getId();
        // Acting as the second account: it follows the first account, which gives the first
        // account one fan.
        model.followFriend(UserConstant.user_token, null, me, "2").blockingFirst();
        model.addFriendState(UserConstant.user_token, "0").blockingFirst();   // befriended without a request
        // The second account lists goods with a single size package. getObject yields the goods id
        // that the purchase below uses.
        String goods = model.releasegoods(UserConstant.user_token, "帆布包", "60", null, "[]", "[{\"name\":\"均码\",\"price\":\"60\"}]",
                "好看", null, "1", "5", "2").blockingFirst().getObject();
        // Signing back in as the first account, the following calls give it one follow, one
        // friend, one blacklist entry and one unpaid order.
        UserBean user = AppHost.signIn("13800001704", "secret1");
        model.followFriend(UserConstant.user_token, null, other, "2").blockingFirst();
        model.addFriend(UserConstant.user_token, other, null, "1", null).blockingFirst();
        model.putBlackList(UserConstant.user_token, other).blockingFirst();
        String address = model.addAddress(UserConstant.user_token, "体育西路1号", "0", "13912345678", "张三", null, "广东省广州市天河区")
                .blockingFirst().getObject().getId();
        model.buygoods(UserConstant.user_token, "[{\"goodsId\":\"" + goods + "\",\"packageId\":\"p1\",\"count\":1}]", address, "{}", "0").blockingFirst();
        Activity tab = meTab(user);
        // Each of the five counters must read "1". The message is the view's resource entry name,
        // so a failure names the counter.
        for (int id : new int[]{R.id.tv_fans_num, R.id.tv_follow, R.id.tv_friend_num, R.id.tv_black_list_num, R.id.tv_payment_num}) {
            assertEquals(AppHost.app().getResources().getResourceEntryName(id), "1", text(tab, id));
        }
    }

    @Test
    public void editingTheNickNameShowsOnTheProfile() {
        UserBean user = AppHost.signIn("13800001702", "secret1");
        Activity me = meTab(user);
        // Walks up from the invitation code until the parent is the ViewPager. That yields the me
        // page's root, so the icon lookup cannot hit an R.id.icon on another page.
        android.view.View page = me.findViewById(R.id.tv_invitation_code);
        while (page.getParent() != me.findViewById(R.id.vp)) page = (android.view.View) page.getParent();
        page.findViewById(R.id.icon).performClick();
        Activity profile = AppHost.follow(3000);
        assertTrue(String.valueOf(profile), profile instanceof PersonalModifyActivity);
        profile.findViewById(R.id.nickName).performClick();
        Activity edit = AppHost.follow(3000);
        assertTrue(edit instanceof PersonalModifySettingActivity);
        ((TextView) edit.findViewById(R.id.et_user_name)).setText("小买手");
        // The done button is found by its label through click, not by an id.
        click(edit, "完成");
        // The waits run in order: the edit screen finishes, then the profile shows the new name,
        // then the me tab does.
        AppHost.idleUntil(edit::isFinishing, 3000);
        AppHost.idleUntil(() -> "小买手".equals(text(profile, R.id.tv_nick_name)), 3000);
        assertEquals("小买手", text(profile, R.id.tv_nick_name));
        AppHost.idleUntil(() -> AppHost.texts(me.getWindow().getDecorView()).contains("小买手"), 3000);
        assertTrue(AppHost.texts(me.getWindow().getDecorView()).contains("小买手"));
    }

    @Test
    public void rulesAndErrorsTheScreensShow() {
        AppHost.signIn("13800001703", "secret1");
        Activity edit = AppHost.start(PersonalModifySettingActivity.class, new Intent().putExtra("type", 1));
        ((TextView) edit.findViewById(R.id.et_user_name)).setText("  ");
        click(edit, "完成");
        assertEquals("昵称不能为空!", ShadowToast.getTextOfLatestToast());

        Activity pass = AppHost.start(com.elriren.buyernote.mvvm.ui.activity.PersonalAccountPassWordActivity.class, new Intent());
        ((TextView) pass.findViewById(R.id.et_old_pass)).setText("wrong1");
        ((TextView) pass.findViewById(R.id.et_new_pass)).setText("secret2");
        ((TextView) pass.findViewById(R.id.et_again_pass)).setText("secret3");
        // A mismatch between the new password and its repeat is caught before any server call, so
        // the toast is checked at once.
        click(pass, "完成");
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        ((TextView) pass.findViewById(R.id.et_again_pass)).setText("secret2");
        // A wrong old password only shows after the server answers, so this step waits for the
        // toast.
        click(pass, "完成");
        AppHost.idleUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()), 3000);
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());

        Activity add = AppHost.start(com.elriren.buyernote.mvvm.ui.activity.AddBankActivity.class, new Intent());
        ((TextView) add.findViewById(R.id.et_name)).setText("张三");
        ((TextView) add.findViewById(R.id.et_bank_num)).setText("62220202");
        ((TextView) add.findViewById(R.id.et_id_num)).setText("11010119900101123X");
        add.findViewById(R.id.next).performClick();
        assertEquals("请输入正确的银行卡号码", ShadowToast.getTextOfLatestToast());

        Activity drawing = AppHost.start(com.elriren.buyernote.mvvm.ui.activity.PersonalDrawingActivity.class, new Intent());
        ((TextView) drawing.findViewById(R.id.et_amount)).setText("5");
        drawing.findViewById(R.id.tv_drawing).performClick();
        assertEquals("没有可用的提款金额!", ShadowToast.getTextOfLatestToast());
    }

    /** The views of this type under the group, in view order. */
    static <T> List<T> all(android.view.View v, Class<T> type) {
        // Pre-order depth-first walk that includes v itself. A view with no match gives an empty
        // list, never null.
        List<T> out = new java.util.ArrayList<>();
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.addAll(all(((android.view.ViewGroup) v).getChildAt(i), type));
        }
        return out;
    }

    /** Clicks the view that shows this text. */
    static void click(Activity a, String label) {
        // Breadth-first from the decor view, so the shallowest match wins, and among equals the
        // first in child order. Only shown TextViews (buttons included) whose text equals label
        // exactly can match.
        java.util.ArrayDeque<android.view.View> todo = new java.util.ArrayDeque<>();
        todo.add(a.getWindow().getDecorView());
        while (!todo.isEmpty()) {
            android.view.View v = todo.poll();
            if (v instanceof TextView && label.contentEquals(((TextView) v).getText()) && v.isShown()) {
                v.performClick();
                return;
            }
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) todo.add(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
        // Failing here names the label that no shown view carried.
        throw new AssertionError("no " + label);
    }
}
