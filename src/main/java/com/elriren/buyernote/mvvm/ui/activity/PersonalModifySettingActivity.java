/*
 * Edits one profile field, chosen by the int "type" extra: nickname, sex, signature, introduction
 * or buyer id. init reads the type, shows only the matching section, sets the title, adds a "完成"
 * corner that checks the field and sends it through viewModel.modifyuserinfo, and then queries the
 * current user info. The view callback userinfoResult fills the visible field and its counter.
 * modifyResult updates cached UserConstant values, posts refresh events and closes the page.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityPersonalModifySettingBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.UserInfoBean;
import com.elriren.buyernote.mvvm.viewmodel.PersonalModifySettingActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.CustomDialog;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.ToastUtil;
import com.elriren.tool.util.ViewUtil;
import com.elriren.tool.widget.titlebar.TextCorner;

public class PersonalModifySettingActivity extends BaseActivity<ActivityPersonalModifySettingBinding> implements PersonalContract.PersonalModifySettingActivityView {
    private PersonalModifySettingActivityViewModel viewModel;

    /**
     * Values compared with the "type" extra passed through skip. Any other value hides every
     * section and leaves the title empty.
     */
    private final int name_type = 1;//用户名
    private final int sex_type = 2;//性别
    private final int sign_type = 3;//签名
    private final int introduce_type = 4;//简介
    private final int buyer_id_type = 5;//买手id
    private int type;//当前页面类型 用户名，性别，签名 ...
    /**
     * Set to "0" by the sex_nan button and to "1" by the sex_nv button. It stays "0" until the
     * query result replaces it, and sex() reads it to show the checkmarks.
     */
    private String sex = "0";
    /**
     * Blocks repeated saves in buyer id mode. It is set before the request and cleared in
     * modifyResult on both the success and the failure branch.
     */
    private boolean buyerOnClick=false;

    @Override
    public void onResume() {
        super.onResume();
        // Umeng page tracking needs onResume and onPause to be called in pairs.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    @Override
    protected int setContentLayout() {
        return R.layout.activity_personal_modify_setting;
    }

    /**
     * The "type" key written here is the one init reads back.
     */
    public static void skip(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        ActivityUtil.skipActivity(PersonalModifySettingActivity.class, bundle);
    }

    @Override
    protected void init() {
        viewModel = Inject.initS(this, PersonalModifySettingActivityViewModel.class);

        Bundle bundle = getIntent().getExtras();
        // Without extras, init returns before adding the save corner, title and section
        // visibility, and queryuserinfo is never called.
        if (bundle == null) return;
        type = bundle.getInt("type");

        //保存按钮
        Binding.titleBar.addCorner(new TextCorner("完成", v -> {
            // Buyer id mode shows loading inside its own guarded branch, so a second tap while a
            // request is pending opens no second dialog.
            if(type!=buyer_id_type){
                CustomDialog.loadingShow(PersonalModifySettingActivity.this);
            }

            switch (type) {
                case name_type: {
                    // Spaces are removed everywhere, so "a b" is sent as "ab". A name made only of
                    // spaces becomes empty and is rejected, and the loading shown above is
                    // dismissed.
                    String userName = Binding.etUserName.getText().toString().replace(" ", "").trim();
                    if (userName.length() < 1) {
                        CustomDialog.loadingDismiss();
                        ToastUtil.ToastShow_Short("昵称不能为空!");
                    } else {
                        // The arguments are positional, and only the slot for this field is
                        // non-null. The name is second, sex third, signature sixth, introduction
                        // eighth and buyer id ninth.
                        viewModel.modifyuserinfo(UserConstant.user_token, userName, null, null, null, null, null,null, null);
                    }
                }break;

                case sex_type: {
                    // Sends whichever string the buttons or the query last put in sex, with no
                    // check.
                    viewModel.modifyuserinfo(UserConstant.user_token, null, sex, null, null, null, null,null, null);
                }break;

                case sign_type: {
                    // Only the ends are trimmed, so inner spaces are kept, unlike the nickname.
                    String sign= Binding.etSign.getText().toString().trim();
                    if(sign.length()<1){
                        CustomDialog.loadingDismiss();
                        ToastUtil.ToastShow_Short("签名不能为空!");
                    }else{
                        viewModel.modifyuserinfo(UserConstant.user_token, null, null, null, null, sign, null,null, null);
                    }
                }break;

                case introduce_type:{
                    String introduction= Binding.etIntroduction.getText().toString().trim();
                    // An empty introduction is sent as is; this mode has no emptiness check.
                    viewModel.modifyuserinfo(UserConstant.user_token, null, null, null, null, null, null,introduction, null);
                }break;

                case buyer_id_type:{
                    if(!buyerOnClick){
                        buyerOnClick=true;
                        CustomDialog.loadingShow(PersonalModifySettingActivity.this);
                        // Inner spaces are removed as for the nickname, but an empty id is still
                        // sent.
                        String buyerId= Binding.etBuyerId.getText().toString().replace(" ", "").trim();
                        viewModel.modifyuserinfo(UserConstant.user_token, null, null, null, null, null, null,null, buyerId);
                    }
                }break;
            }
        }));

        Binding.titleBar.setTitle(
                type == name_type ? "设置昵称" : type == sex_type ? "设置性别" :
                        type == sign_type ? "设置签名" : type == introduce_type ? "设置简介" :
                                type == buyer_id_type ? "设置买手ID" : "");

        //昵称
        Binding.modifyName.setVisibility(type == name_type ? View.VISIBLE : View.GONE);
        //性别
        Binding.modifySex.setVisibility(type == sex_type ? View.VISIBLE : View.GONE);
        //签名
        Binding.modifySign.setVisibility(type == sign_type ? View.VISIBLE : View.GONE);
        //简介
        Binding.modifyIntroduction.setVisibility(type == introduce_type ?View.VISIBLE:View.GONE);
        //买手ID
        Binding.modifyBuyerId.setVisibility(type==buyer_id_type ?View.VISIBLE:View.GONE);
        // Shows the checkmark for the default "0" before the query answers.
        sex();

        // Runs after the sections are set up, so userinfoResult fills a field that is already
        // visible.
        viewModel.queryuserinfo(UserConstant.user_token, UserConstant.userId);//查询用户信息
    }

    @Override
    protected void setListeners() {
        // Clicks go to this activity's onClick.
        Binding.cancelName.setOnClickListener(this);
        Binding.sexNan.setOnClickListener(this);
        Binding.sexNv.setOnClickListener(this);

        Binding.etSign.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts characters without spaces, so "ab c" shows "3/16". The 16 is only
                // displayed and is not enforced here.
                int num = s.toString().replace(" ", "").trim().length();
                Binding.tvHintSignNum.setText(num + "/16");
            }
        });

        Binding.etIntroduction.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int num=s.toString().replace(" ","").trim().length();
                // Same spaceless count against a displayed 200.
                Binding.tvIntroductionNum.setText(num+"/200");
            }
        });

        Binding.etBuyerId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int num = editable.toString().replace(" ", "").trim().length();
                // Same spaceless count against a displayed 16.
                Binding.tvHintBuyerIdNum.setText(num + "/16");
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //清除用户名
            case R.id.cancel_name: {
                // Empties the field. The saved nickname changes only when 完成 is pressed.
                Binding.etUserName.setText("");
            }
            break;
            //性别男
            case R.id.sex_nan: {
                sex = "0";
                sex();
            }
            break;
            //性别女
            case R.id.sex_nv: {
                sex = "1";
                sex();
            }
            break;
        }
    }

    @Override
    public void userinfoResult(Bean<UserInfoBean> bean) {
        // Any status other than 200, or a null bean, leaves the defaults in place.
        if (bean != null && bean.getStatusCode() == 200) {
            if (type == name_type) {
                Binding.etUserName.setText(bean.getObject().getNickName());
                // Moves the cursor after the prefilled text.
                Binding.etUserName.setSelection(bean.getObject().getNickName().length());
            }
            if (type == sex_type) {
                sex = bean.getObject().getSex();
                sex();
            }
            if (type == sign_type) {
                Binding.etSign.setText(bean.getObject().getUserSign());
                // setText has already fired afterTextChanged, so this line replaces that spaceless
                // count with the full length. For "a b" it shows 3 until the next edit, which
                // shows 2.
                Binding.tvHintSignNum.setText(bean.getObject().getUserSign().length() + "/16");
                Binding.etSign.setSelection(Binding.etSign.getText().toString().length());
            }
            if (type == introduce_type) {
                Binding.etIntroduction.setText(bean.getObject().getIntroduction());
                Binding.tvIntroductionNum.setText(bean.getObject().getIntroduction().length()+"/200");
                Binding.etIntroduction.setSelection(bean.getObject().getIntroduction().length());;
            }
            if(type==buyer_id_type){
                Binding.etBuyerId.setText(bean.getObject().getBuyerId());
                Binding.tvHintBuyerIdNum.setText(bean.getObject().getBuyerId().length() + "/16");
                Binding.etBuyerId.setSelection(bean.getObject().getBuyerId().length());
            }
        }
    }

    @Override
    public void modifyResult(Bean<UserInfoBean> bean) {
        // Dismissed first, whatever the outcome.
        CustomDialog.loadingDismiss();
        if (bean != null && bean.getStatusCode() == 200) {
            if (bean.getObject() != null) {
                // Only non-empty returned values replace the cached signature and nickname.
                if (!TextUtils.isEmpty(bean.getObject().getUserSign())) UserConstant.sign = bean.getObject().getUserSign();
                if (!TextUtils.isEmpty(bean.getObject().getNickName())) UserConstant.nickName = bean.getObject().getNickName();

                // Sent only when the response carries a user object; the two posts below are sent
                // on every successful save.
                EventUtil.post("更新用户信息");
            }

            EventUtil.post("PersonalModifyActivity");
            EventUtil.post("MeFragment");
            // Reapplies the server's sex value just before the page closes.
            if (bean.getObject() != null && bean.getObject().getSex() != null) {
                sex = bean.getObject().getSex();
                sex();
            }
            // The overridden finish also hides the keyboard.
            finish();

            // Cleared after finish() because only the flag is touched here, not the views.
            if(type==buyer_id_type){
                buyerOnClick=false;
            }
        }else{
            // Only buyer id mode shows the server message; other modes fail silently once the
            // loading is dismissed.
            if(bean!=null&&type==buyer_id_type){
                ToastUtil.ToastShow_Short(bean.getMessage());
            }
            if(type==buyer_id_type){
                buyerOnClick=false;
            }
        }

    }

    @Override
    public void fail() {
        ToastUtil.ToastShow_Short_fail();
    }

    private void sex() {
        // A value other than "0" or "1" hides both checkmarks.
        Binding.ivSexNan.setVisibility(sex.equals("0") ? View.VISIBLE : View.GONE);
        Binding.ivSexNv.setVisibility(sex.equals("1") ? View.VISIBLE : View.GONE);
    }

    @Override
    public void finish() {
        // Hides the keyboard before the window goes, whether finish is called by the save path or
        // by the system.
        ViewUtil.turnOffKeyboard(this);
        super.finish();
    }
}
