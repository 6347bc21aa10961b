/*
 * Callbacks from the tab bar: a page tab picked by index, or the camera item.
 */
package com.elriren.buyernote.mvvm.ui.widget.layout.bottom;

/**
 * 导航栏点击事件监听
 */
public interface OnTabChangedListner {
	void onTabSelected(int pos);

    void onCameraSelected();
}
