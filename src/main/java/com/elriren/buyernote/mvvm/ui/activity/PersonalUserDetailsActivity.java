/*
 * Shows a user's profile page: a header with cover image, avatar, nickname and signature, above a
 * two-tab pager of community posts and goods. The static skip method packs the user id and start
 * tab into the launch bundle that init reads back. init builds the pager, adds a message button
 * only for other users, and asks the view model for the profile, which answers through infoResult
 * or fail. setListeners relies on isSelf having been set by init: for one's own profile the header
 * also follows the shared login LiveData, and tapping the cover opens a PopCover whose activity
 * and permission results this screen forwards to it.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.app.eventbus.PageTitleBus;
import com.elriren.buyernote.databinding.ActivityPersonalUserDetailsBinding;
import com.elriren.buyernote.mvvm.contract.CommunityContract;
import com.elriren.buyernote.mvvm.model.entity.OtherUserInfoBean;
import com.elriren.buyernote.mvvm.model.entity.UserBean;
import com.elriren.buyernote.mvvm.ui.fragment.PersonalUserDetailsCommunityFragment;
import com.elriren.buyernote.mvvm.ui.fragment.PersonalUserDetailsGoodsFragment;
import com.elriren.buyernote.mvvm.ui.util.TitleBarUtils;
import com.elriren.buyernote.mvvm.ui.widget.layout.cover.PopCover;
import com.elriren.buyernote.mvvm.viewmodel.PersonalUserDetailsActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.BaseFragmentPagerAdapter;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.StatusUtil;
import com.elriren.tool.util.ToastUtil;
import com.elriren.tool.widget.titlebar.TextCorner;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户社区详情
 */
public class PersonalUserDetailsActivity extends BaseActivity<ActivityPersonalUserDetailsBinding> implements CommunityContract.PersonalUserDetailsActivityView {
    /**
     * Created in init through Inject.initS; its profile query reports back to this view through
     * infoResult and fail.
     */
    private PersonalUserDetailsActivityViewModel viewModel;

    /**
     * Tab titles in the same order as fragmentList (community, then goods); the title bar also
     * shows the entry at the selected page index.
     */
    private String[] mTitles = {"社区", "商品"};
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private BaseFragmentPagerAdapter mBaseFragmentPagerAdapter;
    /**
     * True when the shown user id equals the logged-in user's id; it chooses between the message
     * button and the own-profile listeners.
     */
    private boolean isSelf;
    private String userId;
    /**
     * Profile from the last successful infoResult; it stays null until then, which is why the
     * message button checks it.
     */
    private OtherUserInfoBean userBean;

    private PopCover cover;


