/*
 * Lets the user choose a card type and a bank, then returns both choices to the caller. Positions
 * chosen earlier arrive as the typeLocationData and nameLocationData extras and are preselected.
 * The type list is the fixed pair of entries built in init, while the bank names come from the
 * view model through bankNameListResult. The Save corner puts the adapters' current positions and
 * texts into the result intent with RESULT_OK and closes the screen; leaving any other way sets no
 * result in this class.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityChoseBankCardBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.BankNameBean;
import com.elriren.buyernote.mvvm.ui.adapter.CardNameAdapter;
import com.elriren.buyernote.mvvm.ui.adapter.CardTypeAdapter;
import com.elriren.buyernote.mvvm.viewmodel.ChoseBankCardActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.ToastUtil;
import com.elriren.tool.widget.titlebar.TextCorner;

import java.util.ArrayList;
import java.util.List;

public class ChoseBankCardActivity extends BaseActivity<ActivityChoseBankCardBinding> implements PersonalContract.ChoseBankCardActivityView {

    private CardTypeAdapter cardTypeAdapter;
    private CardNameAdapter cardNameAdapter;
    private ChoseBankCardActivityViewModel viewModel;
    /**
     * Fixed two-entry list built in init; index 0 is the default type noted on typeLocation, and
     * the chosen index is returned as typeLocationData.
     */
    private List<String> cardTypeList=new ArrayList<>();

    private int typeLocation=0;//卡类型默认为储蓄卡
    /**
     * Bank position 0 is used when no extra is passed.
     */
    private int nameLocation=0;
    @Override
    protected int setContentLayout() {
        return R.layout.activity_chose_bank_card;
    }

    @Override
    protected void init() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Uses the same keys as the result intent below, so a caller can pass back what it
            // received to restore the earlier selection.
            typeLocation=bundle.getInt("typeLocationData",0);
            nameLocation=bundle.getInt("nameLocationData",0);
        }
        Binding.titleBar.addCorner(new TextCorner("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent= new Intent();
                // Position and text come from the adapters, so they reflect the user's current
                // picks rather than the values read at start.
                intent.putExtra("typeLocationData",cardTypeAdapter.getChosePosition());
                intent.putExtra("typeTextData",cardTypeAdapter.getChoseText());
                intent.putExtra("nameLocationData",cardNameAdapter.getChoicePosition());
                intent.putExtra("nameTextData",cardNameAdapter.getChoiceText());
                setResult(RESULT_OK,intent);
                finish();
            }
        }));
        viewModel =Inject.initS(this,ChoseBankCardActivityViewModel.class);
        viewModel.queryBankNameList(UserConstant.user_token);
        cardTypeAdapter= new CardTypeAdapter(this);
        Binding.rvBankType.setLayoutManager(new LinearLayoutManager(this));
        Binding.rvBankType.setAdapter(cardTypeAdapter);
        Binding.rvBankType.setNestedScrollingEnabled(false);
        cardNameAdapter=new CardNameAdapter(this);
        Binding.rvBankName.setLayoutManager(new LinearLayoutManager(this));
        Binding.rvBankName.setAdapter(cardNameAdapter);
        Binding.rvBankName.setNestedScrollingEnabled(false);
        // The selected position is set ahead of the bank data, which only arrives later through
        // bankNameListResult.
        cardNameAdapter.setChoiseposition(nameLocation);

        cardTypeList.add("储蓄卡");
        cardTypeList.add("信用卡");
        // The selection is set before setData, in the same order as for the bank list.
        cardTypeAdapter.setChosePosition(typeLocation);
        cardTypeAdapter.setData(cardTypeList);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void bankNameListResult(Bean<List<BankNameBean>> bean) {
        // A null, non-200 or empty reply leaves the bank list unchanged and shows no message; only
        // fail shows a toast.
        if (bean!=null&&bean.getStatusCode()==200&& !DataCheckUtil.isNullListBean(bean.getObject())){
            cardNameAdapter.setData(bean.getObject());
        }
    }
    @Override
    public void fail() {
        ToastUtil.ToastShow_Short_fail();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
