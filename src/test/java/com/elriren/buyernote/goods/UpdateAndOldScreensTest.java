/*
 * Tests of the update check and its download, plus the older splash and publishing screens. offer
 * inserts a versions row that points at the build's own package and opens the home screen; the
 * update notice then appears as a dialog. With minVersion "0" the update is optional; with "2",
 * equal to the offered version, it cannot be closed. The downloaded copy is handed to the
 * installer only when its signature matches the installed app's, which the first test arranges on
 * the package manager shadow. The remaining tests drive StartActivity and PersonalReleaseActivity
 * through sign-in, publishing and their validation toasts.
 */
package com.elriren.buyernote.goods;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.elriren.buyernote.R;
import com.elriren.buyernote.host.AppHost;
import com.elriren.buyernote.mvvm.model.entity.GoodsTypeBean;
import com.elriren.buyernote.mvvm.model.entity.UserBean;
import com.elriren.buyernote.mvvm.ui.activity.FirstActivity;
import com.elriren.buyernote.mvvm.ui.activity.GuideActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalReleaseActivity;
import com.elriren.buyernote.mvvm.ui.activity.StartActivity;
import com.elriren.buyernote.mvvm.ui.util.LocalCache;
import com.elriren.buyernote.mvvm.ui.util.update.AppPackage;
import com.google.gson.JsonObject;
import com.suke.widget.SwitchButton;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/** The update check and its download; the older splash and publishing screens. */
@RunWith(RobolectricTestRunner.class)
public class UpdateAndOldScreensTest {
    /** This app's own package, as the build made it: the file a versions row names. */
    static final File APK = new File("target/aapt/resources.ap_").getAbsoluteFile();

    @BeforeClass
    public static void backend() {
        AppHost.startBackend();
    }

    /** Puts a newer version on the backend, signs a user in and opens the home screen, which checks. */
    static View offer(String minVersion, String phone) {
        // The offered version is always "2"; only minVersion varies, and it decides whether the
        // notice can be closed.
        JsonObject version = new JsonObject();
        version.addProperty("version", "2");
        version.addProperty("minVersion", minVersion);
        version.addProperty("version_name", "1.1");
        version.addProperty("detail", "修复若干问题");
        version.addProperty("apk", APK.getPath());
        AppHost.backend.store().insert("versions", version);
        AppHost.announceNetwork();
        AppHost.signIn(phone, "secret1");
        AppHost.start(FirstActivity.class, new Intent());
        // Polls for up to 5000 ms until a dialog is showing, then checks that it carries the
        // version's detail text.
        assertTrue(AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
        View notice = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppHost.texts(notice).contains("修复若干问题"));
        return notice;
    }

    static Intent installIntent() {
        // A one-slot array lets the polling lambda keep the intent it popped; null is returned if
        // nothing starts within 5000 ms.
        Intent[] next = new Intent[1];
        AppHost.idleUntil(() -> (next[0] = shadowOf(AppHost.app()).getNextStartedActivity()) != null, 5000);
        return next[0];
    }

    @Test
    public void aNewerVersionIsDownloadedFromTheBackendAndHandedToTheInstaller() throws Exception {
        // With minVersion "0" the update is optional.
        View notice = offer("0", "13911113001");
        // The device's part: the installed app and the downloaded archive carry the same signature.
        PackageManager pm = AppHost.app().getPackageManager();
        String pkg = AppHost.app().getPackageName();
        Signature[] signed = {new Signature("30820102")};
        // The installed package is given a signature, and the same array is attached to the
        // archive registered at the download path.
        shadowOf(pm).getInternalMutablePackageInfo(pkg).signatures = signed;
        // The download lands in the public Downloads folder as the app name plus ".apk".
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                AppPackage.getAppName(AppHost.app()) + ".apk");
        PackageInfo archive = new PackageInfo();
        archive.packageName = pkg;
        archive.signatures = signed;
        shadowOf(pm).setPackageArchiveInfo(saved.getPath(), archive);

