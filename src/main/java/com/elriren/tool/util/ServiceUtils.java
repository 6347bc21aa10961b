/*
 * Reports whether a service with the given fully qualified class name appears among the running
 * services.
 */
package com.elriren.tool.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class ServiceUtils {
    public static boolean isServiceRunning(Context context, String serviceClassName) {
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only up to 100 running services are examined, so a match beyond them is reported as not
        // running; names are compared exactly.
        final List<ActivityManager.RunningServiceInfo> services = activityManager.getRunningServices(100);
        for (ActivityManager.RunningServiceInfo runningServiceInfo : services) {
            if (serviceClassName.equals(runningServiceInfo.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
