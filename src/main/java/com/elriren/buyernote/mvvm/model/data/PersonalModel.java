/*
 * Serves as the network data layer behind the personal-centre contract, covering account, bank
 * card, address, region, upload, order, after-sale, shop, commission, social and VIP requests.
 * Nearly every method builds a Retrofit proxy for one ApiUrl interface from the application-wide
 * Retrofit instance and returns that endpoint's Observable unchanged. The caller's token is always
 * the first argument, and the remaining arguments are passed positionally, so their order must
 * match the ApiUrl method they feed. No state is kept between calls. switchAfter is the only
 * method with its own logic: it reshapes an already-fetched after-sale response into the order
 * list type, and microAlbum is the only request that uses a second Retrofit instance and receives
 * a bare list instead of a Bean wrapper.
 */
package com.elriren.buyernote.mvvm.model.data;

import com.elriren.buyernote.app.BaseAppliction;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.api.ApiUrl;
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
import com.elriren.buyernote.mvvm.model.entity.OrderDetailBean;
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
import com.elriren.tool.base.BaseModel;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.DataCheckUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * Declares no fields, so one instance can be shared by any number of callers. Every network method
 * calls create() again and gets a new service proxy, which keeps the methods independent of each
 * other.
 */
public class PersonalModel extends BaseModel implements PersonalContract.PersonalModel {

    /**
     * Returns the Observable that Retrofit builds for the endpoint. With Retrofit's RxJava
     * adapter, no request is sent until something subscribes, and each new subscription sends the
     * request again. The same holds for every plain endpoint method below.
     */
    @Override
    public Observable<Bean<MeBean>> meInfo(String token) {
        return BaseAppliction.getRetrofit().create(ApiUrl.meinfo.class).getData(token);
    }

    @Override
    public Observable<Bean<MeIncomeBean>> meIncome(String token) {
        return BaseAppliction.getRetrofit().create(ApiUrl.meincome.class).getData(token);
    }

    /**
     * bankList yields full BankBean records, while bankNameList yields BankNameBean entries. Both
     * take only the token and apply no paging.
     */
    @Override
    public Observable<Bean<List<BankBean>>> bankList(String token) {
        return BaseAppliction.getRetrofit().create(ApiUrl.banklist.class).getData(token);
    }

    @Override
    public Observable<Bean<List<BankNameBean>>> bankNameList(String token) {
        return BaseAppliction.getRetrofit().create(ApiUrl.bankNamelist.class).getData(token);
    }

    /**
     * Nine strings are forwarded positionally. Swapping two parameters here or in ApiUrl.addBank
     * compiles cleanly but sends values under the wrong fields, because every parameter is a
     * String.
     */
    @Override
    public Observable<Bean<BankBean>> addBank(String token, String bankName, String cardNo, String holderName, String bankBranch, String province, String city, String area, String mobile) {
        return BaseAppliction.getRetrofit().create(ApiUrl.addBank.class).getData(token, bankName, cardNo, holderName, bankBranch, province, city, area, mobile);
    }

    /**
     * Takes only the token, so any phone number or account this code targets is decided on the
     * server side from the token.
     */
    @Override
    public Observable<Bean<String>> verificationcodepay(String token) {
        return BaseAppliction.getRetrofit().create(ApiUrl.verificationcodepay.class).getData(token);
    }

    /**
     * bankinfo, deletebank and editbank all identify the card by the same bankId string, with no
     * check here that it is non-null or non-empty.
     */
    @Override
    public Observable<Bean<BankBean>> bankinfo(String token, String bankId) {
        return BaseAppliction.getRetrofit().create(ApiUrl.bankinfo.class).getData(token, bankId);
    }

    @Override
    public Observable<Bean<String>> deletebank(String token, String bankId) {
        return BaseAppliction.getRetrofit().create(ApiUrl.deletebank.class).getData(token, bankId);
    }

    /**
     * Unlike addBank, this sends only bankId plus the name, card number, holder and branch fields.
     * Province, city, area and mobile are not part of this request, so they cannot be changed
     * through it.
     */
    @Override
    public Observable<Bean<BankBean>> editbank(String token, String bankId, String bankName, String cardNo, String holderName, String bankBranch) {
        return BaseAppliction.getRetrofit().create(ApiUrl.editbank.class).getData(token, bankId, bankName, cardNo, holderName, bankBranch);
    }

    /**
     * page and size are forwarded as given, with no bounds check. A zero or negative page reaches
     * the server unchanged.
     */
    @Override
    public Observable<Bean<List<AddressBean>>> addressList(String token,int page,int size) {
        return BaseAppliction.getRetrofit().create(ApiUrl.addressList.class).getData(token ,page,size);
    }

    /**
     * Province, city and area are sent as codes rather than names, in that order after name and
     * phone. The detail string goes last.
     */
    @Override
    public Observable<Bean<AddressBean>> addAddress(String token, String name, String phone, String provinceCode,
                                                    String cityCode, String areaCode, String detail) {
        return BaseAppliction.getRetrofit().create(ApiUrl.addaddress.class).getData(token,name,phone,provinceCode,
                cityCode,areaCode,detail);
    }

