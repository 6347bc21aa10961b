/*
 * Drives the sign-in, register, reset-password and first screens under Robolectric against a
 * backend started once per class, checking the client-side rule hints, the code button's
 * countdown, the privacy-agreement gate and the app's reaction to connectivity broadcasts. Each
 * test starts signed out with a fresh network announcement, and screen helpers such as
 * `loginScreens`, `page` and `type` come from `SignInJobsTest`. `hintAfter` taps a view, reads the
 * hint popup the failed check shows, then runs the clock on so the next read cannot pick up the
 * same popup.
 */
package com.elriren.buyernote.signin;

import static com.elriren.buyernote.signin.SignInJobsTest.askCode;
import static com.elriren.buyernote.signin.SignInJobsTest.loginScreens;
import static com.elriren.buyernote.signin.SignInJobsTest.page;
import static com.elriren.buyernote.signin.SignInJobsTest.toast;
import static com.elriren.buyernote.signin.SignInJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.host.AppHost;
import com.elriren.buyernote.mvvm.ui.activity.FirstActivity;
import com.elriren.buyernote.mvvm.ui.activity.ResetPassWordActivity;
import com.elriren.buyernote.mvvm.ui.activity.UserLoginActivity;
import com.elriren.buyernote.mvvm.ui.fragment.LoginFragment;
import com.elriren.buyernote.mvvm.ui.fragment.RegisterFragment;
import com.elriren.buyernote.mvvm.ui.util.LocalCache;
import com.elriren.tool.constant.Constant;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

/** The rules the sign-in screens check before they call, and the network's comings and goings. */
@RunWith(RobolectricTestRunner.class)
public class SignInRulesTest {

    /**
     * One backend serves every test in the class, so users registered in one test can still exist
     * in the next.
     */
    @BeforeClass
    public static void backend() {
        AppHost.startBackend();
    }

    /**
     * Clearing the local sign-in cache and re-announcing the network keeps a login or a cut
     * network from an earlier test out of this one.
     */
    @Before
    public void signedOut() {
        LocalCache.outSignClean();
        AppHost.announceNetwork();
    }

    /** Taps the view and gives the hint that drops below the form, then lets it go (3 s). */
    private static String hintAfter(View tapped) {
        tapped.performClick();
        // A one-element array lets the polling lambda keep the popup it found for the lines after
        // it.
        PopupWindow[] popup = new PopupWindow[1];
        // Polls for up to 3000 ms until the latest popup exists and is showing.
        AppHost.idleUntil(() -> (popup[0] = shadowOf(AppHost.app()).getLatestPopupWindow()) != null && popup[0].isShowing(), 3000);
        // Joins every text in the popup into one string; if no popup came up in time the result is
        // null, which fails the `assertEquals` calls.
        String text = popup[0] != null && popup[0].isShowing() ? String.join("", AppHost.texts(popup[0].getContentView())) : null;
        // With 3 s gone the popup is dismissed, so the next call's `isShowing` check waits for a
        // new popup instead of reading this one again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return text;
    }

