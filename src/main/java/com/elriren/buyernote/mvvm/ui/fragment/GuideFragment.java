/*
 * Shows one full-screen guide image chosen by the position that newInstance stores in the
 * arguments.
 */
package com.elriren.buyernote.mvvm.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.FragmentGuideBinding;
import com.elriren.tool.base.BaseFragment;

public class GuideFragment extends BaseFragment<FragmentGuideBinding> {

    public static GuideFragment newInstance(int position) {
        GuideFragment fragment = new GuideFragment();
        Bundle bundle = new Bundle();
        // Stored under the key "postion"; init reads the same spelling, so the two must stay
        // alike.
        bundle.putInt("postion", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init() {
        Bundle bundle = getArguments();
        // No arguments means no image is loaded.
        if (bundle == null) {
            return;
        }
        // Positions 0 to 3 load the four guide images in order; any other value leaves the image
        // view empty.
        switch (bundle.getInt("postion")) {
            case 0:
                Glide.with(this).load(R.mipmap.guide_1).into(Binding.iv);
                break;
            case 1:
                Glide.with(this).load(R.mipmap.guide_2).into(Binding.iv);
                break;
            case 2:
                Glide.with(this).load(R.mipmap.guide_3).into(Binding.iv);
                break;
            case 3:
                Glide.with(this).load(R.mipmap.guide_4).into(Binding.iv);
                break;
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
        return R.layout.fragment_guide;
    }
}
