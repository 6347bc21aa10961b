/*
 * Declares the request and callback contracts for the personal-center, seller order, refund,
 * wallet, VIP and social screens, plus the data-layer interface they rely on. Each screen has a
 * pair of interfaces: a ViewModel whose void methods take request parameters, and a View whose
 * callbacks receive the typed result, nearly always wrapped in the shared Bean type. PersonalModel
 * returns RxJava Observables whose element types match the View callback parameter types, so a
 * result can flow from a model call to the matching callback. Because the request methods return
 * nothing, a result reaches the screen only through its View callbacks. Most View interfaces also
 * declare a no-argument fail() for errors.
 */
package com.elriren.buyernote.mvvm.contract;

import com.elriren.buyernote.mvvm.model.entity.AddressBean;
import com.elriren.buyernote.mvvm.model.entity.BankBean;
import com.elriren.buyernote.mvvm.model.entity.BankNameBean;
import com.elriren.buyernote.mvvm.model.entity.BlackBean;
import com.elriren.buyernote.mvvm.model.entity.BusinessAfterSaleBean;
import com.elriren.buyernote.mvvm.model.entity.BusinessGoodsBean;
import com.elriren.buyernote.mvvm.model.entity.CollectBean;
import com.elriren.buyernote.mvvm.model.entity.CommissionBean;
import com.elriren.buyernote.mvvm.model.entity.CommissionDetailBean;
import com.elriren.buyernote.mvvm.model.entity.CommissionListBean;
import com.elriren.buyernote.mvvm.model.entity.CommissionOrderBean;
import com.elriren.buyernote.mvvm.model.entity.CompanyNameBean;
import com.elriren.buyernote.mvvm.model.entity.ConsultBean;
import com.elriren.buyernote.mvvm.model.entity.CumulativeIncomeBean;
import com.elriren.buyernote.mvvm.model.entity.DealAmountBean;
import com.elriren.buyernote.mvvm.model.entity.DiscountRecordBean;
import com.elriren.buyernote.mvvm.model.entity.EvaluateBean;
import com.elriren.buyernote.mvvm.model.entity.ExpendCommissBean;
import com.elriren.buyernote.mvvm.model.entity.FansBean;
import com.elriren.buyernote.mvvm.model.entity.FindDetailsBean;
import com.elriren.buyernote.mvvm.model.entity.GoodsRefundDetailsBean;
import com.elriren.buyernote.mvvm.model.entity.GoodsTypeBean;
import com.elriren.buyernote.mvvm.model.entity.IncomeDetailsBean;
import com.elriren.buyernote.mvvm.model.entity.LogisticsBean;
import com.elriren.buyernote.mvvm.model.entity.MeBean;
import com.elriren.buyernote.mvvm.model.entity.MeIncomeBean;
import com.elriren.buyernote.mvvm.model.entity.MicroAlbumBean;
import com.elriren.buyernote.mvvm.model.entity.OrderBean;
import com.elriren.buyernote.mvvm.model.entity.OrderEvalualeBean;
import com.elriren.buyernote.mvvm.model.entity.OtherUserBean;
import com.elriren.buyernote.mvvm.model.entity.ReleaseGoodsBean;
import com.elriren.buyernote.mvvm.model.entity.ReturnGoodsInfoBean;
import com.elriren.buyernote.mvvm.model.entity.SendDetailsBean;
import com.elriren.buyernote.mvvm.model.entity.SendRecordBean;
import com.elriren.buyernote.mvvm.model.entity.ShopCartBean;
import com.elriren.buyernote.mvvm.model.entity.ShopDataBean;
import com.elriren.buyernote.mvvm.model.entity.ThirdBean;
import com.elriren.buyernote.mvvm.model.entity.UpLoadBean;
import com.elriren.buyernote.mvvm.model.entity.UpgradeVipBean;
import com.elriren.buyernote.mvvm.model.entity.UserGradeBean;
import com.elriren.buyernote.mvvm.model.entity.UserInfoBean;
import com.elriren.buyernote.mvvm.model.entity.UserOrderDetailsBean;
import com.elriren.buyernote.mvvm.model.entity.VIPInfoBean;
import com.elriren.buyernote.mvvm.model.entity.VipDetailBean;
import com.elriren.buyernote.mvvm.model.entity.VisitBean;
import com.elriren.buyernote.mvvm.ui.util.alipay.WXPayBean;
import com.elriren.buyernote.mvvm.ui.util.update.VersionBean;
import com.elriren.buyernote.mvvm.ui.widget.areaview.AreaBean;
import com.elriren.tool.bean.Bean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * Works only as a namespace: it declares no methods of its own, and every nested interface is
 * implicitly public and static, so code refers to members as PersonalContract.SomeView.
 */
public interface PersonalContract {

    // ****************************************************************************************************************************
    // **********************************************************  个人中心  **********************************************************
    // ****************************************************************************************************************************

    interface MeFragmentView {
        /**
         * Takes no arguments, so no error code or message reaches the screen through this path; a
         * screen that needs the cause must get it some other way.
         */
        void fail();
        /**
         * Receives the same Bean<MeIncomeBean> type that PersonalModel.meIncome emits.
         */
        void meIncomeResult(Bean<MeIncomeBean> result);
        void meInfoResult(Bean<MeBean> result);
    }

    /**
     * Both queries need only the token and match PersonalModel.meIncome and meInfo. They are
     * independent requests, so the contract does not fix which of the two callbacks arrives first.
     */
    interface MeFragmentViewModel {
        void queryMeIncome(String token);
        void queryMeInfo(String token);
    }

    interface PersonalGoodsEvaluateActivityView {
        void fail();
        void evaluateResult(Bean<OrderEvalualeBean> result);
        void goodsEvaluateResult(Bean<EvaluateBean> result);
    }

    /**
     * goodsEvaluate lines up with PersonalModel.goodsEvaluate except in the last two slots: here
     * score comes before content, while the model takes content and then tags. Map these arguments
     * by meaning, not by position.
     */
    interface PersonalGoodsEvaluateActivityViewModel {
        void goodsEvaluate(String token, String orderId, String goodsId, String score, String content);
        /**
         * PersonalModel.orderEvaluale takes productId before orderId and names the last three
         * slots content, tags, base64 and flag. Forwarding this seven-argument call unchanged
         * would swap the order and goods identifiers.
         */
        void evaluate(String token, String orderId, String goodsId, String score, String content, String images, String anonymous);
    }

    interface BankActivityView {
        void fail();
        /**
         * Receives the list type from PersonalModel.bankList. An account with no cards gives a
         * list with no entries rather than a separate callback.
         */
        void bankListResult(Bean<List<BankBean>> result);
        void deleteBankResult(Bean<String> result);
    }

    interface BankActivityViewModel {
        void queryBankList(String token);
        /**
         * bankId fills the extractAccountId slot of PersonalModel.deletebank. The outcome comes
         * back as a plain Bean<String> through deleteBankResult.
         */
        void deleteBank(String token, String bankId);
    }

    interface ChoseBankCardActivityView {
        void fail();

        void bankNameListResult(Bean<List<BankNameBean>> result);

    }

    interface ChoseBankCardActivityViewModel {
        /**
         * Matches PersonalModel.bankNameList, which also takes only the token.
         */
        void queryBankNameList(String token);

    }

    interface VerSMSActivityView {
        void fail();

        void codeResult(Bean<String> result);