    /**
     * Takes the same fields as addAddress, with addressId inserted right after the token. Keeping
     * the two parameter lists in step matters because both end in the same four positional region
     * and detail strings.
     */
    @Override
    public Observable<Bean<AddressBean>> modifyAddress(String token,String addressId, String name, String phone, String provinceCode,
                                                       String cityCode, String areaCode, String detail) {
        return BaseAppliction.getRetrofit().create(ApiUrl.modifyaddress.class).getData(token,addressId,name,phone,provinceCode,cityCode,areaCode,detail);
    }

    @Override
    public Observable<Bean<String>> deleteAddress(String token, String addressId) {
        return BaseAppliction.getRetrofit().create(ApiUrl.deleteaddress.class).getData(token,addressId);
    }

    /**
     * Returns a list rather than a single AddressBean, so callers must handle an empty list as
     * well as a list with more than one element.
     */
    @Override
    public Observable<Bean<List<AddressBean>>> defaultAddress(String token) {
        return BaseAppliction.getRetrofit().create(ApiUrl.defaultaddress.class).getData(token);
    }

    /**
     * Forms a three-step lookup. provinceInfo needs only the token, cityInfo needs a province id,
     * and areaInfo needs a city id, so each level can be loaded only after an id from the level
     * above is known. All three return AreaBean lists.
     */
    @Override
    public Observable<Bean<List<AreaBean>>> provinceInfo(String token) {
        return BaseAppliction.getRetrofit().create(ApiUrl.province.class).province(token);
    }

    @Override
    public Observable<Bean<List<AreaBean>>> cityInfo(String token, String provinceId) {
        return BaseAppliction.getRetrofit().create(ApiUrl.city.class).city(token,provinceId);
    }

    @Override
    public Observable<Bean<List<AreaBean>>> areaInfo(String token, String cityId) {
        return BaseAppliction.getRetrofit().create(ApiUrl.area.class).area(token,cityId);
    }

    /**
     * images is a single String rather than a list, so several images must already be joined into
     * one value by the caller.
     */
    @Override
    public Observable<Bean<String>> usrfeedback(String token, String content, String images,String phone) {
        return BaseAppliction.getRetrofit().create(ApiUrl.usrfeedback.class).feedback(token,content,images,phone);
    }

    /**
     * Sends one multipart file, while uploadList sends a list of parts. Both carry the uploadType
     * string and both return a list of UpLoadBean results.
     */
    @Override
    public Observable<Bean<List<UpLoadBean>>> upload(String token,MultipartBody.Part file,String uploadType) {
        return BaseAppliction.getRetrofit().create(ApiUrl.uploadFile.class).upload(token,file,uploadType);
    }

    @Override
    public Observable<Bean<List<UpLoadBean>>> uploadList(String token,List<MultipartBody.Part> files,String uploadType) {
        return BaseAppliction.getRetrofit().create(ApiUrl.uploadFileList.class).upload(token,files,uploadType);
    }

    /**
     * Identifies the file by its URL string rather than by an id.
     */
    @Override
    public Observable<Bean<String>> deletePhotos(String token, String fileUrl) {
        return BaseAppliction.getRetrofit().create(ApiUrl.deletePhotos.class).delete(token,fileUrl);
    }

    @Override
    public Observable<Bean<UserInfoBean>> queryUserInfo(String token,String userId) {
        return BaseAppliction.getRetrofit().create(ApiUrl.userinfo.class).info(token,userId);
    }

    /**
     * Nine positional strings, including openid after mobile. A caller that wants to change one
     * field still has to supply every other field, because this method has no partial-update
     * variant.
     */
    @Override
    public Observable<Bean<UserInfoBean>> modifyInfo(String token, String nickName, String photo, String sex, String birthday, String signature, String area,
                                                     String mobile, String openid) {
        return BaseAppliction.getRetrofit().create(ApiUrl.modifyuserinfo.class).modifyinfo(token,nickName,photo,sex,birthday,signature,area,mobile,openid);
    }

    @Override
    public Observable<Bean<UserGradeBean>> grade(String token) {
        return BaseAppliction.getRetrofit().create(ApiUrl.gradeinfo.class).grade(token);
    }

    /**
     * accountpass needs the old password, while resetpass takes a code instead.
     * verificationcodereset, like verificationcodepay and verificationcoderegister, takes only the
     * token.
     */
    @Override
    public Observable<Bean<String>> accountpass(String token, String oldPassword, String newPassword) {
        return BaseAppliction.getRetrofit().create(ApiUrl.accountpass.class).getData(token,oldPassword,newPassword);
    }

    @Override
    public Observable<Bean<String>> resetpass(String token, String password, String code) {
        return BaseAppliction.getRetrofit().create(ApiUrl.resetpass.class).getData(token,password,code);
    }

    @Override
    public Observable<Bean<String>> verificationcodereset(String token) {
        return BaseAppliction.getRetrofit().create(ApiUrl.verificationcodereset.class).getData(token);
    }

    @Override
    public Observable<Bean<CommissionBean>> commission(String token) {
        return BaseAppliction.getRetrofit().create(ApiUrl.queycommission.class).getData(token);
    }

