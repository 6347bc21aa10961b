/*
 * Shows the signed-in user's profile page. Income and profile data are requested through
 * MeFragmentViewModel with the token held in UserConstant. The replies come back through the
 * PersonalContract.MeFragmentView callbacks meIncomeResult and meInfoResult, which bind them into
 * FragmentMeBinding. The income query runs once in init and the info query on every onStart, both
 * only while UserConstant.isLogin is set, and onEvent re-runs both. meInfoResult also adds up the
 * pending order counts into one badge number for BadgeHelper and refreshes UserConstant.isSetPass.
 * Every clickable view routes to a single onClick, which opens the matching screen.
 */
package com.elriren.buyernote.mvvm.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.FragmentMeBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.MeBean;
import com.elriren.buyernote.mvvm.model.entity.MeIncomeBean;
import com.elriren.buyernote.mvvm.ui.activity.AddressListActivity;
import com.elriren.buyernote.mvvm.ui.activity.BankActivity;
import com.elriren.buyernote.mvvm.ui.activity.BlacklistActivity;
import com.elriren.buyernote.mvvm.ui.activity.ChatFriendListActivity;
import com.elriren.buyernote.mvvm.ui.activity.CommunityActivity;
import com.elriren.buyernote.mvvm.ui.activity.CouponActivity;
import com.elriren.buyernote.mvvm.ui.activity.FeedBackActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalAfterSaleActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalAmountIncomeActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalCommissionActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalMemberGradeActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalModifyActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalMoveAlbumActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalMyCollectActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalMyFansActivityActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalMyFollowActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalMyOrderActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalReleaseActivityNew;
import com.elriren.buyernote.mvvm.ui.activity.PersonalSettingActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalShopCartActivity;
import com.elriren.buyernote.mvvm.ui.activity.UpgradeVipActivity;
import com.elriren.buyernote.mvvm.ui.activity.UserShopActivity;
import com.elriren.buyernote.mvvm.ui.activity.WebViewActivity;
import com.elriren.buyernote.mvvm.ui.util.BadgeHelper;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.buyernote.mvvm.viewmodel.MeFragmentViewModel;
import com.elriren.tool.base.BaseFragment;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.ToastUtil;

