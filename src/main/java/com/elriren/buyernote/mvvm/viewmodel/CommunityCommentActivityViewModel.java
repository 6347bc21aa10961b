/*
 * Posts a single comment and reports the outcome to the view. init creates commentLD and observes
 * it for owner so each value is passed to view.commentResult. It then returns a new
 * CommunityModel. comment forwards token, contentId, accept_userId and content to the model's
 * communityComment request. On success the returned comment Bean is stored in commentLD; on
 * failure view.fail is called.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.CommunityContract;
import com.elriren.buyernote.mvvm.model.data.CommunityModel;
import com.elriren.buyernote.mvvm.model.entity.CommunityDetailsCommentBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

public class CommunityCommentActivityViewModel extends BaseViewModel<CommunityContract.CommunityCommentActivityView, CommunityContract.CommunityModel> implements CommunityContract.CommunityCommentActivityViewModel {

    private LD<Bean<CommunityDetailsCommentBean>> commentLD;

    @Override
    protected BaseModel init() {
        commentLD = new LD<>();
        // The view is reached only through this observer, so commentResult runs on the owner's
        // terms rather than directly from the network callback.
        commentLD.observe(owner, new Observer<Bean<CommunityDetailsCommentBean>>() {
            @Override
            public void onChanged(@Nullable Bean<CommunityDetailsCommentBean> bean) {
                view.commentResult(bean);
            }
        });
        return new CommunityModel();
    }

    @Override
    public void comment(String token, String contentId, String accept_userId, String content) {
        // The four arguments go to communityComment in the same order, with no checks here.
        new Launcher<CommunityDetailsCommentBean>()
                .start(model.communityComment(token, contentId, accept_userId, content), new Launcher.Receiver<Bean<CommunityDetailsCommentBean>>() {
                    @Override
                    public void onSuccess(Bean<CommunityDetailsCommentBean> bean) {
                        commentLD.setData(bean);
                    }

                    @Override
                    public void onFail() {
                        view.fail();
                    }
                });
    }
}
