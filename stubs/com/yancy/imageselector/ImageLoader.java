// Replacement of yancy's ImageSelector (not served): the app's way to show a picked image.
package com.yancy.imageselector;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Context context, String path, ImageView imageView);
}
