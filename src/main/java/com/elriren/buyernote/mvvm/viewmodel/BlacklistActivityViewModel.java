/*
 * Loads the user's blacklist for its screen. black() calls model.black with the token through
 * Launcher and puts a success into beanLD. The observer added in init passes that to
 * view.blackResult, and a failure calls view.fail without touching beanLD. init must run first,
 * because beanLD is created there.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.BlackBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

import java.util.List;

public class BlacklistActivityViewModel extends BaseViewModel<PersonalContract.BlacklistActivityView, PersonalContract.PersonalModel> implements PersonalContract.BlacklistActivityViewModel {
    @Override
    protected BaseModel init() {
        beanLD = new LD<>();
        beanLD.observe(owner, new Observer<Bean<List<BlackBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<BlackBean>> bean) {
                // The possibly null bean is forwarded without checks, so blackResult must cope
                // with null.
                view.blackResult(bean);
            }
        });
        return new PersonalModel();
    }
    private LD<Bean<List<BlackBean>>> beanLD;
    @Override
    public void black(String token) {
        // No paging arguments are sent, so one call covers the whole list.
        new Launcher<Bean<List<BlackBean>>>()
                .start(model.black(token), new Launcher.Receiver<Bean<List<BlackBean>>>() {
                    @Override
                    public void onSuccess(Bean<List<BlackBean>> data) {
                        beanLD.setData(data);
                    }

                    @Override
                    public void onFail() {
                        view.fail();
                    }
                });
    }
}
