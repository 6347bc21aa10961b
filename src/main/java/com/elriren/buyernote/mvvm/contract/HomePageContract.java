/*
 * Declares, for the home, goods-detail, search, comment and follow screens, one model interface
 * whose methods each return an RxJava Observable of a Bean-wrapped server result, plus a
 * ViewModel/View interface pair per screen. A ViewModel method is void and takes the request
 * arguments; the outcome comes back later through the paired View's result callbacks, and each
 * View also has a fail() callback for the error path. The Bean payload type of a model method
 * matches the parameter type of the View callback for the same data: goodsEvaluateReplyAdd returns
 * Observable<Bean<ReplyBean>>, and ReplyListActivityView.goodsEvaluateReplyAdd takes
 * Bean<ReplyBean>.
 */
package com.elriren.buyernote.mvvm.contract;

import com.elriren.buyernote.mvvm.model.entity.EvaluateBean;
import com.elriren.buyernote.mvvm.model.entity.FirstSearchResultBean;
import com.elriren.buyernote.mvvm.model.entity.FollowGoodsBean;
import com.elriren.buyernote.mvvm.model.entity.GoodsBean;
import com.elriren.buyernote.mvvm.model.entity.GoodsDetailsBean;
import com.elriren.buyernote.mvvm.model.entity.GoodsTypeBean;
import com.elriren.buyernote.mvvm.model.entity.PackageDetailBean;
import com.elriren.buyernote.mvvm.model.entity.PushUserBean;
import com.elriren.buyernote.mvvm.model.entity.QRGoodListBean;
import com.elriren.buyernote.mvvm.model.entity.ReplyBean;
import com.elriren.buyernote.mvvm.ui.util.update.VersionBean;
import com.elriren.tool.bean.Bean;

import io.reactivex.Observable;

import java.util.List;

public interface HomePageContract {

    /**
     * Each method describes one server request, and paging is a page number plus a page size.
     * Every method except goodsType and goodsEvaluateReplyList takes the session token as its
     * first argument.
     */
    interface HomePageModel {
        Observable<Bean<List<GoodsTypeBean>>> goodsType(int typeId, int page, int pageSize);

        /**
         * sortField, sortOrder and keyword are all Strings after the two ints, so callers must
         * keep this order; a swap still compiles.
         */
        Observable<Bean<List<GoodsBean>>> goodsList(String token, int page, int pageSize, String sortField, String sortOrder, String keyword);

        Observable<Bean<List<FollowGoodsBean>>> followgoodsList(String token, int page, int pageSize);

        /**
         * Unlike goodsList, the keyword comes before the paging pair and priceSort is last.
         */
        Observable<Bean<List<FirstSearchResultBean>>> fristSearch(String token, String keyword, int page, int pageSize, String priceSort);

        Observable<Bean<List<String>>> cueword(String token, String keyword);

        Observable<Bean<List<GoodsBean>>> boutiqueGoods(String token);

        Observable<Bean<List<EvaluateBean>>> goodsEvaluateList(String token, String goodsId, int page, int pageSize);

        Observable<Bean<List<ReplyBean>>> goodsEvaluateReplyList(String evaluateId, String userId, int page, int pageSize);

        /**
         * replyId is sent alongside evaluateId, and the result is the single created ReplyBean
         * rather than a list.
         */
        Observable<Bean<ReplyBean>> goodsEvaluateReplyAdd(String token, String evaluateId, String content, String replyId);

        Observable<Bean<List<QRGoodListBean>>> QRGoodList(String token, int page, int pageSize);

        /**
         * The price is sent as a String, together with the goods name, image and shop id, all
         * positional Strings.
         */
        Observable<Bean<String>> addCollect(String token, String goodsId, String goodsName, String goodsImage, String goodsPrice, String shopId);

        /**
         * Cancelling needs the collect id as well as the goods id.
         */
        Observable<Bean<String>> cancelCollect(String token, String goodsId, String collectId);

        Observable<Bean<GoodsDetailsBean>> details(String token, String userId);

        /**
         * The first parameter is the token: HomePageModel.addGoodsCart sends it as the token, and
         * HomeShopDetailsActivityViewModel.addGoodsCart passes the token in that position.
         */
        Observable<Bean<String>> addGoodsCart(String token, int goodsNum, String goodsSkuId, String addTime, String sellerId);

        Observable<Bean<List<PushUserBean>>> pushUser(String token, int page, int pageSize);

        Observable<Bean<String>> give(String token, String goodsId, int collectType);

        Observable<Bean<String>> followFriend(String token, String imUserId, String userName, String userImage);

        Observable<Bean<String>> updateCover(String token, String userImage);

        Observable<Bean<VersionBean>> getVersion(String token);

        Observable<Bean<String>> bindShareAction(String token, String appUserId);

        Observable<Bean<List<PackageDetailBean>>> getGoodsPackage(String token, String goodsId);
    }

    /**
     * QR share page: queryQRGoodList pages through the QR goods list, and the result arrives in
     * QRGoodListResult.
     */
    interface HomePageSharedQRActivityViewModel {
        void queryQRGoodList(String token, int pageNum, int pageSize);
    }

    interface HomePageSharedQRActivityView {
        void QRGoodListResult(Bean<List<QRGoodListBean>> bean);

        void fail();
    }


    //详情页面
    interface HomeShopDetailsActivityViewModel {
        void queryGoodsDetails(String token, String goodsId);

        void give(String userId, int followedId);

        void followFriend(String token, String imUserId, String userName, String userImage);

        void queryGoodsEvaluateList(String token, String goodsId, int pageNum, int pageSize);

