/*
 * Tests for the share sheets on goods and post details, the one-click forward screen, the QR
 * poster and the goods QR dialog. The helpers build test data through the app's own PersonalModel,
 * using the token of whoever is signed in, so each test signs in before it uploads or publishes. A
 * share is checked by its toast, or by reading the clipboard and parsing the copied link with
 * ShareAndQrJobsTest's Heard. The qualifiers pin one screen size for every layout.
 */
package com.elriren.buyernote.goods;

import static com.elriren.buyernote.goods.GoodsJobsTest.clickText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.host.AppHost;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.ui.activity.CommunityFindDetailsActivity;
import com.elriren.buyernote.mvvm.ui.activity.FirstActivity;
import com.elriren.buyernote.mvvm.ui.activity.HomePageSharedQRActivity;
import com.elriren.buyernote.mvvm.ui.activity.HomeShopDetailsActivity;
import com.elriren.buyernote.mvvm.ui.activity.OneClickPushActivity;
import com.elriren.buyernote.mvvm.ui.util.FileManager;
import com.elriren.buyernote.mvvm.ui.util.QRCodeHelp;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** Sharing goods and posts, the one-click forward, my QR poster. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
public class ShareJobsTest {

    @BeforeClass
    public static void backend() {
        AppHost.startBackend();
    }

    @Before
    public void network() {
        // The network is announced again before each test, not once per class.
        AppHost.announceNetwork();
    }

    /** A picture the signed-in user uploads through the app's own model; its path on the media host. */
    static String picture(String name) throws Exception {
        // Writes a blank 60x40 PNG to the cache directory and uploads it under form field "file"
        // with category "goods". blockingFirst waits for the reply, and the path of its first
        // entry is returned.
        File file = new File(AppHost.app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", name, RequestBody.create(MediaType.parse("image/png"), file));
        return new PersonalModel().upload(UserConstant.user_token, part, "goods").blockingFirst().getObject().get(0).getPath();
    }

    /** Signs in with an avatar uploaded and set through the app's own model (the default one is on a server out of reach). */
    static String signIn(String phone) throws Exception {
        // Signs in, sets the uploaded picture as avatar, then signs in again so the session that
        // follows starts after the change; the id comes from the first sign-in.
        String id = AppHost.signIn(phone, "secret1").getId();
        new PersonalModel().modifyInfo(UserConstant.user_token, null, null, null, null, null, picture("a" + id + ".png"), null, null).blockingFirst();
        AppHost.signIn(phone, "secret1");
        return id;
    }

    /** Goods with two pictures, published through the app's own model by the signed-in user. */
    static String release(String title, String details) throws Exception {
        // Both file names are built from the title, so goods with different titles never overwrite
        // each other's cached pictures.
        String photos = "[{\"path\":\"" + picture(title + "1.png") + "\"},{\"path\":\"" + picture(title + "2.png") + "\"}]";
        // One spec named "均码" at price 50 is sent along; the reply's object is the new goods id.
        return new PersonalModel().releasegoods(UserConstant.user_token, title, "50", null, photos,
                "[{\"name\":\"均码\",\"price\":\"50\"}]", details, null, "1", "5", "2").blockingFirst().getObject();
    }

    static View sheet() {
        // The sheet is the decor view of the latest dialog. The wait that follows can never
        // succeed; it only lets about 100 ms of posted work run before the view is searched.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppHost.idleUntil(() -> false, 100);
        return sheet;
    }

    /**
     * Returns the first recorded entry; a link that reaches no callback makes get(0) throw.
     */
    static String heard(String link) {
        ShareAndQrJobsTest.Heard heard = new ShareAndQrJobsTest.Heard();
        QRCodeHelp.analysisQRCode(true, link, heard);
        return heard.got.get(0);
    }

    @Test
    public void sharingGoodsAndAPostGoesThroughTheShareSdk() throws Exception {
        // The first user publishes goods and a post; the second signs in afterwards and becomes
        // the sharer whose id the copied goods link must carry.
        signIn("13911113001");
        String goodsId = release("分享衬衫", "棉麻");
        String post = new PersonalModel().releaseCommunity(UserConstant.user_token, "周末上新", "1", "[]").blockingFirst().getObject();
        String sharer = signIn("13911113002");
        AppHost.start(FirstActivity.class, new Intent());   // the home screen listens for the network

        Activity detail = AppHost.start(HomeShopDetailsActivity.class, new Intent().putExtra("id", goodsId).putExtra("grade", "V0"));
        View root = detail.getWindow().getDecorView();
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(root).contains("分享衬衫"), 5000));
        clickText(detail.findViewById(R.id.title_bar), "分享");
        clickText(sheet(), "微信好友");
        assertEquals("分享成功啦", ShadowToast.getTextOfLatestToast());
        clickText(detail.findViewById(R.id.title_bar), "分享");
        clickText(sheet(), "复制链接");
        assertEquals("已复制到粘贴板", ShadowToast.getTextOfLatestToast());
        // The copied link must parse as goods carrying this goods id and the sharer's id.
        assertEquals("goods " + goodsId + " " + sharer, heard(StringUtil.PasteText()));