public class MeFragment extends BaseFragment<FragmentMeBinding> implements PersonalContract.MeFragmentView {
    /**
     * Created in init, and every query below goes through it, so init must have run before onStart
     * or onEvent reach it.
     */
    private MeFragmentViewModel viewModel;

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_me;
    }

    @Override
    protected void init() {
        viewModel = Inject.initS(this, MeFragmentViewModel.class);
        // Income is fetched only here and in onEvent, not on every start like the profile info.
        if (UserConstant.isLogin)
            viewModel.queryMeIncome(UserConstant.user_token);
        // Applies the grade look at once from the cached UserConstant.grade, before any network
        // reply arrives.
        state();
    }


    @Override
    public void onStart() {
        super.onStart();
        if (UserConstant.isLogin) {
            // Runs on every start, so the profile and the order badge are refreshed each time the
            // fragment starts again.
            viewModel.queryMeInfo(UserConstant.user_token);
        }
    }

    private void state() {
        // Only the exact strings "v0" and "V0" count as the base grade. Any other value, such as
        // "v1", gets the crown and the personal_bg_0 background.
        boolean v0 = UserConstant.grade.equals("v0") || UserConstant.grade.equals("V0");
        if (!v0) {
            Binding.personalBg.setBackgroundResource(R.mipmap.personal_bg_0);
            Binding.crown.setVisibility(View.VISIBLE);
        } else {
            Binding.personalBg.setBackgroundResource(R.mipmap.personal_bg);
            Binding.crown.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setListeners() {
        // Every listener is this fragment, so a view id does something only if it has a case in
        // onClick.
        Binding.copyInvitationCode.setOnClickListener(this);
        Binding.setting.setOnClickListener(this);
        Binding.shop.setOnClickListener(this);
        Binding.community.setOnClickListener(this);

        Binding.cart.setOnClickListener(this);
        Binding.coupon.setOnClickListener(this);

        Binding.payment.setOnClickListener(this);
        Binding.shipped.setOnClickListener(this);
        Binding.receive.setOnClickListener(this);
        Binding.evaluate.setOnClickListener(this);
        Binding.sale.setOnClickListener(this);

        Binding.income.setOnClickListener(this);
        Binding.buyer.setOnClickListener(this);
        Binding.business.setOnClickListener(this);

        Binding.incomewith.setOnClickListener(this);
        Binding.collector.setOnClickListener(this);
        Binding.friend.setOnClickListener(this);
        Binding.address.setOnClickListener(this);
        Binding.bankCark.setOnClickListener(this);

        Binding.aboutUs.setOnClickListener(this);
        Binding.feedback.setOnClickListener(this);

        Binding.allOrder.setOnClickListener(this);
        Binding.icon.setOnClickListener(this);

        Binding.tvGradeHint.setOnClickListener(this);
        Binding.tvGrade.setOnClickListener(this);
        Binding.tvFansHint.setOnClickListener(this);
        Binding.tvFansNum.setOnClickListener(this);
        Binding.tvFollow.setOnClickListener(this);
        Binding.tvFollowHint.setOnClickListener(this);
        Binding.openVip.setOnClickListener(this);

        Binding.blackList.setOnClickListener(this);
        Binding.keyMove.setOnClickListener(this);
        Binding.freeMoving.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Cases that need arguments call their own skip method and leave cls null. Plain screens
        // only set cls and are opened by the single call after the switch.
        Class cls = null;
        switch (v.getId()) {
            case R.id.icon:
                PersonalModifyActivity.skip(UserConstant.userId);
                break;
            case R.id.copy_invitation_code:
                String data = Binding.tvInvitationCode.getText().toString();
                // An empty code is neither copied nor shown in the toast.
                if (!TextUtils.isEmpty(data)) {
                    StringUtil.CopyText(data);
                    ToastUtil.ToastShow_Short("已复制邀请码:" + data);
                }
                break;
            case R.id.setting:
                cls = PersonalSettingActivity.class;
                break;
            case R.id.shop:
                cls = UserShopActivity.class;
                break;
            case R.id.community:
                cls = CommunityActivity.class;
                break;
            case R.id.cart:
                cls = PersonalShopCartActivity.class;
                break;
            case R.id.coupon:
                cls = CouponActivity.class;
                break;
            case R.id.payment:
                // The number tells the order screen which button was used: all_order passes 1,
                // then payment 2, shipped 3, receive 4 and evaluate 5.
                PersonalMyOrderActivity.skip(2);
                break;
            case R.id.shipped:
                PersonalMyOrderActivity.skip(3);
                break;
            case R.id.receive:
                PersonalMyOrderActivity.skip(4);
                break;
            case R.id.evaluate:
                PersonalMyOrderActivity.skip(5);
                break;
            case R.id.sale:
                cls = PersonalAfterSaleActivity.class;
                break;
            case R.id.income:
                cls = PersonalAmountIncomeActivity.class;
                break;
            case R.id.buyer:
                break;
            case R.id.business:
                PersonalReleaseActivityNew.skip(false, true, null);
                break;
            case R.id.incomewith:
                cls = PersonalCommissionActivity.class;
                break;
            case R.id.collector:
                cls = PersonalMyCollectActivity.class;
                break;
            case R.id.friend:
                cls = ChatFriendListActivity.class;
                break;
            case R.id.address:
                AddressListActivity.skip(0);
                break;
            case R.id.bank_cark:
                BankActivity.skip(0,getActivity(),999);
                break;
            case R.id.about_us:
                WebViewActivity.skip("使用帮助", "http://docs.example/File.html");
                break;
            case R.id.feedback:
                cls = FeedBackActivity.class;
                break;
            case R.id.all_order:

                PersonalMyOrderActivity.skip(1);

                break;
            case R.id.open_vip://开通高级用户
                cls = UpgradeVipActivity.class;
                break;
            case R.id.tv_fans_hint:
            case R.id.tv_fans_num:
                cls = PersonalMyFollowActivity.class;
                break;
            case R.id.tv_follow:
            case R.id.tv_follow_hint:
                cls = PersonalMyFansActivityActivity.class;
                break;
            case R.id.tv_grade:
            case R.id.tv_grade_hint:
                cls = PersonalMemberGradeActivity.class;
                break;
            case R.id.black_list:
                cls = BlacklistActivity.class;
                break;
            case R.id.key_move:
                PersonalMoveAlbumActivity.skip(true);
                break;
            case R.id.free_moving:
                PersonalMoveAlbumActivity.skip(false);
                break;
        }
        // Null here means the case already navigated on its own, or the clicked id set no class.
        if (cls != null) {
            ActivityUtil.skipActivity(cls, null);
        }

    }

    @Override
    public void meInfoResult(Bean<MeBean> result) {
        // Called before the status check, so the grade look is refreshed from UserConstant.grade
        // even when the request failed.
        state();
        if (result != null && result.getStatusCode() == 200) {
            Binding.setBean(result.getObject());

            // Only the string "1" marks a password as set. Any other value clears the flag.
            UserConstant.isSetPass = result.getObject().getIsSetPass().equals("1");

            //update badge
            MeBean bean = result.getObject();

            int p = bean.getWaitForPayNum();
            int s = bean.getWaitForShipNum();
            int r = bean.getWaitForRecNum();
            int c = bean.getWaitForComNum();
            int ref = bean.getWaitForReturnNum();

            // The badge total is the sum of the five pending counts. For example, 1 to pay, 0 to
            // ship, 2 to receive, 0 to review and 1 return give 4.
            int badge = p + s + r + c + ref;

            BadgeHelper.broadcastMe(getContext(), badge);

            // The grade label is set straight from the response, while state() keeps reading
            // UserConstant.grade.
            Binding.tvCrown.setText(result.getObject().getGrade());
        }
    }

    @Override
    public void meIncomeResult(Bean<MeIncomeBean> result) {
        if (result != null && result.getStatusCode() == 200) {
            // A null or non-200 reply leaves the last bound income on screen unchanged.
            Binding.setIncome(result.getObject());
        }
    }

    @Override
    public void onEvent() {
        // Unlike init and onStart, this path does not check UserConstant.isLogin before querying.
        viewModel.queryMeInfo(UserConstant.user_token);
        viewModel.queryMeIncome(UserConstant.user_token);
        state();
    }

    @Override
    public void fail() {
        ToastUtil.ToastShow_Short_fail();
    }

    @Override
    protected void onNetworkEvent(boolean connected) {
        // The two views are switched in opposite directions, so exactly one of the content layout
        // and the no-network view is visible.
        Binding.layoutBg.setVisibility(connected ? View.VISIBLE : View.GONE);
        Binding.noNet.setVisibility(!connected ? View.VISIBLE : View.GONE);
    }

}