        /**
         * Delivers the Bean<BankBean> emitted by PersonalModel.addBank, so the new card's data
         * comes back with the confirmation.
         */
        void addBankResult(Bean<BankBean> result);
    }

    interface VerSMSActivityViewModel {
        /**
         * The only request in this group with no token; it takes a card number rather than a phone
         * number.
         */
        void getcode(String cardNo);

        /**
         * Has the same nine slots as PersonalModel.addBank, but the names shift. bankName sits
         * where the model has bank, cardNo where it has bankNo, and name where it has bankName;
         * phone and code feed mobile and mobilecode.
         */
        void addBank(String token, String bankName, String bankCode, String cardNo, String name, String phone, String code, String province, String city);
    }


    interface AddressListActivityView {
        void fail();
        void addressListResult(Bean<List<AddressBean>> result);
        void deleteaddressResult(Bean<String> result);
    }

    interface AddressListActivityViewModel {
        /**
         * page and pageSize are plain ints passed through to PersonalModel.addressList. The
         * contract sets no lower bound on either.
         */
        void queryAddressList(String token, int page, int pageSize);
        void deleteAddress(String token, String addressId);
    }

    /**
     * 编辑收货地址
     */
    interface EditAddressActivityView {
        void fail();

        /**
         * Receives the Bean<AddressBean> that PersonalModel.addAddress emits for the stored
         * address.
         */
        void addAddressResult(Bean<AddressBean> result);

        /**
         * Although it reports the default address, the payload is a list, matching
         * PersonalModel.defaultAddress. Code that reads the first element must handle an empty
         * list.
         */
        void defAddressResult(Bean<List<AddressBean>> result);

        void modifyAddressResult(Bean<AddressBean> result);
    }

    interface EditAddressActivityViewModel {
        /**
         * The seven slots differ from PersonalModel.addAddress, which expects areaCode, user,
         * phone, addressId, address and isDefault after the token. The separate province, city and
         * district values here must be turned into that shape rather than forwarded by position.
         */
        void addAddress(String token, String name, String phone, String province, String city, String distric, String detail);

        void queryDefAddress(String token);

        /**
         * Unlike adding, this matches PersonalModel.modifyAddress slot for slot, including the
         * distric spelling, so it can be forwarded in order.
         */
        void modifyAddress(String token, String addressid, String name, String phone, String province, String city, String distric, String detail);
    }

    /**
     * 意见反馈
     */
    interface FeedBackActivityView {
        void fail();

        void usrFeedBackResult(Bean<String> result);
    }

    interface FeedBackActivityViewModel {
        /**
         * images is a single String; PersonalModel.usrfeedback also takes one String named imgs,
         * so several images have to be packed into that one value.
         */
        void usrfeedback(String token, String content, String contact, String images);
    }

    /**
     * 上传文件
     */
    interface UpLoadFileView {
        void fail();

        /**
         * Always receives a list, even for a single-file upload, because both PersonalModel.upload
         * and uploadList emit Bean<List<UpLoadBean>>.
         */
        void uploadResult(Bean<List<UpLoadBean>> result);
    }

    interface UpLoadFileViewModel {
        /**
         * Takes a file path, while PersonalModel.upload takes an okhttp MultipartBody.Part, so the
         * implementation has to build the part from the path. type is passed through unchanged.
         */
        void upload(String token, String filePath, String type);

        /**
         * The list overload matches PersonalModel.uploadList, which takes a List of
         * MultipartBody.Part; each path needs its own part. Both overloads report through the same
         * uploadResult.
         */
        void upload(String token, List<String> filePaths, String type);

        void deletePhotos(String token, String photoUrl);
    }

    /**
     * 修改个人资料
     */
    interface PersonalModifyActivityView {
        void fail();

        void modifyResult(Bean<UserInfoBean> result);

        void userinfoResult(Bean<UserInfoBean> result);
    }

    interface PersonalModifyActivityViewModel {
        /**
         * Takes a userId and nickname but no token, unlike the settings variant below, which sends
         * the token first.
         */
        void queryuserinfo(String userId, String nickname);

        /**
         * Has nine slots like PersonalModel.modifyInfo, but the order differs: avatar comes last
         * here, while the model's headIcon is third. The model has no signature slot, but it does
         * have a phoneNo slot that this signature lacks.
         */
        void modifyuserinfo(String userId, String nickname, String sex, String birthday, String address, String signature, String area, String area1, String avatar);
    }

    /**
     * 修改个人设置
     */
    interface PersonalModifySettingActivityView {
        void fail();

        /**
         * Has the same pair of callbacks as PersonalModifyActivityView, so one screen can share
         * handling code between the two.
         */
        void modifyResult(Bean<UserInfoBean> result);

        void userinfoResult(Bean<UserInfoBean> result);
    }

    interface PersonalModifySettingActivityViewModel {
        /**
         * Matches PersonalModel.queryUserInfo exactly: the token, then the userId.
         */
        void queryuserinfo(String token, String userId);

        /**
         * Token-first and carries phone, with no nickname, whereas the other modifyuserinfo
         * variant starts with userId and includes nickname. The two are not interchangeable.
         */
        void modifyuserinfo(String token, String sex, String birthday, String address, String phone, String signature, String area, String area1, String avatar);
    }

    /**
     * 会员等级
     */
    interface PersonalMemberGradeActivityView {
        void fail();

        void gradeResult(Bean<UserGradeBean> result);
    }

    interface PersonalMemberGradeActivityViewModel {
        void querygrade(String token);
    }

    /**
     * 账户密码设置
     */
    interface PersonalAccountPassWordActivityView {
        void fail();

        void accountpassResult(Bean<String> result);
    }

    interface PersonalAccountPassWordActivityViewModel {
        /**
         * Same order as PersonalModel.accountpass: the token, the old password, then the new one.
         */
        void accountpass(String token, String oldpassword, String password);
    }

    /**
     * 找回账户密码
     */
    interface PersonalForgetPassActivityView {
        void fail();

        void verificationResult(Bean<String> result);

        void resetpassResult(Bean<String> result);
    }

    interface PersonalForgetPassActivityActivityViewModel {
        /**
         * Sends only a phone number. The result is a plain Bean<String> through
         * verificationResult, which must arrive before resetpass can use the code.
         */
        void verification(String phone);

        /**
         * Matches PersonalModel.resetpass slot for slot, with the code received by phone in the
         * middle.
         */
        void resetpass(String phone, String code, String password);
    }

    /**
     * 预备金提现……
     */
    interface PersonalDrawingActivityView {
        void fail();

        void commissionResult(Bean<CommissionBean> result);

        void aliLoginResult(Bean<String> result);

        void bingdingAliWdResult(Bean<String> result);
    }

    interface PersonalDrawingActivityViewModel {
        /**
         * Shares the Bean<CommissionBean> result type with the commission screen, since both are
         * served by PersonalModel.commission.
         */
        void querycommission(String token);

        void aliLogin(String token);

        /**
         * account fills the accountId slot of PersonalModel.bingdingAliWd.
         */
        void bingdingAliWd(String token, String account);
    }

    /**
     * 预备金
     */
    interface PersonalCommissionActivityView {
        void fail();

        void commissionResult(Bean<CommissionBean> result);

        void bingPhoneCodeResult(Bean<String> result);

        void queryIsRegisterResult(Bean<String> result);

        void accountTightenResult(Bean<String> result);
    }

