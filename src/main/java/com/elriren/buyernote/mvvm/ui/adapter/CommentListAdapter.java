/*
 * Binds each evaluation row in a comment list: author avatar and name, text, formatted time, like
 * and reply counts, a bought badge, attached pictures and nested replies. It also wires the row's
 * follow, like, avatar and comment icons. Follow and like send a request through the shared
 * home-page model with a Launcher. On a 200 status they change the flag on the bound bean itself
 * and redraw the list, so the next bind reads the new state from the bean. Pictures and replies
 * get new child adapters on every bind.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ItemCommentListViewBinding;
import com.elriren.buyernote.mvvm.contract.HomePageContract;
import com.elriren.buyernote.mvvm.model.data.HomePageModel;
import com.elriren.buyernote.mvvm.model.entity.EvaluateBean;
import com.elriren.buyernote.mvvm.ui.activity.OtherUserDetailsActivity;
import com.elriren.buyernote.mvvm.ui.util.TimeUtil;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.TagUtil;
import com.elriren.tool.util.ToastUtil;

public class CommentListAdapter extends BaseRecyclerViewAdapter<EvaluateBean, ItemCommentListViewBinding> {
    /**
     * One helper instance is reused by every row's setTag calls.
     */
    private TagUtil tagUtil = new TagUtil();
    /**
     * Reassigned on every bind, so it refers only to the reply adapter of the row bound most
     * recently.
     */
    private EvaluateReplyAdapter replyAdapter;

    /**
     * One model instance per adapter, shared by the follow and like requests of all rows.
     */
    private final HomePageContract.HomePageModel model = new HomePageModel();


    public CommentListAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void show(ItemCommentListViewBinding itemBinding, final EvaluateBean bean, int position) {
        // Hides the divider under the last row only: with 5 items, position 4 gets GONE and
        // positions 0 to 3 get VISIBLE.
        itemBinding.line.setVisibility(position == lists.size() - 1 ? View.GONE : View.VISIBLE);
        tagUtil.setTag(itemBinding.ivGoodsPhoto, bean.getPhoto());
        tagUtil.setTag(itemBinding.commentName, bean.getNickName());
        tagUtil.setTag(itemBinding.commentContent, bean.getContent());
        tagUtil.setTag(itemBinding.tvTime, TimeUtil.convertTimeToFormat(bean.getCreateDate()));
        // The like count is written again with setText further down, where its color is also set.
        tagUtil.setTag(itemBinding.tvGiveNum, bean.getGreatNum() + "");
        tagUtil.setTag(itemBinding.tvCommentNum, bean.getEvaluateNum() + "");
        // The bought badge shows for any nonzero isBuy and hides for 0.
        itemBinding.commentState.setVisibility(bean.getIsBuy() == 0 ? View.GONE : View.VISIBLE);
        // Both branches set visibility because views are recycled. The own-evaluation check below
        // can override this result.
        itemBinding.btFollow.setVisibility(bean.getIsFollow() == 0 ? View.VISIBLE : View.GONE);
        //自己发布的评价不显示关注
        if (bean.getUserId().equals(UserConstant.userId)) {
            itemBinding.btFollow.setVisibility(View.GONE);
        }
        itemBinding.btFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the author's user id with the current token. The listener captures the
                // final bean, so the callback updates the item this row was bound to.
                new Launcher<Bean<String>>().start(model.followFriend(UserConstant.user_token, null,
                        bean.getUserId(), "2"), new Launcher.Receiver<Bean<String>>() {
                    @Override
                    public void onSuccess(Bean<String> re) {
                        // A null response or any status other than 200 leaves the bean unchanged
                        // and shows no message.
                        if (re != null && re.getStatusCode() == 200) {
                            ToastUtil.ToastShow_Short("已关注");
                            // Flips isFollow from 0 to 1, so the next bind hides the button. Any
                            // nonzero value would flip back to 0.
                            bean.setIsFollow(bean.getIsFollow() == 0 ? 1 : 0);
                            // Redraws every row, not just this position, so the changed bean is
                            // bound again.
                            notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail() {
                        // On failure the bean keeps its state and only a generic failure toast
                        // appears.
                        ToastUtil.ToastShow_Short_fail();
                    }
                });
            }
        });

        //评价图片
        if (!DataCheckUtil.isNullListBean(bean.getImgs())) {
            EvaluatePictureAdapter pictureAdapter = new EvaluatePictureAdapter(activity);
            GridLayoutManager gridLayoutManager;
            // Two or more images use 3 columns: 4 images give rows of 3 and 1.
            if (bean.getImgs().size() > 1) {
                gridLayoutManager = new GridLayoutManager(activity, 3);
            } else {
                // 只有一张时单列显示
                gridLayoutManager = new GridLayoutManager(activity, 1);
            }
            itemBinding.rvComment.setLayoutManager(gridLayoutManager);
            itemBinding.rvComment.setAdapter(pictureAdapter);
            // Keeps the inner grid from scrolling on its own inside the outer list.
            itemBinding.rvComment.setNestedScrollingEnabled(false);
            pictureAdapter.setData(bean.getImgs());

        } else {
            // Clearing the adapter stops a recycled row from still showing the previous
            // evaluation's pictures.
            itemBinding.rvComment.setAdapter(null);
        }

        //是否点赞
        Glide.with(activity)
                .load(bean.getIsGreat() == 0 ? R.mipmap.item_first_ungive : R.mipmap.item_first_give)
                .into(itemBinding.ivGive);

        // The count color follows the same isGreat flag as the icon above: text_6 while not liked,
        // color_ff5 once liked.
        itemBinding.tvGiveNum.setText(bean.getGreatNum() + "");
        itemBinding.tvGiveNum.setTextColor(bean.getIsGreat() == 0 ? activity.getResources().getColor(R.color.text_6) :
                activity.getResources().getColor(R.color.color_ff5));
        itemBinding.ivGive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the evaluation id (not the user id) and the constant 3 with the current
                // token.
                new Launcher<Bean<String>>().
                        start(model.give(UserConstant.user_token, bean.getId(), 3),
                                new Launcher.Receiver<Bean<String>>() {
                                    @Override
                                    public void onSuccess(Bean<String> messageBeanBean) {
                                        if (messageBeanBean != null && messageBeanBean.getStatusCode() == 200) {
                                            // The local count is moved before isGreat is flipped,
                                            // because the direction depends on the old flag. For
                                            // example, 7 likes with isGreat 0 become 8 with
                                            // isGreat 1, and 8 with isGreat 1 become 7 with
                                            // isGreat 0.
                                            int temp = bean.getGreatNum();
                                            if (bean.getIsGreat() == 0) temp = temp + 1;
                                            else temp = temp - 1;
                                            bean.setGreatNum(temp);
                                            bean.setIsGreat(bean.getIsGreat() == 0 ? 1 : 0);
                                            notifyDataSetChanged();
                                        }
                                    }

                                    @Override
                                    public void onFail() {
                                        ToastUtil.ToastShow_Short_fail();
                                    }
                                });

            }
        });
        itemBinding.tvCommentNum.setText(bean.getEvaluateNum() + "");
        itemBinding.ivGoodsPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The author's user id opens that user's detail page.
                OtherUserDetailsActivity.skip(bean.getUserId());
            }
        });
        itemBinding.ivComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only posts this exact string as an event. Whatever subscribes to it decides what
                // a reply tap does.
                EventUtil.post("评论列表里评论");
            }
        });

        //回复
        replyAdapter = new EvaluateReplyAdapter(activity);
        itemBinding.rvReply.setNestedScrollingEnabled(false);
        itemBinding.rvReply.setLayoutManager(new LinearLayoutManager(activity));
        itemBinding.rvReply.setAdapter(replyAdapter);
        // The reply data is set even when empty. The visibility check below decides whether the
        // block is shown.
        replyAdapter.setData(bean.getReply());
        itemBinding.layoutReply.setVisibility(DataCheckUtil.isNullBean(bean.getReply()) ? View.GONE :
                View.VISIBLE);//无回复时隐藏
    }


    @Override
    protected int setAdapterLayout() {
        // Row layout for every evaluation item.
        return R.layout.item_comment_list_view;
    }
}
