/*
 * Shows the replies under an evaluation: avatar, nickname, a styled reply line, relative time and
 * like count. The like icon sends a give request through HomePageModel via Launcher. On status 200
 * it flips the reply bean's like state and count locally, and redraws only if the row is still
 * bound to that same bean. Tapping the avatar opens that user's page, and the comment icon posts a
 * ReplyBus event carrying the reply's sender so a subscriber can start a reply to them.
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
import com.elriren.buyernote.databinding.ItemMainEvaluateReplyChildBinding;
import com.elriren.buyernote.mvvm.contract.HomePageContract;
import com.elriren.buyernote.mvvm.model.data.HomePageModel;
import com.elriren.buyernote.mvvm.model.entity.ReplyBean;
import com.elriren.buyernote.mvvm.ui.activity.OtherUserDetailsActivity;
import com.elriren.buyernote.mvvm.ui.util.TimeUtil;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.TagUtil;
import com.elriren.tool.util.ToastUtil;

public class MainEvaluateReplyAdapter extends BaseRecyclerViewAdapter<ReplyBean, ItemMainEvaluateReplyChildBinding> {
    private TagUtil tagUtil = new TagUtil();
    /**
     * Model used only to send like requests from the click handler.
     */
    private final HomePageContract.HomePageModel model = new HomePageModel();

    public MainEvaluateReplyAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void show(final ItemMainEvaluateReplyChildBinding view, final ReplyBean replyBean, final int position) {
        tagUtil.setTag(view.ivGoodsPhoto, replyBean.getFromPhoto());
        tagUtil.setTag(view.commentName, replyBean.getFromNickName());
        // The last bound text is kept under R.id.tag, and setText is skipped when equals reports
        // the new text the same as the tagged one.
        if (view.commentContent.getTag(R.id.tag) == null || !getReplyContent(replyBean).equals(view.commentContent.getTag(R.id.tag))) {
            view.commentContent.setText(getReplyContent(replyBean));
        }
        view.commentContent.setTag(R.id.tag, getReplyContent(replyBean));
        tagUtil.setTag(view.tvTime, TimeUtil.convertTimeToFormat(replyBean.getCreateDate()));
        tagUtil.setTag(view.tvGiveNum, replyBean.getGreatNum() + "");
        // Tags the like icon with its bean so the asynchronous callback can tell whether a
        // recycled row now shows a different reply.
        view.ivGive.setTag(R.id.tag, replyBean);
        // An isGreat of 0 means not liked, shown with the ungive icon and grey text_6. Any other
        // value is shown with the give icon and color_ff5.
        Glide.with(activity).load((replyBean.getIsGreat() == 0 ? R.mipmap.item_first_ungive : R.mipmap.item_first_give)).into(view.ivGive);
        view.tvGiveNum.setText(replyBean.getGreatNum() + "");
        view.tvGiveNum.setTextColor((replyBean.getIsGreat() == 0 ? activity.getResources().getColor(R.color.text_6) : activity.getResources().getColor(R.color.color_ff5)));
        view.ivGive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the user token, the reply id and the constant 5 as they stand; the result
                // comes back through the Receiver.
                new Launcher<Bean<String>>().start(model.give(UserConstant.user_token, replyBean.getId(), 5), new Launcher.Receiver<Bean<String>>() {
                    @Override
                    public void onSuccess(Bean<String> bean) {
                        if (bean != null && bean.getStatusCode() == 200) {

                            // Flips the state locally. For example, unliked with 3 likes becomes
                            // liked with 4, and liked with 3 becomes unliked with 2. The bean is
                            // updated even if the row was recycled, so the next bind shows the new
                            // state.
                            int giveNum = replyBean.getGreatNum();
                            if (replyBean.getIsGreat() == 0) {
                                giveNum++;
                            } else {
                                giveNum--;
                            }
                            replyBean.setGreatNum(giveNum);
                            replyBean.setIsGreat(replyBean.getIsGreat() == 0 ? 1 : 0);
                            // Compares references, so a row rebound to another reply during the
                            // request keeps that reply's display.
                            if (view.ivGive.getTag(R.id.tag) == replyBean) {
                                Glide.with(activity).load((replyBean.getIsGreat() == 0 ? R.mipmap.item_first_ungive : R.mipmap.item_first_give)).into(view.ivGive);
                                view.tvGiveNum.setText(replyBean.getGreatNum() + "");
                                view.tvGiveNum.setTextColor((replyBean.getIsGreat() == 0 ? activity.getResources().getColor(R.color.text_6) : activity.getResources().getColor(R.color.color_ff5)));
                            }
                        }
                    }

                    @Override
                    public void onFail() {
                        // On failure only a toast is shown, and the bean keeps its old count and
                        // state.
                        ToastUtil.ToastShow_Short_fail();
                    }
                });
            }
        });
        view.ivGoodsPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OtherUserDetailsActivity.skip(replyBean.getFromUser());
            }
        });
        view.ivComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventUtil.post(new ReplyBus(replyBean.getFromUser(),replyBean.getFromNickName()));
            }
        });
    }

    private SpannableString getReplyContent(ReplyBean replyBean) {
        String reInfo = "回复";
        String toNickName = replyBean.getToNickName();
        String content = "  " + replyBean.getContent();
        int reInfoLastIndex = reInfo.length();
        int toNicknameLastIndex = reInfoLastIndex + "@".length() + toNickName.length();
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.color_ff5));
        SpannableString string = new SpannableString(reInfo + "@" + toNickName + ":" + content);
        string.setSpan(colorSpan, reInfoLastIndex, toNicknameLastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return string;
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_main_evaluate_reply_child;
    }
}
