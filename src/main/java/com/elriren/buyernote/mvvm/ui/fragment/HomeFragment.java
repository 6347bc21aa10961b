/*
 * Hosts the home screen pager with two fixed tabs, follow (page 0) and recommended (page 1),
 * followed by one tab per goods category loaded through the view model. It opens on page 1. While
 * signed out, choosing page 0 starts login for result 998, and a failed login returns the pager to
 * the last other page chosen. Search, cart and filter buttons either navigate or post a "触发筛选"
 * event. A QueryGoodsBean event moves the pager to the matching category tab.
 */
package com.elriren.buyernote.mvvm.ui.fragment;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.app.eventbus.QueryGoodsBean;
import com.elriren.buyernote.databinding.FragmentHomeBinding;
import com.elriren.buyernote.mvvm.contract.HomePageContract;
import com.elriren.buyernote.mvvm.model.entity.GoodsTypeBean;
import com.elriren.buyernote.mvvm.model.entity.UserBean;
import com.elriren.buyernote.mvvm.ui.activity.FirstSearchActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalShopCartActivity;
import com.elriren.buyernote.mvvm.ui.activity.UserLoginActivity;
import com.elriren.buyernote.mvvm.viewmodel.HomeFragmentViewModel;
import com.elriren.tool.base.BaseFragment;
import com.elriren.tool.base.BaseFragmentPagerAdapter;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.EventUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> implements HomePageContract.HomeFragmentView {
    /**
     * Fixed titles for pages 0 and 1; category names are appended after them by insert.
     */
    private String[] mTitles = {"关注", "推荐"};
    private HomeFragmentViewModel viewModel;
    private BaseFragmentPagerAdapter mBaseFragmentPagerAdapter;
    /**
     * mFragment keeps the two fixed pages. fragmentList is the list handed to the pager adapter
     * and is rebuilt from mFragment plus the categories.
     */
    private ArrayList<Fragment> mFragment = new ArrayList<>();
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Last page other than 0 chosen while signed out, used to return there after a failed login;
     * starts at the recommended page.
     */
    private int mIndex = 1;

    @Override
    protected void init() {
        viewModel = Inject.initS(this, HomeFragmentViewModel.class);
        //设置默认的fragment
        mFragment.add(new FirstHomeFollowFragment());
        mFragment.add(FirstFragment.getInstance("-1"));
        fragmentList.addAll(mFragment);
        mBaseFragmentPagerAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), mTitles, fragmentList);
        mBaseFragmentPagerAdapter.setAgile(true);
        Binding.vp.setAdapter(mBaseFragmentPagerAdapter);
        Binding.tab.setViewPager(Binding.vp);
        //设置默认显示为推荐页面
        Binding.vp.setCurrentItem(1, false);
        UserBean.loginLD.observe(this, new Observer<Bean<UserBean>>() {
            @Override
            public void onChanged(@Nullable Bean<UserBean> userBeanBean) {
                // Only a null value acts: the pager moves back to the recommended page. A non-null
                // login value leaves the current page alone.
                if (userBeanBean == null) {//有没有登录
                    Binding.vp.setCurrentItem(1, false);//如果没有登录切换推荐界面
                }
            }
        });
    }

    @Override
    protected void setListeners() {
        Binding.layout.setOnClickListener(this);
        Binding.cart.setOnClickListener(this);
        Binding.ivClassify.setOnClickListener(this);
        Binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Tracking happens only while signed out. Signed in, mIndex is not updated on page
                // changes.
                if (!UserConstant.isLogin) {//没有登录重新登录
                    if (i == 0) {
                        Intent it = new Intent(getActivity(), UserLoginActivity.class);
                        startActivityForResult(it, 998);
                    } else {
                        mIndex = i;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 998:
                // Only the loginFail result moves the pager back; any other result code leaves it
                // on page 0.
                if (resultCode == UserLoginActivity.loginFail) {//登录结果
                    Binding.vp.setCurrentItem(mIndex, false);//切换回之前选中的页面
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onNetworkEvent(boolean isConnect) {
        Binding.layoutBg.setVisibility(isConnect ? View.VISIBLE : View.GONE);
        Binding.noNet.setVisibility(isConnect ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        Class aClass = null;
        switch (v.getId()) {
            case R.id.layout://搜索
                aClass = FirstSearchActivity.class;
                break;
            case R.id.cart://购物车
                aClass = !UserConstant.isLogin ? UserLoginActivity.class : PersonalShopCartActivity.class;
                break;
            case R.id.iv_classify:
                EventUtil.post("触发筛选");
                return;
            default:
                return;
        }
        ActivityUtil.skipActivity(aClass, null);
    }

    @Override
    public void goodsTypeResult(Bean<List<GoodsTypeBean>> bean) {
        if (bean != null) {
            // A null result, a non-200 status or an empty list leaves the two fixed tabs
            // unchanged.
            if (bean.getStatusCode() == 200 && !DataCheckUtil.isNullListBean(bean.getObject())) {//数据正常
                List<GoodsTypeBean> goodsTypeBeans = bean.getObject();
                // The limit is the category count plus one. For example, 5 categories give 7
                // pages, and a limit of 6 keeps every page loaded even from page 0 or the last
                // page.
                Binding.vp.setOffscreenPageLimit(goodsTypeBeans.size() + 1);
                String[] s = insert(mTitles, goodsTypeBeans);
                // Clearing and refilling in the order fixed, then categories, keeps fragments
                // aligned with the titles from insert. For example, categories A and B give titles
                // and pages [关注, 推荐, A, B].
                fragmentList.clear();
                fragmentList.addAll(mFragment);
                for (GoodsTypeBean g : goodsTypeBeans) {
                    fragmentList.add(FirstFragment.getInstance(g.getId()));
                }
                mBaseFragmentPagerAdapter.setData(s, fragmentList);
                Binding.tab.notifyDataSetChanged();
            }
        }
    }

    /**
     * Builds a new array: indices below mTitles.length copy the fixed titles, and index i above
     * that takes the name of category i - mTitles.length.
     */
    private String[] insert(String[] mTitles, List<GoodsTypeBean> goodsTypeBeans) {
        String[] result = new String[mTitles.length + goodsTypeBeans.size()];
        for (int i = 0; i < result.length; i++) {
            if (i < mTitles.length) {
                result[i] = mTitles[i];
            } else {
                result[i] = goodsTypeBeans.get(i - mTitles.length).getName();
            }
        }
        return result;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(QueryGoodsBean queryGoodsBean) {
        // Position p selects page p + 1. For example, position 1 opens page 2, the first category
        // tab.
        Binding.vp.setCurrentItem(queryGoodsBean.getPosition() + 1, false);
    }

    @Override
    public void fail() {

    }


    @Override
    protected int setContentLayout() {
        return R.layout.fragment_home;
    }
}
