/*
 * Loads a page of goods categories under a parent category for the view. queryGoodsType passes
 * token, parentId, page and pageSize to model.goodscategory through a Launcher. A success is
 * stored in goodstypeLD, whose observer from init calls goodstypeResult. A failure calls
 * view.fail() instead.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.GoodsTypeBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

import java.util.List;

public class ChoiceGoodsTypeActivityViewModel extends BaseViewModel<PersonalContract.ChoiceGoodsTypeActivityView, PersonalContract.PersonalModel> implements
    PersonalContract.ChoiceGoodsTypeActivityViewModel {
    /**
     * Created in init, so init must run before queryGoodsType can deliver a result.
     */
    private LD<Bean<List<GoodsTypeBean>>>goodstypeLD;
    @Override
    protected BaseModel init() {
        goodstypeLD=new LD<>();
        goodstypeLD.observe(owner, new Observer<Bean<List<GoodsTypeBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<GoodsTypeBean>> listBean) {
                // The Bean is forwarded unchanged, null included, to the view.
                view.goodstypeResult(listBean);
            }
        });
        return new PersonalModel();
    }

    @Override
    public void queryGoodsType(String token, String parentId, int page, int pageSize) {
        new Launcher<Bean<List<GoodsTypeBean>>>()
                .start(model.goodscategory(token, parentId, page, pageSize), new
                        Launcher.Receiver<Bean<List<GoodsTypeBean>>>() {
                            @Override
                            public void onSuccess(Bean<List<GoodsTypeBean>> listBean) {
                                goodstypeLD.setData(listBean);
                            }

                            @Override
                            public void onFail() {
                                // A failure does not call goodstypeResult and leaves goodstypeLD's
                                // last value in place.
                                view.fail();
                            }
                        });
    }
}
