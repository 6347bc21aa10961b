/*
 * Loads a paged list of community messages for the view. init creates msgLD, observes it for owner
 * so each value is passed to view.msgListResult, and returns a new CommunityModel. queryMsgList
 * sends token, page and pageSize to the model's msgCommunityList request. A successful page is
 * stored in msgLD; a failure goes to view.fail.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.CommunityContract;
import com.elriren.buyernote.mvvm.model.data.CommunityModel;
import com.elriren.buyernote.mvvm.model.entity.CommunityMsgBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

import java.util.List;

public class CommunityMsgActivityViewModel extends BaseViewModel<CommunityContract.CommunityMsgActivityView, CommunityContract.CommunityModel> implements CommunityContract.CommunityMsgActivityViewModel {

    private LD<Bean<List<CommunityMsgBean>>> msgLD;

    @Override
    protected BaseModel init() {
        msgLD = new LD<>();
        // This observer is the only path from a successful request to the view, so msgListResult
        // fires once for each setData call.
        msgLD.observe(owner, new Observer<Bean<List<CommunityMsgBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<CommunityMsgBean>> listBean) {
                view.msgListResult(listBean);
            }
        });
        return new CommunityModel();
    }

    @Override
    public void queryMsgList(String token, int page, int pageSize) {
        new Launcher<List<CommunityMsgBean>>()
                .start(model.msgCommunityList(token, page, pageSize), new Launcher.Receiver<Bean<List<CommunityMsgBean>>>() {
                    @Override
                    public void onSuccess(Bean<List<CommunityMsgBean>> listBean) {
                        // The delivered page replaces the held value. No page counter is kept
                        // here, so paging state belongs to the caller.
                        msgLD.setData(listBean);
                    }

                    @Override
                    public void onFail() {
                        // The view shows the toast, ends its indicator and steps its page back;
                        // msgLD is left unchanged.
                        view.fail();
                    }
                });
    }
}
