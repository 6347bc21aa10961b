/*
 * Builds a bottom tab bar that owns four page fragments, a pager adapter for them, and a bottom
 * dialog offering shot, album, scan and cancel actions. The constructor inflates the layout, then
 * init creates the fragments, adapter and dialog and registers a badge broadcast receiver, and
 * only then are the dialog's click listeners attached. The host must call setViewPager to link the
 * pager with the tabs, forward onActivityResult, and call onDestroy to unregister the receiver.
 * Badge broadcasts update the numbers on tabs 1 to 3, and the camera item opens the dialog, whose
 * actions each require a logged-in user.
 */
package com.elriren.buyernote.mvvm.ui.widget.layout.bottom;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.model.EaseCompat;
import com.hyphenate.util.PathUtil;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.BottomFirstBinding;
import com.elriren.buyernote.databinding.PopFirstCameraBinding;
import com.elriren.buyernote.mvvm.ui.activity.QRScanActivity;
import com.elriren.buyernote.mvvm.ui.activity.UserLoginActivity;
import com.elriren.buyernote.mvvm.ui.fragment.HomeFragmentNew;
import com.elriren.buyernote.mvvm.ui.fragment.IncomeFragment;
import com.elriren.buyernote.mvvm.ui.fragment.MeFragment;
import com.elriren.buyernote.mvvm.ui.fragment.MsgFragment;
import com.elriren.buyernote.mvvm.ui.util.BadgeHelper;
import com.elriren.buyernote.mvvm.ui.util.GlideLoader;
import com.elriren.buyernote.mvvm.ui.util.em.EMHelper;
import com.elriren.tool.base.BaseFragmentPagerAdapter;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.CustomDialog;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.PermissionUtil;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import java.io.File;
import java.util.ArrayList;

/**
 * 底部导航栏
 */
public class FirstBottom extends LinearLayout implements View.OnClickListener {
    private BottomFirstBinding binding;
    private ArrayList<Fragment> fragments;
    private FragmentActivity activity;
    private BaseFragmentPagerAdapter fragmentPagerAdapter;
    private HomeFragmentNew homeFragment;
    private IncomeFragment incomeFragment;
    private MsgFragment chatFragment;
    private MeFragment meFragment;
    /**
     * Request code for the camera capture started in startPhoto; the activity receives the result
     * under this code and must match it.
     */
    private static final int PHOTO = 0x9;
    private PopFirstCameraBinding cameraBinding;
    private CustomDialog dialog;
    /**
     * Set by startPhoto before the camera opens and read back through getCameraFile once the
     * result arrives, because the camera writes the photo into this file.
     */
    private File cameraFile;

    public FirstBottom(Context context) {
        this(context, null);
    }

