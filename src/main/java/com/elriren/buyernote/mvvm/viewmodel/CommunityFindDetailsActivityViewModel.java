/*
 * Backs a content detail screen with six separate requests: details, paged comments, give, posting
 * a comment, adding a collect and cancelling a collect. init creates one LD per request and
 * registers an observer for owner on each. Each observer forwards to its own view callback, so
 * results never share a channel. init returns a new CommunityModel. Every request method starts a
 * Launcher against the model, stores a success in its own LD and sends any failure to the shared
 * view.fail. The view therefore cannot tell which request failed. All six holders are null until
 * init runs.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.CommunityContract;
import com.elriren.buyernote.mvvm.model.data.CommunityModel;
import com.elriren.buyernote.mvvm.model.entity.CommunityDetailsCommentBean;
import com.elriren.buyernote.mvvm.model.entity.FindDetailsBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

import java.util.List;

public class CommunityFindDetailsActivityViewModel extends BaseViewModel<CommunityContract.CommunityFindDetailsActivityView, CommunityContract.CommunityModel> implements CommunityContract.CommunityFindDetailsActivityViewModel {

    private LD<Bean<FindDetailsBean>> detailsLD;

    @Override
    protected BaseModel init() {
        detailsLD = new LD<>();
        detailsLD.observe(owner, new Observer<Bean<FindDetailsBean>>() {
            @Override
            public void onChanged(@Nullable Bean<FindDetailsBean> bean) {
                view.detailsResult(bean);
            }
        });
        // commentLD carries the paged comment list, while commentUserLD below carries the single
        // comment just posted; the two go to different view callbacks.
        commentLD = new LD<>();
        commentLD.observe(owner, new Observer<Bean<List<CommunityDetailsCommentBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<CommunityDetailsCommentBean>> listBean) {
                view.commentResult(listBean);
            }
        });
        giveLD = new LD<>();
        giveLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> bean) {
                view.giveResult(bean);
            }
        });
        commentUserLD = new LD<>();
        commentUserLD.observe(owner, new Observer<Bean<CommunityDetailsCommentBean>>() {
            @Override
            public void onChanged(@Nullable Bean<CommunityDetailsCommentBean> bean) {
                view.commentUserResult(bean);
            }
        });
        // Both collect holders are created before either observer is attached. addCollectResult
        // and cancelCollectResult stay separate even though both carry a Bean of String.
        addCollectLD = new LD<>();
        cancelCollectLD = new LD<>();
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
        return new CommunityModel();
    }

    @Override
    public void queryDetails(String token, String userId) {
        new Launcher<FindDetailsBean>()
                .start(model.communityDetails(token, userId), new Launcher.Receiver<Bean<FindDetailsBean>>() {
                    @Override
                    public void onSuccess(Bean<FindDetailsBean> bean) {
                        detailsLD.setData(bean);
                    }

                    @Override
                    public void onFail() {
                        view.fail();
                    }
                });
    }

    private LD<Bean<List<CommunityDetailsCommentBean>>> commentLD;

    @Override
    public void queryDetailsComment(String token, String userId, int page, int pageSize) {
        // page and pageSize pass through unchanged. Each page arrives at commentResult on its own,
        // and no list is accumulated here.
        new Launcher<List<CommunityDetailsCommentBean>>()
                .start(model.communityDetailsComment(token, userId, page, pageSize), new Launcher.Receiver<Bean<List<CommunityDetailsCommentBean>>>() {
                    @Override
                    public void onSuccess(Bean<List<CommunityDetailsCommentBean>> listBean) {
                        commentLD.setData(listBean);
                    }

                    @Override
                    public void onFail() {
                        view.fail();
                    }
                });
    }

    private LD<Bean<String>> giveLD;

    @Override
    public void give(String token, String targetId, int rank) {
        // rank goes to the model's give request as given, with no range check. The String result
        // is routed through giveLD to giveResult.
        new Launcher<String>()
                .start(model.give(token, targetId, rank), new Launcher.Receiver<Bean<String>>() {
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

    private LD<Bean<CommunityDetailsCommentBean>> commentUserLD;

    @Override
    public void comment(String token, String contentId, String userId, String content) {
        // This uses the same communityComment request as the comment screen's view model. Here the
        // result goes to commentUserLD, so the view can add the new comment apart from the paged
        // list.
        new Launcher<CommunityDetailsCommentBean>()
                .start(model.communityComment(token, contentId, userId, content), new Launcher.Receiver<Bean<CommunityDetailsCommentBean>>() {
                    @Override
                    public void onSuccess(Bean<CommunityDetailsCommentBean> bean) {
                        commentUserLD.setData(bean);
                    }

                    @Override
                    public void onFail() {
                        view.fail();
                    }
                });
    }

    private LD<Bean<String>> addCollectLD;
    private LD<Bean<String>> cancelCollectLD;

    @Override
    public void addCollect(String token, String contentId, String goodsId, String name, String URL, String isCollect) {
        // All six arguments go to addCollect unchanged, with isCollect passed as a String.
        new Launcher<String>()
                .start(model.addCollect(token, contentId, goodsId, name, URL, isCollect), new Launcher.Receiver<Bean<String>>() {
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
    public void cancelCollect(String collectId, String userId, String isCollect) {
        // Unlike the other requests here, cancelCollect sends no token. It passes collectId,
        // userId and isCollect, and the result reaches cancelCollectResult through
        // cancelCollectLD.
        new Launcher<String>()
                .start(model.cancelCollect(collectId, userId, isCollect), new Launcher.Receiver<Bean<String>>() {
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
}
