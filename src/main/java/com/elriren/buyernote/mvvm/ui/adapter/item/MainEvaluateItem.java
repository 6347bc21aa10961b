/*
 * Renders one evaluation row for an EvaluateBean: author avatar and name, content, formatted time,
 * bought badge, like and comment counts, and an image grid. Two network actions go through
 * HomePageModel via Launcher: following the author and toggling a like. Each updates the views
 * only on a 200 status and shows a failure toast in onFail. Tapping the avatar opens the author's
 * page. The comment icon posts a ReplyBus event with the author's id and nickname.
 */
package com.elriren.buyernote.mvvm.ui.adapter.item;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.bumptech.glide.Glide;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.app.eventbus.ReplyBus;
import com.elriren.buyernote.databinding.ItemMainEvaluateViewBinding;
import com.elriren.buyernote.mvvm.contract.HomePageContract;
import com.elriren.buyernote.mvvm.model.data.HomePageModel;
import com.elriren.buyernote.mvvm.model.entity.EvaluateBean;
import com.elriren.buyernote.mvvm.ui.activity.OtherUserDetailsActivity;
import com.elriren.buyernote.mvvm.ui.adapter.EvaluatePictureAdapter;
import com.elriren.buyernote.mvvm.ui.util.TimeUtil;
import com.elriren.tool.base.BaseMutiltemAdapter;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.TagUtil;
import com.elriren.tool.util.ToastUtil;

public class MainEvaluateItem extends BaseMutiltemAdapter<ItemMainEvaluateViewBinding> {
    /**
     * The row's data. The like callback changes its greatNum and isGreat, so a later show()
     * renders from the updated values.
     */
    private EvaluateBean evaluateBean;
    private TagUtil tagUtil;
    private final HomePageContract.HomePageModel model;

