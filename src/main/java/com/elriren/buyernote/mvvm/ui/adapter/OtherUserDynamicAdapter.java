/*
 * Shows picture addresses from another user's posts, each put into its image view through TagUtil.
 * A tap hands the image view, the address and the position to the base adapter's listener, so the
 * hosting screen decides what to open. With no listener set, taps are ignored.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemOtherUserDynamicViewBinding;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.TagUtil;

public class OtherUserDynamicAdapter extends BaseRecyclerViewAdapter<String, ItemOtherUserDynamicViewBinding> {
    private final TagUtil tagUtil = new TagUtil();

    public OtherUserDynamicAdapter(Activity activity) {
        super(activity);

    }


    @Override
    protected void show(final ItemOtherUserDynamicViewBinding view, final String pic, final int position) {
        tagUtil.setTag(view.ivPic,pic);
        view.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCallback(view.ivPic, pic, position);
                }
            }
        });

    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_other_user_dynamic_view;
    }
}
