/*
 * Checks that every permission in a group is granted and, at the first missing one, requests the
 * whole group and returns false. The answer comes later through the activity's or fragment's
 * onRequestPermissionsResult with the given request code, so a false return means the caller has
 * to wait for that callback. Three predefined groups cover camera with storage write, storage read
 * and write, and contacts read and write.
 */
package com.elriren.tool.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

public class PermissionUtil {

    /**
     * 向用户申请用户权限使用的申请码
     */
    public static final int requestCode = 43096;

    public static String[] permissionCamera = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static String[] permissionFile = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static String[] permissionContacts = new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS};

    /**
     * 判断是否获得了所有制定权限 ，没有就根据权限组申请
     *
     * @param activity       activity
     * @param permissions    权限列表
     * @param requestCodePer requestCode
     */
    public static boolean checkPermissionAllGranted(@NonNull final Activity activity,
                                                    @NonNull final String[] permissions,
                                                    int requestCodePer) {

        // An empty array returns true without any request; permissions already granted are
        // requested again together with the missing one.
        for (String permission1 : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission1) != PackageManager.PERMISSION_GRANTED) {
                // 如果没有授予该权限，就去提示用户请求
                ActivityCompat.requestPermissions(activity, permissions, requestCodePer);
                return false;
            }
        }

        return true;
    }

    /**
     * 判断是否获得了所有制定权限 ，没有就根据权限组申请
     *
     * @param fragment       fragment
     * @param permissions    权限列表
     * @param requestCodePer requestCode
     */
    public static boolean checkPermissionAllGranted(@NonNull final Fragment fragment,
                                                    @NonNull final String[] permissions,
                                                    int requestCodePer) {
        // A fragment that has no context returns false without requesting anything, so no result
        // callback follows.
        if (fragment.getContext() != null) {
            for (String permission1 : permissions) {
                if (ContextCompat.checkSelfPermission(fragment.getContext(), permission1) != PackageManager.PERMISSION_GRANTED) {
                    // 如果没有授予该权限，就去提示用户请求
                    fragment.requestPermissions(permissions, requestCodePer);
                    return false;
                }
            }
            return true;
        } else return false;
    }
}