    @Test
    public void loginAndRegisterFormsCheckPhonePasswordAndCode() {
        FragmentActivity screens = loginScreens();
        View login = page(screens, LoginFragment.class);
        // With the phone field still empty, the phone rule trips before any other.
        assertEquals("请输入正确的手机号", hintAfter(login.findViewById(R.id.login)));
        type(login, R.id.et_phone, "13900000101");
        type(login, R.id.et_code_pass, "12345");
        assertEquals("请输入不小于6位数的密码", hintAfter(login.findViewById(R.id.login)));
        // Switching to code mode turns the same field into a code field, which drops the seventh
        // typed digit.
        login.findViewById(R.id.code_type).performClick();
        type(login, R.id.et_code_pass, "1234567");   // the code field keeps 6 digits
        assertEquals("123456", ((TextView) login.findViewById(R.id.et_code_pass)).getText().toString());
        type(login, R.id.et_code_pass, "12345");
        assertEquals("请输入6位数的手机验证码", hintAfter(login.findViewById(R.id.login)));
        // A 7-digit phone is refused by the get-code button before any request is made.
        type(login, R.id.et_phone, "1390000");
        assertEquals("请输入正确的手机号码", hintAfter(login.findViewById(R.id.getcode)));

        View register = page(screens, RegisterFragment.class);
        type(register, R.id.et_phone, "13900000102");
        type(register, R.id.et_code, "123");
        assertEquals("请输入6位数的验证码", hintAfter(register.findViewById(R.id.register)));
        // `askCode` fetches a real code for the phone, and the 3 s idle lets the resulting hint
        // clear before the next check.
        type(register, R.id.et_code, askCode(register, "13900000102"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        type(register, R.id.et_pass, "secret102");
        type(register, R.id.et_invitation_code, "NOSUCH");
        assertEquals("无效邀请码!", hintAfter(register.findViewById(R.id.register)));
        // None of the refused attempts may leave the user signed in.
        assertFalse(UserConstant.isLogin);
    }

    @Test
    public void theCodeButtonCountsDownAMinuteAndTheServerKeepsACodeTenMinutes() {
        View login = page(loginScreens(), LoginFragment.class);
        login.findViewById(R.id.code_type).performClick();
        type(login, R.id.et_phone, "13900000110");
        TextView button = login.findViewById(R.id.getcode);
        // A valid phone gets a code, and the button is then disabled with a running countdown
        // ending in the seconds unit.
        assertEquals("验证码已发送", hintAfter(button));
        assertFalse(button.isEnabled());
        assertTrue(button.getText().toString().endsWith("秒"));
        // After 60 s the countdown is over and the button is enabled with its default label again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(button.isEnabled());
        assertEquals("获取验证码", button.getText().toString());
        // A second request for the same phone is refused by the server, because the first code is
        // still valid.
        assertEquals("已经发送过验证码,10分钟内有效", hintAfter(button));
    }

    @Test
    public void resetAndAgreementChecks() {
        Activity reset = AppHost.start(ResetPassWordActivity.class, null);
        type(reset.getWindow().getDecorView(), R.id.et_phone, "13900000120");
        type(reset.getWindow().getDecorView(), R.id.et_code, "123456");
        type(reset.getWindow().getDecorView(), R.id.et_reset_pass, "new12345");
        type(reset.getWindow().getDecorView(), R.id.et_repeat_pass, "new54321");
        reset.findViewById(R.id.reset).performClick();
        // A password mismatch is reported as the repeat field's error rather than as a popup, and
        // the screen stays open.
        assertEquals("两次密码不一致!", ((TextView) reset.findViewById(R.id.et_repeat_pass)).getError().toString());
        assertFalse(reset.isFinishing());

        Activity first = AppHost.start(UserLoginActivity.class, null);
        ((CheckBox) first.findViewById(R.id.cb_4)).setChecked(false);
        // With the agreement box unchecked, the phone-login tap only shows a toast; `follow(300)`
        // returning null means no screen was opened.
        first.findViewById(R.id.login_phone).performClick();
        assertEquals("请阅读隐私协议后,选择同意", toast());
        assertNull(AppHost.follow(300));
    }

    @Test
    public void losingAndRegainingTheNetwork() {
        // The registered user is used for the successful login at the end; re-announcing the
        // network makes `netStatus` true before the first screen starts.
        AppHost.register("13900000130", "secret130");
        AppHost.announceNetwork();
        Activity first = AppHost.start(FirstActivity.class, null);
        assertTrue(Constant.netStatus);
        ConnectivityManager manager = AppHost.app().getSystemService(ConnectivityManager.class);
        NetworkInfo active = manager.getActiveNetworkInfo();
        // Clearing the active network and marking both mobile and Wi-Fi disconnected leaves the
        // app no connection to find when the broadcast arrives.
        shadowOf(manager).setActiveNetworkInfo(null);
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(manager).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
        AppHost.app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The condition never holds, so this simply waits out 100 ms for the broadcast to be
        // handled.
        AppHost.idleUntil(() -> false, 100);
        assertFalse(Constant.netStatus);
        assertEquals("网络未连接", toast());
        // The status bar banner is how the first screen shows the lost connection.
        assertEquals(View.VISIBLE, first.findViewById(R.id.status_bar).getVisibility());

        // a request made now never leaves: the login button comes back for another try
        View login = page(loginScreens(), LoginFragment.class);
        type(login, R.id.et_phone, "13900000130");
        type(login, R.id.et_code_pass, "secret130");
        // Offline, the request fails, and the button is enabled again with a server-error toast.
        login.findViewById(R.id.login).performClick();
        assertTrue(login.findViewById(R.id.login).isEnabled());
        assertEquals("服务器异常!", toast());

        // Restoring the saved network info and broadcasting again sets `netStatus` back, and the
        // same form then logs in within 3 s.
        shadowOf(manager).setActiveNetworkInfo(active);
        AppHost.app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppHost.idleUntil(() -> false, 100);
        assertTrue(Constant.netStatus);
        login.findViewById(R.id.login).performClick();
        assertTrue(AppHost.idleUntil(() -> UserConstant.isLogin, 3000));
    }
}
