/*
 * Declares hooks that receive an activity at its create, resume, pause, destroy and finish stages.
 */
package com.elriren.tool.base;

import android.app.Activity;

public interface AbsExpand {
    void onCreate(Activity activity);
    void onResume(Activity activity);
    void onPause(Activity activity);
    void onDestroy(Activity activity);
    void finish(Activity activity);
}
