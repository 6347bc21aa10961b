/*
 * Declares the app's remote HTTP endpoints as Retrofit service interfaces, with one nested
 * interface per endpoint, so a Retrofit instance can build each one through create. Each method's
 * annotations fix the HTTP verb and the path relative to a base address. They also say how each
 * argument is sent: as an Authorization header, a query parameter, a form field or a multipart
 * part. Calls return RxJava 2 Observables, so no request is sent until something subscribes, and
 * each new subscription sends it again. Apart from wxLoginVer, wxLogin and microAlbum, every
 * response is decoded into a Bean whose type argument is the payload type, and most methods take
 * the session token as their first argument.
 */
package com.elriren.buyernote.mvvm.model.api;

import com.elriren.buyernote.mvvm.model.entity.AddressBean;
import com.elriren.buyernote.mvvm.model.entity.AgentCircleBean;
import com.elriren.buyernote.mvvm.model.entity.AgentCircleDetailsBean;
import com.elriren.buyernote.mvvm.model.entity.ApplyFriendBean;
import com.elriren.buyernote.mvvm.model.entity.AttractBean;
import com.elriren.buyernote.mvvm.model.entity.BankBean;
import com.elriren.buyernote.mvvm.model.entity.BankNameBean;
import com.elriren.buyernote.mvvm.model.entity.BlackBean;
import com.elriren.buyernote.mvvm.model.entity.BlackUserBean;
import com.elriren.buyernote.mvvm.model.entity.BusinessAfterSaleBean;
import com.elriren.buyernote.mvvm.model.entity.BusinessGoodsBean;
import com.elriren.buyernote.mvvm.model.entity.CollectBean;
import com.elriren.buyernote.mvvm.model.entity.CommissionBean;
import com.elriren.buyernote.mvvm.model.entity.CommissionDetailBean;
import com.elriren.buyernote.mvvm.model.entity.CommissionListBean;
import com.elriren.buyernote.mvvm.model.entity.CommissionOrderBean;
import com.elriren.buyernote.mvvm.model.entity.CommunityDetailsCommentBean;
import com.elriren.buyernote.mvvm.model.entity.CommunityFindBean;
import com.elriren.buyernote.mvvm.model.entity.CommunityMsgBean;
import com.elriren.buyernote.mvvm.model.entity.CompanyNameBean;
import com.elriren.buyernote.mvvm.model.entity.ConsultBean;
import com.elriren.buyernote.mvvm.model.entity.CumulativeIncomeBean;
import com.elriren.buyernote.mvvm.model.entity.DealAmountBean;
import com.elriren.buyernote.mvvm.model.entity.DiscountRecordBean;
import com.elriren.buyernote.mvvm.model.entity.EvaluateBean;
import com.elriren.buyernote.mvvm.model.entity.ExpendCommissBean;
import com.elriren.buyernote.mvvm.model.entity.FansBean;
import com.elriren.buyernote.mvvm.model.entity.FindDetailsBean;
import com.elriren.buyernote.mvvm.model.entity.FirstSearchResultBean;
import com.elriren.buyernote.mvvm.model.entity.FollowGoodsBean;
import com.elriren.buyernote.mvvm.model.entity.FriendBean;
import com.elriren.buyernote.mvvm.model.entity.GoodsBean;
import com.elriren.buyernote.mvvm.model.entity.GoodsDetailsBean;
import com.elriren.buyernote.mvvm.model.entity.GoodsRefundDetailsBean;
import com.elriren.buyernote.mvvm.model.entity.GoodsTypeBean;
import com.elriren.buyernote.mvvm.model.entity.IncomeDetailsBean;
import com.elriren.buyernote.mvvm.model.entity.LogisticsBean;
import com.elriren.buyernote.mvvm.model.entity.MeBean;
import com.elriren.buyernote.mvvm.model.entity.MeIncomeBean;
import com.elriren.buyernote.mvvm.model.entity.MicroAlbumBean;
import com.elriren.buyernote.mvvm.model.entity.MsgBadgeBean;
import com.elriren.buyernote.mvvm.model.entity.MyAttractBean;
import com.elriren.buyernote.mvvm.model.entity.OrderBean;
import com.elriren.buyernote.mvvm.model.entity.OrderEvalualeBean;
import com.elriren.buyernote.mvvm.model.entity.OtherUserBean;
import com.elriren.buyernote.mvvm.model.entity.OtherUserInfoBean;
import com.elriren.buyernote.mvvm.model.entity.PackageDetailBean;
import com.elriren.buyernote.mvvm.model.entity.PushUserBean;
import com.elriren.buyernote.mvvm.model.entity.QRGoodListBean;
import com.elriren.buyernote.mvvm.model.entity.ReleaseGoodsBean;
import com.elriren.buyernote.mvvm.model.entity.ReplyBean;
import com.elriren.buyernote.mvvm.model.entity.ReturnGoodsInfoBean;
import com.elriren.buyernote.mvvm.model.entity.SendDetailsBean;
import com.elriren.buyernote.mvvm.model.entity.SendRecordBean;
import com.elriren.buyernote.mvvm.model.entity.ShopCartBean;
import com.elriren.buyernote.mvvm.model.entity.ShopDataBean;
import com.elriren.buyernote.mvvm.model.entity.ThirdBean;
import com.elriren.buyernote.mvvm.model.entity.UnReadBean;
import com.elriren.buyernote.mvvm.model.entity.UpLoadBean;
import com.elriren.buyernote.mvvm.model.entity.UpgradeVipBean;
import com.elriren.buyernote.mvvm.model.entity.UserBean;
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

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Serves only as a namespace: its fields are implicitly public static final and its nested
 * interfaces implicitly static, so each nested interface is handed to Retrofit on its own and the
 * constants are read as ApiUrl fields.
 */
public interface ApiUrl {

    /**
     * Ends in a slash, which Retrofit requires of a base URL; the paths below have no leading
     * slash, so they are resolved beneath this address's last path segment instead of replacing
     * it.
     */
    String request_header = "https://api.market.example/buyer/";

    /**
     * Uses the same trailing-slash form, so a relative path can be appended directly without
     * adding a separator.
     */
    String image_request_header = "https://assets.market.example/";
    /**
     * Its host differs from request_header's, so a client built on this base reaches a separate
     * server; it keeps the trailing slash so relative paths such as microAlbum's "vf/" resolve
     * beneath it.
     */
    String micro_album_request_header = "https://203.0.113.10:8088/";


    /**
     * 支付宝支付
     */
    interface aliPay {
        /**
         * The token goes in the Authorization header and the rest as form fields; the Java
         * parameter id is sent under the key orderId, because only the annotation strings reach
         * the wire. wxPay takes the same inputs but decodes into WXPayBean instead of a String.
         */
        @POST("biz/alipay/pay")
        @FormUrlEncoded
        Observable<Bean<String>> getData(@Header("Authorization") String token,
                             @Field("payNum") String payNum,
                             @Field("orderId") String id);
    }


    /**
     * 微信支付
     */
    interface wxPay {
        /**
         * Request shape is identical to aliPay; only the path and the decoded payload type differ,
         * so a change to either server response needs only the matching type argument changed
         * here.
         */
        @POST("biz/wx/pay")
        @FormUrlEncoded
        Observable<Bean<WXPayBean>> getData(@Header("Authorization") String token,
                             @Field("payNum") String payNum,
                             @Field("orderId") String id);
    }



    /**
     * 支付记录
     */
    interface turnoveramount {
        @GET("biz/order/amountDetails")
        Observable<Bean<List<DealAmountBean>>> getData(@Header("Authorization") String token, @Query("page") int page, @Query("pageSize") int pageSize);
    }

    /**
     * 发布商品
     */
    interface releasegoods {
        @FormUrlEncoded
        @POST("biz/goods/add")
        Observable<Bean<String>> getData(@Header("Authorization") String token,
                                              @Field("goodsName") String goodsName,
                                              @Field("price") String price,
                                              @Field("typeId") String typeId,
                                              @Field("photos") String photos,
                                              @Field("packageDetail") String packageDetail,
                                              @Field("details") String details,
                                              @Field("commission") String commission,
                                              @Field("commissionType") String commissionType,
                                              @Field("commissionRate") String commissionRate,
                                              @Field("isSee") String isSee);
    }

    /**
     * 修改订单总价
     */
    interface modifyOrderTotalPrice {
        /**
         * The price goes out as a String, so its number format is whatever the caller builds. The
         * reply is UserOrderDetailsBean, the same type modifyOrderGoodsPrice, userorderdetails and
         * businessorderdetails decode, so a change to that class affects all four endpoints.
         */
        @FormUrlEncoded
        @POST("biz/order/updatePrice")
        Observable<Bean<UserOrderDetailsBean>> getData(@Header("Authorization") String token,
                                                                     @Field("orderId") String orderId,
                                                                     @Field("price") String price);
    }

    /**
     * 修改订单商品价格
     */
    interface modifyOrderGoodsPrice {
        /**
         * Differs from modifyOrderTotalPrice only in path and in sending one detail string in
         * place of a price; the layout inside detail is not defined here.
         */
        @FormUrlEncoded
        @POST("biz/order/updateDetail")
        Observable<Bean<UserOrderDetailsBean>> getData(@Header("Authorization") String token,
                                                                     @Field("orderId") String orderId,
                                                                     @Field("detail") String detail);
    }

