/*
 * Drives the VIP screen through four requests: vipinfo loads a list of VIPInfoBean, buyVIP and
 * buyVIPWX each send a token and vipId, and buyVIPPay sends an orderStr with a token. Each starts
 * one model call through a new Launcher, stores a success with setData in its own field, and calls
 * view.fail() on failure. init creates the four fields and registers one Observer per field that
 * calls the matching view result method; nothing here chains one request to the next, so the view
 * decides their order.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.VIPInfoBean;
import com.elriren.buyernote.mvvm.ui.util.alipay.WXPayBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

import java.util.List;

public class OpenVIPActivityViewModel extends BaseViewModel<PersonalContract.OpenVIPActivityView, PersonalContract.PersonalModel> implements PersonalContract.OpenVIPActivityViewModel {
    private LD<Bean<List<VIPInfoBean>>> beanLD;
    private LD<Bean<String>> buyLD;
    /**
     * buyWXLD carries a WXPayBean while buyLD and buyPayLD carry plain strings, so the two
     * purchase paths give the view different result types.
     */
    private LD<Bean<WXPayBean>> buyWXLD;
    private LD<Bean<String>> buyPayLD;

    @Override
    protected BaseModel init() {
        beanLD = new LD();
        buyLD = new LD();
        buyWXLD = new LD();
        buyPayLD = new LD();
        beanLD.observe(owner, new Observer<Bean<List<VIPInfoBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<VIPInfoBean>> bean) {
                view.vipinfoResult(bean);
            }
        });
        buyLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> bean) {
                view.buyVIPResult(bean);
            }
        });

        // buyWXLD feeds buyVIPWXResult and buyPayLD feeds buyVIPPayResult; mixing these up would
        // hand a view method the result of the wrong request.
        buyWXLD.observe(owner, new Observer<Bean<WXPayBean>>() {
            @Override
            public void onChanged(@Nullable Bean<WXPayBean> bean) {
                view.buyVIPWXResult(bean);
            }
        });
        buyPayLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> bean) {
                view.buyVIPPayResult(bean);
            }
        });
        return new PersonalModel();
    }


    @Override
    public void vipinfo(String token) {
        new Launcher<Bean<List<VIPInfoBean>>>().start(model.vipinfo(token), new Launcher.Receiver<Bean<List<VIPInfoBean>>>() {
            @Override
            public void onSuccess(Bean<List<VIPInfoBean>> bean) {
                beanLD.setData(bean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }

    @Override
    public void buyVIP(String token, String vipId, String payType) {
        new Launcher<Bean<String>>().start(model.buyVIP(token, vipId), new Launcher.Receiver<Bean<String>>() {
            @Override
            public void onSuccess(Bean<String> bean) {
                buyLD.setData(bean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }

    @Override
    public void buyVIPPay(String orderStr, String token) {
        // orderStr comes first and token second, the reverse of the other methods here, which all
        // lead with token.
        new Launcher<Bean<String>>().start(model.buyVIPPay(orderStr, token), new Launcher.Receiver<Bean<String>>() {
            @Override
            public void onSuccess(Bean<String> bean) {
                buyPayLD.setData(bean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }

    @Override
    public void buyVIPWX(String token, String vipId) {
        // Same token and vipId inputs as buyVIP, but the result is typed as WXPayBean and goes
        // through buyWXLD to buyVIPWXResult.
        new Launcher<Bean<WXPayBean>>().start(model.buyVIPWX(token, vipId), new Launcher.Receiver<Bean<WXPayBean>>() {
            @Override
            public void onSuccess(Bean<WXPayBean> bean) {
                buyWXLD.setData(bean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }
}