    interface PersonalCommissionActivityViewModel {
        void querycommission(String token);

        /**
         * Sends only the phone number; the code it produces is later passed to accountTighten as
         * mobilecode.
         */
        void bingPhoneCode(String phone);

        void queryIsRegister(String token, String phone);

        /**
         * Same six slots, in the same order, as PersonalModel.accountTighten. The final modifier
         * on openid is not part of the method signature, so implementations may declare the
         * parameter with or without it.
         */
        void accountTighten(String token, String mobile, String mobilecode, String logincart, String password, final String openid);
    }

    /**
     * 佣金收支明细
     */
    interface PersonalCommissionDetailsActivityView {
        void fail();

        /**
         * Emitted by PersonalModel.incomedetails, which is paged by the same int page and size
         * values.
         */
        void incomeResult(Bean<List<IncomeDetailsBean>> result);
    }

    interface PersonalCommissionDetailsActivityViewModel {
        void queryIncomeList(String token, int page, int pageSize);
    }

    /**
     * 我的粉丝
     */
    interface PersonalMyFansActivityView {
        void fail();

        /**
         * Fans and follows share FansBean, so one list adapter can render both screens.
         */
        void fansResult(Bean<List<FansBean>> result);
    }

    interface PersonalMyFansActivityViewModel {
        void queryfans(String token, int page, int pageSize);
    }

    /**
     * 我的关注
     */
    interface PersonalMyFollowActivityView {
        void fail();

        void followResult(Bean<List<FansBean>> result);
    }

    interface PersonalMyFollowActivityViewModel {
        /**
         * Forwards to PersonalModel.personalfollow with the same token, page and size order.
         */
        void queryfollow(String token, int page, int pageSize);
    }

    /**
     * 我的佣金
     */
    interface PersonalAmountIncomeActivityView {
        void fail();

        /**
         * The paged list from PersonalModel.commissionorder and the keyword search both use
         * CommissionOrderBean lists, so a screen can swap search results into the same list.
         */
        void commissionorderResult(Bean<List<CommissionOrderBean>> result);

        void cumulativeincomeResult(Bean<CumulativeIncomeBean> result);

        void searchcommissionorderResult(Bean<List<CommissionOrderBean>> result);
    }

    interface PersonalAmountIncomeActivityViewModel {
        /**
         * querycommissionorder is paged, but searchcommissionorder has no page arguments, so a
         * search returns everything the server sends in one call.
         */
        void querycommissionorder(String token, int page, int pageSize);

        void querycumulativeincome(String token);

        /**
         * keyword fills the orderNo slot of PersonalModel.searchcommissionorder, so the search
         * term is sent as an order number.
         */
        void searchcommissionorder(String token, String keyword);
    }

    /**
     * 我的佣金--订单详情
     */
    interface PersonalAmountIncomeDetailsActivityView {
        void fail();

        void searchcommissionorderResult(Bean<List<CommissionOrderBean>> result);
    }

    interface PersonalAmountIncomeDetailsActivityViewModel {
        /**
         * Has the same signature as the search in PersonalAmountIncomeActivityViewModel and is
         * served by the same model call.
         */
        void searchcommissionorder(String token, String keyword);
    }

    /**
     * 物流信息
     */
    interface LogisticsInformationActivityView {
        void fail();

        void logisticsResult(Bean<LogisticsBean> result);
    }

    interface LogisticsInformationActivityViewModel {
        /**
         * lgcode goes straight into PersonalModel.querylogistics after the token.
         */
        void querylogistics(String token, String lgcode);
    }

    /**
     * 其它人资料详情
     */
    interface OtherUserDetailsActivityView {
        void fail();

        void otheruserinfoResult(Bean<OtherUserBean> result);

        void addFriendResult(Bean<String> result);

        void followFriendResult(Bean<String> result);

        /**
         * Has the same name as the request deleteFriend but takes a Bean<String>. A class that
         * implements both interfaces gets two overloads, told apart only by their parameter lists;
         * the same holds for unfollowFriend and removeBlackList.
         */
        void deleteFriend(Bean<String> result);

        void unfollowFriend(Bean<String> result);

        void putblackListResult(Bean<String> result);

        void removeBlackList(Bean<String> result);
    }

    interface OtherUserDetailsActivityViewModel {
        void queryotheruserinfo(String token, String usertargetId);

        /**
         * The four slots after the token line up by position with PersonalModel.addFriend, whose
         * names are fkucId, remark, type and sign.
         */
        void addFriend(String token, String targetId, String friendNote, String friendSource, String friendValidate);

        /**
         * Lines up with PersonalModel.followFriend, where targetType sits in the friendsOrTag slot
         * and targetName in the slot named id.
         */
        void followFriend(String token, String targetId, String targetType, String targetName);

        void deleteFriend(String token, String targetId);

        void unfollowFriend(String token, String targetId);

        void putblackList(String token, String targetId);

        void removeBlackList(String token, String targetId);
    }

    interface PersonalOrderFragmentView {
        void fail();

        void orderlistResult(Bean<List<OrderBean>> result);
    }

    interface PersonalOrderFragmentViewModel {
        /**
         * type is a String filter passed with the page values. The model's nearest paged order
         * call, queryorder, names its fourth slot keyword.
         */
        void queryorderlist(String token, int page, int pageSize, String type);
    }

    interface PersinalOrderDetailsActivityView {
        void fail();

        /**
         * Receives the same UserOrderDetailsBean type that the seller-side order detail screens
         * use.
         */
        void userOrderDetailsResult(Bean<UserOrderDetailsBean> result);

        void cancelOrderResult(Bean<String> result);
    }

    interface PersinalOrderDetailsActivityViewModel {
        void queryUserOrderDetails(String token, String orderId);

        void cancelOrder(String token, String orderId);
    }

    interface PersinalRefundDetailsActivityView {
        void fail();

        void submitRefundResult(Bean<String> result);

        void refundModifyResult(Bean<String> result);
    }

    interface PersinalRefundDetailsActivityViewModel {
        /**
         * Same eight slots, in the same order, as PersonalModel.refundapply. photo is a single
         * String.
         */
        void submitRefund(String token, String orderId, String goodStatus, String returnReason, String goodsId, String sellerId, String returnInfo, String photo);

        /**
         * Matches PersonalModel.refundmodify slot for slot; it is keyed by orderDetailId rather
         * than orderId and adds returnStatus.
         */
        void refundmodify(String token, String orderDetailId, String goodStatus, String returnStatus, String returnReason, String goodsId, String sellerId, String returnInfo, String photo);
    }

    /**
     * 用户申请退款详情
     */
    interface PersonalUserGoodsRefundDetailsActivityView {
        void fail();

        void userGoodsDetailsResult(Bean<GoodsRefundDetailsBean> result);

        void revokeRefundApplyResult(Bean<String> result);
    }

    interface PersonalUserGoodsRefundDetailsActivityViewModel {
        /**
         * Takes four identifiers, and PersonalModel.userrefunddetails also takes four, where
         * goodsId sits in the brandId slot and refundId in the refundNo slot.
         */
        void queryRefundDetails(String token, String orderId, String goodsId, String refundId);

        /**
         * refundId fills the refundNo slot of PersonalModel.revokeRefundApply.
         */
        void revokeRefundApply(String token, String refundId);
    }

    /**
     * 退货退款
     */
    interface PersonalReturnRefundActivityView {
        void fail();

