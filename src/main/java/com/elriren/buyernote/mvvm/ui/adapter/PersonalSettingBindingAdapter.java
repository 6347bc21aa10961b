/*
 * Shows one row per account binding on the settings screen, each with an icon, a name and, when
 * bound, its value. Bound rows take clicks on the whole row and ask for confirmation in a shared
 * HintText before calling listener with itemView. Unbound rows show the binding button and call
 * listener with that button at once, so the callback can tell the two cases apart by the view it
 * receives.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemPersonalSettingBingViewBinding;
import com.elriren.buyernote.mvvm.model.entity.SettingBindingBean;
import com.elriren.buyernote.mvvm.ui.widget.hint.HintText;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.TagUtil;

/**
 * 这是一个显示设置页的绑定adapter
 */

public class PersonalSettingBindingAdapter extends BaseRecyclerViewAdapter<SettingBindingBean,ItemPersonalSettingBingViewBinding> {

    private final TagUtil tagUtil=new TagUtil<>();

    /**
     * One dialog serves every row. Its button listener is replaced on each click, so confirming
     * acts on the row that was opened last.
     */
    private final HintText text;
    public PersonalSettingBindingAdapter(Activity activity) {
        super(activity);
        text=new HintText(activity);
    }
    @Override
    protected void show(final ItemPersonalSettingBingViewBinding binding, final SettingBindingBean bean, final int position) {
        //最后一条去掉下划线
        binding.line.setVisibility(position==lists.size()-1?View.GONE:View.VISIBLE);
        Glide.with(activity).load(bean.getIcon()).dontAnimate().into(binding.ivIcon);
        tagUtil.setTag(binding.tvName,bean.getName());
        tagUtil.setTag(binding.tvValue,bean.getValue());
        // The value and the binding button are exclusive: bound rows show the value and unbound
        // rows show the button.
        binding.tvValue.setVisibility(bean.isBind()?View.VISIBLE:View.GONE);
        binding.binding.setVisibility(bean.isBind()?View.GONE:View.VISIBLE);
        //判断是否绑定
        RelativeLayout clickView=bean.isBind()?binding.itemView:binding.binding;
        clickView.setOnClickListener(
                bean.isBind()? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text.setHintText("取消绑定"+bean.getName()+",将不同步数据?");
                text.setButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is dismissed before the callback, so it is already closed
                        // when the listener runs.
                        text.dismiss();
                        if(listener!=null)listener.onCallback(binding.itemView,bean,position);
                    }
                });
                text.showHint();
            }
        }:new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null)listener.onCallback(binding.binding,bean,position);
            }
        });
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_personal_setting_bing_view;
    }
}
