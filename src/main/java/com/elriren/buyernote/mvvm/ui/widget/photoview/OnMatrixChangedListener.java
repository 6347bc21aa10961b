package com.elriren.buyernote.mvvm.ui.widget.photoview;

import android.graphics.RectF;

/**
 * Declares one callback, onMatrixChanged, which receives a RectF.
 */
public interface OnMatrixChangedListener {

    void onMatrixChanged(RectF rect);
}
