/*
 * Searches friends by name or by phone number, and both searches report to the same view method.
 * Each search method passes its token and search term to the matching ChatModel call through a
 * Launcher. Results from both searches are written into the single friendLD holder, whose observer
 * from init calls searchFriendResult. Failures from either search call view.fail().
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.ChatContract;
import com.elriren.buyernote.mvvm.model.data.ChatModel;
import com.elriren.buyernote.mvvm.model.entity.FriendBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

import java.util.List;

public class ChatSearchFriendFragmentViewModel extends BaseViewModel<ChatContract.ChatSearchFriendFragmentView, ChatContract.ChatModel> implements
    ChatContract.ChatSearchFriendFragmentViewModel {
    /**
     * Shared by both search methods, so the view cannot tell from the callback whether a result
     * came from a name search or a phone search.
     */
    private LD<Bean<List<FriendBean>>> friendLD;

    @Override
    protected BaseModel init() {
        friendLD = new LD<>();
        friendLD.observe(owner, new Observer<Bean<List<FriendBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<FriendBean>> listBean) {
                // Called for every value written to friendLD, whichever search produced it.
                view.searchFriendResult(listBean);
            }
        });
        return new ChatModel();
    }

    @Override
    public void searchFriendFromName(String token, String name) {
        // The name is passed to the model as given, with no trimming and no check for an empty
        // string.
        new Launcher<Bean<List<FriendBean>>>()
                .start(model.searchFriendFromName(token, name), new Launcher.Receiver<Bean<List<FriendBean>>>() {
                    @Override
                    public void onSuccess(Bean<List<FriendBean>> listBean) {
                        friendLD.setData(listBean);
                    }

                    @Override
                    public void onFail() {
                        view.fail();
                    }
                });
    }

    @Override
    public void searchFriendFromPhone(String token, String phone) {
        // The phone string is passed on as given, with no format check here.
        new
                Launcher<Bean<List<FriendBean>>>()
                .start(model.searchFriendFromPhone(token, phone), new Launcher.Receiver<Bean<List<FriendBean>>>() {
                    @Override
                    public void onSuccess(Bean<List<FriendBean>> listBean) {
                        // Writing into the same friendLD as the name search means that whichever
                        // search succeeds later replaces the earlier result.
                        friendLD.setData(listBean);
                    }

                    @Override
                    public void onFail() {
                        view.fail();
                    }
                });
    }
}
