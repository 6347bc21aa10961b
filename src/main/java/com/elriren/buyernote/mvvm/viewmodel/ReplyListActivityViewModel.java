/*
 * Loads pages of replies to a goods evaluation and posts new replies, relaying each result to the
 * reply-list view. init creates two LD holders, one per request, and observes each for owner so
 * that it forwards to its own view method. It then supplies a HomePageModel as the model. The list
 * query and the add request run independently: each success writes only its own LD, and either
 * failure goes straight to view.fail without touching an LD.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.HomePageContract;
import com.elriren.buyernote.mvvm.model.data.HomePageModel;
import com.elriren.buyernote.mvvm.model.entity.ReplyBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

import java.util.List;

public class ReplyListActivityViewModel extends BaseViewModel<HomePageContract.ReplyListActivityView, HomePageContract.HomePageModel> implements HomePageContract.ReplyListActivityViewModel{
    /**
     * Carries each page of replies from queryGoodsEvaluateReplyList to
     * view.goodsEvaluateReplyListResult.
     */
    private LD<Bean<List<ReplyBean>>> replyLD;
    /**
     * Carries the single reply returned by goodsEvaluateReplyAdd to the view method of the same
     * name.
     */
    private LD<Bean<ReplyBean>> addReplyLD;
    @Override
    protected BaseModel init() {
        replyLD = new LD<>();
        // The observer is attached right after creation, so any value set later by the query
        // reaches the view through this callback.
        replyLD.observe(owner,new Observer<Bean<List<ReplyBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<ReplyBean>> listBean) {
                view.goodsEvaluateReplyListResult(listBean);
            }
        });
        addReplyLD = new LD<>();
        addReplyLD.observe(owner, new Observer<Bean<ReplyBean>>() {
            @Override
            public void onChanged(@Nullable Bean<ReplyBean> replyBeanBean) {
                view.goodsEvaluateReplyAdd(replyBeanBean);
            }
        });
        return new HomePageModel();
    }

    @Override
    public void queryGoodsEvaluateReplyList(String token, String evaluateId, int page, int pageSize) {
        new Launcher<Bean<List<ReplyBean>>>().start(model.goodsEvaluateReplyList(token,evaluateId,page,pageSize), new Launcher.Receiver<Bean<List<ReplyBean>>>() {
            @Override
            public void onSuccess(Bean<List<ReplyBean>> listBean) {
                replyLD.setData(listBean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }

    @Override
    public void goodsEvaluateReplyAdd(String token, String content, String evaluateId, String replyId) {
        new Launcher<Bean<ReplyBean>>().start(model.goodsEvaluateReplyAdd(token, content, evaluateId, replyId), new Launcher.Receiver<Bean<ReplyBean>>() {
            @Override
            public void onSuccess(Bean<ReplyBean> replyBeanBean) {
                addReplyLD.setData(replyBeanBean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }
}
