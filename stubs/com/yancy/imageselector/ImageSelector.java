// Replacement of yancy's ImageSelector (not served): opens the picker over the device's images; the
// picked paths come back to onActivityResult under IMAGE_REQUEST_CODE, as a string list "select_result".
package com.yancy.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

public class ImageSelector {
    public static final int IMAGE_REQUEST_CODE = 1002;

    static ImageConfig config;

    public static void open(Activity activity, ImageConfig config) {
        ImageSelector.config = config;
        activity.startActivityForResult(new Intent(activity, ImageSelectorActivity.class), IMAGE_REQUEST_CODE);
    }

    public static void open(Fragment fragment, ImageConfig config) {
        ImageSelector.config = config;
        fragment.startActivityForResult(new Intent(fragment.getContext(), ImageSelectorActivity.class), IMAGE_REQUEST_CODE);
    }
}
