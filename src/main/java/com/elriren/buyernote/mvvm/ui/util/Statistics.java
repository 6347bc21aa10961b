/*
 * Reports a user login to the server at most once per calendar day, based on a date stored
 * locally.
 */
package com.elriren.buyernote.mvvm.ui.util;

import android.text.TextUtils;

import com.elriren.buyernote.mvvm.model.data.LoginModel;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

public class Statistics {

    public static void uploadUserLogin(String token) {
        final String format = "yyyy-MM-dd";
        String currDate = TimeUtil.getCurrentDate(format);
        String loginRecordTime = LocalCache.getLoginRecordTime();
        // The upload is sent when no date is stored or the stored value differs from today's date
        // in yyyy-MM-dd form; later calls on the same day do nothing.
        if (TextUtils.isEmpty(loginRecordTime) || !loginRecordTime.equals(currDate)) {
            new Launcher<Bean<String>>()
                    .start(new LoginModel().usrUseRecord(token, "1"),
                            new Launcher.Receiver<Bean<String>>() {
                                @Override
                                public void onSuccess(Bean<String> data) {
                                    if (data != null && data.getStatusCode() == 200) {
                                        // The record time is saved only on a 200 reply, so a
                                        // failed or rejected upload is retried on the next call.
                                        LocalCache.saveLoginRecordTime();
                                    }
                                }

                                @Override
                                public void onFail() {

                                }
                            });
        }
    }

}