    /**
     * Paged with page and pageSize, which are forwarded unchecked, like every page/pageSize pair
     * in this class.
     */
    @Override
    public Observable<Bean<List<IncomeDetailsBean>>> incomedetails(String token, int page, int pageSize) {
        return BaseAppliction.getRetrofit().create(ApiUrl.incomedetails.class).getData(token,page,pageSize);
    }

    @Override
    public Observable<Bean<List<FansBean>>> personalfans(String token, int page, int pageSize) {
        return BaseAppliction.getRetrofit().create(ApiUrl.personalfollow.class).getData(token,page,pageSize);
    }

    @Override
    public Observable<Bean<List<FansBean>>> personalfollow(String token, int page, int pageSize) {
        return BaseAppliction.getRetrofit().create(ApiUrl.personalfans.class).getData(token,page,pageSize);
    }

    @Override
    public Observable<Bean<CumulativeIncomeBean>> cumulativeincome(String token) {
        return BaseAppliction.getRetrofit().create(ApiUrl.cumulativeincome.class).getData(token);
    }

    @Override
    public Observable<Bean<List<CommissionOrderBean>>> commissionorder(String token, int page, int pageSize) {
        return BaseAppliction.getRetrofit().create(ApiUrl.commissionorder.class).getData(token,page,pageSize);
    }

    /**
     * Returns the same CommissionOrderBean list type as commissionorder but without paging,
     * searching by a single orderNumber string.
     */
    @Override
    public Observable<Bean<List<CommissionOrderBean>>> searchcommissionorder(String token, String orderNumber){
        return BaseAppliction.getRetrofit().create(ApiUrl.searchcommissionorder.class).getData(token,orderNumber);
    }

    @Override
    public Observable<Bean<LogisticsBean>> querylogistics(String token, String type) {
        return BaseAppliction.getRetrofit().create(ApiUrl.logistics.class).getData(token,type);
    }

    @Override
    public Observable<Bean<OtherUserBean>> queryotheruserinfo(String token, String userId) {
        return BaseAppliction.getRetrofit().create(ApiUrl.otheruserinfo.class).getData(token,userId);
    }

    /**
     * status is a free String filter placed after the paging values. This method does no mapping
     * of status values.
     */
    @Override
    public Observable<Bean<List<OrderBean>>> queryorder(String token, int page, int pageSize,String status) {
        return BaseAppliction.getRetrofit().create(ApiUrl.orderlist.class).getData(token,page,pageSize,status);
    }

    /**
     * The user and business order-detail calls return the same UserOrderDetailsBean type from two
     * different endpoints, so a caller chooses the endpoint by role, not by result type.
     */
    @Override
    public Observable<Bean<UserOrderDetailsBean>> queryuserorderdetails(String token, String orderId) {
        return BaseAppliction.getRetrofit().create(ApiUrl.userorderdetails.class).getData(token,orderId);
    }

    @Override
    public Observable<Bean<UserOrderDetailsBean>> querybusinessorderdetails(String token, String orderId) {
        return BaseAppliction.getRetrofit().create(ApiUrl.businessorderdetails.class).getData(token,orderId);
    }

    /**
     * Eight positional strings. photo is last and is a single String, so several photos must be
     * joined by the caller.
     */
    @Override
    public Observable<Bean<String>> refundapply(String token, String orderId, String goodStatus, String returnReason,
                                                String goodsId,String sellerId,String returnInfo,
                                                String photo) {
        return BaseAppliction.getRetrofit().create(ApiUrl.refundapply.class).getData(token,orderId,goodStatus,returnReason,goodsId,sellerId,returnInfo,photo);
    }

    @Override
    public Observable<Bean<String>> refundmodify(String token, String orderDetailId, String goodStatus,
                                                 String returnStatus, String returnReason, String goodsId ,
                                                 String sellerId, String returnInfo ,String photo) {
        // Beside refundapply's fields this sends returnStatus, after goodStatus.
        return BaseAppliction.getRetrofit().create(ApiUrl.refundmodify.class).getData(token,orderDetailId,goodStatus,returnStatus,returnReason,goodsId,sellerId,returnInfo,photo);
    }

    @Override
    public Observable<Bean<GoodsRefundDetailsBean>> businessrefunddetails(String token, String returnsOrderId, String aftersaleType) {
        return BaseAppliction.getRetrofit().create(ApiUrl.businessrefunddetails.class).getData(token,returnsOrderId,aftersaleType);
    }

    /**
     * Needs three identifiers, whereas businessrefunddetails needs only a returns-order id and an
     * after-sale type.
     */
    @Override
    public Observable<Bean<GoodsRefundDetailsBean>> userrefunddetails(String token, String returnsId, String type, String returnsorderId) {
        return BaseAppliction.getRetrofit().create(ApiUrl.userrefunddetails.class).getData(token,returnsId,type,returnsorderId);
    }

    @Override
    public Observable<Bean<String>> revokeRefundApply(String token, String returnsId) {
        return BaseAppliction.getRetrofit().create(ApiUrl.revokeRefundApply.class).getData(token,returnsId);
    }

