/*
 * Robolectric tests of the seller centre, each driven through its screens: dashboard figures,
 * order tabs, price changes, shipping, after-sale approval and refusal, shelf management and list
 * paging. Before each test, signIn builds a fresh seller and buyer phone pair from a counter and
 * signs the seller in, so UserConstant.user_token belongs to the seller. Buyer-side steps run
 * inside asBuyer or buyerSees, which swap in the buyer's token and then restore the seller's.
 * Orders come from OrderJobsTest and are advanced to a status, and after-sale requests are posted
 * straight to the refund API through Retrofit. The seller's screens are then driven with find,
 * click and clickText, and results are checked both on screen and in the backend Store's JSON
 * rows, read under the store's lock.
 */
package com.elriren.buyernote.seller;

import static com.elriren.buyernote.host.AppHost.showsSoon;
import static com.elriren.buyernote.host.AppHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.elriren.buyernote.R;
import com.elriren.buyernote.app.BaseAppliction;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.mvvm.model.api.ApiUrl;
import com.elriren.buyernote.mvvm.model.entity.UserOrderDetailsBean;
import com.elriren.buyernote.mvvm.ui.activity.PersonalUserGoodsRefundDetailsActivity;
import com.elriren.buyernote.host.AppHost;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.UserBean;
import com.elriren.buyernote.mvvm.ui.activity.HomeShopDetailsActivity;
import com.elriren.buyernote.mvvm.ui.util.em.EMHelper;
import com.elriren.buyernote.order.OrderJobsTest;
import com.elriren.buyernote.order.AfterSaleJobsTest;
import com.elriren.buyernote.social.SocialJobsTest;
import com.hyphenate.chat.EMClient;
import com.elriren.buyernote.mvvm.model.entity.CompanyNameBean;
import com.elriren.buyernote.mvvm.model.entity.OrderBean;
import com.elriren.buyernote.mvvm.ui.activity.BusinessDeliverGoodsActivity;
import com.elriren.buyernote.mvvm.ui.activity.BusinessGoodsManagerActivity;
import com.elriren.buyernote.mvvm.ui.activity.BusinessModifyPriceActivity;
import com.elriren.buyernote.mvvm.ui.activity.BusinessOrderDetailsActivity;
import com.elriren.buyernote.mvvm.ui.activity.BusinessOrderManageActivity;
import com.elriren.buyernote.mvvm.ui.activity.BusinessReturnGoodsOperationActivity;
import com.elriren.buyernote.mvvm.ui.activity.BusinessReturnPolicyActivity;
import com.elriren.buyernote.mvvm.ui.activity.DeliveryToBuyerActivity;
import com.elriren.buyernote.mvvm.ui.activity.LogisticsInformationActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalRefundLogisticsActivity;
import com.elriren.buyernote.mvvm.ui.activity.RefundMoneyDetailsActivity;
import com.elriren.buyernote.mvvm.ui.activity.BusinessShippingDetailsActivity;
import com.elriren.buyernote.mvvm.ui.activity.CouponManagActivity;
import com.elriren.buyernote.mvvm.ui.activity.ExpenditureCommissionDetailsActivity;
import com.elriren.buyernote.mvvm.ui.activity.ExpenditureCommissionDetailsActivityNew;
import com.elriren.buyernote.mvvm.ui.activity.PersinalOrderDetailsActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalReleaseActivityNew;
import com.elriren.buyernote.mvvm.ui.activity.CouponManagActivity;
import com.elriren.buyernote.mvvm.ui.activity.UserShopActivity;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import backend.Store;

/** The seller centre's jobs, each through its screens, on orders a buyer placed through the app's calls. */
@RunWith(RobolectricTestRunner.class)
public class SellerJobsTest {
    /**
     * Shared by all tests in the JVM and incremented once per test, so each test gets new
     * four-digit suffixes: the first test's seller is "13900000001" and its buyer "13700000001".
     */
    private static int phones;
    /**
     * JUnit builds a new instance for each test, so these fields hold only the current test's
     * pair.
     */
    private String seller, sellerPhone, buyerPhone;
    private UserBean buyer;

    @BeforeClass
    public static void backend() {
        AppHost.startBackend();
    }

    @Before
    public void signIn() {
        AppHost.announceNetwork();
        sellerPhone = "1390000" + String.format("%04d", ++phones);
        seller = AppHost.signIn(sellerPhone, "secret1").getId();
        buyerPhone = "1370000" + String.format("%04d", phones);
        // The buyer signs in with an empty invite id.
        buyer = OrderJobsTest.login(buyerPhone, "");
    }

