/*
 * Shows bank names as a single-choice list with a checkbox per row. setData seeds a per-row flag
 * list from choicePosition and records that bank's name. A row click moves the one true flag to
 * that row, updates the position and name, and redraws all rows, which callers then read back.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemBankNameBinding;
import com.elriren.buyernote.mvvm.model.entity.BankNameBean;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.TagUtil;

import java.util.ArrayList;
import java.util.List;

public class CardNameAdapter extends BaseRecyclerViewAdapter<BankNameBean, ItemBankNameBinding> {
    /**
     * One flag per row, index for index with the bound list.
     */
    private List<Boolean> arrayList = new ArrayList<>();
    private int choicePosition = 0;
    private String choiceText = "";
    private final TagUtil tagUtil = new TagUtil();

    public CardNameAdapter(Activity activity) {
        super(activity);
    }


    @Override
    public void setData(List<BankNameBean> lists) {
        // The list must be non-empty and hold choicePosition, or get throws.
        choiceText = lists.get(choicePosition).getBankName();
        arrayList.clear();
        for (int i = 0; i < lists.size(); i++) {
            // With choicePosition 2 and four banks this gives false, false, true, false.
            arrayList.add(i == choicePosition ? true : false);
        }
        super.setData(lists);
    }


    public int getChoicePosition() {
        return choicePosition;
    }

    @Override
    protected void show(ItemBankNameBinding binding, BankNameBean bean, int position) {

        tagUtil.setTag(binding.tvBankName, bean.getBankName());
        binding.cb.setChecked(arrayList.get(position));

        binding.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choicePosition = position;
                choiceText = lists.get(position).getBankName();

                for (int i = 0; i < arrayList.size(); i++) {
                    arrayList.set(i, false);
                }
                arrayList.set(position, true);
                // A full redraw also unchecks the previously chosen row.
                notifyDataSetChanged();
            }
        });


    }

    /**
     * Takes effect only at the next setData.
     */
    public void setChoiseposition(int choiseposition) {
        this.choicePosition = choiseposition;
    }

    public String getChoiceText() {
        return choiceText == null ? "" : choiceText;
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_bank_name;
    }
}