    @Override
    public Observable<Bean<String>> confirmReceipt(String token, String orderNumber) {
        return BaseAppliction.getRetrofit().create(ApiUrl.confirmReceipt.class).getData(token,orderNumber);
    }

    /**
     * score is sent as a String and is not parsed or range-checked here. Likewise, isShowHead is
     * forwarded as given.
     */
    @Override
    public Observable<Bean<OrderEvalualeBean>> orderEvaluale(String token, String score, String orderNumber, String content, String image, String goodsId, String isShowHead) {
        return BaseAppliction.getRetrofit().create(ApiUrl.orderEvaluale.class).getData(token,score,orderNumber,content,image,goodsId,isShowHead);
    }

    @Override
    public Observable<Bean<List<OrderBean>>> afterSale(String token, int page, int pageSize) {
        return BaseAppliction.getRetrofit().create(ApiUrl.afterSale.class).getData(token,page,pageSize);
    }

    /**
     * Carries both orderId and orderDetailId plus returnsType, so one endpoint can record
     * logistics at either the order or the detail level. Choosing between the two is left to the
     * caller.
     */
    @Override
    public Observable<Bean<String>> goodsOrderLogistics(String token, String orderId, String companyName, String orderNumber, String mobile, String orderDetailId, String returnsType) {
        return BaseAppliction.getRetrofit().create(ApiUrl.goodsOrderLogistics.class).getData(token,orderId,companyName,orderNumber,mobile,orderDetailId,returnsType);
    }

    @Override
    public Observable<Bean<List<CompanyNameBean>>> companyname(String token, int page, int pageSize) {
        return BaseAppliction.getRetrofit().create(ApiUrl.companyname.class).getData(token,page,pageSize);
    }

    @Override
    public Observable<Bean<List<ShopCartBean>>> shopcartlist(String token, int page, int pageSize) {
        return BaseAppliction.getRetrofit().create(ApiUrl.shopcart.class).getData(token,page,pageSize);
    }

    /**
     * count is a String forwarded unchanged. A non-numeric or negative value is not caught here.
     */
    @Override
    public Observable<Bean<String>> modifyCartCount(String token, String cartId, String count) {
        return BaseAppliction.getRetrofit().create(ApiUrl.modifyCartCount.class).getData(token,cartId,count);
    }

    @Override
    public Observable<Bean<String>> deleteCartGoods(String token, String cartId) {
        return BaseAppliction.getRetrofit().create(ApiUrl.deleteCartGoods.class).getData(token,cartId);
    }

    @Override
    public Observable<Bean<EvaluateBean>> goodsEvaluate(String token, String goodsId, String content, String image, String userId) {
        return BaseAppliction.getRetrofit().create(ApiUrl.goodsEvaluate.class).getData(token,goodsId,content,image,userId);
    }

    @Override
    public Observable<Bean<ShopDataBean>> shopData(String token) {
        return BaseAppliction.getRetrofit().create(ApiUrl.shopData.class).getData(token);
    }

    @Override
    public Observable<Bean<List<OrderBean>>> sellerOrders(String token, int page, int pageSize, String status) {
        return BaseAppliction.getRetrofit().create(ApiUrl.sellerOrders.class).getData(token,page,pageSize,status);
    }

    /**
     * Its response type, Bean<List<BusinessAfterSaleBean>>, is exactly what switchAfter accepts,
     * so the result of this call can be passed straight to switchAfter.
     */
    @Override
    public Observable<Bean<List<BusinessAfterSaleBean>>> businessAfterSaleOrder(String token, int page, int pageSize, String type) {
        return BaseAppliction.getRetrofit().create(ApiUrl.businessAfterSaleOrder.class).getData(token,page,pageSize,type);
    }

