/*
 * Fills each reply row from a ReplyBean and handles its actions. The like icon toggles the like
 * through the model's give call. The avatar opens that user's details. The comment icon posts a
 * ReplyBus event with the reply's author. The delete icon appears only on the current user's own
 * replies and asks for confirmation before calling deleteCommentReply. Network results come back
 * through Launcher receivers. On success the bean is changed in place, and the row is redrawn only
 * if its view still shows that bean.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.bumptech.glide.Glide;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.app.eventbus.ReplyBus;
import com.elriren.buyernote.databinding.ItemCommunityReplyContentViewBinding;
import com.elriren.buyernote.mvvm.contract.CommunityContract;
import com.elriren.buyernote.mvvm.model.data.CommunityModel;
import com.elriren.buyernote.mvvm.model.entity.ReplyBean;
import com.elriren.buyernote.mvvm.ui.activity.OtherUserDetailsActivity;
import com.elriren.buyernote.mvvm.ui.util.TimeUtil;
import com.elriren.buyernote.mvvm.ui.widget.hint.HintText;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.CustomDialog;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.TagUtil;
import com.elriren.tool.util.ToastUtil;

public class CommunityReplyContentAdapter extends BaseRecyclerViewAdapter<ReplyBean, ItemCommunityReplyContentViewBinding> {
    private TagUtil tagUtil = new TagUtil();
    /**
     * One model instance serves the network calls of every row.
     */
    private final CommunityContract.CommunityModel model = new CommunityModel();
    /**
     * One confirmation dialog is shared by all rows. Its button listener is replaced on each
     * delete tap, so it acts on the reply tapped last.
     */
    private final HintText hintText;

    public CommunityReplyContentAdapter(Activity activity) {
        super(activity);
        hintText = new HintText(activity, "确认删除这条回复?");
    }

    @Override
    protected void show(final ItemCommunityReplyContentViewBinding bind, final ReplyBean replyBean, final int position) {
        tagUtil.setTag(bind.ivGoodsPhoto, replyBean.getFromPhoto());
        tagUtil.setTag(bind.commentName, replyBean.getFromNickName());
        // setText runs only when the built reply text differs from the value stored under
        // R.id.tag, or when no value is stored yet. The tag is then refreshed. getReplyContent
        // builds a new SpannableString on each of its calls here.
        if(bind.commentContent.getTag(R.id.tag)==null||!getReplyContent(replyBean).equals(bind.commentContent.getTag(R.id.tag))){
            bind.commentContent.setText(getReplyContent(replyBean));
        }
        bind.commentContent.setTag(R.id.tag,getReplyContent(replyBean));
        tagUtil.setTag(bind.tvTime, TimeUtil.convertTimeToFormat(replyBean.getCreateDate()));
        tagUtil.setTag(bind.tvGiveNum, replyBean.getGreatNum() + "");
        // The bean is kept on the like icon so the async result can check whether the view now
        // shows another reply before it redraws.
        bind.ivGive.setTag(R.id.tag, replyBean);
        // An isGreat of 0 means not liked, which shows the unliked icon and the text_6 color. Any
        // other value shows the liked icon and the color_ff5 color.
        Glide.with(activity).load(replyBean.getIsGreat() == 0 ? R.mipmap.item_first_ungive : R.mipmap.item_first_give).into(bind.ivGive);
        bind.tvGiveNum.setText(replyBean.getGreatNum() + "");
        bind.tvGiveNum.setTextColor(replyBean.getIsGreat() == 0 ? activity.getResources().getColor(R.color.text_6) : activity.getResources().getColor(R.color.color_ff5));
        bind.ivGive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Launcher<Bean<String>>()
                        .start(model.give(UserConstant.user_token, replyBean.getId(), 6), new Launcher.Receiver<Bean<String>>() {
                            @Override
                            public void onSuccess(Bean<String> result) {
                                // Only status 200 changes the bean, flipping the like and moving
                                // the count one way. For example, greatNum 4 with isGreat 0
                                // becomes 5 with isGreat 1, and the next success returns it to 4
                                // and 0.
                                if (result != null && result.getStatusCode() == 200) {
                                    int taskNum = replyBean.getGreatNum();
                                    if (replyBean.getIsGreat() == 0) {
                                        taskNum++;
                                    } else {
                                        taskNum--;
                                    }
                                    replyBean.setGreatNum(taskNum);
                                    int isGreat = replyBean.getIsGreat() == 0 ? 1 : 0;
                                    replyBean.setIsGreat(isGreat);
                                    // The identity check compares with ==, not equals. If the view
                                    // was recycled to another reply, only the bean changes, and a
                                    // later bind shows the new state.
                                    if (bind.ivGive.getTag(R.id.tag) == replyBean) {
                                        Glide.with(activity).load(replyBean.getIsGreat() == 0 ? R.mipmap.item_first_ungive : R.mipmap.item_first_give).into(bind.ivGive);
                                        bind.tvGiveNum.setText(replyBean.getGreatNum() + "");
                                        bind.tvGiveNum.setTextColor(replyBean.getIsGreat() == 0 ? activity.getResources().getColor(R.color.text_6) : activity.getResources().getColor(R.color.color_ff5));
                                    }
                                }
                            }

                            @Override
                            public void onFail() {
                                // On failure only a toast is shown, and the bean keeps its old
                                // count and state.
                                ToastUtil.ToastShow_Short_fail();
                            }
                        });
            }
        });

        bind.ivGoodsPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OtherUserDetailsActivity.skip(replyBean.getFromUser());
            }
        });

        bind.ivComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts the author's id and nickname to the event bus for a subscriber to start a
                // reply to that user.
                EventUtil.post(new ReplyBus(replyBean.getFromUser(), replyBean.getFromNickName()));
            }
        });

        // UserConstant.userId must be non-null, because equals is called on it.
        bind.ivDelete.setVisibility(UserConstant.userId.equals(replyBean.getFromUser())?View.VISIBLE:View.GONE);
        bind.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //删除该回复
                hintText.setButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        hintText.dismiss();
                        // The loading dialog opens before the request, and both onSuccess and
                        // onFail close it.
                        CustomDialog.loadingShow(activity);
                        new Launcher<Bean<String>>()
                                .start(model.deleteCommentReply(UserConstant.user_token,replyBean.getId()), new Launcher.Receiver<Bean<String>>() {
                                    @Override
                                    public void onSuccess(Bean<String> result) {
                                        CustomDialog.loadingDismiss();
                                        if (result!=null && result.getStatusCode()==200){
                                            // After a successful delete, the string event
                                            // "CommunityFindDetailsActivity" is posted, then del
                                            // removes the item at the position captured when this
                                            // row was bound.
                                            EventUtil.post("CommunityFindDetailsActivity");
                                            del(position);
                                        }
                                    }

                                    @Override
                                    public void onFail() {
                                        CustomDialog.loadingDismiss();
                                        ToastUtil.ToastShow_Short_fail();
                                    }
                                });
                    }
                });
                hintText.showHint();
            }
        });

    }

    private SpannableString getReplyContent(ReplyBean replyBean){
        String toNickName = replyBean.getToNickName();
        String content = "  "+replyBean.getContent();
        int star = "回复".length(); //起始位置
        int end = "@".length()+star+toNickName.length(); //终止位置
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.color_ff5));
        SpannableString spannableString = new SpannableString("回复@"+toNickName+":"+content);
        // INCLUSIVE_EXCLUSIVE lets text typed at the start of the span take the color, while text
        // typed at its end does not.
        spannableString.setSpan(colorSpan, star, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_community_reply_content_view;
    }
}
