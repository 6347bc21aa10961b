/*
 * Tests the buyer's order flows: delivery addresses, cart and checkout, payment results, the
 * my-orders tabs, order detail and tracking, form validation and backend refusals. The class also
 * holds the static helpers that AfterSaleJobsTest imports. Data is set up through the app's own
 * models and Retrofit interfaces against the backend started once in AppHost, or inserted straight
 * into its store by address. Screens are driven by matching visible text (find, click, tap,
 * tapInDialog, touch, row) and waiting with AppHost.idleUntil, then checked both on screen and
 * against store rows. Each user gets a freshly generated phone number because the store is shared
 * by every test.
 */
package com.elriren.buyernote.order;

import static com.elriren.buyernote.host.AppHost.shows;
import static com.elriren.buyernote.host.AppHost.showsSoon;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.host.AppHost;
import com.elriren.buyernote.app.BaseAppliction;
import com.elriren.buyernote.mvvm.model.api.ApiUrl;
import com.elriren.buyernote.mvvm.model.data.LoginModel;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.UserBean;
import com.elriren.buyernote.mvvm.ui.activity.AddressListActivity;
import com.elriren.buyernote.mvvm.ui.activity.EditAddressActivity;
import com.elriren.buyernote.mvvm.ui.activity.HomeFirmOrderActivity;
import com.elriren.buyernote.mvvm.ui.activity.LogisticsInformationActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersinalOrderDetailsActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalMyOrderActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalShopCartActivity;
import com.elriren.buyernote.mvvm.ui.util.LocationHelper;
import com.elriren.buyernote.wxapi.WXPayEntryActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    /**
     * This counter is bumped by each generated phone. Adding nanoTime % 5000 spreads the numbers
     * further: with counter 1 and remainder 1234, %04d gives "1235", so the buyer phone is
     * 13900001235.
     */
    private static int phones;

    @BeforeClass
    public static void backend() {
        // The backend is started once before this class's tests, and every test reads and writes
        // the same store.
        AppHost.startBackend();
    }

    // ---- helpers shared with AfterSaleJobsTest ----

    static Store store() {
        // This is the store of the backend AppHost runs, so the rows it returns are the ones the
        // app's calls change.
        return AppHost.backend.store();
    }

    /** Signs a new buyer in and gives the buyer's id. */
    static String newBuyer() {
        AppHost.announceNetwork();
        // The phone is signed in through AppHost and the signed-in user's id is returned. That
        // sign-in is what later calls using UserConstant.user_token act as.
        return AppHost.signIn("1390000" + String.format("%04d", ++phones + (int) (System.nanoTime() % 5000)), "secret1").getId();
    }

    /** Goods of a new seller, published through the app's model. */
    static JsonObject goods(String name, String price) {
        // Sellers take the 1350000 prefix while buyers take 1390000, so a generated seller never
        // shares a phone with a generated buyer.
        return publish("1350000" + String.format("%04d", ++phones + (int) (System.nanoTime() % 5000)), name, price);
    }

    /** The user of this phone, signed in through the app's LoginModel, registered first if new (invited by inviteId, or ""). */
    public static UserBean login(String phone, String inviteId) {
        // A code is requested, and registration uses the code the backend recorded for this phone.
        // The registration's answer is not checked, so a phone that already exists still reaches
        // the password login.
        LoginModel m = new LoginModel();
        m.verificationcoderegister(phone).blockingFirst();
        m.register(phone, AppHost.backend.sentCode(phone), "secret1", "", inviteId, "", "1").blockingFirst();
        return m.login_pass(phone, "secret1", "", "1").blockingFirst().getObject();
    }

    /** Goods of one package (5% commission) published through the app's model by the user of this phone; gives its row. */
    public static JsonObject publish(String phone, String name, String price) {
        // Exactly one package, named 标准, is created at the goods' price. releasegoods answers with
        // the new goods' id, which is the key of its row in the "goods" table.
        String packages = "[{\"name\":\"标准\",\"price\":\"" + price + "\"}]";
        return rows("goods").get(new PersonalModel().releasegoods(login(phone, "").getToken(), name, price, null, "[]", packages,
                "好看", null, "1", "5", null).blockingFirst().getObject());
    }

    /** The user of this phone orders count of the goods, shared by sharerId (or null), through the app's model; gives the order. */
    public static JsonObject buy(String phone, JsonObject goods, int count, String sharerId) {
        // One line is ordered with the first package. A null sharerId is written as a JSON null,
        // and each call adds a fresh default address for the buyer.
        String token = login(phone, "").getToken();
        JsonObject item = new JsonObject();
        item.add("goodsId", goods.get("id"));
        item.add("packageId", goods.getAsJsonArray("packageDetail").get(0).getAsJsonObject().get("id"));
        item.addProperty("count", count);
        item.addProperty("sharerId", sharerId);
        String payNum = new PersonalModel().buygoods(token, "[" + item + "]", newAddress(token), "{}", "0").blockingFirst().getObject();
        // buygoods answers with a pay number, and the order is the first row carrying that payNum.
        return rows("orders").values().stream().filter(o -> payNum.equals(o.get("payNum").getAsString())).findFirst().get();
    }

    /** A default address of the token's user, added through the app's model; gives its id. */
    public static String newAddress(String token) {
        // In this app isDefault "0" means the default address, as the edit test shows when the
        // other address flips to "1".
        return new PersonalModel().addAddress(token, "体育西路1号", "0", "13912345678", "张三", "", "广东省广州市天河区").blockingFirst().getObject().getId();
    }

    /**
     * Takes the order on to status 3 paid (the payment stand-in answers unpaid, so the test sets its
     * result), 4 shipped by its seller or 5 received by its buyer, through the app's calls.
     */
    public static void advance(JsonObject order, int status) {
        // Status and payTime are written onto the given row object itself before the seller's and
        // buyer's calls.
        order.addProperty("orderStatus", "3");
        order.addProperty("payTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        String id = order.get("orderId").getAsString();
        // From status 4 up, the seller, logged in by the mobile kept in the store, ships with
        // company 顺丰速运 and number SF1234567890. The tracking test expects exactly these.
        if (status >= 4) assertEquals(200, BaseAppliction.getRetrofit().create(ApiUrl.delivergoods.class).getData(login(store().user(
                order.get("sellerId").getAsString()).mobile, "").getToken(), id, "顺丰速运", "1", "SF1234567890").blockingFirst().getStatusCode());
        // Status 5 adds the buyer's confirmation of receipt after shipping, because that call is
        // refused on an order not yet shipped.
        if (status >= 5) assertEquals(200, new PersonalModel().confirmReceipt(login(store().user(
                order.get("buyerId").getAsString()).mobile, "").getToken(), id).blockingFirst().getStatusCode());
    }

    /**
     * The address goes straight into the store, bypassing the app. The caller decides the default
     * through isDefault, where "0" is the default and "1" is not.
     */
    static JsonObject address(String userId, String isDefault) {
        JsonObject a = new JsonObject();
        a.addProperty("userId", userId);
        a.addProperty("trueName", "张三");
        a.addProperty("mobile", "13912345678");
        a.addProperty("baseArea", "广东省广州市天河区");
        a.addProperty("areaInfo", "体育西路1号");
        a.addProperty("isDefault", isDefault);
        return store().insert("addresses", a);
    }

    /**
     * Returns the store's table keyed by row id, and streams over its values find rows by field.
     */
    static Map<String, JsonObject> rows(String table) {
        return store().table(table);
    }

    /** The first visible view showing exactly this text, in the activity or its latest dialog. */
    static View find(View root, String text) {
        // This is a depth-first, pre-order search. A hidden view ends the search of its whole
        // subtree, and only exact text matches, so "张三" does not match a longer address line.
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** A finger's tap on the middle of the view showing this text, where the layout puts it. */
    static void touch(Activity a, String text) {
        // The view is scrolled into view first, so that its window position is the one a finger
        // would hit.
        View v = find(a.getWindow().getDecorView(), text);
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        // A condition that is always false makes idleUntil a plain 100 ms idle, letting layout
        // settle after the scroll.
        AppHost.idleUntil(() -> false, 100);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // This is the centre of the view in window coordinates, for example 100 + 80/2 = 140 for a
        // view at x=100 that is 80 px wide. DOWN and UP go to the decor view, so the layout's own
        // hit testing picks the receiver, which performClick would skip.
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        a.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        a.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        AppHost.idleUntil(() -> false, 100);
    }

    static void tap(Activity a, String text) {
        // Searches the activity's whole window for the text.
        click(a.getWindow().getDecorView(), text);
    }

    /** Clicks the view showing this text, or the nearest one around it that takes clicks. */
    static void click(View root, String text) {
        // Waits up to 3 s for the text to appear. The assertion message lists the texts found,
        // which shows what was on screen when a lookup fails.
        AppHost.idleUntil(() -> find(root, text) != null, 3000);
        View v = find(root, text);
        assertNotNull("no view shows " + text + " in " + AppHost.texts(root), v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        // The click goes to the text's nearest ancestor that has a click listener, or to the
        // outermost view if none has one. The 150 ms idle lets the click's work run.
        v.performClick();
        AppHost.idleUntil(() -> false, 150);
    }

    /** Taps the view of this text in the dialog shown last. */
    static void tapInDialog(String text) {
        // The latest dialog must still be showing, so that a tap never lands in one already
        // dismissed.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d != null && d.isShowing());
        click(d.getWindow().getDecorView(), text);
    }


    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static Intent extras(String key, int value) {
        // Builds an Intent carrying one int extra, such as the "type" or "way" argument of a
        // screen.
        return new Intent().putExtra(key, value);
    }

    /** The list row (a RecyclerView's child) that shows this text. */
    static View row(Activity a, String text) {
        // Waits up to 5 s for the text. The text must sit inside a RecyclerView item, because the
        // climb stops only at a child of a RecyclerView.
        AppHost.idleUntil(() -> find(a.getWindow().getDecorView(), text) != null, 5000);
        View v = find(a.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    static void confirmHint() {
        // Presses R.id.button in the latest dialog, the confirmation that delete actions open.
        ShadowDialog.getLatestDialog().findViewById(R.id.button).performClick();
    }

    // ---- delivery addresses ----

    @Test
    public void addsAnAddressWithTheAreaPickerAndTheListShowsItAsDefault() {
        String buyer = newBuyer();
        // way 0 opens the list as the address book, titled 我的地址, rather than as a picker.
        AddressListActivity list = AppHost.start(AddressListActivity.class, extras("way", 0));
        assertTrue(shows(list, "我的地址"));
        list.findViewById(R.id.add).performClick();
        Activity edit = AppHost.follow(3000);
        assertTrue(edit instanceof EditAddressActivity);
        ((TextView) edit.findViewById(R.id.et_receiver)).setText("李四");
        ((TextView) edit.findViewById(R.id.et_phone)).setText("13812345678");
        ((TextView) edit.findViewById(R.id.et_address_details)).setText("文三路 8 号");
        edit.findViewById(R.id.tv_region).performClick();
        // The region dialog offers one level at a time, so each of province, city and district is
        // awaited before it is tapped.
        for (String place : new String[]{"浙江省", "杭州市", "西湖区"}) {
            AppHost.idleUntil(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), place) != null, 5000);
            tapInDialog(place);
        }
        assertEquals("浙江省杭州市西湖区", ((TextView) edit.findViewById(R.id.tv_region)).getText().toString());
        tap(edit, "保存");
        assertTrue(AppHost.idleUntil(edit::isFinishing, 5000));

        JsonObject saved = rows("addresses").values().stream().filter(a -> buyer.equals(a.get("userId").getAsString())).findFirst().get();
        // The detail field is saved with its spaces removed: "文三路 8 号" is stored as "文三路8号".
        assertEquals("文三路8号", saved.get("areaInfo").getAsString());
        assertTrue(showsSoon(list, "浙江省杭州市西湖区文三路8号"));
        // the only address becomes the default one
        assertTrue(AppHost.idleUntil(() -> "0".equals(saved.get("isDefault").getAsString()), 5000));
    }

    // ---- cart, checkout and paying ----

    /** The signed-in user puts the goods in the cart through the app's call. */
    static JsonObject cart(String userId, JsonObject goods, int count) {
        // The cart line uses the goods' first package, and the call answers with the new cart
        // row's id, which is used to read the row from the store.
        return rows("cart").get(BaseAppliction.getRetrofit().create(ApiUrl.addGoodsCart.class).getData(UserConstant.user_token, count, null,
                goods.get("id").getAsString(), goods.getAsJsonArray("packageDetail").get(0).getAsJsonObject().get("id").getAsString()).blockingFirst().getObject());
    }

    static long ordersOf(String buyer, String status) {
        // Counts the buyer's orders in one status; status "1" is the unpaid state left after
        // checkout.
        return rows("orders").values().stream().filter(o -> buyer.equals(o.get("buyerId").getAsString())
                && status.equals(o.get("orderStatus").getAsString())).count();
    }

    @Test
    public void checksOutTheCartAndWeChatPayAnswersUnpaid() {
        String buyer = newBuyer();
        // The buyer needs a default address for the confirm screen to show a delivery address.
        address(buyer, "0");
        JsonObject tea = goods("龙井茶", "25.50");
        cart(buyer, tea, 2);
        String shop = store().user(tea.get("userId").getAsString()).mobile;   // the seller's name: no nickname, so the phone
        PersonalShopCartActivity cartScreen = AppHost.start(PersonalShopCartActivity.class, new Intent());
        assertTrue(showsSoon(cartScreen, "龙井茶"));
        assertTrue(shows(cartScreen, shop));
        // Buying before ticking anything is refused with a toast and no screen opens.
        cartScreen.findViewById(R.id.buy).performClick();
        assertEquals("您还未选择商品!", toast());
        cartScreen.findViewById(R.id.cb).performClick();
        cartScreen.findViewById(R.id.buy).performClick();

        Activity confirm = AppHost.follow(3000);
        assertTrue(confirm instanceof HomeFirmOrderActivity);
        assertTrue(showsSoon(confirm, "广东省广州市天河区体育西路1号"));
        // Two items at 25.50 come to ￥51.00, and the same total appears on the result screen.
        assertTrue(shows(confirm, "￥51.00"));
        assertTrue(shows(confirm, shop));
        confirm.findViewById(R.id.place_order).performClick();
        Activity result = AppHost.follow(5000);
        assertTrue(result instanceof WXPayEntryActivity);
        assertTrue(shows(result, "您取消了支付,请返回重新支付"));
        assertTrue(shows(result, "需付款 ¥51.00"));
        assertTrue("recommended goods", showsSoon(result, "龙井茶"));

        // Checking out leaves exactly one unpaid order for the buyer and removes every cart row of
        // the buyer.
        assertEquals(1, ordersOf(buyer, "1"));
        assertTrue(rows("cart").values().stream().noneMatch(r -> buyer.equals(r.get("userId").getAsString())));
    }

    // ---- my orders, detail and tracking ----

    /** Orders the goods through the app's own model, one order per seller; gives their rows. */
    static java.util.List<JsonObject> placeOrders(String buyer, JsonObject... goods) {
        // Each goods is ordered once with its first package. The orders come back as every row
        // sharing the returned payNum, one per seller.
        JsonArray detail = new JsonArray();
        for (JsonObject g : goods) {
            JsonObject item = new JsonObject();
            item.addProperty("goodsId", g.get("id").getAsString());
            item.addProperty("packageId", g.getAsJsonArray("packageDetail").get(0).getAsJsonObject().get("id").getAsString());
            item.addProperty("count", 1);
            detail.add(item);
        }
        // The order is placed as the user last signed in through AppHost, normally the buyer
        // newBuyer just made, with a fresh address of that user.
        String payNum = new PersonalModel().buygoods(UserConstant.user_token, detail.toString(),
                newAddress(UserConstant.user_token), "{}", "0").blockingFirst().getObject();
        return rows("orders").values().stream().filter(o -> payNum.equals(o.get("payNum").getAsString()))
                .collect(java.util.stream.Collectors.toList());
    }

    static View tab(PersonalMyOrderActivity a, int type) {
        // A tab is the fragment whose "type" argument matches. An AssertionError names the missing
        // type, so a wrong tab fails with a message.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("type") == type) return f.getView();
        }
        throw new AssertionError("no tab " + type);
    }

    @Test
    public void myOrdersCancelsAnUnpaidOrderAndConfirmsReceiptOfAShippedOne() {
        String buyer = newBuyer();
        java.util.List<JsonObject> orders = placeOrders(buyer, goods("红茶", "10"), goods("绿茶", "20"));
        advance(orders.get(1), 4);
        String shop = store().user(orders.get(0).get("sellerId").getAsString()).mobile;
        PersonalMyOrderActivity screen = AppHost.start(PersonalMyOrderActivity.class, extras("type", 2));
        // type 2 opens the pager on its second page, the unpaid tab.
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.vp)).getCurrentItem());
        View unpaid = tab(screen, 2), toReceive = tab(screen, 4);
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(unpaid).contains("状态：待支付"), 5000));
        assertTrue(AppHost.texts(unpaid).contains(shop));
        assertTrue(AppHost.texts(toReceive).contains("状态：待收货"));
        // Tab type 1 lists every order, including the 20-yuan one.
        assertTrue(AppHost.texts(tab(screen, 1)).contains("合计:¥20.00"));

        unpaid.findViewById(R.id.bt_payment_cancel).performClick();
        tapInDialog("确定");
        assertTrue(AppHost.idleUntil(() -> "订单已取消".equals(toast()), 5000));
        assertEquals("7", orders.get(0).get("orderStatus").getAsString());

        toReceive.findViewById(R.id.bt_receive_confirm).performClick();
        tapInDialog("确定");
        assertTrue(AppHost.idleUntil(() -> "已确认收货".equals(toast()), 5000));
        assertEquals("5", orders.get(1).get("orderStatus").getAsString());
    }

    @Test
    public void orderDetailCopiesItsNumberAndTrackingShowsTheShipment() {
        String buyer = newBuyer();
        JsonObject order = placeOrders(buyer, goods("白茶", "30")).get(0);
        advance(order, 4);
        String number = order.get("orderId").getAsString();
        PersinalOrderDetailsActivity detail = AppHost.start(PersinalOrderDetailsActivity.class, new Intent().putExtra("orderId", number));
        assertTrue(showsSoon(detail, "待收货"));
        assertTrue(AppHost.texts(detail.getWindow().getDecorView()).toString(), shows(detail, "白茶"));
        // Copying shows a toast and puts the order number as the clipboard's first item.
        detail.findViewById(R.id.copy_order_id).performClick();
        assertEquals("已复制订单号", toast());
        ClipboardManager clip = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(number, clip.getPrimaryClip().getItemAt(0).getText().toString());

        // Tracking reads the shipment that advance recorded, so it shows that company and number.
        LogisticsInformationActivity track = AppHost.start(LogisticsInformationActivity.class, new Intent().putExtra("orderId", number));
        assertTrue(showsSoon(track, "SF1234567890"));
        assertTrue(shows(track, "顺丰速运"));
    }


    @Test
    public void editsAnAddressIntoTheDefaultAndDeletesAnother() {
        String buyer = newBuyer();
        JsonObject home = address(buyer, "0"), office = address(buyer, "1");
        // The row is changed in the store before the list loads, and the list row is then found by
        // the new text.
        office.addProperty("areaInfo", "天河路2号");
        AddressListActivity list = AppHost.start(AddressListActivity.class, extras("way", 0));
        row(list, "广东省广州市天河区天河路2号").findViewById(R.id.tv_edit).performClick();
        Activity edit = AppHost.follow(3000);
        assertTrue(edit instanceof EditAddressActivity);
        assertEquals("天河路2号", ((TextView) edit.findViewById(R.id.et_address_details)).getText().toString());
        ((TextView) edit.findViewById(R.id.et_receiver)).setText("赵六");
        ((com.suke.widget.SwitchButton) edit.findViewById(R.id.def_address)).setChecked(true);
        // Saving the office as default flips it to "0" and turns the former default to "1". Only
        // the default row shows its cb.
        tap(edit, "保存");
        assertTrue(AppHost.idleUntil(edit::isFinishing, 5000));
        assertEquals("赵六", office.get("trueName").getAsString());
        assertEquals("0", office.get("isDefault").getAsString());
        assertEquals("1", home.get("isDefault").getAsString());
        assertTrue(showsSoon(list, "赵六"));
        assertEquals(View.VISIBLE, row(list, "赵六").findViewById(R.id.cb).getVisibility());

        // Deleting needs the hint's confirmation and removes both the store row and the list row.
        row(list, "张三").findViewById(R.id.tv_delete).performClick();
        confirmHint();
        assertTrue(AppHost.idleUntil(() -> !rows("addresses").containsKey(home.get("id").getAsString()), 5000));
        assertTrue(AppHost.idleUntil(() -> !shows(list, "张三"), 5000));
    }

    @Test
    public void picksAnotherAddressForTheOrderAndAlipayAnswersUnpaid() {
        String buyer = newBuyer();
        address(buyer, "0");
        // The second address differs only by receiver, and that name is what identifies it in the
        // picker.
        address(buyer, "1").addProperty("trueName", "钱七");
        cart(buyer, goods("菊花茶", "8"), 1);
        PersonalShopCartActivity cartScreen = AppHost.start(PersonalShopCartActivity.class, new Intent());
        assertTrue(showsSoon(cartScreen, "菊花茶"));
        cartScreen.findViewById(R.id.cb).performClick();
        cartScreen.findViewById(R.id.buy).performClick();
        Activity confirm = AppHost.follow(3000);
        assertTrue(showsSoon(confirm, "张三"));
        confirm.findViewById(R.id.address).performClick();
        Activity pick = AppHost.follow(3000);
        assertTrue(shows(pick, "选择收货地址"));
        // Picking a row closes the picker and hands the address back to the confirm screen.
        row(pick, "钱七").findViewById(R.id.item_view).performClick();
        assertTrue(pick.isFinishing());
        assertTrue(showsSoon(confirm, "钱七"));

        // A real touch is used here instead of performClick, and it must tick cb_alipay and untick
        // cb_wechat.
        touch(confirm, "支付宝");
        assertTrue(((CheckBox) confirm.findViewById(R.id.cb_alipay)).isChecked());
        assertFalse(((CheckBox) confirm.findViewById(R.id.cb_wechat)).isChecked());
        confirm.findViewById(R.id.place_order).performClick();
        // The failure toast comes first, then the result screen.
        assertTrue(AppHost.idleUntil(() -> "支付失败".equals(toast()), 5000));
        Activity result = AppHost.follow(5000);
        assertTrue(result instanceof WXPayEntryActivity);
        assertTrue(shows(result, "支付失败,请返回重新支付"));
        JsonObject order = rows("orders").values().stream().filter(o -> buyer.equals(o.get("buyerId").getAsString())).findFirst().get();
        // The order keeps the chosen address's receiver, and it stays unpaid with status "1".
        assertEquals("钱七", order.get("trueName").getAsString());
        assertEquals("1", order.get("orderStatus").getAsString());
    }

    @Test
    public void changesACartCountAndDeletesACartItem() {
        String buyer = newBuyer();
        // cart returns the live store rows, so the count change and the delete can be awaited on
        // them.
        JsonObject tea = cart(buyer, goods("茉莉花茶", "12"), 1), cup = cart(buyer, goods("玻璃杯", "30"), 1);
        PersonalShopCartActivity cartScreen = AppHost.start(PersonalShopCartActivity.class, new Intent());
        row(cartScreen, "茉莉花茶").findViewById(R.id.bt_buy_add).performClick();
        assertTrue(AppHost.idleUntil(() -> tea.get("count").getAsInt() == 2, 5000));
        assertTrue(showsSoon(cartScreen, "2"));
        row(cartScreen, "玻璃杯").findViewById(R.id.tv_delete).performClick();
        confirmHint();
        assertTrue(AppHost.idleUntil(() -> !rows("cart").containsKey(cup.get("id").getAsString()), 5000));
        assertTrue(AppHost.idleUntil(() -> !shows(cartScreen, "玻璃杯"), 5000));
        assertTrue(shows(cartScreen, "茉莉花茶"));
    }

    @Test
    public void goodsTickedAndThenUntickedInTheCartAreNotOrdered() {
        String buyer = newBuyer();
        address(buyer, "0");
        cart(buyer, goods("碧螺春", "20"), 1);
        cart(buyer, goods("紫砂壶", "90"), 1);
        PersonalShopCartActivity cartScreen = AppHost.start(PersonalShopCartActivity.class, new Intent());
        // The list is scrolled to each shop before its row is looked up by text, with ticks in the
        // order 碧螺春, 紫砂壶, then 碧螺春 again.
        android.support.v7.widget.RecyclerView shops = cartScreen.findViewById(R.id.rv);
        row(cartScreen, "碧螺春").findViewById(R.id.cb).performClick();
        shops.scrollToPosition(1);
        row(cartScreen, "紫砂壶").findViewById(R.id.cb).performClick();
        shops.scrollToPosition(0);
        row(cartScreen, "碧螺春").findViewById(R.id.cb).performClick();
        cartScreen.findViewById(R.id.buy).performClick();

        Activity confirm = AppHost.follow(3000);
        assertTrue(confirm instanceof HomeFirmOrderActivity);
        assertTrue(showsSoon(confirm, "紫砂壶"));
        // Only the goods still ticked reach the confirm screen.
        assertFalse(shows(confirm, "碧螺春"));
    }

    // ---- rules and error paths ----

    @Test
    public void theScreensRefuseIncompleteAddressesAnOrderWithoutOneAndAnEmptyCartSelection() {
        // The form checks its fields one at a time, in the order receiver, phone, then area.
        // "1381234" is refused, and the spaced 11-digit phone gets past the phone check, since the
        // next toast concerns the area.
        String buyer = newBuyer();
        EditAddressActivity edit = AppHost.start(EditAddressActivity.class, extras("type", 1));
        tap(edit, "保存");
        assertEquals("请输入收货人", toast());
        ((TextView) edit.findViewById(R.id.et_receiver)).setText("王五");
        ((TextView) edit.findViewById(R.id.et_phone)).setText("1381234");
        tap(edit, "保存");
        assertEquals("请输入正确的手机号码", toast());
        ((TextView) edit.findViewById(R.id.et_phone)).setText("138 1234 5678");
        tap(edit, "保存");
        assertEquals("请选择所在地区", toast());
        // Even with the permission granted, the location lookup fails in this run and asks for a
        // manual choice. Because the save was refused, no address row exists for the buyer.
        org.robolectric.Shadows.shadowOf(AppHost.app()).grantPermissions(LocationHelper.getInstance().permissionLocation);
        edit.findViewById(R.id.iv_location).performClick();
        assertEquals("获取地址失败，请手动选择", toast());
        assertTrue(rows("addresses").values().stream().noneMatch(a -> buyer.equals(a.get("userId").getAsString())));

        cart(buyer, goods("乌龙", "9"), 1);
        PersonalShopCartActivity cartScreen = AppHost.start(PersonalShopCartActivity.class, new Intent());
        assertTrue(showsSoon(cartScreen, "乌龙"));
        cartScreen.findViewById(R.id.cb).performClick();
        cartScreen.findViewById(R.id.buy).performClick();
        Activity confirm = AppHost.follow(3000);
        // Without an address, the confirm screen shows its hint and refuses to place the order, so
        // no unpaid order is created.
        assertTrue(AppHost.idleUntil(() -> confirm.findViewById(R.id.tv_no_address_hint).getVisibility() == View.VISIBLE, 5000));
        confirm.findViewById(R.id.place_order).performClick();
        assertEquals("请选择收货地址!", toast());
        assertEquals(0, ordersOf(buyer, "1"));
    }

    @Test
    public void theBackendRefusesWhatTheOrderStateDoesNotAllow() {
        String buyer = newBuyer();
        JsonObject order = placeOrders(buyer, goods("黑茶", "5")).get(0);
        PersonalModel model = new PersonalModel();
        String id = order.get("orderId").getAsString();
        assertEquals("该订单还未发货", model.confirmReceipt(UserConstant.user_token, id).blockingFirst().getMessage());
        assertEquals("该订单不能申请售后", model.refundapply(UserConstant.user_token, order.getAsJsonArray("detail").get(0)
                .getAsJsonObject().get("id").getAsString(), "2", "其他", null, null, "", null).blockingFirst().getMessage());
        advance(order, 4);
        assertEquals("该订单不能取消", model.cancelorder(UserConstant.user_token, id).blockingFirst().getMessage());
        assertEquals("4", order.get("orderStatus").getAsString());
    }
}
