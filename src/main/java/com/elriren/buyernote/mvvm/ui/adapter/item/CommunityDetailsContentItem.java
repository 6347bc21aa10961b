/*
 * Draws the main body of a community post's detail screen: the author, text, pictures, time, and
 * the like, collect and comment counters. It also handles deleting the post and toggling a like
 * through the community model. show only keeps the binding and all drawing happens in setData,
 * which returns early until the item is bound, so callers must set data after the first bind.
 * Liking is handled here and mirrored locally, while collecting is handed to an OnCollectState set
 * by the caller, which can redraw the icon and count through loadImage.
 */
package com.elriren.buyernote.mvvm.ui.adapter.item;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ItemCommunityDetailsContentBinding;
import com.elriren.buyernote.mvvm.contract.CommunityContract;
import com.elriren.buyernote.mvvm.model.data.CommunityModel;
import com.elriren.buyernote.mvvm.model.entity.FindDetailsBean;
import com.elriren.buyernote.mvvm.ui.activity.CommunityCommentActivity;
import com.elriren.buyernote.mvvm.ui.activity.OtherUserDetailsActivity;
import com.elriren.buyernote.mvvm.ui.adapter.FirstPictureAdapter;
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

public class CommunityDetailsContentItem extends BaseMutiltemAdapter<ItemCommunityDetailsContentBinding> {
    /**
     * Source of the delete and like requests.
     */
    private CommunityContract.CommunityModel model = new CommunityModel();
    private ItemCommunityDetailsContentBinding binding;
    private TagUtil tagUtil = new TagUtil();
    /**
     * Kept from the last accepted setData and passed to the avatar view.
     */
    private String grade;
    private final HintText hintText;

    public CommunityDetailsContentItem(Activity activity) {
        super(activity);
        hintText = new HintText(activity, "删除这条说说?");
    }

    /**
     * Redraws the collect icon and count after the caller's collect action; isState true means
     * collected. Does nothing before the first bind.
     */
    public void loadImage(boolean isState, String num) {
        if (binding != null) {
            // Using the current drawable as placeholder keeps the old icon visible while the new
            // one loads, and dontAnimate avoids a fade.
            Glide
                    .with(activity)
                    .load(!isState ? R.mipmap.item_first_uncollect : R.mipmap.item_first_collect)
                    .placeholder(binding.ivCollect.getDrawable())
                    .skipMemoryCache(false)
                    .dontAnimate()
                    .into(binding.ivCollect);
            binding.tvCollectNum.setText(num);
            // One colour for collected and another for not collected, matching collectState.
            binding.tvCollectNum.setTextColor(Color.parseColor(isState ? "#fa543c" : "#666666"));
        }
    }

