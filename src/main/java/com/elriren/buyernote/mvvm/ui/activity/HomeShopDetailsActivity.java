/*
 * Shows one goods item: it asks the view model for the item's details, then fills the page, wires
 * every button and sets up the two size-and-quantity dialogs when goodsDatailsResult answers. Data
 * flows one way: the view model is called from init and the click handlers, and its answers come
 * back through the view-interface callbacks (goodsDatailsResult, goodsEvaluateListResult,
 * addGoodsCartResult, giveResult, the collect results, followFriend, fail), which update fields
 * and views. Both dialogs share selectPosition, count and state, so whichever dialog confirms
 * reads the package and quantity last chosen in either one. Comments are paged ten at a time
 * through page and goodsId, with fail rolling page back after a failed load-more. setListeners
 * uses the dialog bindings that init creates, so those must exist before it runs.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.donkingliang.labels.LabelsView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityHomeShopDetailsBinding;
import com.elriren.buyernote.databinding.DialogBuySizeBinding;
import com.elriren.buyernote.databinding.DialogPickUpBuySizeBinding;
import com.elriren.buyernote.databinding.PopNoGoodsHintBinding;
import com.elriren.buyernote.mvvm.contract.HomePageContract;
import com.elriren.buyernote.mvvm.model.entity.EvaluateBean;
import com.elriren.buyernote.mvvm.model.entity.GoodsDetailsBean;
import com.elriren.buyernote.mvvm.model.entity.GoodsInfoBean;
import com.elriren.buyernote.mvvm.model.entity.PackageDetailBean;
import com.elriren.buyernote.mvvm.model.entity.PayInfoBean;
import com.elriren.buyernote.mvvm.model.entity.PayInfosBean;
import com.elriren.buyernote.mvvm.model.entity.PhotosBean;
import com.elriren.buyernote.mvvm.ui.adapter.FirstGoodsDetailsCommentAdapter;
import com.elriren.buyernote.mvvm.ui.adapter.FirstPictureAdapter;
import com.elriren.buyernote.mvvm.ui.adapter.LadderPriceAdapter;
import com.elriren.buyernote.mvvm.ui.adapter.TopFixedItemDecoration;
import com.elriren.buyernote.mvvm.ui.util.LoginHelper;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.buyernote.mvvm.ui.widget.edittext.BuyNumberEditText;
import com.elriren.buyernote.mvvm.ui.widget.hint.HintUtils;
import com.elriren.buyernote.mvvm.ui.widget.layout.share.ShareLayout;
import com.elriren.buyernote.mvvm.ui.widget.photoview.PhotoActivity;
import com.elriren.buyernote.mvvm.ui.widget.viewpager.VFScrollView;
import com.elriren.buyernote.mvvm.viewmodel.HomeShopDetailsActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.CustomDialog;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.ToastUtil;
import com.elriren.tool.widget.titlebar.TextCorner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情
 */

