/*
 * Sends user feedback and reports the outcome to the view. usrfeedback hands model.usrfeedback to
 * a Launcher; a success is stored in beanLD, whose observer registered in init calls
 * view.usrFeedBackResult. A failure calls view.fail without touching the holder. init creates
 * beanLD and must run before usrfeedback.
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

public class FeedBackActivityViewModel extends BaseViewModel<PersonalContract.FeedBackActivityView,PersonalContract.PersonalModel>
        implements PersonalContract.FeedBackActivityViewModel{
    @Override
    protected BaseModel init() {
        beanLD = new LD<>();
        // Needs owner and view set before init; the possibly null response is passed on as is.
        beanLD.observe(owner,new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> stringBean) {
                view.usrFeedBackResult(stringBean);
            }
        });
        return new PersonalModel();
    }
    private LD<Bean<String>> beanLD;

    @Override
    public void usrfeedback(String usrToken, String suggestContent, String contactWay, String suggestType) {
        // The content, contact and type strings reach the model in the order received, with no
        // checks here.
        new Launcher<Bean<String>>().start(model.usrfeedback(usrToken,suggestContent,contactWay,suggestType), new Launcher.Receiver<Bean<String>>() {
            @Override
            public void onSuccess(Bean<String> stringBean) {
                beanLD.setData(stringBean);
            }

            @Override
            public void onFail() {
                // Failure gives the view no detail about why the submission failed.
                view.fail();
            }
        });
    }
}
