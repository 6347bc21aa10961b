/*
 * Handles the first step of adding a bank card: it collects the cardholder name, card number and
 * ID number. The next button is enabled only while all three are non-empty. A click then checks
 * minimum lengths and passes the values to AddBankInfoActivity in a Bundle. One text watcher
 * drives the button state for all three fields. onEvent closes the screen when one specific event
 * string arrives.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ActivityAddBankBinding;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.ToastUtil;
import com.elriren.tool.util.ViewUtil;

public class AddBankActivity extends BaseActivity<ActivityAddBankBinding> implements TextWatcher {

    @Override
    protected int setContentLayout() {
        return R.layout.activity_add_bank;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void setListeners() {
        // The activity is the single watcher on all three fields, so any edit re-runs judgeNext.
        Binding.next.setOnClickListener(this);
        Binding.etName.addTextChangedListener(this);
        Binding.etBankNum.addTextChangedListener(this);
        Binding.etIdNum.addTextChangedListener(this);
        // The button starts disabled because the fields are empty at launch. Only afterTextChanged
        // enables it.
        Binding.next.setEnabled(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.next:
                // Spaces are removed anywhere in the text, not only at the ends. For example,
                // "6222 0000 1111 2222" becomes 16 characters.
                String userName=Binding.etName.getText().toString().replace(" ","").trim();
                String bankNum=Binding.etBankNum.getText().toString().replace(" ","").trim();
                String idNum=Binding.etIdNum.getText().toString().replace(" ","").trim();
                // Only minimum lengths are checked, in this order: name at least 1, card at least
                // 15, ID at least 18. The first check that fails shows its toast and stops the
                // click. A 14-character card number fails here.
                if(userName.length()<1){
                    ToastUtil.ToastShow_Short("\u8bf7\u8f93\u5165\u6301\u5361\u4eba\u59d3\u540d");
                    return;
                }
                if(bankNum.length()<15){
                    ToastUtil.ToastShow_Short("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u94f6\u884c\u5361\u53f7\u7801");
                    return;
                }
                if(idNum.length()<18){
                    ToastUtil.ToastShow_Short("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u8eab\u4efd\u8bc1\u53f7\u7801");
                    return;
                }
                Bundle bundle = new Bundle();
                // These keys are the ones AddBankInfoActivity.init reads back.
                bundle.putString("userNameData",userName);
                bundle.putString("bankNumData", bankNum);
                bundle.putString("idNumData", idNum);
                ActivityUtil.skipActivity(AddBankInfoActivity.class,bundle);
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // judgeNext requires only non-empty fields, which is looser than the length checks in
        // onClick. The button can therefore be enabled while a click still shows a toast.
        if(judgeNext()){
            Binding.next.setBackgroundResource(R.color.color_ff5);
            Binding.next.setEnabled(true);
        }else{
            Binding.next.setBackgroundResource(R.color.text_9);
            Binding.next.setEnabled(false);
        }
    }

    /**
     * Uses the same space stripping as onClick, so a field holding only spaces counts as empty.
     */
    public boolean judgeNext(){
        String userName=Binding.etName.getText().toString().replace(" ","").trim();
        String bankNum=Binding.etBankNum.getText().toString().replace(" ","").trim();
        String idNum=Binding.etIdNum.getText().toString().replace(" ","").trim();
        return userName.length() != 0 && bankNum.length() != 0 && idNum.length() != 0;
    }

    @Override
    public void finish() {
        // The keyboard is closed after super.finish, on every way out of the screen.
        super.finish();
        //关闭键盘
        ViewUtil.turnOffKeyboard(this);
    }

    @Override
    public void onEvent(String str) {
        // Finishes only for one fixed event string. AddBankInfoActivity compares the same literal,
        // so both screens close on that one event.
        if(str.equals("\u6dfb\u52a0\u94f6\u884c\u5361")){
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng session tracking must be called in pairs, in onResume and onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