    public void setData(Bean<FindDetailsBean> bean) {
        if (binding == null)
            return;
        // A response that is missing, not status 200, or without an object leaves the view as it
        // was.
        if (bean == null || bean.getStatusCode() != 200 || bean.getObject() == null) {
            return;
        }
        final FindDetailsBean details = bean.getObject();
        grade = details.getGrade();
        binding.ivIcon.setValue(details.getPhoto(), grade, false);
        tagUtil.setTag(binding.tvName, details.getNickName());
        // Delete is offered only when the post's uid equals UserConstant.userId.
        binding.ivDelete.setVisibility(details.getUid().equals(UserConstant.userId) ? View.VISIBLE : View.GONE);
        binding.tvContent.setText(details.getContent());
        // Empty or null content hides the text view rather than leaving a blank line.
        binding.tvContent.setVisibility(TextUtils.isEmpty(details.getContent()) ? View.GONE : View.VISIBLE);
        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping delete only opens the confirmation dialog; the request starts from the
                // dialog's button.
                hintText.setButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hintText.dismiss();
                        // The loading dialog is dismissed on both success and failure; a non-200
                        // reply closes it without a toast and keeps the screen open.
                        CustomDialog.loadingShow(activity);
                        new Launcher<>().start(model.deleteFind(UserConstant.user_token, details.getId()), new Launcher.Receiver<Bean<String>>() {
                            @Override
                            public void onSuccess(Bean<String> couponListBeanBean) {
                                CustomDialog.loadingDismiss();
                                if (couponListBeanBean != null && couponListBeanBean.getStatusCode() == 200) {
                                    // On success, events are posted under two fragment names
                                    // before the screen closes.
                                    EventUtil.post("CommunityFindFragment");
                                    EventUtil.post("HomeAlbumFragment");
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

        // A new picture adapter is made on each setData.
        FirstPictureAdapter adapter = new FirstPictureAdapter(activity);
        binding.rvPicture.setAdapter(adapter);
        binding.rvPicture.setNestedScrollingEnabled(false);
        if (!DataCheckUtil.isNullListBean(details.getPicture())) {
            // More than one picture uses a 3-column grid and a single picture uses one column; for
            // example, 4 pictures lay out as rows of 3 and 1. With no pictures, no layout manager
            // or data is set.
            GridLayoutManager gridLayoutManager = details.getPicture().size() > 1 ? new GridLayoutManager(activity, 3) : new GridLayoutManager(activity, 1);
            binding.rvPicture.setLayoutManager(gridLayoutManager);
            adapter.setData(details.getPicture());
        }
        tagUtil.setTag(binding.tvTime, TimeUtil.convertTimeToFormat(details.getCreateDateWithReturn()));

        // The like, collect and comment counters are drawn from details before the listeners are
        // wired.
        giveState(details);
        collectState(details);
        commentState(binding, details);
        binding.ivGive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request sends 1 on every tap; the local like state is toggled from the
                // current isGreat value.
                new Launcher<>().start(model.give(UserConstant.user_token, details.getId(), 1), new Launcher.Receiver<Bean<String>>() {
                    @Override
                    public void onSuccess(Bean<String> stringBean) {
                        if (stringBean != null && stringBean.getStatusCode() == 200) {
                            // The count is adjusted from the old isGreat before that value is
                            // flipped: greatNum 5 with isGreat 0 becomes 6 with isGreat 1, and
                            // another tap returns it to 5 and 0.
                            int count = details.getGreatNum();
                            if (details.getIsGreat() == 0) {
                                ++count;
                            } else {
                                --count;
                            }
                            details.setGreatNum(count);
                            details.setIsGreat(details.getIsGreat() == 0 ? 1 : 0);
                            giveState(details);
                            EventUtil.post(details);
                            EventUtil.post("CommunityFindFragment");
                        }
                    }

                    @Override
                    public void onFail() {
                        // A failed request leaves the counters unchanged and only shows a toast.
                        ToastUtil.ToastShow_Short_fail();
                    }
                });
            }
        });
        boolean isFavorite = details.getIsFavorite() == 1;
        Glide
                .with(activity)
                .load(isFavorite ? R.mipmap.item_first_collect : R.mipmap.item_first_uncollect)
                .placeholder(binding.ivCollect.getDrawable())
                .skipMemoryCache(false)
                .dontAnimate()
                .into(binding.ivCollect);

        binding.ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collecting is left to the caller; with no OnCollectState set, the tap does
                // nothing.
                if (state != null) {
                    state.collect(binding.ivCollect);
                }
            }
        });

        binding.ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the author's profile by uid.
                OtherUserDetailsActivity.skip(details.getUid());
            }
        });
        binding.ivComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommunityCommentActivity.skip(details.getId());
            }
        });

    }


    /**
     * Shows the comment count as plain text.
     */
    private void commentState(ItemCommunityDetailsContentBinding binding, FindDetailsBean bean) {
        tagUtil.setTag(binding.tvCommentNum, bean.getCommentsNum() + "");
    }

    /**
     * Redraws the like icon, count and count colour from isGreat, where 0 means not liked. It is
     * public but relies on binding, so call it only after the item is bound.
     */
    public void giveState(FindDetailsBean bean) {
        Glide
                .with(activity)
                .load(bean.getIsGreat() == 0 ? R.mipmap.item_first_ungive : R.mipmap.item_first_give)
                .into(binding.ivGive);

        tagUtil.setTag(binding.tvGiveNum, bean.getGreatNum() + "");
        binding.tvGiveNum.setTextColor(bean.getIsGreat() == 0 ? activity.getResources().getColor(R.color.text_6) : activity.getResources().getColor(R.color.color_ff5));
    }

    /**
     * Set through setState and called on collect taps.
     */
    private OnCollectState state;

    /**
     * Draws the collect icon, count and count colour from isFavorite: 0 selects the uncollected
     * icon, and 1 selects the highlighted colour.
     */
    private void collectState(FindDetailsBean bean) {
        Glide
                .with(activity)
                .load(bean.getIsFavorite() == 0 ? R.mipmap.item_first_uncollect : R.mipmap.item_first_collect)
                .into(binding.ivCollect);
        tagUtil.setTag(binding.tvCollectNum, bean.getFavoriteNum() + "");

        binding.tvCollectNum.setTextColor(Color.parseColor(bean.getIsFavorite() == 1 ? "#fa543c" : "#666666"));
    }

    @Override
    protected void show(ItemCommunityDetailsContentBinding binding, int position) {
        // Only the binding is kept here; drawing waits for setData.
        this.binding = binding;

    }

    public void setState(OnCollectState state) {
        this.state = state;
    }

    @Override
    protected int MutiItemTypeConstant() {
        return ItemTypeConstant.TYPE_COMMUNITY_CONTENT;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected int setMutiltemAdapterLayout() {
        return R.layout.item_community_details_content;
    }


    /**
     * Receives the collect icon view when it is tapped.
     */
    public interface OnCollectState {
        void collect(ImageView view);
    }


}
