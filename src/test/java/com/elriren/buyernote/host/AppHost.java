package com.elriren.buyernote.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendStandIn;

import com.elriren.buyernote.mvvm.model.data.LoginModel;
import com.elriren.buyernote.mvvm.model.entity.UserBean;
import com.elriren.buyernote.mvvm.ui.util.LocalCache;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.ReceiverUtils;

/**
 * The host around the app, as Android is around it on a phone: it starts the backend stand-in on
 * this machine and points the app's setting at it, sends the sticky connectivity broadcast that
 * Android sends, starts activities the app asks for, lets the main thread run, and reads what a
 * screen shows. Used by the start command and the tests.
 */
public class AppHost {
    public static BackendStandIn backend = new BackendStandIn();

    /**
     * Starts a backend stand-in with a fresh state for a test class and points the app at it (the
     * app reads the setting when it is created, before each test).
     */
    public static synchronized void startBackend() {
        backend.stop();
        backend = new BackendStandIn();
        try {
            backend.start(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("buyernote.api", backend.baseUrl());
        System.setProperty("buyernote.album", backend.albumUrl());
        System.setProperty("buyernote.media", backend.mediaUrl());
    }

    /**
     * Registers the phone with the backend stand-in if it is new (code, then register, through the
     * app's own LoginModel) and signs in with the password the way the login screen does on success
     * (LoginFragment.loginResult). Call from the test thread, after the app is created.
     */
    public static UserBean signIn(String phone, String password) {
        LoginModel model = register(phone, password);
        Bean<UserBean> bean = model.login_pass(phone, password, "", "1").blockingFirst();
        if (bean.getStatusCode() != 200) {
            throw new IllegalStateException(bean.getMessage());
        }
        UserBean.loginLD.setData(bean);
        LocalCache.saveLoginMemory(bean.getObject());
        idleUntil(() -> false, 100);
        return bean.getObject();
    }

    /** Registers the phone with the backend stand-in (code, then register), leaving the app signed out. */
    public static LoginModel register(String phone, String password) {
        LoginModel model = new LoginModel();
        model.verificationcoderegister(phone).blockingFirst();
        model.register(phone, backend.sentCode(phone), password, "", "", "", "1").blockingFirst();
        return model;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The connectivity broadcast Android keeps sticky, so receivers see the network at once. */
    public static void announceNetwork() {
        app().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** Runs the main thread until the condition holds, letting background requests come back. */
    public static boolean idleUntil(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));   // frames run as time passes
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    private static Application lastApp;

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        if (lastApp != app()) {
            newProcess();
            lastApp = app();
        }
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        idleUntil(() -> false, 300);
        return controller.get();
    }

    /**
     * Each test's app is a new process on a phone, but the JVM keeps the statics of the earlier
     * one: forget its activity stack, its package rows, its network-receiver registration and its picture loads, which died with it.
     */
    private static void newProcess() {
        ActivityUtil.list.clear();
        com.elriren.buyernote.mvvm.ui.widget.goods.AttManager.atts.clear();
        try {
            java.lang.reflect.Field registered = ReceiverUtils.class.getDeclaredField("IsNetWorkRegister");
            registered.setAccessible(true);
            registered.setBoolean(null, false);
            // Glide's engine is a JVM singleton: loads still in flight when the last test ended lost
            // their main-thread reply with it, and later loads of the same picture would wait on them
            java.lang.reflect.Field engine = com.bumptech.glide.Glide.class.getDeclaredField("engine");
            engine.setAccessible(true);
            java.lang.reflect.Field jobs = engine.getType().getDeclaredField("jobs");
            jobs.setAccessible(true);
            ((java.util.Map<?, ?>) jobs.get(engine.get(com.bumptech.glide.Glide.get(app())))).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the activity the app asked Android for last, as Android would; null if none. */
    @SuppressWarnings("unchecked")
    public static Activity follow(long millis) {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null, millis);
        if (next[0] == null) {
            return null;
        }
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName());
            return start(cls, next[0]);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the service the app asked Android for last, as Android would; null if none. */
    @SuppressWarnings("unchecked")
    public static Service runService() {
        Intent intent = shadowOf(app()).getNextStartedService();
        if (intent == null) {
            return null;
        }
        try {
            Class<? extends Service> cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildService(cls, intent).create().startCommand(0, 1).get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts a screen shows, in view order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /** The texts an activity's window shows. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Whether the activity's window shows the text now. */
    public static boolean shows(Activity activity, String text) {
        return texts(activity).contains(text);
    }

    /** Runs the main thread until the activity's window shows the text, at most 5 s. */
    public static boolean showsSoon(Activity activity, String text) {
        return idleUntil(() -> shows(activity, text), 5000);
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /**
     * The views among these ids that a user can't tap: missing, hidden, without size on screen, or
     * showing no word (a text or hint, or a text inside the group) and no picture. Empty if all show.
     */
    public static List<String> untappable(View root, int... ids) {
        List<String> out = new ArrayList<>();
        for (int id : ids) {
            View view = root.findViewById(id);
            String name = app().getResources().getResourceEntryName(id);
            if (view == null || !view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
                out.add(name + " has no size");
            } else if (!showsWordOrPicture(view)) {
                out.add(name + " shows nothing");
            }
        }
        return out;
    }

    private static boolean showsWordOrPicture(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0 || (text.getHint() != null && text.getHint().length() > 0)) {
                return true;
            }
        }
        if (view instanceof android.widget.ImageView && ((android.widget.ImageView) view).getDrawable() != null) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsWordOrPicture(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Draws the activity's window into target/screens/NAME.png. */
    public static File screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
