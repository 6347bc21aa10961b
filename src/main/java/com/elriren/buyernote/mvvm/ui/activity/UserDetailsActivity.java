/*
 * Shows a profile layout with a horizontal strip of pictures. init sets up the strip once with a
 * fixed list, and nothing on this screen changes it afterwards.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ActivityUserDetailsBinding;
import com.elriren.buyernote.mvvm.ui.adapter.UserDynamicPictureAdapter;
import com.elriren.tool.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看他人个人资料
 *
 */
public class UserDetailsActivity extends BaseActivity<ActivityUserDetailsBinding> {

    @Override
    public void onResume() {
        super.onResume();
        // Reports resume and pause to the analytics agent, as the other screens do.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_user_details;
    }

    @Override
    protected void init() {
        UserDynamicPictureAdapter adapter = new UserDynamicPictureAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Horizontal orientation makes the pictures scroll sideways in one row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        Binding.rvPicture.setLayoutManager(layoutManager);
        Binding.rvPicture.setAdapter(adapter);
        List<String> list = new ArrayList<>();
        // Adds thirteen empty strings, so the strip always shows thirteen items, whatever user is
        // opened.
        for (int i = 0; i < 13; i++) {
            list.add("");
        }
        adapter.setData(list);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void onClick(View v) {

    }
}
