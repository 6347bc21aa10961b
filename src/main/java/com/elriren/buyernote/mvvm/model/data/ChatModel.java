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

/**
 * Every method builds a service proxy from the shared Retrofit instance with the matching ApiUrl
 * interface. The Observable is returned without any mapping, caching or error handling.
 */
public class ChatModel extends BaseModel implements ChatContract.ChatModel {

    @Override
    public Observable<Bean<List<GoodsBean>>> boutiqueGoods(String userId) {
        // Arguments go to getData by position, so their order here must match the ApiUrl
        // declaration. Most parameters are Strings, so a swap would still compile.
        return BaseAppliction.getRetrofit().create(ApiUrl.BoutiqueGoods.class).getData(userId);
    }

    @Override
    public Observable<Bean<List<FriendBean>>> friendList(String userId, int pageNum, int pageSize) {
        return BaseAppliction.getRetrofit().create(ApiUrl.friendList.class).getData(userId, pageNum, pageSize);
    }

    @Override
    public Observable<Bean<List<FriendBean>>> searchFriendFromName(String userId, String name) {
        return BaseAppliction.getRetrofit().create(ApiUrl.searchFriendFromName.class).getData(userId, name);
    }

    @Override
    public Observable<Bean<List<FriendBean>>> searchFriendFromPhone(String userId, String telPhone) {
        return BaseAppliction.getRetrofit().create(ApiUrl.searchFriendFromPhone.class).getData(userId, telPhone);
    }

    @Override
    public Observable<Bean<String>> noticeNum(String userId) {
        return BaseAppliction.getRetrofit().create(ApiUrl.noticeNum.class).getData(userId);
    }

    @Override
    public Observable<Bean<String>> updateNoticeNum(String userId) {
        return BaseAppliction.getRetrofit().create(ApiUrl.updateNoticeNum.class).getData(userId);
    }

    @Override
    public Observable<Bean<List<ApplyFriendBean>>> applyFriendList(String userId) {
        return BaseAppliction.getRetrofit().create(ApiUrl.applyFriendList.class).getData(userId);
    }

    @Override
    public Observable<Bean<String>> agreeFriend(String userId, String imId, String userName, String userImage) {
        // There are four String arguments in a row. Reordering them here or in ApiUrl.agreeFriend
        // compiles but sends each value under the wrong name.
        return BaseAppliction.getRetrofit().create(ApiUrl.agreeFriend.class).getData(userId, imId, userName, userImage);
    }

    @Override
    public Observable<Bean<String>> deleteFriend(String userId, String friendImId) {
        return BaseAppliction.getRetrofit().create(ApiUrl.deleteFriend.class).getData(userId, friendImId);
    }

    @Override
    public Observable<Bean<String>> putBlackList(String userId, String friendImId) {
        return BaseAppliction.getRetrofit().create(ApiUrl.putBlackList.class).getData(userId, friendImId);
    }

    @Override
    public Observable<Bean<MsgBadgeBean>> queryMsgBadge(String userId) {
        return BaseAppliction.getRetrofit().create(ApiUrl.queryMsgBadge.class).getData(userId);
    }
}
