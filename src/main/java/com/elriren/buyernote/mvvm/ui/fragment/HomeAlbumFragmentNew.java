/*
 * Shows the signed-in user's profile header (cover, avatar, nickname, signature) above a paged
 * list of followed goods. A change in UserBean.loginLD refreshes the header and, when
 * UserConstant.isLogin is set, requests the current page. The page field is shared by refresh,
 * load-more, external events, results and failures: refresh resets it to 1, load-more advances it,
 * and fail() steps it back. PopCover handles the cover-image picker, so this fragment passes it
 * the activity and permission results it receives.
 */
package com.elriren.buyernote.mvvm.ui.fragment;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.FragmentHomeAlbumNewViewBinding;
import com.elriren.buyernote.mvvm.contract.HomePageContract;
import com.elriren.buyernote.mvvm.model.entity.FollowGoodsBean;
import com.elriren.buyernote.mvvm.model.entity.UserBean;
import com.elriren.buyernote.mvvm.ui.activity.HomePageSharedQRActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalUserDetailsActivity;
import com.elriren.buyernote.mvvm.ui.activity.UserLoginActivity;
import com.elriren.buyernote.mvvm.ui.adapter.HomeAlbumAdapter;
import com.elriren.buyernote.mvvm.ui.adapter.TopFixedItemDecoration;
import com.elriren.buyernote.mvvm.ui.util.LoginHelper;
import com.elriren.buyernote.mvvm.ui.util.RefreshHelp;
import com.elriren.buyernote.mvvm.ui.widget.layout.cover.PopCover;
import com.elriren.buyernote.mvvm.viewmodel.FirstHomeFollowFragmentViewModel;
import com.elriren.tool.base.BaseFragment;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.ToastUtil;

import java.util.List;

//关注界面
public class HomeAlbumFragmentNew extends BaseFragment<FragmentHomeAlbumNewViewBinding> implements OnRefreshLoadMoreListener, HomePageContract.FirstHomeFollowFragmentView {
    private HomeAlbumAdapter adapter;
    private FirstHomeFollowFragmentViewModel viewModel;
    /**
     * Page that the last request asked for; 1 means a refresh, anything higher means a load-more,
     * and fail() relies on that split.
     */
    private int page = 1;
    private PopCover cover;

    @Override
    protected void init() {
        viewModel = Inject.initS(this, FirstHomeFollowFragmentViewModel.class);
        adapter = new HomeAlbumAdapter(getActivity());
        Binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        Binding.rv.addItemDecoration(new TopFixedItemDecoration(10));
        Binding.rv.setNestedScrollingEnabled(false);
        Binding.rv.setAdapter(adapter);
        Binding.load.setLoadingViewLayoutId(R.layout.home_album_err_data);
        // A null value is ignored. The query reuses the current page rather than resetting it, so
        // a login after scrolling asks for the page last reached.
        UserBean.loginLD.observe(this, new Observer<Bean<UserBean>>() {
            @Override
            public void onChanged(@Nullable Bean<UserBean> userBeanBean) {
                //关注界面数据
                if (userBeanBean != null) {//登录成功
                    if (UserConstant.isLogin) {
                        viewModel.queryFollowGoods(UserConstant.user_token, page, 10);
                    }
                    setUserInfo();
                }
            }
        });
        // onActivityResult and onRequestPermissionsResult go straight to cover, so they depend on
        // init having run first.
        cover = new PopCover(getActivity(), this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        cover.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
       cover.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void setListeners() {
        Binding.smartRefreshLayout.setOnRefreshListener(this);
        Binding.smartRefreshLayout.setOnLoadMoreListener(this);
        Binding.shareQr.setOnClickListener(this);
        Binding.communitySmallIcon.setOnClickListener(this);
        Binding.communityIcon.setOnClickListener(this);
        Binding.load.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the loading view only opens login when signed out; signed in, the tap
                // does nothing.
                if (!UserConstant.isLogin) {
                    ActivityUtil.skipActivity(UserLoginActivity.class, null);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Every case that breaks sets aClass and every other path returns, so only a chosen class
        // reaches the shared navigation call at the end.
        Class aClass = null;
        switch (v.getId()) {
            case R.id.share_qr://我的二维码
                // The QR page opens only when LoginHelper.broadcastLogin returns true; otherwise
                // the method returns without navigating.
                if (LoginHelper.broadcastLogin(getActivity())) {
                    aClass = HomePageSharedQRActivity.class;
                } else {
                    return;
                }
                break;
            case R.id.community_small_icon://小头像
                if (UserConstant.isLogin) {
                    // Signed in, this opens the user's own details page and returns before the
                    // generic skip; signed out, it falls through to the login page.
                    PersonalUserDetailsActivity.skip(UserConstant.userId, 0);
                    return;
                } else {
                    aClass = UserLoginActivity.class;
                }
                break;
            case R.id.community_icon://背景图
                cover.show();
                return;
            default:
                return;
        }
        ActivityUtil.skipActivity(aClass, null);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (UserConstant.isLogin) {
            // The page is advanced before the request; if it fails, fail() moves it back so the
            // same page is asked for again.
            ++page;
            viewModel.queryFollowGoods(UserConstant.user_token, page, 10);
        } else {
            // Signed out, no request is made and the indicator just closes after 1000 ms.
            Binding.smartRefreshLayout.finishLoadMore(1000);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (UserConstant.isLogin) {
            page = 1;
            viewModel.queryFollowGoods(UserConstant.user_token, page, 10);
        } else {
            Binding.smartRefreshLayout.finishRefresh(1000);
        }
    }

    @Override
    public void onEvent() {
        // An external refresh request only acts when signed in and always restarts from page 1.
        if (UserConstant.isLogin) {//如果有登录
            //关注界面数据
            page = 1;
            viewModel.queryFollowGoods(UserConstant.user_token, page, 10);
        }
    }

    @Override
    public void followGoodsResult(Bean<List<FollowGoodsBean>> bean) {
        // The result and the current page go together to RefreshHelp, which applies the data to
        // the adapter.
        RefreshHelp.loadData(getActivity(), bean, adapter, page);
    }

    @Override
    public void fail() {
        // page above 1 means the failed call was a load-more. For example, page 3 fails, page
        // becomes 2, and the next load-more asks for 3 again. At page 1 only the refresh indicator
        // is closed.
        if (page > 1) {
            --page;
            Binding.smartRefreshLayout.finishLoadMore(false);
        } else {
            Binding.smartRefreshLayout.finishRefresh(false);
        }
        ToastUtil.ToastShow_Short_fail();
    }

    @Override
    public void onEvent(String obj) {
        super.onEvent(obj);
        // Of the string events, only these two redraw the header; the rest only reach the base
        // class.
        if (obj.equals("更新背景图") || obj.equals("更新用户信息")) {
            setUserInfo();
        }
    }

    private void setUserInfo() {
        // The header is read from the global UserConstant fields, not from the login event's
        // payload.
        Glide.with(getContext()).load(UserConstant.cover).into(Binding.communityIcon);
        Glide.with(getContext()).load(UserConstant.icon).into(Binding.communitySmallIcon);//小头像
        Binding.stvUserName.setText(UserConstant.nickName);//昵称
        Binding.stvSign.setText(UserConstant.sign);//个性签名
    }

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_home_album_new_view;
    }
}
