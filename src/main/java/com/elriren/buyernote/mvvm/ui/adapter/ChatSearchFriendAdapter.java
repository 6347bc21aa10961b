/*
 * Shows friend search results with an avatar and either the nickname or the phone number,
 * depending on the mode passed with the data. Tapping a row opens that user's detail screen.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemChatSearchFriendBinding;
import com.elriren.buyernote.mvvm.model.entity.FriendBean;
import com.elriren.buyernote.mvvm.ui.activity.OtherUserDetailsActivity;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.TagUtil;

import java.util.List;

public class ChatSearchFriendAdapter extends BaseRecyclerViewAdapter<FriendBean, ItemChatSearchFriendBinding> {
    private final TagUtil tagUtil = new TagUtil();
    private boolean isNum;

    public ChatSearchFriendAdapter(Activity activity) {
        super(activity);
    }


    /**
     * isNum is stored before super.setData so any binding of this list reads the new mode.
     */
    public void setData(List<FriendBean> lists, boolean isNum) {
        this.isNum = isNum;
        super.setData(lists);
    }

    @Override
    protected void show(ItemChatSearchFriendBinding binding, FriendBean bean, int position) {

        // The assistant nickname forces grade V0 on the bean, as in the friend list.
        if (bean.getNickName().equals("买手记小助手")) {
            bean.setGrade("V0");
        }

        binding.ivIcon.setValue(bean.getPhoto(), bean.getGrade(), false);
        // In number mode the text is the phone-number label followed by getMobile; otherwise it is
        // the nickname.
        tagUtil.setTag(binding.tvContent, isNum ? "手机号码:" + bean.getMobile() : bean.getNickName());

        binding.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OtherUserDetailsActivity.skip(bean.getId());
            }
        });
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_chat_search_friend;
    }
}
