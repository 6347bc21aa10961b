/*
 * Single-choice list of payment option strings. setData preselects the first option and remembers
 * it. show draws the selected row with a stroked background, color_ff5 text and a visible check
 * mark, and draws the other rows plain. A click moves the selection and redraws all rows, and
 * getChoseData returns the selected text.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemPayDialogViewBinding;
import com.elriren.tool.base.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class PayDialogAdapter extends BaseRecyclerViewAdapter<String, ItemPayDialogViewBinding> {
    public PayDialogAdapter(Activity activity) {
        super(activity);
    }

    /**
     * Selected flags parallel to the rows by index; exactly one entry is true once data is set or
     * a row is clicked.
     */
    private List<Boolean> arrayList = new ArrayList<>();
    /**
     * Text of the selected option. It is null until setData receives a non-empty list, and an
     * empty list keeps the previous value.
     */
    private String data;

    @Override
    public void setData(List<String> data) {
        // Marks only the first row as selected. For example, ["A", "B"] gives the flags [true,
        // false] and a selection of "A".
        arrayList.clear();
        for (int i = 0; i < data.size(); i++) {
            arrayList.add((i == 0));
            if (i == 0) {
                this.data = data.get(0);
            }
        }
        super.setData(data);
    }

    @Override
    protected void show(final ItemPayDialogViewBinding view, final String item, final int position) {
        view.itemView.setBackgroundResource(arrayList.get(position) ? R.drawable.round_stroke_ff5 : R.drawable.round_ef0_1);
        view.tvName.setText(item);
        view.tvName.setTextColor(activity.getResources().getColor(arrayList.get(position) ? R.color.color_ff5 : R.color.text_3));
        view.cb.setVisibility(arrayList.get(position) ? View.VISIBLE : View.GONE);
        view.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every flag before marking the clicked row, so the old selection is
                // dropped; the full refresh then repaints both rows.
                for (int i = 0; i < arrayList.size(); i++) {
                    arrayList.set(i, false);
                }
                arrayList.set(position, true);
                data = item;
                notifyDataSetChanged();
            }
        });
    }

    public String getChoseData() {
        return data;
    }


    @Override
    protected int setAdapterLayout() {
        return R.layout.item_pay_dialog_view;
    }
}
