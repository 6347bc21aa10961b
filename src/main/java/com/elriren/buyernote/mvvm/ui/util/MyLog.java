/*
 * Wraps android.util.Log with a fixed level threshold, so each level method logs only when LEVEL
 * is at or below that method's constant. The outLog overloads print each value at error level, and
 * outMemoryInfo dumps memory figures straight to Log.
 */
package com.elriren.buyernote.mvvm.ui.util;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

public class MyLog {
    public final static int VERBOSE =1;
    public final static int DEBUG =2;
    public final static int INFO =3;
    public final static int WARN =4;
    public final static int ERROR =5;
    public final static int NOTHING =6;
    /**
     * With LEVEL at VERBOSE (1), every method logs. Setting it to WARN (4) silences v, d and i,
     * and NOTHING (6) silences all five, since ERROR is 5.
     */
    public final static int LEVEL =VERBOSE;


    public static void v(String tag, String msg){
        if(LEVEL <=VERBOSE){
            Log.v(tag,msg);
        }
    }

    public static void d(String tag, String msg){
        if(LEVEL <=DEBUG){
            Log.d(tag,msg);
        }
    }

    public static void i(String tag, String msg){
        if(LEVEL <=INFO){
            Log.i(tag,msg);
        }
    }

    public static void w(String tag, String msg){
        if(LEVEL <=WARN){
            Log.w(tag,msg);
        }
    }

    public static void e(String tag, String msg){
        if(LEVEL <=ERROR){
            Log.e(tag,msg);
        }
    }


    public static void outLog(String... values){
        // Goes through e, so these lines obey LEVEL; each value gets its own line under the tag
        // outLog.
        for (String value : values) e("outLog", "---------打印的值为=" + value + "---------");
    }

    public static void outLog(int... values){
        for (int value : values) e("outLog", "---------打印的值为=" + value + "---------");
    }

    public static void outLog(long... values){
        for (long value : values) e("outLog", "---------打印的值为=" + value + "---------");
    }

    public static void outMemoryInfo(Context context){
        //系统管理器
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getMemoryClass is already in megabytes. The Runtime values below are bytes divided by
        // 1024*1024, so 268435456 bytes prints 256.0. These lines call Log.e directly, so LEVEL
        // does not filter them.
        int max_memory = am.getMemoryClass();

        //获取最大的分配内存，当超过这个值时内存溢出了
        float maxMemory = (float) (Runtime.getRuntime().maxMemory() * 1.0 / (1024 * 1024));
        //当前分配的内存
        float totalMemory = (float) (Runtime.getRuntime().totalMemory() * 1.0 / (1024 * 1024));
        //剩余内存
        float freeMemory = (float) (Runtime.getRuntime().freeMemory() * 1.0 / (1024 * 1024));
        Log.e("Test666", "最大分配内存memory:" + max_memory);
        Log.e("Test666", "最大分配内存maxMemory: " + maxMemory);
        Log.e("Test666", "当前分配的总内存totalMemory: " + totalMemory);
        Log.e("Test666", "剩余内存freeMemory: " + freeMemory);
    }
}
