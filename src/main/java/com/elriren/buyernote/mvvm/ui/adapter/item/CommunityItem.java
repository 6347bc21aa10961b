/*
 * Binds one search-result entry of type "3" into a community post card with avatar, nickname,
 * text, a picture grid and a follow button. Tapping the avatar opens the poster's user page, and
 * tapping either content layout opens the post detail screen with the post's id and grade. The
 * follow button sends a follow request built by PersonalModel and run through Launcher. On a 200
 * status the item sets its own followed flag, so later show calls keep the button hidden even
 * though the entry's isFollow string is left unchanged.
 */
package com.elriren.buyernote.mvvm.ui.adapter.item;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.bumptech.glide.Glide;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ItemCommunityBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.FirstSearchResultBean;
import com.elriren.buyernote.mvvm.ui.activity.CommunityFindDetailsActivity;
import com.elriren.buyernote.mvvm.ui.activity.OtherUserDetailsActivity;
import com.elriren.buyernote.mvvm.ui.adapter.FirstPictureAdapter;
import com.elriren.tool.base.BaseMutiltemAdapter;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.ToastUtil;

/**
 * @item 社区条目
 */

public class CommunityItem extends BaseMutiltemAdapter<ItemCommunityBinding> {
    /**
     * Entry rendered by show; its getType and getIsFollow must be non-null because show calls
     * equals on them.
     */
    private FirstSearchResultBean data;
    /**
     * Created once per item; builds the follow request that is handed to Launcher.
     */
    private final PersonalContract.PersonalModel model;
    /**
     * Becomes true only after a successful follow and is ORed with the entry's own flag in show,
     * so the button stays hidden when the card is bound again.
     */
    private boolean followed;

    public CommunityItem(Activity activity, FirstSearchResultBean data) {
        super(activity);
        this.data = data;
        model = new PersonalModel();
    }

    @Override
    protected int setMutiltemAdapterLayout() {
        return R.layout.item_community;
    }


    @Override
    protected void show(final ItemCommunityBinding binding, int finalPosition) {
        // Every step below runs only for type "3"; for any other type show leaves the binding as
        // it was.
        if(data.getType().equals("3")) {
            // Glide shows load_image while the photo loads and load_image_fail if loading fails.
            Glide.with(activity).load(data.getPhoto())
                    .placeholder(R.mipmap.load_image)
                    .error(R.mipmap.load_image_fail)
                    .crossFade()
                    .into(binding.icon);
            binding.tvName.setText(data.getNickName());
            binding.tvContent.setText(data.getContent());
            binding.icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OtherUserDetailsActivity.skip(data.getUserId());
                }
            });
            // Both content layouts open the same details screen, so either part of the card acts
            // as one tap target.
            binding.layout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommunityFindDetailsActivity.skip(data.getId(),data.getGrade());
                }
            });
            binding.layout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommunityFindDetailsActivity.skip(data.getId(),data.getGrade());
                }
            });
            FirstPictureAdapter adapter = new FirstPictureAdapter(activity);
            GridLayoutManager manager = null;
            // Picks the column count. A list that isNullListBean flags, or one with a single
            // image, gets 1 column so the picture spans the full width; 4 images get 3 columns,
            // which lays them out as a row of 3 and a row of 1.
            if (DataCheckUtil.isNullListBean(data.getImgs()) || data.getImgs().size()<=1){
                manager = new GridLayoutManager(activity , 1);
            } else {
                manager = new GridLayoutManager(activity , 3);
            }
            binding.rvPicture.setLayoutManager(manager);
            binding.rvPicture.setAdapter(adapter);
            // Turns off the inner grid's own nested scrolling so it moves with the outer list.
            binding.rvPicture.setNestedScrollingEnabled(false);
            adapter.setData(data.getImgs());
            //初始值1为已关注
            boolean follow = followed || data.getIsFollow().equals("1");
            binding.follow.setVisibility(follow ? View.GONE : View.VISIBLE);
            binding.follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the token, null, the poster's user id and "2". Only a non-null
                    // response with status 200 counts as success; any other status does nothing
                    // visible, and onFail shows the generic failure toast.
                    new Launcher<Bean<String>>()
                            .start(model.followFriend(UserConstant.user_token, null, data.getUserId(), "2"),
                                    new Launcher.Receiver<Bean<String>>() {
                                        @Override
                                        public void onSuccess(Bean<String> stringBean) {
                                            if (stringBean != null && stringBean.getStatusCode() == 200) {
                                                // The flag lives on the item rather than on data, so
                                                // the followed state survives a later show.
                                                followed = true;
                                                ToastUtil.ToastShow_Short("已关注");
                                                // Hides the button in the binding that was captured
                                                // when this listener was set.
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
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    protected int MutiItemTypeConstant() {
        return ItemTypeConstant.TYPE_COMMUNITY;
    }
}
