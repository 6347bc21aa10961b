/*
 * Walks the buyer's after-sale paths end to end: a refund on a paid order and its revocation, a
 * refund filed on one line of a two-line order, a return with photos followed by the return
 * shipment after seller approval, and a refund the seller refuses that the buyer edits and
 * resubmits. Users, goods and orders come from OrderJobsTest's helpers running against the backend
 * that AppHost starts once. Screens are driven by visible text through tap, tapInDialog and
 * AppHost.follow. Results are checked both on screen and on the backend's "refunds" rows, where
 * returnStatus and goodStatus are compared as strings.
 */
package com.elriren.buyernote.order;

import static com.elriren.buyernote.order.OrderJobsTest.goods;
import static com.elriren.buyernote.order.OrderJobsTest.newBuyer;
import static com.elriren.buyernote.order.OrderJobsTest.placeOrders;
import static com.elriren.buyernote.order.OrderJobsTest.rows;
import static com.elriren.buyernote.host.AppHost.shows;
import static com.elriren.buyernote.host.AppHost.showsSoon;
import static com.elriren.buyernote.order.OrderJobsTest.tap;
import static com.elriren.buyernote.order.OrderJobsTest.tapInDialog;
import static com.elriren.buyernote.order.OrderJobsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.elriren.buyernote.order.OrderJobsTest.click;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elriren.buyernote.R;
import com.elriren.buyernote.host.AppHost;
import com.elriren.buyernote.mvvm.ui.activity.BusinessOrderManageActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersinalOrderDetailsActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersinalRefundApplyDetailsActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalAfterSaleActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalUserGoodsRefundDetailsActivity;
import com.elriren.buyernote.mvvm.model.entity.PhotoListBean;
import com.elriren.buyernote.mvvm.model.entity.UserOrderDetailsBean;
import com.elriren.buyernote.mvvm.ui.adapter.UploadPhotoAdapter;
import com.elriren.buyernote.mvvm.ui.activity.PersonalRefundLogisticsActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalReplacementActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalReturnRefundActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonlLogisticsCompanyActivity;
import com.elriren.tool.util.PermissionUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AfterSaleJobsTest {

    /**
     * The backend is started once per class and its store is shared by every test, so each test
     * makes its own buyer and filters refund rows by buyerId.
     */
    @BeforeClass
    public static void backend() {
        AppHost.startBackend();
    }

    @Test
    public void asksARefundOfAPaidOrderSeesItsStatusAndRevokesIt() {
        String buyer = newBuyer();
        JsonObject order = placeOrders(buyer, goods("普洱", "88")).get(0);
        // Advancing to status 3 (paid) is what makes the detail screen offer the "退款" button
        // checked next.
        OrderJobsTest.advance(order, 3);
        String number = order.get("orderId").getAsString();
        PersinalOrderDetailsActivity detail = AppHost.start(PersinalOrderDetailsActivity.class, new Intent().putExtra("orderId", number));
        assertTrue(showsSoon(detail, "退款"));
        tap(detail, "退款");
        // Confirming the dialog starts the apply screen, and follow waits up to 3 s for that
        // started activity.
        tapInDialog("确定");
        Activity apply = AppHost.follow(3000);
        assertTrue(apply instanceof PersinalRefundApplyDetailsActivity);
        // Submitting before a reason is picked is refused with a toast. A reason is chosen from
        // the dialog that layout_3 opens, and the dialog is then closed with its close view.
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
        // goodStatus "2" marks a refund without returning goods; the return-goods test expects
        // "1".
        assertEquals("2", refund.get("goodStatus").getAsString());

        PersonalAfterSaleActivity afterSale = AppHost.start(PersonalAfterSaleActivity.class, new Intent());
        assertTrue(showsSoon(afterSale, "普洱"));

        // The detail screen started earlier now shows "退款中", and that label leads to the refund
        // status screen.
        assertTrue(showsSoon(detail, "退款中"));
        tap(detail, "退款中");
        Activity status = AppHost.follow(3000);
        assertTrue(status instanceof PersonalUserGoodsRefundDetailsActivity);
        assertTrue(showsSoon(status, "您已成功发起退款申请，请耐心等待商家处理,商家同意后，将会给您退款"));
        tap(status, "撤销申请");
        tapInDialog("确定");
        assertTrue(showsSoon(status, "您已成功撤销申请,退款关闭,如果不满意商品,还可再次进行售后申请"));
        // A revoked refund ends with returnStatus "5". The other tests see "3" after the return
        // shipment, "4" when refused and "1" once resubmitted.
        assertEquals("5", refund.get("returnStatus").getAsString());
    }

    @Test
    public void aRefundOnAnOrdersSecondLineIsFiledOnThatLine() {
        String buyer = newBuyer();
        JsonObject first = goods("红茶", "30"), second = goods("绿茶", "40");
        second.add("userId", first.get("userId"));   // one seller's two goods make one order
        JsonObject order = placeOrders(buyer, first, second).get(0);
        // Only orderStatus is set here, not payTime as advance also does, which is enough for the
        // detail screen to offer refunds on each line.
        order.addProperty("orderStatus", "3");
        Activity detail = AppHost.start(PersinalOrderDetailsActivity.class, new Intent().putExtra("orderId", order.get("orderId").getAsString()));
        assertTrue(showsSoon(detail, "绿茶"));
        // The loop keeps the last child whose texts contain 绿茶 and falls back to the first child,
        // so the second line's own refund button is the one clicked.
        RecyclerView lines = detail.findViewById(R.id.rv);
        View line = lines.getChildAt(0);
        for (int i = 0; i < lines.getChildCount(); i++) {
            if (AppHost.texts(lines.getChildAt(i)).contains("绿茶")) line = lines.getChildAt(i);
        }
        line.findViewById(R.id.bt_refund).performClick();
        tapInDialog("确定");
        Activity apply = AppHost.follow(3000);
        assertTrue(showsSoon(apply, "绿茶"));
        apply.findViewById(R.id.layout_3).performClick();
        tapInDialog("质量问题");
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        tap(apply, "提交");
        tapInDialog("确定");
        assertTrue(AppHost.idleUntil(() -> "退款申请已提交!".equals(toast()), 5000));
        JsonObject refund = rows("refunds").values().stream().filter(r -> buyer.equals(r.get("buyerId").getAsString())).findFirst().get();
        // The refund is tied to the goods of the line it was started from, not to the order's
        // first line.
        assertEquals(second.get("id").getAsString(), refund.get("goodsId").getAsString());
    }

    @Test
    public void returnsGoodsWithThePhotosLeftInTheGridAndEntersTheReturnShipmentWithThePickedCompany() throws Exception {
        String buyer = newBuyer();
        JsonObject order = placeOrders(buyer, goods("紫砂杯", "66")).get(0);
        // Status 5 (received) is what makes the detail screen offer "申请售后" instead of a plain
        // refund.
        OrderJobsTest.advance(order, 5);
        Activity detail = AppHost.start(PersinalOrderDetailsActivity.class, new Intent().putExtra("orderId", order.get("orderId").getAsString()));
        assertTrue(showsSoon(detail, "申请售后"));
        tap(detail, "申请售后");
        Activity choice = AppHost.follow(3000);
        assertTrue(choice instanceof PersonalReplacementActivity);
        choice.findViewById(R.id.return_refund).performClick();
        Activity ask = AppHost.follow(3000);
        assertTrue(ask instanceof PersonalReturnRefundActivity);
        ask.findViewById(R.id.layout_5).performClick();
        tapInDialog("不喜欢");
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        tap(ask, "提交");
        // A return without a photo is refused before any dialog appears.
        assertEquals("请选择需要退货的商品图片", toast());
        // The camera permission is granted so that tapping a grid cell starts the picker for a
        // result instead of asking for the permission.
        shadowOf(AppHost.app()).grantPermissions(PermissionUtil.permissionCamera);
        RecyclerView grid = ask.findViewById(R.id.rv);
        assertTrue(AppHost.idleUntil(() -> grid.getChildCount() > 0, 3000));
        for (int picked = 0; picked < 2; picked++) {   // one photo, then another in the add cell after it
            // Each pass keeps the current photo list, taps cell picked (the add cell that follows
            // any earlier photo), writes an 8x8 PNG and returns it as "select_result" from the
            // picker's intent. It then waits until PhotoListBean holds a different list object,
            // which shows that the upload has replaced it.
            Object uploaded = PhotoListBean.getInstance().getPhotos();
            grid.findViewHolderForAdapterPosition(picked).itemView.findViewById(R.id.iv_pic).performClick();
            File photo = new File(AppHost.app().getCacheDir(), "goods" + picked + ".png");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            shadowOf(ask).receiveResult(shadowOf(ask).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(photo.getPath()))));
            assertTrue(AppHost.idleUntil(() -> PhotoListBean.getInstance().getPhotos() != uploaded, 5000));
        }
        assertEquals(2, PhotoListBean.getInstance().getPhotos().size());
        // The second photo's path is kept, because after the first photo is removed it should be
        // the only one sent.
        String kept = PhotoListBean.getInstance().getPhotos().get(1).getPath();
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_cancel).performClick();   // the first photo removed
        assertEquals(1, ((UploadPhotoAdapter) grid.getAdapter()).getImages().size());
        tap(ask, "提交");
        tapInDialog("确定");
        assertTrue(AppHost.idleUntil(() -> "退款退货申请已提交!".equals(toast()), 5000));
        JsonObject refund = rows("refunds").values().stream().filter(r -> buyer.equals(r.get("buyerId").getAsString())).findFirst().get();
        assertEquals("1", refund.get("goodStatus").getAsString());
        // photo is stored as a JSON array string. Its single element carries the kept path, so the
        // submission follows the grid, not PhotoListBean.
        JsonArray sent = JsonParser.parseString(refund.get("photo").getAsString()).getAsJsonArray();
        assertEquals(1, sent.size());   // the photo the grid still shows, picked second
        assertEquals(kept, sent.get(0).getAsJsonObject().get("path").getAsString());

        // the seller agrees, naming a return address of theirs; the buyer's order detail leads to it and the return form
        String seller = OrderJobsTest.login(OrderJobsTest.store().user(order.get("sellerId").getAsString()).mobile, "").getToken();
        // The seller's token comes from logging in with the mobile found in the store, and the new
        // address becomes the return address. The approval call passes "2" with that address id
        // and must answer status 200.
        String returnTo = new com.elriren.buyernote.mvvm.model.data.PersonalModel().addAddress(seller, "文一路1号", "0", "13900009999", "店主", "", "浙江省杭州市")
                .blockingFirst().getObject().getId();
        assertEquals(200, com.elriren.buyernote.app.BaseAppliction.getRetrofit().create(com.elriren.buyernote.mvvm.model.api.ApiUrl.returnexaminationandapproval.class)
                .getData(seller, refund.get("id").getAsString(), "请寄回", "2", returnTo).blockingFirst().getStatusCode());
        // A freshly started detail screen loads the refund state as it stands after the approval.
        Activity again = AppHost.start(PersinalOrderDetailsActivity.class, new Intent().putExtra("orderId", order.get("orderId").getAsString()));
        tap(again, "退款中");
        Activity status = AppHost.follow(3000);
        assertTrue(status instanceof PersonalUserGoodsRefundDetailsActivity);
        // The return address is shown as baseArea followed by areaInfo, with the contact phone on
        // the same screen.
        assertTrue(showsSoon(status, "浙江省杭州市文一路1号"));
        assertTrue(AppHost.texts(status).toString(), shows(status, "13900009999"));
        status.findViewById(R.id.logistics_number).performClick();
        Activity ship = AppHost.follow(3000);
        assertTrue(ship instanceof PersonalRefundLogisticsActivity);
        pickCompany(ship, "中通快递");
        ((TextView) ship.findViewById(R.id.et_logistics_num)).setText("ZT778899");
        ((TextView) ship.findViewById(R.id.et_phone)).setText("1391234");
        // A seven-digit phone is refused before anything is sent.
        tap(ship, "提交");
        assertEquals("请输入正确的联系号码", toast());
        ((TextView) ship.findViewById(R.id.et_phone)).setText("13912345678");
        tap(ship, "提交");
        // The form finishing marks a successful submit. The refund row then holds returnStatus "3"
        // with the picked company and the tracking number under the backend's own keys.
        assertTrue(AppHost.idleUntil(ship::isFinishing, 5000));
        assertEquals("3", refund.get("returnStatus").getAsString());
        assertEquals("中通快递", refund.get("detailExpressCompany").getAsString());
        assertEquals("ZT778899", refund.get("detaiExpressNumber").getAsString());
    }

    /** Picks the company on the return-shipment form from the company list it opens. */
    public static void pickCompany(Activity ship, String company) {
        // layout_3 starts the company list for a result. Robolectric records that intent instead
        // of launching it, so it is read back here.
        ship.findViewById(R.id.layout_3).performClick();
        Intent open = shadowOf(ship).getNextStartedActivityForResult().intent;
        // The list is started by hand with the same intent, so it sees whatever extras the form
        // sent.
        Activity companies = AppHost.start(PersonlLogisticsCompanyActivity.class, open);
        click(companies.getWindow().getDecorView(), company);
        // Picking a company finishes the list, and its result intent is then delivered to the form
        // as a RESULT_OK reply to the recorded request.
        assertTrue(companies.isFinishing());
        shadowOf(ship).receiveResult(open, Activity.RESULT_OK, shadowOf(companies).getResultIntent());
    }

    @Test
    public void editsARefundTheSellerRefusedAndSendsItAgain() {
        AppHost.announceNetwork();
        String seller = AppHost.signIn("13933330001", "secret1").getId();
        OrderJobsTest.newAddress(com.elriren.buyernote.app.constant.UserConstant.user_token);   // the seller's approval screen needs a return address
        // The seller publishes from the phone just signed in with, so the refund is addressed to
        // this known seller.
        JsonObject tea = OrderJobsTest.publish("13933330001", "白茶", "50");
        String buyer = AppHost.signIn("13933330002", "secret1").getId();
        JsonObject order = placeOrders(buyer, tea).get(0);
        OrderJobsTest.advance(order, 3);
        Bundle b = new Bundle();
        // The order row is turned into a UserOrderDetailsBean and passed as "bean", which opens
        // the apply screen directly without the order detail.
        b.putSerializable("bean", new Gson().fromJson(order, UserOrderDetailsBean.class));
        Activity apply = AppHost.start(PersinalRefundApplyDetailsActivity.class, new Intent().putExtras(b));
        apply.findViewById(R.id.layout_3).performClick();
        tapInDialog("不喜欢");
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        ((TextView) apply.findViewById(R.id.et_refund_instruction)).setText("不想要了");
        tap(apply, "提交");
        tapInDialog("确定");
        assertTrue(AppHost.idleUntil(() -> "退款申请已提交!".equals(toast()), 5000));
        JsonObject refund = rows("refunds").values().stream().filter(r -> buyer.equals(r.get("buyerId").getAsString())).findFirst().get();

        // The seller signs in again, and tab position 4 of the seller's order screen is the one
        // offering "退款操作".
        AppHost.signIn("13933330001", "secret1");
        Bundle tab = new Bundle();
        tab.putInt("position", 4);
        Activity sellerOrders = AppHost.start(BusinessOrderManageActivity.class, new Intent().putExtras(tab));
        tap(sellerOrders, "退款操作");
        Activity approve = AppHost.follow(3000);
        // the refund flow hides the address row, but the screen still loads the address
        TextView name = approve.findViewById(R.id.tv_address_name);
        // 张三 is the receiver that newAddress always writes, so this wait ends once the seller's
        // address has loaded.
        assertTrue(AppHost.idleUntil(() -> name.getText().toString().contains("张三"), 5000));
        // cb_no_agree with a reason text refuses the refund, and returnStatus turns "4".
        approve.findViewById(R.id.cb_no_agree).performClick();
        ((TextView) approve.findViewById(R.id.et_content)).setText("请说明原因");
        tap(approve, "提交");
        assertTrue(AppHost.idleUntil(() -> "4".equals(refund.get("returnStatus").getAsString()), 5000));

        AppHost.signIn("13933330002", "secret1");
        Activity afterSale = AppHost.start(PersonalAfterSaleActivity.class, new Intent());
        // The buyer's after-sale list labels the refused refund "拒绝", and that label leads to its
        // status screen showing the seller's reason.
        tap(afterSale, "拒绝");
        Activity status = AppHost.follow(3000);
        assertTrue(status instanceof PersonalUserGoodsRefundDetailsActivity);
        assertTrue(showsSoon(status, "请说明原因"));
        tap(status, "修改申请");
        Activity edit = AppHost.follow(3000);
        assertTrue(edit instanceof PersinalRefundApplyDetailsActivity);
        // The edit screen comes pre-filled with the earlier reason and instruction, and only the
        // instruction is changed.
        assertTrue(shows(edit, "不喜欢") && shows(edit, "不想要了"));
        ((TextView) edit.findViewById(R.id.et_refund_instruction)).setText("包装破损");
        tap(edit, "提交");
        tapInDialog("确定");
        assertTrue(AppHost.idleUntil(edit::isFinishing, 5000));
        // Resubmitting returns returnStatus to "1" with the new instruction. The status screen
        // left open underneath then shows the pending text again.
        assertEquals("1", refund.get("returnStatus").getAsString());
        assertEquals("包装破损", refund.get("returnInfo").getAsString());
        assertTrue(showsSoon(status, "您已成功发起退货退款申请，请耐心等待商家处理，商家同意后，将会给出退货地址"));
    }
}
