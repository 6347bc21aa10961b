/*
 * Renders a single header row for the signed-in user: cover image, avatar, nickname, signature and
 * a user-info block shown only while logged in. show() fills these views from the static
 * UserConstant fields and wires the share, avatar and cover taps. The constructor subscribes to
 * UserBean.loginLD. Each later login update repaints the most recently bound views from the
 * delivered UserBean, so the row refreshes without being rebound.
 */
package com.elriren.buyernote.mvvm.ui.adapter.item;

import android.app.Activity;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ItemFollowUserBinding;
import com.elriren.buyernote.mvvm.model.entity.UserBean;
import com.elriren.buyernote.mvvm.ui.activity.HomePageSharedQRActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalUserDetailsActivity;
import com.elriren.buyernote.mvvm.ui.activity.UserLoginActivity;
import com.elriren.buyernote.mvvm.ui.util.LoginHelper;
import com.elriren.tool.base.BaseMutiltemAdapter;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;

public class FollowUserItem extends BaseMutiltemAdapter<ItemFollowUserBinding> {
    /**
     * Last binding passed to show(). The login observer writes into it, and it stays null until
     * the first show(), which is why the observer returns early on null.
     */
    private ItemFollowUserBinding binding;
    private View.OnClickListener listener;


    public FollowUserItem(Activity activity, View.OnClickListener listener) {
        super(activity);
        // The activity must implement LifecycleOwner or this cast throws ClassCastException. Tying
        // the observer to it means LiveData stops delivering once that lifecycle is destroyed.
        UserBean.loginLD.observe((LifecycleOwner) activity, new Observer<Bean<UserBean>>() {
            @Override
            public void onChanged(@Nullable Bean<UserBean> bean) {
                if (binding == null) {
                    return;
                }
                // A null bean, or a bean without a user, leaves the views as they are. Login
                // visibility still comes from UserConstant.isLogin, not from the bean.
                if (bean != null && bean.getObject() != null) {
                    UserBean userBean = bean.getObject();
                    Glide.with(activity).load(userBean.getCover()).into(binding.communityIcon);
                    Glide.with(activity).load(userBean.getPhoto()).into(binding.communitySmallIcon);
                    binding.tvSign.setText(userBean.getUserSign());
                    binding.tvUserName.setText(userBean.getNickName());
                    binding.userInfo.setVisibility(UserConstant.isLogin ? View.VISIBLE : View.GONE);
                }
            }
        });
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void show(ItemFollowUserBinding binding, int position) {
        this.binding = binding;
        Glide.with(activity).load(UserConstant.cover).into(binding.communityIcon);
        Glide.with(activity).load(UserConstant.icon).into(binding.communitySmallIcon);
        binding.tvUserName.setText(UserConstant.nickName);
        binding.tvSign.setText(UserConstant.sign);
        binding.userInfo.setVisibility(UserConstant.isLogin ? View.VISIBLE : View.GONE);

        binding.shareQr.setOnClickListener(v -> {
            // The QR page opens only when LoginHelper.broadcastLogin returns true.
            if (LoginHelper.broadcastLogin(activity)) {
                ActivityUtil.skipActivity(HomePageSharedQRActivity.class, null);
            }
        });
        binding.communitySmallIcon.setOnClickListener(v -> {
            // Logged-in users go to their own detail page with UserConstant.userId; anyone else is
            // sent to the login screen.
            if (UserConstant.isLogin) {
                PersonalUserDetailsActivity.skip(UserConstant.userId, 0);
            } else {
                ActivityUtil.skipActivity(UserLoginActivity.class, null);
            }
        });
        // With a null listener, no click handler is attached to the cover here.
        if (listener != null) {
            binding.communityIcon.setOnClickListener(listener);
        }
    }

    @Override
    protected int MutiItemTypeConstant() {
        return ItemTypeConstant.TYPE_FOLLOW_USER;
    }

    @Override
    protected int setMutiltemAdapterLayout() {
        return R.layout.item_follow_user;
    }
}
