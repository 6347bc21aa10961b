/*
 * Shows the user's cart grouped by seller in a paged, pull-to-refresh list and turns the selection
 * into an order for checkout. Pages of 10 are requested from the view model using the page field,
 * results pass through RefreshHelp into the adapter, and fail() rolls the page back. The adapter
 * reports selection changes through OnBuyBottomListener, which keeps the select-all box,
 * isAllNoCheck, the buy button text and goods in step. A quantity dialog edits one cart item at a
 * time, held in currentCartGoodsBean. Tapping buy converts goods into a PayInfosBean and opens the
 * order screen with it.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;

import com.ganxin.library.LoadDataLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityPersonalShopCartBinding;
import com.elriren.buyernote.databinding.DialogShopCarBuyNumberBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.CartGoodsBean;
import com.elriren.buyernote.mvvm.model.entity.GoodsInfoBean;
import com.elriren.buyernote.mvvm.model.entity.PackageDetailBean;
import com.elriren.buyernote.mvvm.model.entity.PayInfoBean;
import com.elriren.buyernote.mvvm.model.entity.PayInfosBean;
import com.elriren.buyernote.mvvm.model.entity.ShopCartBean;
import com.elriren.buyernote.mvvm.ui.adapter.PersonalShopCartAdapter;
import com.elriren.buyernote.mvvm.ui.adapter.TopFixedItemDecoration;
import com.elriren.buyernote.mvvm.ui.util.LoadDataLayoutHelper;
import com.elriren.buyernote.mvvm.ui.util.RefreshHelp;
import com.elriren.buyernote.mvvm.viewmodel.PersonalShopCartActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.CustomDialog;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.ToastUtil;
import com.elriren.tool.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class PersonalShopCartActivity extends BaseActivity<ActivityPersonalShopCartBinding> implements OnRefreshLoadMoreListener, PersonalContract.PersonalShopCartActivityView, CompoundButton.OnCheckedChangeListener {
    private PersonalShopCartActivityViewModel viewModel;
    private PersonalShopCartAdapter           adapter;
    /**
     * The page counter starts at 1. Load-more increments it, refresh resets it to 1, and a failure
     * above page 1 decrements it.
     */
    private int                               page        = 1;
    /**
     * Stays true until the adapter or the select-all box reports a selection; while true, checkout
     * is blocked.
     */
    private boolean                           isAllNoCheck = true;
    /**
     * The seller groups last reported by the adapter's buyGoods callback; null until that callback
     * first runs.
     */
    private List<ShopCartBean>                goods;
    private CustomDialog                      buySizeDialog;
    private DialogShopCarBuyNumberBinding     dialogShopCarBuyNumberBinding;
    /**
     * The item whose quantity the dialog is editing, set when the dialog opens.
     */
    private CartGoodsBean                     currentCartGoodsBean;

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

    @Override
    protected void init() {
        viewModel = Inject.initS(this, PersonalShopCartActivityViewModel.class);
        viewModel.queryShopCart(UserConstant.user_token, page, 10);
        adapter = new PersonalShopCartAdapter(this);
        Binding.rv.setAdapter(adapter);
        Binding.rv.setLayoutManager(new LinearLayoutManager(this));
        // TopFixedItemDecoration receives 13 as its constructor argument.
        Binding.rv.addItemDecoration(new TopFixedItemDecoration(13));
        setDialog();
        LoadDataLayoutHelper.setting(Binding.load, "暂无商品");
        // The loading state shows until the first page result arrives.
        Binding.load.setStatus(LoadDataLayout.LOADING);
    }

    private void setDialog() {
        dialogShopCarBuyNumberBinding = DialogShopCarBuyNumberBinding.inflate(getLayoutInflater());
        buySizeDialog = new CustomDialog(this, dialogShopCarBuyNumberBinding.getRoot(), Gravity.CENTER)
                .setMax(false, false)
                .setCanceledOnTouchOutside(true)
                .build();
        // On every dismissal the input is focused and the keyboard closed, undoing the forced
        // keyboard from inputBuyNum.
        buySizeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dialogShopCarBuyNumberBinding.etNumber.requestFocus();
                ViewUtil.turnOffKeyboard(PersonalShopCartActivity.this);
            }
        });

    }

    @Override
    protected void setListeners() {
        Binding.cb.setOnCheckedChangeListener(this);
        Binding.buy.setOnClickListener(this);
        adapter.setOnUserBuyListener(new PersonalShopCartAdapter.OnBuyBottomListener() {
            @Override
            public void buy(boolean sellerAllChecked, boolean isAllNoCheck, String totalGoods) {
                // Goes through allCheck so updating the box does not fire onCheckedChanged and
                // call back into the adapter.
                PersonalShopCartActivity.this.allCheck(sellerAllChecked);
                PersonalShopCartActivity.this.isAllNoCheck = isAllNoCheck;
                Binding.buy.setText(totalGoods);
            }

            @Override
            public void allCheckViewChange(String totalGoods) {
                Binding.buy.setText(totalGoods);

            }

            @Override
            public void inputBuyNum(int num, CartGoodsBean cartGoodsBean) {
                currentCartGoodsBean = cartGoodsBean;
                // Prefills the current quantity with the cursor at its end; for num 12 the text is
                // "12" and the selection is 2.
                dialogShopCarBuyNumberBinding.etNumber.setText("" + num);
                dialogShopCarBuyNumberBinding.etNumber.setSelection(("" + num).length());
                dialogShopCarBuyNumberBinding.etNumber.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Forces the keyboard open because the dialog opens with the number field already
                // focused.
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

                buySizeDialog.show();
            }

            @Override
            public void buyGoods(List<ShopCartBean> goods) {
                PersonalShopCartActivity.this.goods = goods;
            }

            @Override
            public void reflesh() {
                // Reloads the current value of page, not page 1.
                viewModel.queryShopCart(UserConstant.user_token, page, 10);
            }
        });
        dialogShopCarBuyNumberBinding.cancel.setOnClickListener(this);
        dialogShopCarBuyNumberBinding.confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                buySizeDialog.dismiss();
                break;
            case R.id.confirm:

                // An empty field is passed to the adapter as quantity 0. Without an item set, only
                // the dismiss and the flush run.
                if (currentCartGoodsBean != null) {
                    String num = dialogShopCarBuyNumberBinding.etNumber.getText().toString().trim();
                    int buyNum = 0;
                    if (num != null && !num.equals(""))
                        buyNum = Integer.parseInt(num);
                    adapter.setBuyNumber(buyNum, currentCartGoodsBean);
                }

                buySizeDialog.dismiss();
                adapter.notifyFlush();
                break;
            case R.id.buy:
                // Checkout needs both a reported selection and a non-empty goods list.
                if (isAllNoCheck || DataCheckUtil.isNullListBean(goods)) {
                    ToastUtil.ToastShow_Short("您还未选择商品!");
                    return;
                }
                //进入结算页面
                HomeFirmOrderActivity.skip(getPayInfos(), false);
                break;

        }
    }

    /**
     * An item counts as purchasable only when both its status and its package status equal "0".
     */
    private boolean isContinue(CartGoodsBean cartGoodsBean) {
        return cartGoodsBean.getStatus().equals("0") && cartGoodsBean.getPackageStatus().equals("0");
    }

    private PayInfosBean getPayInfos() {
        PayInfosBean  bean     = new PayInfosBean();
        List<PayInfoBean> payList = new ArrayList<>();


        // Builds one PayInfoBean per seller group. The group is included if at least one of its
        // items passes isContinue, and every item of an included group is copied.
        for (ShopCartBean shopCartBean : goods) {
            List<GoodsInfoBean> mpayList = new ArrayList<>();
            boolean  isAdd    = false;//是否添加
            for (    CartGoodsBean cartGoodsBean :  shopCartBean.getGoods() ) {
                if (isContinue(cartGoodsBean)) {
                    isAdd = true;
                }
                // Package id, name and price are copied from the cart item into the order's
                // package detail.
                PackageDetailBean packageDetailBean = new PackageDetailBean();
                packageDetailBean.setId(cartGoodsBean.getPackageId());
                packageDetailBean.setName(cartGoodsBean.getPackageName());
                packageDetailBean.setPrice(cartGoodsBean.getPrice());
                GoodsInfoBean goodsInfoBean = new GoodsInfoBean(cartGoodsBean.getGoodsId(), null, null, cartGoodsBean.getPhotos(), cartGoodsBean.getGoodsName(), packageDetailBean, cartGoodsBean.getPrice(), cartGoodsBean.getCount());
                mpayList.add(goodsInfoBean);
            }
            if (isAdd) {
                // Seller photo, nickname, total price and id come from the group, not from the
                // copied items.
                payList.add(new PayInfoBean(shopCartBean.getPhoto(), shopCartBean.getNickName(), shopCartBean.getTotalPrice(), mpayList,shopCartBean.getSellerId()));
            }
        }
        bean.setData(payList);
        return bean;
    }

    private void allCheck(boolean b) {
        // Detaching the listener while setting the state keeps a programmatic change from counting
        // as a user toggle.
        Binding.cb.setOnCheckedChangeListener(null);
        Binding.cb.setChecked(b);
        Binding.cb.setOnCheckedChangeListener(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // A failed load-more is rolled back in fail(), so the same page is requested on the next
        // attempt.
        page += 1;
        viewModel.queryShopCart(UserConstant.user_token, page, 10);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        viewModel.queryShopCart(UserConstant.user_token, page, 10);
    }

    /**
     * Finishes whichever gesture matches page. fail() calls this before rolling back, so a failure
     * on page 3 ends load-more, and page then returns to 2.
     */
    private void refresh(boolean b) {
        if (page == 1)
            Binding.smartRefreshLayout.finishRefresh(b);
        else
            Binding.smartRefreshLayout.finishLoadMore(b);
    }

    @Override
    public void shopcartResult(Bean<List<ShopCartBean>> bean) {
        // Hands the reply, adapter and current page to RefreshHelp.
        RefreshHelp.loadData(this, bean, adapter, page);
    }

    @Override
    public void fail() {
        refresh(false);
        // Page 1 is never decremented, so the counter stays at 1 or above.
        if (page > 1) page--;
        ToastUtil.ToastShow_Short_fail();

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.cb:
                // A user toggle of select-all sets isAllNoCheck to the opposite of the box and
                // checks or unchecks every item in the adapter.
                isAllNoCheck = !isChecked;
                adapter.UserAllCheck(isChecked);
                break;
        }
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_personal_shop_cart;
    }
}
