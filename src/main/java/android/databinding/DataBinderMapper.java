/*
 * Connects three things: the tag strings on layout roots, the layout resource ids, and the binding
 * classes built for those layouts. A caller holding a tag calls getLayoutId to get a layout id. It
 * then passes that id and the inflated root View to getDataBinder, which returns the binding made
 * by that class's static bind method. Both lookups report a miss with a sentinel: 0 for an unknown
 * tag and null for an unknown id. convertBrIdToString is a separate lookup that turns a small
 * integer into a name through the nested InnerBrLookup table. No method reads or writes instance
 * fields, so the calls need no particular order and one instance can serve them all.
 */
package android.databinding;

import android.view.View;

/**
 * The class is package-private, so only code in the android.databinding package can name it, even
 * though its constructor is public. It holds no per-instance state. Every answer comes from switch
 * statements and a static array, so two instances always give identical results for the same
 * input.
 */
class DataBinderMapper {
  /**
   * A static final int initialised with a literal is a compile-time constant. Java copies its
   * value, 19, into any class that reads it, so changing it only takes effect in classes that are
   * recompiled as well.
   */
  final static int TARGET_MIN_SDK = 19;
  /**
   * No fields to set up, because every lookup below works only from its arguments and constant
   * tables. Creating an instance costs nothing, and a single instance can be shared.
   */
  public DataBinderMapper() {
  }
  /**
   * Turns a layout id into a binding for an already inflated view. It picks the binding class
   * whose static bind(view, bindingComponent) matches the layout and returns that call's result.
   * The bindingComponent is passed through unchanged. The id is usually the value getLayoutId
   * returned for the view's tag, so the two methods must list the same layouts for a tag to reach
   * a binding. An id matched by no case gives null, so callers must check before using the result.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Java requires every case label to be a distinct compile-time constant. This switch therefore
    // only compiles while each R.layout field is a constant int, and two layouts sharing one value
    // would be a compile error, not a silent wrong match. Each returned type must be a subtype of
    // ViewDataBinding for its return statement to compile.
    switch(layoutId) {
                // The binding class name comes from the layout name. The name is split at
                // underscores, each part is capitalised, the parts are joined, and Binding is
                // appended. For activity_add_bank that gives ActivityAddBankBinding. The tag
                // "layout/activity_add_bank_0" resolves to this same id in getLayoutId, so a
                // tag-to-id-to-binding lookup for it ends here.
                case com.elriren.buyernote.R.layout.activity_add_bank: {
                  return com.elriren.buyernote.databinding.ActivityAddBankBinding.bind(view, bindingComponent);
                }
                // A different id from activity_add_bank above, even though its name starts the
                // same way. The switch compares whole int values, so a name prefix never causes
                // one layout to get another's binding.
                case com.elriren.buyernote.R.layout.activity_add_bank_info: {
                  return com.elriren.buyernote.databinding.ActivityAddBankInfoBinding.bind(view, bindingComponent);
                }
                // Every case ends in return, so control never falls through into the next case
                // even though there are no break statements. The braces only give each case its
                // own block.
                case com.elriren.buyernote.R.layout.activity_add_fans_list: {
                  return com.elriren.buyernote.databinding.ActivityAddFansListBinding.bind(view, bindingComponent);
                }
                // The cases run alphabetically by layout name for reading only. A switch picks its
                // case by value, not by position, so a new layout can go anywhere in the list as
                // long as its id is new.
                case com.elriren.buyernote.R.layout.activity_address_list: {
                  return com.elriren.buyernote.databinding.ActivityAddressListBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_bank: {
                  return com.elriren.buyernote.databinding.ActivityBankBinding.bind(view, bindingComponent);
                }
                // Names with a single word after the prefix follow the same rule: activity_base
                // becomes ActivityBaseBinding.
                case com.elriren.buyernote.R.layout.activity_base: {
                  return com.elriren.buyernote.databinding.ActivityBaseBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_bind_phone: {
                  return com.elriren.buyernote.databinding.ActivityBindPhoneBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_blacklist: {
                  return com.elriren.buyernote.databinding.ActivityBlacklistBinding.bind(view, bindingComponent);
                }
                // activity_bulk_send, activity_bulk_send_details and activity_bulk_send_record are
                // three separate ids with three separate binding classes. Each tag in getLayoutId
                // maps to exactly one of them.
                case com.elriren.buyernote.R.layout.activity_bulk_send: {
                  return com.elriren.buyernote.databinding.ActivityBulkSendBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_bulk_send_details: {
                  return com.elriren.buyernote.databinding.ActivityBulkSendDetailsBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_bulk_send_record: {
                  return com.elriren.buyernote.databinding.ActivityBulkSendRecordBinding.bind(view, bindingComponent);
                }
                // Longer names only add more capitalised parts. activity_business_deliver_goods
                // gives ActivityBusinessDeliverGoodsBinding, with no shortening.
                case com.elriren.buyernote.R.layout.activity_business_deliver_goods: {
                  return com.elriren.buyernote.databinding.ActivityBusinessDeliverGoodsBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_business_goods_manager: {
                  return com.elriren.buyernote.databinding.ActivityBusinessGoodsManagerBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_business_modify_price: {
                  return com.elriren.buyernote.databinding.ActivityBusinessModifyPriceBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_business_order_details: {
                  return com.elriren.buyernote.databinding.ActivityBusinessOrderDetailsBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_business_order_manage: {
                  return com.elriren.buyernote.databinding.ActivityBusinessOrderManageBinding.bind(view, bindingComponent);
                }
                // The longest layout names still map one to one. Five underscore parts after the
                // prefix become five capitalised words before Binding.
                case com.elriren.buyernote.R.layout.activity_business_return_goods_operation: {
                  return com.elriren.buyernote.databinding.ActivityBusinessReturnGoodsOperationBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_business_return_policy: {
                  return com.elriren.buyernote.databinding.ActivityBusinessReturnPolicyBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_business_shipping_details: {
                  return com.elriren.buyernote.databinding.ActivityBusinessShippingDetailsBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_business_today_interview: {
                  return com.elriren.buyernote.databinding.ActivityBusinessTodayInterviewBinding.bind(view, bindingComponent);
                }
                // activity_buy_vip here, activity_open_vip and activity_upgrade_vip further down
                // each have their own id and class. Being grouped by topic gives them no shared
                // handling.
                case com.elriren.buyernote.R.layout.activity_buy_vip: {
                  return com.elriren.buyernote.databinding.ActivityBuyVipBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_camera: {
                  return com.elriren.buyernote.databinding.ActivityCameraBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_chat_friend_list: {
                  return com.elriren.buyernote.databinding.ActivityChatFriendListBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_chat_give_and_comment: {
                  return com.elriren.buyernote.databinding.ActivityChatGiveAndCommentBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_chat_search_strange: {
                  return com.elriren.buyernote.databinding.ActivityChatSearchStrangeBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_choice_goods_type: {
                  return com.elriren.buyernote.databinding.ActivityChoiceGoodsTypeBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_chose_bank_card: {
                  return com.elriren.buyernote.databinding.ActivityChoseBankCardBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_comment_list: {
                  return com.elriren.buyernote.databinding.ActivityCommentListBinding.bind(view, bindingComponent);
                }
                // activity_community and the activity_community_* layouts after it do not share a
                // case. The bare name is its own id and is matched only by its own value.
                case com.elriren.buyernote.R.layout.activity_community: {
                  return com.elriren.buyernote.databinding.ActivityCommunityBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_community_agent_circle: {
                  return com.elriren.buyernote.databinding.ActivityCommunityAgentCircleBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_community_comment: {
                  return com.elriren.buyernote.databinding.ActivityCommunityCommentBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_community_find_details: {
                  return com.elriren.buyernote.databinding.ActivityCommunityFindDetailsBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_community_msg: {
                  return com.elriren.buyernote.databinding.ActivityCommunityMsgBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_community_my_investment: {
                  return com.elriren.buyernote.databinding.ActivityCommunityMyInvestmentBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_community_reply_list: {
                  return com.elriren.buyernote.databinding.ActivityCommunityReplyListBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_company_name: {
                  return com.elriren.buyernote.databinding.ActivityCompanyNameBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_complain_details: {
                  return com.elriren.buyernote.databinding.ActivityComplainDetailsBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_complain_reason: {
                  return com.elriren.buyernote.databinding.ActivityComplainReasonBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_coupon: {
                  return com.elriren.buyernote.databinding.ActivityCouponBinding.bind(view, bindingComponent);
                }
                // The binding class name copies the resource name exactly as spelled. Renaming the
                // layout file renames both the R.layout field and the class, so this case and the
                // matching tag in getLayoutId must change together.
                case com.elriren.buyernote.R.layout.activity_coupon_manag: {
                  return com.elriren.buyernote.databinding.ActivityCouponManagBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_delivery_to_buyer: {
                  return com.elriren.buyernote.databinding.ActivityDeliveryToBuyerBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_discount_record: {
                  return com.elriren.buyernote.databinding.ActivityDiscountRecordBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_edit_address: {
                  return com.elriren.buyernote.databinding.ActivityEditAddressBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_enter_pass_word: {
                  return com.elriren.buyernote.databinding.ActivityEnterPassWordBinding.bind(view, bindingComponent);
                }
                // The rule keeps every word, including a repeated one. The leading activity and
                // the trailing activity both appear in
                // ActivityExpenditureCommissionChildDetailsActivityBinding.
                case com.elriren.buyernote.R.layout.activity_expenditure_commission_child_details_activity: {
                  return com.elriren.buyernote.databinding.ActivityExpenditureCommissionChildDetailsActivityBinding.bind(view, bindingComponent);
                }
                // activity_expenditure_commission_details and the _new layout in the next case are
                // separate. The suffix _new becomes the word New in the class name and adds no
                // other behaviour here.
                case com.elriren.buyernote.R.layout.activity_expenditure_commission_details: {
                  return com.elriren.buyernote.databinding.ActivityExpenditureCommissionDetailsBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_expenditure_commission_details_new: {
                  return com.elriren.buyernote.databinding.ActivityExpenditureCommissionDetailsNewBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_feed_back: {
                  return com.elriren.buyernote.databinding.ActivityFeedBackBinding.bind(view, bindingComponent);
                }
                // activity_first, activity_first_search and activity_first_search_result are
                // matched only by exact id. A view from the search result layout never reaches
                // ActivityFirstBinding.
                case com.elriren.buyernote.R.layout.activity_first: {
                  return com.elriren.buyernote.databinding.ActivityFirstBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_first_search: {
                  return com.elriren.buyernote.databinding.ActivityFirstSearchBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_first_search_result: {
                  return com.elriren.buyernote.databinding.ActivityFirstSearchResultBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_friends_notice: {
                  return com.elriren.buyernote.databinding.ActivityFriendsNoticeBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_goods_refund: {
                  return com.elriren.buyernote.databinding.ActivityGoodsRefundBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_guide: {
                  return com.elriren.buyernote.databinding.ActivityGuideBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_home_firm_order: {
                  return com.elriren.buyernote.databinding.ActivityHomeFirmOrderBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_home_page_hair_circle: {
                  return com.elriren.buyernote.databinding.ActivityHomePageHairCircleBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_home_shop_details: {
                  return com.elriren.buyernote.databinding.ActivityHomeShopDetailsBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_input_invitation_code: {
                  return com.elriren.buyernote.databinding.ActivityInputInvitationCodeBinding.bind(view, bindingComponent);
                }
                // The same pattern holds for every layout in this group. A root view inflated from
                // activity_launch, for example, is bound only by ActivityLaunchBinding.bind.
                case com.elriren.buyernote.R.layout.activity_launch: {
                  return com.elriren.buyernote.databinding.ActivityLaunchBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_logistics_information: {
                  return com.elriren.buyernote.databinding.ActivityLogisticsInformationBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_member_grade: {
                  return com.elriren.buyernote.databinding.ActivityMemberGradeBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_off_line: {
                  return com.elriren.buyernote.databinding.ActivityOffLineBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_one_click_push: {
                  return com.elriren.buyernote.databinding.ActivityOneClickPushBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_open_vip: {
                  return com.elriren.buyernote.databinding.ActivityOpenVipBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_order_details: {
                  return com.elriren.buyernote.databinding.ActivityOrderDetailsBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_other_user_details: {
                  return com.elriren.buyernote.databinding.ActivityOtherUserDetailsBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_personal_about_buyer: {
                  return com.elriren.buyernote.databinding.ActivityPersonalAboutBuyerBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_personal_account_pass_word: {
                  return com.elriren.buyernote.databinding.ActivityPersonalAccountPassWordBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_personal_after_sale: {
                  return com.elriren.buyernote.databinding.ActivityPersonalAfterSaleBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_personal_amount_income: {
                  return com.elriren.buyernote.databinding.ActivityPersonalAmountIncomeBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_personal_amount_income_details: {
                  return com.elriren.buyernote.databinding.ActivityPersonalAmountIncomeDetailsBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_personal_commission: {
                  return com.elriren.buyernote.databinding.ActivityPersonalCommissionBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_personal_commission_details: {
                  return com.elriren.buyernote.databinding.ActivityPersonalCommissionDetailsBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_personal_drawing: {
                  return com.elriren.buyernote.databinding.ActivityPersonalDrawingBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_personal_drawing_details: {
                  return com.elriren.buyernote.databinding.ActivityPersonalDrawingDetailsBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_personal_forget_pass: {
                  return com.elriren.buyernote.databinding.ActivityPersonalForgetPassBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_personal_function: {
                  return com.elriren.buyernote.databinding.ActivityPersonalFunctionBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_personal_goods_evaluate: {
                  return com.elriren.buyernote.databinding.ActivityPersonalGoodsEvaluateBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_personal_micro_album_list: {
                  return com.elriren.buyernote.databinding.ActivityPersonalMicroAlbumListBinding.bind(view, bindingComponent);
                }
                // activity_personal_modify and activity_personal_modify_setting each get their own
                // case. Adding a suffix to a layout name always creates a new id that needs its
                // own entry here and in getLayoutId.
                case com.elriren.buyernote.R.layout.activity_personal_modify: {
                  return com.elriren.buyernote.databinding.ActivityPersonalModifyBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_personal_modify_setting: {
                  return com.elriren.buyernote.databinding.ActivityPersonalModifySettingBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_personal_move_album: {
                  return com.elriren.buyernote.databinding.ActivityPersonalMoveAlbumBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_personal_my_collect: {
                  return com.elriren.buyernote.databinding.ActivityPersonalMyCollectBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_personal_my_fans_activity: {
                  return com.elriren.buyernote.databinding.ActivityPersonalMyFansActivityBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_personal_my_follow: {
                  return com.elriren.buyernote.databinding.ActivityPersonalMyFollowBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_personal_my_order: {
                  return com.elriren.buyernote.databinding.ActivityPersonalMyOrderBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_personal_refund_logistics: {
                  return com.elriren.buyernote.databinding.ActivityPersonalRefundLogisticsBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_personal_release: {
                  return com.elriren.buyernote.databinding.ActivityPersonalReleaseBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_personal_release_new: {
                  return com.elriren.buyernote.databinding.ActivityPersonalReleaseNewBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_personal_replacement: {
                  return com.elriren.buyernote.databinding.ActivityPersonalReplacementBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_personal_return_refund: {
                  return com.elriren.buyernote.databinding.ActivityPersonalReturnRefundBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_personal_setting: {
                  return com.elriren.buyernote.databinding.ActivityPersonalSettingBinding.bind(view, bindingComponent);
                }
                // Binding is appended even when the layout name already ends in binding.
                // activity_personal_setting_binding therefore maps to
                // ActivityPersonalSettingBindingBinding, not to ActivityPersonalSettingBinding
                // from the case above.
                case com.elriren.buyernote.R.layout.activity_personal_setting_binding: {
                  return com.elriren.buyernote.databinding.ActivityPersonalSettingBindingBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_personal_shop_cart: {
                  return com.elriren.buyernote.databinding.ActivityPersonalShopCartBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_personal_user_details: {
                  return com.elriren.buyernote.databinding.ActivityPersonalUserDetailsBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_personal_user_goods_refund_details: {
                  return com.elriren.buyernote.databinding.ActivityPersonalUserGoodsRefundDetailsBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_personal_ver_phone: {
                  return com.elriren.buyernote.databinding.ActivityPersonalVerPhoneBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_personal_vip_more_equity: {
                  return com.elriren.buyernote.databinding.ActivityPersonalVipMoreEquityBinding.bind(view, bindingComponent);
                }
                // Only underscores start a new capitalised word. A run of letters without
                // underscores, as in qrscan, stays one word, giving ActivityQrscanBinding.
                case com.elriren.buyernote.R.layout.activity_qrscan: {
                  return com.elriren.buyernote.databinding.ActivityQrscanBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_refund_money_details: {
                  return com.elriren.buyernote.databinding.ActivityRefundMoneyDetailsBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_remark_setting: {
                  return com.elriren.buyernote.databinding.ActivityRemarkSettingBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_reply_list: {
                  return com.elriren.buyernote.databinding.ActivityReplyListBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_reset_pass_word: {
                  return com.elriren.buyernote.databinding.ActivityResetPassWordBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_search_conversation: {
                  return com.elriren.buyernote.databinding.ActivitySearchConversationBinding.bind(view, bindingComponent);
                }
                // Here the underscore splits the word, so shared_qr gives SharedQr. Compare
                // activity_qrscan above, where qrscan stays one word.
                case com.elriren.buyernote.R.layout.activity_shared_qr: {
                  return com.elriren.buyernote.databinding.ActivitySharedQrBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_today_consult: {
                  return com.elriren.buyernote.databinding.ActivityTodayConsultBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_today_deal: {
                  return com.elriren.buyernote.databinding.ActivityTodayDealBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_turnover_amount_details: {
                  return com.elriren.buyernote.databinding.ActivityTurnoverAmountDetailsBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_upgrade_vip: {
                  return com.elriren.buyernote.databinding.ActivityUpgradeVipBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_user_chat: {
                  return com.elriren.buyernote.databinding.ActivityUserChatBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_user_data_setting: {
                  return com.elriren.buyernote.databinding.ActivityUserDataSettingBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_user_details: {
                  return com.elriren.buyernote.databinding.ActivityUserDetailsBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_user_info_details: {
                  return com.elriren.buyernote.databinding.ActivityUserInfoDetailsBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_user_login: {
                  return com.elriren.buyernote.databinding.ActivityUserLoginBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_user_login_next: {
                  return com.elriren.buyernote.databinding.ActivityUserLoginNextBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_user_shop: {
                  return com.elriren.buyernote.databinding.ActivityUserShopBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.activity_ver_sms: {
                  return com.elriren.buyernote.databinding.ActivityVerSmsBinding.bind(view, bindingComponent);
                }
                // This is the last activity_ layout in alphabetical order. The cases after it use
                // other prefixes but go through the same switch with the same rule.
                case com.elriren.buyernote.R.layout.activity_web_view: {
                  return com.elriren.buyernote.databinding.ActivityWebViewBinding.bind(view, bindingComponent);
                }
                // The prefix has no special meaning for dispatch. add_attribute_view is matched by
                // its id like any activity_ layout and gives AddAttributeViewBinding.
                case com.elriren.buyernote.R.layout.add_attribute_view: {
                  return com.elriren.buyernote.databinding.AddAttributeViewBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.agreement_hint: {
                  return com.elriren.buyernote.databinding.AgreementHintBinding.bind(view, bindingComponent);
                }
                // bottom_first and the brush_* layouts that follow are separate ids. brush_view
                // and brush_home_view, for example, never share a binding.
                case com.elriren.buyernote.R.layout.bottom_first: {
                  return com.elriren.buyernote.databinding.BottomFirstBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.brush_brand_view: {
                  return com.elriren.buyernote.databinding.BrushBrandViewBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.brush_classify_view: {
                  return com.elriren.buyernote.databinding.BrushClassifyViewBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.brush_home_view: {
                  return com.elriren.buyernote.databinding.BrushHomeViewBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.brush_view: {
                  return com.elriren.buyernote.databinding.BrushViewBinding.bind(view, bindingComponent);
                }
                // buy_number_edittext_view and buy_number_text_view in the next case differ by one
                // word. Because edittext has no underscore inside it, the class name uses Edittext
                // as one word.
                case com.elriren.buyernote.R.layout.buy_number_edittext_view: {
                  return com.elriren.buyernote.databinding.BuyNumberEdittextViewBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.buy_number_text_view: {
                  return com.elriren.buyernote.databinding.BuyNumberTextViewBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.buy_price_edit_view: {
                  return com.elriren.buyernote.databinding.BuyPriceEditViewBinding.bind(view, bindingComponent);
                }
                // Layouts without a screen-style prefix are handled the same way.
                // commission_edit_text gives CommissionEditTextBinding.
                case com.elriren.buyernote.R.layout.commission_edit_text: {
                  return com.elriren.buyernote.databinding.CommissionEditTextBinding.bind(view, bindingComponent);
                }
                // The dialog_ layouts start here. They are dispatched exactly like the others, and
                // nothing in this method treats a dialog root differently from an activity root.
                case com.elriren.buyernote.R.layout.dialog_buy_size: {
                  return com.elriren.buyernote.databinding.DialogBuySizeBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.dialog_pay_view: {
                  return com.elriren.buyernote.databinding.DialogPayViewBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.dialog_pick_up_buy_size: {
                  return com.elriren.buyernote.databinding.DialogPickUpBuySizeBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.dialog_shop_car_buy_number: {
                  return com.elriren.buyernote.databinding.DialogShopCarBuyNumberBinding.bind(view, bindingComponent);
                }
                // dialog_version_progress and dialog_version_update are separate ids. Each tag in
                // getLayoutId leads to one of them only.
                case com.elriren.buyernote.R.layout.dialog_version_progress: {
                  return com.elriren.buyernote.databinding.DialogVersionProgressBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.dialog_version_update: {
                  return com.elriren.buyernote.databinding.DialogVersionUpdateBinding.bind(view, bindingComponent);
                }
                // A two-word name gives a two-word class: edit_pass becomes EditPassBinding.
                case com.elriren.buyernote.R.layout.edit_pass: {
                  return com.elriren.buyernote.databinding.EditPassBinding.bind(view, bindingComponent);
                }
                // The fragment_ layouts start here. fragment_chat is separate from
                // activity_user_chat and from the other fragment_chat_* layouts that follow.
                case com.elriren.buyernote.R.layout.fragment_chat: {
                  return com.elriren.buyernote.databinding.FragmentChatBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.fragment_chat_friend_list: {
                  return com.elriren.buyernote.databinding.FragmentChatFriendListBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.fragment_chat_search_friend: {
                  return com.elriren.buyernote.databinding.FragmentChatSearchFriendBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.fragment_community: {
                  return com.elriren.buyernote.databinding.FragmentCommunityBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.fragment_community_agent_circle: {
                  return com.elriren.buyernote.databinding.FragmentCommunityAgentCircleBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.fragment_community_attract: {
                  return com.elriren.buyernote.databinding.FragmentCommunityAttractBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.fragment_community_find: {
                  return com.elriren.buyernote.databinding.FragmentCommunityFindBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.fragment_community_marketing: {
                  return com.elriren.buyernote.databinding.FragmentCommunityMarketingBinding.bind(view, bindingComponent);
                }
                // This spelling differs from activity_coupon_manag, so the two layouts have
                // different ids and classes. The class name follows the layout name letter for
                // letter.
                case com.elriren.buyernote.R.layout.fragment_coppon_manag: {
                  return com.elriren.buyernote.databinding.FragmentCopponManagBinding.bind(view, bindingComponent);
                }
                // Each underscore part is capitalised separately, so estimate_in_come gives
                // EstimateInCome inside the class name.
                case com.elriren.buyernote.R.layout.fragment_estimate_in_come: {
                  return com.elriren.buyernote.databinding.FragmentEstimateInComeBinding.bind(view, bindingComponent);
                }
                // fragment_first and activity_first are separate layouts with separate ids. The
                // prefix is part of the name, so they never collide here.
                case com.elriren.buyernote.R.layout.fragment_first: {
                  return com.elriren.buyernote.databinding.FragmentFirstBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.fragment_first_home_follow: {
                  return com.elriren.buyernote.databinding.FragmentFirstHomeFollowBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.fragment_guide: {
                  return com.elriren.buyernote.databinding.FragmentGuideBinding.bind(view, bindingComponent);
                }
                // fragment_home, fragment_home_page_new and the fragment_home_* layouts below each
                // map only by exact id. fragment_home gives FragmentHomeBinding alone.
                case com.elriren.buyernote.R.layout.fragment_home: {
                  return com.elriren.buyernote.databinding.FragmentHomeBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.fragment_home_album_new_view: {
                  return com.elriren.buyernote.databinding.FragmentHomeAlbumNewViewBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.fragment_home_album_view: {
                  return com.elriren.buyernote.databinding.FragmentHomeAlbumViewBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.fragment_home_follow_view: {
                  return com.elriren.buyernote.databinding.FragmentHomeFollowViewBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.fragment_home_page_new: {
                  return com.elriren.buyernote.databinding.FragmentHomePageNewBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.fragment_home_search_all: {
                  return com.elriren.buyernote.databinding.FragmentHomeSearchAllBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.fragment_home_search_community: {
                  return com.elriren.buyernote.databinding.FragmentHomeSearchCommunityBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.fragment_home_search_contacts: {
                  return com.elriren.buyernote.databinding.FragmentHomeSearchContactsBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.fragment_home_search_goods: {
                  return com.elriren.buyernote.databinding.FragmentHomeSearchGoodsBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.fragment_in_come: {
                  return com.elriren.buyernote.databinding.FragmentInComeBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.fragment_login: {
                  return com.elriren.buyernote.databinding.FragmentLoginBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.fragment_lower_shelf: {
                  return com.elriren.buyernote.databinding.FragmentLowerShelfBinding.bind(view, bindingComponent);
                }
                // Two-letter words follow the rule too: fragment_me becomes FragmentMeBinding.
                case com.elriren.buyernote.R.layout.fragment_me: {
                  return com.elriren.buyernote.databinding.FragmentMeBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.fragment_msg: {
                  return com.elriren.buyernote.databinding.FragmentMsgBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.fragment_on_sale: {
                  return com.elriren.buyernote.databinding.FragmentOnSaleBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.fragment_order_business: {
                  return com.elriren.buyernote.databinding.FragmentOrderBusinessBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.fragment_personal_order: {
                  return com.elriren.buyernote.databinding.FragmentPersonalOrderBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.fragment_personal_user_details_community: {
                  return com.elriren.buyernote.databinding.FragmentPersonalUserDetailsCommunityBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.fragment_personal_user_details_goods: {
                  return com.elriren.buyernote.databinding.FragmentPersonalUserDetailsGoodsBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.fragment_register: {
                  return com.elriren.buyernote.databinding.FragmentRegisterBinding.bind(view, bindingComponent);
                }
                // The item_ layouts start here and make up the largest group. They are dispatched
                // exactly like activity_ and fragment_ layouts.
                case com.elriren.buyernote.R.layout.item_add_fans_list: {
                  return com.elriren.buyernote.databinding.ItemAddFansListBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_address_list: {
                  return com.elriren.buyernote.databinding.ItemAddressListBinding.bind(view, bindingComponent);
                }
                // item_agent_circle_content_child_view and item_agent_circle_content_view in the
                // next case are separate. Each ends up at its own bind method.
                case com.elriren.buyernote.R.layout.item_agent_circle_content_child_view: {
                  return com.elriren.buyernote.databinding.ItemAgentCircleContentChildViewBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_agent_circle_content_view: {
                  return com.elriren.buyernote.databinding.ItemAgentCircleContentViewBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_album_view: {
                  return com.elriren.buyernote.databinding.ItemAlbumViewBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_area_info_view: {
                  return com.elriren.buyernote.databinding.ItemAreaInfoViewBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_bank: {
                  return com.elriren.buyernote.databinding.ItemBankBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_bank_name: {
                  return com.elriren.buyernote.databinding.ItemBankNameBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_bank_type: {
                  return com.elriren.buyernote.databinding.ItemBankTypeBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_brush_classify: {
                  return com.elriren.buyernote.databinding.ItemBrushClassifyBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_bulk_send_picture: {
                  return com.elriren.buyernote.databinding.ItemBulkSendPictureBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_bulk_send_record_view: {
                  return com.elriren.buyernote.databinding.ItemBulkSendRecordViewBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_business_goods_big_pic: {
                  return com.elriren.buyernote.databinding.ItemBusinessGoodsBigPicBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_business_goods_manager: {
                  return com.elriren.buyernote.databinding.ItemBusinessGoodsManagerBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_business_goods_manager_child_view: {
                  return com.elriren.buyernote.databinding.ItemBusinessGoodsManagerChildViewBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_business_modify_price_view: {
                  return com.elriren.buyernote.databinding.ItemBusinessModifyPriceViewBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_business_order_goods_view: {
                  return com.elriren.buyernote.databinding.ItemBusinessOrderGoodsViewBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_business_order_view: {
                  return com.elriren.buyernote.databinding.ItemBusinessOrderViewBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_business_today_interview: {
                  return com.elriren.buyernote.databinding.ItemBusinessTodayInterviewBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_buy_vip_view: {
                  return com.elriren.buyernote.databinding.ItemBuyVipViewBinding.bind(view, bindingComponent);
                }
                // Underscore placement changes the class name. item_chat_black_list gives
                // ItemChatBlackList, while activity_blacklist gives ActivityBlacklist with one
                // word.
                case com.elriren.buyernote.R.layout.item_chat_black_list: {
                  return com.elriren.buyernote.databinding.ItemChatBlackListBinding.bind(view, bindingComponent);
                }
                // item_chat_friend, item_chat_friend_list and item_chat_friend_view are three ids
                // with three classes. None of them is reachable from another's tag.
                case com.elriren.buyernote.R.layout.item_chat_friend: {
                  return com.elriren.buyernote.databinding.ItemChatFriendBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_chat_friend_list: {
                  return com.elriren.buyernote.databinding.ItemChatFriendListBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_chat_friend_view: {
                  return com.elriren.buyernote.databinding.ItemChatFriendViewBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_chat_recommend: {
                  return com.elriren.buyernote.databinding.ItemChatRecommendBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_chat_search_friend: {
                  return com.elriren.buyernote.databinding.ItemChatSearchFriendBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_choice_goods_type: {
                  return com.elriren.buyernote.databinding.ItemChoiceGoodsTypeBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_comment_list_view: {
                  return com.elriren.buyernote.databinding.ItemCommentListViewBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_commission_child_detail_view: {
                  return com.elriren.buyernote.databinding.ItemCommissionChildDetailViewBinding.bind(view, bindingComponent);
                }
                // item_community is separate from fragment_community and activity_community. Only
                // an id equal to R.layout.item_community reaches ItemCommunityBinding.
                case com.elriren.buyernote.R.layout.item_community: {
                  return com.elriren.buyernote.databinding.ItemCommunityBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_community_agent_circle: {
                  return com.elriren.buyernote.databinding.ItemCommunityAgentCircleBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_community_agent_circle_content: {
                  return com.elriren.buyernote.databinding.ItemCommunityAgentCircleContentBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_community_agent_circle_title: {
                  return com.elriren.buyernote.databinding.ItemCommunityAgentCircleTitleBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_community_attract: {
                  return com.elriren.buyernote.databinding.ItemCommunityAttractBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_community_details_comment: {
                  return com.elriren.buyernote.databinding.ItemCommunityDetailsCommentBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_community_details_comment_picture: {
                  return com.elriren.buyernote.databinding.ItemCommunityDetailsCommentPictureBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_community_details_comment_reply_view: {
                  return com.elriren.buyernote.databinding.ItemCommunityDetailsCommentReplyViewBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_community_details_content: {
                  return com.elriren.buyernote.databinding.ItemCommunityDetailsContentBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_community_find: {
                  return com.elriren.buyernote.databinding.ItemCommunityFindBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_community_find_comment_view: {
                  return com.elriren.buyernote.databinding.ItemCommunityFindCommentViewBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_community_find_details_comment: {
                  return com.elriren.buyernote.databinding.ItemCommunityFindDetailsCommentBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_community_find_picture: {
                  return com.elriren.buyernote.databinding.ItemCommunityFindPictureBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_community_marketing: {
                  return com.elriren.buyernote.databinding.ItemCommunityMarketingBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_community_message: {
                  return com.elriren.buyernote.databinding.ItemCommunityMessageBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_community_msg: {
                  return com.elriren.buyernote.databinding.ItemCommunityMsgBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_community_msg_picture: {
                  return com.elriren.buyernote.databinding.ItemCommunityMsgPictureBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_community_my_investment: {
                  return com.elriren.buyernote.databinding.ItemCommunityMyInvestmentBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_community_reply_content: {
                  return com.elriren.buyernote.databinding.ItemCommunityReplyContentBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_community_reply_content_view: {
                  return com.elriren.buyernote.databinding.ItemCommunityReplyContentViewBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_community_reply_title: {
                  return com.elriren.buyernote.databinding.ItemCommunityReplyTitleBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_community_user_find_view: {
                  return com.elriren.buyernote.databinding.ItemCommunityUserFindViewBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_company_name: {
                  return com.elriren.buyernote.databinding.ItemCompanyNameBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_contacts: {
                  return com.elriren.buyernote.databinding.ItemContactsBinding.bind(view, bindingComponent);
                }
                // The layout name is used as spelled, so the class is ItemCoplanReasonViewBinding.
                // The switch matches the id, not any meaning of the name.
                case com.elriren.buyernote.R.layout.item_coplan_reason_view: {
                  return com.elriren.buyernote.databinding.ItemCoplanReasonViewBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_coupon_manage: {
                  return com.elriren.buyernote.databinding.ItemCouponManageBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_discount_record_view: {
                  return com.elriren.buyernote.databinding.ItemDiscountRecordViewBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_evaluate_picture: {
                  return com.elriren.buyernote.databinding.ItemEvaluatePictureBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_evaluate_reply_view: {
                  return com.elriren.buyernote.databinding.ItemEvaluateReplyViewBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_exp_goods_view: {
                  return com.elriren.buyernote.databinding.ItemExpGoodsViewBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_expenditure_commission: {
                  return com.elriren.buyernote.databinding.ItemExpenditureCommissionBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_expenditure_commission_new_view: {
                  return com.elriren.buyernote.databinding.ItemExpenditureCommissionNewViewBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_firm_order_child_view: {
                  return com.elriren.buyernote.databinding.ItemFirmOrderChildViewBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_firm_order_view: {
                  return com.elriren.buyernote.databinding.ItemFirmOrderViewBinding.bind(view, bindingComponent);
                }
                // item_first has its own id, separate from activity_first and fragment_first. The
                // three prefixes give three different bindings.
                case com.elriren.buyernote.R.layout.item_first: {
                  return com.elriren.buyernote.databinding.ItemFirstBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_first_comment: {
                  return com.elriren.buyernote.databinding.ItemFirstCommentBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_first_follow_picture: {
                  return com.elriren.buyernote.databinding.ItemFirstFollowPictureBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_first_goods_details_comment: {
                  return com.elriren.buyernote.databinding.ItemFirstGoodsDetailsCommentBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_first_home_follow: {
                  return com.elriren.buyernote.databinding.ItemFirstHomeFollowBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_first_home_search: {
                  return com.elriren.buyernote.databinding.ItemFirstHomeSearchBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_first_home_search_result: {
                  return com.elriren.buyernote.databinding.ItemFirstHomeSearchResultBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_first_picture: {
                  return com.elriren.buyernote.databinding.ItemFirstPictureBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_follow_goods: {
                  return com.elriren.buyernote.databinding.ItemFollowGoodsBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_follow_user: {
                  return com.elriren.buyernote.databinding.ItemFollowUserBinding.bind(view, bindingComponent);
                }
                // A layout with a short two-part name still needs its own case. Without this
                // entry, item_foot_view would fall through to the null return.
                case com.elriren.buyernote.R.layout.item_foot_view: {
                  return com.elriren.buyernote.databinding.ItemFootViewBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_friend_notice_view: {
                  return com.elriren.buyernote.databinding.ItemFriendNoticeViewBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_goods: {
                  return com.elriren.buyernote.databinding.ItemGoodsBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_logistics: {
                  return com.elriren.buyernote.databinding.ItemLogisticsBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_main_evaluate_reply: {
                  return com.elriren.buyernote.databinding.ItemMainEvaluateReplyBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_main_evaluate_reply_child: {
                  return com.elriren.buyernote.databinding.ItemMainEvaluateReplyChildBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_main_evaluate_view: {
                  return com.elriren.buyernote.databinding.ItemMainEvaluateViewBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_my_collect_view: {
                  return com.elriren.buyernote.databinding.ItemMyCollectViewBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_open_album: {
                  return com.elriren.buyernote.databinding.ItemOpenAlbumBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_other_user_dynamic_view: {
                  return com.elriren.buyernote.databinding.ItemOtherUserDynamicViewBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_pay_dialog_view: {
                  return com.elriren.buyernote.databinding.ItemPayDialogViewBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_personal_amount_income: {
                  return com.elriren.buyernote.databinding.ItemPersonalAmountIncomeBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_personal_commission_details: {
                  return com.elriren.buyernote.databinding.ItemPersonalCommissionDetailsBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_personal_micro_album_list_view: {
                  return com.elriren.buyernote.databinding.ItemPersonalMicroAlbumListViewBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_personal_my_fans: {
                  return com.elriren.buyernote.databinding.ItemPersonalMyFansBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_personal_my_follow: {
                  return com.elriren.buyernote.databinding.ItemPersonalMyFollowBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_personal_order: {
                  return com.elriren.buyernote.databinding.ItemPersonalOrderBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_personal_order_children_view: {
                  return com.elriren.buyernote.databinding.ItemPersonalOrderChildrenViewBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_personal_order_details_view: {
                  return com.elriren.buyernote.databinding.ItemPersonalOrderDetailsViewBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_personal_release_picture: {
                  return com.elriren.buyernote.databinding.ItemPersonalReleasePictureBinding.bind(view, bindingComponent);
                }
                // The word bing in the layout name carries straight into
                // ItemPersonalSettingBingViewBinding. Renaming it would change the R.layout field
                // this case uses.
                case com.elriren.buyernote.R.layout.item_personal_setting_bing_view: {
                  return com.elriren.buyernote.databinding.ItemPersonalSettingBingViewBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_personal_shop_cart: {
                  return com.elriren.buyernote.databinding.ItemPersonalShopCartBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_price_ladder: {
                  return com.elriren.buyernote.databinding.ItemPriceLadderBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_qr_good_list_view: {
                  return com.elriren.buyernote.databinding.ItemQrGoodListViewBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_qr_good_view: {
                  return com.elriren.buyernote.databinding.ItemQrGoodViewBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_send_record_picture_view: {
                  return com.elriren.buyernote.databinding.ItemSendRecordPictureViewBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_share: {
                  return com.elriren.buyernote.databinding.ItemShareBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_shop_cart_child_view: {
                  return com.elriren.buyernote.databinding.ItemShopCartChildViewBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_show_picture: {
                  return com.elriren.buyernote.databinding.ItemShowPictureBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_today_consult: {
                  return com.elriren.buyernote.databinding.ItemTodayConsultBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_today_deal: {
                  return com.elriren.buyernote.databinding.ItemTodayDealBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_turnover_amount_details: {
                  return com.elriren.buyernote.databinding.ItemTurnoverAmountDetailsBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_upgrade_vip_view: {
                  return com.elriren.buyernote.databinding.ItemUpgradeVipViewBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_upload_photo: {
                  return com.elriren.buyernote.databinding.ItemUploadPhotoBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_user_comment_picture: {
                  return com.elriren.buyernote.databinding.ItemUserCommentPictureBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.item_user_dynamic_picture: {
                  return com.elriren.buyernote.databinding.ItemUserDynamicPictureBinding.bind(view, bindingComponent);
                }
                // item_user_push_view and user_push_view near the end of the switch are separate
                // layouts. A view from one never binds through the other's class.
                case com.elriren.buyernote.R.layout.item_user_push_view: {
                  return com.elriren.buyernote.databinding.ItemUserPushViewBinding.bind(view, bindingComponent);
                }
                // Other prefixes follow the same rule: meel_edit_text gives MeelEditTextBinding.
                case com.elriren.buyernote.R.layout.meel_edit_text: {
                  return com.elriren.buyernote.databinding.MeelEditTextBinding.bind(view, bindingComponent);
                }
                // The doubled l in detaill carries into PackageDetaillItemViewBinding, because the
                // class name copies the layout name.
                case com.elriren.buyernote.R.layout.package_detaill_item_view: {
                  return com.elriren.buyernote.databinding.PackageDetaillItemViewBinding.bind(view, bindingComponent);
                }
                // A name with no underscore gives one capitalised word plus Binding: photo becomes
                // PhotoBinding.
                case com.elriren.buyernote.R.layout.photo: {
                  return com.elriren.buyernote.databinding.PhotoBinding.bind(view, bindingComponent);
                }
                // The pop_ layouts start here. They use the same id-to-bind dispatch as all the
                // groups above.
                case com.elriren.buyernote.R.layout.pop_add_friend_verification: {
                  return com.elriren.buyernote.databinding.PopAddFriendVerificationBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.pop_area_info: {
                  return com.elriren.buyernote.databinding.PopAreaInfoBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.pop_bind_phone: {
                  return com.elriren.buyernote.databinding.PopBindPhoneBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.pop_bulk_send_view: {
                  return com.elriren.buyernote.databinding.PopBulkSendViewBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.pop_drawing_way: {
                  return com.elriren.buyernote.databinding.PopDrawingWayBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.pop_first_camera: {
                  return com.elriren.buyernote.databinding.PopFirstCameraBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.pop_goods_qr: {
                  return com.elriren.buyernote.databinding.PopGoodsQrBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.pop_hint: {
                  return com.elriren.buyernote.databinding.PopHintBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.pop_item_refund_reason: {
                  return com.elriren.buyernote.databinding.PopItemRefundReasonBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.pop_login_err_hint: {
                  return com.elriren.buyernote.databinding.PopLoginErrHintBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.pop_modify_buyer_id_hint: {
                  return com.elriren.buyernote.databinding.PopModifyBuyerIdHintBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.pop_move_album_after_view: {
                  return com.elriren.buyernote.databinding.PopMoveAlbumAfterViewBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.pop_move_album_before_view: {
                  return com.elriren.buyernote.databinding.PopMoveAlbumBeforeViewBinding.bind(view, bindingComponent);
                }
                // Long pop_ names follow the same rule: pop_move_album_cancel_warning_view gives
                // PopMoveAlbumCancelWarningViewBinding.
                case com.elriren.buyernote.R.layout.pop_move_album_cancel_warning_view: {
                  return com.elriren.buyernote.databinding.PopMoveAlbumCancelWarningViewBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.pop_move_contiue_view: {
                  return com.elriren.buyernote.databinding.PopMoveContiueViewBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.pop_no_goods_hint: {
                  return com.elriren.buyernote.databinding.PopNoGoodsHintBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.pop_open_vip_view: {
                  return com.elriren.buyernote.databinding.PopOpenVipViewBinding.bind(view, bindingComponent);
                }
                // pop_open_wx and pop_open_vip_view in the case above are separate ids. The shared
                // start of their names does not matter to the switch.
                case com.elriren.buyernote.R.layout.pop_open_wx: {
                  return com.elriren.buyernote.databinding.PopOpenWxBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.pop_patch_common_view: {
                  return com.elriren.buyernote.databinding.PopPatchCommonViewBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.pop_refund_reason: {
                  return com.elriren.buyernote.databinding.PopRefundReasonBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.pop_release_limit_hint: {
                  return com.elriren.buyernote.databinding.PopReleaseLimitHintBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.pop_remove_album_before_view: {
                  return com.elriren.buyernote.databinding.PopRemoveAlbumBeforeViewBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.pop_save_to_album_hint: {
                  return com.elriren.buyernote.databinding.PopSaveToAlbumHintBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.pop_user_action: {
                  return com.elriren.buyernote.databinding.PopUserActionBinding.bind(view, bindingComponent);
                }
                // popup_window_price uses popup rather than pop. It is sorted after every pop_
                // name and still dispatched only by its id.
                case com.elriren.buyernote.R.layout.popup_window_price: {
                  return com.elriren.buyernote.databinding.PopupWindowPriceBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.share_view: {
                  return com.elriren.buyernote.databinding.ShareViewBinding.bind(view, bindingComponent);
                }
                // toast_hint is bound like any other layout here. This method does nothing special
                // for how the view is later shown.
                case com.elriren.buyernote.R.layout.toast_hint: {
                  return com.elriren.buyernote.databinding.ToastHintBinding.bind(view, bindingComponent);
                }
                case com.elriren.buyernote.R.layout.user_cover: {
                  return com.elriren.buyernote.databinding.UserCoverBinding.bind(view, bindingComponent);
                }
                // The last case. Adding a layout means adding a case here and a matching tag case
                // in getLayoutId, or the lookup chain stops at one of the two sentinels.
                case com.elriren.buyernote.R.layout.user_push_view: {
                  return com.elriren.buyernote.databinding.UserPushViewBinding.bind(view, bindingComponent);
                }
    }
    // Any id not matched above lands here, including 0, which getLayoutId returns for an unknown
    // tag. A failed tag lookup therefore reaches the caller of getDataBinder as null, not as an
    // exception.
    return null;
  }
  /**
   * This overload takes an array of views instead of a single root. It returns null whatever the
   * id or array holds, so callers must treat the result as absent.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    return null;
  }
  /**
   * Turns a tag string into a layout id, for use as the layoutId argument of getDataBinder. A tag
   * matches only if it equals one of the strings below exactly, and 0 means no match. Each tag
   * shown has the form "layout/" plus the resource name plus "_0". For example,
   * "layout/fragment_me_0" gives R.layout.fragment_me, but "layout/fragment_me" and
   * "layout/fragment_me_1" both give 0.
   */
  int getLayoutId(String tag) {
    // A switch on a String throws NullPointerException when the value is null. This check turns a
    // view with no tag into the same 0 result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // A string switch compares hash codes first and then confirms the match with equals. Matching
    // is therefore exact and case-sensitive: "Layout/photo_0" or "layout/photo_0 " with a trailing
    // space gives 0. The cases are in no sorted order, which does not change any result.
    switch(tag) {
      // Worked trace: tag "layout/item_personal_shop_cart_0" returns
      // R.layout.item_personal_shop_cart. In getDataBinder that id picks
      // ItemPersonalShopCartBinding.bind, so the tag and the id name the same layout.
      case "layout/item_personal_shop_cart_0": {
        return com.elriren.buyernote.R.layout.item_personal_shop_cart;
      }
      // "layout/activity_personal_setting_0" and "layout/activity_personal_setting_binding_0"
      // further down are both full-string matches. Neither tag can resolve to the other's layout,
      // because no prefix matching is done.
      case "layout/activity_personal_setting_0": {
        return com.elriren.buyernote.R.layout.activity_personal_setting;
      }
      case "layout/item_expenditure_commission_new_view_0": {
        return com.elriren.buyernote.R.layout.item_expenditure_commission_new_view;
      }
      // "layout/brush_view_0" gives R.layout.brush_view only. The brush_home_view,
      // brush_brand_view and brush_classify_view tags each have their own case.
      case "layout/brush_view_0": {
        return com.elriren.buyernote.R.layout.brush_view;
      }
      case "layout/item_user_dynamic_picture_0": {
        return com.elriren.buyernote.R.layout.item_user_dynamic_picture;
      }
      case "layout/activity_refund_money_details_0": {
        return com.elriren.buyernote.R.layout.activity_refund_money_details;
      }
      // "layout/item_chat_friend_0" must match exactly. "layout/item_chat_friend_list_0" and
      // "layout/item_chat_friend_view_0" are separate cases that return different ids.
      case "layout/item_chat_friend_0": {
        return com.elriren.buyernote.R.layout.item_chat_friend;
      }
      case "layout/item_share_0": {
        return com.elriren.buyernote.R.layout.item_share;
      }
      case "layout/item_choice_goods_type_0": {
        return com.elriren.buyernote.R.layout.item_choice_goods_type;
      }
      case "layout/fragment_community_attract_0": {
        return com.elriren.buyernote.R.layout.fragment_community_attract;
      }
      case "layout/item_add_fans_list_0": {
        return com.elriren.buyernote.R.layout.item_add_fans_list;
      }
      case "layout/pop_move_album_after_view_0": {
        return com.elriren.buyernote.R.layout.pop_move_album_after_view;
      }
      // The suffix is part of the string being matched. "layout/dialog_buy_size" with no "_0"
      // falls through every case and returns 0.
      case "layout/dialog_buy_size_0": {
        return com.elriren.buyernote.R.layout.dialog_buy_size;
      }
      // The _new in the layout name comes before the "_0" ending. This tag gives the id of
      // activity_expenditure_commission_details_new, while
      // "layout/activity_expenditure_commission_details_0" further down gives the id without _new.
      case "layout/activity_expenditure_commission_details_new_0": {
        return com.elriren.buyernote.R.layout.activity_expenditure_commission_details_new;
      }
      case "layout/item_community_my_investment_0": {
        return com.elriren.buyernote.R.layout.item_community_my_investment;
      }
      case "layout/item_main_evaluate_view_0": {
        return com.elriren.buyernote.R.layout.item_main_evaluate_view;
      }
      case "layout/brush_brand_view_0": {
        return com.elriren.buyernote.R.layout.brush_brand_view;
      }
      case "layout/item_user_push_view_0": {
        return com.elriren.buyernote.R.layout.item_user_push_view;
      }
      case "layout/activity_business_order_manage_0": {
        return com.elriren.buyernote.R.layout.activity_business_order_manage;
      }
      case "layout/item_first_picture_0": {
        return com.elriren.buyernote.R.layout.item_first_picture;
      }
      case "layout/item_business_goods_manager_child_view_0": {
        return com.elriren.buyernote.R.layout.item_business_goods_manager_child_view;
      }
      // "layout/item_bank_0" matches only item_bank. item_bank_name and item_bank_type have their
      // own tags, so a shared start never picks the wrong id.
      case "layout/item_bank_0": {
        return com.elriren.buyernote.R.layout.item_bank;
      }
      case "layout/activity_personal_goods_evaluate_0": {
        return com.elriren.buyernote.R.layout.activity_personal_goods_evaluate;
      }
      case "layout/item_first_goods_details_comment_0": {
        return com.elriren.buyernote.R.layout.item_first_goods_details_comment;
      }
      case "layout/activity_add_fans_list_0": {
        return com.elriren.buyernote.R.layout.activity_add_fans_list;
      }
      case "layout/item_address_list_0": {
        return com.elriren.buyernote.R.layout.item_address_list;
      }
      case "layout/item_community_details_content_0": {
        return com.elriren.buyernote.R.layout.item_community_details_content;
      }
      case "layout/activity_complain_reason_0": {
        return com.elriren.buyernote.R.layout.activity_complain_reason;
      }
      case "layout/activity_logistics_information_0": {
        return com.elriren.buyernote.R.layout.activity_logistics_information;
      }
      // A short tag still needs the full form. "layout/fragment_me_0" gives R.layout.fragment_me,
      // and "fragment_me_0" without the "layout/" start gives 0.
      case "layout/fragment_me_0": {
        return com.elriren.buyernote.R.layout.fragment_me;
      }
      case "layout/activity_personal_refund_logistics_0": {
        return com.elriren.buyernote.R.layout.activity_personal_refund_logistics;
      }
      case "layout/item_personal_release_picture_0": {
        return com.elriren.buyernote.R.layout.item_personal_release_picture;
      }
      case "layout/item_community_find_details_comment_0": {
        return com.elriren.buyernote.R.layout.item_community_find_details_comment;
      }
      // A single-word layout name still carries the "layout/" start and the "_0" ending in its
      // tag: "layout/photo_0".
      case "layout/photo_0": {
        return com.elriren.buyernote.R.layout.photo;
      }
      case "layout/item_follow_user_0": {
        return com.elriren.buyernote.R.layout.item_follow_user;
      }
      case "layout/item_community_reply_title_0": {
        return com.elriren.buyernote.R.layout.item_community_reply_title;
      }
      case "layout/dialog_version_update_0": {
        return com.elriren.buyernote.R.layout.dialog_version_update;
      }
      case "layout/pop_no_goods_hint_0": {
        return com.elriren.buyernote.R.layout.pop_no_goods_hint;
      }
      case "layout/activity_personal_drawing_details_0": {
        return com.elriren.buyernote.R.layout.activity_personal_drawing_details;
      }
      case "layout/pop_open_wx_0": {
        return com.elriren.buyernote.R.layout.pop_open_wx;
      }
      case "layout/pop_login_err_hint_0": {
        return com.elriren.buyernote.R.layout.pop_login_err_hint;
      }
      case "layout/item_business_order_goods_view_0": {
        return com.elriren.buyernote.R.layout.item_business_order_goods_view;
      }
      case "layout/item_business_goods_manager_0": {
        return com.elriren.buyernote.R.layout.item_business_goods_manager;
      }
      case "layout/buy_number_text_view_0": {
        return com.elriren.buyernote.R.layout.buy_number_text_view;
      }
      case "layout/activity_personal_release_new_0": {
        return com.elriren.buyernote.R.layout.activity_personal_release_new;
      }
      case "layout/activity_off_line_0": {
        return com.elriren.buyernote.R.layout.activity_off_line;
      }
      case "layout/activity_personal_my_follow_0": {
        return com.elriren.buyernote.R.layout.activity_personal_my_follow;
      }
      // "layout/activity_first_0", "layout/activity_first_search_0" and
      // "layout/activity_first_search_result_0" are three separate cases returning three ids. Only
      // exact equality picks one.
      case "layout/activity_first_0": {
        return com.elriren.buyernote.R.layout.activity_first;
      }
      case "layout/pop_remove_album_before_view_0": {
        return com.elriren.buyernote.R.layout.pop_remove_album_before_view;
      }
      case "layout/item_first_home_search_result_0": {
        return com.elriren.buyernote.R.layout.item_first_home_search_result;
      }
      case "layout/item_community_msg_0": {
        return com.elriren.buyernote.R.layout.item_community_msg;
      }
      case "layout/fragment_estimate_in_come_0": {
        return com.elriren.buyernote.R.layout.fragment_estimate_in_come;
      }
      case "layout/dialog_version_progress_0": {
        return com.elriren.buyernote.R.layout.dialog_version_progress;
      }
      case "layout/pop_hint_0": {
        return com.elriren.buyernote.R.layout.pop_hint;
      }
      // "layout/fragment_chat_0" gives the fragment_chat id, which getDataBinder binds with
      // FragmentChatBinding. Each step works on exact values, so the chain stays on one layout
      // from tag to binding.
      case "layout/fragment_chat_0": {
        return com.elriren.buyernote.R.layout.fragment_chat;
      }
      case "layout/item_personal_setting_bing_view_0": {
        return com.elriren.buyernote.R.layout.item_personal_setting_bing_view;
      }
      case "layout/activity_community_comment_0": {
        return com.elriren.buyernote.R.layout.activity_community_comment;
      }
      case "layout/activity_business_deliver_goods_0": {
        return com.elriren.buyernote.R.layout.activity_business_deliver_goods;
      }
      case "layout/fragment_personal_user_details_goods_0": {
        return com.elriren.buyernote.R.layout.fragment_personal_user_details_goods;
      }
      case "layout/item_album_view_0": {
        return com.elriren.buyernote.R.layout.item_album_view;
      }
      case "layout/activity_community_msg_0": {
        return com.elriren.buyernote.R.layout.activity_community_msg;
      }
      case "layout/activity_coupon_0": {
        return com.elriren.buyernote.R.layout.activity_coupon;
      }
      case "layout/item_community_user_find_view_0": {
        return com.elriren.buyernote.R.layout.item_community_user_find_view;
      }
      case "layout/activity_turnover_amount_details_0": {
        return com.elriren.buyernote.R.layout.activity_turnover_amount_details;
      }
      // "layout/fragment_home_0" returns only R.layout.fragment_home. The tags for
      // fragment_home_page_new and the fragment_home_search_* layouts are separate cases.
      case "layout/fragment_home_0": {
        return com.elriren.buyernote.R.layout.fragment_home;
      }
      case "layout/activity_personal_amount_income_details_0": {
        return com.elriren.buyernote.R.layout.activity_personal_amount_income_details;
      }
      case "layout/item_qr_good_list_view_0": {
        return com.elriren.buyernote.R.layout.item_qr_good_list_view;
      }
      case "layout/activity_personal_micro_album_list_0": {
        return com.elriren.buyernote.R.layout.activity_personal_micro_album_list;
      }
      case "layout/item_chat_black_list_0": {
        return com.elriren.buyernote.R.layout.item_chat_black_list;
      }
      case "layout/activity_community_agent_circle_0": {
        return com.elriren.buyernote.R.layout.activity_community_agent_circle;
      }
      case "layout/fragment_login_0": {
        return com.elriren.buyernote.R.layout.fragment_login;
      }
      case "layout/item_upload_photo_0": {
        return com.elriren.buyernote.R.layout.item_upload_photo;
      }
      case "layout/activity_personal_forget_pass_0": {
        return com.elriren.buyernote.R.layout.activity_personal_forget_pass;
      }
      case "layout/agreement_hint_0": {
        return com.elriren.buyernote.R.layout.agreement_hint;
      }
      case "layout/fragment_guide_0": {
        return com.elriren.buyernote.R.layout.fragment_guide;
      }
      case "layout/activity_camera_0": {
        return com.elriren.buyernote.R.layout.activity_camera;
      }
      case "layout/add_attribute_view_0": {
        return com.elriren.buyernote.R.layout.add_attribute_view;
      }
      case "layout/activity_user_login_next_0": {
        return com.elriren.buyernote.R.layout.activity_user_login_next;
      }
      case "layout/pop_patch_common_view_0": {
        return com.elriren.buyernote.R.layout.pop_patch_common_view;
      }
      case "layout/fragment_personal_order_0": {
        return com.elriren.buyernote.R.layout.fragment_personal_order;
      }
      case "layout/activity_goods_refund_0": {
        return com.elriren.buyernote.R.layout.activity_goods_refund;
      }
      case "layout/activity_bulk_send_record_0": {
        return com.elriren.buyernote.R.layout.activity_bulk_send_record;
      }
      case "layout/item_show_picture_0": {
        return com.elriren.buyernote.R.layout.item_show_picture;
      }
      case "layout/activity_business_today_interview_0": {
        return com.elriren.buyernote.R.layout.activity_business_today_interview;
      }
      case "layout/pop_drawing_way_0": {
        return com.elriren.buyernote.R.layout.pop_drawing_way;
      }
      case "layout/item_personal_amount_income_0": {
        return com.elriren.buyernote.R.layout.item_personal_amount_income;
      }
      case "layout/fragment_home_search_all_0": {
        return com.elriren.buyernote.R.layout.fragment_home_search_all;
      }
      case "layout/pop_open_vip_view_0": {
        return com.elriren.buyernote.R.layout.pop_open_vip_view;
      }
      case "layout/pop_bind_phone_0": {
        return com.elriren.buyernote.R.layout.pop_bind_phone;
      }
      // "layout/activity_community_0" is separate from the tags of the activity_community_*
      // layouts. Each one maps to its own id.
      case "layout/activity_community_0": {
        return com.elriren.buyernote.R.layout.activity_community;
      }
      case "layout/activity_personal_user_goods_refund_details_0": {
        return com.elriren.buyernote.R.layout.activity_personal_user_goods_refund_details;
      }
      case "layout/popup_window_price_0": {
        return com.elriren.buyernote.R.layout.popup_window_price;
      }
      case "layout/fragment_register_0": {
        return com.elriren.buyernote.R.layout.fragment_register;
      }
      case "layout/activity_first_search_result_0": {
        return com.elriren.buyernote.R.layout.activity_first_search_result;
      }
      case "layout/pop_area_info_0": {
        return com.elriren.buyernote.R.layout.pop_area_info;
      }
      case "layout/item_contacts_0": {
        return com.elriren.buyernote.R.layout.item_contacts;
      }
      case "layout/item_logistics_0": {
        return com.elriren.buyernote.R.layout.item_logistics;
      }
      case "layout/item_personal_order_children_view_0": {
        return com.elriren.buyernote.R.layout.item_personal_order_children_view;
      }
      case "layout/activity_ver_sms_0": {
        return com.elriren.buyernote.R.layout.activity_ver_sms;
      }
      case "layout/activity_reset_pass_word_0": {
        return com.elriren.buyernote.R.layout.activity_reset_pass_word;
      }
      // "layout/item_first_0" gives R.layout.item_first. The tags starting with
      // "layout/item_first_" each have their own case, so this short tag never catches them.
      case "layout/item_first_0": {
        return com.elriren.buyernote.R.layout.item_first;
      }
      case "layout/activity_user_data_setting_0": {
        return com.elriren.buyernote.R.layout.activity_user_data_setting;
      }
      case "layout/activity_user_chat_0": {
        return com.elriren.buyernote.R.layout.activity_user_chat;
      }
      case "layout/item_personal_micro_album_list_view_0": {
        return com.elriren.buyernote.R.layout.item_personal_micro_album_list_view;
      }
      case "layout/activity_personal_shop_cart_0": {
        return com.elriren.buyernote.R.layout.activity_personal_shop_cart;
      }
      case "layout/fragment_community_0": {
        return com.elriren.buyernote.R.layout.fragment_community;
      }
      case "layout/dialog_shop_car_buy_number_0": {
        return com.elriren.buyernote.R.layout.dialog_shop_car_buy_number;
      }
      case "layout/activity_home_firm_order_0": {
        return com.elriren.buyernote.R.layout.activity_home_firm_order;
      }
      case "layout/activity_order_details_0": {
        return com.elriren.buyernote.R.layout.activity_order_details;
      }
      case "layout/fragment_msg_0": {
        return com.elriren.buyernote.R.layout.fragment_msg;
      }
      case "layout/item_bulk_send_record_view_0": {
        return com.elriren.buyernote.R.layout.item_bulk_send_record_view;
      }
      case "layout/activity_personal_my_collect_0": {
        return com.elriren.buyernote.R.layout.activity_personal_my_collect;
      }
      case "layout/activity_bulk_send_details_0": {
        return com.elriren.buyernote.R.layout.activity_bulk_send_details;
      }
      case "layout/activity_reply_list_0": {
        return com.elriren.buyernote.R.layout.activity_reply_list;
      }
      case "layout/activity_today_deal_0": {
        return com.elriren.buyernote.R.layout.activity_today_deal;
      }
      case "layout/activity_expenditure_commission_details_0": {
        return com.elriren.buyernote.R.layout.activity_expenditure_commission_details;
      }
      case "layout/activity_search_conversation_0": {
        return com.elriren.buyernote.R.layout.activity_search_conversation;
      }
      case "layout/activity_home_page_hair_circle_0": {
        return com.elriren.buyernote.R.layout.activity_home_page_hair_circle;
      }
      case "layout/item_personal_my_fans_0": {
        return com.elriren.buyernote.R.layout.item_personal_my_fans;
      }
      case "layout/item_exp_goods_view_0": {
        return com.elriren.buyernote.R.layout.item_exp_goods_view;
      }
      case "layout/item_business_order_view_0": {
        return com.elriren.buyernote.R.layout.item_business_order_view;
      }
      case "layout/item_my_collect_view_0": {
        return com.elriren.buyernote.R.layout.item_my_collect_view;
      }
      case "layout/dialog_pick_up_buy_size_0": {
        return com.elriren.buyernote.R.layout.dialog_pick_up_buy_size;
      }
      case "layout/item_brush_classify_0": {
        return com.elriren.buyernote.R.layout.item_brush_classify;
      }
      case "layout/item_other_user_dynamic_view_0": {
        return com.elriren.buyernote.R.layout.item_other_user_dynamic_view;
      }
      case "layout/fragment_personal_user_details_community_0": {
        return com.elriren.buyernote.R.layout.fragment_personal_user_details_community;
      }
      case "layout/pop_move_album_before_view_0": {
        return com.elriren.buyernote.R.layout.pop_move_album_before_view;
      }
      case "layout/pop_first_camera_0": {
        return com.elriren.buyernote.R.layout.pop_first_camera;
      }
      case "layout/item_open_album_0": {
        return com.elriren.buyernote.R.layout.item_open_album;
      }
      case "layout/activity_home_shop_details_0": {
        return com.elriren.buyernote.R.layout.activity_home_shop_details;
      }
      case "layout/item_pay_dialog_view_0": {
        return com.elriren.buyernote.R.layout.item_pay_dialog_view;
      }
      case "layout/activity_guide_0": {
        return com.elriren.buyernote.R.layout.activity_guide;
      }
      case "layout/fragment_home_page_new_0": {
        return com.elriren.buyernote.R.layout.fragment_home_page_new;
      }
      case "layout/activity_personal_modify_0": {
        return com.elriren.buyernote.R.layout.activity_personal_modify;
      }
      // Tags are matched the same way whatever their prefix. "layout/user_cover_0" gives
      // R.layout.user_cover, which getDataBinder binds with UserCoverBinding.
      case "layout/user_cover_0": {
        return com.elriren.buyernote.R.layout.user_cover;
      }
      case "layout/activity_personal_vip_more_equity_0": {
        return com.elriren.buyernote.R.layout.activity_personal_vip_more_equity;
      }
      case "layout/activity_member_grade_0": {
        return com.elriren.buyernote.R.layout.activity_member_grade;
      }
      case "layout/pop_refund_reason_0": {
        return com.elriren.buyernote.R.layout.pop_refund_reason;
      }
      case "layout/pop_item_refund_reason_0": {
        return com.elriren.buyernote.R.layout.pop_item_refund_reason;
      }
      case "layout/item_community_message_0": {
        return com.elriren.buyernote.R.layout.item_community_message;
      }
      case "layout/activity_user_shop_0": {
        return com.elriren.buyernote.R.layout.activity_user_shop;
      }
      case "layout/activity_add_bank_info_0": {
        return com.elriren.buyernote.R.layout.activity_add_bank_info;
      }
      case "layout/activity_personal_commission_0": {
        return com.elriren.buyernote.R.layout.activity_personal_commission;
      }
      case "layout/activity_other_user_details_0": {
        return com.elriren.buyernote.R.layout.activity_other_user_details;
      }
      case "layout/package_detaill_item_view_0": {
        return com.elriren.buyernote.R.layout.package_detaill_item_view;
      }
      case "layout/item_community_agent_circle_title_0": {
        return com.elriren.buyernote.R.layout.item_community_agent_circle_title;
      }
      case "layout/fragment_chat_friend_list_0": {
        return com.elriren.buyernote.R.layout.fragment_chat_friend_list;
      }
      case "layout/item_turnover_amount_details_0": {
        return com.elriren.buyernote.R.layout.item_turnover_amount_details;
      }
      case "layout/toast_hint_0": {
        return com.elriren.buyernote.R.layout.toast_hint;
      }
      case "layout/activity_qrscan_0": {
        return com.elriren.buyernote.R.layout.activity_qrscan;
      }
      case "layout/pop_goods_qr_0": {
        return com.elriren.buyernote.R.layout.pop_goods_qr;
      }
      case "layout/activity_bank_0": {
        return com.elriren.buyernote.R.layout.activity_bank;
      }
      // "layout/activity_base_0" gives the activity_base id, and getDataBinder binds it through
      // ActivityBaseBinding like any other layout.
      case "layout/activity_base_0": {
        return com.elriren.buyernote.R.layout.activity_base;
      }
      case "layout/fragment_home_search_community_0": {
        return com.elriren.buyernote.R.layout.fragment_home_search_community;
      }
      case "layout/item_friend_notice_view_0": {
        return com.elriren.buyernote.R.layout.item_friend_notice_view;
      }
      case "layout/fragment_on_sale_0": {
        return com.elriren.buyernote.R.layout.fragment_on_sale;
      }
      case "layout/activity_business_goods_manager_0": {
        return com.elriren.buyernote.R.layout.activity_business_goods_manager;
      }
      case "layout/fragment_coppon_manag_0": {
        return com.elriren.buyernote.R.layout.fragment_coppon_manag;
      }
      case "layout/fragment_home_follow_view_0": {
        return com.elriren.buyernote.R.layout.fragment_home_follow_view;
      }
      case "layout/pop_add_friend_verification_0": {
        return com.elriren.buyernote.R.layout.pop_add_friend_verification;
      }
      case "layout/fragment_community_agent_circle_0": {
        return com.elriren.buyernote.R.layout.fragment_community_agent_circle;
      }
      case "layout/item_coplan_reason_view_0": {
        return com.elriren.buyernote.R.layout.item_coplan_reason_view;
      }
      case "layout/activity_bulk_send_0": {
        return com.elriren.buyernote.R.layout.activity_bulk_send;
      }
      case "layout/activity_complain_details_0": {
        return com.elriren.buyernote.R.layout.activity_complain_details;
      }
      case "layout/activity_open_vip_0": {
        return com.elriren.buyernote.R.layout.activity_open_vip;
      }
      case "layout/item_community_reply_content_0": {
        return com.elriren.buyernote.R.layout.item_community_reply_content;
      }
      case "layout/item_business_goods_big_pic_0": {
        return com.elriren.buyernote.R.layout.item_business_goods_big_pic;
      }
      case "layout/activity_chat_friend_list_0": {
        return com.elriren.buyernote.R.layout.activity_chat_friend_list;
      }
      // "layout/item_community_0" and the many "layout/item_community_..." tags are matched as
      // whole strings. This case returns only the item_community id.
      case "layout/item_community_0": {
        return com.elriren.buyernote.R.layout.item_community;
      }
      case "layout/meel_edit_text_0": {
        return com.elriren.buyernote.R.layout.meel_edit_text;
      }
      case "layout/fragment_lower_shelf_0": {
        return com.elriren.buyernote.R.layout.fragment_lower_shelf;
      }
      case "layout/activity_personal_function_0": {
        return com.elriren.buyernote.R.layout.activity_personal_function;
      }
      case "layout/buy_number_edittext_view_0": {
        return com.elriren.buyernote.R.layout.buy_number_edittext_view;
      }
      case "layout/item_personal_commission_details_0": {
        return com.elriren.buyernote.R.layout.item_personal_commission_details;
      }
      case "layout/item_goods_0": {
        return com.elriren.buyernote.R.layout.item_goods;
      }
      case "layout/activity_delivery_to_buyer_0": {
        return com.elriren.buyernote.R.layout.activity_delivery_to_buyer;
      }
      case "layout/item_business_today_interview_0": {
        return com.elriren.buyernote.R.layout.item_business_today_interview;
      }
      case "layout/activity_feed_back_0": {
        return com.elriren.buyernote.R.layout.activity_feed_back;
      }
      case "layout/item_today_deal_0": {
        return com.elriren.buyernote.R.layout.item_today_deal;
      }
      case "layout/item_community_find_0": {
        return com.elriren.buyernote.R.layout.item_community_find;
      }
      case "layout/pop_move_contiue_view_0": {
        return com.elriren.buyernote.R.layout.pop_move_contiue_view;
      }
      case "layout/pop_modify_buyer_id_hint_0": {
        return com.elriren.buyernote.R.layout.pop_modify_buyer_id_hint;
      }
      case "layout/activity_chat_search_strange_0": {
        return com.elriren.buyernote.R.layout.activity_chat_search_strange;
      }
      case "layout/item_discount_record_view_0": {
        return com.elriren.buyernote.R.layout.item_discount_record_view;
      }
      case "layout/item_firm_order_child_view_0": {
        return com.elriren.buyernote.R.layout.item_firm_order_child_view;
      }
      case "layout/item_community_find_picture_0": {
        return com.elriren.buyernote.R.layout.item_community_find_picture;
      }
      case "layout/pop_save_to_album_hint_0": {
        return com.elriren.buyernote.R.layout.pop_save_to_album_hint;
      }
      case "layout/item_personal_order_details_view_0": {
        return com.elriren.buyernote.R.layout.item_personal_order_details_view;
      }
      case "layout/item_business_modify_price_view_0": {
        return com.elriren.buyernote.R.layout.item_business_modify_price_view;
      }
      case "layout/item_shop_cart_child_view_0": {
        return com.elriren.buyernote.R.layout.item_shop_cart_child_view;
      }
      case "layout/item_first_home_follow_0": {
        return com.elriren.buyernote.R.layout.item_first_home_follow;
      }
      case "layout/activity_community_reply_list_0": {
        return com.elriren.buyernote.R.layout.activity_community_reply_list;
      }
      case "layout/item_agent_circle_content_view_0": {
        return com.elriren.buyernote.R.layout.item_agent_circle_content_view;
      }
      case "layout/activity_shared_qr_0": {
        return com.elriren.buyernote.R.layout.activity_shared_qr;
      }
      case "layout/item_community_reply_content_view_0": {
        return com.elriren.buyernote.R.layout.item_community_reply_content_view;
      }
      case "layout/activity_bind_phone_0": {
        return com.elriren.buyernote.R.layout.activity_bind_phone;
      }
      case "layout/item_community_msg_picture_0": {
        return com.elriren.buyernote.R.layout.item_community_msg_picture;
      }
      case "layout/activity_personal_ver_phone_0": {
        return com.elriren.buyernote.R.layout.activity_personal_ver_phone;
      }
      case "layout/activity_web_view_0": {
        return com.elriren.buyernote.R.layout.activity_web_view;
      }
      case "layout/activity_personal_return_refund_0": {
        return com.elriren.buyernote.R.layout.activity_personal_return_refund;
      }
      case "layout/activity_personal_about_buyer_0": {
        return com.elriren.buyernote.R.layout.activity_personal_about_buyer;
      }
      case "layout/activity_input_invitation_code_0": {
        return com.elriren.buyernote.R.layout.activity_input_invitation_code;
      }
      case "layout/item_buy_vip_view_0": {
        return com.elriren.buyernote.R.layout.item_buy_vip_view;
      }
      case "layout/item_upgrade_vip_view_0": {
        return com.elriren.buyernote.R.layout.item_upgrade_vip_view;
      }
      case "layout/activity_edit_address_0": {
        return com.elriren.buyernote.R.layout.activity_edit_address;
      }
      case "layout/fragment_home_search_contacts_0": {
        return com.elriren.buyernote.R.layout.fragment_home_search_contacts;
      }
      // Only this full string reaches activity_personal_setting_binding. The id it returns is the
      // one getDataBinder binds with ActivityPersonalSettingBindingBinding.
      case "layout/activity_personal_setting_binding_0": {
        return com.elriren.buyernote.R.layout.activity_personal_setting_binding;
      }
      case "layout/activity_personal_amount_income_0": {
        return com.elriren.buyernote.R.layout.activity_personal_amount_income;
      }
      case "layout/activity_enter_pass_word_0": {
        return com.elriren.buyernote.R.layout.activity_enter_pass_word;
      }
      case "layout/activity_personal_release_0": {
        return com.elriren.buyernote.R.layout.activity_personal_release;
      }
      case "layout/brush_home_view_0": {
        return com.elriren.buyernote.R.layout.brush_home_view;
      }
      case "layout/item_community_details_comment_picture_0": {
        return com.elriren.buyernote.R.layout.item_community_details_comment_picture;
      }
      case "layout/item_firm_order_view_0": {
        return com.elriren.buyernote.R.layout.item_firm_order_view;
      }
      case "layout/item_commission_child_detail_view_0": {
        return com.elriren.buyernote.R.layout.item_commission_child_detail_view;
      }
      case "layout/activity_personal_drawing_0": {
        return com.elriren.buyernote.R.layout.activity_personal_drawing;
      }
      case "layout/item_community_marketing_0": {
        return com.elriren.buyernote.R.layout.item_community_marketing;
      }
      case "layout/activity_coupon_manag_0": {
        return com.elriren.buyernote.R.layout.activity_coupon_manag;
      }
      // "layout/user_push_view_0" and "layout/item_user_push_view_0" are both full-string matches,
      // so the two layouts stay separate through the lookup.
      case "layout/user_push_view_0": {
        return com.elriren.buyernote.R.layout.user_push_view;
      }
      case "layout/activity_buy_vip_0": {
        return com.elriren.buyernote.R.layout.activity_buy_vip;
      }
      case "layout/item_user_comment_picture_0": {
        return com.elriren.buyernote.R.layout.item_user_comment_picture;
      }
      case "layout/buy_price_edit_view_0": {
        return com.elriren.buyernote.R.layout.buy_price_edit_view;
      }
      case "layout/item_price_ladder_0": {
        return com.elriren.buyernote.R.layout.item_price_ladder;
      }
      case "layout/item_community_agent_circle_content_0": {
        return com.elriren.buyernote.R.layout.item_community_agent_circle_content;
      }
      case "layout/activity_business_return_policy_0": {
        return com.elriren.buyernote.R.layout.activity_business_return_policy;
      }
      case "layout/edit_pass_0": {
        return com.elriren.buyernote.R.layout.edit_pass;
      }
      case "layout/item_coupon_manage_0": {
        return com.elriren.buyernote.R.layout.item_coupon_manage;
      }
      case "layout/item_evaluate_picture_0": {
        return com.elriren.buyernote.R.layout.item_evaluate_picture;
      }
      case "layout/activity_personal_my_fans_activity_0": {
        return com.elriren.buyernote.R.layout.activity_personal_my_fans_activity;
      }
      case "layout/activity_personal_after_sale_0": {
        return com.elriren.buyernote.R.layout.activity_personal_after_sale;
      }
      // "layout/activity_add_bank_0" is the tag for the worked example at the start of
      // getDataBinder. It gives R.layout.activity_add_bank, which leads to ActivityAddBankBinding.
      case "layout/activity_add_bank_0": {
        return com.elriren.buyernote.R.layout.activity_add_bank;
      }
      case "layout/activity_expenditure_commission_child_details_activity_0": {
        return com.elriren.buyernote.R.layout.activity_expenditure_commission_child_details_activity;
      }
      case "layout/item_chat_search_friend_0": {
        return com.elriren.buyernote.R.layout.item_chat_search_friend;
      }
      case "layout/activity_personal_replacement_0": {
        return com.elriren.buyernote.R.layout.activity_personal_replacement;
      }
      case "layout/commission_edit_text_0": {
        return com.elriren.buyernote.R.layout.commission_edit_text;
      }
      case "layout/activity_personal_user_details_0": {
        return com.elriren.buyernote.R.layout.activity_personal_user_details;
      }
      case "layout/item_today_consult_0": {
        return com.elriren.buyernote.R.layout.item_today_consult;
      }
      case "layout/activity_remark_setting_0": {
        return com.elriren.buyernote.R.layout.activity_remark_setting;
      }
      case "layout/activity_user_login_0": {
        return com.elriren.buyernote.R.layout.activity_user_login;
      }
      case "layout/item_chat_friend_list_0": {
        return com.elriren.buyernote.R.layout.item_chat_friend_list;
      }
      case "layout/item_first_home_search_0": {
        return com.elriren.buyernote.R.layout.item_first_home_search;
      }
      case "layout/activity_community_my_investment_0": {
        return com.elriren.buyernote.R.layout.activity_community_my_investment;
      }
      case "layout/activity_blacklist_0": {
        return com.elriren.buyernote.R.layout.activity_blacklist;
      }
      case "layout/item_personal_my_follow_0": {
        return com.elriren.buyernote.R.layout.item_personal_my_follow;
      }
      case "layout/activity_choice_goods_type_0": {
        return com.elriren.buyernote.R.layout.activity_choice_goods_type;
      }
      case "layout/activity_discount_record_0": {
        return com.elriren.buyernote.R.layout.activity_discount_record;
      }
      case "layout/brush_classify_view_0": {
        return com.elriren.buyernote.R.layout.brush_classify_view;
      }
      case "layout/item_area_info_view_0": {
        return com.elriren.buyernote.R.layout.item_area_info_view;
      }
      case "layout/pop_move_album_cancel_warning_view_0": {
        return com.elriren.buyernote.R.layout.pop_move_album_cancel_warning_view;
      }
      case "layout/activity_user_info_details_0": {
        return com.elriren.buyernote.R.layout.activity_user_info_details;
      }
      case "layout/activity_user_details_0": {
        return com.elriren.buyernote.R.layout.activity_user_details;
      }
      case "layout/item_agent_circle_content_child_view_0": {
        return com.elriren.buyernote.R.layout.item_agent_circle_content_child_view;
      }
      case "layout/item_community_attract_0": {
        return com.elriren.buyernote.R.layout.item_community_attract;
      }
      case "layout/activity_today_consult_0": {
        return com.elriren.buyernote.R.layout.activity_today_consult;
      }
      case "layout/activity_personal_commission_details_0": {
        return com.elriren.buyernote.R.layout.activity_personal_commission_details;
      }
      case "layout/activity_community_find_details_0": {
        return com.elriren.buyernote.R.layout.activity_community_find_details;
      }
      case "layout/pop_release_limit_hint_0": {
        return com.elriren.buyernote.R.layout.pop_release_limit_hint;
      }
      case "layout/activity_chose_bank_card_0": {
        return com.elriren.buyernote.R.layout.activity_chose_bank_card;
      }
      // "layout/bottom_first_0" gives R.layout.bottom_first. That layout is separate from
      // activity_first, fragment_first and item_first.
      case "layout/bottom_first_0": {
        return com.elriren.buyernote.R.layout.bottom_first;
      }
      case "layout/item_community_details_comment_0": {
        return com.elriren.buyernote.R.layout.item_community_details_comment;
      }
      case "layout/item_foot_view_0": {
        return com.elriren.buyernote.R.layout.item_foot_view;
      }
      case "layout/share_view_0": {
        return com.elriren.buyernote.R.layout.share_view;
      }
      case "layout/item_bulk_send_picture_0": {
        return com.elriren.buyernote.R.layout.item_bulk_send_picture;
      }
      case "layout/dialog_pay_view_0": {
        return com.elriren.buyernote.R.layout.dialog_pay_view;
      }
      case "layout/fragment_chat_search_friend_0": {
        return com.elriren.buyernote.R.layout.fragment_chat_search_friend;
      }
      case "layout/activity_business_order_details_0": {
        return com.elriren.buyernote.R.layout.activity_business_order_details;
      }
      case "layout/activity_company_name_0": {
        return com.elriren.buyernote.R.layout.activity_company_name;
      }
      case "layout/activity_one_click_push_0": {
        return com.elriren.buyernote.R.layout.activity_one_click_push;
      }
      case "layout/item_chat_friend_view_0": {
        return com.elriren.buyernote.R.layout.item_chat_friend_view;
      }
      case "layout/activity_business_return_goods_operation_0": {
        return com.elriren.buyernote.R.layout.activity_business_return_goods_operation;
      }
      case "layout/item_community_find_comment_view_0": {
        return com.elriren.buyernote.R.layout.item_community_find_comment_view;
      }
      case "layout/activity_personal_modify_setting_0": {
        return com.elriren.buyernote.R.layout.activity_personal_modify_setting;
      }
      case "layout/item_bank_name_0": {
        return com.elriren.buyernote.R.layout.item_bank_name;
      }
      case "layout/activity_comment_list_0": {
        return com.elriren.buyernote.R.layout.activity_comment_list;
      }
      case "layout/fragment_first_home_follow_0": {
        return com.elriren.buyernote.R.layout.fragment_first_home_follow;
      }
      case "layout/activity_personal_account_pass_word_0": {
        return com.elriren.buyernote.R.layout.activity_personal_account_pass_word;
      }
      case "layout/fragment_home_album_view_0": {
        return com.elriren.buyernote.R.layout.fragment_home_album_view;
      }
      case "layout/item_evaluate_reply_view_0": {
        return com.elriren.buyernote.R.layout.item_evaluate_reply_view;
      }
      case "layout/item_community_agent_circle_0": {
        return com.elriren.buyernote.R.layout.item_community_agent_circle;
      }
      case "layout/item_community_details_comment_reply_view_0": {
        return com.elriren.buyernote.R.layout.item_community_details_comment_reply_view;
      }
      case "layout/activity_friends_notice_0": {
        return com.elriren.buyernote.R.layout.activity_friends_notice;
      }
      case "layout/activity_business_modify_price_0": {
        return com.elriren.buyernote.R.layout.activity_business_modify_price;
      }
      case "layout/item_qr_good_view_0": {
        return com.elriren.buyernote.R.layout.item_qr_good_view;
      }
      case "layout/item_main_evaluate_reply_0": {
        return com.elriren.buyernote.R.layout.item_main_evaluate_reply;
      }
      case "layout/item_bank_type_0": {
        return com.elriren.buyernote.R.layout.item_bank_type;
      }
      case "layout/item_comment_list_view_0": {
        return com.elriren.buyernote.R.layout.item_comment_list_view;
      }
      case "layout/item_main_evaluate_reply_child_0": {
        return com.elriren.buyernote.R.layout.item_main_evaluate_reply_child;
      }
      case "layout/item_follow_goods_0": {
        return com.elriren.buyernote.R.layout.item_follow_goods;
      }
      case "layout/activity_chat_give_and_comment_0": {
        return com.elriren.buyernote.R.layout.activity_chat_give_and_comment;
      }
      case "layout/activity_personal_move_album_0": {
        return com.elriren.buyernote.R.layout.activity_personal_move_album;
      }
      case "layout/fragment_home_album_new_view_0": {
        return com.elriren.buyernote.R.layout.fragment_home_album_new_view;
      }
      case "layout/item_company_name_0": {
        return com.elriren.buyernote.R.layout.item_company_name;
      }
      case "layout/item_personal_order_0": {
        return com.elriren.buyernote.R.layout.item_personal_order;
      }
      case "layout/fragment_in_come_0": {
        return com.elriren.buyernote.R.layout.fragment_in_come;
      }
      case "layout/fragment_community_find_0": {
        return com.elriren.buyernote.R.layout.fragment_community_find;
      }
      case "layout/fragment_order_business_0": {
        return com.elriren.buyernote.R.layout.fragment_order_business;
      }
      case "layout/item_expenditure_commission_0": {
        return com.elriren.buyernote.R.layout.item_expenditure_commission;
      }
      case "layout/activity_first_search_0": {
        return com.elriren.buyernote.R.layout.activity_first_search;
      }
      case "layout/item_first_follow_picture_0": {
        return com.elriren.buyernote.R.layout.item_first_follow_picture;
      }
      case "layout/pop_user_action_0": {
        return com.elriren.buyernote.R.layout.pop_user_action;
      }
      case "layout/fragment_community_marketing_0": {
        return com.elriren.buyernote.R.layout.fragment_community_marketing;
      }
      case "layout/item_chat_recommend_0": {
        return com.elriren.buyernote.R.layout.item_chat_recommend;
      }
      case "layout/fragment_home_search_goods_0": {
        return com.elriren.buyernote.R.layout.fragment_home_search_goods;
      }
      case "layout/activity_personal_my_order_0": {
        return com.elriren.buyernote.R.layout.activity_personal_my_order;
      }
      case "layout/activity_business_shipping_details_0": {
        return com.elriren.buyernote.R.layout.activity_business_shipping_details;
      }
      case "layout/item_send_record_picture_view_0": {
        return com.elriren.buyernote.R.layout.item_send_record_picture_view;
      }
      case "layout/activity_launch_0": {
        return com.elriren.buyernote.R.layout.activity_launch;
      }
      case "layout/activity_address_list_0": {
        return com.elriren.buyernote.R.layout.activity_address_list;
      }
      case "layout/fragment_first_0": {
        return com.elriren.buyernote.R.layout.fragment_first;
      }
      case "layout/activity_upgrade_vip_0": {
        return com.elriren.buyernote.R.layout.activity_upgrade_vip;
      }
      case "layout/item_first_comment_0": {
        return com.elriren.buyernote.R.layout.item_first_comment;
      }
      case "layout/pop_bulk_send_view_0": {
        // The last case. A tag added here needs a matching id case in getDataBinder, or the lookup
        // gives a layout id that then produces null.
        return com.elriren.buyernote.R.layout.pop_bulk_send_view;
      }
    }
    // Any non-null tag that matched no case lands here. 0 is the not-found value, and
    // getDataBinder also turns 0 into null.
    return 0;
  }
  /**
   * Turns a small integer id into its name using InnerBrLookup.sKeys, where the id is the array
   * index. With the three entries shown, 0 gives "_all", 1 gives "bean" and 2 gives "income".
   */
  String convertBrIdToString(int id) {
    // Without this check an out-of-range id would throw ArrayIndexOutOfBoundsException. With it,
    // -1 and 3 both give null, as does any id of 3 or more while the table has three entries.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    // The bounds check above guarantees the index is between 0 and sKeys.length - 1, so this read
    // cannot throw. It returns whatever string sits at that position.
    return InnerBrLookup.sKeys[id];
  }
  /**
   * A nested static class is only loaded and initialised when first used. Its table is therefore
   * built on the first convertBrIdToString call that passes the bounds check, which reads
   * sKeys.length, and not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Each string's position is the id convertBrIdToString accepts, so inserting or reordering
     * entries changes which id gives which name. The valid range grows with the array, because the
     * bounds check reads its length.
     */
    static String[] sKeys = new String[] {
      "_all",
      "bean",
      "income"
    };
  }
}
