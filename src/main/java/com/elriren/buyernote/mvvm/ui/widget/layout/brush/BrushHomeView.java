/*
 * Shows a filter panel with selectable GoodsTypeBean labels, two price fields and cancel and
 * confirm buttons. As in the classify view, init and setListeners run once, from the posted layout
 * runnable or from the first setLabelData call. Confirm copies the price fields into minPrice and
 * maxPrice, and both buttons post the same fixed string through EventUtil and then notify an
 * optional BrushButtonListener. Callers read the prices through minPrice and maxPrice and can
 * preset them through the setters.
 */
package com.elriren.buyernote.mvvm.ui.widget.layout.brush;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.BrushHomeViewBinding;
import com.elriren.buyernote.mvvm.model.entity.GoodsTypeBean;
import com.elriren.tool.util.EventUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选
 */
public class BrushHomeView extends RelativeLayout implements View.OnClickListener {
    private BrushHomeViewBinding binding;
    private Activity activity;

    /**
     * Kept so that init can show labels that arrived before the view was laid out.
     */
    private ArrayList<GoodsTypeBean> label;
    private boolean ISINIT;
    private BrushButtonListener listener;
    /**
     * Last confirmed or preset values, which can be empty strings; cancel and destroy leave them
     * unchanged.
     */
    private String minPrice;
    private String maxPrice;

    public BrushHomeView(Context context) {
        this(context, null);
    }

    public BrushHomeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrushHomeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        activity = (Activity) context;
        binding = BrushHomeViewBinding.inflate(activity.getLayoutInflater(), this, true);
        post(new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.space.getLayoutParams();
                // Runs after layout and sets the spacer to one tenth of the layout width; for
                // example, 720 px gives 72 px.
                params.width = (int) (binding.layout.getWidth() * 0.1f);
                binding.space.setLayoutParams(params);
                isInit();
            }
        });
    }

    private void isInit() {
        if (!ISINIT) {
            init();
            setListeners();
        }
    }

    /**
     * Passes the listener straight to the label view, which reports selection changes to it.
     */
    public void setOnLabelSelectChangeListener(LabelsView.OnLabelSelectChangeListener listener) {
        binding.label.setOnLabelSelectChangeListener(listener);
    }

    /**
     * Selects the labels at the given indices in the label view.
     */
    public void setSelects(int... select) {
        binding.label.setSelects(select);
    }

    private void setListeners() {
        binding.cancel.setOnClickListener(this);
        binding.confirm.setOnClickListener(this);
        // The cursor is hidden until the first touch on the minimum price field.
        binding.etMinPrice.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.etMinPrice.setCursorVisible(true);
                }
                // Returning false lets the field still handle the touch as usual, such as taking
                // focus and opening the keyboard.
                return false;
            }
        });
    }

    public String minPrice() {
        return minPrice;
    }

    public String maxPrice() {
        return maxPrice;
    }

    public void setMinPrice(String price) {
        minPrice = price;
    }

    public void setMaxPrice(String price) {
        maxPrice = price;
    }

    //清除价格
    public void destroy() {
        // Clears only the two text fields and hides the cursor again; minPrice and maxPrice keep
        // their values.
        binding.etMinPrice.setText("");
        binding.etMaxPrice.setText("");
        binding.etMinPrice.setCursorVisible(false);
    }

    private void init() {
        ISINIT = true;

        // Labels given before init are shown here; a null list leaves the label view empty.
        if (label != null) {
            binding.label.setLabels(label, new LabelsView.LabelTextProvider<GoodsTypeBean>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, GoodsTypeBean data) {
                    return data.getName();
                }
            });
        }
        // Hides the cursor until the touch listener shows it again.
        binding.etMinPrice.setCursorVisible(false);
    }

    public void setLabelData(ArrayList<GoodsTypeBean> label) {
        this.label = label;
        isInit();
        // When the view already shows labels, a new list is stored in the field but not displayed;
        // only the first non-empty list is shown.
        List<GoodsTypeBean> data = binding.label.getLabels();
        if (data == null || data.size() == 0) {
            binding.label.setLabels(label, new LabelsView.LabelTextProvider<GoodsTypeBean>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, GoodsTypeBean data) {
                    return data.getName();
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                // Cancel posts the same event as confirm but does not read the price fields.
                EventUtil.post("\u89e6\u53d1\u7b5b\u9009");
                if (listener != null) {
                    listener.cancel();
                }
                break;
            case R.id.confirm:
                // Reads the text as typed, so an empty field yields an empty string rather than
                // null.
                minPrice = binding.etMinPrice.getText().toString();
                maxPrice = binding.etMaxPrice.getText().toString();
                EventUtil.post("\u89e6\u53d1\u7b5b\u9009");
                if (listener != null) {
                    listener.confirm();
                }
                break;
        }
    }

    public void setOnBrushButtonListener(BrushButtonListener listener) {
        this.listener = listener;
    }

    /**
     * Package-private, so only classes in this package can implement it.
     */
    interface BrushButtonListener {
        void cancel();

        void confirm();
    }
}
