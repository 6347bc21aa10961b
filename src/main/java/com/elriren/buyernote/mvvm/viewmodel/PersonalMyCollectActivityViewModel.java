/*
 * Loads the user's collected items, either page by page or filtered by a keyword, for the
 * collection screen. Results from collectList flow through beanLD to view.collectListResult, and
 * results from searchCollectList flow through searchLD to view.searchCollectListResult, so paged
 * and searched lists reach separate view methods. Both methods run a model call through a Launcher
 * and report any failure through the shared view.fail. init creates the two channels and must run
 * before either query.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.CollectBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

import java.util.List;

public class PersonalMyCollectActivityViewModel extends BaseViewModel<PersonalContract.PersonalMyCollectActivityView, PersonalContract.PersonalModel> implements PersonalContract.PersonalMyCollectActivityViewModel {

    private LD<Bean<List<CollectBean>>> beanLD;
    /**
     * Kept separate from beanLD so a search reply is never delivered as a paging reply.
     */
    private LD<Bean<List<CollectBean>>> searchLD;

    @Override
    protected BaseModel init() {
        beanLD = new LD<>();
        beanLD.observe(owner, new Observer<Bean<List<CollectBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<CollectBean>> listBean) {
                view.collectListResult(listBean);
            }
        });
        searchLD = new LD<>();
        searchLD.observe(owner, new Observer<Bean<List<CollectBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<CollectBean>> stringBean) {
                // The parameter holds a Bean wrapping a list of CollectBean, may be null, and is
                // passed on unchecked.
                view.searchCollectListResult(stringBean);
            }
        });
        return new PersonalModel();
    }

    @Override
    public void collectList(String token, int page, int pageSize) {
        // page and pageSize are forwarded unchanged, so any page numbering rule is left to the
        // model.
        new Launcher<Bean<List<CollectBean>>>().start(model.collectList(token, page, pageSize), new Launcher.Receiver<Bean<List<CollectBean>>>() {
            @Override
            public void onSuccess(Bean<List<CollectBean>> object) {
                beanLD.setData(object);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }

    @Override
    public void searchCollectList(String token, String keyword) {
        new Launcher<Bean<List<CollectBean>>>().start(model.searchCollectList(token, keyword), new Launcher.Receiver<Bean<List<CollectBean>>>() {
            @Override
            public void onSuccess(Bean<List<CollectBean>> object) {
                searchLD.setData(object);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }
}
