/*
 * Lists company names to choose from. Tapping a row returns that CompanyNameBean to the caller
 * under "companyName" with RESULT_OK, then finishes the hosting activity.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemCompanyNameBinding;
import com.elriren.buyernote.mvvm.model.entity.CompanyNameBean;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.TagUtil;

public class CompanyNameAdapter extends BaseRecyclerViewAdapter<CompanyNameBean, ItemCompanyNameBinding>{

    private final TagUtil tagUtil = new TagUtil();

    public CompanyNameAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected void show(ItemCompanyNameBinding bind, final CompanyNameBean companyNameBean, int position) {
        tagUtil.setTag(bind.tvCompanyName, companyNameBean.getCompanyName());
        bind.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // putSerializable stores the whole bean, so the caller reads it back as a
                // Serializable and casts it.
                bundle.putSerializable("companyName", companyNameBean);
                intent.putExtras(bundle);
                // The result is set before finish so it is delivered to the activity that started
                // this one for a result.
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        });
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_company_name;
    }
}
