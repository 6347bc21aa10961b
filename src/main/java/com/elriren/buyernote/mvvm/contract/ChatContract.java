/*
 * Declares the chat module's contracts as paired interfaces: a ViewModel side that takes a token
 * and query arguments, a View side that receives each Bean result or a fail() call, and a
 * ChatModel whose methods return RxJava Observables of Bean. Each ViewModel method returns void,
 * so its outcome can reach the screen only through callbacks such as those in the paired View
 * interface.
 */
package com.elriren.buyernote.mvvm.contract;

import com.elriren.buyernote.mvvm.model.entity.ApplyFriendBean;
import com.elriren.buyernote.mvvm.model.entity.FriendBean;
import com.elriren.buyernote.mvvm.model.entity.GoodsBean;
import com.elriren.buyernote.mvvm.model.entity.MsgBadgeBean;
import com.elriren.tool.bean.Bean;

import io.reactivex.Observable;

import java.util.List;

public interface ChatContract {

    //聊天界面(ChatFragment)
    interface ChatFragmentViewModel {
        /**
         * queryMsgBadge has a namesake in ChatModel, and msgBadgeResult takes the same Bean of
         * MsgBadgeBean that the model method emits.
         */
        void queryMsgBadge(String token);
        void queryRecommend(String token);
        //查询消息
        void queryNoticeNum(String token);
    }
    interface ChatFragmentView {
        void msgBadgeResult(Bean<MsgBadgeBean> bean);
        void recommendResult(Bean<List<GoodsBean>> bean);
        //查询消息
        void noticeNumResult(Bean<String> bean);
        void fail();
    }
    //好友列表(ChatFriendListFragment)
    interface ChatFriendListFragmentViewModel {
        /**
         * page and pageSize have the same order as in ChatModel.friendList; the contract fixes no
         * starting page or size range.
         */
        void queryFriend(String token,int page,int pageSize);
    }
    interface ChatFriendListFragmentView {
        void friendResult(Bean<List<FriendBean>> bean);
        void fail();
    }
    //搜索好友(ChatSearchFriendFragment)
    interface ChatSearchFriendFragmentViewModel {
        /**
         * Name and phone searches are separate calls, but both report through the single
         * searchFriendResult callback with a list of FriendBean.
         */
        void searchFriendFromName(String token, String name);
        void searchFriendFromPhone(String token, String phone);
    }
    interface ChatSearchFriendFragmentView {
        void searchFriendResult(Bean<List<FriendBean>> bean);
        void fail();
    }
    //新好友界面(FriendsNoticeActivity)
    interface FriendsNoticeActivityViewModel{
        /**
         * Both requests need only the token; their results arrive through applyFriendResult and
         * updateNoticeNumResult respectively.
         */
        void queryApplyFriendList(String token);
        void updateNoticeNum(String token);
    }
    interface FriendsNoticeActivityView {
        void applyFriendResult(Bean<List<ApplyFriendBean>> bean);
        void updateNoticeNumResult(Bean<String> bean);
        void fail();
    }

    /**
     * deleteFriend, putBlackList, agreeFriend and boutiqueGoods have no namesake in the ViewModel
     * interfaces of this contract.
     */
    interface ChatModel {
        //获取黄金精品
        Observable<Bean<List<GoodsBean>>> boutiqueGoods(String token);
        //删除好友
        Observable<Bean<String>> deleteFriend(String token,String friendId);
        //屏蔽好友
        Observable<Bean<String>> putBlackList(String token,String friendId);
        //查询互相点赞、关注、粉丝、好友申请、评论、回复总数
        Observable<Bean<MsgBadgeBean>> queryMsgBadge(String token);
        //查询好友列表
        Observable<Bean<List<FriendBean>>> friendList(String token,int page,int pageSize);
        //搜索好友
        Observable<Bean<List<FriendBean>>> searchFriendFromName(String token, String name);
        Observable<Bean<List<FriendBean>>> searchFriendFromPhone(String token, String phone);
        //查询新好友申请
        Observable<Bean<List<ApplyFriendBean>>> applyFriendList(String token);
        //同意某个好友请求
        Observable<Bean<String>> agreeFriend(String token, String userFriendApplyId, String friendId, String imFlag);
        //查询信息提示数
        Observable<Bean<String>> noticeNum(String token);
        /**
         * Returns Bean of String, the type that FriendsNoticeActivityView.updateNoticeNumResult
         * accepts.
         */
        Observable<Bean<String>> updateNoticeNum(String token);
    }
}
