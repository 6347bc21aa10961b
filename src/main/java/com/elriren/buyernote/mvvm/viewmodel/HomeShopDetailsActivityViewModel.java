/*
 * Bridges a goods details screen to the model: each public request method starts one model call
 * through a new Launcher, hands a successful result to setData on the field kept for that request,
 * and sends any failure straight to view.fail(). init must run before any request method, because
 * it creates all seven fields and registers on owner one Observer per field, whose onChanged calls
 * the matching view method. Each request has its own field, so the view learns which call
 * succeeded from which result method it receives, while every failure arrives through the same
 * argument-less fail().
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.mvvm.contract.HomePageContract;
import com.elriren.buyernote.mvvm.model.data.HomePageModel;
import com.elriren.buyernote.mvvm.model.entity.EvaluateBean;
import com.elriren.buyernote.mvvm.model.entity.GoodsDetailsBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

import java.util.List;

public class HomeShopDetailsActivityViewModel extends BaseViewModel<HomePageContract.HomeShopDetailsActivityView, HomePageContract.HomePageModel> implements HomePageContract.HomeShopDetailsActivityViewModel {
    /**
     * Each field is paired with exactly one request method and one view callback; reusing a field
     * for another request would send its result to the wrong view method.
     */
    private LD<Bean<GoodsDetailsBean>> beanLD;
    private LD<Bean<String>> giveLD;
    private LD<Bean<String>> addGoodsCartLD;
    private LD<Bean<List<EvaluateBean>>> evaluateLD;
    private LD<Bean<String>> addCollectLD;
    private LD<Bean<String>> cancelCollectLD;
    private LD<Bean<String>> followLD;


    @Override
    protected BaseModel init() {
        beanLD = new LD();
        giveLD = new LD();
        addGoodsCartLD = new LD();
        evaluateLD = new LD();
        // The Observer is bound to owner, and the value it gets is marked @Nullable and passed on
        // unchecked, so view.goodsDatailsResult must cope with null.
        beanLD.observe(owner, new Observer<Bean<GoodsDetailsBean>>() {
            @Override
            public void onChanged(@Nullable Bean<GoodsDetailsBean> bean) {
                view.goodsDatailsResult(bean);
            }
        });
        giveLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> bean) {
                view.giveResult(bean);
            }
        });
        addGoodsCartLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> bean) {
                view.addGoodsCartResult(bean);
            }
        });
        evaluateLD.observe(owner, new Observer<Bean<List<EvaluateBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<EvaluateBean>> bean) {
                view.goodsEvaluateListResult(bean);
            }
        });

        // addCollectLD and cancelCollectLD are created after the first four observers but still
        // inside init, so they are in place once init returns.
        addCollectLD = new LD();
        cancelCollectLD = new LD();
        addCollectLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> bean) {
                view.addCollectResult(bean);
            }
        });
        cancelCollectLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> bean) {
                view.cancelCollectResult(bean);
            }
        });

        followLD = new LD();
        followLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> bean) {
                view.followFriend(bean);
            }
        });

        return new HomePageModel();
    }

    @Override
    public void queryGoodsDetails(String goodsId, String token) {
        // The arguments go to model.details in the order goodsId, token; queryGoodsEvaluateList
        // below puts token first, so the two must not be swapped when editing either call.
        new Launcher<Bean<GoodsDetailsBean>>().start(model.details(goodsId,token), new Launcher.Receiver<Bean<GoodsDetailsBean>>() {
            @Override
            public void onSuccess(Bean<GoodsDetailsBean> bean) {
                beanLD.setData(bean);
            }

            @Override
            public void onFail() {
                // onFail carries no error, so the view cannot tell from this call which request
                // failed or why.
                view.fail();
            }
        });
    }

    @Override
    public void queryGoodsEvaluateList(String token, String goodsId, int pageNumber, int pageSize) {
        new Launcher<Bean<List<EvaluateBean>>>().start(model.goodsEvaluateList(token,goodsId,pageNumber,pageSize), new Launcher.Receiver<Bean<List<EvaluateBean>>>() {
            @Override
            public void onSuccess(Bean<List<EvaluateBean>> bean) {
                evaluateLD.setData(bean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }

    @Override
    public void addGoodsCart(String token, int num, String goodsId, String sizeId, String originPrice) {
        new Launcher<Bean<String>>().start(model.addGoodsCart(token,num,goodsId,sizeId,originPrice), new Launcher.Receiver<Bean<String>>() {
            @Override
            public void onSuccess(Bean<String> bean) {
                addGoodsCartLD.setData(bean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }

    @Override
    public void give(String bearingUser, int orderType) {
        // Unlike the other requests here, give takes no token parameter and reads
        // UserConstant.user_token at call time, so it uses whatever value that field holds when
        // give is invoked.
        new Launcher<Bean<String>>().start(model.give(UserConstant.user_token, bearingUser,orderType), new Launcher.Receiver<Bean<String>>() {
            @Override
            public void onSuccess(Bean<String> bean) {
                giveLD.setData(bean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }

    @Override
    public void addCollect(String token, String goodsTitle, String goodsFirstImg, String userId, String goodsTopPrice,String goodsBottomPrice) {
        // The collect request identifies the item by title, first image and the two price strings
        // plus userId, with no goodsId; cancelCollect below does send goodsId.
        new Launcher<Bean<String>>().start(model.addCollect(token, goodsTitle, goodsFirstImg, userId, goodsTopPrice,goodsBottomPrice), new Launcher.Receiver<Bean<String>>() {
            @Override
            public void onSuccess(Bean<String> bean) {
                addCollectLD.setData(bean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }

    @Override
    public void cancelCollect(String token, String goodsId, String userId) {
        // goodsId and userId are both sent, and this method does not check them against each
        // other.
        new Launcher<Bean<String>>().start(model.cancelCollect(token, goodsId, userId), new Launcher.Receiver<Bean<String>>() {
            @Override
            public void onSuccess(Bean<String> bean) {
                cancelCollectLD.setData(bean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }

    @Override
    public void followFriend(String followUserId, String userIdentityId, String token, String type) {
        // The four strings, type included, are forwarded untouched in this order, and a success
        // reaches the view through its own method named followFriend.
        new Launcher<Bean<String>>().start(model.followFriend(followUserId, userIdentityId, token,type), new Launcher.Receiver<Bean<String>>() {
            @Override
            public void onSuccess(Bean<String> bean) {
                followLD.setData(bean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }
}
