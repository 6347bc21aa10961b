/*
 * Lists addresses. Tapping a row either hands the address back (type 1) or opens the editor, and
 * each row has swipe-revealed edit and delete actions. Delete goes through one confirm dialog set
 * up in the constructor; confirming passes the address and its position to the adapter's listener.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemAddressListBinding;
import com.elriren.buyernote.mvvm.model.entity.AddressBean;
import com.elriren.buyernote.mvvm.ui.activity.EditAddressActivity;
import com.elriren.buyernote.mvvm.ui.widget.hint.HintUtils;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.TagUtil;

public class AddressListAdapter extends BaseRecyclerViewAdapter<AddressBean, ItemAddressListBinding> {
    private final TagUtil tagUtil;
    private int type;//为1时点击条目选择地址
    public AddressListAdapter(Activity activity, int type) {
        super(activity);
        this.type=type;
        HintUtils.initHintDialog(activity,"是否删除这个地址?");
        tagUtil =  new TagUtil();
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_address_list;
    }

    @Override
    protected void show(ItemAddressListBinding binding, AddressBean bean, int position) {
        tagUtil.setTag(binding.tvName,bean.getTrueName());
        tagUtil.setTag(binding.tvPhone,bean.getMobile());
        tagUtil.setTag(binding.tvAddress, bean.getBaseArea()+bean.getAreaInfo());
        // The checkbox is visible when isDefault is "0" and hidden for any other value.
        binding.cb.setVisibility(bean.getIsDefault().equals("0")?View.VISIBLE:View.GONE);
        binding.itemView.setOnClickListener(v -> {
            if (type==1){ //发送选择地址事件
                // The bean itself is posted as the event, and the host activity then finishes so
                // the previous screen can receive it.
                EventUtil.post(bean);
                activity.finish();
            }else {//跳转编辑地址界面
                EditAddressActivity.skip(0,bean);
            }
        });
        binding.tvEdit.setOnClickListener(v -> {//编辑地址
            binding.sml.smoothClose();
            EditAddressActivity.skip(0,bean);
        });

        binding.tvDelete.setOnClickListener(v -> {//删除地址
            HintUtils.showHint();
            // The dialog is shared by all rows, so each delete tap replaces its button listeners
            // with ones bound to this row's bean and position; the latest tap wins.
            HintUtils.setButtonClickListener(v1 -> {
                HintUtils.dismiss();
                //发送删除地址回调请求
                if (listener!=null)listener.onCallback(v1,bean,position);
            });
            HintUtils.setCancelClickListener(v12 -> {
                binding.sml.smoothClose();
                HintUtils.dismiss();
            });
        });
    }

}
