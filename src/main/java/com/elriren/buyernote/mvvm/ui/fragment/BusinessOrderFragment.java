/*
 * Shows a paged list of the seller's orders, filtered by a tab index that arrives through the
 * fragment arguments. Tabs 4 and 5 ask for after-sale orders, and the other tabs ask for seller
 * orders with a status code. Seller orders come back through sellerOrdersResult. After-sale
 * answers go to the view model through businessAfterSaleOrderResult, and switchResult accepts
 * OrderBean lists in the same way. The shared page counter decides whether results replace or
 * extend the adapter, which refresh indicator is closed, and whether the empty message may be
 * toggled. fail() rolls the counter back so that a failed page is asked for again.
 */
package com.elriren.buyernote.mvvm.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.FragmentOrderBusinessBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.BusinessAfterSaleBean;
import com.elriren.buyernote.mvvm.model.entity.OrderBean;
import com.elriren.buyernote.mvvm.ui.adapter.BusinessOrderAdapter;
import com.elriren.buyernote.mvvm.viewmodel.BusinessOrderFragmentViewModel;
import com.elriren.tool.base.BaseFragment;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.ToastUtil;

import java.util.List;

public class BusinessOrderFragment extends BaseFragment<FragmentOrderBusinessBinding> implements OnRefreshLoadMoreListener, PersonalContract.BusinessOrderFragmentView {

    /**
     * Tab index read from the arguments in init. It is 0 for all orders; 1, 2, 3 and 6 send status
     * "2", "3", "4" and "1"; 4 and 5 switch to the after-sale query; any other value sends null,
     * like 0.
     */
    private int type;
    // order status codes sent to the server
    private final String
            num_1 = "1",
            num_2 = "2",
            num_3 = "3",
            num_4 = "4",
            num_5 = "5";

    //售后申请/售后
    private final String applySale = "1", afterSale = "2";
    private BusinessOrderFragmentViewModel viewModel;
    private BusinessOrderAdapter adapter;

    /**
     * Stores the tab under the key "type", which init reads back. A fragment built without this
     * factory has no arguments, so getArguments() returns null and init throws.
     */
    public static BusinessOrderFragment getInstance(int type) {
        BusinessOrderFragment fragment = new BusinessOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * One-based page number shared by every request, ten orders per page. Load-more raises it,
     * refresh and onEvent reset it, and fail() lowers it.
     */
    private int page = 1;

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_order_business;
    }

    @Override
    protected void init() {
        viewModel = Inject.initS(this, BusinessOrderFragmentViewModel.class);
        adapter = new BusinessOrderAdapter(getActivity());
        Binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        Binding.rv.setAdapter(adapter);

        type = getArguments().getInt("type");
        // Tab 4 sends applySale ("1") and tab 5 sends afterSale ("2"). For example, tab 2 takes
        // the other branch and sends status "3".
        if (type == 4 || type == 5) {
            viewModel.queryBusinessAfterSaleOrder(UserConstant.user_token, page, 10, type == 4 ? applySale : afterSale);
        } else {
            viewModel.querySellerOrders(UserConstant.user_token, page, 10,
                    type == 0 ? null :
                            type == 1 ? num_2 :
                                    type == 2 ? num_3 :
                                            type == 3 ? num_4 :
                                                    type == 6 ? num_1 : null);
        }

        // Every index other than 0 to 5, including 6, falls through to the last hint text.
        Binding.tvHint.setText(type == 0 ? "暂无订单信息" :
                type == 1 ? "暂无待付款订单" :
                        type == 2 ? "暂无待发货订单" :
                                type == 3 ? "暂无已收货订单" :
                                        type == 4 ? "暂无售后申请订单" :
                                                type == 5 ? "暂已售后订单" : "暂无已完成订单");
    }

