/*
 * Tests the tool library under Robolectric, with TestToolApp as the application. It covers
 * Launcher's network check and the thread its callbacks run on, MoneyTextWatcher's input rules,
 * DataCheckUtil's emptiness checks and ActivityUtil's activity list. Launcher results are recorded
 * in calls by the receiver from receiver(), and awaitMain runs the main looper until enough of
 * them have arrived.
 */
package com.elriren.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;

import com.elriren.tool.base.Launcher;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.MoneyTextWatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.Observable;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestToolApp.class)
public class ToolLibraryTest {

    /**
     * Holds each callback's outcome in arrival order. JUnit makes a new test instance for each
     * test, so every test starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();

    private Launcher.Receiver<String> receiver() {
        return new Launcher.Receiver<String>() {
            @Override
            public void onSuccess(String data) {
                // Prefixes the item with the thread it arrived on, so a test can check that
                // Launcher delivers on the main looper.
                calls.add((Looper.myLooper() == Looper.getMainLooper() ? "main:" : "other:") + data);
            }

            @Override
            public void onFail() {
                calls.add("fail");
            }
        };
    }

    private void awaitMain(int count) throws InterruptedException {
        // Runs up to 100 rounds of 20 ms, about two seconds, idling the main looper each time so
        // results posted to it run. It returns once count calls are recorded; on timeout it simply
        // stops and leaves the assertion to fail.
        for (int i = 0; i < 100 && calls.size() < count; i++) {
            TimeUnit.MILLISECONDS.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void launcherWithoutNetworkFailsAtOnceWithoutSubscribing() {
        ConnectivityManager cm = (ConnectivityManager) ToolAppliction.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes Launcher see no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        AtomicBoolean subscribed = new AtomicBoolean();
        // doOnSubscribe flags any subscription, so the test can show that the observable is never
        // subscribed and that fail arrives before start returns.
        new Launcher<String>().start(Observable.just("x").doOnSubscribe(d -> subscribed.set(true)), receiver());
        assertEquals(Arrays.asList("fail"), calls);
        assertFalse(subscribed.get());
        assertEquals("当前无网络连接", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void launcherDeliversEachItemOnTheMainThreadAndErrorsAsFail() throws InterruptedException {
        // Two items must arrive as two onSuccess calls, both on the main thread and in emission
        // order.
        new Launcher<String>().start(Observable.just("a", "b"), receiver());
        awaitMain(2);
        assertEquals(Arrays.asList("main:a", "main:b"), calls);

        calls.clear();
        // An error must reach onFail, and the toast shown then carries the exception's message.
        new Launcher<String>().start(Observable.error(new IllegalStateException("boom")), receiver());
        awaitMain(1);
        assertEquals(Arrays.asList("fail"), calls);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("boom"));
    }

    @Test
    public void moneyInputKeepsTwoDecimalsAndALeadingZeroRule() {
        EditText et = new EditText(ToolAppliction.getContext());
        et.addTextChangedListener(new MoneyTextWatcher(et));
        // Each setText runs the watcher, which rewrites the text. "1.234" is cut to two decimals,
        // "." gains a leading zero, "05" keeps only the zero, and "0.5" is left as it is.
        et.setText("1.234");
        assertEquals("1.23", et.getText().toString());
        et.setText(".");
        assertEquals("0.", et.getText().toString());
        et.setText("05");
        assertEquals("0", et.getText().toString());
        et.setText("0.5");
        assertEquals("0.5", et.getText().toString());
    }

    @Test
    public void dataChecksTreatShortStringsAndEmptyListsAsEmpty() {
        assertTrue(DataCheckUtil.isNullString(null));
        // "abcd", four characters, counts as empty, while "abcde", five characters, does not.
        assertTrue(DataCheckUtil.isNullString("abcd"));
        assertFalse(DataCheckUtil.isNullString("abcde"));
        assertTrue(DataCheckUtil.isNullListBean(new ArrayList<>()));
        assertFalse(DataCheckUtil.isNullListBean(Arrays.asList(1)));
    }

    static class KeptActivity extends Activity {
    }

    @Test
    public void activityStackFinishesTheTopAndAllButTheKeptClasses() {
        // ActivityUtil.list is static, so it is cleared both before and after the test to keep
        // other tests' activities out.
        ActivityUtil.list.clear();
        Activity a = Robolectric.buildActivity(Activity.class).create().get();
        Activity kept = Robolectric.buildActivity(KeptActivity.class).create().get();
        Activity top = Robolectric.buildActivity(Activity.class).create().get();
        ActivityUtil.add(a);
        ActivityUtil.add(kept);
        ActivityUtil.add(top);

        // break_off must finish the top activity, the last one added, and leave the others
        // running.
        ActivityUtil.break_off();
        assertTrue(top.isFinishing());
        assertFalse(a.isFinishing());

        // Finishes every listed activity except those of the given classes: a, a plain Activity,
        // is finished, while kept is not.
        ActivityUtil.removeAllExceptThis(KeptActivity.class, Activity.class.getSuperclass());
        assertTrue(a.isFinishing());
        assertFalse(kept.isFinishing());

        ActivityUtil.remove(top);
        // After remove(top), kept must be at index 1, so one entry still sits ahead of it:
        // finishing a did not take it out of the list.
        assertSame(kept, ActivityUtil.list.get(1));
        ActivityUtil.list.clear();
    }
}
