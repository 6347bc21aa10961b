/*
 * Shows share options through data binding and reports each row tap to the adapter's listener with
 * the tapped bean and its position, leaving the action to whoever registered it.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemShareBinding;
import com.elriren.buyernote.mvvm.model.entity.ShareBean;
import com.elriren.tool.base.BaseRecyclerViewAdapter;

public class ShareAdapter extends BaseRecyclerViewAdapter<ShareBean, ItemShareBinding> {

    public ShareAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void show(ItemShareBinding binding, final ShareBean shareBean, final int position) {
        binding.setBean(shareBean);//通过xml绑定，省去对set的操作

        binding.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, taps do nothing.
                if (listener!=null){
                    listener.onCallback(v,shareBean,position);
                }
            }
        });
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_share;
    }
}
