/*
 * Binds each goods item of a feed list and wires every button on it to network actions. On each
 * bind the row is rebuilt from its bean: text goes through TagUtil, visibility follows the login
 * state, grade and follow flags, and three nested lists (price tiers, photos and comments) get
 * fresh adapters. Taps start HomePageModel requests through a Launcher. On status 200 most of them
 * change the bean and call notifyDataSetChanged, so the bean is the only state that lasts across
 * rebinds. One bottom dialog and its binding serve every row for adding to the cart: tap, login
 * check, package request, fill the labels, show the dialog, confirm, cart request.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.donkingliang.labels.LabelsView;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.BaseAppliction;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.DialogBuySizeBinding;
import com.elriren.buyernote.databinding.ItemFirstBinding;
import com.elriren.buyernote.mvvm.contract.HomePageContract;
import com.elriren.buyernote.mvvm.model.data.HomePageModel;
import com.elriren.buyernote.mvvm.model.entity.GoodsBean;
import com.elriren.buyernote.mvvm.model.entity.PackageDetailBean;
import com.elriren.buyernote.mvvm.ui.activity.CommentListActivity;
import com.elriren.buyernote.mvvm.ui.activity.HomeShopDetailsActivity;
import com.elriren.buyernote.mvvm.ui.activity.OtherUserDetailsActivity;
import com.elriren.buyernote.mvvm.ui.activity.PersonalGoodsEvaluateActivity;
import com.elriren.buyernote.mvvm.ui.activity.UserLoginActivity;
import com.elriren.buyernote.mvvm.ui.util.LoginHelper;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.buyernote.mvvm.ui.widget.edittext.BuyNumberEditText;
import com.elriren.buyernote.mvvm.ui.widget.layout.share.ShareLayout;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.CustomDialog;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.TagUtil;
import com.elriren.tool.util.ToastUtil;

import java.util.List;

public class FirstAdapter extends BaseRecyclerViewAdapter<GoodsBean, ItemFirstBinding> {
    /**
     * Reassigned on every bind, so it only holds the picture adapter of the row bound most
     * recently; each row's RecyclerView keeps its own instance.
     */
    private FirstPictureAdapter adapter;
    /**
     * Like the picture adapter field, this holds only the comment adapter of the last bound row.
     */
    private FirstCommentAdapter commentAdapter;
    /**
     * Replaced with a new ShareLayout on every share or QR tap.
     */
    private ShareLayout shareLayout;
    /**
     * Stays 0 until some row's rootPic reports a measured width, then keeps that first value;
     * picture providers read it at call time, so they see the value once it is set.
     */
    private int picWidth = 0;
    private final TagUtil tagUtil = new TagUtil();
    /**
     * One model instance serves every follow, like, collect, package and cart request from all
     * rows.
     */
    private final HomePageContract.HomePageModel model = new HomePageModel();
    /**
     * A single dialog shared by all rows; the add-to-cart flow rebinds its label, number and
     * confirm listeners on every tap so they act for the tapped row.
     */
    private final CustomDialog buySizeDialog;
    private final DialogBuySizeBinding buySizeBinding;
    /**
     * One Animation object, restarted on the QR button of every row at each bind.
     */
    private Animation bottomUp;

    /**
     * The dialog content is inflated once here with the activity's inflater, and the dialog is
     * built to sit at the bottom of the screen.
     */
    public FirstAdapter(Activity content) {
        super(content);
        buySizeBinding = DialogBuySizeBinding.inflate(content.getLayoutInflater());
        buySizeDialog = new CustomDialog(content, buySizeBinding.getRoot(), Gravity.BOTTOM).setMax(true, false).build();
        bottomUp = AnimationUtils.loadAnimation(content, R.anim.tips_slide_in_from_right);
    }

    /**
     * Runs for every bound position, including every rebind caused by notifyDataSetChanged;
     * because views are recycled, every visibility and listener is set again here from the bean.
     */
    @Override
    protected void show(ItemFirstBinding binding, GoodsBean bean, int position) {
        tagUtil.setTag(binding.tvStore, bean.getNickName());
        // The follow button shows only when the goods belong to another user and isFollow is 0;
        // getUserId must not be null, since equals is called on it further down.
        binding.btFollow.setVisibility(!UserConstant.userId.equals(bean.getUserId())
                && bean.getIsFollow() == 0 ? View.VISIBLE : View.GONE);
        // For this one user id the follow button is hidden whatever the follow state.
        if ((bean.getUserId()).equals("33009")) {
            binding.btFollow.setVisibility(View.GONE);
        }
        // Starts again on each rebind, so like or collect taps that refresh the list replay it on
        // every visible row.
        binding.btShowGoodsQrcode.startAnimation(bottomUp);
        binding.btShowGoodsQrcode.setVisibility(View.VISIBLE);
        binding.btFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Launcher<Bean<String>> launcher = new Launcher<>();
                // On 200 the bean is marked as followed and the button is hidden directly; the
                // bean flag keeps it hidden on later rebinds. Other status codes change nothing
                // and show nothing.
                launcher.start(model.followFriend(UserConstant.user_token, null, bean.getUserId(), "2"),
                        new Launcher.Receiver<Bean<String>>() {
                            @Override
                            public void onSuccess(Bean<String> stringBean) {
                                if (stringBean != null && stringBean.getStatusCode() == 200) {
                                    bean.setIsFollow(1);
                                    binding.btFollow.setVisibility(View.GONE);
                                    ToastUtil.ToastShow_Short("已关注");
                                }
                            }

                            @Override
                            public void onFail() {
                                ToastUtil.ToastShow_Short("网络错误!");
                            }
                        });
            }
        });

        //商品名称
        if (bean.getGoodsName() != null && !bean.getGoodsName().equals("")) {
            binding.tvTitle.setText(bean.getGoodsName());
            binding.tvTitle.setVisibility(View.VISIBLE);
        } else {
            binding.tvTitle.setVisibility(View.GONE);
        }

        //商品价格
        tagUtil.setTag(binding.tvTitlePrice, StringUtil.formatRMB(StringUtil.formatNum(bean.getPrice())));
        // This sets the visibility of rootContent and tvContent together; further down,
        // rootContent's visibility is set again from DataCheckUtil.isNullBean, and that later
        // value is the one that stays.
        if (bean.getDetails() != null && !bean.getDetails().equals("")) {
            binding.rootContent.setVisibility(View.VISIBLE);
            binding.tvContent.setVisibility(View.VISIBLE);
        } else {
            binding.rootContent.setVisibility(View.GONE);
            binding.tvContent.setVisibility(View.GONE);
        }
        //商品详情
        tagUtil.setTag(binding.tvContent, bean.getDetails());
        //分享最多赚下限
        tagUtil.setTag(binding.tvCommission, "分享最多赚" + StringUtil.formatRMB(StringUtil.formatNum(bean.getCommission())));
        // IsVip is true when the grade is "v0" in either case; the commission row is then hidden.
        // It also needs login and a commission above 0, and the commission is parsed only when
        // both earlier tests pass, so for example "0.00" hides the row, while a null or
        // non-numeric string reaching the parse throws.
        boolean IsVip = UserConstant.grade.equals("v0") || UserConstant.grade.equals("V0");
        //佣金分享
        binding.layoutCommission.setVisibility(!IsVip && UserConstant.isLogin &&
                (Double.parseDouble(bean.getCommission()) > 0) ? View.VISIBLE : View.GONE);
        //商品头像
        binding.ivGoodsPhoto.setValue(bean.getPhoto(), bean.getGrade(), bean.getIsVip().equals("1") ? true : false);
        // Overrides the rootContent visibility chosen above.
        binding.rootContent.setVisibility(DataCheckUtil.isNullBean(bean.getDetails()) ? View.GONE : View.VISIBLE);
        binding.layout.setOnClickListener(v -> HomeShopDetailsActivity.skip(bean.getId(), bean.getGrade()));
        //阶梯价格
        LadderPriceAdapter adapter = new LadderPriceAdapter(activity);
        // A new price-tier adapter per bind; this local shadows the picture adapter field, and it
        // lays out the tiers three per row.
        binding.rvLadder.setAdapter(adapter);
        binding.rvLadder.setNestedScrollingEnabled(false);
        binding.rvLadder.setLayoutManager(new GridLayoutManager(activity, 3));
        adapter.setData(bean.getPackageDetail());
        // The tapped tier is ignored: a logged-in user goes to the goods detail, anyone else to
        // the login screen.
        adapter.setOnClickListener(new onClickListener<PackageDetailBean>() {
            @Override
            public void onCallback(View view, PackageDetailBean data, int position) {
                if (UserConstant.isLogin) {
                    HomeShopDetailsActivity.skip(bean.getId(), bean.getGrade());
                } else {
                    ActivityUtil.skipActivity(UserLoginActivity.class, null);
                }
            }
        });
        //图片
        //设置宽度
        if (picWidth == 0 && binding.rootPic.getMeasuredWidth() > 0) {
            picWidth = binding.rootPic.getMeasuredWidth();
        }
        // Width and height return the same field, so the picture cells are square, and both read
        // picWidth at call time.
        this.adapter = new FirstPictureAdapter(activity, new FirstPictureAdapter.PicAttProvider() {
            @Override
            public int width() {
                return picWidth;
            }

            @Override
            public int height() {
                return picWidth;
            }
        });
        binding.rvPicture.setAdapter(this.adapter);
        binding.rvPicture.setNestedScrollingEnabled(false);
        // With no photos the new adapter gets no data and the recycled RecyclerView keeps whatever
        // layout manager an earlier bind gave it.
        if (!DataCheckUtil.isNullListBean(bean.getPhotos())) {
            int nums = bean.getPhotos().size();
            GridLayoutManager layoutManager;
            if (nums > 1) {
                // Column count: 2 or 4 photos give 2 columns, 3 or 5 and more give 3, and 1 photo
                // gives a single column; for example 4 photos fill a 2x2 grid and 6 fill two rows
                // of 3.
                layoutManager = new GridLayoutManager(activity, nums < 5 && nums != 3 ? 2 : 3);
            } else {
                layoutManager = new GridLayoutManager(activity, 1);
            }
            binding.rvPicture.setLayoutManager(layoutManager);
            this.adapter.setData(bean.getPhotos());
        }
        //销售数量
        tagUtil.setTag(binding.tvNumber, bean.getSalenum() + "件已售");
        //点赞-点赞图,数量改变
        RequestManager requestManager = Glide.with(activity);
        // An isGreat of 0 shows the grey, not-liked icon and text; any other value shows the liked
        // state.
        requestManager.load(bean.getIsGreat() == 0 ? R.mipmap.item_first_ungive : R.mipmap.item_first_give).into(binding.ivGive);
        tagUtil.setTag(binding.tvGiveNum, "" + bean.getGreatNum());
        binding.tvGiveNum.setTextColor(bean.getIsGreat() == 0 ? activity.getResources().getColor(R.color.text_6) :
                activity.getResources().getColor(R.color.color_ff5));
        //收藏-收藏图,收藏数改变
        requestManager.load(bean.getIsFavorite() == 0 ? R.mipmap.item_first_uncollect :
                R.mipmap.item_first_collect).into(binding.ivCollect);
        binding.tvCollectNum.setTextColor(bean.getIsFavorite() == 0 ? activity.getResources().getColor(R.color.text_6) :
                activity.getResources().getColor(R.color.color_ff5));
        tagUtil.setTag(binding.tvCollectNum, "" + bean.getFavoriteNum());

        //评论
        tagUtil.setTag(binding.tvCommentNum, "" + bean.getEvaluateNum());

        //点赞
        binding.layoutGive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is the same for liking and unliking; on 200 the current bean flag
                // decides the direction. For example greatNum 7 with isGreat 0 becomes 8 with
                // isGreat 1, then the whole list rebinds.
                Launcher<Bean<String>> launcher = new Launcher<>();
                launcher.start(model.give(UserConstant.user_token, bean.getId(), 2),
                        new Launcher.Receiver<Bean<String>>() {
                            @Override
                            public void onSuccess(Bean<String> stringBean) {
                                if (stringBean != null && stringBean.getStatusCode() == 200) {
                                    int giveNum = bean.getGreatNum();
                                    if (bean.getIsGreat() == 0) {//未点击
                                        giveNum = giveNum + 1;
                                    } else {
                                        giveNum = giveNum - 1;
                                    }
                                    bean.setGreatNum(giveNum);
                                    bean.setIsGreat(bean.getIsGreat() == 0 ? 1 : 0);
                                    //更新列表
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
        // Same handler as the layoutGive one, repeated for the icon itself; a change to one must
        // be copied to the other.
        binding.ivGive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Launcher<Bean<String>> launcher = new Launcher<>();
                launcher.start(model.give(UserConstant.user_token, bean.getId(), 2),
                        new Launcher.Receiver<Bean<String>>() {
                            @Override
                            public void onSuccess(Bean<String> stringBean) {
                                if (stringBean != null && stringBean.getStatusCode() == 200) {
                                    int giveNum = bean.getGreatNum();
                                    if (bean.getIsGreat() == 0) {//未点击
                                        giveNum = giveNum + 1;
                                    } else {
                                        giveNum = giveNum - 1;
                                    }
                                    bean.setGreatNum(giveNum);
                                    bean.setIsGreat(bean.getIsGreat() == 0 ? 1 : 0);
                                    //更新列表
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

        //收藏
        binding.layoutCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Launcher<Bean<String>> launcher = new Launcher<>();
                // Only a value of exactly 1 counts as collected; any other value sends the add
                // request.
                boolean isCollect = bean.getIsFavorite() == 1 ? true : false;
                if (!isCollect) {//未收藏
                    // The first photo's path is sent as the cover, or null when there are no
                    // photos.
                    launcher.start(model.addCollect(UserConstant.user_token, null, "2", bean.getId(), bean.getUserId(),
                            DataCheckUtil.isNullListBean(bean.getPhotos()) ? null : bean.getPhotos().get(0).getPath()),
                            new Launcher.Receiver<Bean<String>>() {
                                @Override
                                public void onSuccess(Bean<String> stringBean) {
                                    if (stringBean != null && stringBean.getStatusCode() == 200) {
                                        // A custom toast centered on screen, built from
                                        // toast_collect_hint with the application context and no
                                        // parent view.
                                        Toast toast = new Toast(BaseAppliction.getContext());
                                        View toastRoot = LayoutInflater.from(BaseAppliction.getContext())
                                                .inflate(R.layout.toast_collect_hint, null);
                                        TextView textView = (TextView) toastRoot.findViewById(R.id.tv);
                                        textView.setText("已收藏");
                                        toast.setGravity(Gravity.CENTER, 0, 0);
                                        toast.setView(toastRoot);
                                        toast.setDuration(Toast.LENGTH_SHORT);
                                        toast.show();
                                        // The bean is changed before the rebind, so favoriteNum 3
                                        // shows as 4 with the collected icon.
                                        bean.setIsFavorite(1);
                                        int CollNum = bean.getFavoriteNum();
                                        bean.setFavoriteNum(CollNum + 1);
                                        notifyDataSetChanged();
                                    }
                                }

                                @Override
                                public void onFail() {
                                    ToastUtil.ToastShow_Short("网络错误!");
                                }
                            });
                } else {
                    // The cancel path mirrors the add path: on 200 it clears the flag and lowers
                    // the count by one, then rebinds.
                    launcher.start(model.cancelCollect(UserConstant.user_token, bean.getId(), "2"), new Launcher.Receiver<Bean<String>>() {
                        @Override
                        public void onSuccess(Bean<String> stringBean) {
                            if (stringBean != null && stringBean.getStatusCode() == 200) {
                                Toast toast = new Toast(BaseAppliction.getContext());
                                View toastRoot = LayoutInflater.from(BaseAppliction.getContext())
                                        .inflate(R.layout.toast_collect_hint, null);
                                TextView textView = (TextView) toastRoot.findViewById(R.id.tv);
                                textView.setText("取消收藏");
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.setView(toastRoot);
                                toast.setDuration(Toast.LENGTH_SHORT);
                                toast.show();

                                bean.setIsFavorite(0);
                                int CollNum = bean.getFavoriteNum();
                                bean.setFavoriteNum(CollNum - 1);
                                notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onFail() {
                            ToastUtil.ToastShow_Short("网络错误!");
                        }
                    });
                }
            }
        });

        //查看评论-有多条评论才出现
        binding.tvSee.setVisibility((bean.getEvaluateNum() == 1 || bean.getEvaluateNum() == 0)
                || bean.getEvaluate() == null || bean.getEvaluate().size() == 0 || bean.getEvaluate().size() == 1 ? View.GONE : View.VISIBLE);
        // The link is hidden when evaluateNum is 0 or 1 or the list holds fewer than two comments;
        // its text is set only for a non-empty list.
        if (!DataCheckUtil.isNullListBean(bean.getEvaluate())) {
            tagUtil.setTag(binding.tvSee, "查看" + bean.getEvaluateNum() + "条评论");
        }

        //评论
        binding.ivComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Evaluate screen for this goods, with type 2; the cover is the first photo path
                // or an empty string, where the collect request sends null instead.
                PersonalGoodsEvaluateActivity.skip(2, bean.getId(), null, null,
                        DataCheckUtil.isNullListBean(bean.getPhotos()) ? "" : bean.getPhotos().get(0).getPath(),
                        bean.getGoodsName(), bean.getPrice());
            }
        });

        //评论列表
        commentAdapter = new FirstCommentAdapter(activity, bean.getId());
        // Each comment row gets this goods id, so tapping any comment opens this goods' comment
        // list.
        binding.rvComment.setAdapter(commentAdapter);
        binding.rvComment.setLayoutManager(new LinearLayoutManager(activity));
        //设置一个偏移量
        Object oldDecoration = binding.rvComment.getTag(R.id.tag);
        if (oldDecoration instanceof RecyclerView.ItemDecoration) {//防止重复
            binding.rvComment.removeItemDecoration((RecyclerView.ItemDecoration) oldDecoration);
        }
        RecyclerView.ItemDecoration decoration;
        // Exactly one comment gets a bottom decoration with argument 2; any other count gets a top
        // decoration with argument 5.
        if (bean.getEvaluateNum() == 1) {
            decoration = new BottomFixedItemDecoration(2);
        } else {
            decoration = new TopFixedItemDecoration(5);
        }
        binding.rvComment.addItemDecoration(decoration);
        binding.rvComment.setTag(R.id.tag, decoration);
        commentAdapter.setData(bean.getEvaluate());
        binding.buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail only when LoginHelper.broadcastLogin returns true.
                if (LoginHelper.broadcastLogin(activity)) {
                    HomeShopDetailsActivity.skip(bean.getId(), bean.getGrade());
                }
            }
        });

        //分享/佣金
        View.OnClickListener ShareClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shared by the share button and the commission text; it builds a new share sheet
                // on each tap from the current bean.
                shareLayout = new ShareLayout(activity).isGoods(true).isToWx(false).setPhotos(bean.getPhotos())
                        .setGoodName(bean.getGoodsName()).setPrice(bean.getPrice()).setTitle(bean.getGoodsName())
                        .setContent(bean.getDetails()).setGoodQrInfo(bean.getId(), UserConstant.userId).setUserIcon(bean.getPhoto())
                        .setGrade(bean.getGrade());
                shareLayout.show();
            }
        };
        binding.share.setOnClickListener(ShareClick);

        binding.tvCommission.setOnClickListener(ShareClick);
        binding.btShowGoodsQrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the same share data plus the commission, then opens the QR dialog instead
                // of the share sheet.
                shareLayout = new ShareLayout(activity).isGoods(true).isToWx(false).setPhotos(bean.getPhotos())
                        .setGoodName(bean.getGoodsName()).setPrice(bean.getPrice()).setTitle(bean.getGoodsName())
                        .setContent(bean.getDetails()).setGoodQrInfo(bean.getId(), UserConstant.userId).setCommision(bean.getCommission())
                        .setUserIcon(bean.getPhoto()).setGrade(bean.getGrade());
                shareLayout.showQrDialog();
            }
        });

        //加入购物车
        binding.addBuy.setBackgroundResource(R.drawable.round_stroke_ff5);
        // The cart button style is reset on each bind the same way for every row; isAddCart, which
        // the cart success sets, is never read in this adapter.
        binding.tvAddCartHint.setTextColor(activity.getResources().getColor(R.color.color_ff5));
        requestManager.load(R.mipmap.item_first_cart).into(binding.ivAddCart);
        binding.addBuy.setOnClickListener(new View.OnClickListener() {
            // count and packageData live in this listener instance, so they last across taps on
            // the same row until a rebind installs a new listener.
            int count = 1;        //商品要加入的数量，默认是1件
            PackageDetailBean packageData = null;//商品的规格尺寸

            @Override
            public void onClick(View v) {
                // Nothing happens unless the login check passes; the listeners below are then
                // pointed at this row before the package request starts.
                if (LoginHelper.broadcastLogin(activity)) {
                    //商品规格的选择器监听
                    buySizeBinding.label.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                        @Override
                        public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                            if (data instanceof PackageDetailBean) {
                                packageData = (PackageDetailBean) data;
                            }
                        }
                    });
                    //数量的加减按钮
                    buySizeBinding.buynumber.setBuyNumber(1);               //默认数量1件
                    // The number control is shared by all rows; its change listener writes into
                    // this row's count.
                    buySizeBinding.buynumber.setOnChangeNumberListener(new BuyNumberEditText.OnChangeNumberListener() {
                        @Override
                        public void ChangeNumber(int Num) {//编辑监听器
                            count = Num;
                        }
                    });
                    //底部的确定加入
                    buySizeBinding.confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            buySizeDialog.dismiss();
                        }
                    });
                    //获取加入购物车的所需的pid-规格id-packageDetailId
                    Launcher<Bean<List<PackageDetailBean>>> launcher = new Launcher<>();
                    launcher.start(model.getGoodsPackage(UserConstant.user_token, bean.getId()),
                            new Launcher.Receiver<Bean<List<PackageDetailBean>>>() {
                                @Override
                                public void onSuccess(Bean<List<PackageDetailBean>> listBean) {
                                    if (listBean != null && listBean.getStatusCode() == 200) {
                                        // The first package is chosen by default; with an empty or
                                        // null list packageData keeps the value from an earlier
                                        // tap on this row, or null.
                                        List<PackageDetailBean> gs = listBean.getObject();
                                        if (!DataCheckUtil.isNullListBean(gs)) {
                                            packageData = gs.get(0);
                                        }
                                        //选择款式颜色尺码
                                        buySizeBinding.label.setLabels(gs, new LabelsView.LabelTextProvider<PackageDetailBean>() {
                                            @Override
                                            public CharSequence getLabelText(TextView label, int position, PackageDetailBean data) {
                                                return data.getName();
                                            }
                                        });
                                        //提交加入购物车
                                        //确定加入
                                        buySizeBinding.confirm.setOnClickListener(new View.OnClickListener() {
                                            // The dialog closes first, then nothing is sent while
                                            // no package has been chosen.
                                            @Override
                                            public void onClick(View view) {
                                                buySizeDialog.dismiss();
                                                if (packageData == null) {
                                                    return;
                                                }
                                                Launcher<Bean<String>> launcher = new Launcher<>();
                                                // Sends the chosen quantity, goods id and package
                                                // id; any non-200 reply shows the server's message.
                                                launcher.start(model.addGoodsCart(UserConstant.user_token, count, null, bean.getId(),
                                                        packageData.getId()), new Launcher.Receiver<Bean<String>>() {
                                                    @Override
                                                    public void onSuccess(Bean<String> cartBean) {
                                                        if (cartBean != null && cartBean.getStatusCode() == 200) {
                                                            ToastUtil.ToastShow_Short("已添加到购物车");
                                                            bean.setIsAddCart(1);
                                                            //更新此条的是否加入按钮
                                                            notifyDataSetChanged();
                                                        } else if (cartBean != null) {
                                                            ToastUtil.ToastShow_Short(cartBean.getMessage());
                                                        }
                                                    }

                                                    @Override
                                                    public void onFail() {
                                                        ToastUtil.ToastShow_Short_fail();
                                                    }
                                                });
                                            }
                                        });
                                        // The dialog appears only after a 200 package reply; a
                                        // failure shows an error toast and a non-200 reply shows
                                        // nothing.
                                        buySizeDialog.show();
                                    }
                                }

                                @Override
                                public void onFail() {
                                    ToastUtil.ToastShow_Short_fail();
                                }
                            });
                }
            }
        });

        // The row, title, price and content all open the goods detail; the comment link opens the
        // comment list and the avatar opens the seller's page.
        binding.itemView.setOnClickListener(v -> HomeShopDetailsActivity.skip(bean.getId(), bean.getGrade()));
        binding.tvTitle.setOnClickListener(v -> HomeShopDetailsActivity.skip(bean.getId(), bean.getGrade()));
        binding.tvTitlePrice.setOnClickListener(v -> HomeShopDetailsActivity.skip(bean.getId(), bean.getGrade()));
        binding.tvContent.setOnClickListener(v -> HomeShopDetailsActivity.skip(bean.getId(), bean.getGrade()));
        binding.tvSee.setOnClickListener(v -> CommentListActivity.skip(bean.getId()));
        binding.ivGoodsPhoto.setOnClickListener(v -> OtherUserDetailsActivity.skip(bean.getUserId()));
    }

    /**
     * Item layout inflated for each row by the base adapter.
     */
    @Override
    protected int setAdapterLayout() {
        return R.layout.item_first;
    }
}
