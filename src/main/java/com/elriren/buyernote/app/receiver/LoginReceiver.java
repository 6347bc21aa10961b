/*
 * Broadcast receiver that routes three custom actions. The login action opens the login screen.
 * The conflict and forced actions each open the offline screen and pass the same action string on.
 * Any other action does nothing.
 */
package com.elriren.buyernote.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.elriren.buyernote.mvvm.ui.activity.OffLineActivity;
import com.elriren.buyernote.mvvm.ui.activity.UserLoginActivity;
import com.elriren.tool.util.ActivityUtil;

/**
 * 登录广播
 */
public class LoginReceiver extends BroadcastReceiver{

    private String action;


    @Override
    public void onReceive(Context context, Intent intent) {
        // The action is stored in a field that is overwritten on every broadcast. A null action
        // throws at the first equals, because each comparison is called on it.
        action = intent.getAction();
        if (action.equals("com.elriren.buyernote.action.login")){
            ActivityUtil.skipActivity(UserLoginActivity.class,null);
        }else if (action.equals("com.elriren.buyernote.action.conflict")){
            OffLineActivity.skip("com.elriren.buyernote.action.conflict");
        }else if (action.equals("com.elriren.buyernote.action.forced")){
            OffLineActivity.skip("com.elriren.buyernote.action.forced");
        }
    }
}
