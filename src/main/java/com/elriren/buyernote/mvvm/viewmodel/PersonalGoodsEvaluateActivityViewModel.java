/*
 * Submits two kinds of evaluation. One is an order evaluation with logistics, seller and goods
 * scores, content, a type and images; the other is a goods evaluation keyed by goodsNumber. Each
 * submission starts a Launcher on its model call and stores a success in its own LD holder. The
 * observers from init pass these results to evaluateResult or goodsEvaluateResult, and a failure
 * of either submission calls view.fail(). init creates both holders, so it must run before any
 * submission.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.EvaluateBean;
import com.elriren.buyernote.mvvm.model.entity.OrderEvalualeBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

/**
 * @function 商品评价页面 ViewModel
 */
public class PersonalGoodsEvaluateActivityViewModel extends BaseViewModel<PersonalContract.PersonalGoodsEvaluateActivityView, PersonalContract.PersonalModel> implements PersonalContract.PersonalGoodsEvaluateActivityViewModel {
    /**
     * Holds the order-evaluation result from model.orderEvaluale; its observer calls
     * evaluateResult.
     */
    private LD<Bean<OrderEvalualeBean>> beanLD;
    /**
     * Holds the goods-evaluation result; its observer calls goodsEvaluateResult.
     */
    private LD<Bean<EvaluateBean>> evaluateBeanLD;

    @Override
    protected BaseModel init() {
        beanLD = new LD<>();
        evaluateBeanLD = new LD<>();
        beanLD.observe(owner, new Observer<Bean<OrderEvalualeBean>>() {
            @Override
            public void onChanged(@Nullable Bean<OrderEvalualeBean> orderEvalualeBeanBean) {
                // The value is marked @Nullable and reaches the view unchecked.
                view.evaluateResult(orderEvalualeBeanBean);
            }
        });
        evaluateBeanLD.observe(owner, new Observer<Bean<EvaluateBean>>() {
            @Override
            public void onChanged(@Nullable Bean<EvaluateBean> evaluateBeanBean) {
                view.goodsEvaluateResult(evaluateBeanBean);
            }
        });
        return new PersonalModel();
    }

    @Override
    public void evaluate(String token, String content, String logisticsScores,
                         String sellerScores, String goodsScores, String type,String images) {
        // All seven values, scores included, are Strings and are passed in the order received.
        // images travels as a single String.
        new Launcher<Bean<OrderEvalualeBean>>().start(model.orderEvaluale(token,content,logisticsScores,sellerScores
                ,goodsScores,type,images), new Launcher.Receiver<Bean<OrderEvalualeBean>>() {
            @Override
            public void onSuccess(Bean<OrderEvalualeBean> orderEvalualeBeanBean) {
                beanLD.setData(orderEvalualeBeanBean);
            }
            @Override
            public void onFail() {
                view.fail();
            }
        });
    }

    @Override
    public void goodsEvaluate(String token, String sellerScores, String goodsNumber, String goodsScores, String content) {
        // The parameter order differs from evaluate: sellerScores comes before goodsNumber and
        // goodsScores, content is last, and there is no logistics score.
        new Launcher<Bean<EvaluateBean>>().start(model.goodsEvaluate(token,sellerScores,goodsNumber,goodsScores,content), new Launcher.Receiver<Bean<EvaluateBean>>() {
            @Override
            public void onSuccess(Bean<EvaluateBean> evaluateBeanBean) {
                evaluateBeanLD.setData(evaluateBeanBean);
            }
            @Override
            public void onFail() {
                // Shares the argument-less view.fail() with evaluate, so the view cannot tell
                // which submission failed.
                view.fail();
            }
        });

    }



}
