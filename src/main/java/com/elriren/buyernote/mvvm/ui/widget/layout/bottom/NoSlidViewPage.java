/*
 * A ViewPager that ignores touch input while isSlid is false, so it neither swipes nor intercepts
 * its children's touches; pages change only from code.
 */
package com.elriren.buyernote.mvvm.ui.widget.layout.bottom;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 不能滑动的ViewPager
 */
public class NoSlidViewPage extends ViewPager{
	/**
	 * Starts false and nothing in this class sets it, so swiping stays off.
	 */
	private boolean isSlid=false;
	public NoSlidViewPage(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NoSlidViewPage(Context context) {
		this(context, null);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if(isSlid){
			return super.onTouchEvent(event);
		}else{
			return false;
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if(isSlid){
			return super.onInterceptTouchEvent(event);
		}else{
			return false;
		}
	}

}