    /**
     * 购买商品
     */
    interface buygoods {
        /**
         * detail, msgList and isNowFetch are all single strings; an order with several items or
         * messages must be encoded into them before the call.
         */
        @POST("biz/order/add")
        @FormUrlEncoded
        Observable<Bean<String>> getData(@Header("Authorization") String token,
                                          @Field("detail") String detail,
                                          @Field("addrId") String addrId,
                                          @Field("msgList") String msgList,
                                          @Field("isNowFetch") String isNowFetch);
    }

    /**
     * 申请退款
     */
    interface refundMoney {
        /**
         * Posts only orderId and goodsId to biz/order/refundRequest, whereas refundapply carries
         * the same label but posts reason, status, seller, info and photo to biz/goodsReturn/add,
         * so pick between them by path.
         */
        @POST("biz/order/refundRequest")
        @FormUrlEncoded
        Observable<Bean<String>> getData(@Header("Authorization") String token,
                                             @Field("orderId") String orderId,
                                             @Field("goodsId") String goodsId);
    }

    /**
     * 撤销退款申请
     */
    interface revokeRefundApply {
        /**
         * Sends a single id to the goodsReturn path family, which is shared with refundapply,
         * refundmodify, returngoodsdetails and returnexaminationandapproval.
         */
        @POST("biz/goodsReturn/cancelReturn")
        @FormUrlEncoded
        Observable<Bean<String>> getData(@Header("Authorization") String token,
                                                   @Field("id") String id);
    }

    /**
     * 确认收货
     */
    interface confirmReceipt {
        /**
         * Unlike the refund calls it names no goods or detail id; orderId is the only field.
         */
        @POST("biz/order/confirmRec")
        @FormUrlEncoded
        Observable<Bean<String>> getData(@Header("Authorization") String token,
                                                @Field("orderId") String orderId);
    }

    /**
     * 修改退款
     */
    interface refundmodify {
        /**
         * Carries refundapply's fields but identifies the record by orderDetailId instead of
         * orderId and adds returnStatus; photo is one string, so several images have to be joined
         * into it.
         */
        @POST("biz/goodsReturn/update")
        @FormUrlEncoded
        Observable<Bean<String>> getData(@Header("Authorization") String token,
                                              @Field("orderDetailId") String orderDetailId,
                                              @Field("goodStatus") String goodStatus,
                                              @Field("returnStatus") String returnStatus,
                                              @Field("returnReason") String returnReason,
                                              @Field("goodsId") String goodsId,
                                              @Field("sellerId") String sellerId,
                                              @Field("returnInfo") String returnInfo,
                                              @Field("photo") String photo);
    }

    /**
     * 申请退款
     */
    interface refundapply {
        @POST("biz/goodsReturn/add")
        @FormUrlEncoded
        Observable<Bean<String>> getData(@Header("Authorization") String token,
                                             @Field("orderId") String orderId,
                                             @Field("goodStatus") String goodStatus,
                                             @Field("returnReason") String returnReason,
                                             @Field("goodsId") String goodsId,
                                             @Field("sellerId") String sellerId,
                                             @Field("returnInfo") String returnInfo,
                                             @Field("photo") String photo);
    }

    /**
     * 购物车列表
     */
    interface shopcart {
        /**
         * GET with paging in the query string; each page decodes into a list of ShopCartBean.
         */
        @GET("biz/cart/list")
        Observable<Bean<List<ShopCartBean>>> getData(@Header("Authorization") String token, @Query("page") int page, @Query("pageSize") int pageSize);
    }

    /**
     * 物流公司列表
     */
    interface companyname {
        @POST("biz/expressCompany/list")
        @FormUrlEncoded
        Observable<Bean<List<CompanyNameBean>>> getData(@Header("Authorization") String token, @Field("page") int page, @Field("pageSize") int pageSize);
    }

    /**
     * 退货申请商家同意后填写物流单号
     */
    interface goodsOrderLogistics {
        /**
         * The keys are sent exactly as written, including detaiExpressNumber, so renaming the Java
         * parameters is harmless while editing any annotation string changes the request the
         * server receives.
         */
        @POST("biz//goodsReturn/addExpressInfo")
        @FormUrlEncoded
        Observable<Bean<String>> getData(@Header("Authorization") String token,
                                                     @Field("id") String id,
                                                     @Field("detailExpressCompany") String detailExpressCompany, //物流名称
                                                     @Field("detaiExpressNumber") String detaiExpressNumber, //物流单号
                                                     @Field("buyerContactNum") String buyerContactNum, //联系方式
                                                     @Field("detailReturnInfo") String detailReturnInfo, //退货说明
                                                     @Field("detailPhoto") String detailPhoto); //退货图片
    }


    /**
     * 退货订单列表
     */
    interface afterSale {
        /**
         * Decodes into the same OrderBean elements as sellerOrders and orderlist, so all three
         * lists share one item shape.
         */
        @GET("biz/order/afterSale")
        Observable<Bean<List<OrderBean>>> getData(@Header("Authorization") String token, @Query("page") int page, @Query("pageSize") int pageSize);
    }

    /**
     * 评价
     */
    interface orderEvaluale {
        /**
         * The blank line between annotations has no effect. Compared with goodsEvaluate it also
         * sends packageName and orderId, posts to an order path, and decodes into
         * OrderEvalualeBean instead of EvaluateBean.
         */
        @POST("biz/order/evaluate")

        @FormUrlEncoded
        Observable<Bean<OrderEvalualeBean>> getData(@Header("Authorization") String token,
                                                               @Field("content") String content,
                                                               @Field("goodsId") String goodsId,
                                                               @Field("imgs") String imgs,
                                                               @Field("packageName") String packageName,
                                                               @Field("orderId") String orderId, @Field("isSee") String isSee);
    }

    /**
     * 查询退货商品信息
     */
    interface returngoodsdetails {
        /**
         * A single id form field selects the return record; the reply is one ReturnGoodsInfoBean,
         * not a list.
         */
        @POST("biz/goodsReturn/selectReturnDec")
        @FormUrlEncoded
        Observable<Bean<ReturnGoodsInfoBean>> getData(@Header("Authorization") String token, @Field("id") String id);
    }

    /**
     * 退货审批
     */
    interface returnexaminationandapproval {
        /**
         * addressId travels with the approval fields; passing null drops the key from the body
         * instead of sending an empty value.
         */
        @POST("biz/goodsReturn/confirm")
        @FormUrlEncoded
        Observable<Bean<String>> getData(@Header("Authorization") String token,
                                                              @Field("id") String id,
                                                              @Field("approveInfo") String approveInfo,
                                                              @Field("returnStatus") String returnStatus,
                                                              @Field("addressId") String addressId);
    }

    /**
     * 售后订单列表
     */
    interface businessAfterSaleOrder {
        /**
         * The Java parameter additional is sent under the key isPay; when it is null, only the
         * token and paging reach the server.
         */
        @POST("biz/goodsReturn/list")
        @FormUrlEncoded
        Observable<Bean<List<BusinessAfterSaleBean>>> getData(@Header("Authorization") String token, @Field("page") int page, @Field("pageSize") int pageSize,
                                                                             @Field("isPay") String additional);
    }

    /**
     * 取消订单
     */
    interface cancelorder {
        /**
         * The order is identified by orderId alone, in a form body.
         */
        @POST("biz/order/cancel")
        @FormUrlEncoded
        Observable<Bean<String>> getData(@Header("Authorization") String token, @Field("orderId") String orderId);
    }

    /**
     * 发货
     */
    interface delivergoods {
        /**
         * shipCompany and shipCompanyId go as independent fields; nothing here checks that the
         * name and the id describe the same company.
         */
        @POST("biz/order/singleImport")
        @FormUrlEncoded
        Observable<Bean<String>> getData(@Header("Authorization") String token,
                                              @Field("orderId") String orderId,
                                              @Field("shipCompany") String shipCompany,
                                              @Field("shipCompanyId") String shipCompanyId,
                                              @Field("shipCode") String shipCode);
    }

    /**
     * 修改商品数量
     */
    interface modifyCartCount {
        /**
         * count is a String here but an int in addGoodsCart; this one is dropped when null, while
         * addGoodsCart's int is always sent.
         */
        @POST("biz/cart/updateCount")
        @FormUrlEncoded
        Observable<Bean<String>> getData(@Header("Authorization") String token, @Field("id") String id, @Field("count") String count);
    }


    /**
     * 删除购物车商品
     */
    interface deleteCartGoods {
        /**
         * Identifies the cart row by a single id field.
         */
        @POST("biz/cart/delete")
        @FormUrlEncoded
        Observable<Bean<String>> getData(@Header("Authorization") String token, @Field("id") String id);
    }


    /**
     * 商家订单列表
     */
    interface sellerOrders {
        /**
         * type is a String query, so null leaves the filter out entirely while page and pageSize
         * are always present.
         */
        @GET("biz/order/sellerOrders")
        Observable<Bean<List<OrderBean>>> getData(@Header("Authorization") String token, @Query("page") int page, @Query("pageSize") int pageSize, @Query("type") String type);
    }

