/*
 * Shows the signed-in user's member grade. init sends a single grade query, and gradeResult fills
 * the avatar, nickname, grade widget, rights and conditions text, the next-grade label and the VIP
 * expiry row. grade stays empty until a successful result arrives, and the more-equity button
 * waits on it, while the upgrade button opens UpgradeVipActivity.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityMemberGradeBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.UserGradeBean;
import com.elriren.buyernote.mvvm.ui.util.MyLog;
import com.elriren.buyernote.mvvm.viewmodel.PersonalMemberGradeActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.ToastUtil;

public class PersonalMemberGradeActivity extends BaseActivity<ActivityMemberGradeBinding> implements
        PersonalContract.PersonalMemberGradeActivityView {
    private PersonalMemberGradeActivityViewModel viewModel;

    /**
     * This is null until gradeResult receives a 200 response with a non-null object.
     */
    private String grade;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_member_grade;
    }

    @Override
    protected void init() {
        viewModel = Inject.initS(this, PersonalMemberGradeActivityViewModel.class);
        viewModel.querygrade(UserConstant.user_token);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void setListeners() {
        Binding.tvMoreEquity.setOnClickListener(this);
        Binding.upMember.setOnClickListener(this);
        Binding.invitationFans.setOnClickListener(this);
    }

    /**
     * Only the more-equity and upgrade clicks do anything here; other ids pass through without
     * effect.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_copy:
                break;
            case R.id.tv_more_equity:
                // Until the grade query returns, grade is empty, so a toast says the request is
                // still running instead of opening the equity screen.
                if (TextUtils.isEmpty(grade)) {
                    ToastUtil.ToastShow_Short("正在请求网络...");
                    break;
                }
                PersonalVipMoreEquityActivity.skip(grade);
                break;
            case R.id.up_member:
                ActivityUtil.skipActivity(UpgradeVipActivity.class, null);
                break;
        }
    }

    @Override
    public void gradeResult(Bean<UserGradeBean> bean) {
        // A null bean or a non-200 status leaves the screen unchanged; request failures reach fail
        // instead.
        if (bean != null && bean.getStatusCode() == 200) {
            UserGradeBean gradeBean = bean.getObject();
            if (gradeBean != null) {
                grade = gradeBean.getGrade();
                Glide.with(this).load(gradeBean.getPhoto()).error(R.mipmap.def_user_head).into(Binding.icon);
                Binding.tvName.setText(gradeBean.getNickName());
                Binding.tvGradeValue.setText(gradeBean.getGrade());
                // The VIP flag is true only when getIsVip equals "1". The value must be non-null,
                // because equals is called on it.
                Binding.grade.setGrade(gradeBean.getGrade(), gradeBean.getIsVip().equals("1"));
                Binding.tvUpGradeHint.setText(gradeBean.getRights());
                Binding.tvEquityHint.setText(gradeBean.getCondition());
                String nextGrade;
                // Each grade maps to the next one; for example, "V3" gives "V4". "V5" and any
                // value outside V0 to V5, including "V6", give "V6".
                if (gradeBean.getGrade().equals("V0")) {
                    nextGrade = "V1";
                } else if (gradeBean.getGrade().equals("V1")) {
                    nextGrade = "V2";
                } else if (gradeBean.getGrade().equals("V2")) {
                    nextGrade = "V3";
                } else if (gradeBean.getGrade().equals("V3")) {
                    nextGrade = "V4";
                } else if (gradeBean.getGrade().equals("V4")) {
                    nextGrade = "V5";
                } else if (gradeBean.getGrade().equals("V5")) {
                    nextGrade = "V6";
                } else {//专属都是v6了。
                    nextGrade = "V6";
                }

                Binding.tv1.setText("升级" + nextGrade + "等级条件:");

                MyLog.e("Test999", "会员时间:" + gradeBean.getVipExpiryTime());
                // The text is written even when the expiry time is empty or null, but in that case
                // the whole vipTime row is hidden below.
                Binding.tvVipTime.setText(gradeBean.getVipExpiryTime() + "到期");
                if (TextUtils.isEmpty(gradeBean.getVipExpiryTime())) {
                    Binding.vipTime.setVisibility(View.GONE);
                } else {
                    Binding.vipTime.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void fail() {
        ToastUtil.ToastShow_Short_fail();
    }
}
