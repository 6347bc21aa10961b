/*
 * Checks that the publishing screen refuses goods or a post with a specific toast when a rule
 * fails and stores nothing then, and that a post is kept once it has text. publishShows clicks 发表
 * through GoodsJobsTest.clickText, waits for an exact toast, then clears the toast record so the
 * next check cannot match a stale toast. Each test opens the publishing screen directly, with the
 * isGoods extra choosing the goods form or the post form, and compares backend table sizes taken
 * before and after.
 */
package com.elriren.buyernote.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.elriren.buyernote.R;
import com.elriren.buyernote.host.AppHost;
import com.elriren.buyernote.mvvm.ui.activity.PersonalReleaseActivityNew;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The rules the publishing screen and the backend check before goods or a post are kept. */
@RunWith(RobolectricTestRunner.class)
public class GoodsRulesTest {

    @BeforeClass
    public static void backend() {
        AppHost.startBackend();
    }

    private static void publishShows(Activity release, String toast) {
        GoodsJobsTest.clickText(release.getWindow().getDecorView(), "发表");
        // The message is the latest toast text, so a wrong toast is printed when the wait fails.
        assertTrue(ShadowToast.getTextOfLatestToast(),
                AppHost.idleUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()), 3000));
        ShadowToast.reset();
    }

    @Test
    public void goodsAreRefusedForAnEmptyPackageNameOrASensitiveWord() {
        AppHost.announceNetwork();
        AppHost.signIn("13922220001", "secret1");
        int before = GoodsJobsTest.table("goods").size();
        // isGoods true opens the goods form directly, without going through FirstActivity.
        Activity release = AppHost.start(PersonalReleaseActivityNew.class, new Intent().putExtra("isGoods", true));
        View aav = release.findViewById(R.id.aav);
        EditText price = aav.findViewById(R.id.bpe_price).findViewById(R.id.et_buy_number);
        ((EditText) release.findViewById(R.id.commission).findViewById(R.id.et_buy_number)).setText("10");
        ((EditText) release.findViewById(R.id.et_title)).setText("帽子");

        ((EditText) aav.findViewById(R.id.et_att)).setText("");
        // With the package name empty, publishing is refused with the package-name toast.
        publishShows(release, "套餐名不能为空!");
        ((EditText) aav.findViewById(R.id.et_att)).setText("均码");
        price.setText("30");
        ((EditText) release.findViewById(R.id.et_content)).setText("出售毒品");
        // With the package name and price filled, content holding a banned phrase is refused with
        // 含敏感词汇.
        publishShows(release, "含敏感词汇");
        // Neither refused attempt added a goods row.
        assertEquals(before, GoodsJobsTest.table("goods").size());
    }

    @Test
    public void aPostNeedsTextOrAPictureAndIsKeptWithIt() {
        AppHost.announceNetwork();
        AppHost.signIn("13922220002", "secret1");
        int before = GoodsJobsTest.table("posts").size();
        Activity release = AppHost.start(PersonalReleaseActivityNew.class, new Intent().putExtra("isGoods", false));
        // A post with neither text nor picture is refused; text alone is then enough for it to be
        // kept, adding exactly one posts row.
        publishShows(release, "描述或图片不能同时为空!");
        ((EditText) release.findViewById(R.id.et_content)).setText("今天上新");
        publishShows(release, "社区发布成功");
        assertEquals(before + 1, GoodsJobsTest.table("posts").size());
    }
}