    public MainEvaluateItem(Activity activity, EvaluateBean evaluateBean) {
        super(activity);
        this.evaluateBean = evaluateBean;
        tagUtil = new TagUtil();
        model = new HomePageModel();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void show(ItemMainEvaluateViewBinding binding, int position) {
        tagUtil.setTag(binding.ivGoodsPhoto, evaluateBean.getPhoto());
        tagUtil.setTag(binding.commentName, evaluateBean.getNickName());
        tagUtil.setTag(binding.commentContent, evaluateBean.getContent());
        tagUtil.setTag(binding.tvTime, TimeUtil.convertTimeToFormat(evaluateBean.getCreateDate()));
        tagUtil.setTag(binding.tvGiveNum, "" + evaluateBean.getGreatNum());
        tagUtil.setTag(binding.tvCommentNum, "" + evaluateBean.getEvaluateNum());
        // isBuy 0 hides the bought badge and any other value shows it. isFollow 0 shows the follow
        // button and any other value hides it.
        binding.commentState.setVisibility(evaluateBean.getIsBuy() == 0 ? View.GONE : View.VISIBLE);
        binding.btFollow.setVisibility(evaluateBean.getIsFollow() == 0 ? View.VISIBLE : View.GONE);

        binding.btFollow.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                new Launcher<>().start(
                        model.followFriend(UserConstant.user_token,
                                null, evaluateBean.getUserId(), "2"), new Launcher.Receiver<Bean<String>>() {
                            @Override
                            public void onSuccess(Bean<String> data) {
                                if (data != null && data.getStatusCode() == 200) {
                                    ToastUtil.ToastShow_Short("已关注");
                                    // Success hides only the button; evaluateBean keeps its
                                    // isFollow value, which a later show() reads again.
                                    binding.btFollow.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onFail() {
                                ToastUtil.ToastShow_Short_fail();
                            }
                        });
            }
        });

        // The grid is set up only when there are images. With a null or empty list, rvComment's
        // adapter is cleared so no images show. One image gets one column; two
        // or more get three.
        if (!DataCheckUtil.isNullListBean(evaluateBean.getImgs())) {
            EvaluatePictureAdapter adapter = new EvaluatePictureAdapter(activity);
            GridLayoutManager gridLayoutManager;
            if (evaluateBean.getImgs().size() > 1) {
                gridLayoutManager = new GridLayoutManager(activity, 3);
            } else {
                gridLayoutManager = new GridLayoutManager(activity, 1);
            }
            binding.rvComment.setLayoutManager(gridLayoutManager);
            binding.rvComment.setAdapter(adapter);
            binding.rvComment.setNestedScrollingEnabled(false);
            adapter.setData(evaluateBean.getImgs());
        } else {
            binding.rvComment.setAdapter(null);
        }
        // Initial like state: isGreat 0 means not liked and shows the ungive icon with text_6. Any
        // other value uses the give icon with color_ff5.
        Glide.with(activity).load(evaluateBean.getIsGreat() == 0 ? R.mipmap.item_first_ungive : R.mipmap.item_first_give).into(binding.ivGive);
        binding.tvGiveNum.setText(evaluateBean.getGreatNum() + "");
        binding.tvGiveNum.setTextColor(evaluateBean.getIsGreat() == 0 ? activity.getResources().getColor(R.color.text_6) : activity.getResources().getColor(R.color.color_ff5));
        binding.ivGive.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // The same give request is sent to like and to unlike. The views change only after
                // a 200 response, so a failed call leaves them untouched.
                new Launcher<>().start(
                        model.give(UserConstant.user_token, evaluateBean.getId(), 3), new Launcher.Receiver<Bean<String>>() {
                            @Override
                            public void onSuccess(Bean<String> data) {
                                if (data != null && data.getStatusCode() == 200) {
                                    // The count is adjusted before isGreat flips because the
                                    // direction is read from the old flag. For example, greatNum 5
                                    // with isGreat 0 becomes 6 with isGreat 1, and greatNum 6 with
                                    // isGreat 1 becomes 5 with isGreat 0.
                                    int num = evaluateBean.getGreatNum();
                                    if (evaluateBean.getIsGreat() == 0) {
                                        num = num + 1;
                                    } else {
                                        num = num - 1;
                                    }
                                    evaluateBean.setGreatNum(num);
                                    int great = evaluateBean.getIsGreat() == 0 ? 1 : 0;
                                    evaluateBean.setIsGreat(great);
                                    // These lines repeat the initial rendering against the updated
                                    // bean so the icon, count and color stay consistent.
                                    Glide.with(activity).load(evaluateBean.getIsGreat() == 0 ? R.mipmap.item_first_ungive : R.mipmap.item_first_give).into(binding.ivGive);
                                    binding.tvGiveNum.setText(evaluateBean.getGreatNum() + "");
                                    binding.tvGiveNum.setTextColor(evaluateBean.getIsGreat() == 0 ? activity.getResources().getColor(R.color.text_6) : activity.getResources().getColor(R.color.color_ff5));
                                    // Posts the string "HomeShopDetailsActivity" as an event after
                                    // every successful toggle.
                                    EventUtil.post("HomeShopDetailsActivity");
                                }
                            }

                            @Override
                            public void onFail() {
                                ToastUtil.ToastShow_Short_fail();
                            }
                        });
            }
        });

        // The comment count comes from evaluateNum, and no action in this row changes it.
        binding.tvCommentNum.setText(evaluateBean.getEvaluateNum() + "");

        binding.ivGoodsPhoto.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                OtherUserDetailsActivity.skip(evaluateBean.getUserId());
            }
        });

        binding.ivComment.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // Posts a ReplyBus with the evaluation author's user id and nickname; no request
                // is made here.
                EventUtil.post(new ReplyBus(evaluateBean.getUserId(), evaluateBean.getNickName()));
            }
        });
    }

    @Override
    protected int MutiItemTypeConstant() {
        return ItemTypeConstant.TYPE_MAIN_EVALUATE;
    }

    @Override
    protected int setMutiltemAdapterLayout() {
        return R.layout.item_main_evaluate_view;
    }
}
