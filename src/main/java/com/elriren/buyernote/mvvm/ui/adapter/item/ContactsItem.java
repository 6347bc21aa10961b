/*
 * Binds a search entry of type "2" into a user row with avatar, nickname, signature and a follow
 * button. Follow sends followFriend with the entry's id. On a 200 response it sets isFollow to "1"
 * on the entry itself, so later binds also hide the button; on any other status it toasts the
 * server message. Tapping the row opens that user's detail page.
 */
package com.elriren.buyernote.mvvm.ui.adapter.item;

import android.app.Activity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ItemContactsBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.FirstSearchResultBean;
import com.elriren.buyernote.mvvm.ui.activity.OtherUserDetailsActivity;
import com.elriren.tool.base.BaseMutiltemAdapter;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ToastUtil;

/**
 * @item 关注移动条目
 */

public class ContactsItem extends BaseMutiltemAdapter<ItemContactsBinding> {
    /**
     * Entry being shown; a successful follow changes its isFollow value in place.
     */
    private FirstSearchResultBean data;
    /**
     * Builds the follow request that Launcher runs.
     */
    private final PersonalContract.PersonalModel model;

    public ContactsItem(Activity activity, FirstSearchResultBean data) {
        super(activity);
        this.data = data;
        model = new PersonalModel();
    }

    @Override
    protected int setMutiltemAdapterLayout() {
        return R.layout.item_contacts;
    }

    @Override
    protected void show(final ItemContactsBinding binding, int finalPosition) {
        // Other types leave the binding untouched; getType and getIsFollow must be non-null.
        if(data.getType().equals("2")) {
            Glide.with(activity).load(data.getPhoto())
                    .placeholder(R.mipmap.load_image)
                    .error(R.mipmap.load_image_fail)
                    .crossFade()
                    .into(binding.icon);
            binding.tvName.setText(data.getNickName());
            binding.tvSign.setText(data.getUserSign());
            //1为已关注
            boolean follow = data.getIsFollow().equals("1");
            binding.follow.setVisibility(follow ? View.GONE : View.VISIBLE);
            // The tag records which entry the button currently belongs to, and the response
            // handler checks it.
            binding.follow.setTag(data);
            binding.follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the token, null, the entry's id and "2".
                    new Launcher<Bean<String>>()
                            .start(model.followFriend(UserConstant.user_token, null, data.getId(), "2"),
                                    new Launcher.Receiver<Bean<String>>() {
                                        @Override
                                        public void onSuccess(Bean<String> stringBean) {
                                            if (stringBean != null && stringBean.getStatusCode() == 200) {
                                                ToastUtil.ToastShow_Short("已关注");
                                                // Stored on the entry, so the next show reads "1"
                                                // and hides the button.
                                                data.setIsFollow("1");
                                                // Compares references, so the button is hidden only
                                                // while it still carries this entry; if a later show
                                                // tagged it with another entry, that entry's button
                                                // stays visible.
                                                if (binding.follow.getTag() == data)
                                                    binding.follow.setVisibility(View.GONE);
                                            } else if (stringBean != null)
                                                ToastUtil.ToastShow_Short(stringBean.getMessage());
                                        }

                                        @Override
                                        public void onFail() {
                                            ToastUtil.ToastShow_Short_fail();
                                        }
                                    });
                }
            });
            binding.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the page with the same id that the follow request uses.
                    OtherUserDetailsActivity.skip(data.getId());
                }
            });
        }
    }

    @Override
    protected int MutiItemTypeConstant() {
        return ItemTypeConstant.TYPE_CONTACTS;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }
}