    static Store store() {
        return AppHost.backend.store();
    }

    /** An order of the buyer's of new goods of this seller, placed through the app's calls and taken on to the status (1, 3, 4 or 5). */
    JsonObject order(String status, String goodsName, String price, int count) {
        // Publishes new goods for this seller and has the buyer order count of them with no
        // sharer; status "1" is left as placed, and any other value is advanced to and must parse
        // as an int.
        JsonObject o = OrderJobsTest.buy(buyerPhone, OrderJobsTest.publish(sellerPhone, goodsName, price), count, null);
        if (!status.equals("1")) OrderJobsTest.advance(o, Integer.parseInt(status));
        return o;
    }

    /** The first shown view with this id, or with this text when id is 0. */
    static View find(View v, int id, String text) {
        // A view that is INVISIBLE or GONE is skipped together with all its children, so only
        // shown views match.
        if (v.getVisibility() != View.VISIBLE) return null;
        // A nonzero id matches by id only; with id 0 only a TextView (buttons included) whose text
        // equals the given text matches. The search is depth-first and the first match wins.
        if (id != 0 ? v.getId() == id : v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), id, text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /**
     * Throws NullPointerException if no shown view matches; the never-true wait then idles 100 ms
     * so the click's work can run.
     */
    static void click(Activity a, int id) {
        find(a.getWindow().getDecorView(), id, null).performClick();
        AppHost.idleUntil(() -> false, 100);
    }

    static void clickText(Activity a, String text) {
        find(a.getWindow().getDecorView(), 0, text).performClick();
        AppHost.idleUntil(() -> false, 100);
    }

    static void enter(Activity a, int id, String text) {
        EditText e = a.findViewById(id);
        e.setText(text);
        // After setting the text, sends an Enter key-down, so listeners on the Enter key run as
        // they would after typing.
        e.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    static boolean toasted(String text) {
        // Returns whether the latest toast equalled the text within 5000 ms, so callers can assert
        // on it.
        return AppHost.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), 5000);
    }

    /** The seller's order list opened on a tab, as the dashboard opens it. */
    static Activity orders(int tab, String shown) {
        Bundle b = new Bundle();
        // The position picks the tab, as the tests show: 1 awaiting payment, 2 awaiting shipment,
        // 3 shipped, 4 after-sale, 5 after-sale done.
        b.putInt("position", tab);
        Activity a = AppHost.start(BusinessOrderManageActivity.class, new Intent().putExtras(b));
        assertTrue(showsSoon(a, shown));
        return a;
    }

    static String field(JsonObject row, String key) {
        // Reads under the store's lock because the backend changes these rows on its own thread;
        // returns null when the key is absent.
        synchronized (store()) {
            return row.has(key) ? row.get(key).getAsString() : null;
        }
    }

    @Test
    public void dashboardCountsOrdersAndOpensTheOrderTabs() {
        // Three orders: 10 × 1 unpaid, 50 × 2 = 100 awaiting shipment, 30 × 1 complete. Turnover
        // counts the paid ones, 100 + 30 = 130.00, and "3" is the order count.
        order("1", "茶杯", "10", 1);
        order("3", "茶壶", "50", 2);
        order("5", "茶盘", "30", 1);
        Activity shop = AppHost.start(UserShopActivity.class, new Intent());
        assertTrue(showsSoon(shop, "130.00"));     // today's turnover: the paid orders
        assertTrue(texts(shop).toString(), texts(shop).contains("3"));

        shop.findViewById(R.id.ship_order).performClick();
        Activity orders = AppHost.follow(2000);
        assertTrue(orders instanceof BusinessOrderManageActivity);
        // The ship_order entry opens the order list on tab 2, awaiting shipment.
        assertEquals(2, ((ViewPager) orders.findViewById(R.id.vp)).getCurrentItem());
        assertTrue(showsSoon(orders, "状态 : 待发货"));
        assertTrue(texts(orders).contains("茶壶"));
    }

    @Test
    public void couponManagementOpensOnTheTabItsEntryNames() {
        Activity shop = AppHost.start(UserShopActivity.class, new Intent());
        shop.findViewById(R.id.unuser).performClick();
        Activity coupons = AppHost.follow(2000);
        assertTrue(coupons instanceof CouponManagActivity);
        // The unuser entry opens coupon management on tab 1, the used coupons.
        assertEquals(1, ((ViewPager) coupons.findViewById(R.id.vp)).getCurrentItem());
        assertTrue(showsSoon(coupons, "亲,暂时没有使用过的优惠券"));
    }

