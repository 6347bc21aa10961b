package com.elriren.buyernote.mvvm.ui.widget.photoview;

import android.widget.ImageView;

/**
 * Declares one callback, onOutsidePhotoTap, which receives an ImageView.
 */
public interface OnOutsidePhotoTapListener {

    void onOutsidePhotoTap(ImageView imageView);
}
