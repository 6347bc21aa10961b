/*
 * Shows VIP plans as a single-choice list. A parallel list of Boolean flags marks the selected
 * row, the first plan is selected after setData, and tapping a row moves both the flag and the
 * chosen plan to that row. getChoseData returns the plan currently held as selected.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemBuyVipViewBinding;
import com.elriren.buyernote.mvvm.model.entity.VipDetailInfoBean;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.tool.base.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 购买会员适配器
 */
public class BuyVipAdapter extends BaseRecyclerViewAdapter<VipDetailInfoBean, ItemBuyVipViewBinding> {

    /**
     * Holds one flag per plan, at the same index as the data list; show reads it to pick
     * highlighted or plain colors and background.
     */
    private List<Boolean> arrayList = new ArrayList<>();

    public BuyVipAdapter(Activity activity) {
        super(activity);
    }

    /**
     * The selected plan; it stays null until setData receives a non-empty list or a row is tapped.
     */
    private VipDetailInfoBean data;

    @Override
    public void setData(List<VipDetailInfoBean> data) {
        // The flags are built before super.setData runs, so they are in place when the base
        // adapter gets the data. For example, three plans give [true, false, false], and data
        // becomes the first plan.
        for (int i = 0; i < data.size(); i++) {
            arrayList.add(i == 0);
            if (i == 0) {
                this.data = data.get(0);
            }
        }
        super.setData(data);
    }

    @Override
    protected void show(ItemBuyVipViewBinding binding, VipDetailInfoBean bean, int position) {
        binding.vip.setBackgroundResource(arrayList.get(position) ? R.drawable.round_ff5_radius : R.drawable.round_stroke_white_10);
        binding.tvVipType.setTextColor(activity.getResources().getColor(arrayList.get(position) ? R.color.white : R.color.text_3));
        // Type "1" is 半年会员, "2" is 一年会员, "-1" is 永久会员, and anything else is blank; getType must
        // return non-null.
        binding.tvVipType.setText(bean.getType().equals("1") ? "半年会员" : bean.getType().equals("2") ? "一年会员" :
                bean.getType().equals("-1") ? "永久会员" : "");
        binding.tvPrice0.setTextColor(activity.getResources().getColor(arrayList.get(position) ? R.color.white : R.color.color_ff5));
        binding.tvPrice1.setTextColor(activity.getResources().getColor(arrayList.get(position) ? R.color.white : R.color.color_ff5));
        binding.tvPrice2.setTextColor(activity.getResources().getColor(arrayList.get(position) ? R.color.white : R.color.color_ff5));
        binding.tvPrice1.setText(StringUtil.formatNum(bean.getSellPrice()));
        binding.tvPrice2.setText("  原价" + StringUtil.formatRMB(StringUtil.formatNum(bean.getPrice())) + "  ");
        // ORing the flag into the existing paint flags keeps the other flags and adds a
        // strikethrough to the original price.
        binding.tvPrice2.setPaintFlags(binding.tvPrice2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//删除线

        binding.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every flag, sets the tapped one and stores its bean, then redraws all
                // rows so the old selection loses its highlight.
                for (int i = 0; i < arrayList.size(); i++) {
                    arrayList.set(i, false);
                }
                arrayList.set(position, true);
                data = bean;
                notifyDataSetChanged();
            }
        });
    }

    public VipDetailInfoBean getChoseData() {
        return data;
    }


    @Override
    protected int setAdapterLayout() {
        return R.layout.item_buy_vip_view;
    }
}
