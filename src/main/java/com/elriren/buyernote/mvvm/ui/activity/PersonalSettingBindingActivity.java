/*
 * Shows which logins are linked to the account (phone plus WeChat, QQ and Weibo) as list rows and
 * lets the user link or unlink each one. On init the view model is asked for the current link
 * state, and queryAccountTightenResult rebuilds the four rows from the reply. A row's link button
 * either opens the phone dialog or starts a third-party profile request; that request's callback
 * sends a refresh token to accountTighten. An item_view click calls removeOpenid with a type code.
 * Each successful link or unlink result queries the state again, so the list always reflects the
 * server's reply.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityPersonalSettingBindingBinding;
import com.elriren.buyernote.databinding.PopBindPhoneBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.SettingBindingBean;
import com.elriren.buyernote.mvvm.model.entity.ThirdBean;
import com.elriren.buyernote.mvvm.ui.adapter.PersonalSettingBindingAdapter;
import com.elriren.buyernote.mvvm.ui.util.MyLog;
import com.elriren.buyernote.mvvm.viewmodel.PersonalSettingBindingActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.CustomDialog;
import com.elriren.tool.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The view model reports back through the ...Result methods and fail().
 */
public class PersonalSettingBindingActivity extends BaseActivity<ActivityPersonalSettingBindingBinding> implements PersonalContract.PersonalSettingBindingActivityView{
    private  PersonalSettingBindingActivityViewModel viewModel;
    private  PersonalSettingBindingAdapter adapter;
    /**
     * Binding for the phone-linking dialog layout, separate from the inherited Binding of the
     * activity layout. It must be inflated in initBindPhoneDialog before setListeners attaches
     * handlers to its buttons.
     */
    private  PopBindPhoneBinding binding;
    /**
     * Rebuilt as a fresh four-row list on every successful query result.
     */
    private List<SettingBindingBean> mList;
    private CustomDialog dialog;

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
    protected void init() {
        viewModel = Inject.initS(this,PersonalSettingBindingActivityViewModel.class);
        adapter = new PersonalSettingBindingAdapter(this);
        Binding.rv.setLayoutManager(new LinearLayoutManager(this));
        Binding.rv.setNestedScrollingEnabled(false);
        Binding.rv.setAdapter(adapter);
        // Loads the link state; the reply arrives in queryAccountTightenResult.
        viewModel.queryAccountTighten(UserConstant.user_token);
        UMShareConfig config = new UMShareConfig();
        // Makes getPlatformInfo run an authorization step, which yields the token map read in
        // authListener.onComplete.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(getActivity()).setShareConfig(config);
        // The dialog and its countdown are built once here and reused for every phone-linking
        // attempt.
        initBindPhoneDialog();
    }





