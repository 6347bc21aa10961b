package com.elriren.buyernote.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.elriren.buyernote.R;
import com.elriren.buyernote.mvvm.ui.activity.FirstActivity;
import com.elriren.buyernote.mvvm.ui.activity.GuideActivity;
import com.elriren.buyernote.mvvm.ui.activity.LaunchActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void backend() {
        AppHost.startBackend();
    }

    @Test
    public void firstRunGoesFromTheSplashThroughTheGuideToTheHomeTab() {
        AppHost.announceNetwork();
        AppHost.start(LaunchActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        // Waits up to 5 s for the activity the splash asks for; a null result fails the instanceof
        // check.
        Activity guide = AppHost.follow(5000);
        assertTrue(guide instanceof GuideActivity);

        ViewPager pages = guide.findViewById(R.id.vp);
        // The enter button is tapped after moving to page index 3, with a 100 ms idle so the pager
        // settles first.
        pages.setCurrentItem(3);
        AppHost.idleUntil(() -> false, 100);
        guide.findViewById(R.id.enter).performClick();
        Activity first = AppHost.follow(5000);
        assertTrue(first instanceof FirstActivity);
        // The home screen must open on pager index 0.
        assertEquals(0, ((ViewPager) first.findViewById(R.id.vp)).getCurrentItem());
        assertTrue(AppHost.texts(first.getWindow().getDecorView()).contains("一键发圈"));

        assertEquals("13800000001", AppHost.signIn("13800000001", "secret1").getMobile());
        // The app's static login flag is expected to be set by the login that signIn stored.
        assertTrue(com.elriren.buyernote.app.constant.UserConstant.isLogin);
    }
}
