/*
 * One method: an implementation creates the view that TitleBar.addCorner places on the right.
 */
package com.elriren.tool.widget.titlebar;

import android.content.Context;
import android.view.View;

/**
 * 标题栏右侧的按钮
 */
public interface Corner {

    View createView(Context context);
}
