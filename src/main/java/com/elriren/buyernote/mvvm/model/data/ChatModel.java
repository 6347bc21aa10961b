/*
 * Implements the chat contract by turning each call into a Retrofit request. Every method asks
 * BaseAppliction for the Retrofit instance, creates the matching ApiUrl service interface and
 * returns the Observable from its getData, passing the arguments through unchanged and in the same
 * order. The class keeps no state and sets no scheduler, so threading and error handling are left
 * to whoever subscribes.
 */
package com.elriren.buyernote.mvvm.model.data;

import com.elriren.buyernote.app.BaseAppliction;
import com.elriren.buyernote.mvvm.contract.ChatContract;
import com.elriren.buyernote.mvvm.model.api.ApiUrl;
import com.elriren.buyernote.mvvm.model.entity.ApplyFriendBean;
import com.elriren.buyernote.mvvm.model.entity.FriendBean;
import com.elriren.buyernote.mvvm.model.entity.GoodsBean;
import com.elriren.buyernote.mvvm.model.entity.MsgBadgeBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.bean.Bean;

import io.reactivex.Observable;

import java.util.List;

public class ChatModel extends BaseModel implements ChatContract.ChatModel {

    @Override
    public Observable<Bean<List<GoodsBean>>> boutiqueGoods(String token) {
        return BaseAppliction.getRetrofit().create(ApiUrl.BoutiqueGoods.class).getData(token);
    }

    @Override
    public Observable<Bean<List<FriendBean>>> friendList(String token, int pageNum, int pageSize) {
        // Paged by pageNum and pageSize, which are forwarded as given with no range check.
        return BaseAppliction.getRetrofit().create(ApiUrl.friendList.class).getData(token, pageNum, pageSize);
    }

    @Override
    public Observable<Bean<List<FriendBean>>> searchFriendFromName(String token, String name) {
        // Name and phone lookups are separate endpoints with the same list result, so a caller
        // picks one by the kind of input it has.
        return BaseAppliction.getRetrofit().create(ApiUrl.searchFriendFromName.class).getData(token, name);
    }

    @Override
    public Observable<Bean<List<FriendBean>>> searchFriendFromPhone(String token, String telPhone) {
        return BaseAppliction.getRetrofit().create(ApiUrl.searchFriendFromPhone.class).getData(token, telPhone);
    }

    @Override
    public Observable<Bean<String>> noticeNum(String token) {
        // noticeNum reads the notice count, and updateNoticeNum is a separate call; both return
        // only a String payload.
        return BaseAppliction.getRetrofit().create(ApiUrl.noticeNum.class).getData(token);
    }

    @Override
    public Observable<Bean<String>> updateNoticeNum(String token) {
        return BaseAppliction.getRetrofit().create(ApiUrl.updateNoticeNum.class).getData(token);
    }

    @Override
    public Observable<Bean<List<ApplyFriendBean>>> applyFriendList(String token) {
        return BaseAppliction.getRetrofit().create(ApiUrl.applyFriendList.class).getData(token);
    }

    @Override
    public Observable<Bean<String>> agreeFriend(String token, String imId, String userName, String userImage) {
        return BaseAppliction.getRetrofit().create(ApiUrl.agreeFriend.class).getData(token, imId, userName, userImage);
    }

    @Override
    public Observable<Bean<String>> deleteFriend(String token, String friendImId) {
        // Friend removal and blacklisting both identify the friend by IM id, not by an app user
        // id.
        return BaseAppliction.getRetrofit().create(ApiUrl.deleteFriend.class).getData(token, friendImId);
    }

    @Override
    public Observable<Bean<String>> putBlackList(String token, String friendImId) {
        return BaseAppliction.getRetrofit().create(ApiUrl.putBlackList.class).getData(token, friendImId);
    }

    @Override
    public Observable<Bean<MsgBadgeBean>> queryMsgBadge(String token) {
        return BaseAppliction.getRetrofit().create(ApiUrl.queryMsgBadge.class).getData(token);
    }
}
