/*
 * Lists incoming friend requests, each with the applicant's avatar, name and validation message,
 * an accept button, and a row click that opens the applicant's profile. Accepting calls
 * agreeFriend, and on a 200 status the request id is stored in addedIds. Every bind checks that
 * set as well as the request's own status, so a row keeps showing "已添加" after scrolling even
 * though the server-side status of the bean is not changed here.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ItemFriendNoticeViewBinding;
import com.elriren.buyernote.mvvm.contract.ChatContract;
import com.elriren.buyernote.mvvm.model.data.ChatModel;
import com.elriren.buyernote.mvvm.model.entity.ApplyFriendBean;
import com.elriren.buyernote.mvvm.ui.activity.OtherUserDetailsActivity;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.TagUtil;
import com.elriren.tool.util.ToastUtil;

import java.util.HashSet;
import java.util.Set;

public class FriendsNoticeAdapter extends BaseRecyclerViewAdapter<ApplyFriendBean, ItemFriendNoticeViewBinding> {
    private final TagUtil tagUtil = new TagUtil();
    private final ChatContract.ChatModel model = new ChatModel();
    /**
     * Ids of requests accepted through this adapter instance; it is only held in memory and starts
     * empty with each new adapter.
     */
    private final Set<Object> addedIds = new HashSet<Object>();

    public FriendsNoticeAdapter(Activity mContext) {
        super(mContext);
    }

    @Override
    protected void show(final ItemFriendNoticeViewBinding binding, final ApplyFriendBean bean, int position) {
        tagUtil.setTag(binding.ivIcon,bean.getPhoto());
        tagUtil.setTag(binding.tvName,bean.getNickName());
        tagUtil.setTag(binding.tvContent,bean.getValidateInfo());
        // The status "O" or an accept made in this list counts as already added, and getStatus() must not be null.
        final boolean isAdded = bean.getStatus().equals("O")||addedIds.contains(bean.getId());
        // The bean is stored as the button's tag so the async success callback can check whether
        // this view still shows the same request.
        binding.buttonBg.setTag(bean);
        binding.buttonBg.setBackgroundResource(isAdded?R.color.transparent:R.drawable.round_stroke_ff5);
        binding.button.setTextColor(activity.getResources().getColor(isAdded?R.color.text_9:R.color.color_ff5));
        binding.button.setText(isAdded?"已添加":"接受");
        binding.buttonBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isAdded was fixed at bind time, so addedIds is checked again to ignore taps once
                // an accept has succeeded.
                if(!isAdded&&!addedIds.contains(bean.getId())){
                    // Copied to a local name because the callback's own parameter, also named
                    // bean, hides the outer one.
                    final ApplyFriendBean item = bean;
                    new Launcher<Bean<String>>()
                            .start(model.agreeFriend(UserConstant.user_token,bean.getId(),"1",bean.getFriendKeyId()), new Launcher.Receiver<Bean<String>>() {
                                @Override
                                public void onSuccess(Bean<String> bean) {
                                    if(bean!=null){
                                        if(bean.getStatusCode()==200){
                                            ToastUtil.ToastShow_Short("已添加为好友");
                                            addedIds.add(item.getId());
                                            // Compared by reference: if the view was recycled for
                                            // another request while the call ran, only addedIds is
                                            // updated and the new row picks it up on its next
                                            // bind.
                                            if(binding.buttonBg.getTag()==item){
                                            binding.buttonBg.setBackgroundResource(R.color.transparent);
                                            binding.button.setTextColor(activity.getResources().getColor(R.color.text_9));
                                            binding.button.setText("已添加");
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onFail() {
                                    // On failure only a toast is shown; nothing is recorded, so
                                    // the button can be tapped again.
                                    ToastUtil.ToastShow_Short_fail();
                                }
                            });
                }
            }
        });
        binding.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OtherUserDetailsActivity.skip(bean.getUserId());
            }
        });
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_friend_notice_view;
    }
}
