/*
 * Declares the community module's contracts: for each screen, a ViewModel interface whose void
 * methods start requests and a View interface that receives Bean-wrapped results or a fail() call,
 * plus one CommunityModel whose methods return RxJava Observables of Bean. The screens cover the
 * public post feed, comment and reply threads, circles, the merchant-recruiting list, a user's
 * profile with its posts and goods, and new fans. ViewModel parameters mostly mirror a
 * CommunityModel method, but names and order do not always match, so implementations must map
 * arguments by name.
 */
package com.elriren.buyernote.mvvm.contract;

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
import com.elriren.tool.bean.Bean;

import io.reactivex.Observable;

import java.util.List;

public interface CommunityContract {

    //公圈类型的动态列表
    interface CommunityFindFragmentViewModel {
        /**
         * Matches CommunityModel.findList parameter for parameter, with state last; queryMsg's
         * pushFlag sits where communityUnReadMessage has firstReplyFlag, and both sides use
         * UnReadBean.
         */
        void queryFindList(String token,int page,int pageSize,String state);
        void queryMsg(String token,String pushFlag);
    }
    interface CommunityFindFragmentView {
        void findListResult(Bean<List<CommunityFindBean>> bean);
        void msgResult(Bean<UnReadBean> bean);
        void fail();
    }
    //动态评论列表(CommunityMsgActivity)
    interface CommunityMsgActivityViewModel{
        void queryMsgList(String token,int page,int pageSize);
    }
    interface CommunityMsgActivityView {
        void msgListResult(Bean<List<CommunityMsgBean>> bean);
        void fail();
    }
    //动态详情(FindDetailsActivity)
    interface CommunityFindDetailsActivityViewModel{
        /**
         * All requests on the detail screen target the same post id; commentResult gets a page of
         * comments, while commentUserResult gets the single-comment type that
         * CommunityModel.communityComment returns.
         */
        void queryDetails(String token,String findId);
        void queryDetailsComment(String token,String findId,int page,int pageSize);
        /**
         * type is an int here and in CommunityModel.give, unlike the String type parameter of
         * addCollect.
         */
        void give(String token, String id, int type);
        void comment(String token, String findId,String content,String userTo);
        void addCollect(String token, String findId, String issueId, String title, String userTo, String type);
        /**
         * Takes head where the other methods take token, the same shape as
         * CommunityModel.cancelCollect.
         */
        void cancelCollect(String head, String collectId, String id);
    }
    interface CommunityFindDetailsActivityView {
        void detailsResult(Bean<FindDetailsBean> bean);
        void commentResult(Bean<List<CommunityDetailsCommentBean>> bean);
        void commentUserResult(Bean<CommunityDetailsCommentBean> bean);
        void giveResult(Bean<String> bean);
        void addCollectResult(Bean<String> bean);
        void cancelCollectResult(Bean<String> bean);
        void fail();
    }
    //发布评论(CommunityCommentActivity)
    interface CommunityCommentActivityViewModel{
        /**
         * Arguments line up with CommunityModel.communityComment in both order and types.
         */
        void comment(String token,String id,String content, String userTo);
    }
    interface CommunityCommentActivityView {
        void commentResult(Bean<CommunityDetailsCommentBean> bean);
        void fail();
    }
    //动态评论回复列表(CommunityReplyListActivity)
    interface CommunityReplyListActivityViewModel{
        /**
         * Has the same argument list as CommunityModel.communityCommentReply.
         */
        void queryReply(String token, String id, int page, int pageSize);
        /**
         * The order is token, type, content, id. CommunityModel.addCommentReply takes token, id,
         * content, userTo, so callers must map arguments by name, not by position.
         */
        void addReply(String token, String type, String content, String id);
    }
    interface CommunityReplyListActivityView {
        void replyResult(Bean<List<ReplyBean>> bean);
        /**
         * Receives a single ReplyBean, the type that addCommentReply emits.
         */
        void addReplyResult(Bean<ReplyBean> bean);
        void fail();
    }
    //圈子列表(CommunityAgentCircleFragment)
    interface CommunityAgentCircleFragmentViewModel{
        void queryAgentCircle(String token, int page, int pageSize);
    }
    interface CommunityAgentCircleFragmentView {
        void circleResult(Bean<List<AgentCircleBean>> bean);
        void fail();
    }
    //圈子详情(CommunityAgentCircleActivity)
    interface CommunityAgentCircleActivityViewModel {
        /**
         * businessId is the only key for circle details, and the result is a list of
         * AgentCircleDetailsBean rather than a single record.
         */
        void queryAgentCircleDetails(String token,String businessId);
    }
    interface CommunityAgentCircleActivityView {
        void detailsResult(Bean<List<AgentCircleDetailsBean>> bean);
        void fail();
    }
    //招商(CommunityAttractFragment)
    interface CommunityAttractFragmentViewModel{
        void queryAttractList(String token, int page, int pageSize);
    }
    interface CommunityAttractFragmentView {
        void attractResult(Bean<List<AttractBean>> bean);
        void fail();
    }
    //我的加盟(CommunityMyInvestmentActivity)
    interface CommunityMyInvestmentActivityViewModel{
        void queryMyAttract(String head, String zero);
    }
    interface CommunityMyInvestmentActivityView {
        void myAttractResult(Bean<List<MyAttractBean>> bean);
        void fail();
    }

