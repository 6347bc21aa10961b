/*
 * Corner that creates a new ImageView on each call. The view shows a drawable resource with 12dp
 * side padding and the given click listener.
 */
package com.elriren.tool.widget.titlebar;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.elriren.tool.util.SizeUtil;

/**
 * 图片按钮
 */
public class ImageCorner implements Corner {

    private final int resId;
    private final View.OnClickListener listener;

    public ImageCorner(int resId, View.OnClickListener listener) {
        this.resId = resId;
        this.listener = listener;
    }

    @Override
    public View createView(Context context) {
        ImageView iv = new ImageView(context);
        iv.setImageResource(resId);
        // CENTER_INSIDE only shrinks the image, never enlarges it, so it stays within the view's
        // bounds.
        iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        int padding = SizeUtil.dip2px(context, 12);
        iv.setPadding(padding, 0, padding, 0);
        iv.setOnClickListener(listener);
        return iv;
    }
}
