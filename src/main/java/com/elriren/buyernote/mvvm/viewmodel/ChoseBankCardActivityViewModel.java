/*
 * Loads the list of bank names for the bank-card screen. queryBankNameList runs
 * model.bankNameList(token) through a Launcher. A success is stored in beanLD, whose observer from
 * init calls bankNameListResult. A failure calls view.fail() instead.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.BankNameBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

import java.util.List;

public class ChoseBankCardActivityViewModel extends BaseViewModel<PersonalContract.ChoseBankCardActivityView, PersonalContract.PersonalModel> implements
    PersonalContract.ChoseBankCardActivityViewModel {
     /**
      * Created in init, so init must run before queryBankNameList can deliver a result.
      */
     private LD<Bean<List<BankNameBean>>> beanLD;
    @Override
    protected BaseModel init() {
        beanLD=new LD<>();
        beanLD.observe(owner, new Observer<Bean<List<BankNameBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<BankNameBean>> bean) {
                // Each Bean, null included, goes to the view unchanged.
                view.bankNameListResult(bean);
            }
        });
        return new PersonalModel();
    }

    @Override
    public void queryBankNameList(String token) {
        // The request takes only the token and has no paging, so it asks for the list in one call.
        new Launcher<Bean<List<BankNameBean>>>()
                .start(model.bankNameList(token), new
                        Launcher.Receiver<Bean<List<BankNameBean>>>() {
                            @Override
                            public void onSuccess(Bean<List<BankNameBean>> listBean) {
                                beanLD.setData(listBean);
                            }

                            @Override
                            public void onFail() {
                                // A failure does not call bankNameListResult and leaves beanLD's
                                // last value in place.
                                view.fail();
                            }
                        });
    }
}
