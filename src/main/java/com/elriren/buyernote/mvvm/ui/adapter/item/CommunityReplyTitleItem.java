/*
 * Renders the head comment of a reply thread with its author, text, pictures, time, like count and
 * reply count, plus like, reply and delete actions. A like calls model.give. On a 200 response it
 * flips isGreat on the bean, adjusts greatNum, redraws through giveState and posts
 * "CommunityFindDetailsActivity". Reply posts a ReplyBus carrying the author's uid and nickname.
 * Delete is shown only to the comment's author; it confirms through HintText, deletes the comment,
 * posts the same event and finishes the hosting activity.
 */
package com.elriren.buyernote.mvvm.ui.adapter.item;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.app.eventbus.ReplyBus;
import com.elriren.buyernote.databinding.ItemCommunityReplyTitleBinding;
import com.elriren.buyernote.mvvm.contract.CommunityContract;
import com.elriren.buyernote.mvvm.model.data.CommunityModel;
import com.elriren.buyernote.mvvm.model.entity.CommunityDetailsCommentBean;
import com.elriren.buyernote.mvvm.ui.adapter.CommunityDetailsCommentPictureAdapter;
import com.elriren.buyernote.mvvm.ui.util.TimeUtil;
import com.elriren.buyernote.mvvm.ui.widget.hint.HintText;
import com.elriren.tool.base.BaseMutiltemAdapter;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.CustomDialog;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.TagUtil;
import com.elriren.tool.util.ToastUtil;

/**
 * @item 回复标题
 */

public class CommunityReplyTitleItem extends BaseMutiltemAdapter<ItemCommunityReplyTitleBinding> {
    /**
     * Comment being shown; the like handler changes it in place, so the new counts persist when
     * the item is bound again.
     */
    private CommunityDetailsCommentBean bean;
    private TagUtil tagUtil;
    private CommunityContract.CommunityModel model;
    /**
     * One confirmation dialog per item, reused on every delete tap.
     */
    private final HintText hintText;

    public CommunityReplyTitleItem(Activity activity, CommunityDetailsCommentBean bean) {
        super(activity);
        this.bean = bean;
        tagUtil = new TagUtil();
        model = new CommunityModel();
        hintText = new HintText(activity, "确认删除这条评论?");
    }

    @Override
    protected int setMutiltemAdapterLayout() {
        return R.layout.item_community_reply_title;
    }

    @Override
    protected void show(final ItemCommunityReplyTitleBinding binding, int finalPosition) {
        tagUtil.setTag(binding.civIcon, bean.getPhoto());
        tagUtil.setTag(binding.tvName, bean.getNickName());
        tagUtil.setTag(binding.tvContent, bean.getContent());
        // Empty or null content hides the text view, and a picture list that isNullListBean flags
        // hides the picture row.
        binding.tvContent.setVisibility(TextUtils.isEmpty(bean.getContent()) ? View.GONE : View.VISIBLE);
        binding.rvPicture.setVisibility(DataCheckUtil.isNullListBean(bean.getPictures()) ? View.GONE : View.VISIBLE);
        // A fresh picture adapter with a vertical layout is built on each show.
        CommunityDetailsCommentPictureAdapter adapter = new CommunityDetailsCommentPictureAdapter(activity);
        binding.rvPicture.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvPicture.setAdapter(adapter);
        binding.rvPicture.setNestedScrollingEnabled(false);
        // For an empty list the row is already hidden, so setData is skipped.
        if (!DataCheckUtil.isNullListBean(bean.getPictures()))
            adapter.setData(bean.getPictures());
        tagUtil.setTag(binding.tvTime, TimeUtil.convertTimeToFormat(bean.getCreateDateWithReturn()));
        // Like and reply parts are drawn by separate helpers so the like handler can redraw only
        // its own part.
        giveState(binding, bean);
        commentState(binding, bean);
        binding.ivGive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the token, the comment id and the literal 4.
                new Launcher<Bean<String>>()
                        .start(model.give(UserConstant.user_token, bean.getId(), 4),
                                new Launcher.Receiver<Bean<String>>() {
                                    @Override
                                    public void onSuccess(Bean<String> stringBean) {
                                        if (stringBean != null && stringBean.getStatusCode() == 200) {
                                            // Both steps read the old isGreat. Example: greatNum 5
                                            // with isGreat 0 becomes 6 with isGreat 1, and a
                                            // second success returns it to 5 with isGreat 0.
                                            int great = bean.getGreatNum();
                                            if (bean.getIsGreat() == 0)
                                                great++;
                                            else
                                                great--;
                                            bean.setGreatNum(great);
                                            int isGreat = bean.getIsGreat() == 0 ? 1 : 0;
                                            bean.setIsGreat(isGreat);
                                            giveState(binding, bean);
                                            // A status other than 200 changes nothing; onFail only
                                            // shows a toast.
                                            EventUtil.post("CommunityFindDetailsActivity");
                                        }
                                    }

                                    @Override
                                    public void onFail() {
                                        ToastUtil.ToastShow_Short_fail();
                                    }
                                });
            }
        });
        binding.ivComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the author of this comment as the reply target.
                ReplyBus bus = new ReplyBus(bean.getFromUid(), bean.getNickName());
                EventUtil.post(bus);
            }
        });
        // Only the comment's author sees delete; UserConstant.userId must be non-null for equals.
        binding.ivDelete.setVisibility(UserConstant.userId.equals(bean.getFromUid()) ? View.VISIBLE : View.GONE);
        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is reset on each tap before showHint, so confirming always deletes
                // this comment.
                hintText.setButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hintText.dismiss();
                        // The loading dialog is dismissed in both onSuccess and onFail.
                        CustomDialog.loadingShow(activity);
                        new Launcher<Bean<String>>()
                                .start(model.deleteComment(UserConstant.user_token, bean.getId()),
                                        new Launcher.Receiver<Bean<String>>() {
                                            @Override
                                            public void onSuccess(Bean<String> stringBean) {
                                                CustomDialog.loadingDismiss();
                                                if (stringBean != null && stringBean.getStatusCode() == 200) {
                                                    EventUtil.post("CommunityFindDetailsActivity");
                                                    // The activity closes only on status 200; any other
                                                    // status just removes the loading dialog.
                                                    activity.finish();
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

    /**
     * Writes the reply count as text; none of the handlers here change it.
     */
    private void commentState(ItemCommunityReplyTitleBinding binding, CommunityDetailsCommentBean bean) {
        tagUtil.setTag(binding.tvCommentNum, bean.getReplyNum() + "");
    }

    private void giveState(ItemCommunityReplyTitleBinding binding, CommunityDetailsCommentBean bean) {
        // isGreat 0 loads item_first_ungive; any other value loads item_first_give.
        Glide.with(activity)
                .load(bean.getIsGreat() == 0 ? R.mipmap.item_first_ungive : R.mipmap.item_first_give)
                .into(binding.ivGive);
        tagUtil.setTag(binding.tvGiveNum, bean.getGreatNum() + "");
        // Text color is text_6 when not liked and color_ff5 when liked, matching the icon choice
        // above.
        binding.tvGiveNum.setTextColor(bean.getIsGreat() == 0 ? activity.getResources().getColor(R.color.text_6) : activity.getResources().getColor(R.color.color_ff5));
    }

    @Override
    protected int MutiItemTypeConstant() {
        return ItemTypeConstant.TYPE_COMMUNITY_REPLY_TITLE;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }
}
