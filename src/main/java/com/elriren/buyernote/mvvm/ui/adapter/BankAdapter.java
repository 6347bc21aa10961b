/*
 * Lists bound bank cards through data binding and offers unbinding from a swipe-revealed delete
 * action. One confirm dialog is set up in the constructor and shared by all rows.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemBankBinding;
import com.elriren.buyernote.mvvm.model.entity.BankBean;
import com.elriren.buyernote.mvvm.ui.widget.hint.HintUtils;
import com.elriren.tool.base.BaseRecyclerViewAdapter;

public class BankAdapter extends BaseRecyclerViewAdapter<BankBean, ItemBankBinding> {
    public BankAdapter(Activity activity) {
        super(activity);
        HintUtils.initHintDialog(activity,"是否解绑这张银行卡?");
    }
    @Override
    protected int setAdapterLayout() {
        return R.layout.item_bank;
    }

    @Override
    protected void show(ItemBankBinding binding, BankBean bean, int position) {
        // The layout's binding expressions display the card fields from the bean.
        binding.setBean(bean);
        binding.itemView.setOnClickListener(v -> {

        });
        binding.tvDelete.setOnClickListener(v -> {//解绑银行卡
            HintUtils.showHint();
            // Each delete tap rebinds the shared dialog's buttons to this row. Confirm closes the
            // dialog and the swipe menu before calling the listener with the bean and position.
            HintUtils.setButtonClickListener(v1 -> {
                HintUtils.dismiss();
                binding.sml.smoothClose();
                //发送解绑银行卡回调
                if (listener!=null)listener.onCallback(v1,bean,position);
            });
            HintUtils.setCancelClickListener(v12 -> {
                HintUtils.dismiss();
                binding.sml.smoothClose();
            });
        });

    }


}