        void submitRefundResult(Bean<String> result);
    }

    interface PersonalReturnRefundActivityViewModel {
        /**
         * Identical to submitRefund in PersinalRefundDetailsActivityViewModel, so both screens can
         * forward to PersonalModel.refundapply the same way.
         */
        void submitRefund(String token, String orderId, String goodStatus, String returnReason, String goodsId, String sellerId, String returnInfo, String photo);
    }

    /**
     * 售后管理
     */
    interface PersonalAfterSaleActivityView {
        void fail();

        void aftersaleResult(Bean<List<OrderBean>> result);
    }

    interface PersonalAfterSaleActivityViewModel {
        /**
         * Served by PersonalModel.afterSale and returns OrderBean lists, the same element type as
         * the buyer order list.
         */
        void aftersale(String token, int page, int pageSize);
    }

    /**
     * 退货物流
     */
    interface PersonalRefundLogisticsActivityView {
        void fail();

        void goodsorderlogisticsResult(Bean<String> result);
    }

    interface PersonalRefundLogisticsActivityViewModel {
        /**
         * Same seven slots, in the same order, as PersonalModel.goodsOrderLogistics. orderId fills
         * the orderNo slot.
         */
        void submitGoodsOrderLogistics(String token, String orderId, String expresscom, String expressnumber, String mobile, String address, String remark);
    }

    /**
     * 物流公司
     */
    interface PersonlLogisticsCompanyActivityView {
        void fail();

        void companynameResult(Bean<List<CompanyNameBean>> result);
    }

    interface PersonlLogisticsCompanyActivityViewModel {
        /**
         * The first parameter is the token. It is passed straight to PersonalModel.companyname,
         * which also takes a token first.
         */
        void queryCompanyName(String token, int page, int pagesize);
    }

    /**
     * 购物车
     */
    interface PersonalShopCartActivityView {
        void fail();

        void shopcartResult(Bean<List<ShopCartBean>> result);
    }

    interface PersonalShopCartActivityViewModel {
        /**
         * Forwards to PersonalModel.shopcartlist with the same argument order.
         */
        void queryShopCart(String token, int page, int pageSize);
    }

    /**
     * 商品下单，订单消息确认
     */
    interface HomeFirmOrderActivityView {
        void fail();

        void defAddressResult(Bean<List<AddressBean>> result);

        void buygoodsResult(Bean<String> result);
    }

    interface HomeFirmOrderActivityViewModel {
        void queryDefAddress(String token);

        /**
         * PersonalModel.buygoods takes goodsCounts before addressId, while this method takes addId
         * before goodsCount. Map these by name or the count and address values will swap. goodsIds
         * and goodsCount are single Strings, so several items are packed into each.
         */
        void buygoods(String token, String goodsIds, String addId, String goodsCount, String orderRemark);
    }

    /**
     * 用户店铺
     */
    interface UserShopActivityView {
        void fail();

        void shopDataResult(Bean<ShopDataBean> result);
    }

    interface UserShopActivityViewModel {
        /**
         * Needs only the token, like PersonalModel.shopData.
         */
        void queryShopData(String token);
    }

    /* **************************************************************************************************** */
    /* ********************************************                         *********************************************** */
    /* ********************************************      商家订单管理 开始        ***************************************** */
    /* ********************************************                         *********************************************** */
    /* **************************************************************************************************** */

    /**
     * 商家订单
     */
    interface BusinessOrderFragmentView {
        void fail();

        /**
         * Delivers the paged result of PersonalModel.sellerOrders, filtered by the orderStatus
         * string.
         */
        void sellerOrdersResult(Bean<List<OrderBean>> result);

        /**
         * 已退款订单查询接口
         *
         * @param result
         */
        void businessAfterSaleOrderResult(Bean<List<BusinessAfterSaleBean>> result);

        /**
         * Unlike the other callbacks, this receives a bare List<OrderBean>, matching the unwrapped
         * Observable from PersonalModel.switchAfter.
         */
        void switchResult(List<OrderBean> result);
    }

    interface BusinessOrderFragmentViewModel {
        void querySellerOrders(String token, int page, int pageSize, String orderStatus);

        /**
         * 已退款订单查询接口
         *
         * @param token
         * @param page
         * @param pageSize
         * @param type
         */
        void queryBusinessAfterSaleOrder(String token, int page, int pageSize, String type);

        /**
         * Its input has the same type that businessAfterSaleOrderResult delivers, so it is fed
         * from an earlier queryBusinessAfterSaleOrder result. It converts after-sale entries into
         * OrderBean rows, steered by isRefund.
         */
        void switchAfterSale(Bean<List<BusinessAfterSaleBean>> applyRefundData, boolean isRefund);

    }

    /**
     * 商家订单详情
     */
    interface BusinessOrderDetailsActivityView {
        void fail();

        void businessOrderDetailsResult(Bean<UserOrderDetailsBean> result);
    }

    interface BusinessOrderDetailsActivityViewModel {
        /**
         * Served by PersonalModel.querybusinessorderdetails, where orderId fills the orderNo slot.
         */
        void queryBusinessOrderDetails(String token, String orderId);
    }

    /**
     * 商家发货
     */
    interface BusinessDeliverGoodsActivityView {
        void fail();

        void businessDeliverGoodsResult(Bean<String> result);
    }

    interface BusinessDeliverGoodsActivityViewModel {
        /**
         * Lines up by position with PersonalModel.businessdelivergoods: expressCode goes to
         * exprescom and expressNo to expressnumber.
         */
        void businessDeliverGoods(String token, String orderId, String expressCode, String expressNo, String remark);
    }

    /**
     * 商家修改价格
     */
    interface BusinessModifyPriceActivityView {
        void fail();

        void orderResult(Bean<UserOrderDetailsBean> result);

        /**
         * Shares its name with the request modifyGoodsPrice but takes a Bean. A class implementing
         * both interfaces therefore has two overloads.
         */
        void modifyGoodsPrice(Bean<UserOrderDetailsBean> result);
    }

    interface BusinessModifyPriceActivityViewModel {
        void queryBusinessOrderDetails(String token, String orderId);

        /**
         * Prices travel as Strings, and this contract places no format rule on them. id fills the
         * goodsId slot of PersonalModel.modifyGoodsPrice.
         */
        void modifyGoodsPrice(String token, String id, String price);

        /**
         * PersonalModel.modifyOrderTotalPrice returns the updated UserOrderDetailsBean, the type
         * that orderResult and modifyGoodsPrice receive.
         */
        void modifyOrderTotalPrice(String token, String orderId, String totalPrice);
    }

    /**
     * 商家物流详情查询接口
     */
    interface BusinessShippingDetailsActivityView {
        void fail();

        void businessOrderDetailsResult(Bean<UserOrderDetailsBean> result);
    }

    interface BusinessShippingDetailsActivityViewModel {
        /**
         * Same request as the order detail screen, so both screens get the same
         * UserOrderDetailsBean type.
         */
        void queryBusinessOrderDetails(String token, String orderId);

    }

    /**
     * 退货政策查询接口
     */
    interface BusinessReturnPolicyActivityView {
        void fail();

        void businessReturnPolicyResult(Bean<ReturnGoodsInfoBean> result);
    }

    interface BusinessReturnPolicyActivityViewModel {
        /**
         * goodsId fills the productId slot of PersonalModel.returngoodsdetails.
         */
        void queryBusinessReturnPolicy(String token, String goodsId);
    }

