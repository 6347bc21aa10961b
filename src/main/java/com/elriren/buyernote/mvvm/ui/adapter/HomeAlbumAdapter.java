/*
 * Shows home album rows of FollowGoodsBean posts. Most fields are filled through data binding with
 * setBean. show() adds click handlers for profile and details, a two-line collapsible content area
 * with a "全文"/"收起" toggle, a picture grid, a download action and one-click sharing. Type "0" is
 * treated as goods, and the id is turned into a string with +"" wherever a screen needs it.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.app.eventbus.DownloadPicBus;
import com.elriren.buyernote.databinding.ItemAlbumViewBinding;
import com.elriren.buyernote.mvvm.model.entity.FollowGoodsBean;
import com.elriren.buyernote.mvvm.model.entity.ShareConfig;
import com.elriren.buyernote.mvvm.ui.activity.CommunityFindDetailsActivity;
import com.elriren.buyernote.mvvm.ui.activity.HomeShopDetailsActivity;
import com.elriren.buyernote.mvvm.ui.activity.OneClickPushActivity;
import com.elriren.buyernote.mvvm.ui.activity.OtherUserDetailsActivity;
import com.elriren.buyernote.mvvm.ui.activity.UserLoginActivity;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.EventUtil;

import java.util.ArrayList;

/**
 *  首页
 */

public class HomeAlbumAdapter extends BaseRecyclerViewAdapter<FollowGoodsBean,ItemAlbumViewBinding> {

    public HomeAlbumAdapter(Activity mContext) {
        super(mContext);
    }

    @Override
    protected void show(final ItemAlbumViewBinding binding, final FollowGoodsBean bean, int position) {
        // Data binding fills the row's fields from the bean; the code below only adds what the
        // binding does not handle.
        binding.setBean(bean);
        binding.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OtherUserDetailsActivity.skip(bean.getUserId());
            }
        });
        binding.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getType() must not be null; goods open the shop detail screen, any other type
                // opens the community detail screen.
                if (bean.getType().equals("0")){
                    HomeShopDetailsActivity.skip(bean.getId()+"",bean.getGrade());
                }else {
                    CommunityFindDetailsActivity.skip(bean.getId()+"",bean.getGrade());
                }

            }
        });
        // Empty details add no listener, so tvSwi is hidden directly for rows without content.
        if (TextUtils.isEmpty(bean.getDetails())){
            binding.tvContent.setVisibility(View.GONE);
            binding.tvSwi.setVisibility(View.GONE);
        }else {
            binding.tvContent.setVisibility(View.VISIBLE);
            // Each bind goes back to two lines and the "全文" label because a recycled view may have
            // been left expanded.
            binding.tvContent.setMaxLines(2);
            binding.tvSwi.setText("全文");
            // The listener stays registered until tvContent has a Layout, then decides on the
            // toggle once and removes itself. A new listener is added on every bind with non-empty
            // details.
            binding.tvContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (binding.tvContent.getLayout()!=null) {
                        // For example, text needing four lines under a two-line cap has an
                        // ellipsized second line, so the count is positive and the toggle shows.
                        int count = binding.tvContent.getLayout().getEllipsisCount(binding.tvContent.getLineCount() - 1);//获取最后一行被省略的字符数
                        // 内容显示完全时不显示展开按钮
                        binding.tvSwi.setVisibility((count > 0) ? View.VISIBLE : View.GONE);
                        binding.tvContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });
        }

        binding.tvSwi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is the only state: "全文" expands to unlimited lines, "收起" collapses
                // back to two, and any other label does nothing.
                String text = binding.tvSwi.getText().toString().replace(" ","").trim();
                if(text.equals("全文")){
                    binding.tvContent.setMaxLines(Integer.MAX_VALUE);
                    binding.tvSwi.setText("收起");
                }else if(text.equals("收起")){
                    binding.tvContent.setMaxLines(2);
                    binding.tvSwi.setText("全文");
                }
            }
        });
        FirstFollowPictureAdapter  firstPictureAdapter = new FirstFollowPictureAdapter(activity);
        GridLayoutManager gridLayoutManager;
       // More than one photo gives a three-column grid; a null list or a single photo gives one
       // column. The layout manager is replaced on every bind.
       if(bean.getPhotos()!=null && bean.getPhotos().size()>1){
           gridLayoutManager = new GridLayoutManager(activity,3);
       }else {
           gridLayoutManager = new GridLayoutManager(activity,1);
       }
        binding.rvPicture.setLayoutManager(gridLayoutManager);
        binding.rvPicture.setAdapter(firstPictureAdapter);
        binding.rvPicture.setNestedScrollingEnabled(false);
        // A new adapter is made per bind, and the photo list is passed as is, even when it is
        // null.
        firstPictureAdapter.setData(bean.getPhotos());
        binding.tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the follow feed there is no dialog: the text is copied when non-empty and
                // a DownloadPicBus event with the photos is posted right away.
                if (!TextUtils.isEmpty(bean.getDetails()))
                    StringUtil.CopyText(bean.getDetails());
                EventUtil.post(new DownloadPicBus(bean.getPhotos()));
            }
        });
        binding.layoutShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing needs a logged-in user; otherwise the login screen opens.
                if (UserConstant.isLogin) {
                    OneClickPushActivity.skip(new ShareConfig().setIsGoods(bean.getType().equals("0"))
                            .setIsToWx(false)
                            .setTitle(bean.getGoodsName())
                            .setContent(bean.getDetails())
                            .setPhotos((ArrayList) bean.getPhotos())
                            .setGoodInfo(UserConstant.userId, bean.getId()+"")
                            .setCommunityId(bean.getId()+"")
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
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_album_view;
    }
}
