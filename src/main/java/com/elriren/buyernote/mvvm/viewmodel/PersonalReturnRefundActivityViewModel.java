package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

/**
 * This holds one request, refund submission, whose String result reaches view.submitRefundResult;
 * any failure goes to view.fail().
 */
public class PersonalReturnRefundActivityViewModel extends BaseViewModel<PersonalContract.PersonalReturnRefundActivityView, PersonalContract.PersonalModel> implements PersonalContract.PersonalReturnRefundActivityViewModel {

    private LD<Bean<String>> beanLD;

    @Override
    protected BaseModel init() {
        beanLD = new LD<>();
        beanLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> bean) {
                view.submitRefundResult(bean);
            }
        });
        return new PersonalModel();
    }

    @Override
    public void submitRefund(String arg1, String arg2, String arg3, String arg4, String arg5, String arg6, String arg7, String arg8) {

        // The eight arguments go to model.refundapply in this order, unchecked. beanLD must
        // already exist, so init has to have run.
        new Launcher<Bean<String>>().start(
                model.refundapply(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8),
                new Launcher.Receiver<Bean<String>>() {
                    @Override
                    public void onSuccess(Bean<String> bean) {
                        beanLD.setData(bean);

                    }

                    @Override
                    public void onFail() {
                        view.fail();
                    }
                });
    }

}