    /**
     * 商家退款信息查询接口   已退款订单
     */
    interface BusinessReturnGoodsOperationActivityView {
        void fail();

        void defAddressResult(Bean<List<AddressBean>> result);

        void refundMoneyResult(Bean<String> result);

        void approvalResult(Bean<String> result);
    }

    interface BusinessReturnGoodsOperationActivityViewModel {

        void queryDefAddress(String token);

        /**
         * refundFee is a String and fills the refunds slot of PersonalModel.refundMoney; orderId
         * goes into the orderNo slot.
         */
        void refundMoney(String token, String orderId, String refundFee);

        /**
         * The four text slots after the token line up with
         * PersonalModel.returnexaminationandapproval, where result sits in the status slot and the
         * two reasons fill explain and replyremark.
         */
        void returnexaminationandapproval(String token, String orderNo, String result, String reason, String reason1);
    }

    /**
     * 发布商品
     */
    interface PersonalReleaseActivityView {
        void fail();

        void queryReleaseCommunityResult(Bean<FindDetailsBean> result);

        void queryReleaseGoodsResult(Bean<ReleaseGoodsBean> result);

        /**
         * Uses the same name as the request releaseCommunity in the ViewModel, told apart by its
         * Bean<String> parameter.
         */
        void releaseCommunity(Bean<String> result);

        void releaseGoodsResult(Bean<String> result);

        void modifyReleaseGoodsResult(Bean<ReleaseGoodsBean> result);
    }

    interface PersonalReleaseActivityViewModel {
        /**
         * Returns FindDetailsBean, a different type from queryReleaseGoods, so editing a community
         * post and editing goods come back through separate callbacks.
         */
        void queryCommunityGoods(String token, String id);

        void queryReleaseGoods(String token, String id);

        /**
         * Fields line up by position with PersonalModel.releasegoods, with isSee last.
         * modifyReleaseGoods has no isSee field.
         */
        void releasegoods(String token, String goodsName, String price, String typeId, String photos, String packageDetail, String details, String commission, String commissionType, String commissionRate, String isSee);

        void releaseCommunity(String token, String content, String watchType, String picture);

        /**
         * Keeps the releasegoods slots with an id inserted after the token, and matches
         * PersonalModel.modifyReleaseGoods in order. The model emits the updated ReleaseGoodsBean.
         */
        void modifyReleaseGoods(String token, String id, String goodsName, String price, String typeId, String photos, String packageDetail, String details, String commission, String commissionType, String commissionRate);
    }

    /**
     * 选择商品类型
     */
    interface ChoiceGoodsTypeActivityView {
        void fail();

        void goodstypeResult(Bean<List<GoodsTypeBean>> result);
    }

    interface ChoiceGoodsTypeActivityViewModel {
        /**
         * parentId fills the gk_goods_category_id slot of PersonalModel.goodscategory. Paging
         * values follow it.
         */
        void queryGoodsType(String token, String parentId, int page, int pageSize);
    }

    /**
     * 退款转发货
     */
    interface DeliveryToBuyerActivityView {
        void fail();

        void deliveryToBuyerResult(Bean<GoodsRefundDetailsBean> result);
    }

    interface DeliveryToBuyerActivityViewModel {
        /**
         * Takes three identifiers, but PersonalModel.businessrefunddetails has only orderId and
         * brandId after the token, so refundId has no slot there.
         */
        void queryDeliveryToBuyer(String token, String orderId, String goodsId, String refundId);
    }

    /**
     * 退款详情
     */
    interface RefundMoneyDetailsActivityView {
        void fail();

        void refundMoneyResult(Bean<GoodsRefundDetailsBean> result);
    }

    interface RefundMoneyDetailsActivityViewModel {
        /**
         * Same argument shape and result type as queryDeliveryToBuyer; the two screens share
         * GoodsRefundDetailsBean.
         */
        void queryRefundMoney(String token, String orderId, String goodsId, String refundId);
    }

    /**
     * 商家当日成交额详情
     */
    interface TurnoverAmountDetailsActivityView {
        void fail();

        void turnoverAmountResult(Bean<List<DealAmountBean>> result);
    }

    interface TurnoverAmountDetailsActivityViewModel {
        /**
         * Forwards to PersonalModel.turnoveramount with the same argument order.
         */
        void queryTurnoverAmount(String token, int page, int pageSize);
    }

    /**
     * 商家当日接待数
     */
    interface BusinessTodayInterviewActivityView {
        void fail();

        void visitAmountResult(Bean<List<VisitBean>> result);
    }

    interface BusinessTodayInterviewActivityViewModel {
        /**
         * Served by PersonalModel.todayVisit with the same argument order.
         */
        void queryVisitAmount(String token, int page, int pageSize);
    }

    /**
     * 商家当日询价数
     */
    interface TodayConsultActivityView {
        void fail();

        void consultResult(Bean<List<ConsultBean>> result);
    }

    interface TodayConsultActivityViewModel {
        void queryConsult(String token, int page, int pageSize);
    }

    /**
     * 商家当日成交数
     */
    interface TodayDealActivityView {
        void fail();

        void todayDealResult(Bean<List<OrderBean>> result);
    }

    interface TodayDealActivityViewModel {
        /**
         * Returns OrderBean lists, the same type as the seller order list, so those rows can be
         * shown the same way.
         */
        void queryTodayDeal(String token, int page, int pageSize);
    }


    /**
     * 商家商品管理
     */
    interface BusinessGoodsManagerActivityView {
        void fail();

        void businessGoodsResult(Bean<List<BusinessGoodsBean>> result);
    }

    interface BusinessGoodsManagerActivityViewModel {
        /**
         * category and topic fill the gk_open_category_id and postsStatus slots of
         * PersonalModel.businessManagerList, followed by the paging values.
         */
        void queryBusinessGoods(String token, String category, String topic, int page, int pageSize);
    }

    /**
     * 商家预支金额消费
     */
    interface ExpenditureCommissionDetailsActivityView {
        void fail();

        void detailsResult(Bean<List<ExpendCommissBean>> result);
    }

    interface ExpenditureCommissionDetailsActivityViewModel {
        /**
         * Forwards to PersonalModel.expCommissionDetails with the same argument order.
         */
        void queryDetails(String token, int page, int pageSize);
    }

    interface ExpenditureCommissionDetailsActivityNewView {
        void fail();

        void commissionListResult(Bean<List<CommissionListBean>> result);
    }

    interface ExpenditureCommissionDetailsActivityNewViewModel {
        void queryCommissionList(String token, int page, int pageSize);
    }

    interface ExpenditureCommissionChildDetailsActivityActivityView {
        void fail();

        void commissionDetailResult(Bean<CommissionDetailBean> result);
    }

    interface ExpenditureCommissionChildDetailsActivityActivityViewModel {
        /**
         * commissionId fills the orderNo slot of PersonalModel.queryCommissionDetail.
         */
        void queryCommissionDetail(String token, String commissionId);
    }

    interface PersonalMoveAlbumActivityView {

    }

    interface PersonalMicroAlbumFreeMoveActivityView {
        void fail();

        /**
         * Receives an unwrapped list, matching PersonalModel.microAlbum, which emits a bare
         * List<MicroAlbumBean>.
         */
        void microAlbumResult(List<MicroAlbumBean> microAlbumBean);
    }

