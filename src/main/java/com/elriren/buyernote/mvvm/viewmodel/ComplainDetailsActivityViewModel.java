/*
 * Submits a complaint about an order and reports the outcome to the view. complain hands
 * model.complain to a Launcher; a success is stored in complainLD, whose observer set up in init
 * calls view.complainResult. A failure calls view.fail without touching the holder. init creates
 * the holder and must run before complain.
 */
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

public class ComplainDetailsActivityViewModel extends BaseViewModel<PersonalContract.ComplainDetailsActivityView,PersonalContract.PersonalModel>
        implements PersonalContract.ComplainDetailsActivityViewModel {
    @Override
    protected BaseModel init() {
        complainLD = new LD<>();
        // The observer needs owner and view already set when init runs, and forwards a possibly
        // null response as is.
        complainLD.observe(owner,new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> stringBean) {
                view.complainResult(stringBean);
            }
        });
        return new PersonalModel();
    }
    private LD<Bean<String>> complainLD;

    @Override
    public void complain(String usrToken, String orderId, String expMsg, String type) {
        // The four arguments, including the type string, reach the model in the order received,
        // with no checks here.
        new Launcher<Bean<String>>().start(model.complain(usrToken,orderId,expMsg,type), new Launcher.Receiver<Bean<String>>() {
            @Override
            public void onSuccess(Bean<String> stringBean) {
                complainLD.setData(stringBean);
            }

            @Override
            public void onFail() {
                // Failure carries no detail and does not pass through complainLD.
                view.fail();
            }
        });
    }
}
