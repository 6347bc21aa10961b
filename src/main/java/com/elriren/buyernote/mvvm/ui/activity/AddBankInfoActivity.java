/*
 * Handles the second step of adding a bank card. It receives the name, card number and ID number
 * from the previous screen. The user picks a card type and bank through ChoseBankCardActivity
 * (request 100), enters a phone number and ticks the agreement checkbox. Everything is then
 * forwarded to VerSMSActivity. judgeNextChange is the shared gate for the next button, and every
 * input change re-runs it: phone edits, checkbox toggles and chooser results. Some extras are
 * forwarded under new keys: the card number as "accNoData" and the ID number as "userCardData".
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ActivityAddBankInfoBinding;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.ToastUtil;
import com.elriren.tool.util.ViewUtil;

public class AddBankInfoActivity extends BaseActivity<ActivityAddBankInfoBinding>
        implements TextWatcher, CompoundButton.OnCheckedChangeListener {

    /**
     * The first three come from the previous screen. name is set only by a chooser result and
     * stays null until one arrives.
     */
    private String userName, bankNum, idNum, name;
    /**
     * Indexes of the last chosen type and bank, sent to the chooser each time it opens. Both start
     * at 0.
     */
    private int typeLocation = 0, nameLocation = 0;
    /**
     * "0" or "1" depending on the chosen type text. It defaults to "0" and keeps its value when
     * the type matches neither string.
     */
    private String bankType = "0";
    /**
     * Mirrors the checkbox. It starts false, so next is blocked until the box is ticked.
     */
    private boolean isChecked = false;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_add_bank_info;
    }

    @Override
    protected void init() {
        // The button is disabled before the extras check, so it also stays disabled when the
        // screen is opened without extras.
        Binding.next.setEnabled(false);
        Bundle bundle = getIntent().getExtras();
        // Without extras, the three fields stay null and are forwarded as null.
        if (bundle == null) {
            return;
        }
        userName = bundle.getString("userNameData");
        bankNum = bundle.getString("bankNumData");
        idNum = bundle.getString("idNumData");
    }

    @Override
    protected void setListeners() {
        Binding.next.setOnClickListener(this);
        Binding.cb.setOnCheckedChangeListener(this);
        Binding.ivCancel.setOnClickListener(this);
        Binding.etPhone.addTextChangedListener(this);
        Binding.card.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.card:
                Bundle bundle = new Bundle();
                bundle.putInt("typeLocationData", typeLocation);
                bundle.putInt("nameLocationData", nameLocation);
                // Request code 100 must match the case handled in onActivityResult.
                ActivityUtil.skipActivityForResult(this, ChoseBankCardActivity.class, bundle, 100);
                break;
            case R.id.iv_cancel:
                // Clearing the text fires afterTextChanged, which hides this icon and re-checks
                // the button.
                Binding.etPhone.setText("");
                break;
            case R.id.next:
                // The keyboard is closed before any check, whatever the outcome.
                ViewUtil.turnOffKeyboard(this);
                String phoneStr = Binding.etPhone.getText().toString().replace(" ", "").trim();
                // The agreement is checked first, then the phone length. "138 0000 0000" becomes
                // 11 characters after space removal and passes. A 10-character number shows a
                // toast.
                if (!isChecked) {
                    ToastUtil.ToastShow_Short("\u60a8\u8fd8\u672a\u540c\u610f\u670d\u52a1\u534f\u8bae");
                    return;
                }

                if (phoneStr.length() < 11) {
                    ToastUtil.ToastShow_Short("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u94f6\u884c\u9884\u7559\u624b\u673a\u53f7");
                    return;
                }
                // The bundle variable declared in the card case is in scope for the whole switch.
                // On this path it was never assigned, so a new Bundle is required.
                bundle = new Bundle();
                bundle.putString("userNameData", userName);
                // The keys are renamed here: the card number goes out as "accNoData" and the ID
                // number as "userCardData".
                bundle.putString("accNoData", bankNum);
                bundle.putString("userCardData", idNum);
                bundle.putString("bankNameData", name);
                bundle.putString("bankTypeData", bankType);
                bundle.putString("phoneData", phoneStr);
                ActivityUtil.skipActivity(VerSMSActivity.class, bundle);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 100:
                // Only RESULT_OK is handled. A cancelled chooser leaves the previous type, bank
                // and indexes unchanged.
                if (resultCode == RESULT_OK) {
                    // A missing index extra defaults to 0.
                    typeLocation = data.getIntExtra("typeLocationData", 0);
                    nameLocation = data.getIntExtra("nameLocationData", 0);
                    String type = data.getStringExtra("typeTextData");
                    name = data.getStringExtra("nameTextData");
                    // The result must carry "typeTextData", because equals is called on it. Only
                    // two exact strings change bankType.
                    if (type.equals("\u50a8\u84c4\u5361")) {
                        bankType = "0";
                    } else if (type.equals("\u4fe1\u7528\u5361")) {
                        bankType = "1";
                    }

                    Binding.bankType.setText(type);
                    Binding.bankName.setText(name);
                    // The button is re-checked because judgeNext reads the card type text just
                    // set.
                    judgeNextChange();
                }
                break;
        }
    }

    public void judgeNextChange() {
        if (judgeNext()) {
            Binding.next.setBackgroundResource(R.color.color_ff5);
            Binding.next.setEnabled(true);
        } else {
            Binding.next.setBackgroundResource(R.color.text_9);
            Binding.next.setEnabled(false);
        }
    }

    /**
     * Requires phone text, card type text and the checkbox. The bank name is not checked.
     */
    public boolean judgeNext() {
        String phoneStr = Binding.etPhone.getText().toString().replace(" ", "").trim();
        String cardType = Binding.bankType.getText().toString().replace(" ", "").trim();
        return phoneStr.length() != 0 && cardType.length() != 0 && isChecked;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The clear icon is shown only while the phone field has non-space content.
        if (Binding.etPhone.getText().toString().replace(" ", "").trim().length() == 0) {
            Binding.ivCancel.setVisibility(View.GONE);
        } else {
            Binding.ivCancel.setVisibility(View.VISIBLE);
        }
        judgeNextChange();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The field is stored before judgeNextChange, because judgeNext reads the field, not the
        // parameter.
        this.isChecked = isChecked;
        judgeNextChange();
    }

    @Override
    public void finish() {
        super.finish();
        //关闭键盘
        ViewUtil.turnOffKeyboard(this);
    }

    @Override
    public void onEvent(String str) {
        if (str.equals("\u6dfb\u52a0\u94f6\u884c\u5361")) {
            finish();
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