    interface PersonalMicroAlbumFreeMoveActivityViewModel {
        /**
         * Has the same signature as PersonalMoveAlbumActivityViewModel.microAlbum; albumType fills
         * the uuid slot of the model call.
         */
        void microAlbum(String gkel_token, String albumType);
    }

    interface PersonalMoveAlbumActivityViewModel {
        void microAlbum(String gkel_token, String albumType);
    }

    /**
     * 商家投诉
     */
    interface ComplainDetailsActivityView {
        void fail();

        void complainResult(Bean<String> result);
    }

    interface ComplainDetailsActivityViewModel {
        /**
         * toId fills the fkucId slot of PersonalModel.complain.
         */
        void complain(String token, String toId, String title, String content);
    }

    /**
     * 商家Vip
     */
    interface OpenVIPActivityView {
        void fail();

        void vipinfoResult(Bean<List<VIPInfoBean>> result);

        void buyVIPResult(Bean<String> result);

        void buyVIPPayResult(Bean<String> result);

        /**
         * The WeChat Pay route returns a WXPayBean, while the other two purchase routes return
         * plain strings. Each route has its own callback.
         */
        void buyVIPWXResult(Bean<WXPayBean> result);
    }

    interface OpenVIPActivityViewModel {
        void vipinfo(String token);

        /**
         * Takes a type argument, but PersonalModel.buyVIP takes only a token and an id, so type is
         * not forwarded to that call.
         */
        void buyVIP(String token, String vipId, String type);

        void buyVIPPay(String token, String vipId);

        void buyVIPWX(String token, String vipId);
    }

    /**
     * 我的收藏
     */
    interface PersonalMyCollectActivityView {
        void fail();

        void collectListResult(Bean<List<CollectBean>> result);

        void searchCollectListResult(Bean<List<CollectBean>> result);
    }

    interface PersonalMyCollectActivityViewModel {
        /**
         * Paged through PersonalModel.collectList; the keyword search has no paging and reports
         * through a separate callback.
         */
        void collectList(String token, int page, int pageSize);

        void searchCollectList(String token, String keyword);
    }

    interface BlacklistActivityView {
        void fail();
        void blackResult(Bean<List<BlackBean>> result);

    }

    interface BlacklistActivityViewModel {
        /**
         * Takes only the token, with no paging, like PersonalModel.black.
         */
        void black(String token);
    }


    interface BulkSendActivityView {
        void fail();

        void allFollowResult(Bean<List<FansBean>> result);

        void groupSendResult(Bean<String> result);
    }

    interface BulkSendActivityViewModel {
        /**
         * followType and key are ints here, unlike the String identifiers used elsewhere in this
         * group.
         */
        void queryAllFollow(String token, int followType, int key);

        /**
         * Same order as PersonalModel.groupSend; friends fills sendFriends as one String holding
         * all recipients.
         */
        void groupSend(String token, String friends, String content, String sendType);
    }

    interface BulkSendRecordActivityView {
        void fail();

        void recordResult(Bean<List<SendRecordBean>> result);

        void deleteGroupSendRecordResult(Bean<String> result);
    }

    interface BulkSendRecordActivityViewModel {
        void queryGroupSendRecord(String token, int page, int pageSize);

        /**
         * id fills the recordId slot of PersonalModel.deleteGroupSendRecord.
         */
        void deleteGroupSendRecord(String token, String id);
    }

    interface BulkSendDetailsActivityView {
        void fail();

        void groupSendDetailsResult(Bean<SendDetailsBean> result);
    }

    interface BulkSendDetailsActivityViewModel {
        void groupSendDetails(String token, String group_send_id);
    }

    interface PersonalVerPhoneActivityView {
        void fail();

        void withdrawalSendResult(Bean<String> result);

        void withDrawalResult(Bean<String> result);
    }

    interface PersonalVerPhoneActivityViewModel {
        /**
         * withdrawalSend sends a mobile number together with the token. The related bingPhoneCode
         * takes only a phone number.
         */
        void withdrawalSend(String token, String mobile);

        /**
         * Same six-field order as PersonalModel.withDrawal, token first, so this one can be
         * forwarded by position.
         */
        void withDrawal(String token, String amount, String mobilecode, String bankID, String wdCode, String payPwd);
    }

    interface DiscountRecordActivityView {
        void fail();

        /**
         * Forwards to PersonalModel.discountRecord with the same token, page and size order.
         */
        void discountRecordResult(Bean<List<DiscountRecordBean>> result);
    }

    interface DiscountRecordActivityViewModel {
        void queryDiscountRecord(String token, int page, int pageSize);
    }

    interface UpgradeVipActivityView {
        void fail();

        void vipListResult(Bean<UpgradeVipBean> result);
    }

    interface UpgradeVipActivityViewModel {
        void queryVipList(String token);
    }

    interface BuyVipActivityView {
        void fail();

        void vipDetailResult(Bean<VipDetailBean> result);

        void buyVIPResult(Bean<String> result);

        void buyVIPPayResult(Bean<String> result);

        void buyVIPWXResult(Bean<WXPayBean> result);

        void directUpgradeResult(Bean<String> result);
    }

    interface BuyVipActivityViewModel {
        void queryVipDetail(String token, String vipId);

        /**
         * Takes only a token and vipId, unlike OpenVIPActivityViewModel.buyVIP, which adds a type.
         * This form matches PersonalModel.buyVIP.
         */
        void buyVIP(String token, String vipId);

        void buyVIPPay(String token, String vipId);

        void buyVIPWX(String token, String vipId);

        /**
         * Matches PersonalModel.directUpgrade. Its plain Bean<String> result arrives through
         * directUpgradeResult.
         */
        void directUpgrade(String token, String vipId);
    }

    /**
     * 设置
     */
    interface PersonalSettingBindingActivityView {
        void fail();

        /**
         * ThirdBean comes from PersonalModel.queryAccountTighten and reports the account's current
         * binding state.
         */
        void queryAccountTightenResult(Bean<ThirdBean> result);

        void bingPhoneCodeResult(Bean<String> result);

        void accountTightenResult(Bean<String> result);

        void removeOpenidResult(Bean<String> result);
    }

    interface PersonalSettingBindingActivityViewModel {
        void queryAccountTighten(String token);

        void bingPhoneCode(String phone);

        void accountTighten(String token, String mobile, String mobilecode, String logincart, String password, String openid);

        /**
         * The token is the second argument here, while PersonalModel.removeOpenid takes the token
         * first and an openid second. Forwarding by position would put the userId into the token
         * slot.
         */
        void removeOpenid(String userId, String token);
    }


    interface UserDataSettingActivityView {
        void fail();
        void putblackListResult(Bean<String> result);

        void removeBlackList(Bean<String> result);

        void usrAuthorityResult(Bean<String> result);
    }

    interface UserDataSettingActivityViewModel {
        void putblackList(String token, String blackId);

        void removeBlackList(String token, String blackId);

        /**
         * field and value form a name-value pair for one permission, applied to friendId. They go
         * to PersonalModel.usrAuthority in the same order.
         */
        void usrAuthority(String token, String field, String value, String friendId);
    }

    interface RemarkSettingActivityView {
        void fail();

        void remarkResult(Bean<String> result);
    }

    interface RemarkSettingActivityViewModel {
        /**
         * Matches PersonalModel.remark slot for slot: the token, then friendId in the fkucId slot,
         * then the note.
         */
        void remark(String token, String friendId, String note);
    }

