/*
 * Startup screen that picks where a launch goes. A first run goes to GuideActivity. Later runs
 * either log in automatically with the cached phone and password or go straight to FirstActivity.
 * When automatic login is chosen, autoLogin's success and failure callbacks both finish this
 * screen into FirstActivity. Meanwhile onEvent reports a failed IM login and onKeyDown blocks the
 * back key.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.text.TextUtils;
import android.view.KeyEvent;

import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.mvvm.contract.LoginContract;
import com.elriren.buyernote.mvvm.model.data.LoginModel;
import com.elriren.buyernote.mvvm.model.entity.UserBean;
import com.elriren.buyernote.mvvm.ui.util.LocalCache;
import com.elriren.buyernote.mvvm.ui.util.QRCodeHelp;
import com.elriren.buyernote.mvvm.ui.util.em.EMHelper;
import com.elriren.tool.base.BaseNullActivity;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.ToastUtil;

import java.util.Date;

public class StartActivity extends BaseNullActivity {

    private LoginContract.LoginModel model = new LoginModel();
    private String phone;
    private String passWord;

    /**
     * 统计
     */
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void init() {

        /**取出记录的时间*/
        Long time = LocalCache.getLoginTime();

        /**取出手机号*/
        phone = LocalCache.getPhone();

        /**取出保存的密码*/
        passWord = LocalCache.getPassWord();

        /**首次启动或者未进入过引导页*/
        boolean guide = LocalCache.isGuide();

        /**保存引导页执行状态*/
        LocalCache.saveGuide(true);

        // The guide flag is saved before the route is chosen, so only the launch where isGuide
        // still returned false picks GuideActivity. cls stays null only on the auto-login path,
        // which returns before the jump below.
        Class<?> cls = null;

        if (guide) {
            if (!TextUtils.isEmpty(phone)
                    && !TextUtils.isEmpty(passWord)) {

                Date oldDate = new Date(time);
                Date newDate = new Date();
                // Elapsed milliseconds since the cached login time. The 72-hour limit is 72 × 3600
                // × 1000 = 259200000 ms, so a login cached 71 hours ago logs in again, while one
                // cached 73 hours ago goes to FirstActivity.
                double s = (newDate.getTime() - oldDate.getTime());

                /**
                 * 保持登录状态（72小时）
                 */
                if (s <= 259200000L) {
                    autoLogin(phone, passWord, UserConstant.device_Id, "1");
                    // Returning here leaves the screen change to the login callbacks. Without it,
                    // the jump below would run with a null class.
                    return;
                } else {
                    cls = FirstActivity.class;
                }
            } else {
                cls = FirstActivity.class;
            }
        } else {
            cls = GuideActivity.class;
        }
        ActivityUtil.skipActivityFinish(cls, null);
    }

    @Override
    public void onEvent(String msg) {
        // Only the failure action gives feedback. The success action is matched but changes
        // nothing here.
        boolean b = msg.equals("com.elriren.buyernote.action.EM.login.Success");
        if (b) {
        } else {
            if (msg.equals("com.elriren.buyernote.action.EM.login.Fail")) {
                ToastUtil.ToastShow_Short("IM登录失败");
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The first back press is swallowed with a toast so startup cannot be left. Repeat
            // events from a held key fall through to the default handling.
            if (event.getRepeatCount() == 0) {
                ToastUtil.ToastShow_Short("正在拼命启动中……");
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void autoLogin(String phone, String passWord, String deviceId, String loginDevice) {
        Launcher<Bean<UserBean>> launcher = new Launcher<>();
        launcher.start(model.login_pass(phone, passWord, deviceId, loginDevice), new Launcher.Receiver<Bean<UserBean>>() {
            @Override
            public void onSuccess(Bean<UserBean> userBeanBean) {
                // Session data, the EMHelper login, the local cache and the QR data are set up
                // only for a status-200 reply that carries a user object.
                if (userBeanBean != null && userBeanBean.getStatusCode() == 200 && userBeanBean.getObject() != null) {
                    //开启EMhuanxin服务
                    EMHelper.getInstance().EMLogin(userBeanBean.getObject().getId());

                    UserBean.loginLD.setData(userBeanBean);

                    //记录本地缓存
                    LocalCache.saveLoginMemory(userBeanBean.getObject());

                    /**二维码数据保存*/
                    QRCodeHelp.saveQR(StartActivity.this.getActivity(), userBeanBean.getObject());
                }
                // FirstActivity opens whether or not the reply passed the check above.
                ActivityUtil.skipActivityFinish(FirstActivity.class, null);
            }

            @Override
            public void onFail() {
                ActivityUtil.skipActivityFinish(FirstActivity.class, null);
            }
        });
    }
}
