/*
 * Loads one page of discount records and hands it to the view. queryDiscountRecord hands
 * model.discountRecord to a Launcher; a success is stored in discountRecordLD, and the observer
 * registered in init forwards it to view.discountRecordResult. A failure goes straight to
 * view.fail. init must run first, since it creates the holder.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.DiscountRecordBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

import java.util.List;

public class DiscountRecordActivityViewModel extends BaseViewModel<PersonalContract.DiscountRecordActivityView,PersonalContract.PersonalModel>
        implements PersonalContract.DiscountRecordActivityViewModel{
    @Override
    protected BaseModel init() {
        discountRecordLD = new LD<>();
        // Bound to owner; the possibly null list wrapper is forwarded unchanged, so an empty or
        // missing page is for the view to handle.
        discountRecordLD.observe(owner,new Observer<Bean<List<DiscountRecordBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<DiscountRecordBean>> listBean) {
                view.discountRecordResult(listBean);
            }
        });
        return new PersonalModel();
    }
    private LD<Bean<List<DiscountRecordBean>>> discountRecordLD;
    @Override
    public void queryDiscountRecord(String usrToken, int page, int pageSize) {
        // page and pageSize reach the model untouched; this class does not track which page was
        // loaded last.
        new Launcher<Bean<List<DiscountRecordBean>>>().start(model.discountRecord(usrToken,page,pageSize), new Launcher.Receiver<Bean<List<DiscountRecordBean>>>() {
            @Override
            public void onSuccess(Bean<List<DiscountRecordBean>> discountRecordBean) {
                discountRecordLD.setData(discountRecordBean);
            }

            @Override
            public void onFail() {
                // Failure carries no page number, so the view must remember which page it asked
                // for.
                view.fail();
            }
        });
    }
}
