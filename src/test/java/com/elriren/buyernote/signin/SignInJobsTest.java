/*
 * Drives each sign-in flow through the app's real activities under Robolectric, against a backend
 * that AppHost starts once for the whole class. Each test begins signed out. The static helpers
 * find a fragment's view, fill fields, read the latest toast, request SMS codes and look up stored
 * users. Tests move between screens with AppHost.follow and wait for asynchronous results with
 * AppHost.idleUntil. They then check UserConstant, LocalCache and the backend's store. Every test
 * uses its own phone numbers, because the backend's store outlives a single test.
 */
package com.elriren.buyernote.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.host.AppHost;
import com.elriren.buyernote.mvvm.model.entity.UserBean;
import com.elriren.buyernote.mvvm.ui.activity.FirstActivity;
import com.elriren.buyernote.mvvm.ui.activity.GuideActivity;
import com.elriren.buyernote.mvvm.ui.activity.InputInvitationCodeActivity;
import com.elriren.buyernote.mvvm.ui.activity.LaunchActivity;
import com.elriren.buyernote.mvvm.ui.activity.OffLineActivity;
import com.elriren.buyernote.mvvm.ui.activity.OtherUserDetailsActivity;
import com.elriren.buyernote.mvvm.ui.activity.ResetPassWordActivity;
import com.elriren.buyernote.mvvm.ui.activity.UserLoginActivity;
import com.elriren.buyernote.mvvm.ui.fragment.LoginFragment;
import com.elriren.buyernote.mvvm.ui.fragment.RegisterFragment;
import com.elriren.buyernote.mvvm.ui.util.Base64;
import com.elriren.buyernote.mvvm.ui.util.LocalCache;
import com.elriren.buyernote.mvvm.ui.util.LoginHelper;
import com.elriren.buyernote.mvvm.ui.util.QRCodeHelp;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.buyernote.mvvm.ui.widget.layout.bottom.AlphaTabsIndicator;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

