/*
 * Lists notes with a checkbox per row and keeps the selection in a Boolean list that runs parallel
 * to the data by index. setData resets every flag to false before passing the data on. A row tap
 * toggles that row's flag, reports the selection state and count through the abstract
 * SelectChanged, then redraws. Rows show up to four images in a layout chosen by image count, or a
 * text-only view, and tapping the images opens a photo viewer. getSelectData and
 * SelectStateChanged let the host read the chosen notes or set all flags at once.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemPersonalMicroAlbumListViewBinding;
import com.elriren.buyernote.mvvm.model.entity.MicroAlbumBean;
import com.elriren.buyernote.mvvm.ui.widget.photoview.PhotoActivity;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.TagUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 笔记列表 适配器
 */
public abstract class PersonalMicroAlbumListAdapter extends BaseRecyclerViewAdapter<MicroAlbumBean, ItemPersonalMicroAlbumListViewBinding> {
    private Activity context;
    /**
     * One flag per note, at the same index as the data. It stays null until setData runs, and show
     * and the selection methods rely on it.
     */
    private List<Boolean> arrayList;
    /**
     * State codes sent to SelectChanged: 0 means none selected, 1 means some, 2 means all.
     */
    private final int NoSelect = 0;
    private final int IsSelect = 1;
    private final int allSelect = 2;

    private final TagUtil tagUtil;

    public PersonalMicroAlbumListAdapter(Activity context) {
        super(context);
        this.context = context;
        tagUtil = new TagUtil();
    }


    @Override
    public void setData(List<MicroAlbumBean> lists) {
        // A new list drops earlier selections and matches the new data's size, so get(position)
        // stays in range.
        arrayList = new ArrayList<>();
        for (MicroAlbumBean microAlbum : lists) {
            arrayList.add(false);
        }
        super.setData(lists);
    }

