/*
 * Loads a page of the friend list for the view. queryFriend passes token, page and pageSize to
 * model.friendList through a Launcher. A success is stored in friendLD, whose observer from init
 * calls friendResult. A failure calls view.fail() instead.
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

public class ChatFriendListFragmentViewModel extends BaseViewModel<ChatContract.ChatFriendListFragmentView, ChatContract.ChatModel> implements
    ChatContract.ChatFriendListFragmentViewModel {
     /**
      * Created in init, so queryFriend needs init to have run before a result can be delivered.
      */
     private LD<Bean<List<FriendBean>>>friendLD;
    @Override
    protected BaseModel init() {
        friendLD=new LD<>();
        friendLD.observe(owner, new Observer<Bean<List<FriendBean>>>() {
            @Override
            public void onChanged(@Nullable Bean<List<FriendBean>> listBean) {
                // The Bean is forwarded unchanged, null included.
                view.friendResult(listBean);
            }
        });
        return new ChatModel();
    }

    @Override
    public void queryFriend(String token, int page, int pageSize) {
        new Launcher<Bean<List<FriendBean>>>()
                .start(model.friendList(token, page, pageSize), new
                        Launcher.Receiver<Bean<List<FriendBean>>>() {
                            @Override
                            public void onSuccess(Bean<List<FriendBean>> listBean) {
                                friendLD.setData(listBean);
                            }

                            @Override
                            public void onFail() {
                                // A failure does not call friendResult and leaves friendLD's last
                                // value in place.
                                view.fail();
                            }
                        });
    }
}
