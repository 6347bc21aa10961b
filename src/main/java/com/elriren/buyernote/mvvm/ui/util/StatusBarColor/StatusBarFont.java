/*
 * Picks dark or light status-bar text for an activity and hands that choice to a ROM-specific
 * helper. getPhoneModel checks the vendor helpers in a fixed order, the first match wins, and the
 * generic helper is the fallback. The overloads form a chain: the activity-only one finds a view
 * named title_bar through the app's R class, the view overload reads that view's solid background
 * colour, and the colour overload turns the colour's luminance into the boolean, where true means
 * dark text. Nothing happens below API 19, and the chain stops quietly when the view or a solid
 * colour is missing.
 */
package com.elriren.buyernote.mvvm.ui.util.StatusBarColor;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.v4.graphics.ColorUtils;
import android.util.Log;
import android.view.View;

import java.lang.reflect.Field;

public class StatusBarFont {
    private static final int FLYME_PHONE = 1;
    private static final int MIUI_PHONE = 2;
    private static final int EMUI_PHONE = 3;
    private static final int OPPO_PHONE = 4;
    private static final int OTHER_PHONE = 5;

    /**
     * 获取手机品牌,未识别的品牌按其他手机处理
     */
    private static int getPhoneModel() {
        // Order matters: a device that passes more than one check is handled by the first one it
        // passes.
        if(StatusbarColorFlymeUtils.isFlyme()){
            return FLYME_PHONE;
        }else if(StatusbarColorMIUIUtils.isMIUI()){
            return MIUI_PHONE;
        }else if(StatusbarColorEMUIUtils.isEMUI()){
            return EMUI_PHONE;
        }else if(StatusbarColorOPPOUtils.isOPPO()){
            return OPPO_PHONE;
        }
        return OTHER_PHONE;
    }

    /**
    *指定Activity修改状态栏字体颜色,font为true时为深色
    * @param activity
    * @param font
    */
    public static void setStatusBarColor(Activity activity,boolean font) {
        if (Build.VERSION.SDK_INT < 19) { //4.4以下系统无法实现
            return;
        }
        // No default branch is needed because getPhoneModel returns only these five constants.
        switch (getPhoneModel()) {
            case FLYME_PHONE:
                StatusbarColorFlymeUtils.setStatusBarDarkIcon(activity, font);
                break;
            case MIUI_PHONE:
                StatusbarColorMIUIUtils.setStatusBarColor(activity, font);
                break;
            case EMUI_PHONE:
                StatusbarColorEMUIUtils.setStatusBarColor(activity, font);
                break;
            case OPPO_PHONE:
                StatusbarColorOPPOUtils.setStatusBarColor(activity, font);
                break;
            case OTHER_PHONE:
                StatusbarColorOtherUtils.setStatusBarColor(activity, font);
                break;
        }
    }
     /**
     * 指定Activity修改状态栏颜色
     * @param activity
     * @param statusColor
     */
    public static void setStatusBarColor(Activity activity, @ColorInt int statusColor) {
        // A light colour yields true and so dark text; white has luminance 1.0 and gets dark text,
        // while black has luminance 0 and gets light text.
        setStatusBarColor(activity,isLightColor(statusColor));
    }

    /**
     * 指定页面修改状态栏颜色，此方法需要指定一个标题头
     *
     * @param activity
     * @param titleBar
     */
    public static void setStatusBarColor(Activity activity, View titleBar) {
        if (titleBar == null) {
            return;
        }
        Drawable drawable = titleBar.getBackground();
        // Only a plain ColorDrawable gives a colour; gradient, image or null backgrounds leave the
        // status bar as it was.
        if (drawable instanceof ColorDrawable) {
            setStatusBarColor(activity, ((ColorDrawable) drawable).getColor());
        }
    }

    /**
     * 指定页面修改状态栏颜色，此方法需要指定一个固定的标题头
     *
     * @param activity
     */
    public static void setStatusBarColor(Activity activity) {
        // If the lookup fails this id is 0, and the null check below ends the chain when no view
        // is found.
        int id = getResourceIdByName(activity, "id", "title_bar");
        View titleBar = activity.findViewById(id);
        if (titleBar != null)
            setStatusBarColor(activity, titleBar);
    }

    /**
     *  是否是浅色系
     * @param color
     * @return
     */
    private static boolean isLightColor(@ColorInt int color) {
        double colorLightness = ColorUtils.calculateLuminance(color) ;
        // calculateLuminance returns a value from 0 to 1, so 0.5 splits the range in half; mid
        // grey 0x808080 comes out near 0.22 and counts as dark.
        return colorLightness >= 0.5;
    }

    /**
     * Reads a resource id by reflection from the nested class named by className inside
     * <package>.R, for example R$id when className is "id", so it assumes the R class sits under
     * the package returned by getPackageName.
     */
    public static int getResourceIdByName(Context context, String className, String fieldName) {
        if (context == null) {
            // A null context gives 0, the same value as any failed lookup.
            return 0;
        }
        String packageName = context.getPackageName();
        Class<?> r = null;
        int id = 0;
        try {
            r = Class.forName(packageName + ".R$" + className);
            if (r != null) {
                Field field = r.getField( fieldName);
                // The field is static, so the object passed to getInt is not used.
                id = field.getInt(r);
            }
        } catch (ClassNotFoundException e) {
            Log.d("statuesBar","ClassNotFoundException: class="+className+" fieldname="+fieldName);
        } catch (IllegalArgumentException e) {
            Log.d("statuesBar","IllegalArgumentException: class="+className+" fieldname="+fieldName);
        } catch (SecurityException e) {
            Log.d("statuesBar","SecurityException: class="+className+" fieldname="+fieldName);
        } catch (IllegalAccessException e) {
            Log.d("statuesBar","IllegalAccessException: class="+className+" fieldname="+fieldName);
        } catch (NoSuchFieldException e) {
            Log.d("statuesBar","NoSuchFieldException: class="+className+" fieldname="+fieldName);
        }
        return id;
    }

}
