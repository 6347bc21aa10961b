/*
 * Shows one search-result product card for a FirstSearchResultBean and lets the user follow its
 * seller. show() binds only items whose type is "1". It sets the seller avatar, title, store name,
 * formatted price and a picture grid, plus taps that open the seller's page or the product detail
 * page. The follow button is visible only while isFollow is not "1". Tapping it sends a follow
 * request through PersonalModel via Launcher; on a 200 status the bean's isFollow becomes "1" and
 * the button is hidden.
 */
package com.elriren.buyernote.mvvm.ui.adapter.item;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.bumptech.glide.Glide;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ItemGoodsBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.FirstSearchResultBean;
import com.elriren.buyernote.mvvm.ui.activity.HomeShopDetailsActivity;
import com.elriren.buyernote.mvvm.ui.activity.OtherUserDetailsActivity;
import com.elriren.buyernote.mvvm.ui.adapter.FirstPictureAdapter;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.tool.base.BaseMutiltemAdapter;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.ToastUtil;

public class GoodsItem extends BaseMutiltemAdapter<ItemGoodsBinding> {
    /**
     * The single item this row renders. show() reads it, and the follow callback changes its
     * isFollow, so a later bind keeps the followed state.
     */
    private FirstSearchResultBean data;
    private final PersonalContract.PersonalModel model;

    private final SpannableStringBuilder ssb;
    private final ForegroundColorSpan fcs;


    public GoodsItem(Activity activity, FirstSearchResultBean data) {
        super(activity);
        this.data = data;
        ssb = new SpannableStringBuilder();
        fcs = new ForegroundColorSpan(Color.parseColor("#ff4700"));
        model = new PersonalModel();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    protected void show(ItemGoodsBinding binding, int position) {
        // Only type "1" is bound; for any other type show() sets nothing. getType() must be
        // non-null or equals throws.
        if (data.getType().equals("1")) {
            Glide.with(activity).load(data.getPhoto())
                    .placeholder(R.mipmap.load_image)
                    .error(R.mipmap.load_image_fail)
                    .crossFade()
                    .into(binding.icon);

            binding.icon.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    OtherUserDetailsActivity.skip(data.getUserId());
                }
            });

            //打开商品详情页面
            binding.tvTitle.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    HomeShopDetailsActivity.skip(data.getId(), data.getGrade());
                }
            });

            // The store name opens the same detail page as the title, with the item's id and
            // grade.
            binding.tvStore.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    HomeShopDetailsActivity.skip(data.getId(), data.getGrade());
                }
            });

            //对标题进行处理
            binding.tvTitle.setText(data.getGoodsName());
            binding.tvStore.setText(data.getNickName());
            // The price text is the yuan sign followed by StringUtil.formatNum of the raw price.
            binding.tvPrice.setText("￥" + StringUtil.formatNum(data.getPrice()));

            FirstPictureAdapter adapter = new FirstPictureAdapter(activity);
            GridLayoutManager gridLayoutManager;
            // A null or empty photo list, or a single photo, uses one column so the image spans
            // the full width. Two or more photos use three columns; for example, five photos fill
            // one row of three and a second row of two.
            if (DataCheckUtil.isNullListBean(data.getPhotos()) || data.getPhotos().size() <= 1) {
                gridLayoutManager = new GridLayoutManager(activity, 1);
            } else {
                gridLayoutManager = new GridLayoutManager(activity, 3);
            }
            binding.rvPicture.setLayoutManager(gridLayoutManager);
            binding.rvPicture.setAdapter(adapter);
            // Nested scrolling is off so the inner grid does not scroll on its own inside the
            // outer list.
            binding.rvPicture.setNestedScrollingEnabled(false);
            adapter.setData(data.getPhotos());

            boolean isFollow = data.getIsFollow().equals("1");
            binding.follow.setVisibility(isFollow ? View.GONE : View.VISIBLE);
            // Tagging the button with this bean lets the async callback tell whether the view
            // still shows the same item.
            binding.follow.setTag(data);
            //关注
            binding.follow.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    new Launcher<>().start(
                            model.followFriend(UserConstant.user_token,
                                    null, data.getUserId(), "2"), new Launcher.Receiver<Bean<String>>() {
                                @Override
                                public void onSuccess(Bean<String> bean) {
                                    if (bean != null && bean.getStatusCode() == 200) {
                                        ToastUtil.ToastShow_Short("已关注");
                                        data.setIsFollow("1");
                                        // This is a reference comparison. If the button was
                                        // rebound to another bean before the response arrived, its
                                        // tag differs and visibility is left alone, while this
                                        // bean still records the follow.
                                        if (binding.follow.getTag() == data)
                                            binding.follow.setVisibility(View.GONE);
                                    }
                                }

                                @Override
                                public void onFail() {
                                    ToastUtil.ToastShow_Short_fail();
                                }
                            });
                }
            });
        }

    }

    @Override
    protected int MutiItemTypeConstant() {
        return ItemTypeConstant.TYPE_GOODS;
    }

    @Override
    protected int setMutiltemAdapterLayout() {
        return R.layout.item_goods;
    }
}