        void addGoodsCart(String token, int goodsNum, String goodsSkuId, String addTime, String sellerId);

        void addCollect(String token, String goodsId, String goodsName, String goodsImage, String goodsPrice, String shopId);

        void cancelCollect(String token, String goodsId, String collectId);

    }

    interface HomeShopDetailsActivityView {
        /**
         * Result callbacks receive the whole Bean wrapper, not just its payload.
         */
        void goodsDatailsResult(Bean<GoodsDetailsBean> bean);

        void giveResult(Bean<String> bean);

        /**
         * Receives the outcome of the ViewModel's followFriend request. Unlike the other callbacks
         * here, its name has no Result suffix.
         */
        void followFriend(Bean<String> bean);

        void goodsEvaluateListResult(Bean<List<EvaluateBean>> bean);

        void fail();

        void addGoodsCartResult(Bean<String> bean);

        void addCollectResult(Bean<String> bean);

        void cancelCollectResult(Bean<String> bean);


    }

    //评论回复
    interface ReplyListActivityViewModel {
        void goodsEvaluateReplyAdd(String token, String evaluateId, String content, String replyId);

        void queryGoodsEvaluateReplyList(String token, String userId, int pageNum, int pageSize);
    }

    interface ReplyListActivityView {

        void fail();

        void goodsEvaluateReplyListResult(Bean<List<ReplyBean>> bean);

        /**
         * Receives the created reply as one ReplyBean, the same payload that
         * HomePageModel.goodsEvaluateReplyAdd returns. It shares its name with the ViewModel's
         * request method.
         */
        void goodsEvaluateReplyAdd(Bean<ReplyBean> bean);
    }

    interface WXPayEntryActivityViewModel {
        void queryBoutiqueGoods(String token);
    }

    interface WXPayEntryActivityView {
        void boutiqueGoodsResult(Bean<List<GoodsBean>> bean);

        void fail();
    }

    interface CommentListActivityViewModel {
        void queryGoodsEvaluateList(String token, String goodsId, int pageNum, int pageSize);

        /**
         * score is typed as a String like the other arguments, so the five arguments can be
         * swapped without a compile error.
         */
        void goodsEvaluate(String token, String goodsId, String content, String orderId, String score);
    }

    interface CommentListActivityView {

        void fail();

        void goodsEvaluateListResult(Bean<List<EvaluateBean>> bean);

        /**
         * Receives the newly posted evaluation as a single EvaluateBean, while the list query
         * reports through goodsEvaluateListResult.
         */
        void goodsEvaluateResult(Bean<EvaluateBean> bean);
    }

    interface FirstSearchActivityViewModel {
        void cueword(String token, String keyword);
    }

    interface FirstSearchActivityView {
        void cuewordResult(Bean<List<String>> bean);

        void fail();
    }

    //一级搜索结果页面

    interface FirstSearchResultViewModel {
        void search(String token, String keyword, int pageNum, int pageSize, String priceSort);
    }

    interface FirstSearchResultView {

        void fail();

        void searchResult(Bean<List<FirstSearchResultBean>> bean);
    }

    //首页
    interface FirstFragmentViewModel {
        /**
         * Takes sort and priceSort, where HomePageModel.goodsList names the matching positions
         * sortField and sortOrder. The three trailing Strings are positional, so their order must
         * be kept.
         */
        void queryGoodsList(String token, int pageNum, int pageSize, String sort, String priceSort, String keyword);
    }

    interface FirstFragmentView {
        void goodsListResult(Bean<List<GoodsBean>> bean);

        void fail();
    }


    interface UserFollowFragmentViewModel {
        /**
         * Has the same argument list as queryGoodsList, and its result also carries a list of
         * GoodsBean.
         */
        void queryUserFollow(String token, int pageNum, int pageSize, String sort, String priceSort, String keyword);
    }

    interface UserFollowFragmentView {
        void userFollowResult(Bean<List<GoodsBean>> bean);

        void fail();
    }

    interface HomeFragmentViewModel {
        void queryGoodsType(int typeId, int pageNum, int pageSize);
    }

    interface HomeFragmentView {

        void goodsTypeResult(Bean<List<GoodsTypeBean>> bean);

        void fail();
    }

    /**
     * queryGoodsType and queryGoodsTypeMore take identical arguments but report to separate
     * callbacks, goodsTypeResult and goodsTypeResultMore. This lets the View tell a first load
     * from a "more" load.
     */
    interface FirstActivityViewModel {
        void queryGoodsType(int typeId, int pageNum, int pageSize);

        void queryGoodsTypeMore(int typeId, int pageNum, int pageSize);

        void getVersion(String token);
    }

    interface FirstActivityView {
        void goodsTypeResult(Bean<List<GoodsTypeBean>> bean);

        void goodsTypeResultMore(Bean<List<GoodsTypeBean>> bean);

        void getVersionResult(Bean<VersionBean> bean);

        void fail();
    }

    interface FirstHomeFollowFragmentViewModel {
        void queryFollowGoods(String token, int pageNum, int pageSize);
    }

    interface FirstHomeFollowFragmentView {
        void followGoodsResult(Bean<List<FollowGoodsBean>> bean);

        void fail();
    }

    interface AlbumDynamicsFragmentViewModel {
        void queryDynamicsGoods(String token, int pageNum, int pageSize);
    }

    /**
     * Its result uses FollowGoodsBean, the same payload type as followgoodsList in the model.
     */
    interface AlbumDynamicsFragmentView {
        void dynamicsResult(Bean<List<FollowGoodsBean>> bean);

        void fail();
    }
}
