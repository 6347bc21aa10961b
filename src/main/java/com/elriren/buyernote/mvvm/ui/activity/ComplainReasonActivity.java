/*
 * Shows a fixed list of four complaint reasons for the user passed in through skip(). Tapping a
 * reason opens the details screen with that reason's text and the same userId. The screen closes
 * itself when its onEvent fires, which the details screen triggers after a successful submission.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ActivityComplainReasonBinding;
import com.elriren.buyernote.mvvm.ui.adapter.ComplainReasonAdapter;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.ActivityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 投诉举报理由
 */
public class ComplainReasonActivity extends BaseActivity<ActivityComplainReasonBinding> {
    private ComplainReasonAdapter adapter;
    private String userId;

    /**
     * The "userId" key matches the one init() reads.
     */
    public static void skip(String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        ActivityUtil.skipActivity(ComplainReasonActivity.class, bundle);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_complain_reason;
    }

    @Override
    protected void init() {
        Bundle bundle = getIntent().getExtras();
        // With no extras, the adapter is never created, and setListeners would then use a null
        // adapter.
        if (bundle == null) return;
        userId = bundle.getString("userId");
        adapter = new ComplainReasonAdapter(this);
        Binding.rv.setAdapter(adapter);
        Binding.rv.setLayoutManager(new LinearLayoutManager(this));
        // The order here is the order on screen; "其他" (Other) goes last, and the details screen
        // leaves the text empty for it.
        List<String> list = new ArrayList<>();
        list.add("发布仿冒品信息");
        list.add("色情");
        list.add("违法违禁品");
        list.add("其他");
        adapter.setData(list);
    }

    @Override
    protected void setListeners() {
        adapter.setOnClickListener(new BaseRecyclerViewAdapter.onClickListener<String>() {
            @Override
            public void onCallback(View view, String data, int position) {
                // Passes the tapped reason string on as the details screen's prefilled content.
                ComplainDetailsActivity.skip(userId, data);
            }
        });
    }

    @Override
    public void onEvent() {
        // Finishes when the details screen posts its success event, so the user returns past both
        // screens.
        finish();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
