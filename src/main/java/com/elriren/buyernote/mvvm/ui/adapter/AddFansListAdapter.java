/*
 * Binds fan rows showing an avatar, a name, a time and a follow button whose look follows the
 * fan's isAttention flag, where "1" means followed. Tapping the button for an unfollowed fan sends
 * a follow request through PersonalModel and Launcher. On status 200 the bean is marked as
 * followed and the button is restyled. Tapping the row opens that fan's profile.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ItemAddFansListBinding;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.FansBean;
import com.elriren.buyernote.mvvm.ui.activity.OtherUserDetailsActivity;
import com.elriren.buyernote.mvvm.ui.util.TimeUtil;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.TagUtil;
import com.elriren.tool.util.ToastUtil;

public class AddFansListAdapter extends BaseRecyclerViewAdapter<FansBean, ItemAddFansListBinding> {
    private final TagUtil tagUtil = new TagUtil();
    public AddFansListAdapter(Activity activity) {
        super(activity);
    }
    @Override
    protected void show(ItemAddFansListBinding binding, FansBean fansBean, int position) {

        // An isVip value of "1" is passed to the icon as the VIP flag.
        binding.icon.setValue(fansBean.getPhoto(),fansBean.getGrade(),fansBean.getIsVip().equals("1"));
        tagUtil.setTag(binding.icon,fansBean.getPhoto());
        tagUtil.setTag(binding.tvName,fansBean.getNickName());
        tagUtil.setTag(binding.tvTime,TimeUtil.getTime(fansBean.getCreateDate()));
        // Captured once per bind. A successful follow marks fansBean as followed and restyles the
        // button if it still shows this fan.
        boolean isAttention=fansBean.getIsAttention().equals("1");
        // The tag links the recycled button to the bean it currently shows, and the success
        // callback checks it before restyling.
        binding.follow.setTag(fansBean);
        binding.follow.setBackgroundResource(isAttention ? R.drawable.round_c : R.drawable.round_stroke_ff5_1);
        binding.follow.setText(isAttention ? "已关注" : "关注");
        binding.follow.setTextColor(activity.getResources().getColor(isAttention ? R.color.white : R.color.color_ff5));

        binding.follow.setOnClickListener(v -> {
            // The click reads the bean's current flag rather than the value captured at bind, so
            // after a successful follow further taps send nothing.
            if (!fansBean.getIsAttention().equals("1")){
                //发送关注请求
                new Launcher<Bean<String>>().start(new PersonalModel().followFriend(UserConstant.user_token,null,fansBean.getId(),"2"), new Launcher.Receiver<Bean<String>>() {
                    @Override
                    public void onSuccess(Bean<String> stringBean) {
                        if (stringBean!=null&&stringBean.getStatusCode()==200){
                            fansBean.setIsAttention("1");
                            // The bean is updated even when the row has been recycled, so a later
                            // bind shows the followed state, but the button is restyled only if it
                            // still carries this fan.
                            if (binding.follow.getTag()!=fansBean) return;
                            binding.follow.setBackgroundResource(R.drawable.round_c);
                            binding.follow.setText("已关注");
                            binding.follow.setTextColor(activity.getResources().getColor(R.color.white));
                        }
                    }
                    @Override
                    public void onFail() {
                        ToastUtil.ToastShow_Short_fail();
                    }
                });
            }
        });

        binding.itemView.setOnClickListener(v -> {
            //跳转到个人详情界面
            OtherUserDetailsActivity.skip(fansBean.getId());
        });
    }
    @Override
    protected int setAdapterLayout() {
        return R.layout.item_add_fans_list;
    }
}
