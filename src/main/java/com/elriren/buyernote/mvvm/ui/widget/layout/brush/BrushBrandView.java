/*
 * Inflates its bound layout and attaches it to this RelativeLayout, with no further behavior of
 * its own. It reads the layout inflater from the host Activity.
 */
package com.elriren.buyernote.mvvm.ui.widget.layout.brush;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.elriren.buyernote.databinding.BrushBrandViewBinding;

/**
 * 品牌筛选
 */
public class BrushBrandView extends RelativeLayout{

    private BrushBrandViewBinding binding;
    private Activity activity;
    public BrushBrandView(Context context) {
        this(context,null);
    }

    public BrushBrandView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public BrushBrandView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The context must be an Activity; any other context makes this cast throw
        // ClassCastException.
        activity = (Activity) context;
        binding = BrushBrandViewBinding.inflate(activity.getLayoutInflater(),this,true);
        init();
        setListeners();
    }

    private void init() {

    }

    private void setListeners() {

    }
}
