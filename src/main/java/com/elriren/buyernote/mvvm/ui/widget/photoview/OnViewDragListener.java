package com.elriren.buyernote.mvvm.ui.widget.photoview;

/**
 * Declares one callback receiving a drag offset as dx and dy.
 */
public interface OnViewDragListener {

    void onDrag(float dx, float dy);
}
