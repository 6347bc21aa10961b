/*
 * Shows a feed of posts in a RecyclerView. Position 0 is a separate header row, inflated from
 * item_follow_user and bound by the injected FollowUserItem; every other position is a post row
 * filled in show(). Because row views are recycled, show() resets each piece of view state on
 * every bind: text, collapse state, avatar, price, photo grid and every click handler. A post
 * whose type is "0" is treated as goods and gets a price, a QR button and the goods detail screen;
 * any other type opens the community detail screen. setFollowUserItem must be called before
 * position 0 is bound.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.support.v7.widget.GridLayoutManager;
import android.text.Layout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.app.eventbus.DownloadPicBus;
import com.elriren.buyernote.databinding.ItemFirstHomeFollowBinding;
import com.elriren.buyernote.databinding.ItemFollowUserBinding;
import com.elriren.buyernote.databinding.PopOpenWxBinding;
import com.elriren.buyernote.mvvm.contract.HomePageContract;
import com.elriren.buyernote.mvvm.model.data.HomePageModel;
import com.elriren.buyernote.mvvm.model.entity.FollowGoodsBean;
import com.elriren.buyernote.mvvm.model.entity.ShareConfig;
import com.elriren.buyernote.mvvm.ui.activity.CommunityFindDetailsActivity;
import com.elriren.buyernote.mvvm.ui.activity.HomeShopDetailsActivity;
import com.elriren.buyernote.mvvm.ui.activity.OneClickPushActivity;
import com.elriren.buyernote.mvvm.ui.activity.OtherUserDetailsActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalReleaseActivityNew;
import com.elriren.buyernote.mvvm.ui.activity.UserLoginActivity;
import com.elriren.buyernote.mvvm.ui.adapter.item.FollowUserItem;
import com.elriren.buyernote.mvvm.ui.util.QRCodeHelp;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.buyernote.mvvm.ui.util.TimeUtil;
import com.elriren.buyernote.mvvm.ui.util.UMShare;
import com.elriren.buyernote.mvvm.ui.util.combine.CombineBitmapTools;
import com.elriren.buyernote.mvvm.ui.widget.layout.share.ShareLayout;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.base.BaseViewHolder;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.CustomDialog;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.SizeUtil;
import com.elriren.tool.util.TagUtil;

import java.util.ArrayList;

/**
 * 关注和首页页面
 */

public class FitstHomeFollowAdapter extends BaseRecyclerViewAdapter<FollowGoodsBean, ItemFirstHomeFollowBinding> {
    private final TagUtil tagUtil = new TagUtil();
    /**
     * Only used by the QR share layout, which receives it through setCommision together with the
     * post id.
     */
    private final HomePageContract.HomePageModel model = new HomePageModel();
    /**
     * Loaded once in the constructor, so the same Animation object is started on the QR button of
     * every goods row.
     */
    private Animation bottomUp;
    /**
     * Replaced on every QR button click, so it only holds the layout opened most recently.
     */
    private ShareLayout shareLayout;
    /**
     * Null until setFollowUserItem is called, and onBindViewHolder dereferences it for position 0.
     */
    private FollowUserItem followUserItem;

    public FitstHomeFollowAdapter(Activity mContext) {
        super(mContext);
        bottomUp = AnimationUtils.loadAnimation(mContext, R.anim.tips_slide_in_from_right);
    }


