/*
 * Robolectric tests that run the app's QR helper end to end against a backend started once for the
 * class. A link is built from an id, sometimes drawn as a code bitmap, written to a PNG and
 * decoded back, and then handed to analysisQRCode. With a listener, each parsed link is recorded
 * by Heard, so one assertion checks the order and payload of several parses. Without one, the
 * result is read from the activity the parse starts, the stored invitation code or the latest
 * toast. ShareJobsTest reuses Heard, decode and save.
 */
package com.elriren.buyernote.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.PathConstant;
import com.elriren.buyernote.host.AppHost;
import com.elriren.buyernote.mvvm.ui.activity.CommunityFindDetailsActivity;
import com.elriren.buyernote.mvvm.ui.activity.HomeShopDetailsActivity;
import com.elriren.buyernote.mvvm.ui.activity.OtherUserDetailsActivity;
import com.elriren.buyernote.mvvm.ui.activity.QRScanActivity;
import com.elriren.buyernote.mvvm.ui.util.FileManager;
import com.elriren.buyernote.mvvm.ui.util.LocalCache;
import com.elriren.buyernote.mvvm.ui.util.QRCodeHelp;
import com.google.gson.JsonObject;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** QR links and scans, sharing, the QR poster, the update check, the older screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareAndQrJobsTest {

    @BeforeClass
    public static void backend() {
        // One backend serves every test in the class, and each test here signs in with its own
        // phone numbers.
        AppHost.startBackend();
    }

    /** Records what analysisQRCode hands its listener. */
    static class Heard implements QRCodeHelp.AnalysisResultListener {
        /**
         * Entries are kept in call order, each prefixed by a word naming the callback; for example
         * goodsAction("12", "5") adds "goods 12 5".
         */
        final List<String> got = new ArrayList<>();
        public void addFriendAction(String r) { got.add("add " + r); }
        public void followFriendAction(String r) { got.add("follow " + r); }
        public void goodsAction(String r, String shareId) { got.add("goods " + r + " " + shareId); }
        public void communityAction(String r) { got.add("post " + r); }
        public void shareAppAction(String r) { got.add("app " + r); }
    }

    /**
     * A one-slot array carries the text out of the anonymous callback. The result is read only
     * after analyzeBitmap returns, so a callback that fires later leaves null. Failure yields
     * "failed".
     */
    static String decode(String path) {
        String[] text = new String[1];
        CodeUtils.analyzeBitmap(path, new CodeUtils.AnalyzeCallback() {
            public void onAnalyzeSuccess(Bitmap b, String result) { text[0] = result; }
            public void onAnalyzeFailed() { text[0] = "failed"; }
        });
        return text[0];
    }

    /**
     * Timestamped names keep each saved code in its own cache file. PNG is lossless, so the
     * decoder sees exactly the pixels that were drawn.
     */
    static String save(Bitmap bitmap) throws Exception {
        File file = new File(AppHost.app().getCacheDir(), "qr" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /**
     * Pops the next intent the application started, or null if none is queued.
     */
    static Intent next() {
        return shadowOf(AppHost.app()).getNextStartedActivity();
    }

    @Test
    public void qrLinksHandTheirIdsOnAndOpenTheirScreens() throws Exception {
        AppHost.announceNetwork();
        String goodsId = GoodsJobsTest.release("13911112001", "二维码衬衫", "59");
        // The buyer signs in last and stays signed in, so the goods parse later records the buyer
        // as the user who opened the shared goods.
        String seller = AppHost.signIn("13911112001", "secret1").getId();
        String buyer = AppHost.signIn("13911112002", "secret1").getId();
        AppHost.start(QRScanActivity.class, new Intent());
        Heard heard = new Heard();
        // Only the follow code goes through bitmap, file and decoder; the other three are raw
        // links parsed straight away.
        QRCodeHelp.analysisQRCode(true, decode(save(QRCodeHelp.CreateFollowFriendRQCode(seller))), heard);
        QRCodeHelp.analysisQRCode(true, QRCodeHelp.CreateGoodsRQUrl(seller, goodsId), heard);
        QRCodeHelp.analysisQRCode(true, QRCodeHelp.CreateCommunityRQUrl("77"), heard);
        QRCodeHelp.analysisQRCode(true, QRCodeHelp.CreateShareAppUrl(seller), heard);
        assertEquals(Arrays.asList("follow " + seller, "goods " + goodsId + " " + seller,
                "post 77", "app " + seller), heard.got);

        // Discards one pending started intent, so the next call reads the intent that the
        // following parse starts.
        next();
        QRCodeHelp.analysisQRCode(decode(save(QRCodeHelp.CreateFollowFriendRQCode(seller))));
        Intent user = next();
        assertEquals(OtherUserDetailsActivity.class.getName(), user.getComponent().getClassName());
        assertEquals(seller, user.getStringExtra("id"));
        QRCodeHelp.analysisQRCode(QRCodeHelp.CreateCommunityRQUrl("77"));
        Intent post = next();
        assertEquals(CommunityFindDetailsActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("77", post.getStringExtra("id"));
        // A share-app link starts nothing checked here; its effect is the seller's id kept as the
        // invitation code.
        QRCodeHelp.analysisQRCode(QRCodeHelp.CreateShareAppUrl(seller));
        assertEquals(seller, LocalCache.getInvitationCode());

        QRCodeHelp.analysisQRCode(QRCodeHelp.CreateGoodsRQUrl(seller, goodsId));
        // Waits up to 5000 ms for the details screen that the goods link opens.
        Activity details = AppHost.follow(5000);
        assertTrue(details instanceof HomeShopDetailsActivity);
        View root = details.getWindow().getDecorView();
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(root).contains("二维码衬衫"), 5000));
        // The first shareBinds row must pair the signed-in buyer with the goods and with the
        // seller as sharer.
        JsonObject bind = AppHost.backend.store().table("shareBinds").values().iterator().next();
        assertEquals(Arrays.asList(buyer, goodsId, seller), Arrays.asList(bind.get("userId").getAsString(),
                bind.get("goodsId").getAsString(), bind.get("shareId").getAsString()));

        // A link on another host is refused with a toast instead of a screen.
        QRCodeHelp.analysisQRCode("http://other.example/x");
        assertEquals("暂不支持该二维码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aQrCodePickedFromTheAlbumOpensItsScreen() throws Exception {
        AppHost.announceNetwork();
        String seller = AppHost.signIn("13911112003", "secret1").getId();
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity scan = AppHost.start(QRScanActivity.class, new Intent());
        List<View> clickable = new ArrayList<>();
        clickables(scan.findViewById(R.id.title_bar), clickable);
        // The last view with a click listener in the title bar, in the depth-first order of
        // clickables, is taken as the album button.
        clickable.get(clickable.size() - 1).performClick();
        Intent pick = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals("com.yancy.imageselector.ImageSelectorActivity", pick.getComponent().getClassName());

        ArrayList<String> paths = new ArrayList<>(Arrays.asList(save(QRCodeHelp.CreateFollowFriendRQCode(seller))));
        // The picker result carries one path under "select_result": a PNG of the seller's follow
        // code.
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        Activity user = AppHost.follow(3000);
        assertTrue(user instanceof OtherUserDetailsActivity);
        assertEquals(seller, user.getIntent().getStringExtra("id"));

        // A plain photo holds no code, so the scan screen shows a toast and stays open.
        ArrayList<String> blank = new ArrayList<>(Arrays.asList(GoodsJobsTest.photo()));
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", blank));
        assertEquals("未发现二维码或者条码!", ShadowToast.getTextOfLatestToast());
        assertTrue(!scan.isFinishing());
    }

    /** The add-friend code is built once Glide has loaded the avatar (a local file here). */
    @Test
    public void myAddFriendCodeCarriesMyLink() throws Exception {
        AppHost.announceNetwork();
        String me = AppHost.signIn("13911112005", "secret1").getId();
        Activity scan = AppHost.start(QRScanActivity.class, new Intent());
        // Deleting first means exists() turns true only once this call has written the file.
        File code = new File(FileManager.LongAppChche(), PathConstant.add_friend_qr_code_path);
        code.delete();
        QRCodeHelp.CreateAddFriendRQCode(scan, me, GoodsJobsTest.photo());
        // The code is written asynchronously, so the test polls for up to 5000 ms.
        assertTrue(AppHost.idleUntil(code::exists, 5000));
        Heard heard = new Heard();
        QRCodeHelp.analysisQRCode(true, decode(code.getPath()), heard);
        assertEquals(Arrays.asList("add " + me), heard.got);
    }

    /**
     * Pre-order walk: a parent with a listener is added before any of its children.
     */
    static void clickables(View v, List<View> out) {
        if (v.hasOnClickListeners()) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) clickables(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
