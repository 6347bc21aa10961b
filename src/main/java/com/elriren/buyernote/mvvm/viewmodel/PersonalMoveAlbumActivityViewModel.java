/*
 * Requests a user's micro album list for the move-album screen and stores the result. microAlbum
 * runs model.microAlbum through a Launcher and writes a successful list into albumBeanLD. init
 * creates albumBeanLD and observes it against owner before returning a PersonalModel. init has to
 * run before microAlbum, or the success callback would find albumBeanLD unset.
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

public class PersonalMoveAlbumActivityViewModel extends BaseViewModel<PersonalContract.PersonalMoveAlbumActivityView, PersonalContract.PersonalModel> implements PersonalContract.PersonalMoveAlbumActivityViewModel {

    /**
     * Latest album list from microAlbum; written only by the success callback.
     */
    private LD<List<MicroAlbumBean>> albumBeanLD;

    @Override
    protected BaseModel init() {
        albumBeanLD = new LD<>();
        albumBeanLD.observe(owner, new Observer<List<MicroAlbumBean>>() {
            @Override
            public void onChanged(@Nullable List<MicroAlbumBean> microAlbumBeans) {
            }
        });
        return new PersonalModel();
    }

    @Override
    public void microAlbum(String userId, String token) {
        // Each call builds its own Launcher and Receiver instead of reusing one across calls.
        new Launcher<List<MicroAlbumBean>>().start(model.microAlbum(userId, token)
                , new Launcher.Receiver<List<MicroAlbumBean>>() {
                    @Override
                    public void onSuccess(List<MicroAlbumBean> object) {
                        albumBeanLD.setData(object);
                    }

                    @Override
                    public void onFail() {

                    }
                });
    }
}
