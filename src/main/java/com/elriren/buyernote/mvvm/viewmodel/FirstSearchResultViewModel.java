/*
 * Runs the home-page search for the search result screen through HomePageModel. init creates
 * searchLD, registers an observer that passes each delivered Bean to view.searchResult, and
 * returns a new HomePageModel. search hands its five arguments to model.fristSearch through a
 * Launcher, setting searchLD on success and calling view.fail() on failure.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.HomePageContract;
import com.elriren.buyernote.mvvm.model.data.HomePageModel;
import com.elriren.buyernote.mvvm.model.entity.FirstSearchResultBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

import java.util.List;

public class FirstSearchResultViewModel extends BaseViewModel<HomePageContract.FirstSearchResultView, HomePageContract.HomePageModel> implements HomePageContract.FirstSearchResultViewModel {

    private LD<Bean<List<FirstSearchResultBean>>> searchLD;        //首页搜索

    @Override
    protected BaseModel init() {

        searchLD = new LD<>();
        searchLD.observe(owner, new Observer<Bean<List<FirstSearchResultBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<FirstSearchResultBean>> bean) {
                view.searchResult(bean);
            }
        });
        return new HomePageModel();
    }

    /**
     * No argument is checked here: token, searchText, page, pageSize and sort go to the model as
     * given. Results for every page arrive through the same searchResult callback.
     */
    @Override
    public void search(String token, String searchText, int page, int pageSize, String sort) {
        new Launcher<Bean<List<FirstSearchResultBean>>>()
                .start(model.fristSearch(token, searchText, page, pageSize, sort), new Launcher.Receiver<Bean<List<FirstSearchResultBean>>>() {
                    @Override
                    public void onSuccess(Bean<List<FirstSearchResultBean>> bean) {
                        searchLD.setData(bean);
                    }

                    @Override
                    public void onFail() {
                        view.fail();
                    }
                });
    }
}
