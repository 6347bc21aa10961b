/*
 * Shows the user's orders for one tab as a paged pull-to-refresh list of ten items per request;
 * the tab is chosen by the type passed to getInstance. The type is stored in the fragment
 * arguments and read in init. Each query turns it into an order status string for the view model,
 * and init also picks the hint text shown when nothing is listed. The page field is shared state:
 * refresh and onEvent reset it to 1, load-more advances it, fail steps it back, and
 * orderlistResult reads it to choose between replacing and appending rows and which refresh action
 * to finish.
 */
package com.elriren.buyernote.mvvm.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.FragmentPersonalOrderBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.OrderBean;
import com.elriren.buyernote.mvvm.ui.adapter.PersonalOrderAdapter;
import com.elriren.buyernote.mvvm.ui.adapter.TopFixedItemDecoration;
import com.elriren.buyernote.mvvm.viewmodel.PersonalOrderFragmentViewModel;
import com.elriren.tool.base.BaseFragment;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.DataCheckUtil;

import java.util.List;

public class PersonalOrderFragment extends BaseFragment<FragmentPersonalOrderBinding> implements OnRefreshLoadMoreListener, PersonalContract.PersonalOrderFragmentView {

    /**
     * type selects the tab and is read from the arguments in init; page is the 1-based number of
     * the latest request, and the result callbacks read it.
     */
    private int type, page = 1;

    private PersonalOrderAdapter adapter;

    private PersonalOrderFragmentViewModel viewModel;

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_personal_order;
    }

    /**
     * Passing type through the arguments Bundle keeps it available when the system recreates the
     * fragment from its saved arguments.
     */
    public static PersonalOrderFragment getInstance(int type) {
        PersonalOrderFragment fragment = new PersonalOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init() {

        viewModel = Inject.initS(PersonalOrderFragment.this, PersonalOrderFragmentViewModel.class);

        type = getArguments().getInt("type");
        adapter = new PersonalOrderAdapter(getActivity());
        Binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        Binding.rv.setAdapter(adapter);
        Binding.rv.addItemDecoration(new TopFixedItemDecoration(13));

        // Type 1 sends a null status. Types 2 to 6 map to "1", "3", "4", "5" and "11", and any
        // other type also gets null. The same mapping is repeated in onLoadMore, onRefresh and
        // onEvent, so all four copies must change together.
        String orderStatus = null;
        if (type != 1) {
            if (type == 2) {
                orderStatus = "1";
            } else if (type == 3) {
                orderStatus = "3";
            } else if (type == 4) {
                orderStatus = "4";
            } else if (type == 5) {
                orderStatus = "5";
            } else if (type == 6) {
                orderStatus = "11";
            }
        }

        viewModel.queryorderlist(UserConstant.user_token, page, 10, orderStatus);

        // Empty-state hint: type 1 reads no order information; types 2 to 5 read no orders
        // awaiting payment, shipment, receipt or review; every other type, including 6, reads no
        // completed orders.
        String message;
        if (type == 1) {
            message = "暂无订单信息";
        } else if (type == 2) {
            message = "暂无待付款订单";
        } else if (type == 3) {
            message = "暂无待发货订单";
        } else if (type == 4) {
            message = "暂无待收货订单";
        } else if (type == 5) {
            message = "暂无待评价订单";
        } else {
            message = "暂无已完成订单";
        }
        Binding.tvHint.setText(message);
    }

    @Override
    protected void setListeners() {
        Binding.smartRefreshLayout.setOnRefreshListener(this);
        Binding.smartRefreshLayout.setOnLoadMoreListener(this);
        Binding.btGo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_go:

                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Advanced before the request so orderlistResult and fail see the page being loaded.
        page++;

        String orderStatus = null;
        if (type != 1) {
            if (type == 2) {
                orderStatus = "1";
            } else if (type == 3) {
                orderStatus = "3";
            } else if (type == 4) {
                orderStatus = "4";
            } else if (type == 5) {
                orderStatus = "5";
            } else if (type == 6) {
                orderStatus = "11";
            }
        }

        viewModel.queryorderlist(UserConstant.user_token, page, 10, orderStatus);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;

        String orderStatus = null;
        if (type != 1) {
            if (type == 2) {
                orderStatus = "1";
            } else if (type == 3) {
                orderStatus = "3";
            } else if (type == 4) {
                orderStatus = "4";
            } else if (type == 5) {
                orderStatus = "5";
            } else if (type == 6) {
                orderStatus = "11";
            }
        }

        viewModel.queryorderlist(UserConstant.user_token, page, 10, orderStatus);
    }

    @Override
    public void orderlistResult(Bean<List<OrderBean>> bean) {
        // A null bean, a non-200 status or a list rejected by DataCheckUtil.isNullListBean counts
        // as failure. On page 1 that hides the list behind the hint; on a later page the rows stay
        // and load-more is still finished as successful.
        if (isSuccess(bean)) {
            state(true);
            refresh(true);

            List<OrderBean> orderBeans = bean.getObject();

            if (page == 1) {
                adapter.setData(orderBeans);
            } else {
                adapter.addData(orderBeans);
            }
        } else {
            state(false);
            refresh(true);
        }
    }

    private void refresh(boolean success) {
        if (page == 1) {
            Binding.smartRefreshLayout.finishRefresh(success);
        } else {
            Binding.smartRefreshLayout.finishLoadMore(success);
        }
    }

    private boolean isSuccess(Bean<List<OrderBean>> bean) {
        return bean != null && bean.getStatusCode() == 200 && !DataCheckUtil.isNullListBean(bean.getObject());
    }

    @Override
    public void fail() {
        state(false);
        refresh(false);
        // Undoing the increment makes the next load-more request the failed page again, e.g. a
        // failure on page 2 returns page to 1 and the next pull asks for page 2.
        if (page > 1) {
            page--;
        }
    }

    /**
     * Only page 1 toggles visibility, so a failed load-more never hides rows that are already
     * shown.
     */
    private void state(boolean success) {
        if (page == 1) {
            Binding.smartRefreshLayout.setVisibility(success ? View.VISIBLE : View.GONE);
            Binding.emptyMessage.setVisibility(success ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onEvent() {
        page = 1;

        String orderStatus = null;
        if (type != 1) {
            if (type == 2) {
                orderStatus = "1";
            } else if (type == 3) {
                orderStatus = "3";
            } else if (type == 4) {
                orderStatus = "4";
            } else if (type == 5) {
                orderStatus = "5";
            } else if (type == 6) {
                orderStatus = "11";
            }
        }

        viewModel.queryorderlist(UserConstant.user_token, page, 10, orderStatus);
    }

}
