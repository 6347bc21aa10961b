package com.elriren.buyernote.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.host.AppHost;
import com.elriren.buyernote.mvvm.ui.activity.BusinessOrderManageActivity;
import com.elriren.buyernote.mvvm.ui.activity.UserShopActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import backend.Store;

/** The seller centre's jobs, each through its screens, on orders a buyer placed (seeded as rows). */
@RunWith(RobolectricTestRunner.class)
public class SellerJobsTest {
    private static int phones;
    private String seller;
    private Store.User buyer;

    @BeforeClass
    public static void backend() {
        AppHost.startBackend();
    }

    @Before
    public void signIn() {
        AppHost.announceNetwork();
        seller = AppHost.signIn("1390000" + String.format("%04d", ++phones), "secret1").getId();
        synchronized (store()) {
            buyer = store().newUser();
            buyer.mobile = "1370000" + String.format("%04d", phones);
            buyer.info.addProperty("nickName", "买家" + phones);
        }
    }

    static Store store() {
        return AppHost.backend.store();
    }

    /** An order of the buyer's at this seller, as the buyer's order route keeps it. */
    JsonObject order(String status, String goodsName, String price, int count) {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        JsonObject line = new JsonObject();
        line.addProperty("id", "L" + goodsName);
        line.addProperty("goodsId", "G" + goodsName);
        line.addProperty("goodsName", goodsName);
        line.addProperty("price", price);
        line.addProperty("packageName", "默认");
        line.addProperty("count", count);
        JsonArray detail = new JsonArray();
        detail.add(line);
        JsonObject o = new JsonObject();
        o.addProperty("userId", buyer.id);
        o.addProperty("sellerId", seller);
        o.addProperty("orderStatus", status);
        o.addProperty("totalPrice", new java.math.BigDecimal(price).multiply(new java.math.BigDecimal(count)).toPlainString());
        o.addProperty("createDate", now);
        if (!status.equals("1")) o.addProperty("payTime", now);
        o.add("detail", detail);
        synchronized (store()) {
            store().insert("orders", o);
            o.addProperty("orderId", "2024" + o.get("id").getAsString());
        }
        return o;
    }

    static List<String> texts(Activity a) {
        return AppHost.texts(a.getWindow().getDecorView());
    }

    static boolean shows(Activity a, String text) {
        return AppHost.idleUntil(() -> texts(a).contains(text), 5000);
    }

    @Test
    public void dashboardCountsOrdersAndOpensTheOrderTabs() {
        order("1", "茶杯", "10", 1);
        order("3", "茶壶", "50", 2);
        order("9", "茶盘", "30", 1);
        Activity shop = AppHost.start(UserShopActivity.class, new Intent());
        assertTrue(shows(shop, "130.00"));     // today's turnover: the paid orders
        assertTrue(texts(shop).toString(), texts(shop).contains("3"));

        shop.findViewById(R.id.ship_order).performClick();
        Activity orders = AppHost.follow(2000);
        assertTrue(orders instanceof BusinessOrderManageActivity);
        assertEquals(2, ((ViewPager) orders.findViewById(R.id.vp)).getCurrentItem());
        assertTrue(shows(orders, "状态 : 待发货"));
        assertTrue(texts(orders).contains("茶壶"));
    }
}
