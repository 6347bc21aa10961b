package com.elriren.buyernote.order;

import static com.elriren.buyernote.order.OrderJobsTest.goods;
import static com.elriren.buyernote.order.OrderJobsTest.newBuyer;
import static com.elriren.buyernote.order.OrderJobsTest.placeOrders;
import static com.elriren.buyernote.order.OrderJobsTest.rows;
import static com.elriren.buyernote.order.OrderJobsTest.showsSoon;
import static com.elriren.buyernote.order.OrderJobsTest.tap;
import static com.elriren.buyernote.order.OrderJobsTest.tapInDialog;
import static com.elriren.buyernote.order.OrderJobsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.elriren.buyernote.R;
import com.elriren.buyernote.host.AppHost;
import com.elriren.buyernote.mvvm.ui.activity.PersinalOrderDetailsActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersinalRefundApplyDetailsActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalAfterSaleActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalUserGoodsRefundDetailsActivity;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AfterSaleJobsTest {

    @BeforeClass
    public static void backend() {
        AppHost.startBackend();
    }

    @Test
    public void asksARefundOfAPaidOrderSeesItsStatusAndRevokesIt() {
        String buyer = newBuyer();
        JsonObject order = placeOrders(buyer, goods("普洱", "88")).get(0);
        order.addProperty("orderStatus", "3");   // paid: a test may set the payment stand-in's result
        String number = order.get("orderId").getAsString();
        PersinalOrderDetailsActivity detail = AppHost.start(PersinalOrderDetailsActivity.class, new Intent().putExtra("orderId", number));
        assertTrue(showsSoon(detail, "退款"));
        tap(detail, "退款");
        tapInDialog("确定");
        Activity apply = AppHost.follow(3000);
        assertTrue(apply instanceof PersinalRefundApplyDetailsActivity);
        tap(apply, "提交");
        assertEquals("您还未选择退款原因!", toast());
        apply.findViewById(R.id.layout_3).performClick();
        tapInDialog("质量问题");
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        tap(apply, "提交");
        tapInDialog("确定");
        assertTrue(AppHost.idleUntil(() -> "退款申请已提交!".equals(toast()), 5000));
        JsonObject refund = rows("refunds").values().stream().filter(r -> buyer.equals(r.get("buyerId").getAsString())).findFirst().get();
        assertEquals("质量问题", refund.get("returnReason").getAsString());
        assertEquals("2", refund.get("goodStatus").getAsString());

        PersonalAfterSaleActivity afterSale = AppHost.start(PersonalAfterSaleActivity.class, new Intent());
        assertTrue(showsSoon(afterSale, "普洱"));

        assertTrue(showsSoon(detail, "退款中"));
        tap(detail, "退款中");
        Activity status = AppHost.follow(3000);
        assertTrue(status instanceof PersonalUserGoodsRefundDetailsActivity);
        assertTrue(showsSoon(status, "您已成功发起退款申请，请耐心等待商家处理,商家同意后，将会给您退款"));
        tap(status, "撤销申请");
        tapInDialog("确定");
        assertTrue(showsSoon(status, "您已成功撤销申请,退款关闭,如果不满意商品,还可再次进行售后申请"));
        assertEquals("5", refund.get("returnStatus").getAsString());
    }
}
