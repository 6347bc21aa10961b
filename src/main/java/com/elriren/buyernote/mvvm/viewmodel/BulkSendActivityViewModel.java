/*
 * Drives the bulk message screen with two flows, loading a page of the user's fans to pick
 * recipients from and sending one message to many users. init creates and observes fansLD, which
 * feeds view.allFollowResult, and groupSendLD, which feeds view.groupSendResult. Both requests
 * report errors through the same view.fail. Both LDs are null until init has run, so neither query
 * may be made before it.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.FansBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

import java.util.List;

/**
 *
 *  群发消息的通信
 */

public class BulkSendActivityViewModel extends BaseViewModel<PersonalContract.BulkSendActivityView, PersonalContract.PersonalModel> implements PersonalContract.BulkSendActivityViewModel {
    @Override
    protected BaseModel init() {
        fansLD = new LD<>();
        fansLD.observe(owner, new Observer<Bean<List<FansBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<FansBean>> bean) {
                view.allFollowResult(bean);
            }
        });
        groupSendLD = new LD<>();
        groupSendLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> bean) {
                view.groupSendResult(bean);
            }
        });
        return new PersonalModel();
    }

    private LD<Bean<List<FansBean>>>         fansLD;

    /**
     * 我的粉丝列表
     *
     * @param token
     * @param page
     * @param pageSize
     */
    @Override
    public void queryAllFollow(String token, int page, int pageSize) {
        // The fan page comes from model.personalfollow; page and pageSize pass through unchanged,
        // so combining pages is the view's job.
        new Launcher<Bean<List<FansBean>>>()
                .start(model.personalfollow(token, page, pageSize), new Launcher.Receiver<Bean<List<FansBean>>>() {
                    @Override
                    public void onSuccess(Bean<List<FansBean>> data) {
                        fansLD.setData(data);
                    }

                    @Override
                    public void onFail() {
                        view.fail();
                    }
                });
    }

    private LD<Bean<String>> groupSendLD;

    /**
     * 群发消息
     *
     * @param userIds
     * @param type
     * @param datas
     */
    @Override
    public void groupSend(String token,String userIds, String type, String datas) {
        // userIds, type and datas are plain strings passed through untouched, so any joining of
        // several ids or encoding of the message must be done before this call.
        new Launcher<Bean<String>>()
                .start(model.groupSend(token, userIds, type, datas), new Launcher.Receiver<Bean<String>>() {
                    @Override
                    public void onSuccess(Bean<String> data) {
                        // Only a successful send is stored; a failed send sets no value, so
                        // groupSendResult is not called for it.
                        groupSendLD.setData(data);
                    }

                    @Override
                    public void onFail() {
                        view.fail();
                    }
                });
    }
}