    @Test
    public void changingOnePriceAndThenTheTotalIsKeptForTheBuyer() {
        // 20 × 2 gives a total of 40.00.
        JsonObject o = order("1", "花瓶", "20", 2);
        Activity list = orders(1, "状态 : 待付款");
        click(list, R.id.bt_payment_modify_price);
        Activity modify = AppHost.follow(2000);
        assertTrue(modify instanceof BusinessModifyPriceActivity);
        assertTrue(showsSoon(modify, "40.00"));

        click(modify, R.id.edit_price);
        // A unit price of 15 at a count of 2 gives 15 × 2 = 30.00, which the total updates to at
        // once and which the store keeps after saving.
        enter(modify, R.id.et_edit_price, "15");
        assertEquals("30.00", ((TextView) modify.findViewById(R.id.total_tv)).getText().toString());
        click(modify, R.id.save);
        assertTrue(toasted("修改成功"));
        assertEquals("30.00", field(o, "totalPrice"));

        // Typing a total overrides the sum of the lines; 25.5 is stored and shown as "25.50".
        enter(modify, R.id.total_et, "25.5");
        click(modify, R.id.save);
        assertTrue(AppHost.idleUntil(() -> field(o, "totalPrice").equals("25.50"), 5000));
        assertTrue(toasted("修改成功"));   // the screen reloads the order and sums its lines again
        assertEquals("25.50", ((TextView) modify.findViewById(R.id.total_tv)).getText().toString());
        assertTrue(buyerSees(o, "￥25.50"));
    }

    @Test
    public void contactingTheBuyerOpensAChatWithTheBuyer() {
        order("1", "茶碗", "15", 1);
        click(orders(1, "状态 : 待付款"), R.id.bt_payment_contact);
        // The contact button starts the chat with the buyer's id in the userId extra.
        assertEquals(buyer.getId(), shadowOf(AppHost.app()).getNextStartedActivity().getStringExtra("userId"));
    }

    /** The buyer, signed in, opens the order's detail from the buyer's orders. */
    boolean buyerSees(JsonObject o, String text) {
        // Swaps in the buyer's token so the detail loads as the buyer's order, then restores the
        // seller's token for the steps that follow.
        String sellerToken = UserConstant.user_token;
        UserConstant.user_token = buyer.getToken();
        Activity mine = AppHost.start(PersinalOrderDetailsActivity.class, new Intent().putExtra("orderId", field(o, "orderId")));
        boolean seen = showsSoon(mine, text);
        UserConstant.user_token = sellerToken;
        return seen;
    }

    @Test
    public void shippingWithACompanyAndNumberMovesTheOrderToShipped() {
        // Status 3 is awaiting shipment, so the order appears on tab 2.
        JsonObject o = order("3", "茶叶", "88", 1);
        Activity list = orders(2, "状态 : 待发货");
        click(list, R.id.bt_shipped_order_details);
        Activity detail = AppHost.follow(2000);
        assertTrue(detail instanceof BusinessOrderDetailsActivity);
        assertTrue(texts(detail).toString(), showsSoon(detail, "茶叶"));

        click(list, R.id.bt_shipped_deliver);
        Activity deliver = AppHost.follow(2000);
        assertTrue(deliver instanceof BusinessDeliverGoodsActivity);
        click(deliver, R.id.company);
        // The company picker's result is not delivered by Robolectric, so the test answers the
        // picker's intent with a chosen company.
        Intent picker = shadowOf(AppHost.app()).getNextStartedActivity();
        // Gson reads the single-quoted JSON leniently into a CompanyNameBean.
        CompanyNameBean company = new Gson().fromJson("{id:'7',companyName:'顺丰速运'}", CompanyNameBean.class);
        shadowOf(deliver).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("companyName", company));
        ((EditText) deliver.findViewById(R.id.et_logistics_num)).setText("SF123456");
        clickText(deliver, "提交");
        assertTrue(toasted("已发货"));
        // Shipping moves the order to status 4 with the tracking number saved as shipCode, and the
        // buyer then sees it as awaiting receipt.
        assertEquals("4", field(o, "orderStatus"));
        assertEquals("SF123456", field(o, "shipCode"));
        assertTrue(buyerSees(o, "待收货"));