    @Override
    protected void show(ItemPersonalMicroAlbumListViewBinding binding, MicroAlbumBean bean, int position) {
        // The checkbox takes its value from the flag, not the view, because row views are
        // recycled.
        binding.cb.setChecked(arrayList.get(position));
        List<String> imgs = bean.getImgs();
        String note = bean.getTitle();
        // All four images are hidden first so a recycled row does not keep images from an earlier
        // note.
        binding.iv1.setVisibility(View.GONE);
        binding.iv2.setVisibility(View.GONE);
        binding.iv3.setVisibility(View.GONE);
        binding.iv4.setVisibility(View.GONE);
        if (DataCheckUtil.isNullListBean(imgs)) {
            binding.pictureAndText.setVisibility(View.GONE);
            binding.onlyText.setVisibility(View.VISIBLE);
        } else {
            binding.pictureAndText.setVisibility(View.VISIBLE);
            binding.onlyText.setVisibility(View.GONE);
            // 加载图片
            ImageView iv = binding.iv1;
            // Image i goes into iv1 to iv4 in order, and the loop stops after index 3, so at most
            // four are shown.
            for (int i = 0; i < imgs.size(); i++) {
                if (i > 3) {
                    break;
                }
                if (i == 0) {
                    iv = binding.iv1;
                } else if (i == 1) {
                    iv = binding.iv2;
                } else if (i == 2) {
                    iv = binding.iv3;
                } else {
                    iv = binding.iv4;
                }
                iv.setVisibility(View.VISIBLE);
                tagUtil.setTag(iv, imgs.get(i));
            }
            // The layout depends on the image count. One image: iv1 square at width1. Two: iv1 and
            // iv2 width4 wide and width1 high. Three: iv1 as wide and high, iv2 square at width4,
            // and the third image moved from iv3 to iv4. Four or more: iv1 and iv2 square at width4.
            // Each count sets every size it uses, as a recycled row keeps the last item's sizes.
            if (imgs.size() == 1) {
                binding.iv1.getLayoutParams().width = (int) context.getResources().getDimension(R.dimen.micro_album_imageview_width1);
                binding.iv1.getLayoutParams().height = (int) context.getResources().getDimension(R.dimen.micro_album_imageview_width1);
            } else if (imgs.size() == 2) {
                binding.iv1.getLayoutParams().width = (int) context.getResources().getDimension(R.dimen.micro_album_imageview_width4);
                binding.iv2.getLayoutParams().width = (int) context.getResources().getDimension(R.dimen.micro_album_imageview_width4);
                binding.iv1.getLayoutParams().height = (int) context.getResources().getDimension(R.dimen.micro_album_imageview_width1);
                binding.iv2.getLayoutParams().height = (int) context.getResources().getDimension(R.dimen.micro_album_imageview_width1);
            } else if (imgs.size() == 3) {
                binding.iv1.getLayoutParams().width = (int) context.getResources().getDimension(R.dimen.micro_album_imageview_width4);
                binding.iv1.getLayoutParams().height = (int) context.getResources().getDimension(R.dimen.micro_album_imageview_width1);
                binding.iv2.getLayoutParams().width = (int) context.getResources().getDimension(R.dimen.micro_album_imageview_width4);
                binding.iv2.getLayoutParams().height = (int) context.getResources().getDimension(R.dimen.micro_album_imageview_width4);
                binding.iv3.setVisibility(View.GONE);
                tagUtil.setTag(binding.iv4, imgs.get(2));
                binding.iv4.setVisibility(View.VISIBLE);
            } else {
                binding.iv1.getLayoutParams().width = (int) context.getResources().getDimension(R.dimen.micro_album_imageview_width4);
                binding.iv1.getLayoutParams().height = (int) context.getResources().getDimension(R.dimen.micro_album_imageview_width4);
                binding.iv2.getLayoutParams().width = (int) context.getResources().getDimension(R.dimen.micro_album_imageview_width4);
                binding.iv2.getLayoutParams().height = (int) context.getResources().getDimension(R.dimen.micro_album_imageview_width4);
            }
            // Opens the photo viewer at page 0 with the note's source image list. The listener is
            // set only when the note has images.
            binding.imagesContents.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                ArrayList img = (ArrayList) bean.getImgsSrc();
                bundle.putInt("page", 0);
                bundle.putParcelableArrayList("imgs", img);
                ActivityUtil.skipActivity(PhotoActivity.class, bundle);
            });
        }
        // Both text views get the title, and only the one made visible above shows it.
        binding.tvText.setText(note);
        binding.tvOnlyText.setText(note);

        binding.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //根据position查找list的值，根据值更改设置值
                Boolean aBoolean = !arrayList.get(position);
                arrayList.set(position, aBoolean);
                int selectCount = getSelectCount();
                //                选中数量变化会调用
                SelectChanged(getSelectState(selectCount), selectCount);
                //            刷新
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Walks the flags in index order and returns the flagged notes in list order, or an empty list
     * when none are set.
     */
    public List<MicroAlbumBean> getSelectData() {
        List<MicroAlbumBean> Lists = new ArrayList<>();
        for (int j = 0; j < arrayList.size(); j++) {
            if (arrayList.get(j)) {
                Lists.add(lists.get(j));
            }
        }
        return Lists;
    }

    //    根据参数判断是否全选或者取消全选
    private int getSelectState(int selectCount) {
        // Zero is checked first, so an empty list gives NoSelect. For example, 3 of 5 selected
        // gives IsSelect, and 5 of 5 gives allSelect.
        int allCount = lists.size();
        if (selectCount == 0) {
            return NoSelect;
        } else if (selectCount == allCount) {
            return allSelect;
        } else {
            return IsSelect;
        }
    }

    private int getSelectCount() {
        int selectCount = 0;
        for (Boolean aBoolean : arrayList) {
            if (aBoolean) {
                selectCount++;
            }
        }
        return selectCount;
    }

    /**
     * Sets every flag to the given value and redraws. It does not call SelectChanged.
     */
    public void SelectStateChanged(boolean isSelected) {
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.set(i, isSelected);
        }
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Each row's id is its position.
        return position;
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_personal_micro_album_list_view;
    }

    /**
     * Hook the host implements. It is called after every row tap with the state code and the
     * selected count.
     */
    protected abstract void SelectChanged(int allSelect, int selectCount);
}
