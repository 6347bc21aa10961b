package com.elriren.tool.widget.swipeback;

/**
 * 滑动返回Activity的基础接口
 */
public interface SwipeBackActivityBase {
    /**
     * @return the SwipeBackLayout associated with this activity.
     */
    public abstract SwipeBackLayout getSwipeBackLayout();

    /** 设置是否启用滑动返回 */
    public abstract void setSwipeBackEnable(boolean enable);

    /** 滑动关闭当前Activity */
    public abstract void scrollToFinishActivity();
}
