package com.elriren.buyernote.host;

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
import com.elriren.buyernote.goods.GoodsJobsTest;
import com.elriren.buyernote.goods.HomeFilterJobsTest;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.UserBean;
import com.elriren.buyernote.mvvm.ui.activity.ChoseBankCardActivity;
import com.elriren.buyernote.mvvm.ui.activity.FirstActivity;
import com.elriren.buyernote.mvvm.ui.activity.FriendsNoticeActivity;
import com.elriren.buyernote.mvvm.ui.activity.HomeFirmOrderActivity;
import com.elriren.buyernote.mvvm.ui.activity.HomeShopDetailsActivity;
import com.elriren.buyernote.mvvm.ui.activity.UserLoginActivity;
import com.elriren.buyernote.mvvm.ui.activity.UserShopActivity;
import com.elriren.buyernote.mvvm.ui.fragment.HomeFollowFragment;
import com.elriren.buyernote.mvvm.ui.fragment.HomeFragmentNew;
import com.elriren.buyernote.mvvm.ui.util.LocalCache;
import com.elriren.buyernote.social.FriendsJobsTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/** The views a user taps on a screen have a size and show a word or a picture. */
@RunWith(RobolectricTestRunner.class)
public class TappableScreensTest {

    @BeforeClass
    public static void backend() {
        AppHost.startBackend();
    }

    @Test
    public void theMeTabsEntriesCanBeTapped() {
        // Signing in first stores the login in the app's cache before FirstActivity is created.
        AppHost.signIn("13800002201", "secret1");
        AppHost.announceNetwork();
        Activity first = AppHost.start(FirstActivity.class, new Intent());
        // GoodsJobsTest.find picks the view under the bottom bar showing the text 我的; clicking it
        // should move the pager to index 3, checked next.
        GoodsJobsTest.find(first.findViewById(R.id.fb), "我的").performClick();
        AppHost.idleUntil(() -> false, 300);
        assertEquals(3, ((ViewPager) first.findViewById(R.id.vp)).getCurrentItem());
        View me = first.findViewById(R.id.layout_bg);
        // Waits up to 30 s for the avatar, since untappable reports the icon as showing nothing
        // while its drawable is still null.
        AppHost.idleUntil(() -> ((android.widget.ImageView) me.findViewById(R.id.icon)).getDrawable() != null, 30000);   // the avatar loads (Glide's pool may be busy)
        // On failure the list names each id with "has no size" or "shows nothing", so every broken
        // entry shows in one run.
        assertEquals(Collections.emptyList(), AppHost.untappable(me, R.id.icon, R.id.copy_invitation_code,
                R.id.tv_grade, R.id.tv_grade_hint, R.id.tv_fans_hint, R.id.tv_follow_hint, R.id.income,
                R.id.all_order, R.id.payment, R.id.shipped, R.id.receive, R.id.evaluate, R.id.sale,
                R.id.open_vip, R.id.shop, R.id.business, R.id.buyer, R.id.community, R.id.cart, R.id.coupon,
                R.id.incomewith, R.id.collector, R.id.friend, R.id.black_list, R.id.address, R.id.bank_cark,
                R.id.feedback, R.id.key_move, R.id.free_moving, R.id.about_us, R.id.setting));
        // The page must still scroll down, so entries below the fold stay reachable.
        assertTrue(me.canScrollVertically(1));
    }

    @Test
    public void theRegisterFormsFieldsAndButtonCanBeTapped() {
        // Clears the saved login so no login stored by signIn is in effect.
        LocalCache.outSignClean();
        AppHost.announceNetwork();
        Activity login = AppHost.start(UserLoginActivity.class, null);
        login.findViewById(R.id.login_phone).performClick();
        // The phone-login click asks for another activity; follow starts it within 3 s, and the
        // cast gives access to its fragment manager.
        FragmentActivity screens = (FragmentActivity) AppHost.follow(3000);
        GoodsJobsTest.find(screens.findViewById(R.id.tab), "注册").performClick();
        AppHost.idleUntil(() -> false, 300);
        ViewPager pager = screens.findViewById(R.id.vp);
        // Page index 1 of the pager is the register tab.
        assertEquals(1, pager.getCurrentItem());
        // Relies on the fragment manager listing the register form's fragment at index 1, the same
        // order as the pager.
        View form = screens.getSupportFragmentManager().getFragments().get(1).getView();
        assertEquals(Collections.emptyList(), AppHost.untappable(form, R.id.et_phone, R.id.getcode,
                R.id.et_code, R.id.et_pass, R.id.et_invitation_code, R.id.register));
    }

