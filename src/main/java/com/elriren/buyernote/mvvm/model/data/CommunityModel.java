/*
 * Implements the community contract as a set of one-line Retrofit calls. Each method takes the
 * Retrofit instance from BaseAppliction, creates the ApiUrl service interface of the same name and
 * returns the Observable produced by its getData. Arguments go through unchanged and in the order
 * received, so the parameter order here must match each ApiUrl interface. No state is held and no
 * scheduler or error mapping is applied, so the subscriber decides threading and handles failures.
 */
package com.elriren.buyernote.mvvm.model.data;

import com.elriren.buyernote.app.BaseAppliction;
import com.elriren.buyernote.mvvm.contract.CommunityContract;
import com.elriren.buyernote.mvvm.model.api.ApiUrl;
import com.elriren.buyernote.mvvm.model.entity.AgentCircleBean;
import com.elriren.buyernote.mvvm.model.entity.AgentCircleDetailsBean;
import com.elriren.buyernote.mvvm.model.entity.AttractBean;
import com.elriren.buyernote.mvvm.model.entity.CommunityDetailsCommentBean;
import com.elriren.buyernote.mvvm.model.entity.CommunityFindBean;
import com.elriren.buyernote.mvvm.model.entity.CommunityMsgBean;
import com.elriren.buyernote.mvvm.model.entity.FansBean;
import com.elriren.buyernote.mvvm.model.entity.FindDetailsBean;
import com.elriren.buyernote.mvvm.model.entity.GoodsBean;
import com.elriren.buyernote.mvvm.model.entity.MyAttractBean;
import com.elriren.buyernote.mvvm.model.entity.OtherUserInfoBean;
import com.elriren.buyernote.mvvm.model.entity.ReplyBean;
import com.elriren.buyernote.mvvm.model.entity.UnReadBean;
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.bean.Bean;

import io.reactivex.Observable;

import java.util.List;

public class CommunityModel extends BaseModel implements CommunityContract.CommunityModel {
    @Override
    public Observable<Bean<List<CommunityFindBean>>> findList(String token, int pageNum, int pageSize, String musterId) {
        // The list is scoped by musterId and paged by pageNum and pageSize. Here the id comes
        // after the paging pair, the reverse of communityDetailsComment.
        return BaseAppliction.getRetrofit().create(ApiUrl.findList.class).getData(token, pageNum, pageSize, musterId);
    }

    @Override
    public Observable<Bean<String>> deleteFind(String token, String findId) {
        return BaseAppliction.getRetrofit().create(ApiUrl.deleteFind.class).getData(token, findId);
    }

    @Override
    public Observable<Bean<String>> give(String token, String discoverId, int discoverType) {
        // discoverType is an int sent with the discover id, and the reply is a bare String
        // payload.
        return BaseAppliction.getRetrofit().create(ApiUrl.give.class).getData(token, discoverId, discoverType);
    }

    @Override
    public Observable<Bean<UnReadBean>> communityUnReadMessage(String token, String musterId) {
        return BaseAppliction.getRetrofit().create(ApiUrl.communityUnReadMessage.class).getData(token, musterId);
    }

    @Override
    public Observable<Bean<List<CommunityMsgBean>>> msgCommunityList(String token, int type, int pageSize) {
        // Only a type and a page size are forwarded, with no page number argument, so every call
        // sends the same paging input for a given type.
        return BaseAppliction.getRetrofit().create(ApiUrl.msgCommunityList.class).getData(token, type, pageSize);
    }

    @Override
    public Observable<Bean<FindDetailsBean>> communityDetails(String token, String discoverId) {
        return BaseAppliction.getRetrofit().create(ApiUrl.communityDetails.class).getData(token, discoverId);
    }

    @Override
    public Observable<Bean<List<CommunityDetailsCommentBean>>> communityDetailsComment(String token, String discoverId, int pageNum, int pageSize) {
        // discoverId precedes pageNum and pageSize here, unlike findList and personalGoods, so
        // copying a call between them needs care.
        return BaseAppliction.getRetrofit().create(ApiUrl.communityDetailsComment.class).getData(token,  discoverId,pageNum,pageSize);
    }

