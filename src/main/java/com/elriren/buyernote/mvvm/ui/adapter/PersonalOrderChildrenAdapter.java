/*
 * Binds one goods line inside an order row: the picture, name, package name, unit price and count.
 * Row taps go to the listener the parent adapter sets, along with the item and its position. With
 * no listener set, a tap does nothing.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemPersonalOrderChildrenViewBinding;
import com.elriren.buyernote.mvvm.model.entity.OrderDetailBean;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.TagUtil;

public class PersonalOrderChildrenAdapter extends BaseRecyclerViewAdapter<OrderDetailBean, ItemPersonalOrderChildrenViewBinding> {
    private final TagUtil tagUtil = new TagUtil();

    public PersonalOrderChildrenAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_personal_order_children_view;
    }

    @Override
    protected void show(ItemPersonalOrderChildrenViewBinding binding, OrderDetailBean bean, int position) {
        tagUtil.setTag(binding.goodsPic, bean.getPhotos());

        tagUtil.setTag(binding.tvGoodsName, bean.getGoodsName());
        tagUtil.setTag(binding.tvAtt, "属性 : " + bean.getPackageName());
        // The price is formatted with StringUtil.formatNum and prefixed with the yuan sign.
        tagUtil.setTag(binding.tvGoodsPrice, "价格 : ￥" + StringUtil.formatNum(bean.getPrice()));
        tagUtil.setTag(binding.tvGoodsCount, "数量 : " + bean.getCount());
        binding.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // listener is inherited from the base adapter. PersonalOrderAdapter sets one that
                // opens the whole order's details.
                if (listener != null)
                    listener.onCallback(view,bean,position);
            }
        });
    }
}
