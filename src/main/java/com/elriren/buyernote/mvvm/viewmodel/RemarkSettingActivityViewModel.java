/*
 * Sends a remark for a buyer through the personal model and hands the server reply to the view.
 * init creates remarkLD, subscribes view.remarkResult to it for owner and returns a PersonalModel.
 * remark writes to remarkLD, so it only delivers results once init has run. A successful launch
 * reaches the view through remarkLD, while a failed launch calls view.fail directly and skips the
 * LD.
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

public class RemarkSettingActivityViewModel extends BaseViewModel<PersonalContract.RemarkSettingActivityView, PersonalContract.PersonalModel> implements PersonalContract.RemarkSettingActivityViewModel {

    /**
     * Holds the remark reply between the Launcher callback and the observer registered in init.
     */
    private LD<Bean<String>> remarkLD;


    @Override
    protected BaseModel init() {
        remarkLD = new LD<>();

        remarkLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> bean) {
                view.remarkResult(bean);
            }
        });
        return new PersonalModel();
    }

    @Override
    public void remark(String token, String buyerId, String blabel) {
        // token, buyerId and blabel are passed to model.remark unchanged; nothing here checks
        // them.
        new Launcher<Bean<String>>().start(model.remark(token, buyerId, blabel), new Launcher.Receiver<Bean<String>>() {
            @Override
            public void onSuccess(Bean<String> stringBean) {
                remarkLD.setData(stringBean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }
}
