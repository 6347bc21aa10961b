/*
 * Collects a phone number and an SMS code, with the get-code button locked behind a 60-second
 * countdown. Pressing the button disables and greys it and starts the timer, whose ticks rewrite
 * the label until onFinish restores it. Confirm checks only the lengths of the two inputs after
 * removing spaces. onDestroy restores the button and cancels the timer.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.os.CountDownTimer;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ActivityBindPhoneBinding;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.util.ToastUtil;
import com.elriren.tool.util.ViewUtil;

/*
 * 绑定手机号码
 * */
public class BindPhoneActivity extends BaseActivity<ActivityBindPhoneBinding> {
   /**
    * Counts down 60 seconds in 1-second ticks. onTick shows the remaining milliseconds divided by
    * 1000 with integer division, so 59,400 ms shows "59秒后重发".
    */
   private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long l) {
            Binding.btGetcode.setText(l / 1000 + "秒后重发");
        }

        @Override
        public void onFinish() {
            Binding.btGetcode.setEnabled(true);
            Binding.btGetcode.setText("点击获取");
            Binding.btGetcode.setTextColor(getResources().getColor(R.color.text_95));
        }
    };
    @Override
    protected int setContentLayout() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void setListeners() {
        Binding.btGetcode.setOnClickListener(this);
        Binding.confirm.setOnClickListener(this);

    }

    @Override
    protected void init() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_getcode:
                // Disabling the button stops repeated taps from restarting the timer until
                // onFinish enables it again.
                Binding.btGetcode.setEnabled(false);
                Binding.btGetcode.setTextColor(getResources().getColor(R.color.text_9));
                timer.start();
                ViewUtil.turnOffKeyboard(getActivity());
                break;
            case R.id.confirm:
              // Spaces are removed first, so "138 0000 0000" becomes 11 characters and passes the
              // phone check.
              String phone=  Binding.etPhone.getText().toString().replace(" ","").trim();
               String code=  Binding.etCode.getText().toString().replace(" ","").trim();
                // Only length is checked: any text of at least 11 characters passes as a phone
                // number, and the code needs at least 6 characters.
                if(phone.length()<11){
                    ToastUtil.ToastShow_Short("请输入正确的手机号码");
                    return;
                }
                if(code.length()<6){
                    ToastUtil.ToastShow_Short("请输入正确的短信验证码");
                    return;
                }
                break;
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is created with the field, so this check passes each time. cancel stops
        // further ticks, and onFinish, from writing to the button after the screen is gone.
        if (timer != null) {
            Binding.btGetcode.setEnabled(true);
            Binding.btGetcode.setText("点击获取");
            Binding.btGetcode.setTextColor(getResources().getColor(R.color.text_95));
            timer.cancel();
        }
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
}