    //版本更新
    interface PersonalAboutBuyerActivityView {
        void fail();

        void getVersionResult(Bean<VersionBean> result);
    }

    interface PersonalAboutBuyerActivityViewModel {
        /**
         * Needs only the token. The VersionBean result comes back through getVersionResult.
         */
        void getVersion(String token);
    }

    //好友设置
    interface PersonalSettingActivityView {
        void fail();

        void addFriendState(Bean<String> result);
    }

    interface PersonalSettingActivityViewModel {
        /**
         * The final modifier on friendId is not part of the signature and does not bind
         * implementations. friendId fills the toUserId slot of PersonalModel.addFriendState.
         */
        void addFriendState(String token, final String friendId);

    }

    /**
     * Each method returns an RxJava 2 Observable, mostly wrapping a Bean. Most ViewModel methods
     * take the token first, as the matching method here does.
     */
    interface PersonalModel {
        //个人中心
        Observable<Bean<MeIncomeBean>> meIncome(String token);

        /**
         * The paged queries here take the page number and size as ints right after the token, and
         * each emits one Bean per call.
         */
        Observable<Bean<List<FansBean>>> personalfans(String token, int page, int pagesize);

        Observable<Bean<List<FansBean>>> personalfollow(String token, int page, int pagesize);

        Observable<Bean<MeBean>> meInfo(String token);

        /**
         * Takes an order number. PersinalOrderDetailsActivityViewModel.cancelOrder passes a token
         * and an orderId.
         */
        Observable<Bean<String>> cancelorder(String token, String orderNo);

        // 管理
        Observable<Bean<FindDetailsBean>> queryCommunityGoods(String token, String id);

        Observable<Bean<ReleaseGoodsBean>> queryReleaseGoods(String token, String goodsId);

        Observable<Bean<String>> releasegoods(String token, String goodsName, String price, String typeId, String photos, String packageDetail, String details, String commission, String commissionType, String commissionRate, String isSee);

        Observable<Bean<String>> releaseCommunity(String token, String content, String watchType, String picture);

        Observable<Bean<ReleaseGoodsBean>> modifyReleaseGoods(String token, String id, String goodsName, String price, String typeId, String photos, String packageDetail, String details, String commission, String commissionType, String commissionRate);

        Observable<Bean<String>> businessdelivergoods(String token, String orderNo, String exprescom, String expressnumber, String remark);

        Observable<Bean<String>> businessDelGoods(String token, String gk_goods_id);

        //预备金
        Observable<Bean<CommissionBean>> commission(String token);

        Observable<Bean<CommissionDetailBean>> queryCommissionDetail(String gkel_token, String orderNo);

        Observable<Bean<List<CommissionListBean>>> queryCommissionList(String gkel_token, int page, int pagesize);

        Observable<Bean<List<BankBean>>> bankList(String gkel_token);

        Observable<Bean<List<BusinessAfterSaleBean>>> businessAfterSaleOrder(String gkel_token, int page, int pagesize, String type);

        /**
         * The one model method that takes a Bean as input: it converts a prior
         * businessAfterSaleOrder result into bare OrderBean rows, steered by isrefund. It does no
         * request of its own.
         */
        Observable<List<OrderBean>> switchAfter(Bean<List<BusinessAfterSaleBean>> listBean, boolean isrefund);

        /**
         * This and todayConsult take the token first, like most PersonalModel methods.
         */
        Observable<Bean<List<VisitBean>>> todayVisit(String token, int page, int pageSize);

        /**
         * Same argument shape as todayVisit: the token followed by page and page size.
         */
        Observable<Bean<List<ConsultBean>>> todayConsult(String token, int page, int pageSize);

        Observable<Bean<List<DealAmountBean>>> turnoveramount(String token, int page, int pagesize);

        Observable<Bean<GoodsRefundDetailsBean>> businessrefunddetails(String token, String orderId, String brandId);

        Observable<Bean<List<OrderBean>>> afterSale(String token, int page, int pagesize);

        Observable<Bean<List<OrderBean>>> sellerOrders(String token, int page, int pagesize, String orderStatus);

        Observable<Bean<List<GoodsTypeBean>>> goodscategory(String token, String gk_goods_category_id, int page, int pagesize);

        /**
         * status is a String that tells the server which direction to move the goods.
         */
        Observable<Bean<String>> upperAndLowerRacks(String token, String goodsId, String status);

        Observable<Bean<List<CompanyNameBean>>> companyname(String token, int page, int pagesize);

        Observable<Bean<String>> deleteCartGoods(String token, String cartId);

        Observable<Bean<List<OrderBean>>> queryorder(String token, int page, int pagesize, String keyword);

        Observable<Bean<OtherUserBean>> queryotheruserinfo(String token, String userId);

        Observable<Bean<UserOrderDetailsBean>> queryuserorderdetails(String token, String orderNo);

        Observable<Bean<List<AddressBean>>> addressList(String token, int page, int pagesize);

        /**
         * Takes a ready-made okhttp MultipartBody.Part, so building the part from a file happens
         * before this call.
         */
        Observable<Bean<List<UpLoadBean>>> upload(String token, MultipartBody.Part file, String type);

        Observable<Bean<List<UpLoadBean>>> uploadList(String token, List<MultipartBody.Part> files, String type);

        Observable<Bean<String>> deletePhotos(String token, String imgUrl);

        Observable<Bean<UserInfoBean>> modifyInfo(String token, String nickName, String headIcon, String sex, String birthday, String address, String phoneNo, String area, String area1);

        Observable<Bean<UserInfoBean>> queryUserInfo(String token, String userId);

        Observable<Bean<String>> removeBlackList(String token, String gk_user_friend_id);

        Observable<Bean<String>> putBlackList(String token, String gk_user_friend_id);

        Observable<Bean<String>> usrAuthority(String token, String field, String value, String gk_user_friend_id);

        Observable<Bean<List<CommissionOrderBean>>> commissionorder(String token, int page, int pagesize);

        Observable<Bean<CumulativeIncomeBean>> cumulativeincome(String gkel_token);

        Observable<Bean<UserGradeBean>> grade(String gkel_token);

        /**
         * The new count is sent as a String, so callers convert it from a number first.
         */
        Observable<Bean<String>> modifyCartCount(String token, String cartId, String count);

        Observable<Bean<List<CollectBean>>> collectList(String gkel_token, int page, int page_size);

        Observable<Bean<List<CollectBean>>> searchCollectList(String gkel_token, String keyword);

        Observable<Bean<String>> deleteAddress(String gkel_token, String addressId);

        Observable<Bean<String>> verificationcoderegister(String phone);

        Observable<Bean<String>> verificationcodepay(String mobile);

        Observable<Bean<String>> queryIsRegister(String token, String mobile);

        Observable<Bean<String>> accountTighten(String token, String mobile, String mobilecode, String logincart, String password, String openid);

        Observable<Bean<ThirdBean>> queryAccountTighten(String token);

        Observable<Bean<String>> removeOpenid(String token, String openid);

        Observable<Bean<String>> addFriendState(String token, String toUserId);

        Observable<Bean<String>> accountpass(String token, String oldpassword, String password);

        Observable<Bean<String>> verificationcodereset(String phone);

        Observable<Bean<String>> complain(String token, String fkucId, String title, String content);

