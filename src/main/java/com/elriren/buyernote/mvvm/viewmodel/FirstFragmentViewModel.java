/*
 * Loads goods lists for the first fragment from HomePageModel. init creates beanLD and registers
 * an observer that passes each delivered Bean to view.goodsListResult, then returns a new
 * HomePageModel. queryGoodsList starts a Launcher whose success sets beanLD and whose failure
 * calls view.fail(). beanLD is assigned only in init, so init must have run before a reply
 * succeeds, or setData would hit a null field.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.HomePageContract;
import com.elriren.buyernote.mvvm.model.data.HomePageModel;
import com.elriren.buyernote.mvvm.model.entity.GoodsBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

import java.util.List;

public class FirstFragmentViewModel extends BaseViewModel<HomePageContract.FirstFragmentView, HomePageContract.HomePageModel> implements HomePageContract.FirstFragmentViewModel {

    private LD<Bean<List<GoodsBean>>> beanLD;          //商品列表

    @Override
    protected BaseModel init() {

        beanLD = new LD();
        beanLD.observe(owner, new Observer<Bean<List<GoodsBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<GoodsBean>> bean) {
                view.goodsListResult(bean);
            }
        });
        return new HomePageModel();
    }


    /**
     * All six arguments go to the model as given, and no null or empty keyword or category is
     * checked here. A successful reply reaches goodsListResult through beanLD.
     */
    @Override
    public void queryGoodsList(String token, int page, int pageSize, String categoryId, String sort, String orderType) {
        new Launcher<Bean<List<GoodsBean>>>()
                .start(model.goodsList(token, page, pageSize, categoryId, sort, orderType), new Launcher.Receiver<Bean<List<GoodsBean>>>() {
                    @Override
                    public void onSuccess(Bean<List<GoodsBean>> bean) {
                        beanLD.setData(bean);
                    }

                    // onFail takes no argument, so the view gets no error detail and cannot tell
                    // this failure from that of any other call in this class.
                    @Override
                    public void onFail() {
                        view.fail();
                    }
                });
    }

}