    @Override
    public Observable<Bean<CommunityDetailsCommentBean>> communityComment(String token, String content,String cardId, String otherModelId) {
        // The order is token, content, then the two ids. All of them are Strings, so a swap
        // compiles and would post an id as the comment text.
        return BaseAppliction.getRetrofit().create(ApiUrl.communityComment.class).getData(token, content, cardId,otherModelId);
    }

    @Override
    public Observable<Bean<List<ReplyBean>>> communityCommentReply(String token, String attaId, int pageNum, int pageSize) {
        // Replies are listed under an attaId and paged like the comment list.
        return BaseAppliction.getRetrofit().create(ApiUrl.communityCommentReply.class).getData(token, attaId, pageNum, pageSize);
    }

    @Override
    public Observable<Bean<ReplyBean>> addCommentReply(String token, String content,String otherStoreId,String otherModelId) {
        // Has the same argument shape as communityComment but returns the created reply as a
        // ReplyBean.
        return BaseAppliction.getRetrofit().create(ApiUrl.addCommentReply.class).getData(token, content, otherStoreId,otherModelId);
    }

    @Override
    public Observable<Bean<String>> deleteComment(String token, String contentId) {
        // Comments and replies are deleted through separate endpoints, keyed by contentId and
        // replyId respectively.
        return BaseAppliction.getRetrofit().create(ApiUrl.deleteComment.class).getData(token, contentId);
    }

    @Override
    public Observable<Bean<String>> deleteCommentReply(String token, String replyId) {
        return BaseAppliction.getRetrofit().create(ApiUrl.deleteCommentReply.class).getData(token, replyId);
    }

    @Override
    public Observable<Bean<List<AgentCircleBean>>> agentCircle(String token, int pageNum, int pageSize) {
        return BaseAppliction.getRetrofit().create(ApiUrl.agentCircle.class).getData(token, pageNum, pageSize);
    }

    @Override
    public Observable<Bean<List<AgentCircleDetailsBean>>> agentCircleDetails(String token, String otherModelId ){
        // Returns a list of AgentCircleDetailsBean for one otherModelId, not a single object.
        return BaseAppliction.getRetrofit().create(ApiUrl.agentCircleDetails.class).getData(token,  otherModelId);
    }

    @Override
    public Observable<Bean<List<AttractBean>>> attractList(String token, int pageNum, int pageSize) {
        return BaseAppliction.getRetrofit().create(ApiUrl.attractList.class).getData(token, pageNum, pageSize);
    }

    @Override
    public Observable<Bean<List<MyAttractBean>>> myAttract(String token, String cardId) {
        // Keyed by cardId with no paging, unlike attractList, which pages.
        return BaseAppliction.getRetrofit().create(ApiUrl.myAttract.class).getData(token, cardId);
    }

    @Override
    public Observable<Bean<List<GoodsBean>>> personalGoods(String token, int pageNum, int pageSize, String otherModelId) {
        return BaseAppliction.getRetrofit().create(ApiUrl.personalGoods.class).getData(token, pageNum, pageSize, otherModelId);
    }

    @Override
    public Observable<Bean<OtherUserInfoBean>> queryOtherUserInfo(String token, String otherModelId) {
        return BaseAppliction.getRetrofit().create(ApiUrl.queryOtherUserInfo.class).getData(token, otherModelId);
    }

    @Override
    public Observable<Bean<String>> addCollect(String token, String musterId, String clothesName, String elthesImages, String clothesPrice, String storeId) {
        // All six arguments are Strings forwarded in the same order, so swapping name, image or
        // price at a call site would still compile.
        return BaseAppliction.getRetrofit().create(ApiUrl.addCollect.class).getData(token, musterId, clothesName, elthesImages, clothesPrice, storeId);
    }

    @Override
    public Observable<Bean<String>> cancelCollect(String token, String musterId, String collectId) {
        // Needs the collect id in addition to musterId, so a cancel can only be sent once a
        // collect id is known.
        return BaseAppliction.getRetrofit().create(ApiUrl.cancelCollect.class).getData(token, musterId, collectId);
    }

    @Override
    public Observable<Bean<List<FansBean>>> newlyFans(String token, int pageNum, int pageSize) {
        // Paged by pageNum and pageSize, like agentCircle and attractList.
        return BaseAppliction.getRetrofit().create(ApiUrl.newlyFans.class).getData(token, pageNum, pageSize);
    }
}
