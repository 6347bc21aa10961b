/*
 * Process-wide singleton that forwards each Activity lifecycle callback to one AbsExpand delegate
 * set through setAbsExpand. Until a delegate is set, or after it is set to null, every callback
 * does nothing. A later call to setAbsExpand replaces the earlier delegate.
 */
package com.elriren.tool.base;

import android.app.Activity;

public class ToolExpand implements AbsExpand {
    private AbsExpand absExpand;
    private static volatile ToolExpand instance;
    private ToolExpand(){}
    /**
     * The method-level lock serializes callers, so the instance is created once, on the first
     * call, and the volatile field publishes it to other threads.
     */
    public static synchronized ToolExpand getInstance(){
        if(instance == null){
            synchronized (ToolExpand.class){
                if(instance == null){
                    instance = new ToolExpand();
                }
            }
        }
        return instance;
    }

    public void setAbsExpand(AbsExpand absExpand){
        this.absExpand = absExpand;
    }

    @Override
    public void onCreate(Activity activity) {
        if(absExpand!=null){
            absExpand.onCreate(activity);
        }
    }

    @Override
    public void finish(Activity activity) {
        if(absExpand!=null){
            absExpand.finish(activity);
        }

    }

    @Override
    public void onResume(Activity activity) {
        if(absExpand!=null){
            absExpand.onResume(activity);
        }
    }

    @Override
    public void onPause(Activity activity) {
        if(absExpand!=null){
            absExpand.onPause(activity);
        }
    }

    @Override
    public void onDestroy(Activity activity) {
        if(absExpand!=null){
            absExpand.onDestroy(activity);
        }
    }
}
