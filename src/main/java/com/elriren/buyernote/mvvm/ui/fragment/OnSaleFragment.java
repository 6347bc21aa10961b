/*
 * Lists the current user's goods page by page in a pull-to-refresh list, asking the view model
 * with the fixed argument "0" and ten items per page. The page field is the shared state: init,
 * onRefresh, onEvent and onResume request page 1, onLoadMore advances it, and fail steps it back.
 * Results come back through businessGoodsResult or fail. Both use the page value at that moment to
 * choose between replacing and appending rows, between finishing refresh and load-more, and
 * whether to swap the list for the empty message.
 */
package com.elriren.buyernote.mvvm.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.FragmentOnSaleBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.BusinessGoodsBean;
import com.elriren.buyernote.mvvm.ui.activity.PersonalReleaseActivityNew;
import com.elriren.buyernote.mvvm.ui.adapter.BusinessGoodsManagerAdapter;
import com.elriren.buyernote.mvvm.viewmodel.BusinessGoodsManagerActivityViewModel;
import com.elriren.tool.base.BaseFragment;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.ToastUtil;

import java.util.List;

public class OnSaleFragment extends BaseFragment<FragmentOnSaleBinding> implements OnRefreshLoadMoreListener, PersonalContract.BusinessGoodsManagerActivityView {

    private BusinessGoodsManagerActivityViewModel viewModel;

    private BusinessGoodsManagerAdapter adapter;

    /**
     * 1-based number of the most recently requested page; the callbacks read this value rather
     * than the page their request was sent for.
     */
    private int page = 1;

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_on_sale;
    }

    @Override
    protected void init() {
        viewModel = Inject.initS(OnSaleFragment.this, BusinessGoodsManagerActivityViewModel.class);

        adapter = new BusinessGoodsManagerAdapter(getActivity());
        Binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        Binding.rv.setAdapter(adapter);

        viewModel.queryBusinessGoods(UserConstant.user_token, UserConstant.userId, "0", page, 10);
    }

    @Override
    protected void setListeners() {
        Binding.releaseGoods.setOnClickListener(this);
        Binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.release_goods:
                // 发布商品
                PersonalReleaseActivityNew.skip(false, true, null);
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Advanced before the request so the callbacks see the page being loaded; fail undoes this
        // step if the request fails.
        page++;
        viewModel.queryBusinessGoods(UserConstant.user_token, UserConstant.userId, "0", page, 10);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        viewModel.queryBusinessGoods(UserConstant.user_token, UserConstant.userId, "0", page, 10);
    }

    @Override
    public void businessGoodsResult(Bean<List<BusinessGoodsBean>> bean) {
        // A null bean, a non-200 status or a list rejected by DataCheckUtil.isNullListBean all
        // count as failure. On page 1 that shows the empty message; on a later page it only ends
        // the load-more animation, still reported as successful, and keeps the rows already shown.
        if (isSuccess(bean)) {
            state(true);
            refresh(true);
            List<BusinessGoodsBean> businessGoodsBeans = bean.getObject();

            if (page == 1) {
                adapter.setData(businessGoodsBeans);
            } else {
                adapter.addData(businessGoodsBeans);
            }
        } else {
            state(false);
            refresh(true);
        }
    }

    /**
     * Only the first page controls visibility: success shows the list and hides the empty message,
     * failure does the reverse, and later pages leave both as they are.
     */
    private void state(boolean success) {
        if (page == 1) {
            Binding.smartRefreshLayout.setVisibility(success ? View.VISIBLE : View.GONE);
            Binding.emptyMessage.setVisibility(success ? View.GONE : View.VISIBLE);
        }
    }

    private boolean isSuccess(Bean<List<BusinessGoodsBean>> bean) {
        return bean != null && bean.getStatusCode() == 200 && !DataCheckUtil.isNullListBean(bean.getObject());
    }

    private void refresh(boolean success) {
        if (page == 1) {
            Binding.smartRefreshLayout.finishRefresh(success);
        } else {
            Binding.smartRefreshLayout.finishLoadMore(success);
        }
    }

    @Override
    public void fail() {
        ToastUtil.ToastShow_Short_fail();
        state(false);
        refresh(false);
        // Stepping back lets the next load-more ask for the same page again, e.g. a failed page 3
        // sets page to 2 and the next pull requests page 3 once more.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onEvent() {
        page = 1;
        viewModel.queryBusinessGoods(UserConstant.user_token, UserConstant.userId, "0", page, 10);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-queries page 1 so the result replaces the list rather than being appended.
        page = 1;
        viewModel.queryBusinessGoods(UserConstant.user_token, UserConstant.userId, "0", page, 10);
    }

}
