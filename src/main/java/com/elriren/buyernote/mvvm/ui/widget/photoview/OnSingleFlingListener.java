package com.elriren.buyernote.mvvm.ui.widget.photoview;

import android.view.MotionEvent;

/**
 * Declares one fling callback taking both motion events and velocities and returning a boolean.
 */
public interface OnSingleFlingListener {

    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
