// Replacement of EaseUI (Hyphenate's chat UI, not served): the members the app calls.
package com.hyphenate.easeui.model;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class EaseCompat {
    /** No FileProvider is declared for chat files, so this is a file: Uri. */
    public static Uri getUriForFile(Context context, File file) {
        return Uri.fromFile(file);
    }
}
