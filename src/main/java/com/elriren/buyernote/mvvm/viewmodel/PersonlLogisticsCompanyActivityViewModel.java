/*
 * Fetches one page of logistics company names and forwards it to the view through a single
 * observed LD. A successful response reaches companynameResult through the observer registered in
 * init. A failed request calls view.fail() directly.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.CompanyNameBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

import java.util.List;

public class PersonlLogisticsCompanyActivityViewModel extends BaseViewModel<PersonalContract.PersonlLogisticsCompanyActivityView, PersonalContract.PersonalModel> implements PersonalContract.PersonlLogisticsCompanyActivityViewModel {

    /**
     * The only path by which the company name list reaches the view.
     */
    private LD<Bean<List<CompanyNameBean>>> companynameLD;
    @Override
    protected BaseModel init() {
        companynameLD = new LD<>();
        companynameLD.observe(owner, new Observer<Bean<List<CompanyNameBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<CompanyNameBean>> listBean) {
                view.companynameResult(listBean);
            }
        });
        return new PersonalModel();
    }

    /**
     * page and page_size are passed through unchanged, so the caller loads further pages by
     * raising page.
     */
    @Override
    public void queryCompanyName(String token, int page, int page_size) {
        new Launcher<Bean<List<CompanyNameBean>>>().start(model.companyname(token,page,page_size), new Launcher.Receiver<Bean<List<CompanyNameBean>>>() {
            @Override
            public void onSuccess(Bean<List<CompanyNameBean>> companyNameBeanBean) {
                companynameLD.setData(companyNameBeanBean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }
}
