/*
 * Sends the goods-evaluation requests for a comment list screen and hands their results to the
 * view through two LD holders. init creates both holders and registers an observer on each for
 * owner. Each observer forwards the delivered Bean to its own view callback. init then returns a
 * new HomePageModel. queryGoodsEvaluateList calls the inherited model, while goodsEvaluate builds
 * its own PersonalModel. In both, success is pushed into an LD and failure goes straight to
 * view.fail. The holders are null until init runs, so no request may start before it.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.HomePageContract;
import com.elriren.buyernote.mvvm.model.data.HomePageModel;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.EvaluateBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

import java.util.List;

public class CommentListActivityViewModel extends BaseViewModel<HomePageContract.CommentListActivityView, HomePageContract.HomePageModel> implements HomePageContract.CommentListActivityViewModel {

    @Override
    protected BaseModel init() {
        // The holders are created here rather than at declaration, so a success that arrived
        // before init would call setData on a null field.
        evaluateLD = new LD<>();
        evaluateBeanLD = new LD<>();
        evaluateLD.observe(owner, new Observer<Bean<List<EvaluateBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<EvaluateBean>> bean) {
                // The observer does no checking: whatever Bean the holder delivers, a null
                // included, reaches the view unchanged.
                view.goodsEvaluateListResult(bean);
            }
        });
        evaluateBeanLD.observe(owner, new Observer<Bean<EvaluateBean>>() {
            @Override
            public void onChanged(@Nullable Bean<EvaluateBean> bean) {
                view.goodsEvaluateResult(bean);
            }
        });
        return new HomePageModel();
    }

    private LD<Bean<List<EvaluateBean>>> evaluateLD;

    @Override
    public void queryGoodsEvaluateList(String token, String level, int page, int size) {
        // A new Launcher is built on each call. Its Receiver puts the list Bean into evaluateLD,
        // so the view sees the result only through the observer registered in init.
        new Launcher<List<EvaluateBean>>()
                .start(model.goodsEvaluateList(token, level, page, size), new Launcher.Receiver<Bean<List<EvaluateBean>>>() {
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

    private LD<Bean<EvaluateBean>> evaluateBeanLD;

    @Override
    public void goodsEvaluate(String token, String star, String comment, String type, String imgUrl) {
        // Unlike the list query, this request does not go through the model returned by init; a
        // new PersonalModel is created for every call. A success lands in evaluateBeanLD, whose
        // observer calls goodsEvaluateResult.
        new Launcher<EvaluateBean>()
                .start(new PersonalModel().goodsEvaluate(token,star,comment,type,imgUrl), new Launcher.Receiver<Bean<EvaluateBean>>() {

                    @Override
                    public void onSuccess(Bean<EvaluateBean> bean) {
                        evaluateBeanLD.setData(bean);
                    }

                    @Override
                    public void onFail() {
                        view.fail();
                    }
                });
    }
}
