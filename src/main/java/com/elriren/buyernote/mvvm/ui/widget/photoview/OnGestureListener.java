package com.elriren.buyernote.mvvm.ui.widget.photoview;

/**
 * Callbacks for a drag offset, a fling with start point and velocity, and scaling about a focus
 * point.
 */
interface OnGestureListener {

    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX,
                 float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);
}
