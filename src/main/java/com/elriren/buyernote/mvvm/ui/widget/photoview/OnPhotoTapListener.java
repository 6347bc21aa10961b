package com.elriren.buyernote.mvvm.ui.widget.photoview;

import android.widget.ImageView;

/**
 * Declares one callback receiving the ImageView and two float tap coordinates.
 */
public interface OnPhotoTapListener {

    void onPhotoTap(ImageView view, float x, float y);
}
