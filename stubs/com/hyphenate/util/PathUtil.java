// Replacement of the Hyphenate chat SDK (served, but its native libraries are built for Android
// processors only and it needs its server): kept in memory on this device.
package com.hyphenate.util;

import android.os.Environment;

import java.io.File;

public class PathUtil {
    private static final PathUtil INSTANCE = new PathUtil();

    public static PathUtil getInstance() {
        return INSTANCE;
    }

    /** Where chat images go: hyphenate/image on the external storage. */
    public File getImagePath() {
        return new File(Environment.getExternalStorageDirectory(), "hyphenate/image");
    }
}
