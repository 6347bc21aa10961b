/*
 * Acts as the home screen, hosting the bottom tab bar fb over the view pager vp and the goods-type
 * filter view bv. init starts the goods-type, version and friend-list requests and registers the
 * network receiver, the login receiver and the EM listener; onDestroy undoes each registration.
 * Answers come back through goodsTypeResult, goodsTypeResultMore and getVersionResult. Deep-link
 * extras are acted on once, at the first window focus. onActivityResult and
 * onRequestPermissionsResult route camera, album, QR-scan, login and photo-saving results by
 * request code, while EventBus events drive paging of the more-types list, friend reloads and
 * photo downloads.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.app.eventbus.DownloadPicBus;
import com.elriren.buyernote.app.eventbus.PageBean;
import com.elriren.buyernote.app.receiver.LoginReceiver;
import com.elriren.buyernote.app.receiver.NetStatusReceiver;
import com.elriren.buyernote.databinding.ActivityFirstBinding;
import com.elriren.buyernote.mvvm.contract.ChatContract;
import com.elriren.buyernote.mvvm.contract.HomePageContract;
import com.elriren.buyernote.mvvm.model.data.ChatModel;
import com.elriren.buyernote.mvvm.model.entity.FriendBean;
import com.elriren.buyernote.mvvm.model.entity.GoodsTypeBean;
import com.elriren.buyernote.mvvm.model.entity.PhotosBean;
import com.elriren.buyernote.mvvm.model.entity.UserBean;
import com.elriren.buyernote.mvvm.ui.util.BitmapManager;
import com.elriren.buyernote.mvvm.ui.util.GlideLoader;
import com.elriren.buyernote.mvvm.ui.util.LocalCache;
import com.elriren.buyernote.mvvm.ui.util.LoginHelper;
import com.elriren.buyernote.mvvm.ui.util.MyLog;
import com.elriren.buyernote.mvvm.ui.util.QRCodeHelp;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.buyernote.mvvm.ui.util.em.EMHelper;
import com.elriren.buyernote.mvvm.ui.util.update.UpdateManager;
import com.elriren.buyernote.mvvm.ui.util.update.VersionBean;
import com.elriren.buyernote.mvvm.ui.widget.layout.bottom.onPageSelectedListner;
import com.elriren.buyernote.mvvm.viewmodel.FirstActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.constant.Constant;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.PermissionUtil;
import com.elriren.tool.util.ReceiverUtils;
import com.elriren.tool.util.StatusUtil;
import com.elriren.tool.util.ToastUtil;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */

public class FirstActivity extends BaseActivity<ActivityFirstBinding> implements HomePageContract.FirstActivityView {

    /**
     * A new ChatModel is assigned on each findFriends call that has a token.
     */
    private ChatContract.ChatModel model;

    private LoginReceiver loginReceiver;
    private NetStatusReceiver receiver;
    private LD<Bean<VersionBean>> versionLD;
    private FirstActivityViewModel viewModel;
    /**
     * The last tab chosen in the bottom bar; the network listener reads it to restore the matching
     * status-bar background.
     */
    private int currentPosition;
    /**
     * This holds the filter labels built in goodsTypeResult, with the two sentinel entries wrapped
     * around the fetched types.
     */
    private ArrayList<GoodsTypeBean> label;


    @Override
    protected void init() {
        MyLog.e("Test999","init");

        viewModel = Inject.initS(this, FirstActivityViewModel.class);

        // This first request runs while action is still null, so goodsTypeResultMore treats its
        // answer as the first page.
        viewModel.queryGoodsTypeMore(3, 1, 10);
        viewModel.queryGoodsType(1, 1, 10);//筛选标签

        viewModel.getVersion(UserConstant.user_token);

        Binding.fb.setViewPager(Binding.vp);


        StatusUtil.setImmerseLayout(this, Binding.statusBar);
        setSwipeBackEnable(false);
        // Only a null login value reacts here: fb is told the login failed, while any non-null
        // value is ignored.
        UserBean.loginLD.observe(this, new Observer<Bean<UserBean>>() {
            @Override
            public void onChanged(@Nullable Bean<UserBean> bean) {
                if (bean == null) {
                    Binding.fb.loginFail();
                }
            }
        });

        receiver = new NetStatusReceiver();
        // setListeners attaches a state listener to this receiver, so it must already exist when
        // setListeners runs.
        ReceiverUtils.registerNetWorkReceiver(this, receiver);

        loginReceiver = new LoginReceiver();


        // The flag pairs this registration with the unregister call in onDestroy, which is skipped
        // when nothing was registered; unregistering an unregistered receiver throws
        // IllegalArgumentException.
        if (!isLoginRegister) {
            registerReceiver(loginReceiver, LoginHelper.getLogInOutActionFilter());
            isLoginRegister = true;
        }

        if (!isFristRegister) {
            //添加环信监听
            EMHelper.getInstance().addMessageAndConnectionListener();

            isFristRegister = true;
        }
        // findFriends returns at once when there is no token, so a logged-out start makes no
        // friend request.
        findFriends();

    }





