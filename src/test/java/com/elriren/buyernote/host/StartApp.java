package com.elriren.buyernote.host;

import android.app.Activity;
import android.content.Intent;

import com.elriren.buyernote.R;
import com.elriren.buyernote.mvvm.ui.activity.LaunchActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the app in Robolectric from the launcher the manifest names, with the backend
 * stand-in on this machine, and prints the texts of each screen it reaches and writes its PNG under
 * target/screens. Run with `mvn -q test-compile exec:java` (see the README). Its name does not end
 * in Test, so the test run skips it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @BeforeClass
    public static void backend() {
        AppHost.startBackend();
    }

    private static void show(Activity activity) throws Exception {
        String name = activity.getClass().getSimpleName();
        System.out.println("== " + name + " (" + AppHost.screenshot(activity, name) + ")");
        System.out.println(String.join(" | ", AppHost.texts(activity.getWindow().getDecorView())));
    }

    @Test
    public void run() throws Exception {
        AppHost.announceNetwork();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity activity = AppHost.start(LaunchActivity.class, launcher);
        show(activity);
        while ((activity = AppHost.follow(5000)) != null) {
            show(activity);
            if (activity.findViewById(R.id.enter) != null) {
                // the guide: a user swipes to its last page and taps its button
                android.support.v4.view.ViewPager pager = activity.findViewById(R.id.vp);
                pager.setCurrentItem(pager.getAdapter().getCount() - 1);
                AppHost.idleUntil(() -> false, 200);
                show(activity);
                activity.findViewById(R.id.enter).performClick();
            }
        }
    }

    public static void main(String[] args) {
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        System.exit(JUnitCore.runClasses(StartApp.class).wasSuccessful() ? 0 : 1);
    }
}
