/*
 * A plain View that ignores touches while its dispatch flag is false and handles them normally
 * after setDispatch(true); BrushView sets the flag from its panel animation callbacks.
 */
package com.elriren.buyernote.mvvm.ui.widget.layout.brush;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class DisPatchView extends View {
    /**
     * Starts false, so touches are ignored until enabled.
     */
    private boolean dispatch = false;

    public DisPatchView(Context context) {
        this(context, null);
    }

    public DisPatchView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DisPatchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (!dispatch){
            // Returning false reports the event as unhandled, so the parent can offer it to the
            // views beneath.
            return false;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public void setDispatch(boolean dispatch) {
        this.dispatch = dispatch;
    }
}
