/*
 * Lets the user withdraw commission to WeChat or Alipay. It loads the commission record, uses its
 * withdrawable amount to limit and check the typed amount, and opens a bottom dialog for choosing
 * the payout channel. Confirming goes straight to PersonalVerPhoneActivity when an Alipay user id
 * is already stored. Otherwise it runs a chain: Alipay login request, then Alipay authorization,
 * then binding the id, then the same navigation. The fields commission, money and payway are
 * shared state that the click handler and the result callbacks read at different times.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityPersonalDrawingBinding;
import com.elriren.buyernote.databinding.PopDrawingWayBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.CommissionBean;
import com.elriren.buyernote.mvvm.ui.util.Aliauth;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.buyernote.mvvm.viewmodel.PersonalDrawingActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.CustomDialog;
import com.elriren.tool.util.ToastUtil;
import com.elriren.tool.util.ViewUtil;
import com.elriren.tool.widget.titlebar.TextCorner;

public class PersonalDrawingActivity extends BaseActivity<ActivityPersonalDrawingBinding> implements PersonalContract.PersonalDrawingActivityView {

    private CustomDialog dialog;
    private PersonalDrawingActivityViewModel viewModel;
    private PopDrawingWayBinding drawingBinding;
    /**
     * Channel codes; payway is later passed on as the string "1" or "2".
     */
    private static final int wx = 1;
    private static final int alipay = 2;
    private int payway = alipay;
    /**
     * Stays "0.00" until commissionResult replaces it, so before that the watcher clamps any
     * comparable entry to "0.00".
     */
    private String canMoney = "0.00";
    /**
     * Set only when the withdraw button is tapped, before the dialog opens, so go_drawing and
     * bingdingAliWdResult forward the amount as it was at that tap.
     */
    private String money;
    /**
     * Null until a successful commissionResult; go_drawing does nothing while it is null.
     */
    private CommissionBean commission;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_personal_drawing;
    }

    @Override
    protected void init() {
        // The dialog binding must exist before state(), which styles its views, and before
        // setListeners attaches its click handlers.
        drawingBinding = PopDrawingWayBinding.inflate(LayoutInflater.from(this));
        dialog = new CustomDialog(this, drawingBinding.getRoot(), Gravity.BOTTOM).setMax(true, false).build();
        state();
        viewModel = Inject.initS(this, PersonalDrawingActivityViewModel.class);
        // Answer arrives in commissionResult.
        viewModel.querycommission(UserConstant.user_token);
        Binding.titleBar.addCorner(new TextCorner("提现记录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.skipActivity(DiscountRecordActivity.class, null);
            }
        }));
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

        Binding.etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Calling setText inside this callback runs it again with the new text. For
                // example "." becomes "0.", and that pass skips the clamp because the text ends in
                // a dot.
                String money = s.toString().replace(" ", "").trim();
                int length = money.length();
                if (length == 1 && money.equals(".")) {
                    Binding.etAmount.setText("0.");
                    Binding.etAmount.setSelection("0.".length());
                }
                if (length > 0) {
                    // Skips the comparison while the entry ends in a decimal point, e.g. "12." is
                    // left alone until another digit is typed.
                    if (money.lastIndexOf(".") != length - 1) {//不等于小数点
                        // When StringUtil.isExceed(money, canMoney) reports true, the entry is
                        // replaced by canMoney with the cursor at its end.
                        if (StringUtil.isExceed(money, canMoney)) {
                            Binding.etAmount.setText(canMoney);
                            Binding.etAmount.setSelection(canMoney.length());
                        }
                    }
                }
                if (length > 1) {
                    // A leading "0" followed by another "0" collapses the whole entry to "0". For
                    // example "007" becomes "0", while "05" and "0." are kept.
                    if (money.substring(0, 1).equals("0")) {
                        if (money.substring(0, 1).equals(money.substring(1, 2))) {
                            Binding.etAmount.setText("0");
                            Binding.etAmount.setSelection("0".length());
                        }
                    }
                }
            }
        });
        Binding.tvDrawing.setOnClickListener(this);
        drawingBinding.cancel.setOnClickListener(this);
        drawingBinding.payWx.setOnClickListener(this);
        drawingBinding.payAlipay.setOnClickListener(this);
        drawingBinding.goDrawing.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        String mes = "";
        switch (id) {
            case R.id.cancel:
                dialog.dismiss();
                break;
            case R.id.go_drawing:
                dialog.dismiss();
                if (commission == null) {
                    return;
                }
                // An empty Alipay id starts the Alipay login chain whichever channel is selected.
                // The chosen payway is applied only when bingdingAliWdResult navigates.
                if (TextUtils.isEmpty(commission.getAliWithdrawUserid())) {
                    viewModel.aliLogin(UserConstant.user_token);
                } else {
                    // Passes the channel code, that channel's account id, the phone number and the
                    // amount captured at the withdraw tap.
                    PersonalVerPhoneActivity.skip(payway + "", payway == alipay ? commission.getAliWithdrawUserid() : commission.getWxWithdrawOpenid(),commission.getMobile(), money);
                }
                break;
            case R.id.tv_drawing:
                ViewUtil.turnOffKeyboard(this);
                // Spaces are stripped the same way the watcher does, so both check the same
                // string.
                money = Binding.etAmount.getText().toString().replace(" ", "").trim();
                if (money.length() < 1) {
                    mes = "请输入正确的金额!";
                } else {
                    // Decision order: empty or trailing-dot input gives a format toast. If
                    // isExceed(money, canMoney) is true, the dialog opens. Otherwise canMoney must
                    // exceed "0" and money must exceed "0" before the dialog opens; each failed
                    // check gives its own toast.
                    if (money.lastIndexOf(".") != money.length() - 1) {//不等于小数点
                        if (StringUtil.isExceed(money, canMoney)) {
                            dialog.show();
                            return;
                        } else {
                            if(StringUtil.isExceed(canMoney,"0")){
                                if(StringUtil.isExceed(money,"0")){
                                    dialog.show();
                                    return;
                                }else {
                                    mes = "提款金额不能为0!";
                                }
                            }else {
                                mes = "没有可用的提款金额!";
                            }
                        }
                    } else {
                        mes = "请输入正确的金额!";
                    }
                }
                // Reached only when a message was set, because each path that opens the dialog
                // returns first.
                ToastUtil.ToastShow_Short(mes);
                break;
            case R.id.pay_wx:
                payway = wx;
                state();
                break;
            case R.id.pay_alipay:
                payway = alipay;
                state();
                break;
        }
    }

    /**
     * Highlights the selected channel (stroke background, accent text, visible check icon) and
     * dims the other. It is called after every payway change and once in init for the default
     * Alipay choice.
     */
    private void state() {
        drawingBinding.payWx.setBackgroundResource(payway == wx ? R.drawable.round_stroke_f1 : R.drawable.round_f1);
        drawingBinding.tvWxHint.setTextColor(payway == wx ? getResources().getColor(R.color.color_ff5) : getResources().getColor(R.color.text_3));
        drawingBinding.ivWx.setVisibility(payway == wx ? View.VISIBLE : View.GONE);
        drawingBinding.payAlipay.setBackgroundResource(payway == alipay ? R.drawable.round_stroke_f1 : R.drawable.round_f1);
        drawingBinding.tvAlipayHint.setTextColor(payway == alipay ? getResources().getColor(R.color.color_ff5) : getResources().getColor(R.color.text_3));
        drawingBinding.ivAlipay.setVisibility(payway == alipay ? View.VISIBLE : View.GONE);
    }

    @Override
    public void commissionResult(Bean<CommissionBean> bean) {
        // Any null bean or non-200 status is ignored, leaving canMoney and commission as they
        // were.
        if (bean != null && bean.getStatusCode() == 200) {
            canMoney = bean.getObject().getWithdrawMoney();
            commission = bean.getObject();
            Binding.setBean(bean.getObject());
        }
    }

    @Override
    public void bingdingAliWdResult(Bean<String> bean) {
        if (bean != null && bean.getStatusCode() == 200) {
            // Last step of the Alipay chain, reached after onAuthSuccess stored the new id in
            // commission.
            PersonalVerPhoneActivity.skip(payway + "", payway == alipay ? commission.getAliWithdrawUserid() : commission.getWxWithdrawOpenid(),commission.getMobile(), money);
        }
    }

    @Override
    public void aliLoginResult(Bean<String> bean) {
        if (bean != null && bean.getStatusCode() == 200) {
            // The server string from the login request is handed to the Alipay authorization flow.
            Aliauth.getInstance().getAuthInfo(this, bean.getObject(), new Aliauth.AliauthResultCallBack() {
                @Override
                public void onAuthSuccess(String alipayOpenid) {
                    // The id is stored locally before binding, so a later go_drawing tap skips the
                    // login chain even if binding has not yet answered.
                    commission.setAliWithdrawUserid(alipayOpenid);
                    viewModel.bingdingAliWd(UserConstant.user_token, alipayOpenid);
                }

                @Override
                public void onAuthError(int error_code) {
                    Aliauth.showErrMsg(error_code);
                }

                @Override
                public void onAuthCancel() {
                    ToastUtil.ToastShow_Short("取消授权");
                }
            });
        }
    }

    @Override
    public void onEvent(String event) {
        super.onEvent(event);
        // Closes this screen when the event bus delivers this exact action string.
        if (event.equals("com.elriren.buyernote.action.cash.end")) {
            finish();
        }
    }

    @Override
    public void fail() {
        ToastUtil.ToastShow_Short_fail();
    }
}
