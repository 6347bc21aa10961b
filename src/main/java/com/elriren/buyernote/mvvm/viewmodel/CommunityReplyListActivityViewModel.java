/*
 * Backs a reply list screen with two independent request paths that share one failure callback.
 * queryReply fetches one page of replies to a comment and publishes it through replyLD to
 * view.replyResult. addReply posts a new reply and publishes the created reply through addReplyLD
 * to view.addReplyResult. Both holders and their observers are created in init, which must
 * therefore run before either request.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.CommunityContract;
import com.elriren.buyernote.mvvm.model.data.CommunityModel;
import com.elriren.buyernote.mvvm.model.entity.ReplyBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

import java.util.List;

public class CommunityReplyListActivityViewModel extends BaseViewModel<CommunityContract.CommunityReplyListActivityView,CommunityContract.CommunityModel>
        implements CommunityContract.CommunityReplyListActivityViewModel{
    @Override
    protected BaseModel init() {
        replyLD = new LD<>();
        addReplyLD = new LD<>();
        // Both observers are bound to the same owner and only forward the received value, which
        // may be null, to the matching view method.
        replyLD.observe(owner,new Observer<Bean<List<ReplyBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<ReplyBean>> replyBeans) {
                view.replyResult(replyBeans);
            }
        });
        addReplyLD.observe(owner,new Observer<Bean<ReplyBean>>() {
            @Override
            public void onChanged(@Nullable Bean<ReplyBean> replyBean) {
                view.addReplyResult(replyBean);
            }
        });
        return new CommunityModel();
    }
    private LD<Bean<List<ReplyBean>>> replyLD;
    private LD<Bean<ReplyBean>> addReplyLD;

    @Override
    public void queryReply(String usrToken, String commentId, int page, int pageSize) {
        // page and pageSize are passed through untouched, so any paging arithmetic or bounds
        // checking happens outside this class.
        new Launcher<Bean<List<ReplyBean>>>().start(model.communityCommentReply(usrToken,commentId,page,pageSize), new Launcher.Receiver<Bean<List<ReplyBean>>>() {
            @Override
            public void onSuccess(Bean<List<ReplyBean>> replyBeans) {
                replyLD.setData(replyBeans);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }

    @Override
    public void addReply(String usrToken, String commentedId, String content, String commentId) {
        // commentedId and commentId are handed to the model in the same order they arrive, so
        // callers must not swap them.
        new Launcher<Bean<ReplyBean>>().start(model.addCommentReply(usrToken,commentedId,content,commentId), new Launcher.Receiver<Bean<ReplyBean>>() {
            @Override
            public void onSuccess(Bean<ReplyBean> replyBean) {
                // Only addReplyLD changes here; replyLD is not reloaded, so refreshing the visible
                // list after a new reply is up to the view.
                addReplyLD.setData(replyBean);
            }

            @Override
            public void onFail() {
                // The same view.fail serves both requests, so the view cannot tell from this call
                // which one failed.
                view.fail();
            }
        });
    }
}
