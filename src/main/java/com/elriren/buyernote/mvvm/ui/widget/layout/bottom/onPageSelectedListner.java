/*
 * Single callback reporting the position of the newly selected pager page.
 */
package com.elriren.buyernote.mvvm.ui.widget.layout.bottom;

/**
 * 导航栏Viewpage的切换事件Listner
 *
 */
public interface onPageSelectedListner {
	void onPageSelected(int position);
}
