/*
 * Hosts a label-and-price panel (animBhv/bhv), a category drawer (animBcv/bcv) and a dimming
 * overlay (layout) in one RelativeLayout, and turns the user's choices into QueryGoodsBean events
 * posted through EventUtil. Listeners are wired after construction through post. The panel's
 * animation callbacks drive the overlay's fade and whether it accepts touches. oldPosition,
 * selectPosition and data hold the current label choice and are shared by the label listener, the
 * confirm button and the drawer's item clicks. Callers fill the views with setLabelData and
 * setMoreData and open the panel with start.
 */
package com.elriren.buyernote.mvvm.ui.widget.layout.brush;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.elriren.buyernote.app.eventbus.QueryGoodsBean;
import com.elriren.buyernote.app.eventbus.QueryMoreGoodsBean;
import com.elriren.buyernote.databinding.BrushViewBinding;
import com.elriren.buyernote.mvvm.model.entity.GoodsTypeBean;
import com.elriren.buyernote.mvvm.ui.adapter.BrushClassifyAdapter;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.ViewUtil;
import com.elriren.tool.widget.animation.AnimationLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 精细搜索
 */

public class BrushView extends RelativeLayout implements LabelsView.OnLabelSelectChangeListener {
    private BrushViewBinding binding;
    private Activity activity;
    /**
     * Position restored when the drawer-opening label is tapped, so that label never stays
     * selected.
     */
    private int oldPosition;//旧位置
    private int selectPosition;//已选位置
    /**
     * Null until a label or drawer category has been chosen, so confirm can post a null selection.
     */
    private GoodsTypeBean data;//已选数据
    /**
     * True from the drawer's inStart until its outEnd; decides whether an overlay tap closes the
     * drawer or the panel.
     */
    private boolean classifyVisibility = false;

    public BrushView(Context context) {
        this(context, null);
    }

    public BrushView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrushView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The context must be an Activity, or this cast fails; it supplies the inflater and is
        // used to hide the keyboard.
        activity = (Activity) context;
        binding = BrushViewBinding.inflate(activity.getLayoutInflater(), this, true);
        // init and setListeners are queued on the UI thread to run after construction rather than
        // inside it.
        post(new Runnable() {
            @Override
            public void run() {
                init();
                setListeners();
            }
        });
    }

    private void setListeners() {
        // The overlay fades alongside the panel and accepts touches only between the end of the
        // opening and the end of the closing animation.
        binding.animBhv.setOnAnimatorStatusManagerListener(new AnimationLayout.AnimatorStatusManagerListener() {
            @Override
            public void inStart() {
                inAlpha();
            }

            @Override
            public void inEnd() {
                binding.layout.setDispatch(true);
            }

            @Override
            public void outStart() {
                outAlpha();
            }

            @Override
            public void outEnd() {
                // With dispatch off, touches pass through the transparent overlay once the panel
                // is closed.
                binding.layout.setDispatch(false);
                ViewUtil.turnOffKeyboard(activity);
            }
        });
        binding.animBcv.setOnAnimatorStatusManagerListener(new AnimationLayout.AnimatorStatusManagerListener() {
            @Override
            public void inStart() {
                classifyVisibility = true;
            }

            @Override
            public void inEnd() {
                ViewUtil.turnOffKeyboard(activity);
            }

            @Override
            public void outStart() {
            }

            @Override
            public void outEnd() {
                classifyVisibility = false;
            }
        });
        binding.layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // start() on either animation layout is used here both to open and to close, so an
                // overlay tap closes the drawer first if it is showing, otherwise the panel.
                if (!classifyVisibility) {
                    BrushView.this.start();
                } else binding.animBcv.start();
            }
        });
        binding.animBhv.setOnClickListener(null);
        binding.bhv.setOnLabelSelectChangeListener(this);
        binding.bcv.setOnBackClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.animBcv.start();
            }
        });
        binding.bhv.setOnBrushButtonListener(new BrushHomeView.BrushButtonListener() {
            @Override
            public void confirm() {
                // Sends the current label item, the typed price range and the label position, then
                // blanks both price fields.
                EventUtil.post(new QueryGoodsBean(data, binding.bhv.minPrice(),
                        binding.bhv.maxPrice(), selectPosition));
                binding.bhv.setMinPrice("");
                binding.bhv.setMaxPrice("");
            }

            @Override
            public void cancel() {

            }
        });
        binding.bcv.setOnAdapterListener(new BrushClassifyView.OnAdapterListener() {
            @Override
            public void getAdapter(BrushClassifyAdapter adapter) {
                adapter.setOnClickListener(new BaseRecyclerViewAdapter.onClickListener<GoodsTypeBean>() {
                    @Override
                    public void onCallback(View v, GoodsTypeBean data, int position) {
                        // A drawer category is queried directly with no price range; the label
                        // choice is then reset to position 0 and both the panel and the drawer are
                        // closed.
                        EventUtil.post(new QueryGoodsBean(data, "", "", 0));
                        EventUtil.post(new QueryMoreGoodsBean(data));
                        selectPosition = 0;
                        oldPosition = 0;
                        // The parameter data shadows the field, hence BrushView.this.
                        BrushView.this.data = new GoodsTypeBean("-1", "不限");
                        // The listener is detached while setSelects(0) runs so onLabelSelectChange
                        // cannot overwrite the reset state.
                        binding.bhv.setOnLabelSelectChangeListener(null);
                        binding.bhv.setSelects(0);
                        binding.bhv.setOnLabelSelectChangeListener(BrushView.this);
                        start();
                        binding.animBcv.start();
                    }
                });
            }
        });
    }

    private void inAlpha() {
        binding.layout.clearAnimation();
        // Dims to 0.6 alpha over the panel's own duration so both animations finish together.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.layout, "alpha", 0f, 0.6f);
        animator.setDuration(binding.animBhv.getDuration());
        animator.start();
    }

    private void outAlpha() {
        binding.layout.clearAnimation();
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.layout, "alpha", 0.6f, 0f);
        animator.setDuration(binding.animBhv.getDuration());
        animator.start();
    }


    /**
     * 初始化
     */
    private void init() {
        // The overlay starts fully transparent, invisible until the panel first opens.
        binding.layout.setAlpha(0f);
    }

    /**
     * 开始动画
     */
    public void start() {
        binding.animBhv.start();
    }

    /**
     * 设置Brush数据
     */
    public void setLabelData(ArrayList<GoodsTypeBean> data) {
        binding.bhv.setLabelData(data);
    }

    /**
     * 设置更多分类数据
     */
    public void setMoreData(List<GoodsTypeBean> data, boolean isMax) {
        binding.bcv.setClassifyData(data, isMax);
    }

    @Override
    public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
        GoodsTypeBean item = (GoodsTypeBean) data;
        // Deselect events are ignored.
        if (isSelect) {
            // The label with id "-2" only opens the drawer; the previous selection is restored
            // with the listener detached, so this method is not re-entered and the current choice
            // is unchanged.
            if (item.getId().equals("-2")) {//更多分类抽屉打开
                binding.animBcv.start();
                binding.bhv.setOnLabelSelectChangeListener(null);
                binding.bhv.setSelects(oldPosition);
                binding.bhv.setOnLabelSelectChangeListener(this);
            } else {
                // Any other label becomes the current choice, e.g. tapping position 3 sets both
                // positions to 3 and data to that item.
                oldPosition = position;
                selectPosition = position;
                this.data = item;
            }
        }
    }

    public void destroy() {
        // Only the restore position is reset; selectPosition and data keep their values.
        oldPosition = 0;
        binding.bhv.destroy();
    }
}
