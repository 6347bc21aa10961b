/*
 * Wraps each home-page request as a call on a Retrofit service interface declared in ApiUrl and
 * hands the resulting RxJava Observable to the caller. Every method asks BaseAppliction for its
 * shared Retrofit instance, creates the matching service proxy on each call, and passes its
 * arguments straight to that interface's getData. No state is kept between calls. No request is
 * sent here: the network call happens only when a caller subscribes, and error handling, threading
 * and unwrapping the Bean envelope are all left to that subscriber.
 */
package com.elriren.buyernote.mvvm.model.data;

import com.elriren.buyernote.app.BaseAppliction;
import com.elriren.buyernote.mvvm.contract.HomePageContract;
import com.elriren.buyernote.mvvm.model.api.ApiUrl;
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
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.bean.Bean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Implements the home-page model contract, so a presenter can depend on the contract and be given
 * this Retrofit-backed version.
 */
public class HomePageModel extends BaseModel implements HomePageContract.HomePageModel {
    @Override
    public Observable<Bean<List<GoodsBean>>> goodsList(String token, int pageNo, int pageSize, String sortField, String sortOrder, String categoryId) {
        // Arguments are passed by position, so their order here must match getData's parameters in
        // ApiUrl.GoodsList. Paging is by page number and page size, unlike fristSearch, pushUser
        // and QRGoodList, which take a start index and a count.
        return BaseAppliction.getRetrofit().create(ApiUrl.GoodsList.class).getData(token, pageNo, pageSize, sortField, sortOrder, categoryId);
    }

    @Override
    public Observable<Bean<List<GoodsBean>>> boutiqueGoods(String token) {
        return BaseAppliction.getRetrofit().create(ApiUrl.BoutiqueGoods.class).getData(token);
    }

    @Override
    public Observable<Bean<List<GoodsTypeBean>>> goodsType(int isRecommend, int pageNo, int pageSize) {
        // The only call here that sends no token, so this list can be requested before login.
        return BaseAppliction.getRetrofit().create(ApiUrl.GoodsType.class).getData(isRecommend, pageNo, pageSize);
    }

    @Override
    public Observable<Bean<String>> give(String token, String momId, int num) {
        // Returns the server's reply as a plain string inside Bean; num is sent unchanged and is
        // not range-checked here.
        return BaseAppliction.getRetrofit().create(ApiUrl.give.class).getData(token, momId, num);
    }

    @Override
    public Observable<Bean<List<FollowGoodsBean>>> followgoodsList(String token, int pageNo, int pageSize) {
        return BaseAppliction.getRetrofit().create(ApiUrl.followgoods.class).getData(token, pageNo, pageSize);
    }

    @Override
    public Observable<Bean<GoodsDetailsBean>> details(String token, String momId) {
        // momId is forwarded untouched; an empty or null value is sent as is and left for the
        // server to reject.
        return BaseAppliction.getRetrofit().create(ApiUrl.goodsdetails.class).getData(token, momId);
    }

    @Override
    public Observable<Bean<String>> addGoodsCart(String token, int goodsId, String skuIds, String quantities, String skuNames) {
        // skuIds, quantities and skuNames are sent as single strings exactly as built by the
        // caller, so any joining of several SKUs must already have been done.
        return BaseAppliction.getRetrofit().create(ApiUrl.addGoodsCart.class).getData(token, goodsId, skuIds, quantities, skuNames);
    }


    @Override
    public Observable<Bean<List<EvaluateBean>>> goodsEvaluateList(String friendId, String token, int pageNo, int pageSize) {
        // The first argument is friendId and the token comes second, unlike most calls in this
        // class; swapping them at a call site still compiles because both are strings.
        return BaseAppliction.getRetrofit().create(ApiUrl.goodsEvaluateList.class).getData(friendId, token, pageNo, pageSize);
    }

