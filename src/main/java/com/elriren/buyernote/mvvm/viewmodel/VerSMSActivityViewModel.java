/*
 * Drives a bank card binding flow. getcode requests a verification code for a card phone number,
 * and addBank submits the card details along with an smsCode argument; nothing here enforces that
 * getcode ran first. Each request runs through a Launcher. A success is published to its own LD,
 * codeLD or addBankLD, whose observers were registered in init under owner and call
 * view.codeResult or view.addBankResult. Either failure calls view.fail(), so the view cannot tell
 * which request failed.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.BankBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

public class VerSMSActivityViewModel extends BaseViewModel<PersonalContract.VerSMSActivityView, PersonalContract.PersonalModel> implements PersonalContract.VerSMSActivityViewModel {

    private LD<Bean<BankBean>> addBankLD;
    private LD<Bean<String>> codeLD;

    @Override
    protected BaseModel init() {
        addBankLD=new LD<>();
        addBankLD.observe(owner, new Observer<Bean<BankBean>>() {
            @Override
            public void onChanged(@Nullable Bean<BankBean> bankBeanBean) {
                view.addBankResult(bankBeanBean);
            }
        });
        codeLD=new LD<>();
        codeLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> stringBean) {
                view.codeResult(stringBean);
            }
        });
        return new PersonalModel();
    }

    @Override
    public void addBank(String token, String bankAcct, String bankOfissuing, String bankOfissuingbranch, String bankPhone, String smsCode, String idCard, String pro, String cit) {
        new Launcher<Bean<BankBean>>().start(this.model.addBank(token,bankAcct,bankOfissuing,bankOfissuingbranch,bankPhone,smsCode,idCard,pro,cit), new Launcher.Receiver<Bean<BankBean>>() {
            @Override
            public void onSuccess(Bean<BankBean> bean) {
                addBankLD.setData(bean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }

    @Override
    public void getcode(String card_phone) {
        // getcode takes only the phone number, with no token, and calls model.verificationcodepay.
        new Launcher<Bean<String>>().start(this.model.verificationcodepay(card_phone), new Launcher.Receiver<Bean<String>>() {
            @Override
            public void onSuccess(Bean<String> bean) {
                codeLD.setData(bean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }
}