    /**
     * Does no network work. It converts an already-received after-sale response into the OrderBean
     * list type so that after-sale records can be handled like ordinary orders.
     */
    @Override
    public Observable<List<OrderBean>> switchAfter(Bean<List<BusinessAfterSaleBean>> bean, boolean isAfterSaleApply) {
       // The conversion runs on each subscription, not when switchAfter is called. Re-subscribing
       // repeats it over the same bean.
       return Observable.create(new ObservableOnSubscribe<List<OrderBean>>() {
           @Override
           public void subscribe(ObservableEmitter<List<OrderBean>> emitter) throws Exception {
               // Only a non-null bean with status code 200 is converted. A null bean or any other
               // status code, for example 500, ends the stream with onError carrying a fixed
               // message instead of emitting anything.
               if (bean != null && bean.getStatusCode() == 200){
                   List<OrderBean> list=new ArrayList<>();
                   List<BusinessAfterSaleBean> objectList=bean.getObject();
                   // When DataCheckUtil reports the payload list as null or empty, an empty list
                   // is emitted and the stream completes. Subscribers therefore see a success with
                   // zero items, not an error.
                   if (DataCheckUtil.isNullListBean(objectList)){
                       emitter.onNext(list);
                       emitter.onComplete();
                       return;
                   }
                   // Each after-sale record becomes exactly one OrderBean, in the same order, so
                   // an input of three records yields a list of three orders.
                   for (BusinessAfterSaleBean afterSaleBean:objectList){
                       OrderBean orderBean=new OrderBean();
                       orderBean.setId(afterSaleBean.getId());
                       // Fields that have no source in BusinessAfterSaleBean, such as the return
                       // id, mobile and detail id, are filled with empty strings.
                       orderBean.setReturnId("");
                       // The after-sale order number goes into orderId, while the after-sale
                       // record's own orderId goes into orderIdAfterSale. Code reading the
                       // converted beans must pick the field matching the id it needs.
                       orderBean.setOrderId(afterSaleBean.getOrderNumber());
                       orderBean.setOrderIdAfterSale(afterSaleBean.getOrderId());
                       orderBean.setOrderDetailId(afterSaleBean.getOrderDetailId());
                       // The order status is not taken from the record. It is the constant "111"
                       // when isAfterSaleApply is true and "222" otherwise, so both sets of
                       // converted orders can be told apart by this field alone.
                       orderBean.setOrderStatus(isAfterSaleApply ? "111"  : "222");
                       orderBean.setTotalPrice(afterSaleBean.getTotalMoney());
                       orderBean.setNickName(afterSaleBean.getNickName());
                       orderBean.setMobile("");
                       orderBean.setPhoto(afterSaleBean.getUserPhoto());
                       orderBean.setCreateDate(afterSaleBean.getCreateDate());
                       // evaluationStatus and returnStatus both receive the record's return
                       // status.
                       orderBean.setEvaluationStatus(afterSaleBean.getReturnStatus());
                       orderBean.setReturnStatus(afterSaleBean.getReturnStatus());
                       orderBean.setGoodStatus(afterSaleBean.getGoodStatus());

                       // Each converted order gets a detail list with a single entry built from
                       // the record's goods fields. A record with goods id G, price 10 and num "3"
                       // yields one detail with count 3.
                       List<OrderDetailBean> beanList=new ArrayList<>();
                       OrderDetailBean orderDetailBean=new OrderDetailBean();
                       orderDetailBean.setId("");
                       orderDetailBean.setGoodsId(afterSaleBean.getGoodsId());
                       orderDetailBean.setGoodsName(afterSaleBean.getGoodsName());
                       orderDetailBean.setPhotos(afterSaleBean.getPhoto());
                       orderDetailBean.setPrice(afterSaleBean.getGoodsPrice());
                       orderDetailBean.setPackageName(afterSaleBean.getPackageName());
                       // getNum must hold an integer string. A null or non-numeric value makes
                       // parseInt throw inside subscribe, which Observable.create turns into an
                       // onError for the whole list, so no partial list is emitted.
                       orderDetailBean.setCount(Integer.parseInt(afterSaleBean.getNum()));
                       orderDetailBean.setEvaluationStatus("");
                       beanList.add(orderDetailBean);
                       orderBean.setDetail(beanList);

                       list.add(orderBean);
                   }
                   // onNext is called once with the complete list, followed by onComplete, so
                   // subscribers always get either one list or one error.
                   emitter.onNext(list);
                   emitter.onComplete();
               }else {
                   emitter.onError(new Exception("网络错误"));
               }
           }
       });

    }

    /**
     * Sends the courier company name and tracking number strings along with a mobile number, in
     * that positional order.
     */
    @Override
    public Observable<Bean<String>> businessdelivergoods(String token, String orderId, String companyName,
                                                         String orderNumber, String mobile) {
        return BaseAppliction.getRetrofit().create(ApiUrl.delivergoods.class).getData(token,orderId,companyName,orderNumber,mobile);
    }

    @Override
    public Observable<Bean<String>> cancelorder(String token, String orderNumber) {
        return BaseAppliction.getRetrofit().create(ApiUrl.cancelorder.class).getData(token,orderNumber);
    }

    /**
     * returngoodsdetails returns a ReturnGoodsInfoBean for one returns order id, while
     * returnexaminationandapproval submits a decision as a status string plus a reason, forwarded
     * unchanged.
     */
    @Override
    public Observable<Bean<ReturnGoodsInfoBean>> returngoodsdetails(String token, String returnsOrderId) {
        return BaseAppliction.getRetrofit().create(ApiUrl.returngoodsdetails.class).getData(token,returnsOrderId);
    }

    @Override
    public Observable<Bean<String>> returnexaminationandapproval(String token, String returnsId, String returnsType, String status,
                                                                 String reason) {
        return BaseAppliction.getRetrofit().create(ApiUrl.returnexaminationandapproval.class).getData(token,returnsId,returnsType,status,reason);
    }

    /**
     * orderCount and address are plain strings. No quantity parsing or address lookup happens
     * here.
     */
    @Override
    public Observable<Bean<String>> buygoods(String token, String goodsId, String address, String orderCount,String remark) {
        return BaseAppliction.getRetrofit().create(ApiUrl.buygoods.class).getData(token,goodsId,address,orderCount,remark);
    }