    /**
     * 添加购物车
     */
    interface addGoodsCart {
        /**
         * count is a primitive and always sent; shareId and packageId are Strings, so either can
         * be left out by passing null.
         */
        @POST("biz/cart/add")
        @FormUrlEncoded
        Observable<Bean<String>> getData(@Header("Authorization") String token,
                                              @Field("count") int count,
                                              @Field("shareId") String shareId,
                                              @Field("goodsId") String goodsId,
                                              @Field("packageId") String packageId);
    }

    /**
     * 商家数据
     */
    interface shopData {
        @POST("biz/order/statistics")
        Observable<Bean<ShopDataBean>> getData(@Header("Authorization") String token);
    }

    /**
     * 商品评价
     */
    interface goodsEvaluate {
        /**
         * The reply is EvaluateBean, the element type goodsEvaluateList returns, so a created
         * evaluation has the same shape as a listed one.
         */
        @POST("biz/goodsEvaluate/addGoods")
        @FormUrlEncoded
        Observable<Bean<EvaluateBean>> getData(@Header("Authorization") String token,
                                                      @Field("content") String content,
                                                      @Field("goodsId") String goodsId,
                                                      @Field("imgs") String imgs,
                                                     @Field("isSee") String isSee);
    }

    /**
     * 评价回复
     */
    interface goodsEvaluateReplyAdd {
        /**
         * ReplyBean is shared with goodsEvaluateReplyList, communityCommentReply and
         * addCommentReply, so all four reply endpoints decode to one shape.
         */
        @POST("biz/goodsEvaluateReply/add")
        @FormUrlEncoded
        Observable<Bean<ReplyBean>> getData(@Header("Authorization") String token,
                                                          @Field("evaluateId") String evaluateId,
                                                          @Field("toUser") String toUser,
                                                          @Field("content") String content);
    }

    /**
     * 评价回复列表
     */
    interface goodsEvaluateReplyList {
        /**
         * The path lacks the biz/ prefix its add counterpart uses, so it resolves to a different
         * branch under the base address while still sending the token header.
         */
        @GET("goodsEvaluateReply/list")
        Observable<Bean<List<ReplyBean>>> getData(@Header("Authorization") String token,
                                                                 @Query("evaluateId") String evaluateId,
                                                                 @Query("page") int page,
                                                                 @Query("pageSize") int pageSize);
    }

    /**
     * 查询商品评价列表
     */
    interface goodsEvaluateList {
        /**
         * Also has no biz/ prefix; goodsId goes as a query parameter, and a null goodsId would be
         * omitted.
         */
        @GET("goodsEvaluate/getEvaluate")
        Observable<Bean<List<EvaluateBean>>> getData(@Header("Authorization") String token,
                                                               @Query("goodsId") String goodsId,
                                                               @Query("page") int page,
                                                               @Query("pageSize") int pageSize);
    }

    /**
     * 删除商品
     */
    interface businessDelGoods {
        /**
         * Deletion is keyed by a single id field.
         */
        @POST("biz/goods/del")
        @FormUrlEncoded
        Observable<Bean<String>> getData(@Header("Authorization") String token, @Field("id") String id);
    }

    /**
     * 商品上下架
     */
    interface UpperAndLowerRacks {
        /**
         * status is passed through as a String; the values that mean on-shelf or off-shelf are not
         * defined in this interface.
         */
        @POST("biz/goods/updateStatus")
        @FormUrlEncoded
        Observable<Bean<String>> getData(@Header("Authorization") String token, @Field("id") String id, @Field("status") String status);
    }

    /**
     * 商家商品列表
     */
    interface businessManagerList {
        /**
         * The Java parameter id is sent as the query key userId; status is a String, so null drops
         * that filter.
         */
        @GET("goods/homeList")
        Observable<Bean<List<BusinessGoodsBean>>> getData(@Header("Authorization") String token, @Query("userId") String id,
                                                                      @Query("status") String status,
                                                                      @Query("page") int page, @Query("pageSize") int pageSize);
    }

    /**
     * 今日咨询
     */
    interface todayConsult {
        /**
         * Paged GET; each page decodes into ConsultBean items.
         */
        @GET("biz/consultUser/list")
        Observable<Bean<List<ConsultBean>>> getData(@Header("Authorization") String token, @Query("page") int page, @Query("pageSize") int pageSize);
    }

    /**
     * 今日访客
     */
    interface todayVisit {
        /**
         * Paged GET under the goods path, decoding into VisitBean items.
         */
        @GET("biz/goods/clickGoods")
        Observable<Bean<List<VisitBean>>> getData(@Header("Authorization") String token, @Query("page") int page, @Query("pageSize") int pageSize);
    }

    /**
     * 查询商品以便更新
     */
    interface queryReleaseGoods {
        /**
         * Returns ReleaseGoodsBean, the same type modifyReleaseGoods returns, so the record loaded
         * for editing and the saved result share one shape.
         */
        @POST("biz/goods/findForUpdate")
        @FormUrlEncoded
        Observable<Bean<ReleaseGoodsBean>> getData(@Header("Authorization") String token, @Field("id") String id);
    }

    /**
     * 更新并发布商品
     */
    interface modifyReleaseGoods {
        /**
         * Takes releasegoods' fields plus id, without isSee, and posts to biz/goods/update instead
         * of biz/goods/add.
         */
        @POST("biz/goods/update")
        @FormUrlEncoded
        Observable<Bean<ReleaseGoodsBean>> getData(@Header("Authorization") String token,
                                                              @Field("id") String id,
                                                              @Field("goodsName") String goodsName,
                                                              @Field("price") String price,
                                                              @Field("typeId") String typeId,
                                                              @Field("photos") String photos,
                                                              @Field("packageDetail") String packageDetail,
                                                              @Field("details") String details,
                                                              @Field("commission") String commission,
                                                              @Field("commissionType") String commissionType,
                                                              @Field("commissionRate") String commissionRate);
    }

    /**
     * 支出佣金明细
     */
    interface expCommissionDetails {
        /**
         * Paging is sent as form fields; results decode into ExpendCommissBean items.
         */
        @POST("biz/usrCommission/expendComOdList")
        @FormUrlEncoded
        Observable<Bean<List<ExpendCommissBean>>> getData(@Header("Authorization") String token, @Field("page") int page, @Field("pageSize") int pageSize);
    }

    /**
     * 修改封面
     */
    interface updateCover {
        /**
         * The cover value is one string field.
         */
        @POST("biz/usr/addCover")
        @FormUrlEncoded
        Observable<Bean<String>> getData(@Header("Authorization") String token, @Field("cover") String cover);
    }


    /**
     * 查询朋友圈列表
     */
    interface findList {
        /**
         * userId is a String query, so passing null omits it and only page and pageSize go out.
         */
        @GET("biz/circle/list")
        Observable<Bean<List<CommunityFindBean>>> getData(@Header("Authorization") String token, @Query("page") int page, @Query("pageSize") int pageSize,@Query("userId") String userId);
    }

    /**
     * 朋友圈未读消息
     */
    interface communityUnReadMessage {
        /**
         * readDate is a plain String, so the format the server compares against is decided by the
         * caller.
         */
        @POST("biz/circle/unread")
        @FormUrlEncoded
        Observable<Bean<UnReadBean>> getData(@Header("Authorization") String token, @Field("readDate") String readDate);
    }

    /**
     * 删除朋友圈
     */
    interface deleteFind {
        /**
         * The Java parameter topicId is sent under the key id, to biz/friendCircle/delete, while
         * listing uses biz/circle/list.
         */
        @POST("biz/friendCircle/delete")
        @FormUrlEncoded
        Observable<Bean<String>> getData(@Header("Authorization") String token, @Field("id") String topicId);
    }

    /**
     * 朋友圈消息列表
     */
    interface msgCommunityList {
        /**
         * Paged GET returning CommunityMsgBean items.
         */
        @GET("biz/circle/msgList")
        Observable<Bean<List<CommunityMsgBean>>> getData(@Header("Authorization") String token, @Query("page") int page, @Query("pageSize") int pageSize);
    }

    /**
     * 查看朋友圈详情
     */
    interface communityDetails {
        /**
         * Returns one FindDetailsBean; comments have their own paged endpoint below, keyed by
         * topicId.
         */
        @POST("biz/friendCircle/detail")
        @FormUrlEncoded
        Observable<Bean<FindDetailsBean>>  getData(@Header("Authorization") String token, @Field("id") String id);
    }

    /**
     * 朋友圈详情评论列表
     */
    interface communityDetailsComment {
        /**
         * Both topicId and paging go as form fields in a POST.
         */
        @POST("biz/comment/list")
        @FormUrlEncoded
        Observable<Bean<List<CommunityDetailsCommentBean>>>  getData(@Header("Authorization") String token, @Field("topicId") String topicId, @Field("page") int page, @Field("pageSize") int pageSize);
    }