    @Override
    protected void show(ItemFirstHomeFollowBinding binding, final FollowGoodsBean bean, final int position) {
        binding.line.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        tagUtil.setTag(binding.tvTitle, bean.getNickName());
        tagUtil.setTag(binding.tvTime, TimeUtil.convertTimeToFormat(bean.getTime()));
        // Recycled rows may have been expanded by tvSwi, so each bind goes back to two lines and
        // the "全文" label before the layout listener decides whether the toggle is shown.
        binding.tvContent.setMaxLines(2);
        binding.tvSwi.setText("全文");
        if (!TextUtils.isEmpty(bean.getDetails())) {
            binding.layoutContent.setVisibility(View.VISIBLE);
            binding.tvContent.setVisibility(View.VISIBLE);
            binding.tvContent.setText(bean.getDetails());
        } else {
            binding.tvContent.setVisibility(View.GONE);
            binding.layoutContent.setVisibility(View.GONE);
            binding.tvContent.setText("");
        }
        // getIsVip() must not be null; only the exact string "1" passes true as the last argument.
        binding.icon.setValue(bean.getPhoto(),bean.getGrade(),bean.getIsVip().equals("1")?true:false);
        tagUtil.setTag(binding.tvTitlePrice, StringUtil.formatRMB(StringUtil.formatNum(bean.getPrice())));
        // A new picture adapter is created for every bind, so no photo data is carried over from
        // the item this view showed before.
        FirstPictureAdapter firstPictureAdapter = new FirstPictureAdapter(activity);
        // The layout manager is only replaced when there are photos; with a null or empty list the
        // one left by the previous binding of this view stays in place.
        if (!DataCheckUtil.isNullListBean(bean.getPhotos())) {
            int s = bean.getPhotos().size();
            GridLayoutManager gridLayoutManager;
            if (s > 1) {
                // Column count by photo count: 1 photo gives 1 column, 2 gives 2, 3 gives 3, 4
                // gives 2 (a 2x2 grid), and 5 or more give 3.
                gridLayoutManager = new GridLayoutManager(activity, (s >= 5 || s == 3) ? 3 : 2);
            } else {
                gridLayoutManager = new GridLayoutManager(activity, 1);
            }
            binding.rvPicture.setLayoutManager(gridLayoutManager);
        }
        binding.rvPicture.setAdapter(firstPictureAdapter);
        binding.rvPicture.setNestedScrollingEnabled(false);
        firstPictureAdapter.setData(bean.getPhotos());
        // getType() must not be null; the flag is final so the click listeners below can capture
        // it.
        final boolean isGoods = bean.getType().equals("0") ? true : false;
        binding.tvTitlePrice.setVisibility(isGoods ? View.VISIBLE : View.GONE);
        if (isGoods) {
            // The slide-in animation runs every time a goods row is bound, including when a
            // recycled view is bound again.
            binding.btShowGoodsQrcode.startAnimation(bottomUp);
            binding.btShowGoodsQrcode.setVisibility(View.VISIBLE);
            binding.btShowGoodsQrcode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds the share layout with isToWx(false), the post's photos, name, price
                    // and a QR for this post id and the current user id, then opens the QR dialog
                    // straight away.
                    shareLayout = new ShareLayout(activity).isGoods(true)
                            .isToWx(false)
                            .setPhotos(bean.getPhotos())
                            .setGoodName(bean.getGoodsName())
                            .setPrice(bean.getPrice())
                            .setTitle(bean.getGoodsName())
                            .setContent(bean.getDetails())
                            .setGoodQrInfo(bean.getId(), UserConstant.userId)
                            .setCommision(model, bean.getId()).setUserIcon(bean.getPhoto()).setGrade(bean.getGrade());
                    shareLayout.showQrDialog();
                }
            });
        } else {
            binding.btShowGoodsQrcode.setVisibility(View.INVISIBLE);
        }
        binding.layoutShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing needs a logged-in user; otherwise the login screen opens and nothing is
                // shared.
                if (UserConstant.isLogin) {
                    // The raw ArrayList cast requires getPhotos() to actually return an ArrayList
                    // at runtime, or the click throws ClassCastException.
                    OneClickPushActivity.skip(new ShareConfig().setIsGoods(bean.getType().equals("0"))
                            .setIsToWx(false)
                            .setTitle(bean.getGoodsName())
                            .setContent(bean.getDetails())
                            .setPhotos((ArrayList) bean.getPhotos())
                            .setGoodInfo(UserConstant.userId, bean.getId())
                            .setCommunityId(bean.getId())
                            .setGoodName(bean.getGoodsName())
                            .setUserIcon(bean.getPhoto())
                            .setPrice(bean.getPrice())
                            .setGrade(bean.getGrade())
                    );
                } else {
                    ActivityUtil.skipActivity(UserLoginActivity.class, null);
                }
            }
        });
        binding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserConstant.isLogin) {
                    // Opens the release screen with true, the goods flag computed again from the
                    // type, and the post id; without a login it goes to the login screen instead.
                    PersonalReleaseActivityNew.skip(true, bean.getType().equals("0") ? true : false, bean.getId());
                } else {
                    ActivityUtil.skipActivity(UserLoginActivity.class, null);
                }
            }
        });
        // Title, time and content areas all lead to the same detail screen: goods posts to
        // HomeShopDetailsActivity, others to CommunityFindDetailsActivity, both with id and grade.
        binding.layoutTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isGoods) {
                    HomeShopDetailsActivity.skip(bean.getId(), bean.getGrade());
                } else {
                    CommunityFindDetailsActivity.skip(bean.getId(), bean.getGrade());
                }
            }
        });
        binding.layoutTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isGoods) {
                    HomeShopDetailsActivity.skip(bean.getId(), bean.getGrade());
                } else {
                    CommunityFindDetailsActivity.skip(bean.getId(), bean.getGrade());
                }
            }
        });
        binding.layoutContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isGoods) {
                    HomeShopDetailsActivity.skip(bean.getId(), bean.getGrade());
                } else {
                    CommunityFindDetailsActivity.skip(bean.getId(), bean.getGrade());
                }
            }
        });
        binding.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The avatar opens the poster's profile by the poster's user id, not by the post
                // id.
                OtherUserDetailsActivity.skip(bean.getUserId());
            }
        });
        binding.tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a centred dialog; cancel only dismisses it, confirm dismisses it and
                // starts building the combined image.
                PopOpenWxBinding popBinding = PopOpenWxBinding.inflate(activity.getLayoutInflater());
                final CustomDialog dialog = new CustomDialog(activity, popBinding.getRoot(), Gravity.CENTER).setMax(false, false).build();
                popBinding.buttonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                popBinding.button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Combines the photos with a QR bitmap into a 150dp by 150dp image. A
                        // goods QR encodes the current user id and post id, a community QR encodes
                        // the post id only. When the bitmap is ready, the details are copied and
                        // the image is shared with that text to the WEIXIN_CIRCLE target.
                        CombineBitmapTools.combimePath(activity,
                                SizeUtil.dip2px(activity, 150),
                                SizeUtil.dip2px(activity, 150),
                                (ArrayList) bean.getPhotos(),
                                isGoods ? QRCodeHelp.CreateGoodsRQBitmap(UserConstant.userId, bean.getId()) : QRCodeHelp.CreateCommunityRQBitmap(bean.getId()),
                                new CombineBitmapTools.loadBimapListener() {
                                    @Override
                                    public void result(Bitmap bitmap) {
                                        StringUtil.CopyText(bean.getDetails());
                                        UMShare.shareBitmapWithText(activity, SHARE_MEDIA.WEIXIN_CIRCLE, bitmap, bean.getDetails());
                                    }
                                });
                    }
                });
                dialog.show();
                // The copy and the DownloadPicBus event both happen as soon as the dialog opens,
                // whichever button the user then presses.
                if (!TextUtils.isEmpty(bean.getDetails()))
                    StringUtil.CopyText(bean.getDetails());
                EventUtil.post(new DownloadPicBus(bean.getPhotos()));
            }
        });
        // The ellipsis count is only known once tvContent has a Layout. Until then the listener
        // hides the toggle and stays registered unless the content is hidden, and it removes itself
        // after the first pass with a Layout. A new listener is added on every bind.
        binding.tvContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (binding.tvContent.getLayout() != null) {
                    // The count is positive only when the last visible line is ellipsized. For
                    // example, with two max lines and text that needs four, the second line is
                    // cut, so the toggle shows; text that fits in two lines gives 0 and hides it.
                    int count = binding.tvContent.getLayout().getEllipsisCount(binding.tvContent.getLineCount() - 1);//获取最后一行被省略的字符数
                    // 内容显示完全时不显示展开按钮
                    binding.tvSwi.setVisibility((count > 0) ? View.VISIBLE : View.GONE);
                    binding.tvContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    binding.tvSwi.setVisibility(View.GONE);
                    if (binding.tvContent.getVisibility() == View.GONE)
                        binding.tvContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        binding.tvSwi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's own label holds the expanded/collapsed state. Spaces are stripped
                // before the compare, and a label other than the two set here leaves everything
                // unchanged.
                String text = binding.tvSwi.getText().toString().replace(" ", "").trim();
                if (text.equals("全文")) {
                    // Integer.MAX_VALUE removes the line cap, so the full text is shown.
                    binding.tvContent.setMaxLines(Integer.MAX_VALUE);
                    binding.tvSwi.setText("收起");
                } else if (text.equals("收起")) {
                    binding.tvContent.setMaxLines(2);
                    binding.tvSwi.setText("全文");
                }
            }
        });
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_first_home_follow;
    }

    /**
     * Only position 0 gets view type 0, the header; every other row uses type 1 and the post
     * layout.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) return 0;
        return 1;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The header binding is only used to get its root view; the holder is then bound through
        // followUserItem, not through show().
        if (i == 0) {
            ItemFollowUserBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_follow_user, viewGroup, false);
            return new BaseViewHolder(binding.getRoot());
        }
        return super.onCreateViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The header row is bound by the injected item and never reaches show(); all other
        // positions go through the base class.
        if (position == 0) {
            followUserItem.onBindViewHolder(holder, position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    public void setFollowUserItem(FollowUserItem followUserItem) {
        this.followUserItem = followUserItem;
    }
}
