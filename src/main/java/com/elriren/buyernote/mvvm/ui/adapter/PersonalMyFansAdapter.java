/*
 * Binds each fan row: avatar with grade and VIP badge, nickname and signature with fallback text,
 * and a row click that opens that user's details page by id. setData filters the incoming list
 * before it reaches the base adapter.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ItemPersonalMyFansBinding;
import com.elriren.buyernote.mvvm.model.entity.FansBean;
import com.elriren.buyernote.mvvm.ui.activity.OtherUserDetailsActivity;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.TagUtil;

import java.util.List;

public class PersonalMyFansAdapter extends BaseRecyclerViewAdapter<FansBean, ItemPersonalMyFansBinding> {
    private final TagUtil tagUtil = new TagUtil<>();

    public PersonalMyFansAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void show(ItemPersonalMyFansBinding binding, FansBean data, int position) {
        // Only an isVip value of "1" shows the VIP badge; getIsVip() must not be null or binding
        // throws.
        binding.icon.setValue(data.getPhoto(), data.getGrade(), data.getIsVip().equals("1"));
        // The row whose nickname is exactly this string is redrawn with grade "V0" and no VIP
        // badge, overriding the call just above.
        if ("买手记小助手".equals(data.getNickName())){
            binding.icon.setValue(data.getPhoto(),"V0",false);
        }
        tagUtil.setTag(binding.tvName, TextUtils.isEmpty(data.getNickName()) ? "匿名用户" : data.getNickName());
        tagUtil.setTag(binding.tvSign, TextUtils.isEmpty(data.getUserSign()) ? "啥也没写" : data.getUserSign());
        binding.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OtherUserDetailsActivity.skip(data.getId());
            }
        });
    }

    @Override
    public void setData(List<FansBean> dataList) {
        // Hide the current user from their own fans list
        for (int i = 0; i < dataList.size(); i++) {
            // getId() must not be null here. The caller's list is changed in place, so removed
            // entries are gone from it as well.
            if (dataList.get(i).getId().equals(UserConstant.userId)) {
                dataList.remove(i);
            }
        }
        super.setData(dataList);
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_personal_my_fans;
    }
}