    public FirstBottom(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FirstBottom(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The context must be a FragmentActivity, since its fragment manager and layout inflater
        // are used; any other context makes this cast throw ClassCastException.
        activity = (FragmentActivity) context;
        binding = BottomFirstBinding.inflate(activity.getLayoutInflater(), this, true);
        init();
        // setListeners must run after init, because cameraBinding is only created inside init and
        // would still be null before it.
        setListeners();
    }

    private void setListeners() {
        cameraBinding.shot.setOnClickListener(this);
        cameraBinding.album.setOnClickListener(this);
        cameraBinding.scan.setOnClickListener(this);
        cameraBinding.cancel.setOnClickListener(this);
    }


    private void init() {
        homeFragment = new HomeFragmentNew();
        incomeFragment = new IncomeFragment();
        chatFragment = new MsgFragment();
        meFragment = new MeFragment();
        fragments = new ArrayList<>();
        fragments.add(homeFragment);
        fragments.add(incomeFragment);
        fragments.add(chatFragment);
        fragments.add(meFragment);
        // Page positions follow the list order: 0 home, 1 income, 2 message, 3 me.
        fragmentPagerAdapter = new BaseFragmentPagerAdapter(activity.getSupportFragmentManager(), null, fragments);
        cameraBinding = PopFirstCameraBinding.inflate(LayoutInflater.from(activity));
        // The dialog wraps the inflated cameraBinding root and is anchored to the bottom of the
        // screen; onClick dismisses it.
        dialog = new CustomDialog(activity, cameraBinding.getRoot(), Gravity.BOTTOM).setMax(true, false).build();
        register();
    }

    /**
     * Set once the receiver is registered, so onDestroy unregisters only a receiver that was
     * really registered.
     */
    private boolean isRegister;
    private BadgeReceiver badgeReceiver;

    private void register() {
        badgeReceiver = new BadgeReceiver();
        activity.registerReceiver(badgeReceiver, BadgeHelper.getBadgeActionFilter());
        isRegister = true;
    }

    /**
     * The host must call this when the activity is torn down; a receiver left registered leaks the
     * activity it belongs to.
     */
    public void onDestroy() {
        if (isRegister) {
            activity.unregisterReceiver(badgeReceiver);
        }
    }


    /**
     * An inner, non-static class, so that onReceive can reach binding and update the tab views
     * directly.
     */
    public class BadgeReceiver extends BroadcastReceiver {
        private String action = null;
        private int mBadgeNumber = 0;
        // 根据广播的action更新对应导航项的角标数字

        @Override
        public void onReceive(Context context, Intent intent) {

            action = intent.getAction();
            // Falls back to 0 when the broadcast carries no count, which shows a zero badge.
            mBadgeNumber = intent.getIntExtra("mBadgeNumber", 0);

            if (action.equals("com.elriren.buyernote.action.community.badgenumber")) {
                binding.ati.getTabView(1).showNumber(mBadgeNumber);
            } else if (action.equals("com.elriren.buyernote.action.chat.badgenumber")) {
                //红点震动
                ArrayList<EMMessage> messages = intent.getParcelableArrayListExtra("messages");
                if (!DataCheckUtil.isNullListBean(messages)) {
                    for (EMMessage message : messages) {
                        EMHelper.getInstance().vibrateAndPlayTone(message);
                    }
                }
                // The chat badge ignores mBadgeNumber and adds up four sources instead; for
                // example, 3 unread chat messages, 1 notice, 0 gives and 2 fans show 6.
                binding.ati.getTabView(2).showNumber(EMHelper.getInstance().getUnreadMsgCountTotal()+ UserConstant.noticeNum+ UserConstant.msgGiveNum+ UserConstant.msgFansNum);
            } else if (action.equals("com.elriren.buyernote.action.me.badgenumber")) {
                binding.ati.getTabView(3).showNumber(mBadgeNumber);
            }
        }
    }


    /**
     * Passes the listener straight through to the tab widget, which reports page changes to it.
     */
    public void setOnPageSelectedListner(onPageSelectedListner listner) {
        binding.ati.setOnPageSelectedListner(listner);
    }

    /**
     * 设置滑动页面
     *
     * @param mViewPager
     */
    public void setViewPager(final ViewPager mViewPager) {
        if (fragmentPagerAdapter != null) {
            mViewPager.setAdapter(fragmentPagerAdapter);
        }

        // Keeps every other page alive off screen: with 4 fragments the limit is 3, so no fragment
        // is destroyed while the user switches tabs.
        mViewPager.setOffscreenPageLimit(fragments.size() - 1);

        binding.ati.setViewPager(mViewPager);
        binding.ati.setOnTabChangedListner(new OnTabChangedListner() {
            @Override
            public void onTabSelected(int pos) {
                // Passing false switches pages without the smooth scroll animation, so a tab tap
                // jumps straight to its page.
                mViewPager.setCurrentItem(pos, false);
            }

            @Override
            public void onCameraSelected() {
                // The camera item opens the action dialog instead of selecting a page.
                dialog.show();
            }
        });
        // Always starts on the first tab once the pager is linked.
        binding.ati.setTabCurrenItem(0);
    }

    /**
     * Sends the bar back to the first tab, for example after a failed login.
     */
    public void loginFail() {
        if (binding.ati != null) {
            binding.ati.setTabCurrenItem(0);
        }
    }

    public void setTabCurrenItem(int pos) {
        if (binding.ati != null) {
            binding.ati.setTabCurrenItem(pos);
        }
    }

    /**
     * The host activity must forward its results here so that the tab widget can handle them.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (binding.ati != null) {
            binding.ati.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View view) {
        // Dismissing first means every button closes the dialog; cancel has no case below, so
        // closing is all it does.
        dialog.dismiss();
        switch (view.getId()) {
            case R.id.shot:
                // A user who is not logged in is sent to the login screen, and no permission check
                // runs.
                if (UserConstant.isLogin) {
                    //拍照
                    if (PermissionUtil.checkPermissionAllGranted(activity, PermissionUtil.permissionCamera, PermissionUtil.requestCode)) {
                        startPhoto();
                    }
                } else {
                    ActivityUtil.skipActivity(UserLoginActivity.class, null);
                }
                break;
            case R.id.album:
                if (UserConstant.isLogin) {
                    //相册
                    if (PermissionUtil.checkPermissionAllGranted(activity, PermissionUtil.permissionCamera, PermissionUtil.requestCode)) {
                        // The selector allows up to 9 images and includes a camera entry, with the
                        // given folder set through filePath.
                        ImageConfig imageConfig = new ImageConfig.Builder(new GlideLoader())
                                .mutiSelect().mutiSelectMaxSize(9)
                                .showCamera()
                                .filePath("/ImageSelector/Pictures")
                                .build();
                        ImageSelector.open(activity, imageConfig);   // 开启图片选择器
                    }
                } else {
                    ActivityUtil.skipActivity(UserLoginActivity.class, null);
                }
                break;
            case R.id.scan:
                if (UserConstant.isLogin) {
                    //扫一扫
                    if (PermissionUtil.checkPermissionAllGranted(activity, PermissionUtil.permissionCamera, 43095)) {
                        ActivityUtil.skipActivityForResult(activity, QRScanActivity.class, null, 998);
                    }
                } else {
                    ActivityUtil.skipActivity(UserLoginActivity.class, null);
                }
                break;
        }
    }


    //开始拍照
    private void startPhoto() {
        // The name is the current chat user plus the current time in milliseconds; for example,
        // user "u1" at millisecond 123 gives "u1123.jpg".
        cameraFile = new File(PathUtil.getInstance().getImagePath(), EMClient.getInstance().getCurrentUser()
                + System.currentTimeMillis() + ".jpg");
        // Creates the image folder first so that the camera app has somewhere to write the file.
        cameraFile.getParentFile().mkdirs();
        // The camera writes the full-size image to the URI given in EXTRA_OUTPUT, and the result
        // comes back to the activity under PHOTO.
        activity.startActivityForResult(
                new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(
                        MediaStore.EXTRA_OUTPUT,
                        EaseCompat.getUriForFile(getContext(), cameraFile)), PHOTO);
    }

    /**
     * Returns null until startPhoto has run at least once.
     */
    public File getCameraFile() {
        return cameraFile;
    }
}
