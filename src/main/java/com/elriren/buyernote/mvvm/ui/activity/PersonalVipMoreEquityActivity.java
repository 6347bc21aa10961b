/*
 * Shows two GradeUtil hint texts for a membership grade. skip puts the grade into a bundle under
 * "grade" and opens the screen. init reads the grade back and sets the title hint and the content
 * hint from it.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ActivityPersonalVipMoreEquityBinding;
import com.elriren.buyernote.mvvm.ui.widget.grade.GradeUtil;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.util.ActivityUtil;

/**
 * 会员更多权益：当前等级的权益和升级后的权益
 */
public class PersonalVipMoreEquityActivity extends BaseActivity<ActivityPersonalVipMoreEquityBinding> {

    /**
     * The "grade" key written here must match the key read in init.
     */
    public static void skip(String grade) {
        Bundle bundle = new Bundle();
        bundle.putString("grade", grade);
        ActivityUtil.skipActivity(PersonalVipMoreEquityActivity.class, bundle);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_personal_vip_more_equity;
    }

    @Override
    protected void init() {
        Bundle bundle = getIntent().getExtras();
        // If the screen is opened without extras, for example not through skip, both texts stay as
        // the layout has them.
        if (bundle == null) return;
        // A bundle without the key gives "", which is passed to both GradeUtil calls as it is.
        String grade = bundle.getString("grade", "");
        Binding.tvTitleHint.setText(GradeUtil.getVipEquityHint(grade));
        Binding.tvContentHint.setText(GradeUtil.getVipMoreEquityHint(grade));
    }

    @Override
    protected void setListeners() {
    }

    @Override
    public void onClick(View v) {
    }
}