    /**
     * 发布评论
     */
    interface communityComment {
        /**
         * The Java parameter topicDesc is sent under the key content; pictures is a single string,
         * and the reply is the created comment as CommunityDetailsCommentBean.
         */
        @POST("biz/comment/add")
        @FormUrlEncoded
        Observable<Bean<CommunityDetailsCommentBean>>  getData(@Header("Authorization") String token, @Field("content") String topicDesc,
                                                                              @Field("topicId") String topicId,
                                                                              @Field("pictures") String pictures);
    }

    /**
     * 查询评论回复列表
     */
    interface communityCommentReply {
        /**
         * GET keyed by commentId in the query string, with paging.
         */
        @GET("biz/commentReply/list")
        Observable<Bean<List<ReplyBean>>>  getData(@Header("Authorization") String token, @Query("commentId") String commentId, @Query("page") int page, @Query("pageSize") int pageSize);
    }

    /**
     * 评论回复
     */
    interface addCommentReply {
        /**
         * toUser names the reply target; the created reply comes back as ReplyBean.
         */
        @POST("biz/commentReply/add")
        @FormUrlEncoded
        Observable<Bean<ReplyBean>>  getData(@Header("Authorization") String token, @Field("commentId") String commentId,
                                                     @Field("toUser") String toUser,
                                                     @Field("content") String content);
    }

    /**
     * 删除评论
     */
    interface deleteComment {
        /**
         * Deletes a comment by a single id field.
         */
        @POST("biz/comment/delete")
        @FormUrlEncoded
        Observable<Bean<String>>  getData(@Header("Authorization") String token, @Field("id") String id);
    }

    /**
     * 删除评论回复
     */
    interface deleteCommentReply {
        /**
         * Same single-id shape as deleteComment, but under the commentReply path.
         */
        @POST("biz/commentReply/delete")
        @FormUrlEncoded
        Observable<Bean<String>>  getData(@Header("Authorization") String token, @Field("id") String id);
    }

    /**
     * 查询代言圈
     */
    interface agentCircle {
        /**
         * Paged POST decoding into AgentCircleBean items.
         */
        @POST("biz/share/list")
        @FormUrlEncoded
        Observable<Bean<List<AgentCircleBean>>>  getData(@Header("Authorization") String token, @Field("page") int page, @Field("pageSize") int pageSize);
    }

    /**
     * 代言圈详情
     */
    interface agentCircleDetails {
        /**
         * One shareId yields a list of AgentCircleDetailsBean, not a single object.
         */
        @POST("biz/share/selectDetail")
        @FormUrlEncoded
        Observable<Bean<List<AgentCircleDetailsBean>>>  getData(@Header("Authorization") String token, @Field("shareId") String shareId);
    }


    /**
     * 招商列表
     */
    interface attractList {
        /**
         * Paging is sent as form fields.
         */
        @POST("biz/usr/queryMyMerchants")
        @FormUrlEncoded
        Observable<Bean<List<AttractBean>>>  getData(@Header("Authorization") String token,@Field("page") int page, @Field("pageSize") int pageSize);
    }

    /**
     * 查询招商信息
     */
    interface myAttract {
        /**
         * Looked up by shareId; the result is a list of MyAttractBean.
         */
        @POST("biz/usrCommission/merchantsComs")
        @FormUrlEncoded
        Observable<Bean<List<MyAttractBean>>>  getData(@Header("Authorization") String token,@Field("shareId") String shareId);
    }

    /**
     * 个人已发布商品
     */
    interface personalGoods {
        /**
         * No biz/ prefix; userId is a String query and is dropped when null.
         */
        @GET("goods/personalist")
        Observable<Bean<List<GoodsBean>>> getData(@Header("Authorization") String token, @Query("page") int page, @Query("pageSize") int pageSize,@Query("userId") String userId);
    }

    /**
     * 好友列表
     */
    interface friendList {
        /**
         * Paged GET of FriendBean items.
         */
        @GET("biz/friends/friendList")
        Observable<Bean<List<FriendBean>>> getData(@Header("Authorization") String token, @Query("page") int page, @Query("pageSize") int pageSize);
    }

    /**
     * 从昵称搜索好友
     */
    interface searchFriendFromName {
        /**
         * Posts to the same path as searchFriendFromPhone; the two differ only in the form key,
         * nickName here and mobile there.
         */
        @POST("biz/friends/searchByNickName")
        @FormUrlEncoded
        Observable<Bean<List<FriendBean>>> getData(@Header("Authorization") String token, @Field("nickName") String nickName);
    }

    /**
     * 从手机通讯录搜索好友
     */
    interface searchFriendFromPhone {
        /**
         * Reuses searchFriendFromName's path and sends the number under the mobile key instead of
         * nickName.
         */
        @POST("biz/friends/searchByNickName")
        @FormUrlEncoded
        Observable<Bean<List<FriendBean>>> getData(@Header("Authorization") String token, @Field("mobile") String mobile);
    }

    /**
     * 查询好友未读通知
     */
    interface noticeNum {
        /**
         * The payload is typed String, so any numeric use of it needs parsing.
         */
        @GET("biz/requestForFriend/getUnreadAfQuest")
        Observable<Bean<String>> getData(@Header("Authorization") String token);
    }

    /**
     * 更新读取时间
     */
    interface updateNoticeNum {
        /**
         * Sends no parameters beyond the token.
         */
        @GET("biz/requestForFriend/updateReadAfQuest")
        Observable<Bean<String>> getData(@Header("Authorization") String token);
    }

    /**
     * 查询申请列表
     */
    interface applyFriendList {
        /**
         * Not paged; the whole list decodes at once.
         */
        @GET("biz/requestForFriend/list")
        Observable<Bean<List<ApplyFriendBean>>> getData(@Header("Authorization") String token);
    }

    /**
     * 设置添加好友验证
     */
    interface addFriendState {
        /**
         * The Java parameter type is sent as addFriendVali.
         */
        @POST("biz/usr/valiAdd")
        @FormUrlEncoded
        Observable<Bean<String>> getData(@Header("Authorization") String token,@Field("addFriendVali") String type);
    }

    /**
     * 同意添加好友
     */
    interface agreeFriend {
        /**
         * The Java parameter mobile is sent under the key friendKeyId, alongside id and state.
         */
        @POST("biz/requestForFriend/updateAddFriend")
        @FormUrlEncoded
        Observable<Bean<String>> getData(@Header("Authorization") String token,@Field("id") String id,@Field("state") String state,@Field("friendKeyId") String mobile);
    }

    /**
     * 删除好友
     */
    interface deleteFriend {
        /**
         * Identifies the friend by friendId.
         */
        @POST("biz/friends/delete")
        @FormUrlEncoded
        Observable<Bean<String>> getData(@Header("Authorization") String token, @Field("friendId") String friendId);
    }

    /**
     * 添加黑名单
     */
    interface putBlackList {
        /**
         * Uses the same blackUser key as removeBlackList; the two differ only in path.
         */
        @POST("biz/blacklist/add")
        @FormUrlEncoded
        Observable<Bean<String>> getData(@Header("Authorization") String token, @Field("blackUser") String blackUser);
    }

    /**
     * 解除黑名单
     */
    interface removeBlackList {
        /**
         * Mirror of putBlackList, posting the same key to the delete path.
         */
        @POST("biz/blacklist/delete")
        @FormUrlEncoded
        Observable<Bean<String>> getData(@Header("Authorization") String token, @Field("blackUser") String blackUser);
    }

    /**
     * 获取黑名单
     */
    interface queryBlackList {
        /**
         * Same GET path as the black interface, but decoded into BlackUserBean elements instead of
         * BlackBean.
         */
        @GET("biz/blacklist/list")
        Observable<Bean<List<BlackUserBean>>> getData(@Header("Authorization") String token);
    }

    /**
     * 查询其他用户信息
     */
    interface queryOtherUserInfo {
        /**
         * Posts to biz/usr/queryIndividual, while otheruserinfo sends the same id key to
         * biz/usr/queryPersonMainPage and decodes OtherUserBean.
         */
        @POST("biz/usr/queryIndividual")
        @FormUrlEncoded
        Observable<Bean<OtherUserInfoBean>> getData(@Header("Authorization") String token,@Field("id") String id);
    }

    /**
     * 投诉
     */
    interface complain {
        /**
         * images is one string, so several images have to be joined into it.
         */
        @POST("biz/report/add")
        @FormUrlEncoded
        Observable<Bean<String>> getData(@Header("Authorization") String token, @Field("toUser") String toUser,
                                                                    @Field("complaints") String complaints,
                                                                    @Field("images") String images);
    }

    /**
     * 添加好友
     */
    interface addFriend {
        /**
         * Shares the biz/friends/add path and relation_type key with followFriend; the two
         * interfaces differ only in the other fields they send.
         */
        @POST("biz/friends/add")
        @FormUrlEncoded
        Observable<Bean<String>> getData(@Header("Authorization") String token, @Field("friendId") String friendId,
                                                                              @Field("friendRemark") String friendRemark,
                                                                              @Field("relation_type") String relation_type,
                                           @Field("validateInfo") String validateInfo);
    }