    @Override
    protected void setListeners() {
        Binding.smartRefreshLayout.setOnRefreshListener(this);
        Binding.smartRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is raised before the request goes out. If it fails, fail() lowers it again, so
        // the next pull asks for the same page.
        page++;
        if (type == 4 || type == 5) {
            viewModel.queryBusinessAfterSaleOrder(UserConstant.user_token, page, 10, type == 4 ? applySale : afterSale);
        } else {
            viewModel.querySellerOrders(UserConstant.user_token, page, 10,
                    type == 0 ? null :
                            type == 1 ? num_2 :
                                    type == 2 ? num_3 :
                                            type == 3 ? num_4 :
                                                    type == 6 ? num_1 : null);
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the answer replace the adapter data and close the header instead of
        // the footer.
        page = 1;
        if (type == 4 || type == 5) {
            viewModel.queryBusinessAfterSaleOrder(UserConstant.user_token, page, 10, type == 4 ? applySale : afterSale);
        } else {
            viewModel.querySellerOrders(UserConstant.user_token, page, 10,
                    type == 0 ? null :
                            type == 1 ? num_2 :
                                    type == 2 ? num_3 :
                                            type == 3 ? num_4 :
                                                    type == 6 ? num_1 : null);
        }

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void sellerOrdersResult(Bean<List<OrderBean>> orderBeanBean) {
        // isSuccess also needs a non-empty list. An empty page therefore takes the else path: on
        // page 1 it shows the empty message, and on later pages it only closes the footer.
        if (isSuccess(orderBeanBean)) {
            state(true);
            refresh(true);
            List<OrderBean> object = orderBeanBean.getObject();
            // Page 1 replaces the list and any later page appends to it.
            if (page == 1) {
                adapter.setData(object);
            } else {
                adapter.addData(object);
            }
        } else {
            state(false);
            refresh(true);
        }
    }

    //根据满足条件，隐藏布局
    private void state(boolean isSuccess) {
        // Only the first page may swap the list for the empty message. An empty later page keeps
        // the rows already loaded on screen.
        if (page != 1) {
            return;
        }
        Binding.smartRefreshLayout.setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        Binding.emptyMessage.setVisibility(isSuccess ? View.GONE : View.VISIBLE);
    }

    @Override
    public void businessAfterSaleOrderResult(Bean<List<BusinessAfterSaleBean>> afterSaleBeanBean) {
        // Passes the raw answer and a flag that is true only for tab 4.
        viewModel.switchAfterSale(afterSaleBeanBean, type == 4);
    }

    @Override
    public void switchResult(List<OrderBean> orderBeans) {
        // Unlike sellerOrdersResult, this checks no status code. Only a null or empty list leads
        // to the empty state.
        if (!DataCheckUtil.isNullListBean(orderBeans)) {
            state(true);
            refresh(true);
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

    /**
     * Closes the header for page 1 and the footer otherwise. Every answer passes true, even an
     * empty one; only a failed request passes false.
     */
    private void refresh(boolean b) {
        if (page == 1) {
            Binding.smartRefreshLayout.finishRefresh(b);
        } else {
            Binding.smartRefreshLayout.finishLoadMore(b);
        }
    }

    /**
     * Success means a non-null answer with status code 200 and a non-empty order list.
     */
    private boolean isSuccess(Bean<List<OrderBean>> orderBeanBean) {
        return orderBeanBean != null
                && orderBeanBean.getStatusCode() == 200
                && !DataCheckUtil.isNullListBean(orderBeanBean.getObject());
    }

    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh runs the onRefresh listener, so the list reloads from page 1 each time the
        // fragment resumes.
        Binding.smartRefreshLayout.autoRefresh();
    }

    @Override
    public void fail() {
        // The indicator is closed before the page is lowered, so it matches the page that failed.
        // For example, a failed page 3 closes the footer and leaves page at 2, so the next
        // load-more asks for 3 again.
        refresh(false);
        if (page > 1) {
            page--;
        }
        ToastUtil.ToastShow_Short_fail();
    }

    @Override
    public void onEvent() {
        // Reloads page 1 with the same tab mapping as onRefresh, but without going through the
        // refresh layout.
        page = 1;
        if (type == 4 || type == 5) {
            viewModel.queryBusinessAfterSaleOrder(UserConstant.user_token, page, 10, type == 4 ? applySale : afterSale);
        } else {
            viewModel.querySellerOrders(UserConstant.user_token, page, 10,
                    type == 0 ? null :
                            type == 1 ? num_2 :
                                    type == 2 ? num_3 :
                                            type == 3 ? num_4 :
                                                    type == 6 ? num_1 : null);
        }
    }
}
