/*
 * Binds the friend list as swipeable rows with avatar, grade and name, plus delete and block
 * actions. Both actions share one confirmation dialog and set its text and listeners on every tap.
 * On confirm they call the server through ChatModel via Launcher with the user token and the
 * friend id. A reply is accepted only when it is non-null with status code 200. Then the friend's
 * local Hyphenate conversation is deleted, a MsgFragment event is posted if that worked, and the
 * row is removed. Tapping a row opens the friend's detail screen.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ItemChatFriendListBinding;
import com.elriren.buyernote.mvvm.contract.ChatContract;
import com.elriren.buyernote.mvvm.model.data.ChatModel;
import com.elriren.buyernote.mvvm.model.entity.FriendBean;
import com.elriren.buyernote.mvvm.ui.activity.OtherUserDetailsActivity;
import com.elriren.buyernote.mvvm.ui.util.em.EMHelper;
import com.elriren.buyernote.mvvm.ui.widget.hint.HintText;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.TagUtil;
import com.elriren.tool.util.ToastUtil;

public class ChatFriendListAdapter extends BaseRecyclerViewAdapter<FriendBean, ItemChatFriendListBinding> {

    /**
     * Shared by delete and block, so setHintText and both listeners must be set before each
     * showHint.
     */
    private final HintText text;
    private final ChatContract.ChatModel model;
    private final TagUtil tagUtil = new TagUtil();

    public ChatFriendListAdapter(Activity activity) {
        super(activity);
        text = new HintText(activity);
        model = new ChatModel();
    }

    @Override
    protected void show(ItemChatFriendListBinding binding, FriendBean bean, int position) {

        // Rows whose nickname matches the assistant name get grade V0; the bean itself is changed,
        // not just the view.
        if (bean.getNickName().equals("买手记小助手")) {
            bean.setGrade("V0");
        }

        binding.ivIcon.setValue(bean.getPhoto(), bean.getGrade(), false);

        tagUtil.setTag(binding.tvName, bean.getNickName());
        // Swipe is turned off for assistant rows; isAssistant is a separate flag from the nickname
        // check above.
        binding.sml.setSwipeEnable(!bean.isAssistant());

        binding.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OtherUserDetailsActivity.skip(bean.getId());
            }
        });

        //删除好友
        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                text.setHintText("是否删除好友?");
                // Cancel only closes the swipe menu and the dialog.
                text.setCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.sml.smoothClose();
                        text.dismiss();
                    }
                });
                text.setButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The menu and dialog close before the request starts, so the outcome
                        // shows only as a toast or a removed row.
                        binding.sml.smoothClose();
                        text.dismiss();

                        new Launcher<Bean<String>>().start(model.deleteFriend(UserConstant.user_token, bean.getId()), new Launcher.Receiver<Bean<String>>() {
                            @Override
                            public void onSuccess(Bean<String> stringBean) {

                                // A null body and a non-200 status both stop here without touching
                                // the conversation or the row; the second case shows the server's
                                // message.
                                if (stringBean == null) {
                                    ToastUtil.ToastShow_Short_fail();
                                    return;
                                }
                                if (stringBean.getStatusCode() != 200) {
                                    ToastUtil.ToastShow_Short(stringBean.getMessage());
                                    return;
                                }

                                //删除环信好友会话
                                boolean isSuccess = EMHelper.getInstance().deleteUserConversation(bean.getId());
                                if (isSuccess) {
                                    EventUtil.post("MsgFragment");
                                }
                                del(position);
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

        //拉黑好友
        binding.tvShield.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text must be reset because the same dialog may last have shown the delete
                // prompt.
                text.setHintText("是否拉黑好友?");
                text.setCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.sml.smoothClose();
                        text.dismiss();
                    }
                });
                text.setButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.sml.smoothClose();
                        text.dismiss();

                        // Same flow as delete, except for the blacklist call and an extra
                        // confirmation toast.
                        new Launcher<Bean<String>>().start(model.putBlackList(UserConstant.user_token, bean.getId()), new Launcher.Receiver<Bean<String>>() {
                            @Override
                            public void onSuccess(Bean<String> stringBean) {

                                if (stringBean == null) {
                                    ToastUtil.ToastShow_Short_fail();
                                    return;
                                }
                                if (stringBean.getStatusCode() != 200) {
                                    ToastUtil.ToastShow_Short(stringBean.getMessage());
                                    return;
                                }

                                //删除环信好友会话
                                boolean isSuccess = EMHelper.getInstance().deleteUserConversation(bean.getId());
                                if (isSuccess) {
                                    EventUtil.post("MsgFragment");
                                }

                                // Shown after a 200 reply whether or not the conversation delete
                                // succeeded.
                                ToastUtil.ToastShow_Short("已拉黑");
                                del(position);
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

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_chat_friend_list;
    }
}