    /**
     * 关注
     */
    interface followFriend {
        /**
         * The Java parameter friendId is sent as follow_user, and wxUnionId is also sent; both can
         * be omitted by passing null.
         */
        @POST("biz/friends/add")
        @FormUrlEncoded
        Observable<Bean<String>> getData(@Header("Authorization") String token,@Field("wxUnionId") String wxUnionId,
                                              @Field("follow_user") String friendId,
                                              @Field("relation_type") String relation_type);
    }

    /**
     * 取消关注
     */
    interface unfollowFriend {
        /**
         * Uses the same follow_user key as followFriend, posted to cancelAttention.
         */
        @POST("biz/friends/cancelAttention")
        @FormUrlEncoded
        Observable<Bean<String>> getData(@Header("Authorization") String token, @Field("follow_user") String friendId);
    }

    /**
     * 关键词搜索
     */
    interface cueword {
        /**
         * The payload is a list of strings; searchText is URL-encoded by Retrofit as a query
         * value.
         */
        @GET("goods/suggest")
        Observable<Bean<List<String>>> getData(@Header("Authorization") String token, @Query("searchText") String searchText);
    }

    /**
     * 一级搜索产品
     */
    interface fristSearch {
        /**
         * Combines searchText, paging and a type filter in the query string; a null type drops
         * that filter.
         */
        @GET("goods/search")
        Observable<Bean<List<FirstSearchResultBean>>> getData(@Header("Authorization") String token, @Query("searchText") String searchText,@Query("page") int page, @Query("pageSize") int pageSize,@Query("type") String type);
    }

    /**
     * 推荐好友
     */
    interface pushUser {
        /**
         * Paged GET of PushUserBean items.
         */
        @GET("biz/usr/recommendList")
        Observable<Bean<List<PushUserBean>>> getData(@Header("Authorization") String token,@Query("page") int page, @Query("pageSize") int pageSize);
    }


    /**
     * 发布朋友圈
     */
    interface releaseCommunity {
        /**
         * watchType and picture are plain strings; a null picture omits the key.
         */
        @POST("biz/friendCircle/add")
        @FormUrlEncoded
        Observable<Bean<String>> getData(@Header("Authorization") String token, @Field("content") String content,
                                                  @Field("watchType") String watchType,@Field("picture") String picture);
    }

    /**
     * 敏感字段
     */
    interface sensitiveWord {
        /**
         * The Java parameter content is sent under the key text, and the payload decodes as a
         * Boolean.
         */
        @POST("biz/sensitiveWord/check")
        @FormUrlEncoded
        Observable<Bean<Boolean>> getData(@Header("Authorization") String token, @Field("text") String content);
    }

    /**
     * 添加收藏
     */
    interface addCollect {
        /**
         * The Java parameter title is sent as words; refId and type are the keys cancelCollect
         * sends too.
         */
        @POST("biz/usrFavorite/add")
        @FormUrlEncoded
        Observable<Bean<String>> getData(@Header("Authorization") String token, @Field("words") String title,
                                            @Field("type") String type,@Field("refId") String refId,@Field("sourceUserId") String sourceUserId,
                                            @Field("picture") String picture);
    }

    /**
     * 取消收藏
     */
    interface cancelCollect {
        /**
         * Identifies the favorite by refId plus type, the same keys addCollect uses.
         */
        @POST("biz/usrFavorite/cancelCollect")
        @FormUrlEncoded
        Observable<Bean<String>> getData(@Header("Authorization") String token,@Field("refId") String refId,@Field("type") String type);
    }

    /**
     * 微信登录校验
     */
    interface wxLoginVer {
        /**
         * No Authorization header, and the response is Observable<String> with no Bean wrapper, so
         * the registered converter must produce a String from the whole body.
         */
        @POST("wxLogin/validate")
        @FormUrlEncoded
        Observable<String> getData(@Field("refresh_token") String wxToken,@Field("deviceToken") String deviceToken,
                                      @Field("deviceType") String deviceType);
    }

    /**
     * 微信登录
     */
    interface wxLogin {
        /**
         * Like wxLoginVer, it sends no token header and returns the body as a raw String; inviteId
         * is omitted when null.
         */
        @POST("wxLogin/wxLogin")
        @FormUrlEncoded
        Observable<String> getData(@Field("refresh_token") String wxToken,@Field("inviteId") String inviteId);
    }

    /**
     * 收藏列表
     */
    interface collectList {
        /**
         * Paging is sent as form fields.
         */
        @POST("biz/usrFavorite/listByType")
        @FormUrlEncoded
        Observable<Bean<List<CollectBean>>>  getData(@Header("Authorization") String token, @Field("page") int page, @Field("pageSize") int pageSize);
    }

    /**
     * 收藏搜索
     */
    interface searchCollectList {
        /**
         * The Java parameter type is sent under the key words.
         */
        @POST("biz/usrFavorite/searchFavorite")
        @FormUrlEncoded
        Observable<Bean<List<CollectBean>>>  getData(@Header("Authorization") String token, @Field("words") String type);
    }

    /**
     * 黑名单列表
     */
    interface black {
        /**
         * Same GET path as queryBlackList, decoded into BlackBean elements.
         */
        @GET("biz/blacklist/list")
        Observable<Bean<List<BlackBean>>>  getData(@Header("Authorization") String token);
    }

    /**
     * 新粉
     */
    interface newlyFans {
        /**
         * FansBean is also the element type of personalfans and personalfollow.
         */
        @GET("biz/friends/newFansList")
        Observable<Bean<List<FansBean>>>  getData(@Header("Authorization") String token, @Query("page") int page, @Query("pageSize") int pageSize);
    }

    /**
     * 群发
     */
    interface groupSend {
        /**
         * toUser is one string, so several recipients have to be joined into it.
         */
        @POST("biz/groupSend/add")
        @FormUrlEncoded
        Observable<Bean<String>>  getData(@Header("Authorization") String token,@Field("content") String content,
                                            @Field("imgs") String imgs,@Field("toUser") String toUser);
    }

    /**
     * 查询群发记录
     */
    interface groupSendRecord {
        /**
         * Paged GET of SendRecordBean items.
         */
        @GET("biz/groupSend/list")
        Observable<Bean<List<SendRecordBean>>>  getData(@Header("Authorization") String token, @Query("page") int page, @Query("pageSize") int pageSize);
    }

    /**
     * 删除群发
     */
    interface deleteGroupSendRecord {
        /**
         * Deletes a record by a single id field.
         */
        @POST("biz/groupSend/del")
        @FormUrlEncoded
        Observable<Bean<String>>  getData(@Header("Authorization") String token,@Field("id") String id);
    }

    /**
     * 查询群发详情
     */
    interface groupSendDetails {
        /**
         * Returns one SendDetailsBean for the given id.
         */
        @POST("biz/groupSend/detail")
        @FormUrlEncoded
        Observable<Bean<SendDetailsBean>>  getData(@Header("Authorization") String token,@Field("id") String id);
    }

    /**
     * 查询账号绑定
     */
    interface queryAccountTighten {
        /**
         * POST with no body parameters, so Retrofit sends an empty body.
         */
        @POST("biz/usr/queryAccountTighten")
        Observable<Bean<ThirdBean>>  getData(@Header("Authorization") String token);
    }

    /**
     * 账号绑定操作
     */
    interface accountTighten {
        /**
         * Because null Strings are left out, a caller can omit whichever of mobile, password, code
         * and refresh_token a given type does not use.
         */
        @POST("biz/usr/accountTighten")
        @FormUrlEncoded
        Observable<Bean<String>>  getData(@Header("Authorization") String token,@Field("type") String type,
                                                 @Field("mobile") String mobile,
                                                 @Field("password") String password,
                                                 @Field("code") String code,
                                                 @Field("refresh_token") String refresh_token);
    }

    /**
     * 取消绑定
     */
    interface removeOpenid {
        /**
         * Only type is sent with the token.
         */
        @POST("biz/usr/removeOpenid")
        @FormUrlEncoded
        Observable<Bean<String>>  getData(@Header("Authorization") String token,@Field("type") String type);
    }

    /**
     * 设置查看权限
     */
    interface usrAuthority {
        /**
         * goodsWatch and circleWatch are independent Strings, so either can be left out by passing
         * null.
         */
        @POST("biz/usrAuthority/update")
        @FormUrlEncoded
        Observable<Bean<String>>  getData(@Header("Authorization") String token,@Field("targetUser") String targetUser,
                                               @Field("goodsWatch") String goodsWatch,
                                               @Field("circleWatch") String circleWatch);
    }

    /**
     * 添加备注
     */
    interface remark {
        /**
         * Posts friendsId and remark to the update path.
         */
        @POST("biz/friendsRemark/update")
        @FormUrlEncoded
        Observable<Bean<String>>  getData(@Header("Authorization") String token,@Field("friendsId") String friendsId,
                                         @Field("remark") String remark);
    }
    /**
     * 移除备注
     */
    interface deleteRemark {
        /**
         * Sends only friendsId, to the del path.
         */
        @POST("biz/friendsRemark/del")
        @FormUrlEncoded
        Observable<Bean<String>>  getData(@Header("Authorization") String token,@Field("friendsId") String friendsId);
    }