    @Override
    public Observable<Bean<List<ReplyBean>>> goodsEvaluateReplyList(String goodsId, String token, int pageNo, int pageSize) {
        // As in goodsEvaluateList, goodsId comes before the token here.
        return BaseAppliction.getRetrofit().create(ApiUrl.goodsEvaluateReplyList.class).getData(goodsId, token, pageNo, pageSize);
    }

    @Override
    public Observable<Bean<ReplyBean>> goodsEvaluateReplyAdd(String token, String goodsId, String content, String evaluate) {
        // Unlike the two evaluate list calls, this one takes the token first, followed by goodsId.
        return BaseAppliction.getRetrofit().create(ApiUrl.goodsEvaluateReplyAdd.class).getData(token, goodsId, content, evaluate);
    }

    @Override
    public Observable<Bean<String>> updateCover(String token, String cover) {
        return BaseAppliction.getRetrofit().create(ApiUrl.updateCover.class).getData(token, cover);
    }

    @Override
    public Observable<Bean<List<String>>> cueword(String token, String keyWord) {
        return BaseAppliction.getRetrofit().create(ApiUrl.cueword.class).getData(token, keyWord);
    }

    @Override
    public Observable<Bean<List<FirstSearchResultBean>>> fristSearch(String token, String goodsName, int startIndex, int momNum, String priceSot) {
        // startIndex and momNum act as an offset and a count; priceSot is passed through without
        // any check of its value.
        return BaseAppliction.getRetrofit().create(ApiUrl.fristSearch.class).getData(token, goodsName, startIndex, momNum, priceSot);
    }

    @Override
    public Observable<Bean<List<PushUserBean>>> pushUser(String token, int startIndex, int textNum) {
        return BaseAppliction.getRetrofit().create(ApiUrl.pushUser.class).getData(token, startIndex, textNum);
    }

    @Override
    public Observable<Bean<String>> followFriend(String token, String toUser, String remark, String validateInfo) {
        return BaseAppliction.getRetrofit().create(ApiUrl.followFriend.class).getData(token, toUser, remark, validateInfo);
    }

    @Override
    public Observable<Bean<String>> addCollect(String token, String goodsId, String goodsName, String cover, String salePrice, String tenantId) {
        // Price and tenant id are strings, so no numeric conversion or formatting happens on this
        // side.
        return BaseAppliction.getRetrofit().create(ApiUrl.addCollect.class).getData(token, goodsId, goodsName, cover, salePrice, tenantId);
    }

    @Override
    public Observable<Bean<String>> cancelCollect(String token, String goodsIds, String usrIds) {
        // goodsIds and usrIds are each a single string, so the caller decides how several ids are
        // joined.
        return BaseAppliction.getRetrofit().create(ApiUrl.cancelCollect.class).getData(token, goodsIds, usrIds);
    }

    @Override
    public Observable<Bean<List<QRGoodListBean>>> QRGoodList(String token, int startIndex, int num) {
        return BaseAppliction.getRetrofit().create(ApiUrl.QRGoodList.class).getData(token, startIndex, num);
    }

    /**
     * The token is this call's only argument and is sent as the Authorization header, as
     * bindShareAction, below, sends the token it takes first.
     */
    @Override
    public Observable<Bean<VersionBean>> getVersion(String token) {
        return BaseAppliction.getRetrofit().create(ApiUrl.getVersion.class).getData(token);
    }

    @Override
    public Observable<Bean<String>> bindShareAction(String token, String account) {
        return BaseAppliction.getRetrofit().create(ApiUrl.bindShareAction.class).getData(token, account);
    }

    @Override
    public Observable<Bean<List<PackageDetailBean>>> getGoodsPackage(String token, String goodsId) {
        // Returns a list of package details for one goods id; the list inside Bean may be empty
        // when the goods has no packages.
        return BaseAppliction.getRetrofit().create(ApiUrl.getGoodsPackage.class).getData(token, goodsId);
    }
}
