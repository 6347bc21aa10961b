/*
 * One editable package row, made of a name field, a price editor and a remove button, all backed
 * by a PackageDetailBean. setData may come before or after the posted init, and the bean is shown
 * once both have happened. Name edits are written into the bean as they happen, while the price is
 * copied in only when getData is called.
 */
package com.elriren.buyernote.mvvm.ui.widget.goods;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.PackageDetaillItemViewBinding;
import com.elriren.buyernote.mvvm.model.entity.PackageDetailBean;

public class PackageDetailItemView extends RelativeLayout implements View.OnClickListener, BaseAtt, TextWatcher {
    private PackageDetaillItemViewBinding binding;
    private PackageDetailBean data;
    private boolean IsInit = false;
    private boolean isDef;

    public PackageDetailItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.package_detaill_item_view, this, true);
        post(new Runnable() {
            @Override
            public void run() {
                // Listeners are attached after initData, so the first setText does not reach
                // afterTextChanged.
                init();
                setListeners();
            }
        });
    }

    public PackageDetailItemView(Context context) {
        this(context, null);
    }

    public PackageDetailItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        AttManager.addAtt(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AttManager.destroyAtt(this);
    }

    private void init() {
        IsInit = true;
        initData();
    }

    private void setListeners() {
        binding.ivReduceAtt.setOnClickListener(this);
        binding.etAtt.addTextChangedListener(this);
    }

    public void setData(PackageDetailBean data, boolean isDef) {
        this.data = data;
        this.isDef = isDef;
        // Before init the bean is only stored, and init will show it.
        if (IsInit) {
            initData();
        }
    }

    private void initData() {
        if (data != null) {
            binding.etAtt.setText(data.getName());
            binding.bpePrice.setPrice(data.getPrice());
            // A default row hides the remove button, so the user cannot remove it.
            binding.ivReduceAtt.setVisibility(isDef ? GONE : VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_reduce_att:
                // AttManager removes this view from every registered container, and detaching then
                // drops it from the shared list.
                AttManager.removeAtt(this);
                break;
        }
    }

    @Override
    public PackageDetailBean getData() {
        // Requires setData to have run first; the returned bean is the same object that was passed
        // in, now holding the current price.
        data.setPrice(binding.bpePrice.getCurrentPrice());
        return data;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (data != null) {
            data.setName(s.toString());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
