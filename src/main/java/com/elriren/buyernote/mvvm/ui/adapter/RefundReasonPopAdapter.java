/*
 * Single-choice list of refund reason strings for a popup. A Boolean list kept parallel to the
 * items records which row is chosen, a row tap moves the choice and redraws the rows, and
 * getContent hands the chosen text out. Items must be loaded through setData so the flags line up
 * with positions.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.PopItemRefundReasonBinding;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.TagUtil;

import java.util.ArrayList;
import java.util.List;

public class RefundReasonPopAdapter extends BaseRecyclerViewAdapter<String, PopItemRefundReasonBinding> {

    private final TagUtil tagUtil=new TagUtil();

    /**
     * One flag per item, at the same index as the item list; after any tap exactly one flag is
     * true.
     */
    private List<Boolean> arrayList;

    private String content;

    public RefundReasonPopAdapter(Activity activity) {
        super(activity);
        arrayList=new ArrayList<>();
    }

    @Override
    protected void show(PopItemRefundReasonBinding binding, String s, int position) {
        tagUtil.setTag(binding.tvContent,s);

        Glide.with(activity).load(arrayList.get(position)?R.mipmap.chose_ff5:R.mipmap.unchose_ff5).dontAnimate().into(binding.ivPic);

        binding.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < arrayList.size(); i++) {
                    arrayList.set(i,false);
                }
                arrayList.set(position,true);
                content=s;

                // Redraws every row, so the previously chosen row's icon switches back as well as
                // the new one switching on.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public void setData(List<String> list) {
        // Appends rather than replaces, adding one false flag per new string.
        for (String s:list) {
            arrayList.add(false);
        }

        super.setData(list);
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.pop_item_refund_reason;
    }

    public String getContent() {
        if(content==null){
            return "";
        }
        return content;
    }

    /**
     * Clears the stored reason and every flag, so getContent returns an empty string until the
     * next tap.
     */
    public void close() {
        content="";
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.set(i,false);
        }
    }
}
