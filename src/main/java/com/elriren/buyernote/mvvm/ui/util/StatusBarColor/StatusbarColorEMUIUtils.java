/*
 * Detects EMUI by reading the system build.prop and looking for the EMUI version key. Status bar
 * colouring is handed to StatusbarColorOtherUtils unchanged.
 */
package com.elriren.buyernote.mvvm.ui.util.StatusBarColor;

import android.app.Activity;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * EMUI(华为) 修改状态栏字体颜色
 */
public class StatusbarColorEMUIUtils {
    private static final String KEY_EMUI_VERSION = "ro.build.version.emui";

    /**
     * build.prop 中有 EMUI 版本属性即是；读取失败时不是
     */
    public static boolean isEMUI() {
        Properties prop = new Properties();
        try (FileInputStream in = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"))) {
            prop.load(in);
        } catch (IOException e) {
            return false;
        }
        // Only the presence of the key is tested; its version value is not read.
        return prop.getProperty(KEY_EMUI_VERSION) != null;
    }

    /**
     * EMUI 用系统的浅色状态栏标志
     */
    public static void setStatusBarColor(Activity activity, boolean fontIconDark) {
        StatusbarColorOtherUtils.setStatusBarColor(activity, fontIconDark);
    }
}
