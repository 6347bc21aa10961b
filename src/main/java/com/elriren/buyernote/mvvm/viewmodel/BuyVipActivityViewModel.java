/*
 * Drives the VIP purchase screen with five separate requests: one loads VIP details, three start
 * purchases, and one upgrades directly. Each takes the same token and vipId. Each request runs
 * through its own Launcher, and a success is written to that request's own LD holder. The observer
 * that init registers on that holder calls the matching view method. Every failure, whichever
 * request it came from, calls the same view.fail().
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.VipDetailBean;
import com.elriren.buyernote.mvvm.ui.util.alipay.WXPayBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

public class BuyVipActivityViewModel extends BaseViewModel<PersonalContract.BuyVipActivityView, PersonalContract.PersonalModel> implements
    PersonalContract.BuyVipActivityViewModel {

    /**
     * buyLD and buyPayLD hold the same Bean<String> type but are kept separate, so a buyVIP result
     * reaches buyVIPResult and a buyVIPPay result reaches buyVIPPayResult.
     */
    private LD<Bean<String>>buyLD;
    private LD<Bean<String>>buyPayLD;
    /**
     * Holds the WXPayBean that buyVIPWX returns, which the view receives in buyVIPWXResult.
     */
    private LD<Bean<WXPayBean>>buyWXLD;
    private LD<Bean<VipDetailBean>>vipDetailLD;
    private LD<Bean<String>>directUpgradeLD;
    @Override
    protected BaseModel init() {
        // All five holders are created before any observer is attached. Every request method
        // writes to one of them, so init must run first.
        vipDetailLD=new LD<>();
        buyLD=new LD<>();
        buyWXLD=new LD<>();
        buyPayLD=new LD<>();
        directUpgradeLD=new LD<>();
        // Each observer below connects exactly one holder to one view method. Adding a request
        // means adding a field, creating it here and observing it here.
        vipDetailLD.observe(owner, new Observer<Bean<VipDetailBean>>() {
            @Override
            public void onChanged(@Nullable Bean<VipDetailBean> bean) {
                view.vipDetailResult(bean);
            }
        });
        buyLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> bean) {
                view.buyVIPResult(bean);
            }
        });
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
        directUpgradeLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> bean) {
                view.directUpgradeResult(bean);
            }
        });
        return new PersonalModel();
    }

    @Override
    public void queryVipDetail(String token, String vipId) {
        // The details result goes to vipDetailLD and then to vipDetailResult.
        new Launcher<Bean<VipDetailBean>>()
                .start(model.queryVipDetail(token, vipId), new
                        Launcher.Receiver<Bean<VipDetailBean>>() {
                            @Override
                            public void onSuccess(Bean<VipDetailBean> userOrderDetails) {
                                vipDetailLD.setData(userOrderDetails);
                            }

                            @Override
                            public void onFail() {
                                view.fail();
                            }
                        });
    }

    @Override
    public void buyVIP(String token, String vipId) {
        // The plain purchase writes to buyLD, which leads to buyVIPResult.
        new Launcher<Bean<String>>()
                .start(model.buyVIP(token, vipId), new
                        Launcher.Receiver<Bean<String>>() {
                            @Override
                            public void onSuccess(Bean<String> str) {
                                buyLD.setData(str);
                            }

                            @Override
                            public void onFail() {
                                view.fail();
                            }
                        });
    }

    @Override
    public void buyVIPPay(String token, String vipId) {
        // Same arguments as buyVIP, but the result goes to buyPayLD and then to buyVIPPayResult.
        new Launcher<Bean<String>>()
                .start(model.buyVIPPay(token, vipId), new
                        Launcher.Receiver<Bean<String>>() {
                            @Override
                            public void onSuccess(Bean<String> str) {
                                buyPayLD.setData(str);
                            }

                            @Override
                            public void onFail() {
                                view.fail();
                            }
                        });
    }

    @Override
    public void buyVIPWX(String token, String vipId) {
        // Unlike the other purchases, this result is a WXPayBean, routed through buyWXLD to
        // buyVIPWXResult.
        new Launcher<Bean<WXPayBean>>()
                .start(model.buyVIPWX(token, vipId), new
                        Launcher.Receiver<Bean<WXPayBean>>() {
                            @Override
                            public void onSuccess(Bean<WXPayBean> str) {
                                buyWXLD.setData(str);
                            }

                            @Override
                            public void onFail() {
                                view.fail();
                            }
                        });
    }

    @Override
    public void directUpgrade(String token, String vipId) {
        // The result goes through directUpgradeLD to directUpgradeResult.
        new Launcher<Bean<String>>()
                .start(model.directUpgrade(token, vipId), new
                        Launcher.Receiver<Bean<String>>() {
                            @Override
                            public void onSuccess(Bean<String> str) {
                                directUpgradeLD.setData(str);
                            }

                            @Override
                            public void onFail() {
                                // A failure here calls the same view.fail() as the other four
                                // requests, so the view gets no sign of which request failed.
                                view.fail();
                            }
                        });
    }
}