        Observable<Bean<String>> resetpass(String phone, String code, String password);

        Observable<Bean<List<ExpendCommissBean>>> expCommissionDetails(String gkel_token, int page, int page_size);

        Observable<Bean<EvaluateBean>> goodsEvaluate(String gkel_token, String orderId, String productId, String content, String tags);

        Observable<Bean<BankBean>> bankinfo(String gkel_token, String id);


        Observable<Bean<String>> bingdingAliWd(String token, String accountId);


        Observable<Bean<List<BlackBean>>> black(String token);

        Observable<Bean<String>> addFriend(String token, String fkucId, String remark, String type, String sign);

        Observable<Bean<List<IncomeDetailsBean>>> incomedetails(String token, int page, int pagesize);

        Observable<Bean<OrderEvalualeBean>> orderEvaluale(String token, String productId, String orderId, String content, String tags, String base64, String flag);

        Observable<Bean<String>> confirmReceipt(String gkel_token, String orderId);

        /**
         * Emits Bean<Boolean>, the only Boolean payload here, for a check of the given text.
         */
        Observable<Bean<Boolean>> sensitiveWord(String token, String context);

        Observable<Bean<List<CommissionOrderBean>>> searchcommissionorder(String gkel_token, String orderNo);

        /**
         * resetpass and the verification code requests take no token at all. aliLogin and
         * querylogistics take the token first.
         */
        Observable<Bean<String>> aliLogin(String token);

        Observable<Bean<LogisticsBean>> querylogistics(String token, String lgcode);

        Observable<Bean<UserOrderDetailsBean>> querybusinessorderdetails(String gkel_token, String orderNo);

        Observable<Bean<String>> followFriend(String token, String joinTargetId, String friendsOrTag, String id);

        Observable<Bean<String>> deleteFriend(String token, String gk_user_friend_id);

        Observable<Bean<String>> unfollowFriend(String gkel_token, String gk_user_friend_id);

        Observable<Bean<GoodsRefundDetailsBean>> userrefunddetails(String token, String orderNo, String brandId, String refundNo);

        Observable<Bean<String>> revokeRefundApply(String gkel_token, String refundNo);

        Observable<Bean<String>> refundmodify(String token, String orderDetailId, String goodStatus, String returnStatus, String returnReason, String goodsId, String sellerId, String returnInfo, String photo);

        Observable<Bean<String>> goodsOrderLogistics(String gkel_token, String orderNo, String expresscom, String expressnumber, String mobile, String address, String remark);

        Observable<Bean<ReturnGoodsInfoBean>> returngoodsdetails(String token, String productId);

        Observable<Bean<String>> returnexaminationandapproval(String gkel_token, String refundNo, String status, String explain, String replyremark);

        Observable<Bean<List<AddressBean>>> defaultAddress(String gkel_token);

        Observable<Bean<String>> refundapply(String token, String orderId, String goodStatus, String returnReason, String goodsId, String sellerId, String returnInfo, String photo);

        Observable<Bean<String>> refundMoney(String gkel_token, String orderNo, String refunds);

        Observable<Bean<UserOrderDetailsBean>> modifyOrderTotalPrice(String gkel_token, String orderId, String orderTotal);

        Observable<Bean<UserOrderDetailsBean>> modifyGoodsPrice(String gkel_token, String goodsId, String goodsPrice);

        /**
         * provinceInfo, cityInfo and areaInfo form a chain: the code of a chosen province is the
         * input to cityInfo, and a chosen city's code is the input to areaInfo. Each step needs
         * the previous step's result.
         */
        Observable<Bean<List<AreaBean>>> provinceInfo(String gkel_token);

        Observable<Bean<List<AreaBean>>> cityInfo(String gkel_token, String provinceCode);

        Observable<Bean<List<AreaBean>>> areaInfo(String gkel_token, String cityCode);

        /**
         * Expects an areaCode and an isDefault flag, so the area picker's result supplies the
         * location here rather than separate province and city names.
         */
        Observable<Bean<AddressBean>> addAddress(String gkel_token, String areaCode, String user, String phone, String addressId, String address, String isDefault);

        Observable<Bean<AddressBean>> modifyAddress(String gkel_token, String addressId, String name, String phone, String province, String city, String distric, String detail);

        Observable<Bean<String>> usrfeedback(String gkel_token, String content, String contactName, String imgs);

        Observable<Bean<String>> buygoods(String gkel_token, String goodsIds, String goodsCounts, String addressId, String remark);

        /**
         * shopData and shopcartlist take the token as their first argument.
         */
        Observable<Bean<ShopDataBean>> shopData(String token);

        Observable<Bean<List<ShopCartBean>>> shopcartlist(String token, int page, int pageSize);

        Observable<Bean<List<SendRecordBean>>> groupSendRecord(String token, int page, int pagesize);

        Observable<Bean<String>> withdrawalSend(String token, String mobile);

        Observable<Bean<String>> deleteGroupSendRecord(String token, String recordId);

        Observable<Bean<String>> deletebank(String token, String extractAccountId);

        Observable<Bean<BankBean>> addBank(String token, String bank, String bankCode, String bankNo, String bankName, String mobile, String mobilecode, String province, String city);

        /**
         * Updates an existing account by extractAccountId, the same key that deletebank takes, and
         * emits the updated BankBean.
         */
        Observable<Bean<BankBean>> editbank(String token, String extractAccountId, String status, String bankNo, String mobile, String bankName);

        Observable<Bean<List<BankNameBean>>> bankNameList(String token);

        Observable<Bean<String>> withDrawal(String token, String amount, String mobilecode, String bankID, String wdCode, String payPwd);

        Observable<Bean<String>> groupSend(String token, String sendFriends, String content, String sendType);

        Observable<Bean<SendDetailsBean>> groupSendDetails(String token, String group_send_id);

        Observable<Bean<String>> deleteRemark(String token, String fkucId);

        Observable<Bean<VersionBean>> getVersion(String token);

        /**
         * Emits a bare list without the Bean wrapper, so callers cannot use Bean handling on this
         * result.
         */
        Observable<List<MicroAlbumBean>> microAlbum(String token, String uuid);

        Observable<Bean<List<BusinessGoodsBean>>> businessManagerList(String gkel_token, String gk_open_category_id, String postsStatus, int page, int page_size);

        Observable<Bean<String>> remark(String token, String fkucId, String note);

        /**
         * The VIP calls key their requests on gk_open_category_id, which the ViewModels fill with
         * their vipId argument.
         */
        Observable<Bean<VipDetailBean>> queryVipDetail(String gkel_token, String gk_open_category_id);

        Observable<Bean<String>> buyVIP(String gkel_token, String gk_open_category_id);

        Observable<Bean<String>> buyVIPPay(String gkel_token, String gk_open_category_id);

        Observable<Bean<WXPayBean>> buyVIPWX(String gkel_token, String gk_open_category_id);

        Observable<Bean<UpgradeVipBean>> queryVipList(String gkel_token);

        Observable<Bean<List<DiscountRecordBean>>> discountRecord(String gkel_token, int page, int page_size);

        Observable<Bean<String>> directUpgrade(String gkel_token, String gk_open_category_id);

        /**
         * Emits a list of VIPInfoBean, one entry per VIP option, for
         * OpenVIPActivityView.vipinfoResult.
         */
        Observable<Bean<List<VIPInfoBean>>> vipinfo(String token);
    }

}
