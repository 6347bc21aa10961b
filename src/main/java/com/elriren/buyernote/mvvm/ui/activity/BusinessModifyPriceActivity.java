/*
 * Lets a merchant change an order's prices, either per line or as one new total. `orderResult`
 * fills two index-aligned lists from the order details. `originOrders` keeps each line as loaded,
 * and `changeOrders` holds the edited price and count. `editPrice` opens the editor for one line,
 * and Enter then calls `changeItenPrice`, which updates that line and sums the total again. Enter
 * in the total field switches to total mode instead. Save sends the total or the changed lines,
 * then stays disabled until the next edit. A successful line update reloads both lists through
 * `orderResult`.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.elriren.buyernote.R;
import com.elriren.buyernote.app.BaseAppliction;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityBusinessModifyPriceBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.OrderDetailBean;
import com.elriren.buyernote.mvvm.model.entity.OrderModifyBean;
import com.elriren.buyernote.mvvm.model.entity.UserOrderDetailsBean;
import com.elriren.buyernote.mvvm.ui.adapter.BusinessModifyPriceAdapter;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.buyernote.mvvm.viewmodel.BusinessModifyPriceActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.MoneyTextWatcher;
import com.elriren.tool.util.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class BusinessModifyPriceActivity extends BaseActivity<ActivityBusinessModifyPriceBinding> implements PersonalContract.BusinessModifyPriceActivityView {

    /**
     * Used only to load the order details.
     */
    private String orderId;
    /**
     * Used for both modification requests, the total price and the per-line prices.
     */
    private String orderId2;

    public static void skip(String orderId,String orderId2){
        Bundle bundle= new Bundle();
        bundle.putString("orderId",orderId);
        bundle.putString("orderId2",orderId2);
        ActivityUtil.skipActivity(BusinessModifyPriceActivity.class,bundle);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_business_modify_price;
    }

    @Override
    protected void init() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) return;
        orderId = bundle.getString("orderId");
        orderId2 = bundle.getString("orderId2");
        originOrders = new ArrayList<>();
        changeOrders = new ArrayList<>();
        adapter = new BusinessModifyPriceAdapter(this) {
            @Override
            public void editPrice(int position) {
            }
        };
        viewModel = Inject.initS(this, BusinessModifyPriceActivityViewModel.class);
        Binding.rv.setLayoutManager(new LinearLayoutManager(this));
        Binding.rv.setNestedScrollingEnabled(false);
        Binding.rv.setAdapter(adapter);
        // Save starts greyed out and disabled; only an edit that changes a price, or a non-empty
        // total, enables it.
        Binding.save.setBackgroundColor(getResources().getColor(R.color.color_c));
        Binding.save.setEnabled(false);
        // Per-line mode is the default until a total is confirmed.
        isTotalPriceMode = false;
        viewModel.queryBusinessOrderDetails(UserConstant.user_token, orderId);
    }

    @Override
    protected void setListeners() {
        Binding.etEditPrice.addTextChangedListener(new MoneyTextWatcher(Binding.etEditPrice));
        Binding.totalEt.addTextChangedListener(new MoneyTextWatcher(Binding.totalEt));
        //键盘监听
        Binding.etEditPrice.setOnKeyListener((v, keyCode, event) -> {
            // Acts only on Enter key-down; any other key returns false so the field handles it as
            // usual.
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                String priceS = Binding.etEditPrice.getText().toString();
                // Non-numeric input shows a toast and keeps the editor open. Empty input just
                // closes the editor and changes no price.
                if (!isNumeric(priceS) && !priceS.equals("")) {
                    ToastUtil.ToastShow_Short("请输入正确的价格");
                    return true;
                }
                Binding.etEditPrice.clearFocus();
                Binding.etEditPrice.setVisibility(View.GONE);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //隐藏键盘
                if (!priceS.equals("")) {
                    // The price is passed through `formatNum` before `changeItenPrice` compares it
                    // with the stored price as a string.
                    changeItenPrice(StringUtil.formatNum(priceS));
                }
                return true;
            }
            return false;
        });
        //键盘监听
        Binding.totalEt.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                String priceT = Binding.totalEt.getText().toString();
                if (!isNumeric(priceT) && !priceT.equals("")) {
                    ToastUtil.ToastShow_Short("请输入正确的价格");
                    return true;
                }
                // Total mode is set on every accepted Enter, even with empty input, though Save is
                // enabled only when a value was typed.
                isTotalPriceMode = true;
                Binding.totalEt.clearFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //隐藏键盘
                if (!priceT.equals("")) {
                    priceT = StringUtil.formatNum(priceT);
                    // The typed total goes into `totalTv`, which Save reads in total mode.
                    adapter.deleteItemsPrice();
                    Binding.totalTv.setText(priceT);
                    Binding.save.setBackgroundColor(getResources().getColor(R.color.color_ff5));
                    Binding.save.setEnabled(true);
                }
                return true;
            }
            return false;
        });
        Binding.save.setOnClickListener(this);
    }

    private BusinessModifyPriceAdapter adapter;
    private BusinessModifyPriceActivityViewModel viewModel;
    /**
     * Loaded copies of each line, index-aligned with `changeOrders`; Save compares the two lists
     * by index.
     */
    private List<OrderDetailBean> originOrders;
    /**
     * Edited copies holding id, goods id, count and price; `countPrice` sums the total from these.
     */
    private List<OrderDetailBean> changeOrders;
    /**
     * Index of the line being edited; `editPrice` sets it and `changeItenPrice` reads it.
     */
    private int position;
    /**
     * Chooses which request Save sends: the whole total, or the changed lines.
     */
    private boolean isTotalPriceMode;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save:
                if (isTotalPriceMode) {
                    String s = Binding.totalTv.getText().toString();
                    // `isNumeric` accepts anything `Double.parseDouble` parses, so values such as
                    // "1e3" also pass.
                    if (!isNumeric(s)) {
                        ToastUtil.ToastShow_Short("价格格式不正确");
                        return;
                    }
                    viewModel.modifyOrderTotalPrice(UserConstant.user_token, orderId2, s);
                } else {
                    // Only lines whose price string differs from the loaded one are sent, and each
                    // sends price times count. For example, price "12.5" with count 2 sends
                    // `formatNum("25.0")`.
                    List<OrderModifyBean> list = new ArrayList<>();
                    for (int i = 0; i < changeOrders.size(); i++) {
                        OrderDetailBean detailBean = changeOrders.get(i);
                        // A string comparison, so "10" and "10.00" count as different prices.
                        if (!detailBean.getPrice().equals(originOrders.get(i).getPrice())) {
                            BigDecimal decimal = new BigDecimal(detailBean.getPrice());
                            BigDecimal countBD = new BigDecimal(detailBean.getCount());
                            list.add(new OrderModifyBean(detailBean.getId(), StringUtil.formatNum(decimal.multiply(countBD).toString())));
                        }
                    }
                    viewModel.modifyGoodsPrice(UserConstant.user_token, orderId2, BaseAppliction.gson.toJson(list));
                }
                // Save is disabled as soon as a request goes out, whatever its result; the next
                // price edit enables it again.
                Binding.save.setBackgroundColor(getResources().getColor(R.color.color_c));
                Binding.save.setEnabled(false);
                break;
        }
    }

    private void changeItenPrice(String price) {
        // Re-entering the current price disables Save and changes nothing. A new price leaves
        // total mode, stores the price, sums the total again and updates the row.
        if (!changeOrders.get(position).getPrice().equals(price)) {
            isTotalPriceMode = false;
            Binding.save.setBackgroundColor(getResources().getColor(R.color.color_ff5));
            Binding.save.setEnabled(true);
            changeOrders.get(position).setPrice(price);
            countPrice();
            adapter.setItemPrice(position, price);
        } else {
            Binding.save.setBackgroundColor(getResources().getColor(R.color.color_c));
            Binding.save.setEnabled(false);
        }
    }

    /**
     * Sums price times count over `changeOrders` with `BigDecimal` to avoid binary rounding. For
     * example, 2 × "10" plus 1 × "5.5" gives "25.5", which is formatted into `totalTv` and
     * replaces any total typed earlier.
     */
    private void countPrice() {
        String totalS = Binding.totalTv.getText().toString();
        BigDecimal decimal = new BigDecimal("0");
        for (OrderDetailBean detailBean : changeOrders) {
            BigDecimal price = new BigDecimal(detailBean.getPrice());
            BigDecimal count = new BigDecimal(detailBean.getCount());
            decimal = decimal.add(price.multiply(count));
        }
        Binding.totalTv.setText(StringUtil.formatNum(decimal.toString()));
    }

    /**
     * Records which line is being edited, opens an empty price editor and asks for the soft
     * keyboard; the Enter handler then applies the price to that line.
     */
    public void editPrice(int position) {
        this.position = position;
        Binding.etEditPrice.setText("");
        Binding.etEditPrice.setVisibility(View.VISIBLE);
        Binding.etEditPrice.requestFocus();
        InputMethodManager service = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        service.showSoftInput(Binding.etEditPrice, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * True when `Double.parseDouble` accepts the text. Surrounding whitespace, exponents and "NaN"
     * pass, and "" fails.
     */
    public static boolean isNumeric(String str) {
        try {
            Double.parseDouble(str);
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }

    @Override
    public void orderResult(Bean<UserOrderDetailsBean> bean) {
        if (bean != null&&bean.getStatusCode()==200) {
            // Both lists are cleared before refilling, so after a reload they stay index-aligned
            // with the new detail list.
            originOrders.clear();
            changeOrders.clear();
            UserOrderDetailsBean userOrderDetailsBean = bean.getObject();
            if (userOrderDetailsBean != null) {
                List<OrderDetailBean> detail = userOrderDetailsBean.getDetail();
                // Builds a separate change bean and origin bean for each line, so editing a price
                // never alters the loaded value it is compared against. Only the origin bean also
                // copies name, package, photos and evaluation status.
                for (OrderDetailBean detailBean : detail) {
                    OrderDetailBean changeBean = new OrderDetailBean();
                    OrderDetailBean originBean = new OrderDetailBean();
                    changeBean.setPrice(detailBean.getPrice());
                    changeBean.setId(detailBean.getId());
                    changeBean.setGoodsId(detailBean.getGoodsId());
                    changeBean.setCount(detailBean.getCount());

                    originBean.setGoodsId(detailBean.getGoodsId());
                    originBean.setCount(detailBean.getCount());
                    originBean.setPrice(detailBean.getPrice());
                    originBean.setId(detailBean.getId());
                    originBean.setEvaluationStatus(detailBean.getEvaluationStatus());
                    originBean.setGoodsName(detailBean.getGoodsName());
                    originBean.setPackageName(detailBean.getPackageName());
                    originBean.setPhotos(detailBean.getPhotos());

                    changeOrders.add(changeBean);
                    originOrders.add(originBean);
                }
                // The total is summed from the fresh prices; the adapter shows the server's detail
                // list itself, not these copies.
                countPrice();
                adapter.setData(detail);
            }
        }
    }

    @Override
    public void modifyGoodsPrice(Bean<UserOrderDetailsBean> bean) {
        // On status 200 the returned order goes through `orderResult`, so the lists, the total and
        // the rows reflect the saved prices; any other status shows nothing here.
        if (bean!=null&&bean.getStatusCode()==200){
            ToastUtil.ToastShow_Short("修改成功");
            orderResult(bean);
        }
    }

    @Override
    public void fail() {
        ToastUtil.ToastShow_Short("修改失败，请重试");
    }
}
