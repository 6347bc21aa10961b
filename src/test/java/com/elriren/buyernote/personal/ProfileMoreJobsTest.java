/*
 * Robolectric tests of further profile jobs: photo upload, member grade, collections, WeChat
 * binding, SMS password reset, version check, feedback, settings, the privacy page, phone binding
 * and region picking. Most tests sign in, drive the screen, then check the backend Store through
 * user() or check the UI. Server answers arrive asynchronously, so checks wait with
 * AppHost.idleUntil and a timeout. Picker results are faked with real PNG files from pictures. The
 * label and tree helpers come from ProfileJobsTest.
 */
package com.elriren.buyernote.personal;

import static com.elriren.buyernote.host.AppHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.elriren.buyernote.R;
import com.elriren.buyernote.host.AppHost;
import com.elriren.buyernote.mvvm.model.entity.UserBean;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.ui.activity.CommunityFindDetailsActivity;
import com.elriren.buyernote.mvvm.ui.activity.FeedBackActivity;
import com.elriren.buyernote.mvvm.ui.activity.HomeShopDetailsActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalAboutBuyerActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalAccountPassWordActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalForgetPassActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalMemberGradeActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalModifyActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalMyCollectActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalSettingActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalSettingBindingActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalVipMoreEquityActivity;
import com.elriren.buyernote.mvvm.ui.activity.UserLoginActivity;
import com.elriren.buyernote.mvvm.ui.activity.WebViewActivity;
import com.elriren.buyernote.mvvm.ui.widget.photoview.PhotoActivity;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.suke.widget.SwitchButton;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yancy.imageselector.ImageSelectorActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class ProfileMoreJobsTest {

    @BeforeClass
    public static void backend() {
        AppHost.startBackend();
    }

    /**
     * Fetches the record by id on each call, so it shows the latest stored state. The reference
     * comparison in the WeChat binding test relies on the same object coming back.
     */
    private static Store.User user(UserBean bean) {
        return AppHost.backend.store().user(bean.getId());
    }

    /** Pictures on the device, as the image picker hands their paths back. */
    private static ArrayList<String> pictures(int n) throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            File png = new File(AppHost.app().getCacheDir(), "pic" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
                picture.eraseColor(Color.RED);
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            paths.add(png.getPath());
        }
        return paths;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPickedPhotoBecomesTheProfilePhotoAndTheQrCardOpens() throws Exception {
        UserBean bean = AppHost.signIn("13800001721", "secret1");
        // Granting these up front keeps a permission request from stopping the picker.
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity profile = AppHost.start(PersonalModifyActivity.class, new Intent().putExtra("userId", bean.getId()));
        profile.findViewById(R.id.put_icon).performClick();
        // Tapping put_icon must start the image selector for a result. The test then answers it
        // with select_result, as the picker would.
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(ImageSelectorActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", pictures(1)));
        AppHost.idleUntil(() -> user(bean).info.has("photo"), 5000);
        String photo = user(bean).info.get("photo").getAsString();   // the path on the media host the upload answered, and a size
        // The stored photo value must start with a recorded upload path followed by "?", that is,
        // the path with a query appended.
        assertTrue(AppHost.backend.store().table("photos").values().stream().anyMatch(r -> photo.startsWith(r.get("path").getAsString() + "?")));
        ImageView icon = profile.findViewById(R.id.icon);   // loaded from the media host, which the stand-in serves here
        // Native graphics mode lets the bitmap hold real pixels. A red centre pixel proves the
        // uploaded picture is shown and not a placeholder.
        assertTrue(AppHost.idleUntil(() -> icon.getDrawable() instanceof GlideBitmapDrawable && Color.RED == ((GlideBitmapDrawable) icon.getDrawable())
                .getBitmap().getPixel(icon.getWidth() / 2, icon.getHeight() / 2), 5000));

        profile.findViewById(R.id.qr).performClick();
        assertTrue(AppHost.follow(3000) instanceof PhotoActivity);
    }

    @Test
    public void theMemberGradeLeadsToItsMoreEquityPage() {
        AppHost.signIn("13800001722", "secret1");
        Activity grade = AppHost.start(PersonalMemberGradeActivity.class, new Intent());
        // A new account's grade is V0.
        AppHost.idleUntil(() -> "V0".contentEquals(((TextView) grade.findViewById(R.id.tv_grade_value)).getText()), 3000);
        assertTrue(texts(grade).contains("升级V1等级条件:"));
        grade.findViewById(R.id.tv_more_equity).performClick();
        Activity more = AppHost.follow(3000);
        assertTrue(more instanceof PersonalVipMoreEquityActivity);
        // For grade 0 the equity page must show the more_equity_grade_0 string.
        assertEquals(AppHost.app().getText(R.string.more_equity_grade_0).toString(),
                ((TextView) more.findViewById(R.id.tv_content_hint)).getText().toString());
    }

    @Test
    public void myCollectionListsAndSearches() {
        AppHost.signIn("13800001719", "secret1");
        // The first account publishes goods and a community post, and getObject returns their ids.
        String goods = new PersonalModel().releasegoods(UserConstant.user_token, "羊毛大衣", "300", null, "[]",
                "[{\"name\":\"均码\",\"price\":\"300\"}]", "好看", null, "1", "5", "2").blockingFirst().getObject();
        String post = new PersonalModel().releaseCommunity(UserConstant.user_token, "真丝围巾", "2", "[]").blockingFirst().getObject();
        // A second account does the collecting, so the collector is not the author.
        AppHost.announceNetwork();
        AppHost.signIn("13800001723", "secret1");
        Activity goodsDetail = AppHost.start(HomeShopDetailsActivity.class, new Intent().putExtra("id", goods).putExtra("grade", "V0"));
        Activity postDetail = AppHost.start(CommunityFindDetailsActivity.class, new Intent().putExtra("id", post).putExtra("grade", "V0"));
        // Each detail screen starts with a collect count of 0 and must show 1 after one tap.
        for (Activity detail : new Activity[]{goodsDetail, postDetail}) {
            TextView collected = detail.findViewById(R.id.tv_collect_num);
            assertTrue(AppHost.idleUntil(() -> "0".contentEquals(collected.getText()), 5000));
            detail.findViewById(R.id.iv_collect).performClick();
            assertTrue(AppHost.idleUntil(() -> "1".contentEquals(collected.getText()), 5000));
        }
        Activity collect = AppHost.start(PersonalMyCollectActivity.class, new Intent());
        AppHost.idleUntil(() -> texts(collect).contains("真丝围巾"), 3000);
        assertTrue(texts(collect).toString(), texts(collect).containsAll(List.of("羊毛大衣", "真丝围巾")));
        ((TextView) collect.findViewById(R.id.et_search)).setText("围 巾");
        AppHost.idleUntil(() -> !texts(collect).contains("羊毛大衣"), 3000);
        assertTrue(texts(collect).contains("真丝围巾"));
        assertTrue(!texts(collect).contains("羊毛大衣"));
    }

    @Test
    public void accountBindingsBindAndUnbindWeChat() {
        UserBean bean = AppHost.signIn("13800001724", "secret1");
        // Clears the WeChat binding from every other user. find returns null once none is left,
        // which ends the loop.
        for (Store.User held; (held = AppHost.backend.store().find(u -> u != user(bean) && u.openids.containsKey("wechat"))) != null; ) {
            held.openids.remove("wechat");   // this phone's WeChat account (one a run) may be bound by an earlier test
        }
        Activity bindings = AppHost.start(PersonalSettingBindingActivity.class, new Intent());
        AppHost.idleUntil(() -> texts(bindings).contains("13800001724"), 3000);
        // Taps the first shown binding button in the list. The bind must then appear in the
        // backend.
        ProfileJobsTest.all(bindings.findViewById(R.id.rv), View.class).stream()
                .filter(v -> v.getId() == R.id.binding && v.isShown()).findFirst().get().performClick();
        AppHost.idleUntil(() -> user(bean).openids.containsKey("wechat"), 3000);
        Map<String, String> signedIn = new HashMap<>();   // the WeChat account as the sign-in answers it
        // Asks the share SDK for the WeChat profile. The listener copies it into signedIn so the
        // test can wait for that name on screen.
        UMShareAPI.get(bindings).getPlatformInfo(bindings, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            public void onStart(SHARE_MEDIA p) {}
            public void onComplete(SHARE_MEDIA p, int action, Map<String, String> data) { signedIn.putAll(data); }
            public void onError(SHARE_MEDIA p, int action, Throwable t) {}
            public void onCancel(SHARE_MEDIA p, int action) {}
        });
        assertTrue(texts(bindings).toString(), AppHost.idleUntil(() -> texts(bindings).contains(signedIn.get("name")), 3000));
        // The second item_view row is tapped, and the confirm button in the dialog that opens
        // unbinds WeChat.
        ProfileJobsTest.all(bindings.findViewById(R.id.rv), View.class).stream()
                .filter(v -> v.getId() == R.id.item_view).skip(1).findFirst().get().performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button).performClick();
        AppHost.idleUntil(() -> !user(bean).openids.containsKey("wechat"), 3000);
        // After the unbind no binding of any kind may remain.
        assertTrue(user(bean).openids.isEmpty());
    }

    @Test
    public void thePasswordIsResetBySmsWhileSignedIn() {
        UserBean bean = AppHost.signIn("13800001725", "secret1");
        Activity pass = AppHost.start(PersonalAccountPassWordActivity.class, new Intent());
        pass.findViewById(R.id.forget_old_pass).performClick();
        Activity forget = AppHost.follow(3000);
        assertTrue(forget instanceof PersonalForgetPassActivity);
        // Holds the code already sent to this number. A change then proves that getcode sent a new
        // one.
        String signUpCode = AppHost.backend.sentCode("13800001725");
        forget.findViewById(R.id.getcode).performClick();
        AppHost.idleUntil(() -> !signUpCode.equals(AppHost.backend.sentCode("13800001725")), 3000);
        ((TextView) forget.findViewById(R.id.et_code)).setText(AppHost.backend.sentCode("13800001725"));
        ((TextView) forget.findViewById(R.id.et_new_pass)).setText("secret9");
        ((TextView) forget.findViewById(R.id.et_again_pass)).setText("secret9");
        ProfileJobsTest.click(forget, "完成");
        AppHost.idleUntil(() -> "secret9".equals(user(bean).password), 3000);
        assertEquals("secret9", user(bean).password);
        // After the reset the app must send the user to the login screen.
        assertTrue(AppHost.follow(3000) instanceof UserLoginActivity);
    }

    @Test
    public void aboutShowsTheVersionChecksForUpdatesAndOpensTheFunctionPage() {
        AppHost.signIn("13800001726", "secret1");
        Activity about = AppHost.start(PersonalAboutBuyerActivity.class, new Intent());
        assertEquals("Version1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        // A stored version of 0 is never newer than the installed app, so the check must report
        // the app as already up to date.
        JsonObject version = new JsonObject();
        version.addProperty("version", "0");
        version.addProperty("minVersion", "0");
        version.addProperty("version_name", "0.9");
        AppHost.backend.store().insert("versions", version);
        about.findViewById(R.id.version_update).performClick();
        AppHost.idleUntil(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()), 3000);
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        about.findViewById(R.id.function).performClick();
        Activity web = AppHost.follow(3000);
        assertTrue(web instanceof WebViewActivity);
    }

    @Test
    public void feedbackWithPhotosIsKept() throws Exception {
        UserBean bean = AppHost.signIn("13800001727", "secret1");
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity feed = AppHost.start(FeedBackActivity.class, new Intent());
        // The first iv_pic inside the list is tapped, and it opens the image picker.
        feed.findViewById(R.id.rv).findViewById(R.id.iv_pic).performClick();
        Intent pick = shadowOf(feed).getNextStartedActivityForResult().intent;
        shadowOf(feed).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", pictures(3)));
        ((TextView) feed.findViewById(R.id.et_feed)).setText("收藏页打不开");
        ((TextView) feed.findViewById(R.id.et_phone)).setText("13800001727");
        ProfileJobsTest.click(feed, "提交");
        AppHost.idleUntil(() -> !AppHost.backend.store().table("feedbacks").isEmpty(), 5000);
        // Reads the first row the table yields and expects it to be this feedback.
        JsonObject row = AppHost.backend.store().table("feedbacks").values().iterator().next();
        assertEquals(bean.getId(), row.get("userId").getAsString());
        assertEquals("收藏页打不开", row.get("content").getAsString());
        // imgs is stored as a JSON array string, and its three entries match the three pictures
        // picked.
        assertEquals(3, com.google.gson.JsonParser.parseString(row.get("imgs").getAsString()).getAsJsonArray().size());
        AppHost.idleUntil(() -> "您的问题已提交".equals(ShadowToast.getTextOfLatestToast()), 3000);
        assertEquals("您的问题已提交", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsClearTheCacheAndChatShareTheAppAndOpenTheHelpPage() throws Exception {
        AppHost.signIn("13800001728", "secret1");
        // Sends a message so there is a conversation for the clear-chat step to remove.
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("你好", "friend1728"));
        // A 4096-byte file in the image disk cache makes the shown cache size non-zero.
        File cached = new File(AppHost.app().getCacheDir(), "image_manager_disk_cache/page.0");
        cached.getParentFile().mkdirs();
        java.nio.file.Files.write(cached.toPath(), new byte[4096]);
        Activity settings = AppHost.start(PersonalSettingActivity.class, new Intent());
        assertEquals("最新1.0版本", ((TextView) settings.findViewById(R.id.tv_version_num)).getText().toString());
        TextView size = settings.findViewById(R.id.tv_clear_cache);
        assertFalse(size.getText().toString(), size.getText().toString().equals("0K"));
        ((SwitchButton) settings.findViewById(R.id.swi_4)).toggle();   // what a tap on the switch does
        // Clearing must reset the label to 0K and delete the file.
        assertTrue(AppHost.idleUntil(() -> "0K".equals(size.getText().toString()), 3000));
        assertFalse(cached.exists());
        settings.findViewById(R.id.clean_chat).performClick();
        // The confirm button of the dialog does the clearing, so the checks after it may be
        // synchronous.
        ShadowDialog.getLatestDialog().findViewById(R.id.button).performClick();
        assertTrue(EMClient.getInstance().chatManager().getAllConversations().isEmpty());
        assertEquals("已清除聊天记录", ShadowToast.getTextOfLatestToast());
        settings.findViewById(R.id.wx).performClick();
        assertEquals("分享成功啦", ShadowToast.getTextOfLatestToast());

        settings.findViewById(R.id.manual).performClick();
        Activity web = AppHost.follow(3000);
        assertTrue(web instanceof WebViewActivity);
        assertTrue(texts(web).contains("使用帮助"));
        // The help page must load the manual address into its WebView. Back then finishes the
        // activity when there is no history.
        assertEquals("http://manual.app.example/File.html#/", shadowOf((WebView) web.findViewById(R.id.wv)).getLastLoadedUrl());
        web.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(web.isFinishing());
    }

    @Test
    public void thePrivacyPageIsTheAppsOwnAndBackWalksThePagesOpenedInIt() throws Exception {
        Activity login = AppHost.start(UserLoginActivity.class, new Intent());
        // tv_4 on the login screen opens the privacy page.
        login.findViewById(R.id.tv_4).performClick();
        Activity web = AppHost.follow(3000);
        WebView view = web.findViewById(R.id.wv);
        String page = shadowOf(view).getLastLoadedUrl();
        assertEquals("file:///android_asset/privacy_protocol.html", page);
        try (java.io.InputStream in = web.getAssets().open("privacy_protocol.html")) {
            assertTrue(new String(in.readAllBytes(), "UTF-8").contains("隐私协议"));
        }
        String link = page + "#more";
        // false means the app's WebViewClient lets the WebView load a same-page link itself.
        assertFalse(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, link));
        shadowOf(view).pushEntryToHistory(page); // Robolectric's WebView keeps no history of its own
        view.loadUrl(link);
        shadowOf(view).pushEntryToHistory(link);
        // The first back goes back one page without finishing. The second, with no history left,
        // finishes.
        web.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(web.isFinishing());
        assertEquals(page, view.copyBackForwardList().getCurrentItem().getUrl());
        web.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(web.isFinishing());
    }

    @Test
    public void bindPhoneAndUserDetailsWorkWhenStartedDirectly() {
        Activity bind = AppHost.start(com.elriren.buyernote.mvvm.ui.activity.BindPhoneActivity.class, new Intent());
        // After one tap the code button is disabled, even with the phone field empty.
        bind.findViewById(R.id.bt_getcode).performClick();
        assertTrue(!bind.findViewById(R.id.bt_getcode).isEnabled());
        ((TextView) bind.findViewById(R.id.et_phone)).setText("1380000");
        bind.findViewById(R.id.confirm).performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        ((TextView) bind.findViewById(R.id.et_phone)).setText("13800001729");
        ((TextView) bind.findViewById(R.id.et_code)).setText("123");
        bind.findViewById(R.id.confirm).performClick();
        assertEquals("请输入正确的短信验证码", ShadowToast.getTextOfLatestToast());

        Activity details = AppHost.start(com.elriren.buyernote.mvvm.ui.activity.UserDetailsActivity.class, new Intent());
        assertEquals(13, ((android.support.v7.widget.RecyclerView) details.findViewById(R.id.rv_picture)).getAdapter().getItemCount());
    }

    @Test
    public void theRegionPickedOnTheProfileIsKept() {
        UserBean bean = AppHost.signIn("13800001720", "secret1");
        Activity profile = AppHost.start(PersonalModifyActivity.class, new Intent().putExtra("userId", bean.getId()));
        profile.findViewById(R.id.region).performClick();
        // Province, city and district are chosen in three steps of the same dialog. Each step
        // waits for its option, then climbs to the nearest ancestor that has a click listener.
        for (String place : new String[]{"浙江省", "杭州市", "西湖区"}) {
            View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            AppHost.idleUntil(() -> AppHost.texts(sheet).contains(place), 5000);
            View v = ProfileJobsTest.all(sheet, TextView.class).stream().filter(t -> place.contentEquals(t.getText()) && t.isShown()).findFirst().get();
            while (!v.hasOnClickListeners()) v = (View) v.getParent();
            v.performClick();
        }
        AppHost.idleUntil(() -> user(bean).info.has("region"), 3000);
        // The region is stored as the three names joined with no separator.
        assertEquals("浙江省杭州市西湖区", user(bean).info.get("region").getAsString());
        AppHost.idleUntil(() -> texts(profile).contains("浙江省杭州市西湖区"), 3000);
        assertTrue(texts(profile).contains("浙江省杭州市西湖区"));
    }
}