    @Override
    public void onResume() {
        super.onResume();
        // Umeng page statistics, paired with the call in onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    /**
     * The keys "userId" and "position" must match the ones init reads; for example skip(id, 1)
     * opens on the goods tab.
     */
    public static void skip(String userId, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        bundle.putInt("position", position);
        ActivityUtil.skipActivity(PersonalUserDetailsActivity.class, bundle);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_personal_user_details;
    }

    @Override
    protected void init() {
        Bundle bundle = getIntent().getExtras();
        // Without extras the method returns early, so the view model, pager and cover are never
        // set up.
        if (bundle == null) {
            return;
        }
        viewModel = Inject.initS(this, PersonalUserDetailsActivityViewModel.class);

        userId = bundle.getString("userId");
        int position = bundle.getInt("position");
        isSelf = userId.equals(UserConstant.userId);

        fragmentList.add(PersonalUserDetailsCommunityFragment.getInstance(userId));
        fragmentList.add(PersonalUserDetailsGoodsFragment.getInstance(userId));
        mBaseFragmentPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mTitles, fragmentList);
        Binding.vp.setAdapter(mBaseFragmentPagerAdapter);
        // The limit is the title count minus one, which is 1 for two tabs, so both fragments stay
        // alive while the user switches tabs.
        Binding.vp.setOffscreenPageLimit(mTitles.length - 1);
        Binding.tab.setViewPager(Binding.vp);
        // Passing false jumps straight to the requested tab instead of animating the scroll.
        Binding.vp.setCurrentItem(position, false);

        if (!isSelf) {
            Binding.titleBar.addCorner(new TextCorner("发消息", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Caches the nickname and avatar in global maps keyed by user id before the
                    // chat opens; if the profile has not loaded yet, the maps are left unchanged.
                    if (userBean != null) {
                        UserConstant.nickMap.put(userId, userBean.getNickName());
                        UserConstant.avatarMap.put(userId, userBean.getPhoto());
                    }
                    UserChatActivity.skip(userId, 1);
                }
            }));
        }

        // The result arrives later, through infoResult on success or fail on error.
        viewModel.queryOtherUserInfo(UserConstant.user_token, userId);

        cover = new PopCover(this, null);
        StatusUtil.setImmerseLayout(this, Binding.noNetTitle);
        TitleBarUtils.adjustTitleToCenter(Binding.titleBar);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the result so that any screen the cover popup started can report back to it.
        cover.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        cover.onRequestPermissionsResult(null, requestCode, permissions, grantResults);
    }

    @Override
    protected void setListeners() {
        // Only for one's own profile: the header is refreshed only when a login response has
        // status 200 and a non-null object, and the cover image becomes tappable.
        if (isSelf) {
            UserBean.loginLD.observe(this, new Observer<Bean<UserBean>>() {
                @Override
                public void onChanged(@Nullable Bean<UserBean> bean) {
                    if (bean != null && bean.getStatusCode() == 200 && bean.getObject() != null) {
                        UserBean object = bean.getObject();
                        Glide.with(getActivity()).load(object.getCover()).into(Binding.personalUserDetailsIcon);
                        Glide.with(getActivity()).load(object.getPhoto()).into(Binding.ivIcon);
                        Binding.tvName.setText(object.getNickName());
                        Binding.tvDescribe.setText(object.getUserSign());
                    }
                }
            });
            Binding.personalUserDetailsIcon.setOnClickListener(this);
        }
        Binding.userInfo.setOnClickListener(this);
        Binding.backOffNet.setOnClickListener(this);
        Binding.noNetTitleText.setOnClickListener(this);
        // Keeps the title bar text in step with the selected page, using the page index into
        // mTitles.
        Binding.vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Binding.titleBar.setTitle(mTitles[position]);
            }
        });
        Binding.titleBar.setTitle(mTitles[0]);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The back button and the title text of the no-network layout both close the screen.
            case R.id.back_off_net://网络断开时返回
            case R.id.no_net_title_text:
                finish();
                break;
            case R.id.personal_user_details_icon:// 更换背景图
                cover.show();
                break;
            case R.id.user_info:// 修改用户信息
                PersonalModifyActivity.skip(userId);
                break;
        }
    }

    @Override
    protected void onNetworkEvent(boolean netWorkAvailable) {
        // Shows exactly one of the two layouts: the content when the network is available, the
        // no-network layout otherwise.
        Binding.layout.setVisibility(netWorkAvailable ? View.VISIBLE : View.GONE);
        Binding.noNet.setVisibility(!netWorkAvailable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void infoResult(Bean<OtherUserInfoBean> bean) {
        // A null response or a null object is ignored, so userBean keeps its previous value.
        if (bean == null || bean.getObject() == null) {
            return;
        }
        userBean = bean.getObject();
        Glide.with(getActivity()).load(userBean.getCover()).into(Binding.personalUserDetailsIcon);
        Glide.with(getActivity()).load(userBean.getPhoto()).into(Binding.ivIcon);
        Binding.tvName.setText(userBean.getNickName());
        Binding.tvDescribe.setText(userBean.getUserSign());
    }

    @Override
    public void fail() {
        ToastUtil.ToastShow_Short_fail();
    }

    /**
     * Runs on the main thread and renames the tab at the posted index, so a fragment can change
     * its own tab's title.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PageTitleBus bus) {
        Binding.tab.setTabTitle(bus.getPosition(), bus.getTitle());
    }

    /**
     * EventBus 的消息接收,收到更新背景图的消息时重新加载背景图
     *
     * @param position 传递过来的信息
     */
    @Override
    public void onEvent(String position) {
        super.onEvent(position);
        // Reloads the cover from the global UserConstant.cover value rather than from userBean.
        if (position.equals("更新背景图")) {
            Glide.with(getActivity()).load(UserConstant.cover).into(Binding.personalUserDetailsIcon);
        }
    }
}
