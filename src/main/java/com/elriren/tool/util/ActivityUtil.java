/*
 * Keeps a static list of activities in the order they were added and treats its last entry as the
 * current activity for navigation. Activities must call add and remove themselves, because the
 * list changes only through those two methods. The skip methods build an Intent to the target
 * class, attach any extras, start it and apply a transition: slides for skipActivity and
 * skipActivityForResult, fades for the fade variants, and a bottom-up animation for the bottom
 * variant. The removeAll methods call finish on activities that are not already finishing; they
 * never take entries out of the list, which only remove does.
 */
package com.elriren.tool.util;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.elriren.tool.R;

import java.util.ArrayList;
import java.util.List;

public class ActivityUtil {

    /**
     * Entries are strong references and stay here until remove is called for them.
     */
    public static ArrayList<Activity> list = new ArrayList<>();

    public static void add(Activity a){
        list.add(a);
    }
    public static void remove(Activity a){
        list.remove(a);
    }
    public static void break_off(){
        // With an empty list, size()-1 is -1 and get throws; the same holds for each method that
        // reads the last entry.
        list.get(list.size()-1).finish();
    }

    public static void removeAll(){
        for (Activity a: list){
            if(!a.isFinishing()){
                a.finish();
            }
        }
    }
    /**
     * 清除除此以外的所有acitvity
     */
    public static void removeAllExceptThis(Activity a){
        for (Activity ac:list){
            if(!ac.isFinishing() && ac!=a){
                ac.finish();
            }
        }
    }

    /**
     * 清除除此以外的所有acitvity
     */
    public static void removeAllExceptThis(Class c){
        for (Activity a:list){
            // Matching uses exact class identity, so an instance of a subclass of c is still
            // finished.
            if (!a.isFinishing() && a.getClass()!=c){
                a.finish();
            }
        }
    }

    /**
     * 清除除此以外的所有acitvity
     */
    public static void removeAllExceptThis(Class c1, Class c2){
        for (Activity a:list){
            if (!a.isFinishing() && a.getClass()!=c1 && a.getClass()!=c2){
                a.finish();
            }
        }
    }

    /**
     * 清除除此以外的所有acitvity
     */
    public static void removeAllExceptThis(Class ... c){
        // Activities to finish are collected first and finished in a second loop, so finish is
        // never called while list is being iterated.
        List<Activity> list1=new ArrayList<>();
        for (Activity a:list){
            boolean keep = false;
            for (Class c2:c){
                // Same exact-class match; with no classes passed, keep stays false and every
                // activity that is not already finishing is finished.
                if (a.getClass()==c2){
                    keep = true;
                    break;
                }
            }
            if (!a.isFinishing() && !keep){
                list1.add(a);
            }
        }
        for (Activity a:list1){
            a.finish();
        }
    }

    /**
     * 跳转FragmentActivity
     * @param cls   跳转的目标activity
     * @param page 跳转fragment的标识
     */
    public static void skipFragmentActivity(Class<?> cls, int page) {
        Activity activity = list.get(list.size() - 1);

        Intent i = new Intent(activity, cls);

        Bundle bundle = new Bundle();
        //进行数据传输
        bundle.putInt("page", page);
        i.putExtras(bundle);

        activity.startActivity(i);

        // Uses the framework's slide-in-left and slide-out-right animations, unlike skipActivity,
        // which uses the library's own animation resources.
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    /**
     * 跳转网页Activity
     * @param cls   跳转的目标activity
     * @param url 要打开的网址
     */
    public static void skipWebActivity(Class<?> cls, String url) {
        Activity activity = list.get(list.size() - 1);

        Intent i = new Intent(activity, cls);

        Bundle bundle = new Bundle();
        //进行数据传输
        bundle.putString("url", url);
        i.putExtras(bundle);

        activity.startActivity(i);

        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    public static void skipActivity(Class<?> cls, Bundle bundle) {
        Activity activity = list.get(list.size() - 1);

        Intent i = new Intent(activity, cls);



        if (bundle != null) {

            i.putExtras(bundle);

        }

        activity.startActivity(i);

        activity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);

    }

    public static void skipActivityFadein(Class<?> cls, Bundle bundle) {

        Activity activity = list.get(list.size() - 1);

        Intent i = new Intent(activity, cls);



        if (bundle != null) {

            i.putExtras(bundle);

        }

        activity.startActivity(i);

        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

    }

    public static void skipActivityFinish(Class<?> cls, Bundle bundle) {

        Activity activity = list.get(list.size() - 1);

        Intent i = new Intent(activity, cls);



        if (bundle != null) {

            i.putExtras(bundle);

        }

        activity.startActivity(i);

        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        // The last entry is read again here instead of reusing activity, so it finishes whichever
        // activity is last in the list at this moment.
        list.get(list.size() - 1).finish();

    }

    /**
     * The result variants take the calling activity explicitly instead of the list's last entry,
     * so the result comes back to that activity's onActivityResult.
     */
    public static void skipActivityForResult(Activity activity, Class<?> cls, Bundle bundle, int requestCode) {

        Intent i = new Intent(activity, cls);



        if (bundle != null) {

            i.putExtras(bundle);

        }

        activity.startActivityForResult(i, requestCode);

        activity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);

    }

    public static void skipActivityForResultFade(Activity activity, Class<?> cls, Bundle bundle, int requestCode) {

        Intent i = new Intent(activity, cls);



        if (bundle != null) {

            i.putExtras(bundle);

        }

        activity.startActivityForResult(i, requestCode);

        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

    }

    public static void skipActivityForResultFromBottom(Activity activity, Class<?> cls, Bundle bundle, int requestCode) {

        Intent i = new Intent(activity, cls);



        if (bundle != null) {

            i.putExtras(bundle);

        }

        activity.startActivityForResult(i, requestCode);

        activity.overridePendingTransition(R.anim.dialog_bottom_up, R.anim.hold);

    }

    /**
     * 带转场动画的跳转页面，需要将两个页面上转场的元素添加上android:transitionName属性
     *
     * @param cls             下一个页面
     * @param view            用于生成动画
     * @param transitionName  用于标识动画元素是同一个，要在两个页面共用元素上添加该属性（可以理解为共享元素赋值，但是是分别new除来的）
     * @param bundle          页面跳转携带的数据
     */
    public static void skipEleActivity(Class<?> cls, View view, String transitionName, Bundle bundle){
        Activity activity = list.get(list.size() - 1);

        Intent i = new Intent(activity, cls);


        if (bundle != null) {

            i.putExtras(bundle);

        }
        // Scene transitions need API 21 (LOLLIPOP); older devices start the activity with no
        // transition, and neither branch calls overridePendingTransition.
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP) {
            activity.startActivity(i, ActivityOptions.makeSceneTransitionAnimation(activity, view, transitionName).toBundle());
        } else {
            activity.startActivity(i);
        }
    }
}
