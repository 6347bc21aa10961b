/*
 * Shows plain type strings as a single-choice checkbox list, the same way the bank-name list
 * works. setData flags the row at chosePosition and records its text. A row click moves the flag,
 * stores the clicked string and position, and redraws all rows.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemBankTypeBinding;
import com.elriren.tool.base.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class CardTypeAdapter extends BaseRecyclerViewAdapter<String, ItemBankTypeBinding> {
    private ArrayList<Boolean> arrayList = new ArrayList<>();
    private String choseText = "";
    private int chosePosition = 0;

    public CardTypeAdapter(Activity activity) {
        super(activity);
    }


    @Override
    public void setData(List<String> lists) {
        arrayList.clear();
        for (int i = 0; i < lists.size(); i++) {
            arrayList.add(i == chosePosition ? true : false);
        }
        // Runs after the flags are built; lists must be non-empty and contain chosePosition, or
        // get throws.
        choseText = lists.get(chosePosition);
        super.setData(lists);
    }

    /**
     * Only stores the index; the flags and choseText are rebuilt from it at the next setData.
     */
    public void setChosePosition(int chosePosition) {
        this.chosePosition = chosePosition;
    }

    public String getChoseText() {
        return choseText == null ? "" : choseText;
    }

    public int getChosePosition() {
        return chosePosition;
    }

    @Override
    protected void show(ItemBankTypeBinding binding, String type, int position) {

        binding.tvBankType.setText(type);
        binding.cb.setChecked(arrayList.get(position));

        binding.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseText = type;
                chosePosition = position;
                // Clear every flag before setting the clicked one so only one box stays checked.
                for (int i = 0; i < arrayList.size(); i++) {
                    arrayList.set(i, false);
                }
                arrayList.set(position, true);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_bank_type;
    }
}
