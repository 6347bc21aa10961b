/*
 * Fetches search hint words for the home search screen from HomePageModel. init creates cuewordLD
 * and registers an observer that passes each delivered Bean of strings to view.cuewordResult, then
 * returns a new HomePageModel. cueword starts a Launcher over model.cueword and sets cuewordLD
 * with each successful reply.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.HomePageContract;
import com.elriren.buyernote.mvvm.model.data.HomePageModel;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

import java.util.List;

public class FirstSearchActivityViewModel extends BaseViewModel<HomePageContract.FirstSearchActivityView, HomePageContract.HomePageModel> implements HomePageContract.FirstSearchActivityViewModel {

    /**
     * Holds plain strings, not entity beans; the observer forwards the Bean as it comes, so an
     * empty list reaches cuewordResult as is.
     */
    private LD<Bean<List<String>>> cuewordLD;        //首页搜索提示词
    @Override
    protected BaseModel init() {

        cuewordLD = new LD<>();
        cuewordLD.observe(owner, new Observer<Bean<List<String>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<String>> bean) {
                view.cuewordResult(bean);
            }
        });
        return new HomePageModel();
    }

    /**
     * Token and keyword go to the model as given, with no trimming or empty check here. Any failure
     * is reported only through the shared fail() callback.
     */
    @Override
    public void cueword(String token, String searchText) {
        new Launcher<Bean<List<String>>>()
                .start(model.cueword(token, searchText), new Launcher.Receiver<Bean<List<String>>>() {
                    @Override
                    public void onSuccess(Bean<List<String>> bean) {
                        // No earlier request is cancelled or tagged, so each successful reply is
                        // set here whatever keyword it was asked for.
                        cuewordLD.setData(bean);
                    }

                    @Override
                    public void onFail() {
                        view.fail();
                    }
                });
    }
}
