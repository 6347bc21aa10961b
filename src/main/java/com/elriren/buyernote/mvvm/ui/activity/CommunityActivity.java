/*
 * Hosts a CommunityFragment in the content container and, on API 19 and later, makes the status
 * bar translucent and clears the padding on the root of the layout.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ActivityCommunityBinding;
import com.elriren.buyernote.mvvm.ui.fragment.CommunityFragment;
import com.elriren.tool.base.BaseActivity;

public class CommunityActivity extends BaseActivity<ActivityCommunityBinding> {

    @Override
    protected void init() {
        // The fragment is added each time init runs.
        getSupportFragmentManager().beginTransaction().add(R.id.content, new CommunityFragment()).commit();
        setDecorViewTop();
    }

    private void setDecorViewTop() {
        int all_padding = 0;

        // Translucent status is available from API 19 onward, so older versions skip this whole
        // block.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup rootView = (ViewGroup) findViewById(android.R.id.content);
            View childAt = rootView.getChildAt(0);
            // all_padding is 0, so the first child of the content root has padding 0 on every
            // side.
            childAt.setPadding(all_padding, all_padding, all_padding, all_padding);
        }
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_community;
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
