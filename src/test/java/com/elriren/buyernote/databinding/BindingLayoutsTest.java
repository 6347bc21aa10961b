/*
 * Unlike the other binding tests, the names here are already binding class stems, so no
 * camel-casing is needed; "ActivityCamera" resolves directly to ActivityCameraBinding. Only
 * inflate is invoked, and view fields and beans are not examined. Both missing classes and errors
 * thrown during inflation are collected, so one run reports all of them in the final assertion.
 */
package com.elriren.buyernote.databinding;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * 用每个绑定类的 inflate 加载它的布局：根视图的 tag、各 id/binding_N 视图的类型不对都会失败。
 * 还没进构建的绑定类（pom 里 exclude 的）跳过。
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    /**
     * Class stems under com.elriren.buyernote.databinding, to which "Binding" is appended.
     */
    private static final String[] BINDINGS = {
            "ActivityBusinessOrderDetails", "ActivityBusinessOrderManage",
            "ActivityBusinessReturnGoodsOperation", "ActivityCamera", "ActivityChatFriendList",
            "ActivityChatGiveAndComment", "ActivityChatSearchStrange", "ActivityChoiceGoodsType",
            "ActivityCommunityFindDetails", "ActivityCommunityMsg", "ActivityCommunityMyInvestment",
            "ActivityCommunityReplyList", "ActivityDeliveryToBuyer", "ActivityDiscountRecord",
            "ActivityEditAddress", "ActivityEnterPassWord", "ActivityHomeFirmOrder",
            "ActivityHomePageHairCircle", "ActivityHomeShopDetails", "ActivityOneClickPush",
            "ActivityOpenVip", "ActivityOrderDetails", "ActivityOtherUserDetails",
            "ActivityPersonalAboutBuyer", "ActivityPersonalAccountPassWord", "ActivityPersonalAfterSale",
            "ActivityPersonalAmountIncome", "ActivityPersonalAmountIncomeDetails",
            "ActivityPersonalCommission", "ActivityPersonalCommissionDetails",
            "ActivityPersonalMicroAlbumList", "ActivityPersonalModify", "ActivityPersonalModifySetting",
            "ActivityPersonalRefundLogistics", "ActivityPersonalRelease", "ActivityPersonalReleaseNew",
            "ActivityPersonalSettingBinding", "ActivityPersonalShopCart", "ActivityPersonalUserDetails",
            "ActivityPersonalUserGoodsRefundDetails", "ActivityPersonalVerPhone",
            "ActivityPersonalVipMoreEquity", "ActivityQrscan", "ActivityRefundMoneyDetails",
            "ActivityRemarkSetting", "ActivityReplyList", "ActivityResetPassWord",
            "ActivitySearchConversation", "ActivitySharedQr", "ActivityTodayConsult", "ActivityTodayDeal",
            "ActivityTurnoverAmountDetails", "ActivityUpgradeVip", "ActivityUserChat",
            "ActivityUserDataSetting", "ActivityUserShop", "ActivityVerSms", "ActivityWebView",
            "AddAttributeView", "AgreementHint", "BottomFirst", "BrushBrandView", "BrushClassifyView",
            "BrushHomeView", "DialogVersionUpdate", "EditPass", "FragmentChat", "FragmentChatFriendList",
            "FragmentChatSearchFriend", "FragmentMe", "FragmentMsg", "FragmentOnSale",
            "FragmentOrderBusiness", "FragmentPersonalOrder", "FragmentPersonalUserDetailsCommunity",
            "FragmentPersonalUserDetailsGoods", "FragmentRegister", "ItemAddFansList", "ItemAddressList",
            "ItemAgentCircleContentChildView", "ItemAgentCircleContentView", "ItemAlbumView",
            "ItemAreaInfoView", "ItemBank", "ItemBankName", "ItemBankType", "ItemBusinessTodayInterview",
            "ItemBuyVipView", "ItemChatBlackList", "ItemChatFriend", "ItemChatFriendList",
            "ItemCommunityMessage", "ItemCommunityMsg", "ItemCommunityMsgPicture",
            "ItemCommunityMyInvestment", "ItemCommunityReplyContent", "ItemCoplanReasonView",
            "ItemCouponManage", "ItemDiscountRecordView", "ItemEvaluatePicture", "ItemEvaluateReplyView",
            "ItemExpGoodsView", "ItemFirst", "ItemFirstComment", "ItemFirstFollowPicture",
            "ItemFirstGoodsDetailsComment", "ItemFollowUser", "ItemFootView", "ItemFriendNoticeView",
            "ItemGoods", "ItemLogistics", "PopAddFriendVerification", "PopAreaInfo", "PopBindPhone",
            "PopBulkSendView", "PopDrawingWay", "PopFirstCamera", "PopGoodsQr", "PopHint",
            "PopItemRefundReason", "PopLoginErrHint", "UserCover", "UserPushView"
    };

    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        // Uses a set-up FragmentActivity, so the layouts inflate inside a running activity
        // context.
        LayoutInflater inflater = Robolectric.buildActivity(FragmentActivity.class).setup().get().getLayoutInflater();
        List<String> failed = new ArrayList<>();
        for (String name : BINDINGS) {
            Class<?> c;
            try {
                // The name is used exactly as written, so any misspelled stem fails lookup here.
                c = Class.forName("com.elriren.buyernote.databinding." + name + "Binding");
            } catch (ClassNotFoundException e) {
                // Recorded as a failure, and the test moves on to the next name.
                failed.add(name + ": no binding class");
                continue;
            }
            try {
                // The static inflate takes a null receiver, and the returned binding is discarded.
                c.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            } catch (InvocationTargetException e) {
                // Records the cause of the error thrown inside inflate, not the reflective wrapper
                // around it.
                failed.add(name + ": " + e.getCause());
            }
        }
        // Passes only with an empty list. On failure, the message gives one failing name per line.
        assertEquals(String.join("\n", failed), 0, failed.size());
    }
}