    /**
     * Two price edits exist: modifyGoodsPrice targets one order detail, and modifyOrderTotalPrice
     * targets a whole order by number. Both return the updated UserOrderDetailsBean, so callers
     * can refresh from the response without another query.
     */
    @Override
    public Observable<Bean<UserOrderDetailsBean>> modifyGoodsPrice(String token, String orderDetailId, String price) {
        return BaseAppliction.getRetrofit().create(ApiUrl.modifyOrderGoodsPrice.class).getData(token,orderDetailId,price);
    }

    @Override
    public Observable<Bean<UserOrderDetailsBean>> modifyOrderTotalPrice(String token, String orderNumber, String totalPrice) {
        return BaseAppliction.getRetrofit().create(ApiUrl.modifyOrderTotalPrice.class).getData(token,orderNumber,totalPrice);
    }

    /**
     * Eleven positional strings. The last one, isSee, exists only on release; modifyReleaseGoods
     * takes an id instead and stops at commissionRate.
     */
    @Override
    public Observable<Bean<String>> releasegoods(String token, String goodsName, String price, String typeId, String photos, String packageDetail,
                                                 String details, String commission, String commissionType,String commissionRate,
                                                 String isSee) {
        return BaseAppliction.getRetrofit().create(ApiUrl.releasegoods.class).getData(token,goodsName,price,typeId,photos,packageDetail,details,commission,commissionType,commissionRate,isSee);
    }

    /**
     * pid is a parent category id, and the result is paged, so subcategories are fetched one level
     * at a time.
     */
    @Override
    public Observable<Bean<List<GoodsTypeBean>>> goodscategory(String token, String pid, int page, int pageSize) {
        return BaseAppliction.getRetrofit().create(ApiUrl.GoodsCategory.class).getData(token,pid,page,pageSize);
    }

    /**
     * returnMoney is a String sent as given, with no numeric validation here.
     */
    @Override
    public Observable<Bean<String>> refundMoney(String token, String orderId, String returnMoney) {
        return BaseAppliction.getRetrofit().create(ApiUrl.refundMoney.class).getData(token,orderId,returnMoney);
    }

    @Override
    public Observable<Bean<List<DealAmountBean>>> turnoveramount(String token, int page, int pageSize) {
        return BaseAppliction.getRetrofit().create(ApiUrl.turnoveramount.class).getData(token,page,pageSize);
    }

    @Override
    public Observable<Bean<List<VisitBean>>> todayVisit(String token, int page, int pageSize) {
        return BaseAppliction.getRetrofit().create(ApiUrl.todayVisit.class).getData(token,page,pageSize);
    }

    @Override
    public Observable<Bean<List<ConsultBean>>> todayConsult(String token, int page, int pageSize) {
        return BaseAppliction.getRetrofit().create(ApiUrl.todayConsult.class).getData(token,page,pageSize);
    }

    /**
     * keyword and status come before the paging values, unlike most paged calls here where paging
     * comes directly after the token.
     */
    @Override
    public Observable<Bean<List<BusinessGoodsBean>>> businessManagerList(String token, String keyword, String status, int page, int pageSize) {
        return BaseAppliction.getRetrofit().create(ApiUrl.businessManagerList.class).getData(token, keyword, status,page,pageSize);
    }

    @Override
    public Observable<Bean<String>> businessDelGoods(String token, String goodsId) {
        return BaseAppliction.getRetrofit().create(ApiUrl.businessDelGoods.class).getData(token,goodsId);
    }

    /**
     * queryReleaseGoods and modifyReleaseGoods both use ReleaseGoodsBean, so the loaded values can
     * be edited and sent back through modifyReleaseGoods.
     */
    @Override
    public Observable<Bean<ReleaseGoodsBean>> queryReleaseGoods(String token, String goodsId) {

        return BaseAppliction.getRetrofit().create(ApiUrl.queryReleaseGoods.class).getData(token,goodsId);
    }

    @Override
    public Observable<Bean<ReleaseGoodsBean>> modifyReleaseGoods(String token, String id, String goodsName, String price, String typeId,
                                                                 String photos, String packageDetail, String details, String commission, String commissionType,
                                                                 String commissionRate) {

        return BaseAppliction.getRetrofit().create(ApiUrl.modifyReleaseGoods.class).getData(token,id,goodsName,price,typeId,photos,packageDetail,details,commission,commissionType,commissionRate);
    }

    @Override
    public Observable<Bean<List<ExpendCommissBean>>> expCommissionDetails(String token, int page, int pageSize) {
        return BaseAppliction.getRetrofit().create(ApiUrl.expCommissionDetails.class).getData(token,page,pageSize);
    }

    @Override
    public Observable<Bean<String>> complain(String token, String remark, String userId, String feedId) {
        return BaseAppliction.getRetrofit().create(ApiUrl.complain.class).getData(token,remark,userId,feedId);
    }

    @Override
    public Observable<Bean<String>> putBlackList(String token, String blackUserId) {
        return BaseAppliction.getRetrofit().create(ApiUrl.putBlackList.class).getData(token,blackUserId);
    }

