/*
 * Binds each comment on the post-detail screen: commenter, text, a five-column picture grid, like
 * and reply counts, and a nested list of replies. Liking and deleting go to CommunityModel through
 * Launcher and change local state only on a status of 200. A successful delete also posts the
 * "CommunityFindFragment" event. Once the list is empty, it calls the OnResultCallback registered
 * through setOnResultCallback. The reply icon and the reply-count link both open the reply list
 * for the whole comment bean.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ItemCommunityFindDetailsCommentBinding;
import com.elriren.buyernote.mvvm.contract.CommunityContract;
import com.elriren.buyernote.mvvm.model.data.CommunityModel;
import com.elriren.buyernote.mvvm.model.entity.CommunityDetailsCommentBean;
import com.elriren.buyernote.mvvm.ui.activity.CommunityReplyListActivity;
import com.elriren.buyernote.mvvm.ui.activity.OtherUserDetailsActivity;
import com.elriren.buyernote.mvvm.ui.util.TimeUtil;
import com.elriren.buyernote.mvvm.ui.widget.hint.HintText;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.CustomDialog;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.TagUtil;
import com.elriren.tool.util.ToastUtil;

public class CommunityFindDetailsCommentAdapter extends BaseRecyclerViewAdapter<CommunityDetailsCommentBean, ItemCommunityFindDetailsCommentBinding> {

    private final TagUtil tagUtil = new TagUtil();
    /**
     * Replaced on every bind, so it holds only the most recently bound row's picture adapter.
     */
    private CommunityDetailsCommentPictureAdapter adapter;
    private CommunityContract.CommunityModel model = new CommunityModel();
    /**
     * One confirmation dialog is shared by all rows; each delete tap re-arms its button for the
     * tapped comment.
     */
    private final HintText hintText;
    /**
     * Optional. It is told only when a delete empties the list; when null, no one is told.
     */
    private OnResultCallback callback;

    /**
     * Checked only when a delete succeeds, so it can be set at any time before then.
     */
    public void setOnResultCallback(OnResultCallback callback){
        this.callback = callback;
    }

    public CommunityFindDetailsCommentAdapter(Activity activity) {
        super(activity);
        hintText = new HintText(activity, "确认删除这条评论?");
    }

    @Override
    protected void show(final ItemCommunityFindDetailsCommentBinding binding, final CommunityDetailsCommentBean bean, final int pos) {
        tagUtil.setTag(binding.civIcon, bean.getPhoto());
        tagUtil.setTag(binding.tvName, bean.getNickName());
        tagUtil.setTag(binding.tvContent, bean.getContent());
        binding.tvContent.setVisibility(TextUtils.isEmpty(bean.getContent())? View.GONE : View.VISIBLE);
        // The grid always has five columns, whatever the picture count, and is hidden when there
        // are none. Data is set only when pictures exist.
        binding.rvPicture.setVisibility(DataCheckUtil.isNullListBean(bean.getPictures())? View.GONE : View.VISIBLE);
        adapter = new CommunityDetailsCommentPictureAdapter(activity);
        binding.rvPicture.setLayoutManager(new GridLayoutManager(activity,5));
        binding.rvPicture.setAdapter(adapter);
        binding.rvPicture.setNestedScrollingEnabled(false);
        if(!DataCheckUtil.isNullListBean(bean.getPictures())){
            adapter.setData(bean.getPictures());
        }

        tagUtil.setTag(binding.tvTime, TimeUtil.convertTimeToFormat(bean.getCreateDateWithReturn()));
        // The like and reply counts are drawn by the helpers below, so a rebind after a change
        // redraws them from the bean.
        giveState(binding,bean);
        commentState(binding,bean);

        binding.ivGive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 4 is sent here instead of the type 1 used for posts. The same request is
                // sent either way, and the local state flips only after a 200: greatNum 2 with
                // isGreat 1 becomes 1 with isGreat 0.
                new Launcher<>().start(
                        model.give(UserConstant.user_token,bean.getId(),4),
                        new Launcher.Receiver<Bean<String>>(){
                            @Override
                            public void onSuccess(Bean<String> result) {
                                if(result != null && result.getStatusCode() == 200){
                                    int num = bean.getGreatNum();
                                    if(bean.getIsGreat() == 0)
                                        num++;
                                    else
                                        num--;
                                    bean.setGreatNum(num);
                                    bean.setIsGreat(bean.getIsGreat() == 0 ? 1 : 0);
                                    notifyDataSetChanged();
                                }
                            }
                            @Override
                            public void onFail() {
                                ToastUtil.ToastShow_Short_fail();
                            }
                        }
                );
            }
        });

        binding.ivComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommunityReplyListActivity.skip(bean);
            }
        });

        // The reply block appears only when the bean carries replies. The count link needs more
        // than three: replyNum 5 shows it, and replyNum 3 hides it.
        binding.reply.setVisibility(DataCheckUtil.isNullListBean(bean.getReplyList())? View.GONE : View.VISIBLE);
        if(!DataCheckUtil.isNullListBean(bean.getReplyList())){
            int showReplyNum = bean.getReplyNum();
            binding.tvReplyCount.setVisibility(showReplyNum > 3? View.VISIBLE : View.GONE);
            binding.tvReplyCount.setText("查看"+showReplyNum+"条回复");
            //回复集合
            CommunityDetailsCommentReplyAdapter replyAdapter = new CommunityDetailsCommentReplyAdapter(activity);
            // A new reply adapter on every bind keeps a recycled row's earlier replies out of this
            // one.
            binding.rvReply.setLayoutManager(new LinearLayoutManager(activity));
            binding.rvReply.setNestedScrollingEnabled(false);
            binding.rvReply.setAdapter(replyAdapter);
            replyAdapter.setData(bean.getReplyList());
        }

        // INVISIBLE keeps the last row's divider space while hiding it; with 4 comments, only
        // position 3 hides it. lists must be non-null here.
        binding.line.setVisibility(pos != lists.size() - 1 ? View.VISIBLE : View.INVISIBLE);
        // Opens the profile of fromUid, the same id that decides below whether delete is offered.
        binding.civIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OtherUserDetailsActivity.skip(bean.getFromUid());
            }
        });

        binding.tvReplyCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommunityReplyListActivity.skip(bean);
            }
        });

        // Only the comment's author sees delete, matched by fromUid against the current user id.
        binding.ivDelete.setVisibility(UserConstant.userId.equals(bean.getFromUid()) ? View.VISIBLE : View.GONE);
        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintText.setButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same order as deleting a post: close the dialog, show loading, and close
                        // loading on either outcome.
                        hintText.dismiss();
                        CustomDialog.loadingShow(activity);
                        new Launcher<>().start(
                                model.deleteComment(UserConstant.user_token,bean.getId()),
                                new Launcher.Receiver<Bean<String>>(){
                                    @Override
                                    public void onSuccess(Bean<String> result) {
                                        CustomDialog.loadingDismiss();
                                        if(result != null && result.getStatusCode() == 200){
                                            // Posts the "CommunityFindFragment" event, then
                                            // removes the row at the index captured when it was
                                            // bound.
                                            EventUtil.post("CommunityFindFragment");
                                            del(pos);
                                            // Fires only when this delete leaves lists empty.
                                            // Deleting the only comment calls success; deleting
                                            // one of three does not.
                                            if(callback != null && lists.size() == 0)
                                                callback.success();
                                        }
                                    }
                                    @Override
                                    public void onFail() {
                                        CustomDialog.loadingDismiss();
                                        ToastUtil.ToastShow_Short_fail();
                                    }
                                }
                        );
                    }
                });
                hintText.showHint();
            }
        });

    }

    /**
     * Shows replyNum as the count beside the reply icon.
     */
    private void commentState(ItemCommunityFindDetailsCommentBinding binding,final CommunityDetailsCommentBean bean){
        tagUtil.setTag(binding.tvCommentNum, bean.getReplyNum() + "");
    }

    /**
     * isGreat 0 gives the outline icon and text_6; any other value gives the filled icon and
     * color_ff5.
     */
    private void giveState(ItemCommunityFindDetailsCommentBinding binding,final CommunityDetailsCommentBean bean){
        Glide.with(activity).load(bean.getIsGreat() == 0 ? R.mipmap.item_first_ungive : R.mipmap.item_first_give).into(binding.ivGive);
        tagUtil.setTag(binding.tvGiveNum, bean.getGreatNum() + "");
        binding.tvGiveNum.setTextColor(bean.getIsGreat() == 0 ? activity.getResources().getColor(R.color.text_6) : activity.getResources().getColor(R.color.color_ff5));
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_community_find_details_comment;
    }

    /**
     * Lets the owner of this adapter react when a delete leaves the comment list empty.
     */
    public interface OnResultCallback{
        void success();
    }
}
