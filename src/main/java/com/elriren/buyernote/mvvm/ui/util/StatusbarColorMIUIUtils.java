/*
 * Detects the vendor ROM from system properties and sets dark or light status bar icons for it.
 * Below API 23 it sets a private window flag through reflection; from API 23 it uses the standard
 * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR bit, so callers use one method on every version.
 */
package com.elriren.buyernote.mvvm.ui.util;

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

public class StatusbarColorMIUIUtils {

    private static final String KEY_MIUI_VERSION_CODE = "ro.miui.ui.version.code";
    private static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";
    private static final String KEY_MIUI_INTERNAL_STORAGE = "ro.miui.internal.storage";

    /**
     * Loads build.prop from the system root directory. The finally block closes the stream even
     * when load throws, and the exception still reaches the caller.
     */
    private static Properties getSystemProp() throws Exception {
        Properties prop = new Properties();
        FileInputStream in = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
        try {
            prop.load(in);
        } finally {
            in.close();
        }
        return prop;
    }




    public static boolean isMIUI() {
        try {
            Properties prop = getSystemProp();
            // The presence of any one of the three keys is enough.
            return prop.getProperty(KEY_MIUI_VERSION_CODE, null) != null
                    || prop.getProperty(KEY_MIUI_VERSION_NAME, null) != null
                    || prop.getProperty(KEY_MIUI_INTERNAL_STORAGE, null) != null;
        } catch (Exception e) {
            // Any failure, such as an unreadable file, is printed and the ROM is treated as not
            // detected.
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 设置MIUI状态栏字体图标颜色，6.0以下使用MIUI的私有接口
     *
     * @param darkColor 是否使用深色字体图标
     */
    public static void setStatusBarColor(Activity activity, boolean darkColor) {
        // API 23 is Android 6.0, where the public light-status-bar flag became available.
        if (Build.VERSION.SDK_INT < 23){
            setStatusBarColorOld(activity,darkColor);
        }else{
            setStatusBarColorNew(activity,darkColor);
        }
    }

    private static void setStatusBarColorOld(Activity activity, boolean darkColor){
        Window window = activity.getWindow();
        Class clazz = window.getClass();
        try {
            // The flag value is read at run time because this class and field exist only on that
            // ROM; on other devices the lookup throws and is caught below.
            Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);

            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // setExtraFlags takes (value, mask). The mask limits the change to the dark-mode bit,
            // so true sets it and false clears it without touching other extra flags.
            extraFlagField.invoke(activity.getWindow(), darkColor ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    private static void setStatusBarColorNew(Activity activity, boolean darkColor){
        Window window = activity.getWindow();
        if (darkColor) {
            //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Sets just the light status bar bit and keeps the other flags.
            int systemUiFlags = activity.getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            activity.getWindow().getDecorView().setSystemUiVisibility(systemUiFlags);
        } else {
            int systemUiFlags = activity.getWindow().getDecorView().getSystemUiVisibility();
            // Clearing only the light bit turns the icons light again; the window flags set in the
            // dark branch are left as they are.
            systemUiFlags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            activity.getWindow().getDecorView().setSystemUiVisibility(systemUiFlags);
        }
    }
}