    @Test
    public void sellerDashboardEntriesShowTheirWords() {
        AppHost.announceNetwork();
        AppHost.signIn("13800002204", "secret1");
        Activity first = AppHost.start(FirstActivity.class, new Intent());
        ViewPager tabs = first.findViewById(R.id.vp);
        tabs.setCurrentItem(3);
        AppHost.idleUntil(() -> false, 300);
        // Walks up from the invitation code view until its parent is the pager, so the search
        // below stays within the me page.
        View me = first.findViewById(R.id.tv_invitation_code);
        while (me.getParent() != tabs) me = (View) me.getParent();
        me.findViewById(R.id.shop).performClick();
        Activity shop = AppHost.follow(3000);
        // The message shows which activity, or null, came instead.
        assertTrue(String.valueOf(shop), shop instanceof UserShopActivity);
        assertEquals(Collections.emptyList(), AppHost.untappable(shop.getWindow().getDecorView(),
                R.id.my_shop, R.id.release_goods, R.id.order_manager, R.id.all_order, R.id.pending_order,
                R.id.ship_order, R.id.already_order, R.id.completed_order, R.id.after_sale,
                R.id.turnover_amount, R.id.today_visit, R.id.today_consult, R.id.deal_order,
                R.id.goods_manage, R.id.comment_count, R.id.give_count, R.id.to_goods_manager,
                R.id.exp_content, R.id.total_exp, R.id.order_num, R.id.coupon_content,
                R.id.user_count, R.id.user, R.id.unuser));
        assertTrue(AppHost.texts(shop.findViewById(R.id.pending_order)).contains("待付款"));
    }

    @Test
    public void confirmOrderPaymentRowsAndSubmitShowTheirWords() {
        AppHost.announceNetwork();
        AppHost.signIn("13800002202", "secret1");
        String packages = "[{\"name\":\"均码\",\"price\":\"66\"}]";
        // Publishes one goods item with a single package priced 66 as the first user; getObject
        // gives the new goods id.
        String id = new PersonalModel().releasegoods(UserConstant.user_token, "亚麻围巾", "66", null, "[{\"path\":\"scarf.png\"}]", packages,
                "柔软", null, "1", "5", "2").blockingFirst().getObject();
        // A second user becomes the buyer, so the detail screen is not the seller's own goods.
        AppHost.signIn("13800002203", "secret1");
        Activity detail = AppHost.start(HomeShopDetailsActivity.class, new Intent().putExtra("id", id).putExtra("grade", "V0"));
        // The title showing within 5 s means the detail data has loaded.
        assertTrue(AppHost.showsSoon(detail, "亚麻围巾"));
        detail.findViewById(R.id.buy).performClick();
        // The buy click opens a dialog; its window holds the sheet with the confirm button.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        sheet.findViewById(R.id.confirm2).performClick();
        Activity confirm = AppHost.follow(3000);
        assertTrue(String.valueOf(confirm), confirm instanceof HomeFirmOrderActivity);
        assertEquals(Collections.emptyList(), AppHost.untappable(confirm.getWindow().getDecorView(),
                R.id.address, R.id.bank, R.id.wechat, R.id.alipay, R.id.place_order));
    }

    @Test
    public void rowsOfTheGoodsStreamFriendRequestsAndBankChoicesCanBeTapped() {
        // Goods released from another phone give the follow stream a row to show.
        GoodsJobsTest.release("13800002205", "棉麻长裙", "120");
        AppHost.announceNetwork();
        UserBean me = AppHost.signIn("13800002206", "secret1");
        FirstActivity first = AppHost.start(FirstActivity.class, new Intent());
        HomeFragmentNew home = (HomeFragmentNew) HomeFilterJobsTest.child(first.getSupportFragmentManager(), HomeFragmentNew.class);
        ((ViewPager) home.getView().findViewById(R.id.vp)).setCurrentItem(1, false);
        // The pager was moved to index 1 without animation, so the follow fragment's list is the
        // one being loaded.
        RecyclerView stream = HomeFilterJobsTest.child(home.getChildFragmentManager(), HomeFollowFragment.class).getView().findViewById(R.id.rv);
        // row returns null until the goods are bound into a row, so the wait ends once the row
        // exists.
        assertTrue(AppHost.idleUntil(() -> FriendsJobsTest.row(stream, "棉麻长裙") != null, 5000));
        // Only the ids inside that one row are checked.
        assertEquals(Collections.emptyList(), AppHost.untappable(FriendsJobsTest.row(stream, "棉麻长裙"), R.id.bt_follow, R.id.add_buy, R.id.buy));

        UserBean asker = AppHost.signIn("13800002207", "secret1");
        // The second user sends a friend request to the first user's id, then the first user signs
        // in again so the notice screen loads that request.
        new PersonalModel().addFriend(asker.getToken(), me.getId(), null, "1", "").blockingFirst();
        AppHost.signIn("13800002206", "secret1");
        Activity notices = AppHost.start(FriendsNoticeActivity.class, null);
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(notices.getWindow().getDecorView()).contains("接受"), 5000));
        // findViewById returns the first match, so only the first notice's button is checked.
        assertEquals(Collections.emptyList(), AppHost.untappable(notices.getWindow().getDecorView(), R.id.button_bg));

        Activity banks = AppHost.start(ChoseBankCardActivity.class, new Intent());
        // The bank list is ready once a bank name is shown; only the first row's item_view is then
        // checked.
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(banks.getWindow().getDecorView()).contains("中国工商银行"), 5000));
        assertEquals(Collections.emptyList(), AppHost.untappable(banks.findViewById(R.id.rv_bank_name), R.id.item_view));
    }
}
