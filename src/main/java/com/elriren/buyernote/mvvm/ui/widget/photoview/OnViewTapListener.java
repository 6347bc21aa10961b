/*
 * Declares one callback receiving the tapped View and two float coordinates.
 */
package com.elriren.buyernote.mvvm.ui.widget.photoview;

import android.view.View;

public interface OnViewTapListener {

    void onViewTap(View view, float x, float y);
}