/** The sign-in jobs, each through the app's own screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {
    /**
     * Matches the intent a home-screen tap sends; the splash tests start LaunchActivity with it so
     * it takes its normal launch path.
     */
    static final Intent LAUNCHER = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);

    /**
     * Runs once per class, so users created by one test stay in the store for later tests.
     */
    @BeforeClass
    public static void backend() {
        AppHost.startBackend();
    }

    @Before
    public void signedOut() {
        // Clears the saved login before every test; tests that need a signed-in user call
        // AppHost.signIn themselves.
        LocalCache.outSignClean();
        AppHost.announceNetwork();
    }

    /** The login screen a user reaches from the first login page's phone button. */
    static FragmentActivity loginScreens() {
        // Starts the first login page with no intent; tapping the phone button opens the screen
        // that holds the login and register pages.
        Activity first = AppHost.start(UserLoginActivity.class, null);
        first.findViewById(R.id.login_phone).performClick();
        // follow returns the next started activity, waiting up to 3000 ms; the cast holds because
        // both pages are fragments of one FragmentActivity.
        return (FragmentActivity) AppHost.follow(3000);
    }

    /**
     * Returns the root view of the first attached fragment of the given class; it throws
     * AssertionError so that a missing page fails the test with a clear message instead of a
     * NullPointerException.
     */
    static View page(FragmentActivity activity, Class<? extends Fragment> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /**
     * Sets the text directly, with no key events; the cast assumes the id names a TextView or an
     * EditText.
     */
    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    static String toast() {
        // Null when no toast has been shown yet, which the equals calls in the wait conditions
        // tolerate.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the code button and gives the new code the stand-in texted to the phone. */
    static String askCode(View root, String phone) {
        // Records the code already held for this phone (null before the first request) so the wait
        // below can tell a freshly sent code from an old one.
        String before = AppHost.backend.sentCode(phone);
        // The phone must already be typed into the page, since the button reads it from the form
        // rather than from the phone parameter.
        root.findViewById(R.id.getcode).performClick();
        // The wait's result is ignored; if the backend resent the same code, the wait uses its
        // full 3000 ms and the old code is returned.
        AppHost.idleUntil(() -> AppHost.backend.sentCode(phone) != null && !AppHost.backend.sentCode(phone).equals(before), 3000);
        return AppHost.backend.sentCode(phone);
    }

    static Store.User user(String phone) {
        // Calling equals on phone keeps users with a null mobile from throwing.
        return AppHost.backend.store().find(u -> phone.equals(u.mobile));
    }

    @Test
    public void theGuideShowsOnTheFirstRunOnly() {
        AppHost.start(LaunchActivity.class, LAUNCHER);
        // No guide flag is saved at this point, so the splash opens the guide.
        assertTrue(AppHost.follow(5000) instanceof GuideActivity);
        AppHost.start(LaunchActivity.class, LAUNCHER);
        // The first launch saved the guide flag, so the second launch goes straight to the home
        // screen.
        assertTrue(AppHost.follow(5000) instanceof FirstActivity);
    }

    @Test
    public void registerWithSmsCodeAndInvitationCode() {
        UserBean inviter = AppHost.signIn("13900000020", "inviter20");
        // The inviter only supplies an invite id; the new account registers while signed out.
        LocalCache.outSignClean();
        String phone = "13900000021";
        FragmentActivity screens = loginScreens();
        View register = page(screens, RegisterFragment.class);
        type(register, R.id.et_phone, "139 0000 0021");
        type(register, R.id.et_code, askCode(register, phone));
        type(register, R.id.et_pass, "secret21");
        type(register, R.id.et_invitation_code, inviter.getInviteId());
        register.findViewById(R.id.register).performClick();

        // The login screens finishing is the sign-of success that the tests wait for.
        assertTrue(AppHost.idleUntil(screens::isFinishing, 5000));
        assertTrue(UserConstant.isLogin);
        assertEquals(phone, LocalCache.getPhone());
        // The invitation code links the new user to the inviter through the stored firstLeader
        // field.
        assertEquals(inviter.getId(), user(phone).info.get("firstLeader").getAsString());
    }

    @Test
    public void logInWithPasswordAndWithCodeAndSeeTheServersRefusal() {
        String phone = "13900000030";
        AppHost.register(phone, "secret30");
        FragmentActivity screens = loginScreens();
        View login = page(screens, LoginFragment.class);
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_code_pass, "wrong30");
        login.findViewById(R.id.login).performClick();
        // A wrong password must produce the server's refusal toast and leave the user signed out.
        assertTrue(AppHost.idleUntil(() -> "密码错误".equals(toast()), 3000));
        assertFalse(UserConstant.isLogin);

        type(login, R.id.et_code_pass, "secret30");
        login.findViewById(R.id.login).performClick();
        assertTrue(AppHost.idleUntil(screens::isFinishing, 3000));
        assertTrue(UserConstant.isLogin);
        // A password login saves the password in LocalCache.
        assertEquals("secret30", LocalCache.getPassWord());

        LocalCache.outSignClean();
        screens = loginScreens();
        login = page(screens, LoginFragment.class);
        // Switches the login page to code mode; the same et_code_pass field then takes the SMS
        // code.
        login.findViewById(R.id.code_type).performClick();
        type(login, R.id.et_phone, phone);
        String code = askCode(login, phone);
        // Picks a code that is sure to be wrong: "111111" if the real code is "000000", otherwise
        // "000000".
        type(login, R.id.et_code_pass, code.equals("000000") ? "111111" : "000000");
        login.findViewById(R.id.login).performClick();
        assertTrue(AppHost.idleUntil(() -> "验证码错误或已过期".equals(toast()), 3000));

        type(login, R.id.et_code_pass, code);
        login.findViewById(R.id.login).performClick();
        assertTrue(AppHost.idleUntil(screens::isFinishing, 3000));
        assertEquals(phone, UserConstant.phone);
    }

    @Test
    public void theSplashLogsInWithASavedAccountUnderThreeDaysOld() {
        String phone = "13900000040";
        AppHost.register(phone, "secret40");
        // The guide flag is set so that the splash skips the guide and tries the saved account.
        LocalCache.saveGuide(true);
        LocalCache.saveAccount(phone, "secret40");
        AppHost.start(LaunchActivity.class, LAUNCHER);
        assertTrue(AppHost.follow(5000) instanceof FirstActivity);
        assertTrue(UserConstant.isLogin);
        assertEquals(phone, UserConstant.phone);

        LocalCache.outSignClean();
        LocalCache.saveAccount(phone, "secret40");
        // Moves the saved login time back four days, 4 × 86,400,000 = 345,600,000 ms, past the
        // three-day limit in the test's name, so the splash skips auto-login.
        AppHost.app().getSharedPreferences(LocalCache.USER_CACHE_DB, 0).edit()
                .putLong(LocalCache.LOGINTIME_KEY, System.currentTimeMillis() - 4 * 86400000L).commit();
        AppHost.start(LaunchActivity.class, LAUNCHER);
        assertTrue(AppHost.follow(5000) instanceof FirstActivity);
        assertFalse(UserConstant.isLogin);
    }

    @Test
    public void aFollowLinkOpenedFromOutsideOpensTheUsersPage() {
        String seller = AppHost.signIn("13900000072", "seller72").getId();
        String phone = "13900000071";
        AppHost.register(phone, "secret71");
        LocalCache.outSignClean();
        LocalCache.saveGuide(true);
        LocalCache.saveAccount(phone, "secret71");
        // The link is the share prefix followed by the Base64 of the follow tag and the seller's
        // id.
        String link = QRCodeHelp.analysis_share_tag_in + Base64.encode(QRCodeHelp.follow_friend_tag + seller);
        StringUtil.CopyText(link);   // the link the user copied; the page it came from opens the app
        AppHost.start(LaunchActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        Activity first = AppHost.follow(5000);
        assertTrue(first instanceof FirstActivity);
        // Robolectric does not give window focus by itself; the user page is expected only after
        // this call.
        first.onWindowFocusChanged(true);   // Android gives the home screen's window focus
        Activity page = AppHost.follow(5000);
        // The activity itself is the failure message, so a failure shows which screen opened
        // instead.
        assertTrue(String.valueOf(page), page instanceof OtherUserDetailsActivity);
        assertEquals(seller, page.getIntent().getStringExtra("id"));
    }

    @Test
    public void resetThePasswordWhileLoggedOutThenLogInWithIt() {
        String phone = "13900000050";
        AppHost.register(phone, "old12345");
        FragmentActivity screens = loginScreens();
        View login = page(screens, LoginFragment.class);
        login.findViewById(R.id.reset_pass).performClick();
        Activity reset = AppHost.follow(3000);
        assertTrue(reset instanceof ResetPassWordActivity);
        // The reset form's fields are searched from the window's decor view.
        View form = reset.getWindow().getDecorView();
        type(form, R.id.et_phone, phone);
        type(form, R.id.et_code, askCode(form, phone));
        type(form, R.id.et_reset_pass, "new12345");
        type(form, R.id.et_repeat_pass, "new12345");
        form.findViewById(R.id.reset).performClick();
        assertTrue(AppHost.idleUntil(reset::isFinishing, 3000));
        assertEquals("密码已重置!", toast());

        // The login page from before the reset is still open and signs in with the new password.
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_code_pass, "new12345");
        login.findViewById(R.id.login).performClick();
        assertTrue(AppHost.idleUntil(screens::isFinishing, 3000));
        assertEquals(phone, UserConstant.phone);
    }

    @Test
    public void weChatSignInAsksANewUserForAnInvitationCode() {
        UserBean inviter = AppHost.signIn("13900000060", "inviter60");
        LocalCache.outSignClean();
        Activity first = AppHost.start(UserLoginActivity.class, null);
        // A WeChat account the backend does not know yet is sent to the invitation-code screen
        // instead of being signed in.
        first.findViewById(R.id.login_wx).performClick();
        Activity input = AppHost.follow(3000);
        assertTrue(input instanceof InputInvitationCodeActivity);
        type(input.getWindow().getDecorView(), R.id.et_code, inviter.getInviteId());
        input.findViewById(R.id.button).performClick();
        assertTrue(AppHost.idleUntil(input::isFinishing, 3000));
        // Finishing the code screen also closes the first login page.
        assertTrue(first.isFinishing());
        assertTrue(UserConstant.isLogin);
        String id = UserConstant.userId;
        assertEquals(inviter.getId(), AppHost.backend.store().user(id).info.get("firstLeader").getAsString());

        // the same WeChat account signs in at once the next time
        LocalCache.outSignClean();
        Activity again = AppHost.start(UserLoginActivity.class, null);
        again.findViewById(R.id.login_wx).performClick();
        // The second WeChat sign-in skips the code screen and signs in the same user id.
        assertTrue(AppHost.idleUntil(again::isFinishing, 3000));
        assertEquals(id, UserConstant.userId);
    }

    @Test
    public void aLoginConflictOrForcedOfflineSignsTheUserOut() {
        AppHost.signIn("13900000070", "secret70");
        Activity first = AppHost.start(FirstActivity.class, null);
        // A conflict broadcast while the home screen is open must open OffLineActivity with the
        // conflict text.
        LoginHelper.broadcastConflict(AppHost.app());
        Activity off = AppHost.follow(3000);
        assertTrue(off instanceof OffLineActivity);
        assertTrue(AppHost.texts(off.getWindow().getDecorView()).contains(off.getString(R.string.conflict_text)));
        off.findViewById(R.id.popupwindow_off_line_b).performClick();
        // The wait's result is ignored here; the next line makes the assertion.
        AppHost.idleUntil(off::isFinishing, 3000);
        assertTrue(off.isFinishing());
        // Dismissing the dialog signs the user out but leaves the home screen open.
        assertFalse(first.isFinishing());
        assertFalse(UserConstant.isLogin);

        // A forced-offline broadcast opens the same screen with the forced text, even though the
        // user is already signed out.
        LoginHelper.broadcastForced(AppHost.app());
        off = AppHost.follow(3000);
        assertTrue(AppHost.texts(off.getWindow().getDecorView()).contains(off.getString(R.string.forced_text)));
    }

    @Test
    public void theUsagePingIsSentOnceADay() {
        String id = AppHost.signIn("13900000080", "secret80").getId();
        // A non-empty login-record time shows that the first ping was sent and its day recorded.
        AppHost.idleUntil(() -> !LocalCache.getLoginRecordTime().isEmpty(), 3000);
        // A second sign-in on the same day must not add another record.
        AppHost.signIn("13900000080", "secret80");
        // Counts this user's rows in useRecords; exactly one is expected.
        long pings = AppHost.backend.store().table("useRecords").values().stream()
                .filter(r -> id.equals(r.get("userId").getAsString())).count();
        assertEquals(1, pings);
    }

    @Test
    public void signedOutATabAfterTheFirstAsksForALoginThenShowsTheNewAccount() {
        UserBean previous = AppHost.signIn("13900000090", "secret90");
        Activity first = AppHost.start(FirstActivity.class, null);
        TextView code = first.findViewById(R.id.tv_invitation_code);
        assertTrue(AppHost.idleUntil(() -> previous.getInviteId().equals(code.getText().toString()), 3000));
        LocalCache.outSignClean();
        String phone = "13900000091";
        // The new user is registered but not signed in, so the app is still signed out.
        AppHost.register(phone, "secret91");

        ((AlphaTabsIndicator) first.findViewById(R.id.ati)).getTabView(3).performClick();
        // peek checks request code 999 without consuming the intent, so the follow on the next
        // line still returns the login activity.
        assertEquals(999, shadowOf(first).peekNextStartedActivityForResult().requestCode);
        Activity login = AppHost.follow(3000);
        assertTrue(login instanceof UserLoginActivity);
        login.findViewById(R.id.login_phone).performClick();
        FragmentActivity screens = (FragmentActivity) AppHost.follow(3000);
        View form = page(screens, LoginFragment.class);
        type(form, R.id.et_phone, phone);
        type(form, R.id.et_code_pass, "secret91");
        form.findViewById(R.id.login).performClick();
        assertTrue(AppHost.idleUntil(screens::isFinishing, 3000));
        // After the login, the pager is on tab 3, the tab that asked for it.
        assertEquals(3, ((ViewPager) first.findViewById(R.id.vp)).getCurrentItem());
        assertTrue(AppHost.idleUntil(() -> user(phone).inviteId.equals(code.getText().toString()), 3000));
    }
}
