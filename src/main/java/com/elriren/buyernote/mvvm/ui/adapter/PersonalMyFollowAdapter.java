/*
 * Binds each followed-user row like the fans list, plus a follow button styled from the bean's
 * isAttention flag. Tapping a button whose item is not yet followed sends a follow request through
 * Launcher. On a 200 response the bean is marked followed, and the button is restyled only if its
 * view tag shows it still holds that same bean. Tapping an already-followed button sends nothing.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ItemPersonalMyFollowBinding;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.FansBean;
import com.elriren.buyernote.mvvm.ui.activity.OtherUserDetailsActivity;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.TagUtil;
import com.elriren.tool.util.ToastUtil;

public class PersonalMyFollowAdapter extends BaseRecyclerViewAdapter<FansBean, ItemPersonalMyFollowBinding> {
    private final TagUtil tagUtil = new TagUtil<>();

    public PersonalMyFollowAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void show(ItemPersonalMyFollowBinding binding, FansBean data, int position) {
        binding.icon.setValue(data.getPhoto(), data.getGrade(), data.getIsVip().equals("1"));
        tagUtil.setTag(binding.tvName, TextUtils.isEmpty(data.getNickName()) ? "匿名用户" : data.getNickName());
        tagUtil.setTag(binding.tvSign, TextUtils.isEmpty(data.getUserSign()) ? "啥也没写" : data.getUserSign());
        binding.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OtherUserDetailsActivity.skip(data.getId());
            }
        });
        // getIsAttention() must not be null; only "1" counts as followed. The value is fixed when
        // the row is bound; the click handler reads the item's current flag.
        boolean isAttention = data.getIsAttention().equals("1");
        // The bean is stored on the button so the asynchronous success handler can tell whether
        // the recycled row now shows a different item.
        binding.follow.setTag(data);
        // Followed rows get the filled background and white "已关注" text; others get the outlined
        // background with color_ff5 "关注" text, the same styles onSuccess applies after a follow.
        binding.follow.setBackgroundResource(isAttention ? R.drawable.round_c : R.drawable.round_stroke_ff5_1);
        binding.follow.setText(isAttention ? "已关注" : "关注");
        binding.follow.setTextColor(activity.getResources().getColor(isAttention ? R.color.white : R.color.color_ff5));
        binding.follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read again at tap time, so a row that became followed after binding
                // does not resend the request.
                if (!data.getIsAttention().equals("1")) {
                    // The tapped item's id goes in as the third argument along with the stored
                    // user token; the result arrives in the receiver below.
                    new Launcher<>().start(new PersonalModel().followFriend(UserConstant.user_token, null, data.getId(), "2"), new Launcher.Receiver<Bean<String>>() {
                        @Override
                        public void onSuccess(Bean<String> bean) {
                            // A null bean or any status other than 200 is ignored, leaving the
                            // flag and the button unchanged.
                            if (bean != null && bean.getStatusCode() == 200) {
                                ToastUtil.ToastShow_Short("已关注");
                                // Updating the bean keeps the followed state when the row is bound
                                // again, since show derives the button from this flag.
                                data.setIsAttention("1");
                                // This is a reference comparison: if the view was rebound to
                                // another item while the request ran, only the bean changes, not
                                // the button.
                                if (binding.follow.getTag() == data) {
                                    binding.follow.setBackgroundResource(R.drawable.round_c);
                                    binding.follow.setText("已关注");
                                    binding.follow.setTextColor(activity.getResources().getColor(R.color.white));
                                }
                            }
                        }

                        @Override
                        public void onFail() {
                            // A failure only shows a toast; the flag and the button stay
                            // unfollowed.
                            ToastUtil.ToastShow_Short_fail();
                        }
                    });
                }
            }
        });
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_personal_my_follow;
    }
}
