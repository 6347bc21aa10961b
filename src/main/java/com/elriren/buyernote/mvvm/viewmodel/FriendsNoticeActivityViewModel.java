/*
 * Handles friend notices for the friends notice screen through ChatModel. init creates two LD
 * fields, noticeLD for the notice-count update reply and applyLD for the friend request list, and
 * registers observers that forward them to updateNoticeNumResult and applyFriendResult; it then
 * returns a new ChatModel. Both query methods take only a token and start a Launcher over the
 * matching model call. Each sets its own LD on success and calls the shared view.fail() on
 * failure, so a failure does not say which of the two requests broke.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.ChatContract;
import com.elriren.buyernote.mvvm.model.data.ChatModel;
import com.elriren.buyernote.mvvm.model.entity.ApplyFriendBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

import java.util.List;

public class FriendsNoticeActivityViewModel extends BaseViewModel<ChatContract.FriendsNoticeActivityView, ChatContract.ChatModel> implements ChatContract.FriendsNoticeActivityViewModel {

    /**
     * Holds only the reply's Bean<String>; no count is parsed or kept in this class.
     */
    private LD<Bean<String>> noticeLD;       //更新通知条数
    private LD<Bean<List<ApplyFriendBean>>> applyLD;        //申请添加好友列表

    @Override
    protected BaseModel init() {
        noticeLD = new LD<>();
        noticeLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> bean) {
                view.updateNoticeNumResult(bean);
            }
        });
        applyLD = new LD<>();
        applyLD.observe(owner, new Observer<Bean<List<ApplyFriendBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<ApplyFriendBean>> bean) {
                view.applyFriendResult(bean);
            }
        });
        return new ChatModel();
    }

    @Override
    public void updateNoticeNum(String token) {
        new Launcher<Bean<String>>()
                .start(model.updateNoticeNum(token), new Launcher.Receiver<Bean<String>>() {
                    @Override
                    public void onSuccess(Bean<String> bean) {
                        noticeLD.setData(bean);
                    }

                    @Override
                    public void onFail() {
                        view.fail();
                    }
                });
    }

    /**
     * Independent of updateNoticeNum: the two can be called in either order, because each writes
     * only its own LD.
     */
    @Override
    public void queryApplyFriendList(String token) {
        new Launcher<Bean<List<ApplyFriendBean>>>()
                .start(model.applyFriendList(token), new Launcher.Receiver<Bean<List<ApplyFriendBean>>>() {
                    @Override
                    public void onSuccess(Bean<List<ApplyFriendBean>> bean) {
                        applyLD.setData(bean);
                    }

                    @Override
                    public void onFail() {
                        view.fail();
                    }
                });
    }
}