    /**
     * 查询默认商品
     */
    interface QRGoodList {
        /**
         * No biz/ prefix, but the token header is still sent.
         */
        @GET("goods/defaultGoods")
        Observable<Bean<List<QRGoodListBean>>>  getData(@Header("Authorization") String token,@Query("page") int page, @Query("pageSize") int pageSize);
    }

    /**
     * 提现短信验证
     */
    interface withdrawalSend {
        /**
         * withDrawal below takes a code field; this call sends only the mobile number.
         */
        @POST("biz/withdrawal/withdrawalSend")
        @FormUrlEncoded
        Observable<Bean<String>>  getData(@Header("Authorization") String token,@Field("mobile") String mobile);
    }

    /**
     * 申请提现
     */
    interface withDrawal {
        /**
         * withdrawApplyTotal is a String, so the amount's format is whatever the caller builds.
         */
        @POST("biz/withdrawal/add")
        @FormUrlEncoded
        Observable<Bean<String>>  getData(@Header("Authorization") String token,
                                               @Field("withdrawType") String withdrawType,
                                               @Field("withdrawAccount") String withdrawAccount,
                                               @Field("bindingPhone") String bindingPhone,
                                               @Field("withdrawApplyTotal") String withdrawApplyTotal,
                                               @Field("code") String code);
    }
    /**
     * 提现记录
     */
    interface discountRecord {
        /**
         * Paged GET of DiscountRecordBean items.
         */
        @GET("biz/withdrawal/recordList")
        Observable<Bean<List<DiscountRecordBean>>> getData(@Header("Authorization") String token, @Query("page") int page, @Query("pageSize") int pageSize);
    }

    /**
     * 支付宝登录授权
     */
    interface aliLogin {
        /**
         * GET with only the token; the payload is a single string.
         */
        @GET("biz/withdrawal/aliLogin")
        Observable<Bean<String>>  getData(@Header("Authorization") String token);
    }

    /**
     * 授权码绑定支付宝提现
     */
    interface bingdingAliWd {
        /**
         * The Java parameter type is sent as authCode.
         */
        @POST("biz/withdrawal/bingdingAliWd")
        @FormUrlEncoded
        Observable<Bean<String>>  getData(@Header("Authorization") String token,@Field("authCode") String type);
    }

    /**
     * 查询vip套餐列表
     */
    interface queryVipList {
        /**
         * Same GET path as vipinfo, but decoded as one UpgradeVipBean instead of a list of
         * VIPInfoBean.
         */
        @GET("biz/vipPackage/list")
        Observable<Bean<UpgradeVipBean>>  getData(@Header("Authorization") String token);
    }

    /**
     * 查询vip详情套餐
     */
    interface queryVipDetail {
        /**
         * The Java parameter type is sent as vipType.
         */
        @POST("biz/vipPackage/detail")
        @FormUrlEncoded
        Observable<Bean<VipDetailBean>>  getData(@Header("Authorization") String token,@Field("vipType") String type);
    }

    /**
     * 查询版本号
     */
    interface getVersion {
        /**
         * No biz/ prefix; the token header is sent, and is omitted if null.
         */
        @GET("version/getVersion")
        Observable<Bean<VersionBean>>  getData(@Header("Authorization") String token);
    }

    /**
     * 查询套餐内容
     */
    interface getGoodsPackage {
        /**
         * The id goes as a query parameter; the result is a list of PackageDetailBean.
         */
        @GET("goodsPackage/list")
        Observable<Bean<List<PackageDetailBean>>>  getData(@Header("Authorization") String token,@Query("id") String id);
    }


    /**
     * 查询红点
     */
    interface queryMsgBadge {
        /**
         * POST with an empty body and only the token header.
         */
        @POST("biz/circle/unreadMsg")
        Observable<Bean<MsgBadgeBean>>  getData(@Header("Authorization") String token);
    }


    /**
     * 检验邀请码是否存在
     */
    interface validateInviteId {
        /**
         * No Authorization header; only inviteId is sent.
         */
        @POST("biz/usr/validateInviteId")
        @FormUrlEncoded
        Observable<Bean<String>>  getData(@Field("inviteId") String inviteId);
    }

    /**
     * 佣金列表
     */
    interface getCommissionList {
        /**
         * Paged GET of CommissionListBean items.
         */
        @GET("biz/usrCommission/expendComOrder")
        Observable<Bean<List<CommissionListBean>>> getData(@Header("Authorization") String token, @Query("page") int page, @Query("pageSize") int pageSize);
    }

    /**
     * 佣金详情
     */
    interface getCommissionDetail {
        /**
         * Returns one CommissionDetailBean for the id field.
         */
        @POST("biz/usrCommission/expendComDetail")
        @FormUrlEncoded
        Observable<Bean<CommissionDetailBean>> getData(@Header("Authorization") String token, @Field("id") String id);
    }

    /**
     * 用户记录
     */
    interface usrUseRecord {
        /**
         * Sends only type with the token.
         */
        @POST("biz/usrUseRecord/add")
        @FormUrlEncoded
        Observable<Bean<String>>  getData(@Header("Authorization") String token, @Field("type") String type);
    }

    /**
     * 微相册数据
     */
    interface microAlbum {
        /**
         * Unlike other calls, the token travels as a form field named token, not a header, and the
         * reply is a bare list with no Bean wrapper.
         */
        @POST("vf/")
        @FormUrlEncoded
        Observable<List<MicroAlbumBean>>  getData( @Field("token") String token,@Field("extend") String extend);
    }


    /**
     * 登录
     */
    interface login_pass {
        /**
         * No Authorization header, since a session does not yet exist; the device fields are sent
         * with the credentials and the result decodes into UserBean.
         */
        @POST("biz/usr/login")

        @FormUrlEncoded
        Observable<Bean<UserBean>> getData(@Field("mobile") String mobile,
                                              @Field("password") String password,
                                              @Field("deviceToken") String deviceToken,
                                              @Field("deviceType") String deviceType);
    }


    /**
     * 验证码登录
     */
    interface login_code {
        /**
         * Same shape as login_pass, with code in place of password.
         */
        @POST("biz/usr/codeLogin")

        @FormUrlEncoded
        Observable<Bean<UserBean>> getData(@Field("mobile") String mobile,
                                              @Field("code") String code,
                                              @Field("deviceToken") String deviceToken,
                                              @Field("deviceType") String deviceType);
    }
    /**
     * 验证码注册获取验证码
     */
    interface verificationcoderegister {
        /**
         * Only mobile is sent; the three verification-code interfaces that follow differ only in
         * their final path segment.
         */
        @POST("biz/verificationCode/regi")

        @FormUrlEncoded
        Observable<Bean<String>> getData(@Field("mobile") String mobile);
    }


    /**
     * 验证码登录获取验证码
     */
    interface verificationcodelogin {
        /**
         * Same single mobile field, sent to the login path.
         */
        @POST("biz/verificationCode/login")

        @FormUrlEncoded
        Observable<Bean<String>> getData(@Field("mobile") String mobile);
    }


    /**
     * 修改密码获取验证码
     */
    interface verificationcodereset {
        /**
         * Same single mobile field; the path segment is modity as written.
         */
        @POST("biz/verificationCode/modity")

        @FormUrlEncoded
        Observable<Bean<String>> getData(@Field("mobile") String mobile);
    }


    /**
     * 注册
     */
    interface register {
        /**
         * sharerId and inviteId are Strings, so either is left out when null; no token header is
         * sent.
         */
        @POST("biz/usr/register")

        @FormUrlEncoded
        Observable<Bean<UserBean>> getData(@Field("mobile") String mobile,
                                            @Field("code") String code,
                                            @Field("password") String password,
                                            @Field("sharerId") String sharerId,
                                            @Field("inviteId") String inviteId,
                                            @Field("deviceToken") String deviceToken,
                                            @Field("deviceType") String deviceType);
    }


    /**
     * 重置密码
     */
    interface resetpass {
        /**
         * Sends the code, the new password and the mobile number, without a token header.
         */
        @POST("biz/usr/modifyPass")

        @FormUrlEncoded
        Observable<Bean<String>> getData(@Field("code") String code,
                                           @Field("newPassword") String newPassword,
                                           @Field("mobile") String mobile);
    }

    /**
     * 检验是否注册
     */
    interface queryIsRegister {
        /**
         * Sends the token header together with the mobile field.
         */
        @POST("biz/usr/queryIsRegister")

        @FormUrlEncoded
        Observable<Bean<String>> getData(@Header("Authorization") String token, @Field("mobile") String mobile);
    }

    /**
     * 已关注商品
     */
    interface followgoods {
        /**
         * No biz/ prefix; paging goes in the query string.
         */
        @GET("goods/followList")
        Observable<Bean<List<FollowGoodsBean>>> getData(@Header("Authorization") String token, @Query("page") int page, @Query("pageSize") int pageSize);
    }

    /**
     * 商品详情
     */
    interface goodsdetails {
        /**
         * A POST to goods/detail, without biz/, keyed by one id field.
         */
        @POST("goods/detail")
        @FormUrlEncoded
        Observable<Bean<GoodsDetailsBean>> getData(@Header("Authorization") String token, @Field("id") String id);
    }