    /**
     * addFriend carries a reason that followFriend lacks. Both send the friend's id, a remark and
     * a userId, in different positions.
     */
    @Override
    public Observable<Bean<String>> addFriend(String token, String friendUserId, String remark, String reason, String userId) {
        return BaseAppliction.getRetrofit().create(ApiUrl.addFriend.class).getData(token,friendUserId,remark,reason,userId);
    }

    @Override
    public Observable<Bean<String>> followFriend(String token, String friendUserId, String remark, String userId) {
        return BaseAppliction.getRetrofit().create(ApiUrl.followFriend.class).getData(token,friendUserId,remark,userId);
    }

    @Override
    public Observable<Bean<String>> unfollowFriend(String token, String followUserId) {
        return BaseAppliction.getRetrofit().create(ApiUrl.unfollowFriend.class).getData(token,followUserId);
    }

    @Override
    public Observable<Bean<String>> deleteFriend(String token, String deleteUserId) {
        return BaseAppliction.getRetrofit().create(ApiUrl.deleteFriend.class).getData(token,deleteUserId);
    }

    @Override
    public Observable<Bean<String>> removeBlackList(String token, String userId) {
        return BaseAppliction.getRetrofit().create(ApiUrl.removeBlackList.class).getData(token,userId);
    }

    @Override
    public Observable<Bean<FindDetailsBean>> queryCommunityGoods(String token, String id) {
        return BaseAppliction.getRetrofit().create(ApiUrl.communityDetails.class).getData(token,id);
    }

    @Override
    public Observable<Bean<String>> releaseCommunity(String token, String content, String watchType, String picture) {
        return BaseAppliction.getRetrofit().create(ApiUrl.releaseCommunity.class).getData(token,content,watchType,picture);
    }

    /**
     * The payload is a Boolean rather than the String used by most write calls, so callers read
     * the verdict from the Bean's object.
     */
    @Override
    public Observable<Bean<Boolean>> sensitiveWord(String token, String word) {
        return BaseAppliction.getRetrofit().create(ApiUrl.sensitiveWord.class).getData(token,word);
    }

    @Override
    public Observable<Bean<List<VIPInfoBean>>> vipinfo(String token) {
        return BaseAppliction.getRetrofit().create(ApiUrl.vipinfo.class).getData(token);
    }

    /**
     * buyVIP takes a buyId, while the two payment calls take a vipRecordId. buyVIPWX returns a
     * WXPayBean, whereas buyVIPPay returns a String.
     */
    @Override
    public Observable<Bean<String>> buyVIP(String token, String buyId) {
        return BaseAppliction.getRetrofit().create(ApiUrl.buyVIP.class).getData(token,buyId);
    }

    @Override
    public Observable<Bean<String>> buyVIPPay(String token,String vipRecordId) {
        return BaseAppliction.getRetrofit().create(ApiUrl.buyVIPPay.class).getData(token,vipRecordId);
    }

    @Override
    public Observable<Bean<WXPayBean>> buyVIPWX(String token,String vipRecordId) {
        return BaseAppliction.getRetrofit().create(ApiUrl.buyVIPWX.class).getData(token,vipRecordId);
    }

    @Override
    public Observable<Bean<List<CollectBean>>> collectList(String token, int page, int pageSize) {
        return BaseAppliction.getRetrofit().create(ApiUrl.collectList.class).getData(token,page,pageSize);
    }

    @Override
    public Observable<Bean<List<CollectBean>>> searchCollectList(String token, String goodsName) {
        return BaseAppliction.getRetrofit().create(ApiUrl.searchCollectList.class).getData(token,goodsName);
    }

    @Override
    public Observable<Bean<List<BlackBean>>> black(String token) {
        return BaseAppliction.getRetrofit().create(ApiUrl.black.class).getData(token);
    }

    /**
     * userIds and images are each single strings, so recipient lists and image lists must already
     * be joined by the caller.
     */
    @Override
    public Observable<Bean<String>> groupSend(String token, String content, String images, String userIds) {
        return BaseAppliction.getRetrofit().create(ApiUrl.groupSend.class).getData(token,content,images,userIds);
    }

    @Override
    public Observable<Bean<List<SendRecordBean>>> groupSendRecord(String token, int page, int pageSize) {
        return BaseAppliction.getRetrofit().create(ApiUrl.groupSendRecord.class).getData(token,page,pageSize);
    }

    @Override
    public Observable<Bean<String>> deleteGroupSendRecord(String token, String recordId) {
        return BaseAppliction.getRetrofit().create(ApiUrl.deleteGroupSendRecord.class).getData(token,recordId);
    }

    @Override
    public Observable<Bean<SendDetailsBean>> groupSendDetails(String token, String recordId) {
        return BaseAppliction.getRetrofit().create(ApiUrl.groupSendDetails.class).getData(token,recordId);
    }

    @Override
    public Observable<Bean<ThirdBean>> queryAccountTighten(String token) {
        return BaseAppliction.getRetrofit().create(ApiUrl.queryAccountTighten.class).getData(token);
    }

    /**
     * kid and id are forwarded after the verification code exactly as given.
     */
    @Override
    public Observable<Bean<String>> accountTighten(String token, String nickName, String mobile, String verCode, String kid, String id) {
        return BaseAppliction.getRetrofit().create(ApiUrl.accountTighten.class).getData(token,nickName,mobile,verCode,kid,id);
    }

