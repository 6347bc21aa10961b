/*
 * Loads a user's micro album list and delivers it to the free-move album view. microAlbum starts
 * the model request through a Launcher, and on success the list goes into albumBeanLD. The
 * observer registered in init forwards each update to view.microAlbumResult. Failures skip the
 * LiveData path and call view.fail directly. init has to run first so that albumBeanLD exists when
 * the callback fires.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.MicroAlbumBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;

import java.util.List;

public class PersonalMicroAlbumFreeMoveActivityViewModel extends BaseViewModel<PersonalContract.PersonalMicroAlbumFreeMoveActivityView, PersonalContract.PersonalModel> implements PersonalContract.PersonalMicroAlbumFreeMoveActivityViewModel {

    private LD<List<MicroAlbumBean>> albumBeanLD;

    @Override
    protected BaseModel init() {
        albumBeanLD = new LD<>();
        albumBeanLD.observe(owner, new Observer<List<MicroAlbumBean>>() {
            @Override
            public void onChanged(@Nullable List<MicroAlbumBean> microAlbumBeans) {
                // The list is marked nullable and reaches the view without a null check, so
                // microAlbumResult must cope with null.
                view.microAlbumResult(microAlbumBeans);
            }
        });
        return new PersonalModel();
    }

    @Override
    public void microAlbum(String userId, String token) {
        new Launcher<List<MicroAlbumBean>>().start(model.microAlbum(userId, token)
                , new Launcher.Receiver<List<MicroAlbumBean>>() {
                    @Override
                    public void onSuccess(List<MicroAlbumBean> object) {
                        albumBeanLD.setData(object);
                    }

                    @Override
                    public void onFail() {
                        view.fail();
                    }
                });
    }
}