        GoodsJobsTest.clickText(notice, "立即更新");
        // The progress dialog is taken right after the click, before the download runs.
        Dialog progress = ShadowDialog.getLatestDialog();
        Intent install = installIntent();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("file://" + saved.getPath(), install.getData().toString());
        // The saved file must match the build's package byte for byte.
        assertArrayEquals(Files.readAllBytes(APK.toPath()), Files.readAllBytes(saved.toPath()));
        assertEquals("已更新至100%", ((TextView) progress.findViewById(R.id.tv_progress)).getText().toString());
    }

    @Test
    public void aForcedUpdateCantBeClosedAndAnArchiveNotSignedAsTheAppIsNotInstalled() {
        // A minVersion equal to the offered version makes the update forced, so the notice has no
        // close icon and the progress dialog no cancel button.
        View notice = offer("2", "13911113002");
        assertEquals(View.GONE, notice.findViewById(R.id.iv_cancel).getVisibility());
        GoodsJobsTest.clickText(notice, "立即更新");
        Dialog progress = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, progress.findViewById(R.id.cancel_down).getVisibility());
        TextView percent = progress.findViewById(R.id.tv_progress);
        // The download still reaches 100% even though no install follows.
        assertTrue(AppHost.idleUntil(() -> "已更新至100%".equals(percent.getText().toString()), 5000));
        assertNull(installIntent());   // the build's package carries no signature
    }

    @Test
    public void theOldSplashSignsAReturningUserInAndTheOldPublishingScreenPublishesGoods() throws Exception {
        AppHost.announceNetwork();
        AppHost.register("13911113003", "secret1");
        LocalCache.saveAccount("13911113003", "secret1");   // as the login screen keeps a signed-in account
        AppHost.start(StartActivity.class, new Intent());
        // The first splash start leads to the guide screen.
        assertEquals(GuideActivity.class.getName(), shadowOf(AppHost.app()).getNextStartedActivity().getComponent().getClassName());
        // Started again with the saved account, the splash signs in and moves on to the home
        // screen as that user.
        AppHost.start(StartActivity.class, new Intent());
        assertTrue(AppHost.follow(5000) instanceof FirstActivity);
        assertEquals("13911113003", UserBean.loginLD.getValue().getObject().getMobile());

        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity release = AppHost.start(PersonalReleaseActivity.class, new Intent());
        ((EditText) release.findViewById(R.id.et_content)).setText("纯棉 舒适");
        ((EditText) release.findViewById(R.id.et_title)).setText("旧版衬衫");
        // The attribute name and price fields sit inside the aav view.
        View aav = release.findViewById(R.id.aav);
        ((EditText) aav.findViewById(R.id.et_att)).setText("M码");
        ((EditText) aav.findViewById(R.id.bpe_price).findViewById(R.id.et_buy_number)).setText("88");
        RecyclerView pictures = release.findViewById(R.id.rv);
        // Tapping the picture slot opens the picker; its result returns one photo path under
        // "select_result".
        pictures.findViewById(R.id.iv_pic).performClick();
        Intent pick = shadowOf(release).getNextStartedActivityForResult().intent;
        shadowOf(release).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result",
                new ArrayList<>(Collections.singletonList(GoodsJobsTest.photo()))));

        GoodsJobsTest.pickShirtCategory(release);
        ((CheckBox) release.findViewById(R.id.cb_agreement)).setChecked(true);
        GoodsJobsTest.clickText(release.getWindow().getDecorView(), "发表");
        // If no goods row appears within 5000 ms, the latest toast becomes the failure message.
        assertTrue(ShadowToast.getTextOfLatestToast(), AppHost.idleUntil(() -> !GoodsJobsTest.table("goods").isEmpty(), 5000));
        AppHost.idleUntil(release::isFinishing, 2000);
        assertTrue(release.isFinishing());
        JsonObject goods = GoodsJobsTest.table("goods").values().iterator().next();
        assertEquals("旧版衬衫", goods.get("goodsName").getAsString());
        assertEquals("纯棉 舒适", goods.get("details").getAsString());
        assertEquals(1, goods.getAsJsonArray("photos").size());
        // The stored typeId must be the id of the "衬衫" row in goodsTypes, the category the helper
        // picked.
        assertEquals(GoodsJobsTest.table("goodsTypes").values().stream().filter(t -> "衬衫".equals(t.get("name").getAsString()))
                .findFirst().get().get("id").getAsString(), goods.get("typeId").getAsString());
    }

    @Test
    public void theOldPublishingScreenSaysWhatIsMissingAndPublishesNothingUntilAgreed() {
        AppHost.signIn("13911113004", "secret1");
        Activity release = AppHost.start(PersonalReleaseActivity.class, new Intent());
        View root = release.getWindow().getDecorView();
        // Validation runs in a fixed order (description, name, category, then the agreement), and
        // each press reports only the first missing item.
        GoodsJobsTest.clickText(root, "发表");
        assertEquals("请填下商品描述!", ShadowToast.getTextOfLatestToast());
        ((EditText) release.findViewById(R.id.et_content)).setText("纯棉");
        GoodsJobsTest.clickText(root, "发表");
        assertEquals("请填下商品名称!", ShadowToast.getTextOfLatestToast());
        ((EditText) release.findViewById(R.id.et_title)).setText("衬衫");
        GoodsJobsTest.clickText(root, "发表");
        assertEquals("请选择商品分类!", ShadowToast.getTextOfLatestToast());
        release.findViewById(R.id.classify).performClick();
        shadowOf(release).receiveResult(shadowOf(release).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("data", new GoodsTypeBean("1", "女装")));
        GoodsJobsTest.clickText(root, "发表");
        assertEquals("未同意商品发布协议,无法发布商品!", ShadowToast.getTextOfLatestToast());
        SwitchButton goods = release.findViewById(R.id.swi_goods);
        goods.toggle();   // a post instead of goods
        // The wait never succeeds; it lets the toggle settle for about 500 ms.
        AppHost.idleUntil(() -> false, 500);
        ((EditText) release.findViewById(R.id.et_content)).setText(" ");
        GoodsJobsTest.clickText(root, "发表");
        assertEquals("请填下心情或描述!", ShadowToast.getTextOfLatestToast());
        // None of the refused presses stored any goods.
        assertTrue(GoodsJobsTest.table("goods").isEmpty());
    }
}