    /**
     * 获取用户信息
     */
    interface meinfo {
        /**
         * POST with an empty body; the result is a single MeBean.
         */
        @POST("biz/usr/mineDetail")
        Observable<Bean<MeBean>> getData(@Header("Authorization") String token);
    }

    /**
     * 获取我的收入
     */
    interface meincome {
        /**
         * Same empty-body POST shape as meinfo, decoding MeIncomeBean.
         */
        @POST("biz/usr/mineIncome")
        Observable<Bean<MeIncomeBean>> getData(@Header("Authorization") String token);
    }

    /**
     * 获取银行卡列表
     */
    interface banklist {
        /**
         * Not paged; all cards decode at once.
         */
        @GET("biz/usrCardbag/list")
        Observable<Bean<List<BankBean>>> getData(@Header("Authorization") String token);
    }

    /**
     * 获取银行信息
     */
    interface bankNamelist {
        /**
         * Not paged; the result is a list of BankNameBean.
         */
        @GET("biz/bank/list")
        Observable<Bean<List<BankNameBean>>> getData(@Header("Authorization") String token);
    }


    /**
     * 添加银行卡
     */
    interface addBank {
        /**
         * Eight fields go in one form body; code and payPass are sent as ordinary form fields
         * alongside the card data.
         */
        @POST("biz/usrCardbag/add")
        @FormUrlEncoded
        Observable<Bean<BankBean>> getData(@Header("Authorization") String token,
                                           @Field("bankName") String bankName,
                                           @Field("accNo") String accNo,
                                           @Field("userName") String userName,
                                           @Field("userCard") String userCard,
                                           @Field("mobile") String mobile,
                                           @Field("code") String code,
                                           @Field("payPass") String payPass,
                                           @Field("bankType") String bankType);
    }

    /**
     * 获取支付密码验证码
     */
    interface verificationcodepay {
        /**
         * No token header; only mobile is sent.
         */
        @POST("biz/verificationCode/payPass")
        @FormUrlEncoded
        Observable<Bean<String>> getData(@Field("mobile") String mobile);
    }


    /**
     * 获取银行卡信息
     */
    interface bankinfo {
        /**
         * GET with id as a query parameter.
         */
        @GET("biz/usrCardbag/selectOne")
        Observable<Bean<BankBean>> getData(@Header("Authorization") String token, @Query("id") String id);
    }


    /**
     * 删除银行卡
     */
    interface deletebank {
        /**
         * Deletes a card by one id field.
         */
        @POST("biz/usrCardbag/delete")
        @FormUrlEncoded
        Observable<Bean<String>> getData(@Header("Authorization") String token, @Field("id") String id);
    }


    /**
     * 修改银行卡信息
     */
    interface editbank {
        /**
         * Sends five of addBank's fields, without code, payPass or bankType.
         */
        @POST("biz/usrCardbag/update")
        @FormUrlEncoded
        Observable<Bean<BankBean>> getData(@Header("Authorization") String token,
                                            @Field("bankName") String bankName,
                                            @Field("accNo") String accNo,
                                            @Field("userName") String userName,
                                            @Field("userCard") String userCard,
                                            @Field("mobile") String mobile);
    }


    /**
     * 获取地址列表
     */
    interface addressList {
        /**
         * Paged GET of AddressBean items.
         */
        @GET("biz/address/list")
        Observable<Bean<List<AddressBean>>> getData(@Header("Authorization") String token, @Query("page") int page, @Query("pageSize") int pageSize);
    }


    /**
     * 添加地址
     */
    interface addaddress {
        /**
         * isDefault is a String; its accepted values are not defined here.
         */
        @POST("biz/address/add")
        @FormUrlEncoded
        Observable<Bean<AddressBean>> getData(@Header("Authorization") String token,
                                                 @Field("areaInfo") String areaInfo,
                                                 @Field("isDefault") String isDefault,
                                                 @Field("mobile") String mobile,
                                                 @Field("trueName") String trueName,
                                                 @Field("zip") String zip,
                                                 @Field("baseArea") String baseArea);
    }


    /**
     * 修改地址
     */
    interface modifyaddress {
        /**
         * addaddress's fields plus id, posted to the update path.
         */
        @POST("biz/address/update")
        @FormUrlEncoded
        Observable<Bean<AddressBean>> getData(@Header("Authorization") String token,
                                                    @Field("id") String id,
                                                    @Field("areaInfo") String areaInfo,
                                                    @Field("isDefault") String isDefault,
                                                    @Field("mobile") String mobile,
                                                    @Field("trueName") String trueName,
                                                    @Field("zip") String zip,
                                                    @Field("baseArea") String baseArea);
    }


    /**
     * 删除地址
     */
    interface deleteaddress {
        /**
         * The Java parameter id is sent under the plural key ids as one string.
         */
        @POST("biz/address/delete")
        @FormUrlEncoded
        Observable<Bean<String>> getData(@Header("Authorization") String token, @Field("ids") String id);
    }


    /**
     * 获取默认地址
     */
    interface defaultaddress {
        /**
         * Although labelled as fetching the default, it decodes a list of AddressBean.
         */
        @GET("biz/address/getDefaultAddress")
        Observable<Bean<List<AddressBean>>> getData(@Header("Authorization") String token);
    }


    /**
     * 查询省
     */
    interface province {
        /**
         * The method is named province instead of getData; a POST with no fields, so only the
         * token is sent.
         */
        @POST("biz/transArea/getProvinceArea")
        Observable<Bean<List<AreaBean>>> province(@Header("Authorization") String token);
    }


    /**
     * 查询市
     */
    interface city {
        /**
         * Takes one id field; AreaBean is the element type at the province, city and district
         * levels alike.
         */
        @POST("biz/transArea/getCityArea")
        @FormUrlEncoded
        Observable<Bean<List<AreaBean>>> city(@Header("Authorization") String token, @Field("id") String id);
    }


    /**
     * 查询区
     */
    interface area {
        /**
         * Same shape as city, posting to the district path.
         */
        @POST("biz/transArea/getDistrictArea")
        @FormUrlEncoded
        Observable<Bean<List<AreaBean>>> area(@Header("Authorization") String token, @Field("id") String id);
    }


    /**
     * 用户反馈
     */
    interface usrfeedback {
        /**
         * The method is named feedback; imgs is one string.
         */
        @POST("biz/usrFeedback/add")
        @FormUrlEncoded
        Observable<Bean<String>> feedback(@Header("Authorization") String token,
                                             @Field("content") String content,
                                             @Field("mobile") String mobile,
                                             @Field("imgs") String imgs);
    }

    /**
     * 上传文件
     */
    interface uploadFile {
        @Multipart
        @POST("biz/photo/add")

        Observable<Bean<List<UpLoadBean>>> upload(@Header("Authorization") String token, @Part MultipartBody.Part file, @Part("pathKey") String pathKey);
    }

    /**
     * 上传文件列表
     */
    interface uploadFileList {
        /**
         * Same path as uploadFile, but each Part in the list is added as a separate part of one
         * request.
         */
        @Multipart
        @POST("biz/photo/add")

        Observable<Bean<List<UpLoadBean>>> upload(@Header("Authorization") String token, @Part List<MultipartBody.Part> file, @Part("pathKey") String pathKey);
    }

    /**
     * 删除图片
     */
    interface deletePhotos {
        /**
         * Multipart with only a String part and no file; the Java parameter pathKey is sent as the
         * photos part.
         */
        @POST("biz/photo/delete")
        @Multipart
        Observable<Bean<String>> delete(@Header("Authorization") String token, @Part("photos") String pathKey);
    }

    /**
     * 获取用户信息
     */
    interface userinfo {
        /**
         * The method is named info, and the Java parameter pathKey is sent under the key id.
         */
        @POST("biz/usr/queryPersonInfo")
        @FormUrlEncoded
        Observable<Bean<UserInfoBean>> info(@Header("Authorization") String token, @Field("id") String pathKey);
    }


    /**
     * 修改用户信息
     */
    interface modifyuserinfo {
        /**
         * Eight String fields; any passed as null is omitted, so the body carries only the values
         * given.
         */
        @POST("biz/usr/modifyInfo")
        @FormUrlEncoded
        Observable<Bean<UserInfoBean>> modifyinfo(@Header("Authorization") String token,
                                                      @Field("nickName") String nickName,
                                                      @Field("sex") String sex,
                                                      @Field("birthday") String birthday,
                                                      @Field("region") String region,
                                                      @Field("userSign") String userSign,
                                                      @Field("photo") String photo,
                                                      @Field("introduction") String introduction,
                                                      @Field("buyerId") String buyerId);
    }


    /**
     * 获取用户VIP等级详情
     */
    interface gradeinfo {
        /**
         * Empty-body POST; the method is named grade.
         */
        @POST("biz/usr/getVipDegreeDetail")
        Observable<Bean<UserGradeBean>> grade(@Header("Authorization") String token);
    }

    /**
     * 绑定分享
     */
    interface bindShareAction {
        /**
         * shares is one string field.
         */
        @POST("biz/share/add")
        @FormUrlEncoded
        Observable<Bean<String>> getData(@Header("Authorization") String token,
                                                 @Field("shares") String shares);
    }

