/*
 * Binds image strings to item_user_dynamic_picture rows, but show does nothing, so rows keep the
 * layout's own content.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemUserDynamicPictureBinding;
import com.elriren.tool.base.BaseRecyclerViewAdapter;

public class UserDynamicPictureAdapter extends BaseRecyclerViewAdapter<String, ItemUserDynamicPictureBinding> {

    public UserDynamicPictureAdapter(Activity context) {
        super(context);
    }

    /**
     * Empty: no item data reaches the views.
     */
    @Override
    protected void show(ItemUserDynamicPictureBinding binding, String item, int position) {

    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_user_dynamic_picture;
    }

}
