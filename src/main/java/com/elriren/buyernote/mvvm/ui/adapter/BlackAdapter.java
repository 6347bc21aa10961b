/*
 * Lists blocked users with avatar and nickname. Tapping a row opens that user's detail page,
 * tagged "blacklist". The unbind button opens a confirmation dialog, and on confirm the adapter
 * calls removeBlackList with the user token and this user's id. A 200 status shows a success
 * toast, posts "MeFragment", deletes the row, and posts "暂无黑名单" once the list is empty. Any other
 * status shows the server's message, and a failed request shows a generic failure toast.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ItemChatBlackListBinding;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.BlackBean;
import com.elriren.buyernote.mvvm.ui.activity.OtherUserDetailsActivity;
import com.elriren.buyernote.mvvm.ui.widget.hint.HintText;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.TagUtil;
import com.elriren.tool.util.ToastUtil;

public class BlackAdapter extends BaseRecyclerViewAdapter<BlackBean, ItemChatBlackListBinding> {

    private final TagUtil tagUtil = new TagUtil();
    /**
     * One dialog serves all rows, and each tap on an unbind button replaces its listeners, so it
     * always acts on the row tapped last.
     */
    private final HintText text;
    private final PersonalModel model;

    public BlackAdapter(Activity activity) {
        super(activity);
        text = new HintText(activity);
        model = new PersonalModel();
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_chat_black_list;
    }

    @Override
    protected void show(ItemChatBlackListBinding binding, BlackBean bean, int position) {

        tagUtil.setTag(binding.ivIcon, bean.getPhoto());
        tagUtil.setTag(binding.tvName, bean.getNickName());
        binding.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OtherUserDetailsActivity.skip(bean.getId(), "blacklist");
            }
        });
        binding.tvUnBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The prompt text is set again on each tap because the same dialog is reused.
                text.setHintText("是否解绑黑名单?");
                text.setCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both buttons call smoothClose on sml before dismissing, so the row
                        // returns to its closed state either way.
                        binding.sml.smoothClose();
                        text.dismiss();
                    }
                });
                text.setButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.sml.smoothClose();
                        text.dismiss();

                        new Launcher<Bean<String>>()
                                .start(model.removeBlackList(UserConstant.user_token, bean.getId()), new Launcher.Receiver<Bean<String>>() {
                                    @Override
                                    public void onSuccess(Bean<String> result) {
                                        // A null result is ignored, with no toast.
                                        if (result != null) {
                                            if (result.getStatusCode() == 200) {
                                                ToastUtil.ToastShow_Short("已成功移除黑名单");
                                                EventUtil.post("MeFragment");
                                                // position is the value captured when this row was
                                                // bound, and del refreshes the whole list
                                                // afterwards.
                                                del(position);
                                                // The check runs after the removal, so deleting the
                                                // last entry triggers the empty-list event.
                                                if (lists.size() == 0) {
                                                    EventUtil.post("暂无黑名单");
                                                }

                                            } else {
                                                ToastUtil.ToastShow_Short(result.getMessage());
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFail() {
                                        ToastUtil.ToastShow_Short_fail();
                                    }
                                });

                    }
                });
                text.showHint();
            }
        });

    }
}