public class HomeShopDetailsActivity extends BaseActivity<ActivityHomeShopDetailsBinding>
        implements HomePageContract.HomeShopDetailsActivityView, OnRefreshLoadMoreListener {
    /**
     * Receives the evaluation list: replaced on page 1 and appended to on later pages in
     * goodsEvaluateListResult.
     */
    private FirstGoodsDetailsCommentAdapter commentAdapter;
    /**
     * Centered "removed or deleted" hint, shown when a successful detail response carries no
     * object; its only button dismisses it and closes the screen.
     */
    private CustomDialog dialog;
    private HomeShopDetailsActivityViewModel viewModel;
    /**
     * Goods id from the extras; used for the detail query, collect, like and share calls.
     */
    private String id;
    /**
     * Like count, kept locally after load and moved by one on each successful giveResult.
     */
    private int greatNum;
    /**
     * 0 when not liked, 1 when liked; giveResult flips it after changing the count, so the next
     * tap is read in the right direction.
     */
    private int isGreat = 0;
    /**
     * bottomUp slides a view in from the right and hideToRight slides it out; both are reused for
     * qrContent, and bottomUp also for the poster button on resume.
     */
    private Animation bottomUp, hideToRight;
    /**
     * True while qrContent is visible; the scroll listener checks it so that the slide animation
     * plays once per scroll, not on every callback.
     */
    private boolean showTips;
    /**
     * Only the QR entry path puts this; when it is non-empty it is sent with cart and order
     * requests, otherwise null is sent.
     */
    private String userId;
    /**
     * Read with default false, so the two skip paths that do not put it still show the buying
     * area.
     */
    private Boolean isBusiness;

    /**
     * The grade passed here wins over the item's own grade when the seller avatar is drawn; it is
     * only replaced by the server value if it is empty.
     */
    public static void skip(String goodsId, String grade) {
        Bundle bundle = new Bundle();
        bundle.putString("id", goodsId);
        bundle.putString("grade", grade);

        ActivityUtil.skipActivity(HomeShopDetailsActivity.class, bundle);
    }

    /**
     * QR entry point: carries the userId that later goes into cart and order requests.
     */
    public static void skipFromQR(String goodsId, String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("id", goodsId);
        bundle.putString("userId", userId);

        ActivityUtil.skipActivity(HomeShopDetailsActivity.class, bundle);
    }

    /**
     * Entry point that can hide the bottom buying area through the isBusiness flag.
     */
    public static void skip(String goodsId, Boolean isBusiness) {
        Bundle bundle = new Bundle();
        bundle.putString("id", goodsId);
        bundle.putBoolean("isBusiness", isBusiness);

        ActivityUtil.skipActivity(HomeShopDetailsActivity.class, bundle);
    }

    /**
     * Mirrors the server's favorite flag (1 means favorited) and then follows successful add and
     * cancel results.
     */
    private boolean isFavorite;
    /**
     * Favorite count shown beside the collect icon, adjusted by one on each successful add or
     * cancel.
     */
    private int favoriteNum;
    private CustomDialog buySizeDialog;
    private DialogBuySizeBinding buySizeBinding;
    private CustomDialog pickUpBuyDialog;
    private DialogPickUpBuySizeBinding pickUpBuySizeBinding;
    /**
     * Null until a successful detail load, and null again if the server returns no object; most
     * handlers return early on null.
     */
    private GoodsDetailsBean details;
    /**
     * Copy of the item's package list, used as the labels of both dialogs.
     */
    private ArrayList<PackageDetailBean> label;
    /**
     * True when the server's add-cart flag is 0.
     */
    private boolean isCanAddCart;
    /**
     * Index into getPackageDetail() shared by both dialogs; starts at 0 and only changes when a
     * label becomes selected.
     */
    private int selectPosition;
    private LadderPriceAdapter buyPriceAdapter;
    /**
     * Set by onClick just before a dialog opens and read by the confirm buttons to pick between
     * ordering and adding to the cart.
     */
    private int state;// 0购买 1添加进购物车
    private final int buy = 0;
    private final int addCart = 1;
    /**
     * Purchase quantity shared by both dialogs; starts at 1 and is pushed back into whichever
     * dialog opens next.
     */
    private int count = 1;
    private String grade;
    private ShareLayout shareLayout;
    /**
     * Set by queryEvaluateList; while empty, refresh and load-more do nothing.
     */
    private String goodsId;
    /**
     * Comment page number, 1-based, with ten comments per page.
     */
    private int page = 1;

    @Override
    protected void init() {
        // The extras are read without a null check; every skip method above always puts a bundle.
        id = getIntent().getExtras().getString("id");
        grade = getIntent().getExtras().getString("grade");
        userId = getIntent().getExtras().getString("userId");//不等于null的话,Intent的数据为二维码跳转过来的
        isBusiness = getIntent().getExtras().getBoolean("isBusiness", false);

        //viewModel
        viewModel = Inject.initS(this, HomeShopDetailsActivityViewModel.class);
        // Guests get a null token, so the detail query still runs without a login.
        viewModel.queryGoodsDetails(UserConstant.isLogin ? UserConstant.user_token : null, id);

        //配置标题
        Binding.titleBar.addCorner(new TextCorner("分享", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing needs the loaded item, so taps before the details arrive are ignored.
                if (details == null) return;
                shareLayout = new ShareLayout(HomeShopDetailsActivity.this)
                        .isGoods(true)
                        .isToWx(false)
                        .setPhotos(details.getPhotos())
                        .setGoodName(details.getGoodsName())
                        .setPrice(details.getPrice())
                        .setTitle(details.getGoodsName())
                        .setContent(details.getDetails())
                        .setGoodQrInfo(id, UserConstant.userId)
                        .setUserIcon(details.getPhoto());
                shareLayout.show();
            }
        }));

        //弹窗配置
        BuyDialog();
        PickUpBuyDialog();

        //评论
        commentAdapter = new FirstGoodsDetailsCommentAdapter(this);
        Binding.rvComment.setLayoutManager(new LinearLayoutManager(this));
        Binding.rvComment.setAdapter(commentAdapter);
        Binding.rvComment.setNestedScrollingEnabled(false);
        // Nested scrolling is off so the comment list scrolls with the outer mainScroll and does
        // not keep its own scroll.
        Binding.rvComment.addItemDecoration(new TopFixedItemDecoration(10));

        // Pull-to-refresh is off and only load-more is used, although onRefresh is still
        // registered in setListeners.
        Binding.smartRefreshLayout.setEnableRefresh(false);
        Binding.smartRefreshLayout.setEnableOverScrollDrag(false);

        //如果是商家的话,隐藏底部购物操作区域
        Binding.layout.setVisibility(isBusiness ? View.GONE : View.VISIBLE);

        //动画
        bottomUp = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_right);
        hideToRight = AnimationUtils.loadAnimation(this, R.anim.slide_out_to_right);

        // Builds the hint dialog now so goodsDatailsResult can show it at once.
        initPop();

        // qrContent starts visible, so the flag starts true and the first scroll hides it.
        showTips = true;

    }

    /**
     * 拼团购买弹窗初始化
     */
    private void PickUpBuyDialog() {
        // Group-buy dialog: it has two confirm buttons, confirm1 and confirm2, that are wired in
        // goodsDatailsResult.
        pickUpBuySizeBinding = DialogPickUpBuySizeBinding.inflate(getLayoutInflater());

        pickUpBuyDialog = new CustomDialog(this, pickUpBuySizeBinding.getRoot(), Gravity.BOTTOM)
                .setMax(true, false)
                .build();
    }

    private void initPop() {
        // The binding is only needed here; the dialog keeps its root view.
        PopNoGoodsHintBinding binding = PopNoGoodsHintBinding.inflate(getLayoutInflater());

        binding.buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before finish means the dialog is not left attached to a closing
                // activity.
                dialog.dismiss();
                finish();
            }
        });

        binding.hint.setText("该商品已被下架或删除");

        dialog = new CustomDialog(this, binding.getRoot(), Gravity.CENTER)
                .setMax(false, false)
                .setCanceledOnTouchOutside(false)
                .build();
    }

    /**
     * 购买商品弹窗初始化
     */
    private void BuyDialog() {
        buySizeBinding = DialogBuySizeBinding.inflate(getLayoutInflater());

        // Bottom-anchored dialog for the plain buy or add-to-cart flow, opened by the cart button.
        buySizeDialog = new CustomDialog(this, buySizeBinding.getRoot(), Gravity.BOTTOM)
                .setMax(true, false)
                .build();
    }

    @Override
    protected void setListeners() {
        Binding.contact.setOnClickListener(this);
        Binding.collect.setOnClickListener(this);
        Binding.layoutCollect.setOnClickListener(this);
        Binding.cart.setOnClickListener(this);
        Binding.buy.setOnClickListener(this);
        Binding.btShowGoodsQrcode.setOnClickListener(this);

        // Only a selection moves selectPosition; a deselection leaves the last index in place.
        buySizeBinding.label.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                if (isSelect)
                    selectPosition = position;
            }
        });
        // Each change in the quantity box overwrites the shared count, so the other dialog opens
        // with the same number.
        buySizeBinding.buynumber.setOnChangeNumberListener(new BuyNumberEditText.OnChangeNumberListener() {
            @Override
            public void ChangeNumber(int addorless) {
                count = addorless;
            }
        });

        pickUpBuySizeBinding.label.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                if (isSelect)
                    selectPosition = position;
            }
        });

        pickUpBuySizeBinding.buynumber.setOnChangeNumberListener(new BuyNumberEditText.OnChangeNumberListener() {
            @Override
            public void ChangeNumber(int addorless) {
                count = addorless;
            }
        });

        // Hides qrContent while the page scrolls and slides it back when scrolling stops, each
        // guarded by showTips.
        Binding.mainScroll.setScrollListener(new VFScrollView.ScrollListener() {
            @Override
            public void startScroll() {
                if (showTips) {
                    showTips = false;
                    Binding.qrContent.startAnimation(hideToRight);
                    Binding.qrContent.setVisibility(View.GONE);
                }
            }

            @Override
            public void stopScroll() {
                if (!showTips) {
                    showTips = true;
                    Binding.qrContent.startAnimation(bottomUp);
                    Binding.qrContent.setVisibility(View.VISIBLE);
                }
            }

        });

        Binding.smartRefreshLayout.setOnRefreshListener(this);
        Binding.smartRefreshLayout.setOnLoadMoreListener(this);
        Binding.tvCommission.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Several buttons share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.contact:
                if (details == null) return;
                // Chatting with yourself is blocked; otherwise the seller's nickname and avatar
                // are cached in UserConstant before the chat opens.
                if (!details.getUserId().equals(UserConstant.userId)) {
                    UserConstant.nickMap.put(details.getUserId(), details.getNickName());
                    UserConstant.avatarMap.put(details.getUserId(), details.getPhoto());
                    UserChatActivity.skip(details.getUserId(), 1);
                } else {
                    ToastUtil.ToastShow_Short("这是您自己出售的商品,无需联系店家");
                }
                break;
            case R.id.collect:
            case R.id.layout_collect:
                if (details == null) return;
                if (!isFavorite) {
                    // The first photo's path goes with the collect request, or null if the item
                    // has no photos.
                    viewModel.addCollect(UserConstant.user_token, null, "2", id, details.getUserId(), DataCheckUtil.isNullListBean(details.getPhotos()) ? null : details.getPhotos().get(0).getPath());
                } else {
                    viewModel.cancelCollect(UserConstant.user_token, id, "2");
                }
                break;
            case R.id.cart:
                // The cart button opens the plain dialog in add-cart mode; unlike buy, it does not
                // check the login first.
                state = addCart;
                // Restores the last quantity and package selection, so reopening a dialog shows
                // the previous choice.
                buySizeBinding.buynumber.setBuyNumber(count);
                buySizeBinding.buynumber.selectionEnd();
                buySizeBinding.label.setSelects(new int[]{selectPosition});
                buySizeDialog.show();
                break;
            case R.id.buy:
                // broadcastLogin returning false stops the flow before any state is changed.
                if (!LoginHelper.broadcastLogin(this)) return;
                state = buy;
                pickUpBuySizeBinding.buynumber.setBuyNumber(count);
                pickUpBuySizeBinding.buynumber.selectionEnd();
                pickUpBuySizeBinding.label.setSelects(new int[]{selectPosition});
                pickUpBuyDialog.show();
                break;
            case R.id.tv_commission:
                // Builds the same share panel as the title-bar corner.
                shareLayout = new ShareLayout(HomeShopDetailsActivity.this)
                        .isGoods(true)
                        .isToWx(false)
                        .setPhotos(details.getPhotos())
                        .setGoodName(details.getGoodsName())
                        .setPrice(details.getPrice())
                        .setTitle(details.getGoodsName())
                        .setContent(details.getDetails())
                        .setGoodQrInfo(id, UserConstant.userId)
                        .setUserIcon(details.getPhoto());
                shareLayout.show();
                break;
            //显示二维码
            case R.id.bt_show_goods_qrcode:
                // Guests are sent to the login screen, and the poster is not built.
                if (!UserConstant.isLogin) {
                    ActivityUtil.skipActivity(UserLoginActivity.class, null);
                    return;
                }
                if (details == null) return;

                // Compared with the title-bar share, this one adds commission and grade and uses
                // the item's own id, then opens the QR poster dialog instead of the share panel.
                shareLayout = new ShareLayout(HomeShopDetailsActivity.this)
                        .isGoods(true)
                        .isToWx(false)
                        .setPhotos(details.getPhotos())
                        .setGoodName(details.getGoodsName())
                        .setPrice(details.getPrice())
                        .setTitle(details.getGoodsName())
                        .setContent(details.getDetails())
                        .setGoodQrInfo(details.getId(), UserConstant.userId)
                        .setCommision(details.getCommission())
                        .setUserIcon(details.getPhoto())
                        .setGrade(details.getGrade());
                shareLayout.showQrDialog();
                break;
        }
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_home_shop_details;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Before the details load (or after an empty result), back closes the screen directly and
        // the base handling is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK && details == null) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void goodsDatailsResult(Bean<GoodsDetailsBean> bean) {
        // Only status 200 is handled; other statuses and a null response leave the page as it was.
        if (bean != null && bean.getStatusCode() == 200) {
            details = bean.getObject();
            // A 200 with no object means the item is gone: the content and poster button are
            // hidden and the blocking hint dialog is shown.
            if (details == null) {
                //商品不存在
                Binding.mainContent.setVisibility(View.GONE);
                Binding.btShowGoodsQrcode.setVisibility(View.GONE);
                dialog.show();
            } else {
                Binding.mainContent.setVisibility(View.VISIBLE);
                Binding.btShowGoodsQrcode.setVisibility(View.VISIBLE);

                // Local like state is seeded from the server and then kept by giveResult.
                isGreat = details.getIsGreat();
                greatNum = details.getGreatNum();

                //阶梯价格
                LadderPriceAdapter goodsPriceAdapter = new LadderPriceAdapter(HomeShopDetailsActivity.this);
                Binding.rvLadder.setAdapter(goodsPriceAdapter);
                Binding.rvLadder.setNestedScrollingEnabled(false);
                Binding.rvLadder.setLayoutManager(new GridLayoutManager(HomeShopDetailsActivity.this, 3));
                goodsPriceAdapter.setData(details.getPackageDetail());

                Binding.tvTitlePrice.setText(StringUtil.formatRMB(details.getPrice()));

                // Keeps an incoming grade; fills it from the item only when none was passed.
                if (TextUtils.isEmpty(grade)) grade = details.getGrade();
                Binding.ivGoodsPhoto.setValue(details.getPhoto(), TextUtils.isEmpty(grade) ? details.getGrade() : grade, false);

                //分享赚取佣金提示
                if (details.getCommission() != null && Double.parseDouble(details.getCommission()) > 0.0) {
                    Binding.tvCommission.setText("分享最多赚" + StringUtil.formatRMB(StringUtil.formatNum(details.getCommission())));
                    double amount = Double.parseDouble(StringUtil.formatNum(details.getCommission()));
                    String newAmount = amount > 1000 ? "1000+" : String.valueOf(amount);
                    Binding.showGoodsQrcodeTv.setText("生成专有海报最多赚" + StringUtil.formatRMB(newAmount));
                } else {
                    // With no positive commission, both commission views are hidden and the poster
                    // button gets a plain caption.
                    Binding.layoutCommission.setVisibility(View.GONE);
                    Binding.tvCommission.setVisibility(View.GONE);

                    Binding.showGoodsQrcodeTv.setText("生成专有海报赚取佣金");
                }

                //商品图片
                if (details.getPhotos() != null) {
                    // Cleared first so that reloading after add-to-cart does not duplicate the
                    // images.
                    Binding.goodsPicListContent.removeAllViews();
                    for (int i = 0; i < details.getPhotos().size(); i++) {
                        ImageView imageView = new ImageView(HomeShopDetailsActivity.this);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        // 25 px bottom gap between stacked images.
                        layoutParams.setMargins(0, 0, 0, 25);
                        imageView.setLayoutParams(layoutParams);
                        Glide.with(HomeShopDetailsActivity.this).load(details.getPhotos().get(i).getPath()).asBitmap().into(imageView);
                        // Each image carries its own index, so a tap opens the matching photo.
                        imageView.setOnClickListener(new ParamOnClickListener(i));
                        Binding.goodsPicListContent.addView(imageView);
                    }
                }

                //v0等级或未登录时隐藏佣金简介
                boolean isV0Grade = UserConstant.grade.equals("v0") || UserConstant.grade.equals("V0");
                Binding.layoutCommission.setVisibility(isV0Grade || !UserConstant.isLogin ? View.GONE : View.VISIBLE);

                Binding.setBean(details);
                //关注按钮显示
                Binding.btFollow.setVisibility(details.getUserId().equals(UserConstant.userId) || details.getUserId().equals("33009") ? View.GONE : View.VISIBLE); // 自己和指定账号不显示


                Binding.btFollow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!UserConstant.isLogin) {
                            ActivityUtil.skipActivity(UserLoginActivity.class, null);
                            return;
                        }
                        if (details == null) return;
                        //关注店家
                        viewModel.followFriend(UserConstant.user_token, null, details.getUserId(), "2");
                    }
                });

                // Clickable ladder-price grid in the plain buy dialog, three columns, fed the same
                // package list as the page's grid.
                buyPriceAdapter = new LadderPriceAdapter(this).setCanClick(true);
                buySizeBinding.rv.setAdapter(buyPriceAdapter);
                buySizeBinding.rv.setNestedScrollingEnabled(false);
                buySizeBinding.rv.setLayoutManager(new GridLayoutManager(HomeShopDetailsActivity.this, 3));
                buyPriceAdapter.setData(details.getPackageDetail());

                FirstPictureAdapter pictureAdapter = new FirstPictureAdapter(HomeShopDetailsActivity.this);
                // Three columns when there is more than one photo, otherwise a single full-width
                // column.
                GridLayoutManager layoutManager = (details.getPhotos() != null && details.getPhotos().size() > 1) ? new GridLayoutManager(HomeShopDetailsActivity.this, 3) : new GridLayoutManager(HomeShopDetailsActivity.this, 1);
                Binding.rvPicture.setLayoutManager(layoutManager);
                Binding.rvPicture.setAdapter(pictureAdapter);
                Binding.rvPicture.setNestedScrollingEnabled(false);
                pictureAdapter.setData(details.getPhotos());

                Binding.tvNumber.setText(details.getSalenum() + "件已售");
                // Using the current drawable as placeholder together with dontAnimate keeps the
                // old icon in place while the new one loads, so reloads do not flash.
                Glide.with(HomeShopDetailsActivity.this).load(details.getIsGreat() == 0 ? R.mipmap.item_first_ungive : R.mipmap.item_first_give)
                        .placeholder(Binding.ivGive.getDrawable())
                        .skipMemoryCache(false).dontAnimate().into(Binding.ivGive);
                Binding.tvGiveNum.setText(greatNum + "");
                Binding.tvGiveNum.setTextColor(details.getIsGreat() == 0 ? getResources().getColor(R.color.text_6) : getResources().getColor(R.color.color_ff5));

                // The server sends 1 for favorited; any other value counts as not favorited.
                isFavorite = details.getIsFavorite() == 1;
                Glide.with(HomeShopDetailsActivity.this).load(isFavorite ? R.mipmap.item_first_collect : R.mipmap.item_first_uncollect).into(Binding.ivCollect);
                Glide.with(HomeShopDetailsActivity.this).load(isFavorite ? R.mipmap.home_details_collect_0 : R.mipmap.home_details_collect)
                        .placeholder(Binding.bottomCollect.getDrawable())
                        .skipMemoryCache(false).dontAnimate().into(Binding.bottomCollect);
                Binding.tvCollectNum.setTextColor(isFavorite ? getResources().getColor(R.color.color_ff5) : getResources().getColor(R.color.text_6));
                favoriteNum = details.getFavoriteNum();
                Binding.tvCollectNum.setText(favoriteNum + "");

                Binding.tvCommentNum.setText(details.getEvaluateNum() + "");
                // The small triangle only appears when there is at least one evaluation.
                Binding.ivTriangle.setVisibility(Integer.valueOf(details.getEvaluateNum()) > 0 ? View.VISIBLE : View.GONE);

                // The like request sends type 2 with the goods id; the icon and count only change
                // in giveResult.
                Binding.ivGive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewModel.give(id, 2);
                    }
                });

                Binding.ivCollect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (details == null) return;
                        if (!isFavorite) {
                            viewModel.addCollect(UserConstant.user_token, null, "2", id, details.getUserId(), DataCheckUtil.isNullListBean(details.getPhotos()) ? null : details.getPhotos().get(0).getPath());
                        } else {
                            viewModel.cancelCollect(UserConstant.user_token, id, "2");
                        }
                    }
                });

                // Each detail load restarts the comments at page 1 and records goodsId for paging.
                queryEvaluateList(details.getId());

                // The list is copied so the labels do not share the details object's list.
                label = new ArrayList<>();
                label.addAll(details.getPackageDetail());
                buySizeBinding.label.setLabels(label, (label, position, data) -> data.getName());
                pickUpBuySizeBinding.label.setLabels(label, (label, position, data) -> data.getName());
                isCanAddCart = details.getIsAddCart() == 0;

                // The plain dialog: in buy mode it opens the order screen with false, otherwise it
                // shows a loading spinner and adds the selected package and count to the cart.
                buySizeBinding.confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buySizeDialog.dismiss();
                        if (state == buy) {
                            HomeFirmOrderActivity.skip(getPayInfos(details), false);
                            return;
                        }
                        CustomDialog.loadingShow(HomeShopDetailsActivity.this);
                        // The package id comes from selectPosition, so the selected label and this
                        // index must refer to the same list.
                        viewModel.addGoodsCart(UserConstant.user_token, count, TextUtils.isEmpty(userId) ? null : userId, details.getId(), details.getPackageDetail().get(selectPosition).getId());
                    }
                });

                // Same as the plain confirm, except that in buy mode the order screen gets true.
                pickUpBuySizeBinding.confirm1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pickUpBuyDialog.dismiss();
                        if (state == buy) {
                            HomeFirmOrderActivity.skip(getPayInfos(details), true);
                            return;
                        }
                        CustomDialog.loadingShow(HomeShopDetailsActivity.this);
                        viewModel.addGoodsCart(UserConstant.user_token, count, TextUtils.isEmpty(userId) ? null : userId, details.getId(), details.getPackageDetail().get(selectPosition).getId());
                    }
                });

                // Second group-buy button: it behaves like the plain confirm and passes false in
                // buy mode.
                pickUpBuySizeBinding.confirm2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pickUpBuyDialog.dismiss();
                        if (state == buy) {
                            HomeFirmOrderActivity.skip(getPayInfos(details), false);
                            return;
                        }
                        CustomDialog.loadingShow(HomeShopDetailsActivity.this);
                        viewModel.addGoodsCart(UserConstant.user_token, count, TextUtils.isEmpty(userId) ? null : userId, details.getId(), details.getPackageDetail().get(selectPosition).getId());
                    }
                });

                //店铺
                Binding.ivGoodsPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (details == null) return;
                        // Tapping the seller avatar opens that user's profile.
                        OtherUserDetailsActivity.skip(details.getUserId());
                    }
                });
                //点评
                Binding.ivComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (details == null) return;
                        // goodsId here is the one recorded by queryEvaluateList during this same
                        // load.
                        PersonalGoodsEvaluateActivity.skip(2, goodsId, null, null, details.getPhoto(), details.getGoodsName(), details.getPrice());
                    }
                });
            }
        }
    }

    /**
     * Builds an order payload holding one seller entry with one goods line: the selected package,
     * its price and the shared count, with the total from getTotalPrice.
     */
    private PayInfosBean getPayInfos(GoodsDetailsBean data) {
        PayInfosBean infosBean = new PayInfosBean();
        List<PayInfoBean> list = new ArrayList<>();

        List<GoodsInfoBean> bean = new ArrayList<>();
        bean.add(
                new GoodsInfoBean(data.getId(), TextUtils.isEmpty(userId) ? null : userId, null, DataCheckUtil.isNullListBean(data.getPhotos()) ? null : data.getPhotos().get(0).getPath(), data.getGoodsName(),
                        data.getPackageDetail().get(selectPosition), data.getPackageDetail().get(selectPosition).getPrice(), count)
        );
        PayInfoBean payInfoBean = new PayInfoBean(
                data.getPhoto(), data.getNickName(), getTotalPrice(bean), bean, data.getUserId()
        );
        list.add(payInfoBean);

        infosBean.setData(list);

        return infosBean;
    }

    /**
     * 获取总价
     */
    private BigDecimal getTotalPrice(List<GoodsInfoBean> data) {
        // Prices are summed as BigDecimal from their strings, so no binary floating-point error
        // gets into the total.
        BigDecimal sum = null;
        for (GoodsInfoBean bean : data) {
            // For example a price of "12.5" and a count of 3 give 37.5.
            BigDecimal currentPrice = new BigDecimal(bean.getGoodsAtt().getPrice()).multiply(new BigDecimal(bean.getGoodsCount()));
            if (sum == null)
                sum = currentPrice;
            else
                sum = sum.add(currentPrice);
        }

        // Rounds to two places half-up, so 37.5 becomes 37.50 and 9.995 becomes 10.00.
        return sum.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 查询评论
     */
    private void queryEvaluateList(String goodsId) {
        // Always restarts at page 1 and records the id so onLoadMore and onRefresh can page it.
        page = 1;
        this.goodsId = goodsId;
        viewModel.queryGoodsEvaluateList(UserConstant.user_token, goodsId, page, 10);
    }

    @Override
    public void goodsEvaluateListResult(Bean<List<EvaluateBean>> bean) {
        // The detail section below the comments is revealed once the pages asked for cover all
        // evaluations; with 25 evaluations it appears on page 3, since 30 >= 25.
        if (page * 10 >= details.getEvaluateNum()) {
            Binding.goodsPicDetailLy.setVisibility(View.VISIBLE);
        }
        // An empty list counts as no success. On page 1 that turns load-more off; on a later page
        // only the load-more spinner is closed.
        if (isSuccess(bean)) {
            refresh(true);
            state(true);
            List<EvaluateBean> evaluate = bean.getObject();
            if (page == 1)
                commentAdapter.setData(evaluate);
            else
                commentAdapter.addData(evaluate);
        } else {
            refresh(true);
            if (page == 1) {
                state(false);
            }
        }
    }

    /**
     * Hides the no-comment hint in both cases and turns load-more on or off from the flag.
     */
    private void state(boolean hasMore) {
        Binding.hintNoComment.setVisibility(View.GONE);
        Binding.smartRefreshLayout.setEnableLoadMore(hasMore);
    }

    @Override
    public void addGoodsCartResult(Bean<String> bean) {
        // The spinner shown by a confirm button is closed first, whatever the result.
        CustomDialog.loadingDismiss();

        if (bean != null && bean.getStatusCode() == 200) {
            ToastUtil.ToastShow_Short("已添加到购物车");
            // Reloads the details after a successful add and tells the follow feed through the
            // event bus.
            viewModel.queryGoodsDetails(UserConstant.isLogin ? UserConstant.user_token : null, id);
            EventUtil.post("HomeFollowFragment");
        } else if (bean == null) {
            ToastUtil.ToastShow_Short_fail();
        } else {
            ToastUtil.ToastShow_Short(bean.getMessage());
        }
    }

    /**
     * Page 1 ends a refresh and later pages end a load-more, so page must still hold the requested
     * page when this runs.
     */
    private void refresh(boolean success) {
        if (page == 1) {
            Binding.smartRefreshLayout.finishRefresh(success);
        } else {
            Binding.smartRefreshLayout.finishLoadMore(success);
        }
    }

    private boolean isSuccess(Bean<List<EvaluateBean>> bean) {
        // Success needs status 200 and a non-empty list.
        return bean != null &&
                bean.getStatusCode() == 200 &&
                !DataCheckUtil.isNullListBean(bean.getObject());
    }

    @Override
    public void giveResult(Bean<String> bean) {
        CustomDialog.loadingDismiss();

        if (bean != null && bean.getStatusCode() == 200) {
            // The icon and color are set from the state before the flip, so a 0 (not liked) shows
            // the liked icon and highlight.
            Glide.with(HomeShopDetailsActivity.this).load(isGreat == 0 ? R.mipmap.item_first_give : R.mipmap.item_first_ungive).into(Binding.ivGive);
            Binding.tvGiveNum.setTextColor(isGreat == 0 ? getResources().getColor(R.color.color_ff5) : getResources().getColor(R.color.text_6));
            // For example 0 likes with isGreat 0 becomes 1 like and isGreat 1, and the next
            // success takes it back to 0.
            greatNum = isGreat == 0 ? greatNum + 1 : greatNum - 1;
            Binding.tvGiveNum.setText(greatNum + "");
            isGreat = isGreat == 0 ? 1 : 0;
        }
    }

    @Override
    public void addCollectResult(Bean<String> data) {
        if (data != null && data.getStatusCode() == 200) {
            // Set before the color line below, which therefore always picks the highlight color.
            isFavorite = true;
            Glide.with(HomeShopDetailsActivity.this).load(R.mipmap.item_first_collect).into(Binding.ivCollect);
            Glide.with(HomeShopDetailsActivity.this).load(R.mipmap.home_details_collect_0)
                    .placeholder(Binding.bottomCollect.getDrawable())
                    .skipMemoryCache(false).dontAnimate().into(Binding.bottomCollect);
            Binding.tvCollectNum.setTextColor(!isFavorite ? getResources().getColor(R.color.text_6) : getResources().getColor(R.color.color_ff5));
            HintUtils.HintCollectShow_Short();
            // Adjusted locally, without reloading the details.
            favoriteNum = favoriteNum + 1;
            Binding.tvCollectNum.setText(favoriteNum + "");
        }
    }

    @Override
    public void cancelCollectResult(Bean<String> data) {
        if (data != null && data.getStatusCode() == 200) {
            // Set before the color line, which therefore picks the normal text color.
            isFavorite = false;
            Glide.with(HomeShopDetailsActivity.this).load(R.mipmap.item_first_uncollect).into(Binding.ivCollect);
            Glide.with(HomeShopDetailsActivity.this).load(R.mipmap.home_details_collect)
                    .placeholder(Binding.bottomCollect.getDrawable())
                    .skipMemoryCache(false).dontAnimate().into(Binding.bottomCollect);
            Binding.tvCollectNum.setTextColor(!isFavorite ? getResources().getColor(R.color.text_6) : getResources().getColor(R.color.color_ff5));
            favoriteNum = favoriteNum - 1;
            Binding.tvCollectNum.setText(favoriteNum + "");
        }
    }

    @Override
    public void followFriend(Bean<String> bean) {
        // A successful follow hides the button and tells the follow feed to refresh.
        if (bean != null && bean.getStatusCode() == 200) {
            ToastUtil.ToastShow_Short("已关注!");
            Binding.btFollow.setVisibility(View.GONE);
            EventUtil.post("HomeFollowFragment");
        }
    }

    /**
     * Shared failure path for every request: it toasts, closes any loading spinner and ends the
     * refresh or load-more.
     */
    @Override
    public void fail() {
        ToastUtil.ToastShow_Short_fail();
        CustomDialog.loadingDismiss();
        // Read before refresh(false) so the check reflects whether a load-more was running.
        boolean loadingMore = Binding.smartRefreshLayout.isLoading();
        refresh(false);
        // Rolls page back so the next load-more asks for the same page again; a failed page 3
        // becomes 2, and the next load-more asks for 3.
        if (loadingMore && page > 1) {
            page--;
        }
    }

    @Override
    public void onEvent() {
        // Reloads the comments from page 1 for the recorded goods id.
        queryEvaluateList(goodsId);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // The poster button slides in again each time the screen resumes.
        Binding.btShowGoodsQrcode.startAnimation(bottomUp);
        Binding.btShowGoodsQrcode.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the onResume call for the analytics session.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Paging starts only after the first query has recorded goodsId; page is moved before the
        // request and rolled back in fail.
        if (!TextUtils.isEmpty(goodsId)) {
            page++;
            viewModel.queryGoodsEvaluateList(UserConstant.user_token, goodsId, page, 10);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (!TextUtils.isEmpty(goodsId)) {
            // Back to page 1, so the result replaces the list and refresh() ends a refresh instead
            // of a load-more.
            page = 1;
            viewModel.queryGoodsEvaluateList(UserConstant.user_token, goodsId, page, 10);
        }
    }

    /**
     * Remembers the photo index so that each image opens its own picture.
     */
    public class ParamOnClickListener implements View.OnClickListener {

        private int position;

        public ParamOnClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            Bundle bundle = new Bundle();
            // A one-item list with that photo's path, opened at index 0 in PhotoActivity.
            ArrayList list = new ArrayList<>();
            list.add(details.getPhotos().get(position).getPath());
            bundle.putInt("page", 0);
            bundle.putParcelableArrayList("imgs", list);
            ActivityUtil.skipActivity(PhotoActivity.class, bundle);
        }
    }
}
