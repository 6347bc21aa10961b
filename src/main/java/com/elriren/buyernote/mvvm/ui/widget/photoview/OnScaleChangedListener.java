package com.elriren.buyernote.mvvm.ui.widget.photoview;

/**
 * Declares one callback receiving a scale factor and a focus point's x and y.
 */
public interface OnScaleChangedListener {

    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