        Activity postDetail = AppHost.start(CommunityFindDetailsActivity.class, new Intent().putExtra("id", post).putExtra("grade", "V0"));
        View postRoot = postDetail.getWindow().getDecorView();
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(postRoot).contains("周末上新"), 5000));
        // The share icon is tapped again before each option, and every option is read from the
        // latest dialog.
        postDetail.findViewById(R.id.iv_share).performClick();
        clickText(sheet(), "QQ好友");
        assertEquals("分享成功啦", ShadowToast.getTextOfLatestToast());
        postDetail.findViewById(R.id.iv_share).performClick();
        clickText(sheet(), "复制链接");
        assertEquals("post " + post, heard(StringUtil.PasteText()));
        postDetail.findViewById(R.id.iv_share).performClick();
        clickText(sheet(), "下载图文");
        // The post was published with an empty photo list, so there is nothing to download.
        assertEquals("没有可下载的图文!", ShadowToast.getTextOfLatestToast());
        postDetail.findViewById(R.id.iv_share).performClick();
        clickText(sheet(), "一键发圈");
        // The one-click forward option opens the forward screen; its own share button then opens
        // another sheet.
        Activity push = AppHost.follow(3000);
        assertTrue(push instanceof OneClickPushActivity);
        push.findViewById(R.id.share_to_platform).performClick();
        // Clearing the clipboard ensures the link read next was copied from this sheet, not from
        // the earlier copy.
        StringUtil.CopyText("");
        clickText(sheet(), "复制链接");
        assertEquals("post " + post, heard(StringUtil.PasteText()));
    }

    @Test
    public void theOneClickForwardMergesThePicturesWithTheQrCode() throws Exception {
        signIn("13911113003");
        release("转发外套", "秋冬新款");
        Activity first = AppHost.start(FirstActivity.class, new Intent());
        View home = first.getWindow().getDecorView();
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(home).contains("秋冬新款"), 5000));
        View row = GoodsJobsTest.find(home, "秋冬新款");
        while (row.findViewById(R.id.layout_share) == null) row = (View) row.getParent();
        row.findViewById(R.id.layout_share).performClick();
        Activity push = AppHost.follow(3000);
        assertTrue(push instanceof OneClickPushActivity);
        // The forward screen is filled with the goods details, plus one picture per uploaded
        // photo, which release made two.
        assertEquals("秋冬新款", ((EditText) push.findViewById(R.id.et_content)).getText().toString());
        RecyclerView pictures = push.findViewById(R.id.rv);
        assertEquals(2, pictures.getAdapter().getItemCount());

        ((EditText) push.findViewById(R.id.et_content)).setText("秋冬新款 包邮");
        push.findViewById(R.id.share_to_platform).performClick();
        View sheet = sheet();
        // The sheet opened from the forward screen offers no "编辑转发" option.
        assertTrue(GoodsJobsTest.find(sheet, "编辑转发") == null);
        // Resetting the toast means the wait below can only end on a toast raised by this forward.
        ShadowToast.reset();
        clickText(sheet, "一键发圈");
        assertTrue(AppHost.idleUntil(() -> "分享成功啦".equals(ShadowToast.getTextOfLatestToast()), 60000));   // two pictures fetched, then merged
        // The edited text, not the original details, is what lands on the clipboard.
        assertEquals("秋冬新款 包邮", StringUtil.PasteText());

        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        push.findViewById(R.id.share_to_platform).performClick();
        clickText(sheet(), "下载图文");
        assertEquals("已下载图文到相册!", ShadowToast.getTextOfLatestToast());
        // Each downloaded picture becomes one file in the album folder, so two are expected.
        assertTrue(AppHost.idleUntil(() -> FileManager.parentBitmapPath().list().length == 2, 60000));
    }

    @Test
    public void myQrPosterListsMyGoodsBesideMyQrCode() throws Exception {
        String me = signIn("13911113004");
        release("海报衬衫", "海报上的衬衫");
        Activity first = AppHost.start(FirstActivity.class, new Intent());
        View home = first.getWindow().getDecorView();
        // The QR button is looked up only once it exists in the home view tree.
        assertTrue(AppHost.idleUntil(() -> home.findViewById(R.id.share_qr) != null, 5000));
        home.findViewById(R.id.share_qr).performClick();
        Activity qr = AppHost.follow(3000);
        assertTrue(qr instanceof HomePageSharedQRActivity);
        View root = qr.getWindow().getDecorView();
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(root).contains("海报上的衬衫"), 5000));
        View row = GoodsJobsTest.find(root, "海报上的衬衫");
        while (row.findViewById(R.id.rv_picture) == null) row = (View) row.getParent();
        assertEquals(3, ((RecyclerView) row.findViewById(R.id.rv_picture)).getAdapter().getItemCount());   // the card, then the two pictures
        // The code is read straight from the poster's image and must decode to a follow link for
        // the signed-in user.
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_qr)).getDrawable()).getBitmap();
        assertEquals("follow " + me, heard(ShareAndQrJobsTest.decode(ShareAndQrJobsTest.save(code))));

        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        qr.findViewById(R.id.save).performClick();
        assertEquals("已保存到相册!", ShadowToast.getTextOfLatestToast());
        // Saving the poster writes exactly one file into the album folder.
        assertEquals(1, FileManager.parentBitmapPath().list().length);
        qr.findViewById(R.id.share_to_circle).performClick();
        assertEquals("分享成功啦", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myQrPosterListsMyGoodsWhenMyAvatarDoesNotLoad() throws Exception {
        AppHost.signIn("13911113006", "secret1");   // the default avatar is on a server out of reach
        release("无头像衬衫", "没有头像的海报");
        Activity qr = AppHost.start(HomePageSharedQRActivity.class, new Intent());
        View root = qr.getWindow().getDecorView();
        // This poster gets a longer wait of 10000 ms before its goods must appear.
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(root).contains("没有头像的海报"), 10000));
    }

    @Test
    public void theGoodsQrDialogShowsACodeOfTheGoodsLink() throws Exception {
        String me = signIn("13911113005");
        String goodsId = release("扫码外套", "扫码就买");
        Activity first = AppHost.start(FirstActivity.class, new Intent());
        View home = first.getWindow().getDecorView();
        assertTrue(AppHost.idleUntil(() -> AppHost.texts(home).contains("扫码就买"), 5000));
        View row = GoodsJobsTest.find(home, "扫码就买");
        while (row.findViewById(R.id.bt_show_goods_qrcode) == null) row = (View) row.getParent();
        row.findViewById(R.id.bt_show_goods_qrcode).performClick();
        // The dialog's drawable is painted onto a fresh bitmap of its intrinsic size, so the test
        // never depends on its concrete type.
        ImageView qr = sheet().findViewById(R.id.iv_qr);
        assertTrue(AppHost.idleUntil(() -> qr.getDrawable() != null, 5000));
        Bitmap code = Bitmap.createBitmap(qr.getDrawable().getIntrinsicWidth(), qr.getDrawable().getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        qr.getDrawable().setBounds(0, 0, code.getWidth(), code.getHeight());
        qr.getDrawable().draw(new android.graphics.Canvas(code));
        // The code in the dialog must parse as goods, with the signed-in user as sharer.
        assertEquals("goods " + goodsId + " " + me, heard(ShareAndQrJobsTest.decode(ShareAndQrJobsTest.save(code))));
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Each button is found through sheet(), which reads the latest dialog again each time.
        sheet().findViewById(R.id.save_to_album).performClick();
        assertEquals("已保存到相册!", ShadowToast.getTextOfLatestToast());
        sheet().findViewById(R.id.save_to_wx).performClick();
        assertEquals("分享成功啦", ShadowToast.getTextOfLatestToast());
    }
}
