/*
 * Renders one product review per row: avatar, name, text, relative time, like and reply counts, a
 * bought marker, a grid of review images and a preview list of replies. The image grid and the
 * reply list each get a fresh child adapter on every bind. The like icon sends a request through
 * the shared HomePageModel. Only after a 200 status does it flip the review's like flag, adjust
 * its count locally and redraw the list. The avatar opens the author's profile, and the comment
 * icon or the see-all text open the reply list for that review.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.bumptech.glide.Glide;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ItemFirstGoodsDetailsCommentBinding;
import com.elriren.buyernote.mvvm.contract.HomePageContract;
import com.elriren.buyernote.mvvm.model.data.HomePageModel;
import com.elriren.buyernote.mvvm.model.entity.EvaluateBean;
import com.elriren.buyernote.mvvm.ui.activity.OtherUserDetailsActivity;
import com.elriren.buyernote.mvvm.ui.activity.ReplyListActivity;
import com.elriren.buyernote.mvvm.ui.util.TimeUtil;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.TagUtil;
import com.elriren.tool.util.ToastUtil;

public class FirstGoodsDetailsCommentAdapter extends BaseRecyclerViewAdapter<EvaluateBean, ItemFirstGoodsDetailsCommentBinding> {



    /**
     * Reassigned on every bind, so it refers only to the reply adapter of the row bound most
     * recently.
     */
    private EvaluateReplyAdapter replyAdapter;

    private TagUtil tagUtil = new TagUtil();


    /**
     * One model instance shared by all rows; each like tap starts its own request through it.
     */
    private final HomePageContract.HomePageModel model = new HomePageModel();

    public FirstGoodsDetailsCommentAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_first_goods_details_comment;
    }


    @Override
    protected void show(ItemFirstGoodsDetailsCommentBinding bind, EvaluateBean evaluateBean, int position) {

        // The divider is hidden only under the last row.
        bind.line.setVisibility(position == lists.size() - 1 ? View.GONE : View.VISIBLE);
        tagUtil.setTag(bind.ivGoodsPhoto, evaluateBean.getPhoto());
        tagUtil.setTag(bind.commentName, evaluateBean.getNickName());
        tagUtil.setTag(bind.commentContent, evaluateBean.getContent());
        tagUtil.setTag(bind.tvTime, TimeUtil.convertTimeToFormat(evaluateBean.getCreateDate()));
        tagUtil.setTag(bind.tvGiveNum, evaluateBean.getGreatNum() + "");
        tagUtil.setTag(bind.tvCommentNum, evaluateBean.getEvaluateNum() + "");
        // The bought marker shows for any isBuy value other than 0.
        bind.commentState.setVisibility(evaluateBean.getIsBuy() == 0 ? View.GONE : View.VISIBLE);
        if (!DataCheckUtil.isNullListBean(evaluateBean.getImgs())) {
            EvaluatePictureAdapter adapter = new EvaluatePictureAdapter(activity);
            //图片网络布局，列数判断
            GridLayoutManager layoutManager = (evaluateBean.getImgs().size()>1)?new GridLayoutManager(activity, 3):new GridLayoutManager(activity, 1);
            bind.rvComment.setLayoutManager(layoutManager);
            bind.rvComment.setAdapter(adapter);
            bind.rvComment.setNestedScrollingEnabled(false);
            adapter.setData(evaluateBean.getImgs());
        } else {
            // Clearing the adapter keeps a recycled row from still showing the previous review's
            // images when this review has none.
            bind.rvComment.setAdapter(null);
        }

        // Icon and count color both follow isGreat: 0 means not liked, and any other value is
        // drawn as liked.
        Glide.with(activity)
                .load(evaluateBean.getIsGreat() == 0 ? R.mipmap.item_first_ungive : R.mipmap.item_first_give)
                .into(bind.ivGive);
        bind.tvGiveNum.setText(evaluateBean.getGreatNum() + "");
        bind.tvGiveNum.setTextColor(evaluateBean.getIsGreat() == 0 ? activity.getResources().getColor(R.color.text_6) : activity.getResources().getColor(R.color.color_ff5));
        bind.ivGive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state change waits for the server. Nothing is toggled if the request fails
                // or the status is not 200, and onFail only shows a toast.
                new Launcher<>().start(model.give(UserConstant.user_token,evaluateBean.getId(),3), new Launcher.Receiver<Bean<String>>() {
                    @Override
                    public void onSuccess(Bean<String> stringBean) {
                        if (stringBean!=null&&stringBean.getStatusCode() == 200) {
                            // Count and flag are flipped from the values held when the response
                            // arrives. For example, 5 likes with isGreat 0 becomes 6 with isGreat
                            // 1, and a second successful tap returns to 5 and 0.
                            int num = evaluateBean.getGreatNum();
                            if (evaluateBean.getIsGreat() == 0) {
                                num++;
                            } else {
                                num--;
                            }
                            evaluateBean.setGreatNum(num);
                            evaluateBean.setIsGreat(evaluateBean.getIsGreat() == 0 ? 1 : 0);
                            // Rebinds every row rather than just this one, which also rebuilds
                            // each row's child adapters.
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
        bind.tvCommentNum.setText(evaluateBean.getEvaluateNum() + "");
        bind.ivGoodsPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OtherUserDetailsActivity.skip(evaluateBean.getUserId());
            }
        });
        bind.ivComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReplyListActivity.skip(evaluateBean);
            }
        });

        replyAdapter = new EvaluateReplyAdapter(activity);
        bind.rvReply.setNestedScrollingEnabled(false);
        bind.rvReply.setLayoutManager(new LinearLayoutManager(activity));
        bind.rvReply.setAdapter(replyAdapter);
        replyAdapter.setData(evaluateBean.getReply());
        // The label shows the full evaluateNum but is visible only above 3. A count of 4 shows the
        // label with 4, while 3 hides it.
        bind.tvSeeReply.setText("查看"+evaluateBean.getEvaluateNum()+"条评论");
        bind.tvSeeReply.setVisibility(evaluateBean.getEvaluateNum()>3?View.VISIBLE:View.GONE);
        // The whole reply block is hidden when DataCheckUtil judges the reply list empty,
        // independently of the see-all label.
        bind.layoutReply.setVisibility(DataCheckUtil.isNullBean(evaluateBean.getReply())?View.GONE:View.VISIBLE);
        bind.tvSeeReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReplyListActivity.skip(evaluateBean);
            }
        });
    }
}
