/*
 * Loads pages of group send records and deletes a record batch, passing each model result back to
 * the view. init creates both LD holders and registers an observer on each: query results go to
 * view.recordResult and delete results go to view.deleteGroupSendRecordResult. It then returns a
 * new PersonalModel. Each request hands its model call to a new Launcher. A success is stored with
 * setData and reaches the view through the matching observer, while a failure skips the holders
 * and calls view.fail() directly.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.SendRecordBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

import java.util.List;

public class BulkSendRecordActivityViewModel extends BaseViewModel<PersonalContract.BulkSendRecordActivityView, PersonalContract.PersonalModel> implements PersonalContract.BulkSendRecordActivityViewModel {
    private LD<Bean<List<SendRecordBean>>> queryLD;
    private LD<Bean<String>> deleteLD;

    @Override
    protected BaseModel init() {
        queryLD = new LD<>();
        deleteLD = new LD<>();
        // owner is read here at registration, but view is read only when a value arrives. Both LD
        // fields stay null until init runs, so a request made before init would throw a
        // NullPointerException at setData.
        queryLD.observe(owner, new Observer<Bean<List<SendRecordBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<SendRecordBean>> listBean) {
                view.recordResult(listBean);
            }
        });
        deleteLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> stringBean) {
                view.deleteGroupSendRecordResult(stringBean);
            }
        });
        return new PersonalModel();
    }

    @Override
    public void queryGroupSendRecord(String token, int pageIndex, int pageSize) {
        // Both requests share view.fail(), so when a call fails the view cannot tell a failed page
        // load from a failed delete.
        new Launcher<Bean<List<SendRecordBean>>>()
                .start(model.groupSendRecord(token,pageIndex,pageSize), new Launcher.Receiver<Bean<List<SendRecordBean>>>() {
            @Override
            public void onSuccess(Bean<List<SendRecordBean>> listBean) {
                queryLD.setData(listBean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }

    @Override
    public void deleteGroupSendRecord(String token, String batchId) {
        new Launcher<Bean<String>>()
                .start(model.deleteGroupSendRecord(token,batchId), new Launcher.Receiver<Bean<String>>() {
            @Override
            public void onSuccess(Bean<String> stringBean) {
                deleteLD.setData(stringBean);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }
}
