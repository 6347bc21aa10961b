/*
 * Binds one investment-attraction row per bean: avatar, nickname, grade, goods count, three
 * commission amounts and creation date. Tapping the row opens the investment screen with the whole
 * bean. Tapping the avatar opens a user detail page instead.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemCommunityAttractBinding;
import com.elriren.buyernote.mvvm.model.entity.AttractBean;
import com.elriren.buyernote.mvvm.ui.activity.CommunityMyInvestmentActivity;
import com.elriren.buyernote.mvvm.ui.activity.OtherUserDetailsActivity;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.TagUtil;

public class CommunityAttractAdapter extends BaseRecyclerViewAdapter<AttractBean, ItemCommunityAttractBinding> {
    private final TagUtil tagUtil = new TagUtil();

    public CommunityAttractAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void show(ItemCommunityAttractBinding itemBinding, final AttractBean bean, int position) {
        // The avatar view takes the photo and grade together, plus a false flag.
        itemBinding.ivIcon.setValue(bean.getPhoto(), bean.getGrade(), false);
        tagUtil.setTag(itemBinding.tvName, bean.getNickName());
        tagUtil.setTag(itemBinding.tvGrade, bean.getGrade());
        tagUtil.setTag(itemBinding.tvGoodsNum, "商品数:  " + bean.getGoodsNum());
        // All three commission amounts are formatted the same way: formatNum, then formatRMB, then
        // the label.
        tagUtil.setTag(itemBinding.tvCommission, "佣金获得:  " + StringUtil.formatRMB(StringUtil.formatNum(bean.getCommission())));
        tagUtil.setTag(itemBinding.tvCommissionClose, "结算佣金:  " + StringUtil.formatRMB(StringUtil.formatNum(bean.getGotCommission())));
        tagUtil.setTag(itemBinding.tvWaitWait, "待结算佣金:  " + StringUtil.formatRMB(StringUtil.formatNum(bean.getGettingCommission())));
        // The creation date is shown as received, with no time conversion.
        tagUtil.setTag(itemBinding.tvTime, bean.getCreateDate());

        itemBinding.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommunityMyInvestmentActivity.skip(bean);
            }
        });
        // The avatar has its own listener, so a tap there opens the user page, not the investment
        // screen. It passes the bean's id as the user to show.
        itemBinding.ivIcon.setOnClickListener(v -> {
            OtherUserDetailsActivity.skip(bean.getId());
        });
    }


    @Override
    protected int setAdapterLayout() {
        return R.layout.item_community_attract;
    }
}
