/*
 * Builds a bottom-anchored payment chooser and reports the chosen method through PayWayCallBack.
 * The constructor inflates the layout, wires both buttons and fills the list, so show() only
 * displays the ready dialog and returns this for chaining. On confirm, the adapter's chosen label
 * is matched against the labels added to mList, and the code calls WeChat or Alipay with the price
 * string exactly as it was passed in.
 */
package com.elriren.buyernote.mvvm.ui.util;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;

import com.elriren.buyernote.databinding.DialogPayViewBinding;
import com.elriren.buyernote.mvvm.ui.adapter.PayDialogAdapter;
import com.elriren.tool.util.CustomDialog;

import java.util.ArrayList;
import java.util.List;

public class PayDialog {

    private Activity mActivity;
    private CustomDialog dialog;
    private String price;
    private List<String> mList;

    public interface PayWayCallBack {
        void WeChat(String price);

        void Alipay(String price);
    }

    private PayWayCallBack callBack;


    /**
     * price is kept raw for the callback; only the on-screen total goes through formatNum and
     * formatRMB.
     */
    public PayDialog(Activity activity , String price , PayWayCallBack callBack) {
        this.price = price;
        this.mActivity = activity;
        this.callBack = callBack;
        initDialog();
    }

    private void initDialog() {
        DialogPayViewBinding dialogPayViewBinding = DialogPayViewBinding.inflate(mActivity.getLayoutInflater());
        dialogPayViewBinding.tvTotalPrice.setText(StringUtil.formatRMB(StringUtil.formatNum(price)));
        dialogPayViewBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dialog is assigned at the end of initDialog, after this listener is created; the
                // field is read only when a click happens, and by then it is set.
                dialog.dismiss();
            }
        });
        final PayDialogAdapter adapter = new PayDialogAdapter(mActivity);
        dialogPayViewBinding.rv.setLayoutManager(new LinearLayoutManager(mActivity));
        dialogPayViewBinding.rv.setAdapter(adapter);
        dialogPayViewBinding.goBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The dialog is dismissed before the callback runs, so it is no longer on screen
                // while the callback works.
                OnClick(adapter.getChoseData());
            }
        });
        dialog = new CustomDialog(mActivity, dialogPayViewBinding.getRoot(), Gravity.BOTTOM)
                .setMax(true, false)
                .build();
        // These labels must match the switch cases in OnClick exactly; a label changed in one
        // place and not the other would stop reaching its callback.
        mList = new ArrayList<>();
        mList.add("微信");
        mList.add("支付宝");
        adapter.setData(mList);
    }

    public PayDialog show(){
        dialog.show();
        return this;
    }


    private void OnClick(String data){
        // A label that matches neither case falls through without calling anything.
        switch (data){
            case "微信":
                callBack.WeChat(price);
                break;
            case "支付宝":
                callBack.Alipay(price);
                break;

        }
    }

}
