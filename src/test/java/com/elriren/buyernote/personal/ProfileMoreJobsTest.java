package com.elriren.buyernote.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.elriren.buyernote.R;
import com.elriren.buyernote.host.AppHost;
import com.elriren.buyernote.mvvm.model.entity.UserBean;
import com.elriren.buyernote.mvvm.ui.activity.PersonalMemberGradeActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalModifyActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalMyCollectActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalVipMoreEquityActivity;
import com.elriren.buyernote.mvvm.ui.widget.photoview.PhotoActivity;
import com.google.gson.JsonObject;
import com.yancy.imageselector.ImageSelectorActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class ProfileMoreJobsTest {

    @BeforeClass
    public static void backend() {
        AppHost.startBackend();
    }

    private static Store.User user(UserBean bean) {
        return AppHost.backend.store().user(bean.getId());
    }

    private static List<String> texts(Activity a) {
        return AppHost.texts(a.getWindow().getDecorView());
    }

    @Test
    public void aPickedPhotoBecomesTheProfilePhotoAndTheQrCardOpens() throws Exception {
        UserBean bean = AppHost.signIn("13800001721", "secret1");
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity profile = AppHost.start(PersonalModifyActivity.class, new Intent().putExtra("userId", bean.getId()));
        profile.findViewById(R.id.put_icon).performClick();
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(ImageSelectorActivity.class.getName(), pick.getComponent().getClassName());
        File png = new File(AppHost.app().getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(png.getPath());
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        AppHost.idleUntil(() -> user(bean).info.has("photo"), 5000);
        assertTrue(user(bean).info.get("photo").getAsString().startsWith("userPhoto/"));
        assertEquals(1, AppHost.backend.store().table("photos").size());

        profile.findViewById(R.id.qr).performClick();
        assertTrue(AppHost.follow(3000) instanceof PhotoActivity);
    }

    @Test
    public void theMemberGradeLeadsToItsMoreEquityPage() {
        AppHost.signIn("13800001722", "secret1");
        Activity grade = AppHost.start(PersonalMemberGradeActivity.class, new Intent());
        AppHost.idleUntil(() -> "V0".contentEquals(((TextView) grade.findViewById(R.id.tv_grade_value)).getText()), 3000);
        assertTrue(texts(grade).contains("升级V1等级条件:"));
        grade.findViewById(R.id.tv_more_equity).performClick();
        Activity more = AppHost.follow(3000);
        assertTrue(more instanceof PersonalVipMoreEquityActivity);
        assertEquals(AppHost.app().getText(R.string.more_equity_grade_0).toString(),
                ((TextView) more.findViewById(R.id.tv_content_hint)).getText().toString());
    }

    @Test
    public void myCollectionListsAndSearches() {
        UserBean bean = AppHost.signIn("13800001723", "secret1");
        for (String words : new String[]{"羊毛大衣", "真丝围巾"}) {
            JsonObject row = new JsonObject();
            row.addProperty("userId", bean.getId());
            row.addProperty("type", "2");
            row.addProperty("words", words);
            row.addProperty("srcUserName", "卖家");
            AppHost.backend.store().insert("collects", row);
        }
        Activity collect = AppHost.start(PersonalMyCollectActivity.class, new Intent());
        AppHost.idleUntil(() -> texts(collect).contains("真丝围巾"), 3000);
        assertTrue(texts(collect).toString(), texts(collect).containsAll(List.of("羊毛大衣", "真丝围巾")));
        ((TextView) collect.findViewById(R.id.et_search)).setText("围 巾");
        AppHost.idleUntil(() -> !texts(collect).contains("羊毛大衣"), 3000);
        assertTrue(texts(collect).contains("真丝围巾"));
        assertTrue(!texts(collect).contains("羊毛大衣"));
    }
}
