/*
 * Hosts a one-page ViewPager and tab strip whose only page is a CommunityFindFragment, and fills
 * the header from the logged-in user's LiveData. The header spacer and back button are offset by
 * the status bar height. A tap on the large cover image opens a PopCover; this fragment forwards
 * activity results and permission results to that PopCover. The avatar opens the current user's
 * detail page, and the back button finishes the host activity. Cover changes arrive as string
 * events, and a network change swaps the content for a no-network view.
 */
package com.elriren.buyernote.mvvm.ui.fragment;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.FragmentCommunityBinding;
import com.elriren.buyernote.mvvm.model.entity.UserBean;
import com.elriren.buyernote.mvvm.ui.activity.PersonalUserDetailsActivity;
import com.elriren.buyernote.mvvm.ui.util.BadgeHelper;
import com.elriren.buyernote.mvvm.ui.widget.layout.cover.PopCover;
import com.elriren.tool.base.BaseFragment;
import com.elriren.tool.base.BaseFragmentPagerAdapter;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.SizeUtil;
import com.elriren.tool.util.StatusUtil;

import java.util.ArrayList;

public class CommunityFragment extends BaseFragment<FragmentCommunityBinding> {
    /**
     * Created in init, so the result and permission forwarding methods below rely on init having
     * run first.
     */
    private PopCover cover;
    @Override
    protected int setContentLayout() {
        return R.layout.fragment_community;
    }

    /**
     * Kept parallel with fragmentList: the title at index i belongs to page i, and onPageSelected
     * indexes this array by page position, so a page added without a title would go out of bounds.
     */
    private String[] mTitles = {"社区"};
    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void init() {
        fragmentList.add(new CommunityFindFragment());
        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), mTitles, fragmentList);
        Binding.vp.setAdapter(adapter);
        Binding.tab.setViewPager(Binding.vp);
        // Used twice: as the full height of the bar spacer and as the base of the back button's
        // top margin, so both clear the system status bar.
        int statusBarHeight = StatusUtil.getStatusBarHeight(getActivity());
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) Binding.bar.getLayoutParams();
        params.height = statusBarHeight;
        Binding.bar.setLayoutParams(params);
        RelativeLayout.LayoutParams layout= (RelativeLayout.LayoutParams) Binding.backOff.getLayoutParams();
        // Places the back button 23dp, converted to pixels, below the status bar rather than 23dp
        // from the top of the screen.
        layout.topMargin=statusBarHeight+ SizeUtil.dip2px(getContext(),23);
        Binding.backOff.setLayoutParams(layout);
        // The status-bar overlay starts fully transparent.
        Binding.statusBar.setAlpha(0);
        cover=new PopCover(getActivity(),this);
    }

    @Override
    protected void setListeners() {
        Binding.communitySmallIcon.setOnClickListener(this);
        Binding.communityIcon.setOnClickListener(this);
        Binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Binding.title.setText(mTitles[position]);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The observer is bound to this fragment's lifecycle, so updates are only delivered while
        // the fragment is active.
        UserBean.loginLD.observe(this, new Observer<Bean<UserBean>>() {
            @Override
            public void onChanged(@Nullable Bean<UserBean> userBeanBean) {
                // Only a 200 status with a user object updates the header; any other emission
                // leaves the previous images and texts in place.
                if (userBeanBean != null && userBeanBean.getStatusCode() == 200 && userBeanBean.getObject() != null) {
                    UserBean userBean = userBeanBean.getObject();
                    Glide.with(getActivity()).load(userBean.getCover()).into(Binding.communityIcon);
                    Glide.with(getActivity()).load(userBean.getPhoto()).into(Binding.communitySmallIcon);
                    Binding.tvSign.setText(userBean.getUserSign());
                    Binding.tvUserName.setText(userBean.getNickName());
                }
            }
        });
        Binding.backOff.setOnClickListener(this);
    }


    @Override
    public void onEvent(String s) {
        super.onEvent(s);
        // The new cover is read from UserConstant.cover rather than from the login LiveData.
        if(s.equals("更新背景图")){
            Glide.with(getActivity()).load(UserConstant.cover).into(Binding.communityIcon);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        cover.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        cover.onRequestPermissionsResult(this,requestCode,permissions,grantResults);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.community_icon:
                cover.show();
                break;
            case R.id.community_small_icon:
                // Opens the details page for the logged-in user's own id.
                PersonalUserDetailsActivity.skip(UserConstant.userId,0);
                break;
            case R.id.back_off:
                getActivity().finish();
                break;
        }
    }

    @Override
    protected void onNetworkEvent(boolean isTrue) {
        // The content layout and the no-network view are mutually exclusive: exactly one of them
        // is visible.
        Binding.layout.setVisibility(isTrue?View.VISIBLE:View.GONE);
        Binding.noNet.setVisibility(!isTrue?View.VISIBLE:View.GONE);
        if(!isTrue){
            // While offline, the community badge is cleared by broadcasting a count of 0.
            BadgeHelper.broadcastCommunity(getContext(),0);
        }
    }
}
