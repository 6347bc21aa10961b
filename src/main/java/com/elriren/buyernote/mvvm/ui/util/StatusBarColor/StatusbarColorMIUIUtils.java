/*
 * Detects a MIUI ROM and switches its status-bar text between dark and light. Detection loads
 * build.prop from the system root directory into Properties and looks for any of three MIUI keys;
 * any failure counts as not MIUI. Below Android 6.0 the text colour is set through reflection on a
 * vendor window flag, and from 6.0 on through the standard light-status-bar flag. Reflection
 * errors are printed and ignored, so on a ROM without those classes the window is left unchanged.
 */
package com.elriren.buyernote.mvvm.ui.util.StatusBarColor;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Properties;

/**
 * MIUI 修改状态栏字体颜色
 */
public class StatusbarColorMIUIUtils {
    /**
     * Any one of these three keys is enough to mark the ROM as MIUI; their values are never read.
     */
    private final static String KEY_MIUI_VERSION_CODE = "ro.miui.ui.version.code";
    private final static String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";
    private final static String KEY_MIUI_INTERNAL_STORAGE = "ro.miui.internal.storage";

    /**
     * 判断是否是MIUI Rom,通过build.prop中的MIUI相关属性判断
     *
     * @return
     */
    public static boolean isMIUI(){
        boolean result = false;
        try {
            Properties prop = getSystemProp();
            if (prop.getProperty(KEY_MIUI_VERSION_CODE, null) != null
                    || prop.getProperty(KEY_MIUI_VERSION_NAME, null) != null
                    || prop.getProperty(KEY_MIUI_INTERNAL_STORAGE, null) != null) {
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取 system properties
     *
     * @return
     * @throws Exception
     */
    private static Properties getSystemProp() throws Exception {
        Properties prop = new Properties();
        //查看手机所有的相关属性
        FileInputStream in = new FileInputStream(new File(Environment
                .getRootDirectory(), "build.prop"));
        // The finally block closes the stream even when load fails, and that exception still
        // reaches isMIUI.
        try {
            prop.load(in);
        } finally {
            in.close();
        }
        return prop;
    }

    /**
     * 修改MIUI的状态栏字体颜色
     * 6.0以下使用MIUI自己的方法,6.0及以上使用系统方法
     *
     * @param activity
     * @param fontIconDark
     */
    public static void setStatusBarColor(Activity activity, boolean fontIconDark) {
        // VERSION_CODES.M is API 23, the level at which SYSTEM_UI_FLAG_LIGHT_STATUS_BAR became
        // available.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            setStatusBarColorOld(activity,fontIconDark);
        }else {
            setStatusBarColorNew(activity, fontIconDark);
        }
    }

    /**
     * 修改6.0以下小米系统的状态栏
     * @param activity
     * @param font
     */
    private static void setStatusBarColorOld(Activity activity, boolean font) {
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            int darkModeFlag = 0;
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // The second argument is always the flag and the first is either the flag or 0, so the
            // same bit is turned on for dark text and off for light text.
            extraFlagField.invoke(activity.getWindow(),font ? darkModeFlag:0,darkModeFlag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private static void setStatusBarColorNew(Activity activity, boolean font) {
        Window window = activity.getWindow();
        // Only the dark branch changes window flags; the light branch clears just the
        // light-status-bar bit and leaves the window flags as they were.
        if (font) {
            //设置状态栏字体颜色 黑色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//需要清除透明状态栏标志，才能设置状态栏颜色。
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // This sets only the light-status-bar flag and keeps the other system UI visibility
            // flags, while the else branch clears only that bit.
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            //设置状态栏字体颜色 白色
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
        }
    }

}