    /**
     * This is set on the first qualifying focus gain, so later focus changes, such as returning
     * from the opened detail page, do not repeat the jump.
     */
    private  boolean isFristLaunch;
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // getInt returns 0 when "type" is absent; only LaunchActivity hands extras, and always
        // with "type". Waiting for window focus runs the jump once the home screen is showing.
        if (hasFocus&&getIntent().getExtras()!=null&&getIntent().getExtras().getInt("type")!=-1) {
            if (isFristLaunch) {
                return;
            }
            isFristLaunch = true;
            int type=getIntent().getExtras().getInt("type");
            // Types 0 and 1 open a user page from "userId", type 2 opens a goods page from
            // "goodsId" and "userId", and type 3 opens a community page from "communityId". When
            // logged out, each case returns after isFristLaunch is already set, so the jump is
            // dropped rather than retried.
            switch (type){
                case 0:
                case 1:
                    if(!UserConstant.isLogin){
                        return;
                    }
                    OtherUserDetailsActivity.skip(getIntent().getExtras().getString("userId"));
                    break;
                case 2:
                    if(!UserConstant.isLogin){
                        return;
                    }
                    String id=getIntent().getExtras().getString("userId");
                    String goodId=getIntent().getExtras().getString("goodsId");
                    HomeShopDetailsActivity.skipFromQR(goodId,id);
                    MyLog.e("Test999","goodsId111="+goodId);
                    break;
                case 3:
                    if(!UserConstant.isLogin){
                        return;
                    }
                    String communityId=getIntent().getExtras().getString("communityId");
                    CommunityFindDetailsActivity.skip(communityId,"");
                    MyLog.e("Test999","communityId111="+communityId);
                    break;
            }
        }
    }

    @Override
    protected void setListeners() {
        Binding.fb.setOnPageSelectedListner(new onPageSelectedListner() {
            @Override
            public void onPageSelected(int I) {
                currentPosition = I;
                // While offline, the colour set by the network listener is kept, and a later
                // network change restores the colour for currentPosition.
                if(Constant.netStatus){
                    onPage(currentPosition);
                }
            }
        });

        receiver.setNetStateListener(new NetStatusReceiver.INetStatusListener() {
            @Override
            public void getNetState(int state) {
                // State 0 paints the bar VI and shows it; any other state hands off to onPage for
                // the current tab.
                if (state == 0) {
                    Binding.statusBar.setBackgroundResource(R.color.VI);
                    Binding.statusBar.setVisibility(View.VISIBLE);
                    return;
                }
                onPage(currentPosition);
            }
        });
    }

    /**
     * Tabs 0 to 2 all use the VI colour and tab 3 uses the personal_status_bg image; any other
     * position leaves the background unchanged.
     */
    private void onPage(int postion) {
        switch (postion) {
            case 0:
                Binding.statusBar.setBackgroundResource(R.color.VI);
                break;
            case 1:
                Binding.statusBar.setBackgroundResource(R.color.VI);
                break;
            case 2:
                Binding.statusBar.setBackgroundResource(R.color.VI);
                break;
            case 3:
                Binding.statusBar.setBackgroundResource(R.mipmap.personal_status_bg);
                break;
        }
    }


    /**
     * 使Activity的内容顶到状态栏的位置
     */
    private void setDecorViewTop() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            // On KitKat and later, the status bar becomes translucent and statusBar's padding is
            // cleared so the content sits flush under it.
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            Binding.statusBar.setPadding(0,0,0,0);
        }
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_first;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // fb sees every result first, whatever the request code, before the cases below handle
        // their own.
        Binding.fb.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // A camera shot is sent to the release page as a one-item list holding the file path
            // that fb recorded.
            case 9:
                if (resultCode == Activity.RESULT_OK && Binding.fb.getCameraFile() != null) {
                    ArrayList<String> listCarmer = new ArrayList<>();
                    listCarmer.add(Binding.fb.getCameraFile().getAbsolutePath());
                    PersonalReleaseActivityNew.skipFromAlbum(listCarmer);
                }
                break;
            // 998 is the code the scanner is opened with in onRequestPermissionsResult.
            // result_type 1 means a code was read and its text is analysed; any other type shows
            // the "not found" toast, and a cancelled or empty result shows the "not supported"
            // toast.
            case 998:
                if (resultCode == RESULT_OK && data != null && data.getExtras() != null) {
                    Bundle bundle = data.getExtras();
                    int resutlType = bundle.getInt("result_type");
                    String result = bundle.getString("result_string");
                    if (resutlType == 1) {
                        //扫描二维码成功
                        QRCodeHelp.analysisQRCode(result);
                    } else {
                        ToastUtil.ToastShow_Short("未发现二维码或者条码!");
                    }
                } else {
                    ToastUtil.ToastShow_Short("暂不支持该二维码");
                }
                break;
            case 999:
                // The login screen answers with its own loginFail result code, which puts fb into
                // the failed-login state.
                if (resultCode == UserLoginActivity.loginFail) {
                    Binding.fb.loginFail();
                }
                break;
            case ImageSelector.IMAGE_REQUEST_CODE:
                // 相册跳转编辑
                if (resultCode == Activity.RESULT_OK && data != null) {
                    ArrayList<String> list = data.getStringArrayListExtra("select_result");
                    PersonalReleaseActivityNew.skipFromAlbum(list);
                }
                break;
            default:
                break;
        }
        // Umeng sharing receives every result, including those already handled above.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // fb is released first, and super.onDestroy runs last, after the receivers and the EM
        // listener are removed.
        Binding.fb.onDestroy();
        ReceiverUtils.unRegisterNetWorkReceiver(this, receiver);
        if (isLoginRegister) {
            unregisterReceiver(loginReceiver);
            isLoginRegister = false;
        }
        if (isFristRegister) {
            EMHelper.getInstance().removeMessageAndConnectionListener();
        }
        super.onDestroy();
    }

    /**
     * Starting at 0 makes the first back press always show the toast, because the elapsed time is
     * far above 2000 ms.
     */
    private long firstTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Auto-repeats from a held key are ignored. For example, a press at time t shows the
        // toast; a second press at t+1500 exits, while one at t+2500 shows the toast again and
        // restarts the window.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if ((System.currentTimeMillis() - firstTime) > 2000) {
                ToastUtil.ToastShow_Short("再按一次退出买手商城");
                firstTime = System.currentTimeMillis();
                return true;
            } else {
                // The two first-release flags are cleared, every tracked activity is removed, and
                // the process is ended.
                reset();
                ActivityUtil.removeAll();
                System.exit(0);
                return true;
            }
        }
        return false;
    }

    private void reset() {
        LocalCache.saveFristGoodsRelease(false);
        LocalCache.saveFristCommunityRelease(false);
    }

    /**
     * This is the most recent paging event; goodsTypeResultMore reads its page to tell the first
     * page from later ones.
     */
    private PageBean action;


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PageBean action) {
        this.action = action;
        viewModel.queryGoodsTypeMore(3, action.page, 10);
    }

    @Override
    public void getVersionResult(Bean<VersionBean> of) {
        // The update dialog appears only for a 200 status with a version object; any other answer
        // is silently ignored.
        if (of != null && of.getStatusCode() == 200&&of.getObject()!=null) {
            new UpdateManager(this).showNoticeDialog(of.getObject());
        }
    }

    @Override
    public void goodsTypeResult(Bean<List<GoodsTypeBean>> bean) {
        if (bean != null && bean.getStatusCode() == 200 && !DataCheckUtil.isNullListBean(bean.getObject())) {
            // The fetched types are wrapped as "-1" 不限 first and "-2" 更多分类 last, so 3 fetched
            // types give 5 labels. A failed or empty answer keeps the previous labels.
            label = new ArrayList<>();
            label.add(new GoodsTypeBean("-1","不限"));
            label.addAll( bean.getObject());
            label.add(new GoodsTypeBean("-2","更多分类"));
            Binding.bv.setLabelData(label);
        }
    }


    /**
     * 此处的分页数据只是用来判断更多页面是否还有全部加载
     *
     * @param bean
     */
    @Override
    public void goodsTypeResultMore(Bean<List<GoodsTypeBean>> bean) {
        if (bean != null && bean.getStatusCode() == 200 && !DataCheckUtil.isNullListBean(bean.getObject())) {
            // The second argument is false for the first page, whether from the init request with
            // no PageBean yet or from page 1, and true for any later page.
            if (action == null) {
                    Binding.bv.setMoreData(bean.getObject(), false);
            } else if (action.page == 1) {
                Binding.bv.setMoreData(bean.getObject(), false);
            } else {
                Binding.bv.setMoreData(bean.getObject(), true);
            }
        }
    }

    @Override
    public void fail() {
        ToastUtil.ToastShow_Short_fail();
    }

    private boolean isLoginRegister;
    private boolean isFristRegister;


    @Override
    protected void onRequestPermissionsResult(boolean allGranted) {
        if (allGranted) {

        } else {
            ToastUtil.ToastShow_Short("请打开相机权限");
        }
    }

    @Override
    public void onEvent(String action) {
        // The base class handles the event first.
        super.onEvent(action);
        // The filter view is started and then destroyed, in that order.
        if (action.equals("触发筛选")) {
            Binding.bv.start();
            Binding.bv.destroy();
        } else if (action.equals("com.elriren.buyernote.action.EM.login.Success")) {
            findFriends();
        } else if (action.equals("com.elriren.buyernote.action.EM.login.Fail")) {
            ToastUtil.ToastShow_Short("IM登录失败");
        } else if (action.equals("com.elriren.buyernote.action.latest.version")) {

        }
        // This is a separate if, checked for every action, and it returns the bottom bar to the
        // first tab.
        if (action.equals("com.elriren.buyernote.action.one.click.finish")) {
            Binding.fb.setTabCurrenItem(0);
        }
    }

    private void findFriends() {
        if (TextUtils.isEmpty(UserConstant.user_token)) {
            return;
        }
        // A success with a non-empty list replaces UserConstant.friends, writes each friend's
        // nickname and photo into the id-keyed maps, overwriting existing entries, and posts
        // "MsgFragment". A failure or an empty list changes nothing.
        model = new ChatModel();
        new Launcher<Bean<List<FriendBean>>>()
                .start(model.friendList(UserConstant.user_token, 1, 100),
                        new Launcher.Receiver<Bean<List<FriendBean>>>() {
                            @Override
                            public void onSuccess(Bean<List<FriendBean>> of) {
                                if (of != null && of.getStatusCode() == 200 && !DataCheckUtil.isNullListBean(of.getObject())) {
                                    UserConstant.friends = of.getObject();
                                    for (FriendBean friend : UserConstant.friends) {
                                        UserConstant.nickMap.put(friend.getId(), friend.getNickName());
                                        UserConstant.avatarMap.put(friend.getId(), friend.getPhoto());
                                    }
                                    EventUtil.post("MsgFragment");
                                }
                            }

                            @Override
                            public void onFail() {

                            }
                        });
    }

    private DownloadPicBus downAction;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DownloadPicBus action) {
        // The event is kept before the check, so when permission is not yet held, the 43999 branch
        // of onRequestPermissionsResult can still save it later through save(true).
        downAction = action;
        if (PermissionUtil.checkPermissionAllGranted(this, PermissionUtil.permissionFile, 43999)) {
            save();
        }
    }

    private void save() {
        if (downAction == null) {
            return;
        }
        List<PhotosBean> photos = downAction.getPhotos();
        if (DataCheckUtil.isNullListBean(photos)) {
            return;
        }
        // Photos with an empty path are skipped. Each remaining one is loaded as a bitmap by Glide
        // and handed to BitmapManager.downAlbum when ready, so the saves finish independently and
        // in any order.
        for (PhotosBean photo : photos) {
            if (TextUtils.isEmpty(photo.getPath())) {
                continue;
            }
            Glide.with(this)
                    .load(photo.getPath())
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                            BitmapManager.downAlbum(bitmap);
                        }
                    });
        }
    }

    /**
     * The permission outcome from the 43999 branch either runs the pending save or shows a toast
     * asking for permissions.
     */
    private void save(boolean is) {
        if (is) {
            save();
        } else {
            ToastUtil.ToastShow_Short("请开启相应权限");
        }
    }
    @Override
    public void onEvent() {
        findFriends();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denial for 43095 or PermissionUtil.requestCode ends the method silently. 43999 skips
        // this check because its own branch below turns a denial into save(false).
        if (requestCode == 43095 || requestCode == PermissionUtil.requestCode) {
            if (grantResults.length == 0) {
                return;
            }
            for (int g : grantResults) {
                if (g != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
        }
        switch (requestCode) {
            // 43095 and 43096 open the scanner and the picker only when every result is granted.
            case 43095:
                ActivityUtil.skipActivityForResult(this, QRScanActivity.class, null, 998);
                break;
            case PermissionUtil.requestCode:
                // The picker allows up to 9 images and shows a camera entry; its result comes back
                // under ImageSelector.IMAGE_REQUEST_CODE in onActivityResult.
                ImageSelector.open(this, new ImageConfig.Builder(new GlideLoader())
                        .mutiSelect()
                        .mutiSelectMaxSize(9)
                        .showCamera()
                        .filePath("/ImageSelector/Pictures")
                        .build());
                break;
            case 43999:
                for (int g : grantResults) {
                    if (g != PackageManager.PERMISSION_GRANTED){
                        save(false);
                        return;
                    }
                }
                save(true);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng analytics pairs this with the onPause call below.
        MobclickAgent.onResume(this);
        MyLog.e("Test999","onResumetext="+ StringUtil.PasteText());
        MyLog.e("Test999","onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
