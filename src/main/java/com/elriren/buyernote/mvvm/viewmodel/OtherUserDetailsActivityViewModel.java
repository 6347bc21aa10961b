/*
 * Loads another user's profile and sends blacklist, friend and follow actions aimed at that user,
 * passing each result to the view. init creates one LD per request and registers an observer on
 * each that forwards the value to the matching view callback, then returns a PersonalModel. Each
 * request method starts a new Launcher on a model call. On success the result is stored in that
 * request's LD and reaches the view through its observer; on failure view.fail() is called
 * directly. init must run before any request method, because every LD field is null until init
 * assigns it.
 */
package com.elriren.buyernote.mvvm.viewmodel;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.OtherUserBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.base.BaseViewModel;
import com.elriren.tool.base.LD;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;

/**
 * All seven request methods share the same fail() callback, which takes no argument, so the view
 * cannot tell from it which request failed.
 */
public class OtherUserDetailsActivityViewModel extends BaseViewModel<PersonalContract.OtherUserDetailsActivityView, PersonalContract.PersonalModel> implements PersonalContract.OtherUserDetailsActivityViewModel {

    /**
     * Holds the profile result. Its observer passes each value to view.otheruserinfoResult.
     */
    private LD<Bean<OtherUserBean>> otheruserLD;
    /**
     * Six action results, all of type Bean<String>. They differ only in which view callback their
     * observer calls, so writing to the wrong one would still compile.
     */
    private LD<Bean<String>> putblackLD,addFriendLD,followFriendLD,unfollowFriendLD,deleteFriendLD,removeBlackListLD;

    @Override
    protected BaseModel init() {
        // Each LD is created and observed before init returns, so any result set after init
        // already has its observer attached.
        otheruserLD = new LD<>();
        otheruserLD.observe(owner, new Observer<Bean<OtherUserBean>>() {
            @Override
            public void onChanged(@Nullable Bean<OtherUserBean> bean) {
                view.otheruserinfoResult(bean);
            }
        });
        putblackLD = new LD<>();
        putblackLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> bean) {
                view.putblackListResult(bean);
            }
        });
        addFriendLD = new LD<>();
        addFriendLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> bean) {
                view.addFriendResult(bean);
            }
        });
        followFriendLD = new LD<>();
        followFriendLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> bean) {
                view.followFriendResult(bean);
            }
        });
        unfollowFriendLD = new LD<>();
        unfollowFriendLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> bean) {
                // The unfollow, delete and remove-from-blacklist callbacks have the same names as
                // the request methods. The view tells them apart only by which method is invoked.
                view.unfollowFriend(bean);
            }
        });
        deleteFriendLD = new LD<>();
        deleteFriendLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> bean) {
                view.deleteFriend(bean);
            }
        });
        removeBlackListLD = new LD<>();
        removeBlackListLD.observe(owner, new Observer<Bean<String>>() {
            @Override
            public void onChanged(@Nullable Bean<String> bean) {
                view.removeBlackList(bean);
            }
        });
        // A new PersonalModel is created on every call to init.
        return new PersonalModel();
    }

    @Override
    public void queryotheruserinfo(String token, String otheruserId) {
        // token and otheruserId pass straight to the model. Nothing here checks either one for
        // null or empty.
        new Launcher<Bean<OtherUserBean>>().start(model.queryotheruserinfo(token,otheruserId), new Launcher.Receiver<Bean<OtherUserBean>>() {
            @Override
            public void onSuccess(Bean<OtherUserBean> t) {
                otheruserLD.setData(t);
            }

            @Override
            public void onFail() {
                 // Failure leaves otheruserLD untouched. The view gets only fail(), with no detail
                 // about the cause.
                 view.fail();
            }
        });
    }

    @Override
    public void putblackList(String token, String blackUserId) {
        // blackUserId names the user to blacklist. The result reaches view.putblackListResult
        // through putblackLD.
        new Launcher<Bean<String>>().start(model.putBlackList(token,blackUserId), new Launcher.Receiver<Bean<String>>() {
            @Override
            public void onSuccess(Bean<String> t) {
                putblackLD.setData(t);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }

    @Override
    public void addFriend(String token, String friendId, String alias, String remark, String remarkExtend) {
        // All five arguments are Strings forwarded in the same order to model.addFriend. If the
        // caller swaps alias, remark or remarkExtend, the code still compiles.
        new Launcher<Bean<String>>().start(model.addFriend(token,friendId,alias,remark,remarkExtend), new Launcher.Receiver<Bean<String>>() {
            @Override
            public void onSuccess(Bean<String> t) {
                addFriendLD.setData(t);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }

    @Override
    public void followFriend(String token, String friendId, String alias, String remark) {
        // Takes alias and remark like addFriend but no remarkExtend. Its result goes to
        // followFriendLD, not addFriendLD.
        new Launcher<Bean<String>>().start(model.followFriend(token,friendId,alias,remark), new Launcher.Receiver<Bean<String>>() {
            @Override
            public void onSuccess(Bean<String> t) {
                 followFriendLD.setData(t);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }

    @Override
    public void unfollowFriend(String token, String friendId) {
        // unfollowFriend, deleteFriend and removeBlackList each need only the token and one user
        // id, and each writes to its own LD.
        new Launcher<Bean<String>>().start(model.unfollowFriend(token,friendId), new Launcher.Receiver<Bean<String>>() {
            @Override
            public void onSuccess(Bean<String> t) {
                 unfollowFriendLD.setData(t);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }

    @Override
    public void deleteFriend(String token, String friendId) {
        new Launcher<Bean<String>>().start(model.deleteFriend(token,friendId), new Launcher.Receiver<Bean<String>>() {
            @Override
            public void onSuccess(Bean<String> t) {
                  deleteFriendLD.setData(t);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }

    @Override
    public void removeBlackList(String token, String blackUserId) {
        new Launcher<Bean<String>>().start(model.removeBlackList(token,blackUserId), new Launcher.Receiver<Bean<String>>() {
            @Override
            public void onSuccess(Bean<String> t) {
                removeBlackListLD.setData(t);
            }

            @Override
            public void onFail() {
                view.fail();
            }
        });
    }
}
