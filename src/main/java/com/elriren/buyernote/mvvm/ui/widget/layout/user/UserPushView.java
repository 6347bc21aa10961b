/*
 * Shows a paged list of recommended users inside a pull-to-refresh layout, requesting ten per call
 * with the stored user token. The view starts hidden and is shown once the first success callback
 * arrives. A pull-to-refresh sets page to 1 and replaces the adapter data. A load-more raises page
 * and appends the results. The shared page counter picks both the page that is requested and
 * whether a reply closes a refresh or a load-more. Nothing in the constructor requests data, so
 * the owner calls start() for the first load.
 */
package com.elriren.buyernote.mvvm.ui.widget.layout.user;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.mvvm.contract.HomePageContract;
import com.elriren.buyernote.mvvm.model.data.HomePageModel;
import com.elriren.buyernote.mvvm.model.entity.PushUserBean;
import com.elriren.buyernote.mvvm.ui.adapter.UserPushAdapter;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.ToastUtil;

import java.util.List;

/**
 * 推荐用户
 */

public class UserPushView extends LinearLayout implements OnRefreshLoadMoreListener, View.OnClickListener {
    private UserPushAdapter adapter;
    /**
     * 1-based page counter. Callbacks read it when they run, not when the request was sent, so
     * page 1 means the reply belongs to a refresh.
     */
    private int page = 1;
    private HomePageContract.HomePageModel model;
    private SmartRefreshLayout smartRefreshLayout;

    public UserPushView(Context context) {
        this(context, null);
    }

    public UserPushView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserPushView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.user_push_view, this);
        model = new HomePageModel();
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        RecyclerView rv = (RecyclerView) findViewById(R.id.rv);
        // The context is cast to Activity, so building this view from any other Context throws
        // ClassCastException.
        adapter = new UserPushAdapter((Activity) context, model);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        // Stays hidden until a success callback makes it visible.
        setVisibility(GONE);
    }

    public void start() {
        Launcher<Bean<List<PushUserBean>>> launcher = new Launcher<>();
        // Asks for the current page with a page size of 10.
        launcher.start(model.pushUser(UserConstant.user_token, page, 10), new Launcher.Receiver<Bean<List<PushUserBean>>>() {
            @Override
            public void onSuccess(Bean<List<PushUserBean>> listBean) {
                // Made visible on every success callback, even when the status is not 200 or the
                // list is empty.
                if (getVisibility() != VISIBLE){
                    setVisibility(VISIBLE);
                }
                if (listBean != null && listBean.getStatusCode() == 200) {
                    List<PushUserBean> object = listBean.getObject();
                    // An empty list ends the refresh or load-more as failed, and the adapter keeps
                    // its current rows.
                    if (DataCheckUtil.isNullListBean(object)) {
                        if (page == 1) {
                            smartRefreshLayout.finishRefresh(false);
                        } else {
                            smartRefreshLayout.finishLoadMore(false);
                        }
                        return;
                    }
                    // The first page replaces the adapter contents, and later pages are appended
                    // after them.
                    if (page == 1) {
                        smartRefreshLayout.finishRefresh(true);
                        adapter.setData(object);
                    } else {
                        smartRefreshLayout.finishLoadMore(true);
                        adapter.addData(object);
                    }
                } else if (page == 1) {
                    smartRefreshLayout.finishRefresh(false);
                } else {
                    smartRefreshLayout.finishLoadMore(false);
                }
            }

            @Override
            public void onFail() {
                ToastUtil.ToastShow_Short_fail();
                if (page == 1) {
                    smartRefreshLayout.finishRefresh(false);
                } else {
                    smartRefreshLayout.finishLoadMore(false);
                    // Rolls page back so the next load-more requests the same page again. For
                    // example, a failed request for page 3 leaves page at 2, and the next pull
                    // asks for 3 again.
                    page--;
                }
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Moves to the next page before the request, and the callbacks use that value to tell a
        // load-more from a refresh.
        page++;
        start();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes onSuccess replace the data rather than append it.
        page = 1;
        start();
    }

    @Override
    public void onClick(View v) {

    }
}
