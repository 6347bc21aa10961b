/*
 * Keeps a rounded-rectangle path sized to a view and clips a canvas to it. roundRectSet must run
 * with the view's size before canvasSetLayer is used. Each canvasSetLayer does one save, which the
 * caller must match with one restore.
 */
package com.elriren.tool.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

/**
 * 圆角裁剪：View 在 draw 前调用 canvasSetLayer，画完 restore
 */
public class RoundViewDelegate {

    private final View view;
    private final Path path = new Path();
    private final RectF rect = new RectF();
    /**
     * Corner radius in pixels, starting at 5dp.
     */
    private float rectAdius;

    public RoundViewDelegate(View view, Context context) {
        this.view = view;
        this.rectAdius = SizeUtil.dip2px(context, 5);
    }

    public void setRectAdius(float rectAdius) {
        this.rectAdius = rectAdius;
        // Rebuilds the path at once from the current size. Before layout that size is 0.
        roundRectSet(view.getWidth(), view.getHeight());
        view.invalidate();
    }

    public void roundRectSet(int width, int height) {
        rect.set(0, 0, width, height);
        path.reset();
        path.addRoundRect(rect, rectAdius, rectAdius, Path.Direction.CW);
    }

    /**
     * 保存画布并按圆角裁剪（一次 save）
     */
    public void canvasSetLayer(Canvas canvas) {
        canvas.save();
        // If the path was never sized, the clip is empty and nothing is drawn.
        canvas.clipPath(path);
    }
}