    @Override
    public Observable<Bean<String>> removeOpenid(String token, String id) {
        return BaseAppliction.getRetrofit().create(ApiUrl.removeOpenid.class).getData(token,id);
    }

    @Override
    public Observable<Bean<String>> usrAuthority(String token, String openid, String type, String kid) {
        return BaseAppliction.getRetrofit().create(ApiUrl.usrAuthority.class).getData(token,openid,type,kid);
    }

    @Override
    public Observable<Bean<String>> remark(String token, String nicknameOrMobile, String id) {
        return BaseAppliction.getRetrofit().create(ApiUrl.remark.class).getData(token,nicknameOrMobile,id);
    }

    @Override
    public Observable<Bean<String>> deleteRemark(String token, String id) {
        return BaseAppliction.getRetrofit().create(ApiUrl.deleteRemark.class).getData(token,id);
    }

    /**
     * One endpoint handles both directions. The status string chosen by the caller decides which
     * one applies.
     */
    @Override
    public Observable<Bean<String>> upperAndLowerRacks(String token, String goodsId, String status) {
        return BaseAppliction.getRetrofit().create(ApiUrl.UpperAndLowerRacks.class).getData(token,goodsId,status);
    }

    @Override
    public Observable<Bean<String>> verificationcoderegister(String token) {
        return BaseAppliction.getRetrofit().create(ApiUrl.verificationcoderegister.class).getData(token);
    }

    @Override
    public Observable<Bean<String>> withdrawalSend(String token,String money) {
        return BaseAppliction.getRetrofit().create(ApiUrl.withdrawalSend.class).getData(token,money);
    }

    /**
     * Six positional strings: amount, code, way, account id and remark follow the token.
     * withdrawalSend takes the money string alone.
     */
    @Override
    public Observable<Bean<String>> withDrawal(String token, String tixianMoney, String code, String way , String accountId,String remark) {
        return BaseAppliction.getRetrofit().create(ApiUrl.withDrawal.class).getData(token,tixianMoney,code,way,accountId,remark);
    }

    @Override
    public Observable<Bean<List<DiscountRecordBean>>> discountRecord(String token, int page, int pageSize) {
        return BaseAppliction.getRetrofit().create(ApiUrl.discountRecord.class).getData(token,page,pageSize);
    }

    @Override
    public Observable<Bean<String>> aliLogin(String token) {
        return BaseAppliction.getRetrofit().create(ApiUrl.aliLogin.class).getData(token);
    }

    @Override
    public Observable<Bean<String>> bingdingAliWd(String token, String code) {
        return BaseAppliction.getRetrofit().create(ApiUrl.bingdingAliWd.class).getData(token,code);
    }

    @Override
    public Observable<Bean<UpgradeVipBean>> queryVipList(String token) {
        return BaseAppliction.getRetrofit().create(ApiUrl.queryVipList.class).getData(token);
    }

    @Override
    public Observable<Bean<VipDetailBean>> queryVipDetail(String token, String vipId) {
        return BaseAppliction.getRetrofit().create(ApiUrl.queryVipDetail.class).getData(token,vipId);    }

    @Override
    public Observable<Bean<String>> addFriendState(String token, String userId) {
        return BaseAppliction.getRetrofit().create(ApiUrl.addFriendState.class).getData(token,userId);    }

    /**
     * Sends only the target level id. Unlike buyVIP, no payment step follows it in this class.
     */
    @Override
    public Observable<Bean<String>> directUpgrade(String token, String vipLevelId) {
        return BaseAppliction.getRetrofit().create(ApiUrl.directUpgrade.class).getData(token,vipLevelId);
    }

    @Override
    public Observable<Bean<VersionBean>> getVersion(String token) {
        return BaseAppliction.getRetrofit().create(ApiUrl.getVersion.class).getData(token);
    }

    /**
     * The phone number is sent as given, with no format check here.
     */
    @Override
    public Observable<Bean<String>> queryIsRegister(String token, String phone) {
        return BaseAppliction.getRetrofit().create(ApiUrl.queryIsRegister.class).getData(token,phone);
    }

    @Override
    public Observable<Bean<List<CommissionListBean>>> queryCommissionList(String token, int page, int pageSize) {
        return BaseAppliction.getRetrofit().create(ApiUrl.getCommissionList.class).getData(token,page,pageSize);
    }

    @Override
    public Observable<Bean<CommissionDetailBean>> queryCommissionDetail(String token, String orderNumber) {
        return BaseAppliction.getRetrofit().create(ApiUrl.getCommissionDetail.class).getData(token,orderNumber);
    }

    /**
     * Uses a separate Retrofit instance from BaseAppliction and returns a bare list with no Bean
     * wrapper. Callers get no status code to check, and the url argument is sent alongside the
     * token.
     */
    @Override
    public Observable<List<MicroAlbumBean>> microAlbum(String token, String url) {
        return BaseAppliction.getMicroAlbumRetrofit().create(ApiUrl.microAlbum.class).getData(token,url);
    }

}
