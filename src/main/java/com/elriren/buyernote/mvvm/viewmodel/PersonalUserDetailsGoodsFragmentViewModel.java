/*
 * Requests one page of another user's goods and forwards the result to the view through a single
 * observed LD. A successful response reaches personalGoodsListResult through the observer
 * registered in init. A failed request calls view.fail() directly.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.CommunityContract;
import com.elriren.buyernote.mvvm.model.data.CommunityModel;
import com.elriren.buyernote.mvvm.model.entity.GoodsBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

import java.util.List;

public class PersonalUserDetailsGoodsFragmentViewModel extends BaseViewModel<CommunityContract.PersonalUserDetailsGoodsFragmentView, CommunityContract.CommunityModel> implements CommunityContract.PersonalUserDetailsGoodsFragmentViewModel {

    /**
     * The only path by which a successful goods response reaches the view.
     */
    private LD<Bean<List<GoodsBean>>> goodsLD;

    @Override
    protected BaseModel init() {
        goodsLD = new LD<>();
        goodsLD.observe(owner, new Observer<Bean<List<GoodsBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<GoodsBean>> listBean) {
                view.personalGoodsListResult(listBean);
            }
        });

        // The returned CommunityModel supplies the personalGoods request below.
        return new CommunityModel();
    }

    /**
     * Forwards all four arguments to personalGoods unchanged, so paging is entirely the caller's
     * choice.
     */
    @Override
    public void queryPersonalGoodsList(String token, int page, int page_size, String other_user_id) {
        new Launcher<Bean<List<GoodsBean>>>()
                .start(model.personalGoods(token, page, page_size, other_user_id), new Launcher.Receiver<Bean<List<GoodsBean>>>() {
                    @Override
                    public void onSuccess(Bean<List<GoodsBean>> listBean) {
                        goodsLD.setData(listBean);
                    }

                    @Override
                    public void onFail() {
                        view.fail();
                    }
                });
    }
}
