/*
 * Handles third-party account binding and the phone binding code for the settings screen, through
 * PersonalModel. init creates four result fields and registers an Observer on each, and each
 * Observer forwards values to its own view method. Each request method starts the matching model
 * call with Launcher, stores a success in its field and calls view.fail() on any failure. Three
 * fields share the Bean<String> type, so the field chosen in each onSuccess decides which view
 * callback runs. All fields are created only in init, which must run before any result arrives.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.ThirdBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

public class PersonalSettingBindingActivityViewModel extends BaseViewModel<PersonalContract.PersonalSettingBindingActivityView, PersonalContract.PersonalModel> implements PersonalContract.PersonalSettingBindingActivityViewModel {

    private LD<Bean<ThirdBean>> queryLD;//查询第三方账号绑定
    private LD<Bean<String>> accountLD;  //第三方账号绑定
    private LD<Bean<String>> removeLD;//解绑第三方账号
    private LD<Bean<String>> bingPhoneLD;//绑定手机


    @Override
    protected BaseModel init() {
        // bingPhoneLD is created further down, next to its observer. The other three fields are
        // created together before any observer is attached.
        queryLD = new LD<>();
        accountLD = new LD<>();
        removeLD = new LD<>();

        queryLD.observe(owner, new Observer<Bean<ThirdBean>>() {
            @Override
            public void onChanged(@Nullable Bean<ThirdBean> bean) {
                view.queryAccountTightenResult(bean);
            }
        });

        accountLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> bean) {
                view.accountTightenResult(bean);
            }
        });

        removeLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> bean) {
                view.removeOpenidResult(bean);
            }
        });
        bingPhoneLD = new LD<>();
        bingPhoneLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> bean) {
                view.bingPhoneCodeResult(bean);
            }
        });

        return new PersonalModel();
    }

    @Override
    public void queryAccountTighten(String token) {
        new Launcher<Bean<ThirdBean>>().start(
                model.queryAccountTighten(token),
                new Launcher.Receiver<Bean<ThirdBean>>() {
                    @Override
                    public void onSuccess(Bean<ThirdBean> bean) {
                        queryLD.setData(bean);
                    }

                    @Override
                    public void onFail() {
                        view.fail();
                    }
                });
    }

    @Override
    public void accountTighten(String token, String openId, String nickname, String sex, String source,String icon) {
        new Launcher<Bean<String>>().start(
                model.accountTighten(token, openId,nickname,sex,source,icon),
                new Launcher.Receiver<Bean<String>>() {
                    @Override
                    public void onSuccess(Bean<String> bean) {
                        accountLD.setData(bean);
                    }

                    @Override
                    public void onFail() {
                        view.fail();
                    }
                });
    }

    @Override
    public void removeOpenid(String id, String openid) {
        new Launcher<Bean<String>>().start(
                model.removeOpenid(id, openid),
                new Launcher.Receiver<Bean<String>>() {
                    @Override
                    public void onSuccess(Bean<String> bean) {
                        removeLD.setData(bean);

                    }

                    @Override
                    public void onFail() {
                        view.fail();
                    }
                });
    }

    @Override
    public void bingPhoneCode(String phone) {
        // The phone number goes to model.verificationcoderegister, and its result reaches the view
        // as bingPhoneCodeResult through bingPhoneLD.
        new Launcher<Bean<String>>().start(
                model.verificationcoderegister(phone),
                new Launcher.Receiver<Bean<String>>() {
                    @Override
                    public void onSuccess(Bean<String> bean) {
                        bingPhoneLD.setData(bean);

                    }

                    @Override
                    public void onFail() {
                        view.fail();
                    }
                });
    }


}