    //个人主页(PersonalUserDetailsActivity)
    interface PersonalUserDetailsActivityViewModel{
        void queryOtherUserInfo(String token,String otherUserId);
    }
    interface PersonalUserDetailsActivityView{
        void infoResult(Bean<OtherUserInfoBean> bean);
        void fail();
    }
    //个人主页动态列表(PersonalUserDetailsCommunityFragment)
    interface PersonalUserDetailsCommunityFragmentViewModel{
        /**
         * Of the three post queries, only queryFindList takes a pageSize; the Today and Nums
         * variants take only page and the other user's id.
         */
        void queryFindListToday(String token, int page, String otherUserId);
        void queryFindList(String token, int page, int pageSize, String otherUserId);
        void queryFindListNums(String token, int page, String otherUserId);
        /**
         * Takes a whole list plus a type, and its outcome comes back through removeSuccess as a
         * plain boolean rather than a Bean.
         */
        void removeFindList(String head, List<CommunityFindBean> findBeanList, String type);
    }
    interface PersonalUserDetailsCommunityFragmentView{
        void findListResult(Bean<List<CommunityFindBean>> bean);
        void findListNumsResult(Bean<List<CommunityFindBean>> bean);
        void removeSuccess(boolean bean);
        void fail();
        /**
         * Gives a separate failure path next to fail(), so the View can tell this failure apart
         * from the others.
         */
        void findListNumsFail();
    }
    //个人主页商品列表(PersonalUserDetailsGoodsFragment)
    interface PersonalUserDetailsGoodsFragmentViewModel{
        /**
         * Passes head where other screens pass token, matching CommunityModel.personalGoods.
         */
        void queryPersonalGoodsList(String head, int page, int pageSize, String otherUserId);
    }
    interface PersonalUserDetailsGoodsFragmentView{
        void personalGoodsListResult(Bean<List<GoodsBean>> bean);
        void fail();
    }

    //新增粉丝列表(AddFansListActivity)
    interface AddFansListActivityViewModel{
        /**
         * Pairs with CommunityModel.newlyFans, with the same argument order.
         */
        void queryNewlyFanss(String head,int page,int pageSize);
    }
    interface AddFansListActivityView{
        void newlyFansResult(Bean<List<FansBean>> bean);
        void fail();
    }

    /**
     * deleteComment, deleteCommentReply and deleteFind have no ViewModel counterpart in this
     * contract; each takes a token and an id.
     */
    interface CommunityModel {
        //公圈状态的动态列表
        Observable<Bean<List<CommunityFindBean>>> findList(String token,int page,int pageSize, String state);
        //招商列表
        Observable<Bean<List<AttractBean>>> attractList(String token,int page,int pageSize);
        //我的招商
        Observable<Bean<List<MyAttractBean>>> myAttract(String token, String head);
        //动态评论列表
        Observable<Bean<List<CommunityMsgBean>>> msgCommunityList(String token,int page,int pageSize);
        //动态详情
        Observable<Bean<FindDetailsBean>> communityDetails(String token,String id);
        //动态评论列表
        Observable<Bean<List<CommunityDetailsCommentBean>>> communityDetailsComment(String token,String id,int page,int pageSize);
        //动态未读消息
        Observable<Bean<UnReadBean>> communityUnReadMessage(String token,String firstReplyFlag);
        //动态点赞
        Observable<Bean<String>> give(String token, String id, int type);
        //动态删除评论
        Observable<Bean<String>> deleteComment(String token, String id);
        //动态评论
        Observable<Bean<CommunityDetailsCommentBean>> communityComment(String token, String id, String content, String userTo);
        //动态评论回复
        Observable<Bean<ReplyBean>> addCommentReply(String token, String id, String content, String userTo);
        //动态评论回复列表
        Observable<Bean<List<ReplyBean>>> communityCommentReply(String token,String id,int page,int pageSize);
        //动态删除评论回复
        Observable<Bean<String>> deleteCommentReply(String token, String id);
        //动态删除
        Observable<Bean<String>> deleteFind(String token, String id);
        //添加商品到收藏那里和动态收藏列表
        Observable<Bean<String>> addCollect(String token, String findId, String issueId, String title, String userTo, String type);
        //删除收藏
        Observable<Bean<String>> cancelCollect(String head, String collectId, String id);

        //圈子列表
        Observable<Bean<List<AgentCircleBean>>> agentCircle(String token, int page, int pageSize);
        //圈子详情
        Observable<Bean<List<AgentCircleDetailsBean>>> agentCircleDetails(String token, String businessId);
        //个人主页
        Observable<Bean<OtherUserInfoBean>> queryOtherUserInfo(String token, String otherUserId);
        //查询个人商品列表
        Observable<Bean<List<GoodsBean>>> personalGoods(String head, int page, int pageSize, String otherUserId);
        //查询粉丝列表
        Observable<Bean<List<FansBean>>> newlyFans(String token,int page,int pageSize);
    }

}