        Activity shipped = orders(3, "状态 : 待收货");
        click(shipped, R.id.bt_already_shipped_details);
        Activity shipping = AppHost.follow(2000);
        assertTrue(shipping instanceof BusinessShippingDetailsActivity);
        assertTrue(texts(shipping).toString(), showsSoon(shipping, "SF123456"));
        click(shipping, R.id.bt_see_logistics);
        // The logistics line joins the company name and the tracking number.
        assertTrue(showsSoon(AppHost.follow(2000), "商家已发货，顺丰速运 运单号 SF123456"));
    }

    /** The seller's default return address, added through the app's model. */
    void address() {
        // Adds the seller's return address through the app's model with the current, seller's,
        // token; blockingFirst waits for the call to finish.
        new PersonalModel().addAddress(UserConstant.user_token, "文一路1号", "0", "13900009999", "店主", "", "浙江省杭州市").blockingFirst();
    }

    static void confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById(R.id.button).performClick();
    }

    @Test
    public void approvingAReturnAndRefundingWhenTheGoodsComeBack() {
        address();
        // A completed order (status 5) with a return-and-refund request (goodStatus "1").
        JsonObject o = order("5", "外套", "199", 1), r = ask(o, "1");
        Activity list = orders(4, "状态 : 申请售后");
        clickText(list, "退货信息");
        Activity policy = AppHost.follow(2000);
        assertTrue(policy instanceof BusinessReturnPolicyActivity);
        assertTrue(showsSoon(policy, "尺寸不合适"));

        clickText(list, "退货操作");
        Activity approve = AppHost.follow(2000);
        assertTrue(approve instanceof BusinessReturnGoodsOperationActivity);
        assertTrue(showsSoon(approve, "店主"));
        ((EditText) approve.findViewById(R.id.et_content)).setText("请寄回");
        clickText(approve, "提交");
        assertTrue(AppHost.idleUntil(approve::isFinishing, 5000));
        // Approval sets returnStatus to "2" and copies the seller's address into the request's
        // areaInfo.
        assertEquals("2", field(r, "returnStatus"));
        assertEquals("文一路1号", field(r, "areaInfo"));

        // After the buyer ships the goods back, the seller confirms receipt and the buyer is
        // refunded: returnStatus "8", and the order moves to tab 5.
        sendBack(o);
        list = orders(4, "确认收货");
        clickText(list, "确认收货");
        confirmDialog();
        assertTrue(toasted("已给买家退款"));
        assertEquals("8", field(r, "returnStatus"));
        orders(5, "状态 : 已售后");
    }

    @Test
    public void refundOnlyIsPaidFromTheRefundOperation() {
        address();
        // A refund-only request (goodStatus "2") on an order awaiting shipment.
        JsonObject r = ask(order("3", "围巾", "59", 1), "2");
        Activity list = orders(4, "退款操作");
        clickText(list, "退款操作");
        Activity approve = AppHost.follow(2000);
        assertTrue(texts(approve).contains("填写退款审批"));
        // the refund flow hides the address row, but the screen still loads the address
        TextView name = approve.findViewById(R.id.tv_address_name);
        assertTrue(AppHost.idleUntil(() -> name.getText().toString().contains("店主"), 5000));
        clickText(approve, "提交");
        assertTrue(AppHost.idleUntil(approve::isFinishing, 5000));
        // Approving a refund-only request goes straight to returnStatus "8", with no shipment
        // back.
        assertEquals("8", field(r, "returnStatus"));
    }

    @Test
    public void theReturnRequestShowsThePhotosTheBuyerUploaded() {
        ask(order("5", "帽子", "39", 1), "1");
        Activity list = orders(4, "退货信息");
        clickText(list, "退货信息");
        Activity policy = AppHost.follow(2000);
        RecyclerView photos = policy.findViewById(R.id.rv);
        // ask sends two photos, so the adapter ends with two items and the empty hint stays GONE.
        assertTrue(AppHost.idleUntil(() -> photos.getAdapter().getItemCount() == 2, 5000));
        assertEquals(View.GONE, policy.findViewById(R.id.tv_empty_hint).getVisibility());
    }

    /** The buyer's after-sale request (goodStatus 1 return, 2 refund) of the order's line, sent through the buyer's route. */
    JsonObject ask(JsonObject o, String goodStatus) {
        // The request is made for the order's first line, using its id and goodsId.
        JsonObject line = o.getAsJsonArray("detail").get(0).getAsJsonObject();
        String photo = "[{\"id\":1,\"path\":\"goodReturn/a.png\"},{\"id\":2,\"path\":\"goodReturn/b.png\"}]";   // as PersonalReturnRefundActivity sends its uploads
        // Posts the request to the refund API directly with the buyer's token and expects status
        // code 200.
        assertEquals(200, asBuyer(t -> BaseAppliction.getRetrofit().create(ApiUrl.refundapply.class).getData(t, field(line, "id"),
                goodStatus, "尺寸不合适", field(line, "goodsId"), seller, "偏小", photo).blockingFirst()).getStatusCode());
        synchronized (store()) {
            // Takes the last of the buyer's refund rows in the table's order; the lock keeps the
            // backend from changing the table during the scan.
            return store().table("refunds").values().stream().filter(r -> buyer.getId().equals(field(r, "buyerId"))).reduce((a, b) -> b).get();
        }
    }

    <T> T asBuyer(java.util.function.Function<String, T> job) {
        // Swaps in the buyer's token for the job and restores the seller's in finally, even if the
        // job throws.
        String sellerToken = UserConstant.user_token;
        UserConstant.user_token = buyer.getToken();
        try {
            return job.apply(UserConstant.user_token);
        } finally {
            UserConstant.user_token = sellerToken;
        }
    }

    /** The buyer sends the returned goods back with 圆通速递 and enters the shipment on the return-shipment form. */
    void sendBack(JsonObject o) {
        Bundle b = new Bundle();
        // The buyer's return-shipment form reads the order as a UserOrderDetailsBean under the
        // "bean" key.
        b.putSerializable("bean", new Gson().fromJson(o, UserOrderDetailsBean.class));
        assertTrue(asBuyer(t -> {
            Activity ship = AppHost.start(PersonalRefundLogisticsActivity.class, new Intent().putExtras(b));
            AfterSaleJobsTest.pickCompany(ship, "圆通速递");
            ((EditText) ship.findViewById(R.id.et_logistics_num)).setText("YT778899");
            ((EditText) ship.findViewById(R.id.et_phone)).setText("13912345678");
            clickText(ship, "提交");
            // Returns whether the form finished within 5000 ms, which happens once the shipment
            // was accepted.
            return AppHost.idleUntil(ship::isFinishing, 5000);
        }));
    }

    /** The buyer's view of the request, as the buyer's order opens it. */
    boolean buyerSeesRequest(JsonObject o, String tag, String text) {
        Bundle b = new Bundle();
        b.putSerializable("bean", new Gson().fromJson(o, UserOrderDetailsBean.class));
        // orderTag tells the buyer's request screen which order list opened it.
        return asBuyer(t -> showsSoon(AppHost.start(PersonalUserGoodsRefundDetailsActivity.class, new Intent().putExtras(b).putExtra("orderTag", tag)), text));
    }

    @Test
    public void returnDetailShowsTheRequestAndTheBuyersReturnShipment() {
        address();
        JsonObject o = order("5", "夹克", "199", 1), r = ask(o, "1");
        Activity list = orders(4, "退货操作");
        clickText(list, "退货操作");
        Activity approve = AppHost.follow(2000);
        clickText(approve, "提交");
        assertTrue(AppHost.idleUntil(approve::isFinishing, 5000));
        list = orders(4, "待买家发货");
        clickText(list, "待买家发货");
        Activity detail = AppHost.follow(2000);
        assertTrue(detail instanceof DeliveryToBuyerActivity);
        assertTrue(showsSoon(detail, "待买家发货"));
        assertTrue(texts(detail).toString(), texts(detail).containsAll(List.of("店主", "浙江省杭州市文一路1号", "尺寸不合适", "夹克")));
        // While awaiting the buyer's shipment, this layout stays GONE.
        assertEquals(View.GONE, detail.findViewById(R.id.layout).getVisibility());

        sendBack(o);
        // Reopens the detail with the same intent so it loads the request again, now with the
        // buyer's shipment.
        detail = AppHost.start(DeliveryToBuyerActivity.class, detail.getIntent());   // the same row's detail, opened again
        assertTrue(showsSoon(detail, "买家已寄出"));
        click(detail, R.id.bt_see_logistics);
        Activity track = AppHost.follow(2000);
        assertTrue(showsSoon(track, "YT778899"));
        assertTrue(texts(track).contains("圆通速递"));
        String number = field(o, "orderId");   // the buyer's 查看物流 still shows the seller's shipment
        // The buyer's logistics for the order still show the seller's outbound number, not the
        // return's YT778899.
        assertTrue(asBuyer(t -> showsSoon(AppHost.start(LogisticsInformationActivity.class, new Intent().putExtra("orderId", number)), "SF1234567890")));

        list = orders(4, "确认收货");
        clickText(list, "确认收货");
        confirmDialog();
        assertTrue(toasted("已给买家退款"));
        list = orders(5, "退货详情");
        clickText(list, "退货详情");
        detail = AppHost.follow(2000);
        assertTrue(showsSoon(detail, "退款成功"));
        // The finished return shows the return number, the refunded amount and the refund row's
        // actualTime.
        assertTrue(texts(detail).toString(), texts(detail).containsAll(List.of("YT778899", "¥199", field(r, "actualTime"))));
        assertTrue(buyerSeesRequest(o, "afterSale", "您的退货退款申请已经完成,商家已将退款金额返还至您的支付账户"));
    }

    @Test
    public void refundDetailShowsTheRequestAndTheSellersRefusal() {
        address();
        JsonObject o = order("3", "围巾", "59", 1), r = ask(o, "2");
        Activity list = orders(4, "退款信息");
        clickText(list, "退款信息");
        Activity detail = AppHost.follow(2000);
        assertTrue(detail instanceof RefundMoneyDetailsActivity);
        assertTrue(showsSoon(detail, "待处理"));
        assertTrue(texts(detail).toString(), texts(detail).containsAll(List.of("围巾", "¥59")));

        clickText(list, "退款操作");
        Activity approve = AppHost.follow(2000);
        // cb_no_agree refuses the request, which sets returnStatus to "4".
        approve.findViewById(R.id.cb_no_agree).performClick();
        ((EditText) approve.findViewById(R.id.et_content)).setText("商品已发出");
        clickText(approve, "提交");
        assertTrue(AppHost.idleUntil(approve::isFinishing, 5000));
        assertEquals("4", field(r, "returnStatus"));
        list = orders(4, "已拒绝");
        clickText(list, "已拒绝");   // the refusal opens the refund's details alone
        // Clicking the refused tag starts exactly one activity, the refund details; the null that
        // follows shows nothing else was started.
        assertEquals(RefundMoneyDetailsActivity.class.getName(), shadowOf(AppHost.app()).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(AppHost.app()).getNextStartedActivity());
        clickText(list, "退款信息");
        detail = AppHost.follow(2000);
        assertTrue(showsSoon(detail, "已拒绝"));
        assertTrue(texts(detail).contains("商品已发出"));
        assertTrue(buyerSeesRequest(o, "", "您的退款申请没有通过审批,如有需要,可再次发起申请"));
    }

    /** Goods the seller published through the app's model. */
    JsonObject goods(String name) {
        // Every goods item here costs 66.
        return OrderJobsTest.publish(sellerPhone, name, "66");
    }

    @Test
    public void goodsManagerTakesGoodsOffTheShelfPutsThemBackAndDeletes() {
        JsonObject g = goods("青花碗");
        Activity manager = AppHost.start(BusinessGoodsManagerActivity.class, new Intent());
        assertTrue(showsSoon(manager, "青花碗"));
        click(manager, R.id.bt_edit);
        Intent edit = shadowOf(AppHost.app()).getNextStartedActivity();
        assertEquals(PersonalReleaseActivityNew.class.getName(), edit.getComponent().getClassName());
        // The edit intent carries the goods id, so the release screen edits the existing goods.
        assertEquals(field(g, "id"), edit.getStringExtra("id"));

        clickText(manager, "下架");
        confirmDialog();
        // Taking goods off the shelf sets status "2", and the off-shelf goods show on the pager's
        // second page; putting them back sets status "0".
        assertTrue(AppHost.idleUntil(() -> "2".equals(field(g, "status")), 5000));
        ((ViewPager) manager.findViewById(R.id.vp)).setCurrentItem(1);
        assertTrue(showsSoon(manager, "上架"));
        clickText(manager, "上架");
        confirmDialog();
        assertTrue(AppHost.idleUntil(() -> "0".equals(field(g, "status")), 5000));

        assertTrue(showsSoon(manager, "下架"));
        click(manager, R.id.bt_delete);
        confirmDialog();
        // Deleting removes the goods' row from the store's goods table.
        assertTrue(AppHost.idleUntil(() -> !store().table("goods").containsKey(field(g, "id")), 5000));
    }

    @Test
    public void goodsManagerLoadsTheNextPageOnADragUp() {
        // Eleven goods are published, and the newest, "第11只杯", shows on the first page.
        for (int i = 1; i <= 11; i++) goods("第" + i + "只杯");
        Activity manager = AppHost.start(BusinessGoodsManagerActivity.class, new Intent());
        assertTrue(showsSoon(manager, "第11只杯"));
        RecyclerView rv = manager.findViewById(R.id.rv);
        // Scrolls far past the end so the list sits at its last row, where the drag-up swipe from
        // y=300 to y=100 on the refresh layout triggers loading more.
        rv.scrollBy(0, 100000);
        View layout = manager.findViewById(R.id.smartRefreshLayout);
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 100, 0));
        // page 2 holds the first goods, under a day row of its own
        assertTrue(AppHost.idleUntil(() -> rv.getAdapter().getItemCount() == 2, 5000));
    }

    @Test
    public void todaysFiguresTurnoverAndCommissionPaidOut() {
        // a buyer invited by another user views the goods, asks the seller in chat and buys two, which the inviter earns 5% of
        JsonObject g = goods("紫砂壶");
        // The asker and the inviter get phones from this test's counter value with their own
        // prefixes, so they do not clash with the seller or the buyer.
        String askerPhone = "1360000" + String.format("%04d", phones);
        // The inner login creates the inviter, whose invite id the asker signs in with, so the
        // asker's purchase pays the inviter commission.
        OrderJobsTest.login(askerPhone, OrderJobsTest.login("1350001" + String.format("%04d", phones), "").getInviteId());
        // The chat client is signed out and then in again as the asker, and the wait confirms the
        // chat's current user before the asker's message is sent.
        EMHelper.getInstance().EMLoginOut();
        UserBean asker = AppHost.signIn(askerPhone, "secret1");
        EMHelper.getInstance().EMLogin(asker.getId());
        assertTrue(AppHost.idleUntil(() -> asker.getId().equals(EMClient.getInstance().getCurrentUser()), 5000));
        Activity detail = AppHost.start(HomeShopDetailsActivity.class, new Intent().putExtra("id", field(g, "id")).putExtra("grade", "V0"));
        assertTrue(showsSoon(detail, "紫砂壶"));
        detail.findViewById(R.id.contact).performClick();
        SocialJobsTest.send(AppHost.follow(3000), "还有货吗");
        // Two at 66 makes 132.00 of turnover, and the inviter's 5% makes 6.60, shown as a payout
        // of -6.60.
        JsonObject o = OrderJobsTest.buy(asker.getMobile(), g, 2, null);
        OrderJobsTest.advance(o, 5);
        EMHelper.getInstance().EMLoginOut();
        // Signs the seller back in so the dashboard loads the seller's figures.
        AppHost.signIn(sellerPhone, "secret1");

        Activity shop = AppHost.start(UserShopActivity.class, new Intent());
        assertTrue(showsSoon(shop, "132.00"));
        // Each entry is paired by index with a text its next screen must show.
        int[] entries = {R.id.today_visit, R.id.today_consult, R.id.deal_order, R.id.turnover_amount, R.id.order_num};
        String[] expected = {"紫砂壶", asker.getMobile(), "紫砂壶", field(o, "orderId"), "-6.60"};
        for (int i = 0; i < entries.length; i++) {
            click(shop, entries[i]);
            Activity next = AppHost.follow(2000);
            assertTrue(next + " " + expected[i], showsSoon(next, expected[i]));
        }
        Activity paidOut = AppHost.start(ExpenditureCommissionDetailsActivityNew.class, new Intent());
        assertTrue(showsSoon(paidOut, "-6.60"));
        click(paidOut, R.id.item_view);
        assertTrue(showsSoon(AppHost.follow(2000), "紫砂壶"));
        assertTrue(showsSoon(AppHost.start(ExpenditureCommissionDetailsActivity.class, new Intent()), "-6.60"));

        click(shop, R.id.unuser);
        Activity coupons = AppHost.follow(2000);
        assertTrue(coupons instanceof CouponManagActivity);
        assertEquals(1, ((ViewPager) coupons.findViewById(R.id.vp)).getCurrentItem());
        assertTrue(texts(coupons).contains("亲,暂时没有使用过的优惠券"));
    }

    /** The rows a list shows after the user scrolls to its end and drags up, this many times. */
    static int rowsAfterDragsUp(Activity a, int drags) {
        RecyclerView rv = a.findViewById(R.id.rv);
        View layout = a.findViewById(R.id.smartRefreshLayout);
        // Waits for the first page to load before dragging.
        AppHost.idleUntil(() -> rv.getAdapter().getItemCount() > 0, 5000);
        for (int i = 0; i < drags; i++) {
            // Each round scrolls to the last row, idles 100 ms for the layout, swipes up, and
            // waits up to 5000 ms for the count to grow; if it does not grow, the loop goes on
            // without failing.
            int before = rv.getAdapter().getItemCount();
            rv.scrollToPosition(before - 1);
            AppHost.idleUntil(() -> false, 100);
            layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 300, 0));
            layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 100, 0));
            layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 100, 0));
            AppHost.idleUntil(() -> rv.getAdapter().getItemCount() > before, 5000);
        }
        return rv.getAdapter().getItemCount();
    }

    @Test
    public void theCommissionAndTurnoverListsLoadMoreOnADragUp() {
        JsonObject g = goods("茶盘");
        // Ordering through a sharer makes each order pay out commission, so every order appears in
        // the commission list too.
        String sharer = OrderJobsTest.login("1350002" + String.format("%04d", phones), "").getId();   // so each order pays out commission
        // Twenty-one completed orders; two drag-ups must bring both lists to all 21 rows.
        for (int i = 0; i < 21; i++) OrderJobsTest.advance(OrderJobsTest.buy(buyerPhone, g, 1, sharer), 5);
        AppHost.signIn(sellerPhone, "secret1");
        Activity shop = AppHost.start(UserShopActivity.class, new Intent());
        click(shop, R.id.order_num);
        assertEquals(21, rowsAfterDragsUp(AppHost.follow(2000), 2));
        click(shop, R.id.turnover_amount);
        assertEquals(21, rowsAfterDragsUp(AppHost.follow(2000), 2));
    }

    @Test
    public void shippingAndApprovalRefuseMissingOrStaleInput() {
        // An order already shipped (status 4), handed straight to the shipping form as its "bean"
        // extra.
        JsonObject shipped = order("4", "砚台", "120", 1);
        OrderBean bean = new Gson().fromJson(shipped, OrderBean.class);
        Bundle b = new Bundle();
        b.putSerializable("bean", bean);
        Activity deliver = AppHost.start(BusinessDeliverGoodsActivity.class, new Intent().putExtras(b));
        // The form checks its input in order: no company, then no tracking number, and with both
        // filled the backend still refuses because the order is not awaiting shipment, leaving
        // orderStatus at "4".
        clickText(deliver, "提交");
        assertTrue(toasted("请输入物流公司名称"));
        ((TextView) deliver.findViewById(R.id.tv_logistics_company)).setText("顺丰速运");
        clickText(deliver, "提交");
        assertTrue(toasted("请输入物流单号"));
        click(deliver, R.id.company);
        shadowOf(deliver).receiveResult(shadowOf(AppHost.app()).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("companyName", new Gson().fromJson("{id:'7',companyName:'顺丰速运'}", CompanyNameBean.class)));
        ((EditText) deliver.findViewById(R.id.et_logistics_num)).setText("SF1");
        clickText(deliver, "提交");
        assertTrue(toasted("该订单不是待发货订单"));
        assertEquals("4", field(shipped, "orderStatus"));

        // This test's seller is new and has no return address yet, so approving a return is
        // refused until one is added.
        JsonObject r = ask(order("5", "毛笔", "20", 1), "1");
        Activity list = orders(4, "退货操作");
        clickText(list, "退货操作");
        Activity approve = AppHost.follow(2000);
        assertTrue(showsSoon(approve, "填写退货审批"));
        clickText(approve, "提交");
        assertTrue(toasted("请选择收货地址!"));
        address();
        // Reopens the approval screen after the address is added so it loads the address, then
        // refuses the request, which sets returnStatus to "4".
        approve = orders(4, "退货操作");
        clickText(approve, "退货操作");
        approve = AppHost.follow(2000);
        assertTrue(showsSoon(approve, "店主"));
        approve.findViewById(R.id.cb_no_agree).performClick();
        clickText(approve, "提交");
        assertTrue(AppHost.idleUntil(() -> field(r, "returnStatus").equals("4"), 5000));
    }
}
