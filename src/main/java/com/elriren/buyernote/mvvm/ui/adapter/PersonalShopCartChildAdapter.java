/*
 * Shows one shop's cart items as selectable rows and reports the checked items, their total price
 * and the cart size to a host through OnUserBuyListener. The checked state lives in arrayList,
 * which the caller supplies and which must stay index-aligned with lists: checkbox changes write
 * into it, and getUserBuyGoods and getTotalPrice read it. Quantity edits and deletions go to the
 * server through PersonalModel via Launcher. Local state changes only after a reply with status
 * code 200, and then the totals are re-reported. A single confirmation dialog, built in the
 * constructor, is shared by all rows and is re-wired to a row's item each time that row's delete
 * is tapped.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;

import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ItemShopCartChildViewBinding;
import com.elriren.buyernote.databinding.PopHintBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.model.entity.CartGoodsBean;
import com.elriren.buyernote.mvvm.ui.activity.HomeShopDetailsActivity;
import com.elriren.buyernote.mvvm.ui.widget.edittext.BuyNumberText;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.CustomDialog;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.TagUtil;
import com.elriren.tool.util.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PersonalShopCartChildAdapter extends BaseRecyclerViewAdapter<CartGoodsBean,ItemShopCartChildViewBinding>{

    /**
     * Host callback for totals, deletion, manual quantity entry and reload requests; every call
     * site checks it for null, so it may stay unset.
     */
    private OnUserBuyListener listener;
    /**
     * Selection flags held by the caller; flag i belongs to lists.get(i), so removing an item must
     * also remove its flag.
     */
    private List<Boolean> arrayList;


    private final TagUtil tagUtil = new TagUtil();
    private final PersonalContract.PersonalModel model = new PersonalModel();
    /**
     * Delete-confirmation layout shared by every row; its button listeners are replaced on each
     * delete tap.
     */
    private final PopHintBinding popBinding;
    private final CustomDialog dialog;


    public PersonalShopCartChildAdapter(Activity activity, List<CartGoodsBean> lists, List<Boolean> arrayList) {
        super(activity, lists);

        this.arrayList = arrayList;

        popBinding = PopHintBinding.inflate(activity.getLayoutInflater());
        popBinding.hint.setText("是否删除购物车里的这个商品?");
        // One dialog serves all rows, so only one deletion can be pending at a time.
        dialog = new CustomDialog(activity,popBinding.getRoot(), Gravity.CENTER).setMax(false,false).build();
    }

    @Override
    protected void show(ItemShopCartChildViewBinding binding,final CartGoodsBean bean, final int position) {

        tagUtil.setTag(binding.icom,bean.getPhotos());
        tagUtil.setTag(binding.tvContent,bean.getGoodsName());
        tagUtil.setTag(binding.tvAtt,"属性 : " + bean.getPackageName());
        tagUtil.setTag(binding.tvPrice,"价格 : ￥" + bean.getPrice());
        tagUtil.setTag(binding.tvCount,"数量 : " + bean.getCount());

        // A row can be selected only when both status and packageStatus are "0"; otherwise the
        // checkbox is hidden and a hint explains why.
        binding.chose.setVisibility(bean.getStatus().equals("0")&&bean.getPackageStatus().equals("0") ? View.VISIBLE : View.GONE);
        binding.hint.setVisibility(bean.getStatus().equals("0")&&bean.getPackageStatus().equals("0") ? View.GONE : View.VISIBLE);
        // When packageStatus is not "0", the item shows as deleted whatever its status; otherwise
        // status "1", "2" and "3" give warehouse, removed-from-shelf and deleted messages, and any
        // other value gives empty text.
        binding.hint.setText(bean.getPackageStatus().equals("0")?
                (bean.getStatus().equals("1")?
                "该商品在仓库中":bean.getStatus().equals("2")? "该商品已被下架" : bean.getStatus().equals("3")? "该商品已被删除":"")
                :"该商品已被删除");

        // Detaching the listener before setChecked keeps the restored flag from firing a listener
        // left over from an earlier item bound to this recycled view.
        if (bean.isNoCanBuy()){
            binding.cb.setOnCheckedChangeListener(null);
            binding.cb.setChecked(arrayList.get(position));
        }

        if (isContinue(bean)){
            binding.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (buttonView.getId() != R.id.cb) return;
                    // The flag is stored by the position captured at bind time, and totals are
                    // recomputed over all flags after each change.
                    arrayList.set(position,isChecked);

                    if (listener != null)listener.buy(getTotalPrice(),getUserBuyGoods(),lists.size());
                }
            });
        }



        // The old listener is cleared first so that showing the bound count cannot trigger a
        // listener from a previous binding.
        binding.bnt.setOnChangeNumberTextListener(null);
        binding.bnt.setBuyNumber(bean.getCount());

        if (isContinue(bean)){
            binding.bnt.setOnChangeNumberTextListener(new BuyNumberText.OnChangeNumberTextListener() {
                @Override
                public void ChangeNumber(final int number) {
                    // The new count is sent to the server, and the local bean is updated only on a
                    // 200 reply; a failure leaves the old count and shows a toast.
                    new Launcher()
                            .start(model.modifyCartCount(UserConstant.user_token,bean.getId(),number + ""), new Launcher.Receiver<Bean<String>>() {
                                @Override
                                public void onSuccess(Bean<String> stringBean) {
                                    if (stringBean != null && stringBean.getStatusCode() == 200){
                                        bean.setCount(number);
                                        if (listener != null)listener.buy(getTotalPrice(),getUserBuyGoods(),lists.size());

                                        notifyDataSetChanged();
                                    }

                                }

                                @Override
                                public void onFail() {
                                    ToastUtil.ToastShow_Short_fail();
                                }
                            });

                }

                @Override
                public void OnClickBuyNumber(int number) {
                    // The host receives a typed quantity here and is expected to send it back
                    // through setBuyNumber.
                    if (listener != null)listener.inputBuyNum(number, bean);
                }
            });
        }

        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shared dialog's buttons are re-bound on each tap so that confirming deletes
                // this row's item.
                popBinding.button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();

                        CustomDialog.loadingShow(activity);
                        new Launcher()
                                .start(model.deleteCartGoods(UserConstant.user_token,bean.getId()), new Launcher.Receiver<Bean<String>>() {
                                    @Override
                                    public void onSuccess(Bean<String> stringBean) {
                                        binding.sml.smoothClose();
                                        CustomDialog.loadingDismiss();
                                        if (stringBean != null && stringBean.getStatusCode() == 200){
                                            // The flag is removed before the item so that both
                                            // lists are aligned again before getTotalPrice and
                                            // getUserBuyGoods read them.
                                            arrayList.remove(position);
                                            del(position);
                                            if (listener != null) {
                                                listener.buy(getTotalPrice(),getUserBuyGoods(),lists.size());
                                                listener.delete();
                                            }

                                        }
                                    }

                                    @Override
                                    public void onFail() {
                                        CustomDialog.loadingDismiss();
                                        binding.sml.smoothClose();
                                        ToastUtil.ToastShow_Short_fail();
                                    }
                                });
                    }
                });
                popBinding.buttonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        binding.sml.smoothClose();
                    }
                });
                dialog.show();
            }
        });

        binding.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeShopDetailsActivity.skip(bean.getGoodsId(),bean.getGrade());
            }
        });
    }

    /**
     * Sends a quantity entered outside the row; unlike the stepper path, it leaves the local bean
     * alone and asks the listener to reload via reflesh after a 200 reply.
     */
    public void setBuyNumber(int number,CartGoodsBean buyGoodsBean){
        new Launcher()
                .start(model.modifyCartCount(UserConstant.user_token,buyGoodsBean.getId(),number + ""), new Launcher.Receiver<Bean<String>>() {
                    @Override
                    public void onSuccess(Bean<String> stringBean) {
                        if (stringBean != null && stringBean.getStatusCode() == 200){
                            if (listener != null)  listener.reflesh();
                        }

                    }

                    @Override
                    public void onFail() {
                        ToastUtil.ToastShow_Short_fail();
                    }
                });
    }

    /**
     * Same rule as the checkbox visibility: only items with status and packageStatus both "0" get
     * interactive listeners.
     */
    private boolean isContinue(CartGoodsBean bean) {
        return bean.getStatus().equals("0")&&bean.getPackageStatus().equals("0");
    }

    /**
     * 获取用户购买的商品
     */
    private List<CartGoodsBean> getUserBuyGoods() {
        List<CartGoodsBean> beanList = new ArrayList<>();
        for (int i = 0;i < arrayList.size();i++)
        {if (arrayList.get(i)) beanList.add(lists.get(i));}
        return beanList;
    }

    /**
     * 获取全部的价格
     */
    private BigDecimal getTotalPrice(){
        List<CartGoodsBean> beanList = new ArrayList<>();
        for (int i = 0;i < arrayList.size();i++){
            if (arrayList.get(i)){
               beanList.add(lists.get(i));
            }
        }
        if (DataCheckUtil.isNullListBean(beanList)) return new BigDecimal(0);
        BigDecimal bigDecimal = null;
        for (CartGoodsBean bean : beanList){
            BigDecimal bigDecimal1 = new BigDecimal(bean.getPrice()).multiply(new BigDecimal(bean.getCount()));
            if (bigDecimal == null){
                bigDecimal = bigDecimal1;
            }else {
                bigDecimal = bigDecimal.add(bigDecimal1);
            }
        }
        return bigDecimal;
    }


    public void setOnUserBuyListener(OnUserBuyListener listener){
        this.listener = listener;
    }

    interface OnUserBuyListener{
        void delete();
        /**
         * total is the number of rows in the cart, not the number selected.
         */
        void buy(BigDecimal bigDecimal, List<CartGoodsBean> beanList, int total);
        void inputBuyNum(int number,CartGoodsBean bean);
        void reflesh();
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_shop_cart_child_view;
    }


}