    /**
     * 修改密码
     */
    interface accountpass {
        /**
         * Sends both the old and new password as form fields with the token.
         */
        @POST("biz/usr/updatePass")
        @FormUrlEncoded
        Observable<Bean<String>> getData(@Header("Authorization") String token,
                                             @Field("oldPassword") String oldPassword,
                                             @Field("newPassword") String newPassword);
    }

    /**
     * 查询佣金
     */
    interface queycommission {
        /**
         * Empty-body POST decoding CommissionBean; the path segment queyCommission is sent as
         * written.
         */
        @POST("biz/usr/queyCommission")
        Observable<Bean<CommissionBean>> getData(@Header("Authorization") String token);
    }


    /**
     * 收入详情
     */
    interface incomedetails {
        /**
         * Paged GET of IncomeDetailsBean items.
         */
        @GET("biz/accountDetail/list")
        Observable<Bean<List<IncomeDetailsBean>>> getData(@Header("Authorization") String token, @Query("page") int page, @Query("pageSize") int pageSize);
    }


    /**
     * 粉丝列表
     */
    interface personalfans {
        /**
         * Same FansBean element type as personalfollow and newlyFans.
         */
        @GET("biz/friends/fansList")
        Observable<Bean<List<FansBean>>> getData(@Header("Authorization") String token, @Query("page") int page, @Query("pageSize") int pageSize);
    }


    /**
     * 关注列表
     */
    interface personalfollow {
        /**
         * Paged GET under attentionList.
         */
        @GET("biz/friends/attentionList")
        Observable<Bean<List<FansBean>>> getData(@Header("Authorization") String token, @Query("page") int page, @Query("pageSize") int pageSize);
    }

    /**
     * 累计收益
     */
    interface cumulativeincome {
        /**
         * Empty-body POST returning one CumulativeIncomeBean.
         */
        @POST("biz/orderDetail/incomeSummary")
        Observable<Bean<CumulativeIncomeBean>> getData(@Header("Authorization") String token);
    }

    /**
     * 查询佣金订单
     */
    interface commissionorder {
        /**
         * Shares its path with searchcommissionorder; this one sends paging.
         */
        @POST("biz/orderDetail/commissionOrderList")
        @FormUrlEncoded
        Observable<Bean<List<CommissionOrderBean>>> getData(@Header("Authorization") String token, @Field("page") int page, @Field("pageSize") int pageSize);
    }

    /**
     * 搜索佣金订单
     */
    interface searchcommissionorder {
        /**
         * Same path as commissionorder, but sends orderId with no paging.
         */
        @POST("biz/orderDetail/commissionOrderList")
        @FormUrlEncoded
        Observable<Bean<List<CommissionOrderBean>>> getData(@Header("Authorization") String token, @Field("orderId") String orderId);
    }

    /**
     * 查询物流
     */
    interface logistics {
        /**
         * Tracking is requested by orderId, and the reply is one LogisticsBean.
         */
        @POST("biz/expressCompany/expressTracking")
        @FormUrlEncoded
        Observable<Bean<LogisticsBean>> getData(@Header("Authorization") String token, @Field("orderId") String orderId);
    }

    /**
     * 获取他人信息
     */
    interface otheruserinfo {
        /**
         * Same id key as queryOtherUserInfo but a different path and the OtherUserBean type.
         */
        @POST("biz/usr/queryPersonMainPage")
        @FormUrlEncoded
        Observable<Bean<OtherUserBean>> getData(@Header("Authorization") String token, @Field("id") String id);
    }

    /**
     * 个人订单列表
     */
    interface orderlist {
        /**
         * orderStatus is a String query, so null lists orders without that filter.
         */
        @GET("biz/order/list")
        Observable<Bean<List<OrderBean>>> getData(@Header("Authorization") String token, @Query("page") int page, @Query("pageSize") int pageSize, @Query("orderStatus") String orderStatus);
    }

    /**
     * 用户查看订单详情
     */
    interface userorderdetails {
        /**
         * The buyer-side detail, decoding the same UserOrderDetailsBean as businessorderdetails.
         */
        @POST("biz/order/detail")
        @FormUrlEncoded
        Observable<Bean<UserOrderDetailsBean>> getData(@Header("Authorization") String token, @Field("orderId") String orderId);
    }

    /**
     * 商家订单详情
     */
    interface businessorderdetails {
        /**
         * Seller-side detail posting to biz/order/sellerDetail.
         */
        @POST("biz/order/sellerDetail")
        @FormUrlEncoded
        Observable<Bean<UserOrderDetailsBean>> getData(@Header("Authorization") String token, @Field("orderId") String orderId);
    }

    /**
     * 商家查询退款申请
     */
    interface businessrefunddetails {
        /**
         * The Java parameter returnId is sent under the key id, together with sellerId.
         */
        @POST("biz/goodsReturn/selectByReturnId")
        @FormUrlEncoded
        Observable<Bean<GoodsRefundDetailsBean>> getData(@Header("Authorization") String token, @Field("id") String returnId, @Field("sellerId") String sellerId);
    }

    /**
     * 用户查退款详情
     */
    interface userrefunddetails {
        /**
         * Finds the refund by orderDetailId, goodsId and sellerId together, where
         * businessrefunddetails uses the return id.
         */
        @POST("biz/goodsReturn/selectByOdetIdAndGoodId")
        @FormUrlEncoded
        Observable<Bean<GoodsRefundDetailsBean>> getData(@Header("Authorization") String token, @Field("orderDetailId") String orderDetailId, @Field("goodsId") String goodsId, @Field("sellerId") String sellerId);
    }

    /**
     * 用户vip等级
     */
    interface vipinfo {
        /**
         * Same path as queryVipList, decoded as a list of VIPInfoBean.
         */
        @GET("biz/vipPackage/list")
        Observable<Bean<List<VIPInfoBean>>> getData(@Header("Authorization") String token);
    }

    /**
     * 购买vip
     */
    interface buyVIP {
        /**
         * Sends one id with the token; the payload is a string.
         */
        @POST("biz/vipPacOrdr/add")
        @FormUrlEncoded
        Observable<Bean<String>> getData(@Header("Authorization") String token,
                                                  @Field("id") String id);
    }

    /**
     * 升级VIP
     */
    interface directUpgrade {
        /**
         * Same single-id shape as buyVIP, under directUpgrade.
         */
        @POST("biz/vipPacOrdr/directUpgrade")
        @FormUrlEncoded
        Observable<Bean<String>> getData(@Header("Authorization") String token,
                                        @Field("id") String id);
    }

    /**
     * 购买VIP支付宝支付
     */
    interface buyVIPPay {
        /**
         * Sends only orderId; aliPay also sends payNum.
         */
        @POST("biz/alipay/payVipPackage")
        @FormUrlEncoded
        Observable<Bean<String>> getData(@Header("Authorization") String token,
                                              @Field("orderId") String orderId);
    }

    /**
     * 购买VIP微信支付
     */
    interface buyVIPWX {
        /**
         * Same single orderId field as buyVIPPay, decoding WXPayBean like wxPay.
         */
        @POST("biz/wx/payVipPackage")
        @FormUrlEncoded
        Observable<Bean<WXPayBean>> getData(@Header("Authorization") String token,
                                              @Field("orderId") String orderId);
    }

    /**
     * 点赞
     */
    interface give {
        /**
         * type is a primitive int, so it is always sent; typeId is a String and dropped when null.
         */
        @POST("biz/zan/add")
        @FormUrlEncoded
        Observable<Bean<String>> getData(@Header("Authorization") String token,
                                         @Field("typeId") String typeId,
                                         @Field("type") int type);
    }

    /**
     * 商品分类
     */
    interface GoodsCategory {
        /**
         * parentId is a String query, so null leaves it out; paging is always sent.
         */
        @GET("biz/goodstype/get")
        Observable<Bean<List<GoodsTypeBean>>> getData(@Header("Authorization") String token, @Query("parentId") String parentId,
                                                      @Query("page") int page, @Query("pageSize") int pageSize);
    }

    /**
     * 商品类型列表
     */
    interface GoodsType {
        /**
         * No Authorization header; level, page and pageSize are primitives, so all three are
         * always in the form body.
         */
        @POST("goodstype/list")
        @FormUrlEncoded
        Observable<Bean<List<GoodsTypeBean>>> getData(@Field("level") int level, @Field("page") int page, @Field("pageSize") int pageSize);
    }

    /**
     * 推荐商品
     */
    interface BoutiqueGoods {
        /**
         * Not paged; only the token is sent.
         */
        @GET("goods/recommend")
        Observable<Bean<List<GoodsBean>>> getData(@Header("Authorization") String token);
    }

    /**
     * 商品列表
     */
    interface GoodsList {
        /**
         * leastPrice and mostPrice are Strings, so passing null drops a price bound, while page
         * and pageSize always go out.
         */
        @GET("goods/list")
        Observable<Bean<List<GoodsBean>>> getData(@Header("Authorization") String token, @Query("page") int page, @Query("pageSize") int pageSize,
                                                  @Query("typeId") String typeId,
                                                  @Query("leastPrice") String leastPrice,
                                                  @Query("mostPrice") String mostPrice);
    }


}
