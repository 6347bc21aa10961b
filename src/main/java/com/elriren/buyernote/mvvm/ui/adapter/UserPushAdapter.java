/*
 * Lists suggested users with name, sign, photo and a follow button. The bean's isFollow value of
 * "1" decides the button style, label, text color and whether the delete icon shows. Following
 * calls model.followFriend through a Launcher. On status 200 it marks the bean as followed and
 * updates the same views in place. The delete icon calls del with the row's position.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ItemUserPushViewBinding;
import com.elriren.buyernote.mvvm.contract.HomePageContract;
import com.elriren.buyernote.mvvm.model.entity.PushUserBean;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.TagUtil;
import com.elriren.tool.util.ToastUtil;

public class UserPushAdapter extends BaseRecyclerViewAdapter<PushUserBean, ItemUserPushViewBinding> {

    /**
     * One instance is shared by every row.
     */
    private final TagUtil tagUtil = new TagUtil<>();
    private HomePageContract.HomePageModel model;

    public UserPushAdapter(Activity context, HomePageContract.HomePageModel model) {
        super(context);
        this.model = model;
    }

    @Override
    protected void show(final ItemUserPushViewBinding binding, final PushUserBean pushUserBean, final int position) {
        tagUtil.setTag(binding.icon, pushUserBean.getPhoto());
        tagUtil.setTag(binding.tvName, pushUserBean.getNickName());
        tagUtil.setTag(binding.tvSign, pushUserBean.getUserSign());
        // Only "1" counts as followed; any other value shows the follow button and delete icon.
        final boolean isFollow = pushUserBean.getIsFollow().equals("1");
        binding.follow.setBackgroundResource(isFollow ? R.drawable.round_db : R.drawable.round_stroke_ff5_1);
        binding.follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the bean again at click time rather than the value captured at bind, so a
                // follow that succeeded in this row blocks a second request.
                if (!pushUserBean.getIsFollow().equals("1")) {
                    Launcher<Bean<String>> launcher = new Launcher<>();
                    // Sends the stored user token and this user's id.
                    launcher.start(model.followFriend(UserConstant.user_token, null, pushUserBean.getId(), "2"), new Launcher.Receiver<Bean<String>>() {
                        @Override
                        public void onSuccess(Bean<String> data) {
                            // A null result changes nothing and shows no message.
                            if (data != null) {
                                // Only status 200 changes the views and marks pushUserBean as followed.
                                if (data.getStatusCode() == 200) {
                                    pushUserBean.setIsFollow("1");

                                    // Matches what show sets for a followed user, so the row looks
                                    // the same after a rebind.
                                    binding.follow.setBackgroundResource(R.drawable.round_db);
                                    binding.tvFollow.setText("已关注");
                                    binding.tvFollow.setTextColor(Color.parseColor("#ffffff"));
                                    binding.ivDelete.setVisibility(View.GONE);
                                } else {
                                    ToastUtil.ToastShow_Short(data.getMessage());
                                }
                            }
                        }


                        @Override
                        public void onFail() {
                            // The bean and views stay unchanged, so another tap tries again.
                            ToastUtil.ToastShow_Short_fail();
                        }
                    });
                }
            }
        });
        // Set on every bind because a recycled row may still show the state left by an earlier
        // click.
        binding.tvFollow.setText(isFollow ? "已关注" : "关注");
        binding.tvFollow.setTextColor(Color.parseColor(isFollow ? "#ffffff" : "#ff4e35"));
        binding.ivDelete.setVisibility(isFollow ? View.GONE : View.VISIBLE);
        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured at bind time.
                del(position);
            }
        });
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_user_push_view;
    }

}
