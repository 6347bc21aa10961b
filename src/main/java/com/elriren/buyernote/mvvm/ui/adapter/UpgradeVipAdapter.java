/*
 * Lists VIP tiers and decides per row whether the user may buy it, by comparing the tier number
 * with the current grade in UserConstant.grade. Buyable rows get highlighted backgrounds and
 * colored text, and taps open BuyVipActivity; the others are greyed out and answer taps with a
 * toast. setIsBuy and initData return the adapter for chaining. isBuy is read on every bind, so
 * set it before the data is shown.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ItemUpgradeVipViewBinding;
import com.elriren.buyernote.mvvm.model.entity.VipBean;
import com.elriren.buyernote.mvvm.ui.activity.BuyVipActivity;
import com.elriren.buyernote.mvvm.ui.util.StringFormatUtil;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.ToastUtil;

import java.math.BigDecimal;
import java.util.List;

public class UpgradeVipAdapter extends BaseRecyclerViewAdapter<VipBean, ItemUpgradeVipViewBinding> {

    /**
     * A value of 1 lets the user's own tier count as buyable and switches the tier title to
     * renewal or price-difference wording; any other value requires a higher tier.
     */
    private int isBuy;

    public UpgradeVipAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void show(ItemUpgradeVipViewBinding binding, final VipBean vipBean, int position) {
        // Computed once per bind and captured by both click listeners, so the styling and the
        // click behavior agree.
        final boolean isCanBuy = isCanBuy(vipBean.getVipType());

        binding.itemView.setBackgroundResource(isCanBuy?R.drawable.round_write_10:R.drawable.round_e1);

        // For type 3 with isBuy not 1, this gives "V3会员套餐".
        String title="V"+vipBean.getVipType()+mealValue(vipBean.getVipType());
        String message="(低至"+StringUtil.formatNum(vipBean.getSellPrice())+"元/月)";
        // Colors the title part of the combined text with text_3; the result is used only for
        // buyable rows.
        StringFormatUtil s = new StringFormatUtil(activity, title+message, title, R.color.text_3).inflaterColor();

        binding.tvPrice.setText(isCanBuy?s.getResult():(title+message));
        binding.tvLevel.setText(levelValue(vipBean.getLevel1(),vipBean.getLevel2()));
        binding.tvLevel.setTextColor(activity.getResources().getColor(isCanBuy?R.color.text_6:R.color.text_9));


        //购买按钮变化
        binding.btBuy.setBackgroundResource(isCanBuy?R.drawable.round_ff5:R.drawable.round_cf);
        binding.btBuy.setTextColor(activity.getResources().getColor(isCanBuy?R.color.white:R.color.text_9));
        binding.btBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCanBuy){
                    //进入购买页面
                    BuyVipActivity.skip(vipBean.getVipType());
                }else{
                    ToastUtil.ToastShow_Short("不能购买低于当前等级的会员");
                }
            }
        });

        //整体点击事件
        binding.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCanBuy){
                    //进入购买页面
                    BuyVipActivity.skip(vipBean.getVipType());
                }else{
                    ToastUtil.ToastShow_Short("不能购买低于当前等级的会员");
                }
            }
        });
    }

    /**
     * 验证当前类型是否可以被购买
     */
    private boolean isCanBuy(String vipType) {
        // The grade has V, v and spaces stripped before parsing, so "V2" becomes 2. With isBuy 1,
        // tiers 2 and above are buyable; otherwise only 3 and above are. A tier type or grade that
        // fails to parse makes the row unbuyable.
        boolean result = false;
        try {
            boolean b = isBuy == 1;
            Integer vip = Integer.valueOf(vipType);
            Integer grade = Integer.valueOf(UserConstant.grade.replace("V", "").replace("v", "").replace(" ", "").trim());
            result = b ? vip >= grade : vip > grade;
        }catch (Exception e){
            result=false;
        }
        return result;
    }

    /**
     * 根据等级判断套餐文本
     */
    private String mealValue(String vipType) {
        boolean b = isBuy == 1;
        if (b) {
            try {
                Integer vip = Integer.valueOf(vipType);
                Integer grade = Integer.valueOf(UserConstant.grade.replace("V", "").replace("v", "").replace(" ", "").trim());
                return vip==grade?"续费套餐":"补差价套餐";
            }catch (Exception e){
                return "会员套餐";
            }
        } else {
            return "会员套餐";
        }
    }

    /**
     * 获得等级文本
     */
    private String levelValue(String lv1,String lv2) {
        // Both ratios are scaled by 100 and truncated to whole percents, so "0.15" gives 15 and
        // "0.125" gives 12.
        BigDecimal bigDecimal = new BigDecimal(100);
        String i1 = new BigDecimal(lv1).multiply(bigDecimal).intValue() + "";
        String i2 = new BigDecimal(lv2).multiply(bigDecimal).intValue() + "";

        StringBuffer buffer=new StringBuffer();
        buffer.append("推荐VIP工具套餐奖励:");
        buffer.append("  直推:"+i1+"%");
        buffer.append("  一级:"+i2+"%");

        return buffer.toString();
    }

    public UpgradeVipAdapter initData(List<VipBean> list) {
        super.setData(list);
        return this;
    }

    public UpgradeVipAdapter setIsBuy(int isBuy) {
        this.isBuy = isBuy;
        return this;
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_upgrade_vip_view;
    }
}