    private          CountDownTimer  timer;
    private void initBindPhoneDialog(){
        binding= PopBindPhoneBinding.inflate(getLayoutInflater());
        // 60-second countdown with one-second ticks; each tick shows whole seconds left, e.g. 42
        // 300 ms remaining gives "42秒".
        timer = new CountDownTimer(1000 * 60L, 1000) {
            public void onTick(long millisUntilFinished) {
                binding.btGetcode.setText(millisUntilFinished / 1000 + "秒");
            }

            // Lets the user request a new code once the minute has passed.
            public void onFinish() {
                binding.btGetcode.setEnabled(true);
                binding.btGetcode.setText("获取验证码");
            }
        };
        dialog = new CustomDialog(this, binding.getRoot(), Gravity.CENTER)
                .setMax(true, false)
                .build();
    }
    @Override
    protected void setListeners() {
        // Click dispatch uses the clicked view's id first and then the row name.
        adapter.setOnClickListener(new BaseRecyclerViewAdapter.onClickListener<SettingBindingBean>(){
            @Override
            public void onCallback(View v, SettingBindingBean bean, int position) {
                switch (v.getId()) {
                    case R.id.binding:
                        // These names must match the labels created in queryAccountTightenResult;
                        // a row whose name matches none of them does nothing.
                        switch (bean.getName()) {
                            case "手机":
                                dialog.show();
                                break;
                            case "微信":
                                // The result goes to authListener, not to this method.
                                UMShareAPI.get(PersonalSettingBindingActivity.this).getPlatformInfo(PersonalSettingBindingActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                                break;
                            case "QQ":
                                UMShareAPI.get(PersonalSettingBindingActivity.this).getPlatformInfo(PersonalSettingBindingActivity.this, SHARE_MEDIA.QQ, authListener);
                                break;
                            case "微博":
                                UMShareAPI.get(PersonalSettingBindingActivity.this).getPlatformInfo(PersonalSettingBindingActivity.this, SHARE_MEDIA.SINA, authListener);
                                break;
                        }
                        break;
                    case R.id.item_view:
                        // Type codes: WeChat 1, QQ 2, Weibo 3, and anything else (the phone row)
                        // 4. The same codes are used in authListener and in the phone submit.
                        String name=bean.getName();
                        String type="";
                        if (name.equals("微信"))
                            type="1";
                        else if (name.equals("QQ"))
                            type="2";
                        else if (name.equals("微博"))
                            type="3";
                        else
                            type="4";


                        viewModel.removeOpenid(UserConstant.user_token,type);
                        break;
                }
            }
        });

        // All three dialog buttons route to this activity's onClick, which tells them apart by id.
        binding.buttonCancel.setOnClickListener(this);
        binding.button.setOnClickListener(this);
        binding.btGetcode.setOnClickListener(this);

    }
    private UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {//授权成功
            // Map.get returns null when the key is absent, and that null is passed on to
            // accountTighten unchanged.
            String refreshToken=map.get("refreshToken");
            for (String key:map.keySet()) {
                MyLog.e("Test998","key="+key);
            }
            String type="";
            // The enum constant's name selects the same type codes as the item_view branch; any
            // other platform leaves type empty.
            switch (share_media.name()){
                case "WEIXIN":
                    type="1";
                    break;
                case "QQ":
                    type="2";
                    break;

                case "SINA":
                    type="3";
                    break;
            }

            // Third-party linking sends only the platform type and refresh token; the phone,
            // password and code arguments stay null.
            viewModel.accountTighten(UserConstant.user_token,type,null,null,null,refreshToken);
        }


        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
        }
    };
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the share SDK's hold on this activity.
        UMShareAPI.get(getActivity()).release();
        if (timer!= null) {
            binding.btGetcode.setEnabled(true);
            binding.btGetcode.setText("获取验证码");
            // Stopping the countdown keeps onTick and onFinish from running after the activity is
            // destroyed.
            timer.cancel();
        }
    }
    /**
     * phoneStr is the number a code was requested for; phoneNew is the number in the field at
     * submit time.
     */
    private String phoneStr,phoneNew,passStr,codeStr;
    @Override
    public void onClick(View v) {
       // Any validation branch that fails sets message and breaks out of the switch; the toast at
       // the end shows it.
       String  message="";
        switch (v.getId()){
            case R.id.button_cancel:
                dialog.dismiss();
                break;
            case R.id.button:
                phoneNew = binding.etPhone.getText().toString().replace(" ", "").trim();
                passStr = binding.etPass.getText().toString().replace(" ", "").trim();
                codeStr = binding.etCode.getText().toString().replace(" ", "").trim();
                // The checks run in order and the first failure wins. For example, a 10-digit
                // number stops here even if the password and code are valid.
                if (phoneNew.length() != 11) {
                    message="请输入正确的手机号!";
                    break;
                }
                // Both the password and the code must be at least 6 characters after spaces are
                // stripped.
                if ( passStr.length() < 6) {
                    message="请输入6位数的密码!";
                    break;
                }
                if (codeStr.length() < 6) {
                    message="请输入正确的验证码!";
                    break;
                }
                // If a code was requested, the submitted number must equal the number the code was
                // sent to. If no code was requested, phoneStr is null and this check is skipped.
                if (!TextUtils.isEmpty(phoneStr)&&!phoneStr.equals(phoneNew)) {
                    message="手机号已改变!";
                    break;
                }
                dialog.dismiss();
                // Type 4 marks phone linking; the dialog closes before the request is sent.
                viewModel.accountTighten(UserConstant.user_token,"4",phoneNew,passStr,codeStr,null);
                break;
            case R.id.bt_getcode:
                phoneStr=binding.etPhone.getText().toString().replace(" ", "").trim();
                // The countdown and the code request happen only for an 11-character number.
                if (phoneStr.length()!=11){
                    message="请输入正确的手机号!";
                    break;
                }
                timer.start();
                // The button stays disabled until the countdown's onFinish, or onDestroy,
                // re-enables it.
                binding.btGetcode.setEnabled(false);
                viewModel.bingPhoneCode(phoneStr);
                break;

        }
        if (!TextUtils.isEmpty(message))
            ToastUtil.ToastShow_Short(message);
    }

    @Override
    public void queryAccountTightenResult(Bean<ThirdBean> bean) {
        // On any other reply the existing rows are left unchanged.
        if (bean != null && bean.getStatusCode() == 200 && bean.getObject() != null) {
            ThirdBean thirdBean = bean.getObject();
            mList = new ArrayList<>();
            // A row counts as linked only when its flag string equals "1".
            mList.add(new SettingBindingBean(R.mipmap.personal_phone, "手机", thirdBean.getMobile(), thirdBean.getIsTightenMobile().equals("1")));
            mList.add(new SettingBindingBean(R.mipmap.personal_wx, "微信", thirdBean.getWechatNickname(), thirdBean.getIsTightenWechat().equals("1")));
            mList.add(new SettingBindingBean(R.mipmap.personal_qq, "QQ", thirdBean.getQqNickname(), thirdBean.getIsTightenQQ().equals("1")));
            mList.add(new SettingBindingBean(R.mipmap.personal_wb, "微博", thirdBean.getSinaNickname(), thirdBean.getIsTightenSina().equals("1")));
            adapter.setData(mList);
        }
    }

    @Override
    public void accountTightenResult(Bean<String> bean) {
        if (bean!=null&&bean.getStatusCode()==200){
            // Closes the phone dialog if it is still open, then reloads the list so the new link
            // shows.
            if (dialog!=null&&dialog.isShowing())
                dialog.dismiss();
           viewModel.queryAccountTighten(UserConstant.user_token);
        }else if (bean!=null)
            ToastUtil.ToastShow_Short(bean.getMessage());
    }

    @Override
    public void removeOpenidResult(Bean<String> bean) {
        if (bean!=null&&bean.getStatusCode()==200){
            viewModel.queryAccountTighten(UserConstant.user_token);
        }else if (bean!=null)
            ToastUtil.ToastShow_Short(bean.getMessage());
    }

    @Override
    public void bingPhoneCodeResult(Bean<String> bean) {
        // Status 200 shows the fixed "sent" text; otherwise the server's message is shown.
        if (bean!=null)
            ToastUtil.ToastShow_Short(bean.getStatusCode()==200?"验证码已发送":bean.getMessage());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the share SDK, whose authorization flow returns through this
        // activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void fail() {
        ToastUtil.ToastShow_Short_fail();
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_personal_setting_binding;
    }
}
