// Replacement of EaseUI (Hyphenate's chat UI, not served): the members the app calls.
// Asks for the manifest's permissions that are not granted yet and answers each pending action.
package com.hyphenate.easeui.runtimepermissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionsManager {
    private static final PermissionsManager INSTANCE = new PermissionsManager();
    private final List<PermissionsResultAction> pending = new ArrayList<>();

    public static PermissionsManager getInstance() {
        return INSTANCE;
    }

    public synchronized void requestAllManifestPermissionsIfNecessary(Activity activity, PermissionsResultAction action) {
        List<String> missing = new ArrayList<>();
        try {
            String[] requested = activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            if (requested != null) {
                for (String permission : requested) {
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) missing.add(permission);
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        if (missing.isEmpty()) {
            action.onGranted();
            return;
        }
        pending.add(action);
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 1);
    }

    public synchronized void notifyPermissionsChange(String[] permissions, int[] results) {
        List<PermissionsResultAction> actions = new ArrayList<>(pending);
        pending.clear();
        for (PermissionsResultAction action : actions) {
            String denied = null;
            for (int i = 0; i < permissions.length && denied == null; i++) {
                if (results[i] != PackageManager.PERMISSION_GRANTED) denied = permissions[i];
            }
            if (denied == null) action.onGranted();
            else action.onDenied(denied);
        }
    }
}
