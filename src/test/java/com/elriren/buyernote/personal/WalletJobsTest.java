/*
 * Robolectric tests that drive the app's wallet and account screens by clicking real views:
 * settings, bank cards, withdrawal, VIP tiers, the income tab and the commission balance. Each
 * test then checks both the screens and the in-process backend's store. Each test signs in with
 * its own phone number, so the rows it creates in the shared store can be told apart from other
 * tests' rows. Asynchronous work is awaited with AppHost.idleUntil polls, each bounded in
 * milliseconds, before the assertion that depends on it, and AppHost.follow picks up the activity
 * a click started. Commission comes from earn, which uses OrderJobsTest helpers to have an invitee
 * buy shared goods and confirm them, leaving the earner 5% of the price.
 */
package com.elriren.buyernote.personal;

import static com.elriren.buyernote.host.AppHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.host.AppHost;
import com.elriren.buyernote.order.OrderJobsTest;
import com.elriren.buyernote.mvvm.model.entity.UserBean;
import com.elriren.buyernote.mvvm.ui.activity.AddBankActivity;
import com.elriren.buyernote.mvvm.ui.activity.AddBankInfoActivity;
import com.elriren.buyernote.mvvm.ui.activity.BankActivity;
import com.elriren.buyernote.mvvm.ui.activity.BuyVipActivity;
import com.elriren.buyernote.mvvm.ui.activity.ChoseBankCardActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalDrawingActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalDrawingDetailsActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalSettingActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalVerPhoneActivity;
import com.elriren.buyernote.mvvm.ui.activity.UpgradeVipActivity;
import com.elriren.buyernote.mvvm.ui.activity.VerSMSActivity;
import com.google.gson.JsonObject;
import com.suke.widget.SwitchButton;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    /**
     * Starts the backend once for the class, before any test; every test reads and changes its
     * store through AppHost.backend.
     */
    @BeforeClass
    public static void backend() {
        AppHost.startBackend();
    }

    /**
     * Looks up the store's record by the bean's id, so assertions see the backend's state rather
     * than what the app cached at sign-in.
     */
    private static Store.User user(UserBean bean) {
        return AppHost.backend.store().user(bean.getId());
    }

    /**
     * Sets the text directly, with no key events; the cast to TextView lets it serve EditText
     * fields as well.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    @Test
    public void settingsKeepTheFriendVerifySwitchAndLogOut() {
        UserBean bean = AppHost.signIn("13800001711", "secret1");
        Activity settings = AppHost.start(PersonalSettingActivity.class, new Intent());
        ((SwitchButton) settings.findViewById(R.id.swi_3)).setChecked(false);
        // The switch's change reaches the backend asynchronously, so this waits up to 3000 ms;
        // has() is checked first so get() is not called on a field that is not there yet.
        AppHost.idleUntil(() -> user(bean).info.has("addFriendVali") && "0".equals(user(bean).info.get("addFriendVali").getAsString()), 3000);
        assertEquals("0", user(bean).info.get("addFriendVali").getAsString());

        settings.findViewById(R.id.logout).performClick();
        // The latest dialog is the confirmation the logout click just opened, and its button
        // confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.button).performClick();
        // Logging out must clear both the login flag and the token; the token is expected to
        // become an empty string.
        AppHost.idleUntil(() -> !UserConstant.isLogin, 3000);
        assertFalse(UserConstant.isLogin);
        assertEquals("", UserConstant.user_token);
    }

    @Test
    public void aBankCardIsAddedInThreeStepsListedAndDeleted() {
        UserBean bean = AppHost.signIn("13800001712", "secret1");
        Activity bank = AppHost.start(BankActivity.class, new Intent().putExtra("way", 0));
        ProfileJobsTest.click(bank, "添加");
        // The add click starts AddBankActivity, the first of three steps: name, card number and ID
        // number, then bank and phone, then the SMS code and password.
        Activity add = AppHost.follow(3000);
        assertTrue(add instanceof AddBankActivity);
        type(add, R.id.et_name, "张三");
        type(add, R.id.et_bank_num, "6222020202020202020");
        type(add, R.id.et_id_num, "11010119900101123X");
        add.findViewById(R.id.next).performClick();
        Activity info = AppHost.follow(3000);
        assertTrue(info instanceof AddBankInfoActivity);
        info.findViewById(R.id.card).performClick();
        Activity chose = AppHost.follow(3000);
        assertTrue(chose instanceof ChoseBankCardActivity);
        // The bank list loads asynchronously, so saving before the name shows would have nothing
        // to save.
        AppHost.idleUntil(() -> AppHost.texts(chose.getWindow().getDecorView()).contains("中国工商银行"), 3000);
        ProfileJobsTest.click(chose, "保存");
        // Robolectric does not pass results between activities on its own, so the test hands the
        // chooser's result intent back to info, answering the request info started.
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, shadowOf(chose).getResultIntent());
        assertEquals("中国工商银行", ((TextView) info.findViewById(R.id.bank_name)).getText().toString());
        ((CheckBox) info.findViewById(R.id.cb)).setChecked(true);
        type(info, R.id.et_phone, "13900001712");
        info.findViewById(R.id.next).performClick();
        Activity sms = AppHost.follow(3000);
        assertTrue(sms instanceof VerSMSActivity);
        sms.findViewById(R.id.bt_getcode).performClick();
        // The backend records each code it sends per phone, so the test reads the real code
        // instead of guessing it.
        AppHost.idleUntil(() -> AppHost.backend.sentCode("13900001712") != null, 3000);
        type(sms, R.id.et_code, AppHost.backend.sentCode("13900001712"));
        ViewGroup pass = sms.findViewById(R.id.et_pass);
        // et_pass is a group of one-digit EditTexts, and each is filled with "1".
        for (TextView digit : ProfileJobsTest.all(pass, android.widget.EditText.class)) digit.setText("1");
        sms.findViewById(R.id.confirm).performClick();
        // The SMS screen finishes only after the backend accepts the card, so its finishing shows
        // the three steps succeeded.
        AppHost.idleUntil(sms::isFinishing, 3000);
        assertTrue(sms.isFinishing());

        // The card list reloads after the SMS screen closes; the failure message dumps all the
        // texts shown.
        AppHost.idleUntil(() -> AppHost.texts(bank.getWindow().getDecorView()).contains("中国工商银行"), 3000);
        assertTrue(AppHost.texts(bank.getWindow().getDecorView()).toString(),
                AppHost.texts(bank.getWindow().getDecorView()).contains("中国工商银行"));
        bank.findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button).performClick();
        // With the only card deleted, the empty-list hint becomes visible, and the store's
        // bankCards table has no rows left.
        AppHost.idleUntil(() -> bank.findViewById(R.id.hint).getVisibility() == View.VISIBLE, 3000);
        assertEquals(View.VISIBLE, bank.findViewById(R.id.hint).getVisibility());
        assertTrue(AppHost.backend.store().table("bankCards").isEmpty());
    }

    @Test
    public void withdrawalToAlipayAfterItsSignInIsRecorded() {
        UserBean bean = AppHost.signIn("13800001713", "secret1");
        // A price of 1000 at 5% gives a withdrawable commission of 1000 × 0.05 = 50.00.
        JsonObject order = earn(bean, "1000", "13700001713");   // 5%: 50.00
        IntentFilter alipay = new IntentFilter(Intent.ACTION_VIEW);
        alipay.addDataScheme("alipays");
        alipay.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(AppHost.app().getPackageManager()).addActivityIfNotPresent(new ComponentName("com.eg.android.AlipayGphone", "Alipay"));
        shadowOf(AppHost.app().getPackageManager()).addIntentFilterForActivity(new ComponentName("com.eg.android.AlipayGphone", "Alipay"), alipay);

        Activity drawing = AppHost.start(PersonalDrawingActivity.class, new Intent());
        // Waits for the 50.00 balance to load before typing an amount of 20.
        AppHost.idleUntil(() -> texts(drawing).stream().anyMatch(t -> t.contains("50")), 3000);
        type(drawing, R.id.et_amount, "20");
        drawing.findViewById(R.id.tv_drawing).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.go_drawing).performClick();
        // The failure message is the latest toast, which tells why the phone-verification screen
        // did not open.
        Activity phone = AppHost.follow(5000);
        assertTrue(ShadowToast.getTextOfLatestToast(), phone instanceof PersonalVerPhoneActivity);
        // Keeps the code sent at sign-up, so the wait below can tell when a new code has been sent
        // for this withdrawal.
        String signUpCode = AppHost.backend.sentCode(bean.getMobile());
        phone.findViewById(R.id.bt_getcode).performClick();
        AppHost.idleUntil(() -> !signUpCode.equals(AppHost.backend.sentCode(bean.getMobile())), 3000);
        type(phone, R.id.et_code, AppHost.backend.sentCode(bean.getMobile()));
        phone.findViewById(R.id.button).performClick();
        Activity done = AppHost.follow(5000);
        assertTrue(done + " " + ShadowToast.getTextOfLatestToast(), done instanceof PersonalDrawingDetailsActivity);
        // Finds this user's withdrawal row by userId; get() throws if no row was written.
        JsonObject record = AppHost.backend.store().table("withdrawals").values().stream()
                .filter(r -> bean.getId().equals(r.get("userId").getAsString())).findFirst().get();
        assertEquals("20", record.get("withdrawRealityTotal").getAsString());

        Activity commission = AppHost.start(com.elriren.buyernote.mvvm.ui.activity.PersonalCommissionActivity.class, new Intent());
        // The balance left is 50.00 − 20 = 30.00.
        assertTrue(texts(commission).toString(), texts(commission).stream().anyMatch(t -> t.contains("30.00")));
        ProfileJobsTest.click(commission, "明细");
        Activity history = AppHost.follow(3000);
        AppHost.idleUntil(() -> texts(history).contains("-20"), 3000);
        // The history lists the commission (+50.00 with its order id) and the withdrawal (-20).
        assertTrue(texts(history).toString(), texts(history).containsAll(java.util.List.of("佣金", "+50.00", order.get("orderId").getAsString(), "提现", "-20")));
        // The drawing activity is still alive, so its record link can be clicked after the other
        // screens were opened.
        ProfileJobsTest.click(drawing, "提现记录");
        Activity records = AppHost.follow(3000);
        // The records screen is checked for the row's payDate, read from the store.
        AppHost.idleUntil(() -> texts(records).contains(record.get("payDate").getAsString()), 3000);
        assertTrue(texts(records).toString(), texts(records).contains(record.get("payDate").getAsString()));
    }

    @Test
    public void vipTiersLeadToAFreeUpgradeAndAnUnpaidPurchase() {
        UserBean bean = AppHost.signIn("13800001714", "secret1");
        Activity tiers = AppHost.start(UpgradeVipActivity.class, new Intent());
        assertTrue(AppHost.texts(tiers.getWindow().getDecorView()).contains("V2会员套餐(低至99.00元/月)"));
        // Clicks the first bt_buy among the tier rows; get() throws if no row has one.
        ProfileJobsTest.all(tiers.findViewById(R.id.rv), TextView.class).stream()
                .filter(v -> v.getId() == R.id.bt_buy).findFirst().get().performClick();
        Activity free = AppHost.follow(3000);
        assertTrue(free instanceof BuyVipActivity);
        AppHost.idleUntil(() -> ((ViewGroup) free.findViewById(R.id.rv)).getChildCount() > 0, 3000);
        free.findViewById(R.id.buy).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button).performClick();
        // The first tier's purchase upgrades the user for free: a toast, grade V1 in the store,
        // and the tiers screen refreshed to V1.
        AppHost.idleUntil(() -> "您已成功升级".equals(ShadowToast.getTextOfLatestToast()), 3000);
        assertEquals("您已成功升级", ShadowToast.getTextOfLatestToast());
        assertEquals("V1", user(bean).info.get("grade").getAsString());
        AppHost.idleUntil(() -> "V1".equals(((TextView) tiers.findViewById(R.id.tv_grade_value)).getText().toString()), 3000);
        assertEquals("V1", ((TextView) tiers.findViewById(R.id.tv_grade_value)).getText().toString());

        // vipType "2" opens the paid tier's packages.
        Activity paid = AppHost.start(BuyVipActivity.class, new Intent().putExtra("vipType", "2"));
        AppHost.idleUntil(() -> ((ViewGroup) paid.findViewById(R.id.rv)).getChildCount() > 0, 3000);
        paid.findViewById(R.id.buy).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button).performClick();
        // go_buy sits on the second dialog, the payment choice; nothing pays the order afterwards.
        ShadowDialog.getLatestDialog().findViewById(R.id.go_buy).performClick();
        // The condition never holds, so this idles for the full 1500 ms to let the order request
        // finish.
        AppHost.idleUntil(() -> false, 1500);
        // Takes the first row of the vip table: package 21 with status "0", unpaid, while the
        // grade stays V1.
        JsonObject order = AppHost.backend.store().table("vip").values().iterator().next();
        assertEquals("21", order.get("packageId").getAsString());
        assertEquals("0", order.get("status").getAsString());
        assertEquals("V1", user(bean).info.get("grade").getAsString());
    }

    /**
     * The user earns commission through the app's calls: an invitee of the user's (this phone) buys
     * goods of this price (5% commission) that the user shared, and confirms their receipt. Gives the order.
     */
    private static JsonObject earn(UserBean earner, String price, String phone) {
        // The seller's phone is the invitee's first ten digits plus "8", e.g. "13700001713"
        // becomes "13700001718".
        JsonObject goods = OrderJobsTest.publish(phone.substring(0, 10) + "8", "羊毛大衣", price);
        // Signing the invitee in with the earner's invite id ties the invitee to the earner.
        OrderJobsTest.login(phone, earner.getInviteId());
        // Passing the earner's id on a one-piece order credits the earner as sharer; advancing to
        // status 5 completes the order.
        JsonObject order = OrderJobsTest.buy(phone, goods, 1, earner.getId());
        OrderJobsTest.advance(order, 5);
        return order;
    }

    /** Clicks the list row (item_view) that shows this text. */
    private static void clickRow(View root, String label) {
        // Finds the first TextView whose text equals the label; get() throws if there is none.
        View v = ProfileJobsTest.all(root, TextView.class).stream()
                .filter(t -> label.contentEquals(t.getText())).findFirst().get();
        while (v.getId() != R.id.item_view) v = (View) v.getParent();
        v.performClick();
    }

    @Test
    public void theIncomeTabShowsItsThreePagesAgencyGoodsAndATeamMember() {
        AppHost.register("13800001731", "secret1");
        // Sets grade V1 directly in the store, before signing in.
        AppHost.backend.store().find(u -> "13800001731".equals(u.mobile)).info.addProperty("grade", "V1");
        UserBean me = AppHost.signIn("13800001731", "secret1");
        // A price of 125 at 5% gives 125 × 0.05 = 6.25.
        JsonObject order = earn(me, "125", "13800001732");   // 5%: 6.25
        Store.User member = AppHost.backend.store().find(u -> "13800001732".equals(u.mobile));
        // Gives the invitee a nickname so the team page's row can be found by it.
        member.info.addProperty("nickName", "小队员");
        // The agency page lists the seller by mobile number, so the test reads that number from
        // the order's sellerId.
        String seller = AppHost.backend.store().user(order.get("sellerId").getAsString()).mobile;

        AppHost.announceNetwork();
        Activity first = AppHost.start(com.elriren.buyernote.mvvm.ui.activity.FirstActivity.class, new Intent());
        ((android.support.v4.view.ViewPager) first.findViewById(R.id.vp)).setCurrentItem(1);
        AppHost.idleUntil(() -> texts(first).contains("羊毛大衣"), 3000);
        assertTrue(texts(first).toString(), texts(first).contains("羊毛大衣"));
        AppHost.idleUntil(() -> "6.25".contentEquals(((TextView) first.findViewById(R.id.tv_can_commission)).getText()), 3000);
        assertEquals("6.25", ((TextView) first.findViewById(R.id.tv_can_commission)).getText().toString());
        // More than one ViewPager has the id vp; the income tab's own pager is the one with three
        // pages.
        android.support.v4.view.ViewPager pages = ProfileJobsTest.all(first.getWindow().getDecorView(), android.support.v4.view.ViewPager.class)
                .stream().filter(v -> v.getId() == R.id.vp && v.getAdapter().getCount() == 3).findFirst().get();
        clickRow(pages, "羊毛大衣");
        Activity detail = AppHost.follow(3000);
        assertTrue(detail instanceof com.elriren.buyernote.mvvm.ui.activity.PersonalAmountIncomeDetailsActivity);
        AppHost.idleUntil(() -> texts(detail).contains(order.get("orderId").getAsString()), 3000);
        assertTrue(texts(detail).toString(), texts(detail).contains(order.get("orderId").getAsString()));

        pages.setCurrentItem(1);
        AppHost.idleUntil(() -> texts(first).contains(seller), 3000);
        assertTrue(texts(first).toString(), texts(first).contains(seller));
        clickRow(pages, seller);
        Activity agency = AppHost.follow(3000);
        assertTrue(agency instanceof com.elriren.buyernote.mvvm.ui.activity.CommunityAgentCircleActivity);
        AppHost.idleUntil(() -> texts(agency).contains("羊毛大衣"), 3000);
        assertTrue(texts(agency).toString(), texts(agency).contains("羊毛大衣"));

        pages.setCurrentItem(2);
        AppHost.idleUntil(() -> texts(first).contains("小队员"), 3000);
        // The order is complete, so all 6.25 is settled and 0.00 is pending.
        assertTrue(texts(first).toString(), texts(first).containsAll(java.util.List.of("小队员", "结算佣金:  ¥6.25", "待结算佣金:  ¥0.00")));
        clickRow(pages, "小队员");
        Activity team = AppHost.follow(3000);
        assertTrue(team instanceof com.elriren.buyernote.mvvm.ui.activity.CommunityMyInvestmentActivity);
        AppHost.idleUntil(() -> texts(team).contains("羊毛大衣"), 3000);
        assertTrue(texts(team).toString(), texts(team).containsAll(java.util.List.of("羊毛大衣", "确认成功", "6.25")));
    }

    @Test
    public void theCommissionBalanceBindsAPhone() {
        UserBean bean = AppHost.signIn("13800001741", "secret1");
        earn(bean, "600", "13700001741");   // 5%: 30.00
        // Clearing the mobile makes the commission screen take the phone-binding path when
        // withdrawing.
        user(bean).mobile = null;
        Activity income = AppHost.start(com.elriren.buyernote.mvvm.ui.activity.PersonalAmountIncomeActivity.class, new Intent());
        assertTrue(texts(income).toString(), texts(income).stream().anyMatch(t -> t.contains("30.00")));

        Activity commission = AppHost.start(com.elriren.buyernote.mvvm.ui.activity.PersonalCommissionActivity.class, new Intent());
        assertTrue(texts(commission).toString(), texts(commission).stream().anyMatch(t -> t.contains("30.00")));
        commission.findViewById(R.id.bt_confirm).performClick();
        android.app.Dialog bind = ShadowDialog.getLatestDialog();
        ((TextView) bind.findViewById(R.id.et_phone)).setText("13900001741");
        bind.findViewById(R.id.bt_getcode).performClick();
        AppHost.idleUntil(() -> AppHost.backend.sentCode("13900001741") != null, 3000);
        ((TextView) bind.findViewById(R.id.et_code)).setText(AppHost.backend.sentCode("13900001741"));
        ((TextView) bind.findViewById(R.id.et_pass)).setText("secret2");
        bind.findViewById(R.id.button).performClick();
        // Binding is asynchronous; once the store holds the new number, the drawing screen opens.
        AppHost.idleUntil(() -> "13900001741".equals(user(bean).mobile), 3000);
        assertEquals("13900001741", user(bean).mobile);
        assertTrue(AppHost.follow(3000) instanceof PersonalDrawingActivity);
    }
}
