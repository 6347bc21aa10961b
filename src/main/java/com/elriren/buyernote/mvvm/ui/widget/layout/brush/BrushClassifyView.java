/*
 * Shows GoodsTypeBean items in a RecyclerView inside a refresh layout, and reports page requests
 * as events. Setup is lazy: init and setListeners run once, from whichever comes first of the
 * posted layout runnable and the first setClassifyData call. Data given before init is kept in
 * classifyData and applied there. Pull-to-refresh resets the page to 1 and load-more raises it,
 * and each posts the same PageBean through EventUtil.
 */
package com.elriren.buyernote.mvvm.ui.widget.layout.brush;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.elriren.buyernote.app.eventbus.PageBean;
import com.elriren.buyernote.databinding.BrushClassifyViewBinding;
import com.elriren.buyernote.mvvm.model.entity.GoodsTypeBean;
import com.elriren.buyernote.mvvm.ui.adapter.BrushClassifyAdapter;
import com.elriren.tool.util.EventUtil;

import java.util.List;

/**
 * 分类
 */
public class BrushClassifyView extends RelativeLayout implements View.OnClickListener,OnRefreshLoadMoreListener {
    private BrushClassifyViewBinding binding;
    private Activity activity;
    /**
     * Holds the latest list handed in, so that init can show it even when the data arrives before
     * the adapter exists.
     */
    private List<GoodsTypeBean> classifyData;

    private OnAdapterListener listener;
    /**
     * Guards init so that the adapter, the layout manager and the refresh listeners are created
     * only once.
     */
    private boolean ISINIT;
    private PageBean pageBean;
    private BrushClassifyAdapter adapter;

    public BrushClassifyView(Context context) {
        this(context, null);
    }

    public BrushClassifyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrushClassifyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        activity = (Activity) context;
        binding = BrushClassifyViewBinding.inflate(activity.getLayoutInflater(), this, true);

        post(new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.space.getLayoutParams();
                // Runs after layout, when widths are known, and makes the spacer one tenth of the
                // layout; for example, a 1080 px layout gives a 108 px spacer.
                params.width = (int) (binding.layout.getWidth() * 0.1f);
                binding.space.setLayoutParams(params);
                isInit();
            }
        });
    }

    /**
     * When isAdd is true the items are appended to the adapter's list, which suits load-more
     * pages; when false they replace it, as after a refresh.
     */
    public void setClassifyData(List<GoodsTypeBean> classifyData, boolean isAdd) {
        this.classifyData = classifyData;
        // Makes sure the adapter exists before it is used, even if the posted layout runnable has
        // not run yet.
        isInit();
        // A null list is still stored in the field but leaves the adapter's contents as they are.
        if (classifyData != null) {
            if (!isAdd) {
                adapter.setData(classifyData);
            } else {
               adapter.addData(classifyData);
            }
        }
    }

    private void isInit() {
        if (!ISINIT) {
            init();
            setListeners();
        }
    }

    /**
     * The refresh listeners are attached only after init, so pageBean already exists when
     * onRefresh or onLoadMore first fires.
     */
    private void setListeners() {
        binding.sfl.setOnRefreshListener(this);
        binding.sfl.setOnLoadMoreListener(this);
    }

    public void setOnBackClickListener(OnClickListener listener) {
        binding.back.setOnClickListener(listener);
    }

    public void setOnAdapterListener(OnAdapterListener listener) {
        this.listener = listener;
        // A listener set after init gets the existing adapter at once.
        if (adapter != null) listener.getAdapter(adapter);
    }

    private void init() {
        ISINIT = true;
        adapter = new BrushClassifyAdapter(activity);
        // A listener set before init receives the adapter here; one set later gets it when set.
        if (listener != null) {
            listener.getAdapter(adapter);
        }

        binding.rv.setLayoutManager(new LinearLayoutManager(activity));
        binding.rv.setAdapter(adapter);
        if (classifyData!=null){
            adapter.setData(classifyData);
        }
        // Paging starts at page 1, and this one instance is changed and posted again on every
        // refresh and load-more.
        pageBean = new PageBean(1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Asks for the next page, so from page 1 a load-more posts page 2; the new items are
        // expected back through setClassifyData with isAdd true.
        pageBean.page++;
        EventUtil.post(pageBean);
        // Ends the loading animation at once, without waiting for the requested data.
        binding.sfl.finishLoadMore(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        pageBean.page=1;
        EventUtil.post(pageBean);
        binding.sfl.finishRefresh(true);
    }

    /**
     * Package-private, so only classes in this package can implement it.
     */
    interface OnAdapterListener{
        void getAdapter(BrushClassifyAdapter adapter);
    }
}
