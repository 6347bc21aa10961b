/*
 * One tab of a coupon list. getInstance stores the coupon type in the fragment's arguments, and
 * init reads it back to choose the empty-state hint. The page counter is reset to 1 on refresh and
 * advanced on load-more, but neither callback sends a request. The adapter is created in init and
 * is held only by the RecyclerView.
 */
package com.elriren.buyernote.mvvm.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.FragmentCopponManagBinding;
import com.elriren.buyernote.mvvm.ui.adapter.CouponManageAdapter;
import com.elriren.buyernote.mvvm.ui.adapter.TopFixedItemDecoration;
import com.elriren.tool.base.BaseFragment;

public class CouponManageFragment extends BaseFragment<FragmentCopponManagBinding> implements OnRefreshLoadMoreListener {
    private int type;
    private int page=1;
    /**
     * Passing the type through arguments instead of a field lets the framework restore it when the
     * fragment is recreated.
     */
    public static CouponManageFragment getInstance(int type){
        CouponManageFragment fragment=new CouponManageFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected int setContentLayout() {
        return R.layout.fragment_coppon_manag;
    }

    @Override
    protected void init() {
        Bundle bundle=getArguments();
        // Without arguments, type stays 0 and the hint text keeps whatever the layout defines.
        // Type 0 picks the first message, and any other value picks the second.
        if(bundle!=null){
            type=bundle.getInt("type");
            Binding.tvHintContent.setText(type==0?"亲,暂时没有可使用的优惠券":"亲,暂时没有使用过的优惠券");
        }
        CouponManageAdapter adapter=new CouponManageAdapter(getActivity());
        Binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        Binding.rv.addItemDecoration(new TopFixedItemDecoration(13));
        Binding.rv.setAdapter(adapter);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-to-refresh starts counting again from the first page.
        page=1;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page=page+1;
    }
}
