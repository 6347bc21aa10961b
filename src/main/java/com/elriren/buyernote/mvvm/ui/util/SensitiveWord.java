/*
 * Asks the server whether msg contains sensitive words and runs the listener only when the reply
 * has status 200 and a false result. Every other outcome shows a toast and the listener never
 * runs, so callers put the action to be guarded inside execute.
 */
package com.elriren.buyernote.mvvm.ui.util;

import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ToastUtil;

public class SensitiveWord {

    public interface SensitiveWordListener {
        void execute();
    }

    public static void check(String msg, final SensitiveWordListener listener) {
        new Launcher<Bean<Boolean>>()
                .start(new PersonalModel().sensitiveWord(UserConstant.user_token, msg),
                        new Launcher.Receiver<Bean<Boolean>>() {
                            @Override
                            public void onSuccess(Bean<Boolean> data) {
                                // Default text, shown when the server flags the message.
                                String result = "含敏感词汇";
                                if(data !=null && data.getStatusCode() == 200){
                                    // A 200 reply with a true result falls through to the toast
                                    // with the default text.
                                    if(!data.getObject()){
                                        if(listener != null) {
                                            listener.execute();
                                        }
                                        return;
                                    }
                                }else if(data == null){
                                    ToastUtil.ToastShow_Short_fail();
                                    return;
                                }else{
                                    // Any non-200 reply shows the server's own message instead.
                                    result = data.getMessage();
                                }
                                ToastUtil.ToastShow_Short(result);
                            }

                            @Override
                            public void onFail() {
                                // A failed call shows the same generic failure toast as a null
                                // reply.
                                ToastUtil.ToastShow_Short_fail();
                            }
                        });


    }

}
