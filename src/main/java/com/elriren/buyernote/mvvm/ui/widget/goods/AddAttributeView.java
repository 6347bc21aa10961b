/*
 * A container holding a column of package-detail rows and an add button, which reads all rows back
 * as a PackageDetailBean list or as JSON. It and every row register in the shared AttManager.atts
 * list while attached, and the read methods walk that list rather than the child views. Setup is
 * deferred with post, so an addEditData call made right after construction decides, through
 * isEdit, whether the default row appears.
 */
package com.elriren.buyernote.mvvm.ui.widget.goods;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.elriren.buyernote.R;
import com.elriren.buyernote.app.BaseAppliction;
import com.elriren.buyernote.databinding.AddAttributeViewBinding;
import com.elriren.buyernote.mvvm.model.entity.PackageDetailBean;

import java.util.ArrayList;
import java.util.List;

public class AddAttributeView extends LinearLayout implements View.OnClickListener, BaseAtt {

    private Activity activity;
    private AddAttributeViewBinding binding;
    private boolean isEdit;

    private String json;

    public AddAttributeView(Context context) {
        this(context, null);
    }

    public AddAttributeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddAttributeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.add_attribute_view, this, true);
        // The cast requires an Activity context; any other context throws ClassCastException here.
        activity = (Activity) context;
        post(new Runnable() {
            @Override
            public void run() {
                init();
                setListeners();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering on attach puts this container into AttManager.atts, which
        // AttManager.removeAtt scans to find the containers to take rows from.
        AttManager.addAtt(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AttManager.destroyAtt(this);
    }

    private void init() {
        // With isEdit true the default row is left out, because addEditData has already filled the
        // rows.
        if (!isEdit) {
            binding.content.addView(AttManager.createDefAtt(activity));
        }
    }

    public void addEditData(List<PackageDetailBean> list) {
        this.isEdit = false;
        addEditData(list, isEdit);
    }

    /**
     * Clears the rows and builds one per bean. AttManager.createEditAtt also resets the shared
     * list to only this container, and the new rows join it when they attach.
     */
    public void addEditData(List<PackageDetailBean> list, boolean isEdit) {
        this.isEdit = isEdit;
        binding.content.removeAllViews();
        List<View> views = AttManager.createEditAtt(activity, list, this);
        for (View view : views) {
            binding.content.addView(view);
        }
    }

    private void setListeners() {
        binding.addAtt.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_att:
                // isCanAddAtt counts this container as well as the rows; on refusal it shows a
                // toast and nothing is added.
                if (AttManager.isCanAddAtt()) {
                    binding.content.addView(AttManager.createAtt(activity));
                }

                break;
        }
    }

    @Override
    public PackageDetailBean getData() {
        // Returning null makes getDatas and CheckName skip the container's own entry in the shared
        // list.
        return null;
    }

    public List<PackageDetailBean> getDatas() {
        List<PackageDetailBean> datas = new ArrayList<>();
        for (BaseAtt att : AttManager.atts) {
            PackageDetailBean data = att.getData();
            if (data != null) {
                datas.add(data);
            }
        }
        return datas;
    }

    public String getJson() {
        return BaseAppliction.gson.toJson(getDatas());
    }

    /**
     * Returns false as soon as any row has an empty name, and true when there are no rows.
     */
    public boolean CheckName() {
        for (BaseAtt att : AttManager.atts) {
            PackageDetailBean data = att.getData();
            if (data != null && TextUtils.isEmpty(data.getName())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void removeView(View view) {
        binding.content.removeView(view);
    }
}
