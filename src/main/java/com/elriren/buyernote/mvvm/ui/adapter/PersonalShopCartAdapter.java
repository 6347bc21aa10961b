/*
 * Lists cart goods grouped by shop, each shop with a nested child adapter for its goods and a
 * running subtotal. arrayList runs parallel to lists, with one list of selection flags per shop
 * and one flag per goods, and each child adapter gets its shop's list directly. size counts all
 * goods and expireSize counts those whose isNoCanBuy() is false. Changes from a child arrive
 * through OnUserBuyListener, update the shop's total and selection snapshot, and pass up to
 * OnBuyBottomListener as the bottom bar text and the goods to buy. setData must run before
 * addData, since only setData creates arrayList.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ItemPersonalShopCartBinding;
import com.elriren.buyernote.mvvm.model.entity.CartGoodsBean;
import com.elriren.buyernote.mvvm.model.entity.ShopCartBean;
import com.elriren.buyernote.mvvm.ui.activity.OtherUserDetailsActivity;
import com.elriren.buyernote.mvvm.ui.util.StringUtil;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.TagUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 这是一个购物车的适配器
 * 购物车一级列表
 */

public class PersonalShopCartAdapter extends BaseRecyclerViewAdapter<ShopCartBean,ItemPersonalShopCartBinding> {

    /**
     * Replaced on every show call, so it holds the child adapter of the shop bound last;
     * notifyFlush and setBuyNumber act on that one only.
     */
    private PersonalShopCartChildAdapter adapter;
    private final TagUtil tagUtil=new TagUtil<>();
    /**
     * Must stay index-aligned with lists, so every add, removal or reset of shops has to do the
     * same here.
     */
    private List<List<Boolean>> arrayList;//用于存放被选中的item条目
    //购物车底部，需要用到的东西
    private int size;//实际条目的大小
    private int expireSize;//过期商品的大小
    private OnBuyBottomListener listener;


    public PersonalShopCartAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void setData(List<ShopCartBean> data) {
        //初始化用户全选状态
        arrayList=new ArrayList<>();
        // These counters restart only here and never decrease elsewhere.
        size=0;
        expireSize=0;
        //初始化累计金额
        for(ShopCartBean bean:data){
            // Every total starts at zero, which show and getBuyPrice rely on because they call
            // methods on it without a null check.
            bean.setTotalPrice(new BigDecimal(0));
            List<CartGoodsBean> goods=bean.getGoods();
            List<Boolean> booleans=new ArrayList<>();
            for(CartGoodsBean goodsBean:goods){
                size++;
                booleans.add(false);
                if(!goodsBean.isNoCanBuy())expireSize++;
            }
            arrayList.add(booleans);
        }
        super.setData(data);
    }

    /**
     * 这个方法用于全选，或者取消全选
     * @param isSelect
     */
    public void UserAllCheck(boolean isSelect){
        // Returns without changing flags or firing callbacks when isNullListBean flags either
        // list.
        if(DataCheckUtil.isNullListBean(arrayList))return;
        if(DataCheckUtil.isNullListBean(lists))return;
        for(List<Boolean> booleans:arrayList){
            for(int i=0;i<booleans.size();i++){
                booleans.set(i,isSelect);
            }
        }
        //设置是否全选
        if(isSelect){
            // Selecting all hands pricing and callbacks to ItemTotalPrice, which also unchecks
            // goods that can't be summed.
            ItemTotalPrice();

        }else{
            // Deselecting zeroes every shop total and reports a 0.00 bar text with an empty buy
            // list.
            for(ShopCartBean bean:lists){
                bean.setTotalPrice(new BigDecimal(0));
            }
            if(listener!=null){
                listener.allCheckViewChange("购买(￥"+new BigDecimal(0).setScale(2, BigDecimal.ROUND_HALF_UP).toString()+")");
                listener.buyGoods(new ArrayList<ShopCartBean>());
            }
        }
        //刷新UI
        notifyDataSetChanged();
    }
    /**
     * A shop's header and total with only the given goods, the form the confirm-order screen takes.
     */
    private ShopCartBean buySnapshot(ShopCartBean bean,List<CartGoodsBean> goods){
        ShopCartBean shopCartBean=new ShopCartBean();
        shopCartBean.setTotalPrice(bean.getTotalPrice());
        shopCartBean.setMobile(bean.getMobile());
        shopCartBean.setGoods(goods);
        shopCartBean.setNickName(bean.getNickName());
        shopCartBean.setPhoto(bean.getPhoto());
        shopCartBean.setSellerId(bean.getSellerId());
        return shopCartBean;
    }

    //这个方法只在全选有用
    private void ItemTotalPrice(){
        BigDecimal bigDecimal=null;
        List<ShopCartBean> buyList=new ArrayList<>();
        // Sums price times count per shop for goods whose isNoCanBuy() is true, and sets the other
        // goods' flags back to false. For example, shop A with 12.5 x 2 and shop B with 10 x 1
        // give subtotals 25 and 10 and a bar text of 购买(￥35.00).
        for(int i=0;i<lists.size();i++){
            ShopCartBean bean=lists.get(i);
            BigDecimal subBig=null;
            List<CartGoodsBean> buyGoods=new ArrayList<>();
            for(int j=0;j<bean.getGoods().size();j++){
                CartGoodsBean goods=bean.getGoods().get(j);
                if(goods.isNoCanBuy()){
                    BigDecimal goodsDecimal=new BigDecimal(goods.getPrice()).multiply(new BigDecimal(goods.getCount()));
                    subBig=(subBig!=null)?subBig.add(goodsDecimal):goodsDecimal;
                    buyGoods.add(goods);
                }else{
                    arrayList.get(i).set(j,false);
                }
            }
            // A shop with no summed goods keeps its earlier total and is left out of both buyList
            // and the grand total.
            if(subBig!=null){
                bean.setTotalPrice(subBig);
                buyList.add(buySnapshot(bean,buyGoods));
                bigDecimal=(bigDecimal==null)?subBig:bigDecimal.add(subBig);
            }
        }
        // If no shop had summable goods, bigDecimal stays null and no callback fires, so the bar
        // keeps its last text.
        if(listener!=null&&bigDecimal!=null){
            listener.allCheckViewChange("购买(￥"+bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString()+")");
            // Passes per-shop snapshots holding only the summed goods.
            listener.buyGoods(buyList);
        }
    }

    @Override
    public void addData(List<ShopCartBean> data) {
        // Appends flags and counts as setData does but without resetting them, and it dereferences
        // arrayList, which only setData creates.
        for(ShopCartBean bean:data){
            bean.setTotalPrice(new BigDecimal(0));
            //扫描完条目后，创建一个被选中的item条目
            List<CartGoodsBean> goods=bean.getGoods();
            List<Boolean> booleans=new ArrayList<>();
            for(CartGoodsBean goodsBean:goods){
                size++;
                booleans.add(false);
                if(!goodsBean.isNoCanBuy())expireSize++;
            }
            arrayList.add(booleans);
        }
        super.addData(data);
    }

    /**
     * 显示的数据
     * @param position
     */
    @Override
    protected void show(final ItemPersonalShopCartBinding binding, final ShopCartBean bean, final int position) {
        //设置店铺头像
        tagUtil.setTag(binding.ivShopIcon,bean.getPhoto());

        //设置店铺名称
        tagUtil.setTag(binding.ivShopName,bean.getNickName());

        //设置合计价格
        String totalPriceValue=bean.getTotalPrice().setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        tagUtil.setTag(binding.tvTotalPrice,"合计:"+StringUtil.formatRMB(totalPriceValue));
        // The subtotal is hidden when it rounds to zero.
        binding.tvTotalPrice.setVisibility(totalPriceValue.equals("0.00")?View.GONE:View.VISIBLE);

        //设置RecyclerView
        adapter=new PersonalShopCartChildAdapter(activity,bean.getGoods(),arrayList.get(position));
        binding.rv.setLayoutManager(new LinearLayoutManager(activity));
        binding.rv.setAdapter(adapter);
        binding.rv.setNestedScrollingEnabled(false);
        //设置点击头像跳转到该商家主页
        binding.ivShopIcon.setOnClickListener(o -> {
            OtherUserDetailsActivity.skip(bean.getSellerId());
        });
        binding.ivShopName.setOnClickListener(o -> {
            OtherUserDetailsActivity.skip(bean.getSellerId());
        });
        //下端用户选择数量监听
        adapter.setOnUserBuyListener(new PersonalShopCartChildAdapter.OnUserBuyListener() {
            //购买
            @Override
            public void buy(BigDecimal totalPrice, List<CartGoodsBean> buyGoodsBean, int removeSize) {
                binding.tvTotalPrice.setVisibility(totalPrice.toString().equals("0")?View.GONE:View.VISIBLE);
                tagUtil.setTag(binding.tvTotalPrice,getTotalPriceValue(totalPrice));
                bean.setTotalPrice(totalPrice);
                if(!DataCheckUtil.isNullListBean(buyGoodsBean)){
                    // Copies the shop header and the selected goods into a separate bean, which
                    // getBuyGoods collects. An empty selection clears the previous snapshot.
                    bean.setChoiceItemGoods(buySnapshot(bean,buyGoodsBean));
                }else{
                    bean.setChoiceItemGoods(null);
                }
                // The listener is told before any removal, so getBuyPrice and getBuyGoods still
                // include this shop.
                if(listener!=null){
                    listener.buy(isAllCheck(),isAllNoCheck(),getBuyPrice());
                    listener.buyGoods(getBuyGoods());
                }
                //为0时移除该店铺条目
                if(removeSize==0){
                    // The flags are removed first so arrayList stays aligned with lists after del
                    // drops the row at the captured position.
                    arrayList.remove(position);
                    del(position);
                }
            }

            //输入购买数量
            @Override
            public void inputBuyNum(int position,CartGoodsBean goodsBean) {
                if(listener!=null){
                    listener.inputBuyNum(position,goodsBean);
                }
            }

            @Override
            public void reflesh() {
                if(listener!=null){
                    listener.reflesh();
                }
            }

            @Override
            public void delete() {
                // size is never lowered, so counting the deleted goods here is what lets checked
                // plus expireSize still reach size in isAllCheck.
                expireSize++;
                if(listener!=null){
                    listener.buy(isAllCheck(),isAllNoCheck(),getBuyPrice());
                    listener.buyGoods(getBuyGoods());
                }
            }
        });
    }

    //获取所有底部购买的商品
    private List<ShopCartBean> getBuyGoods(){
        // Takes only shops whose snapshot holds goods, so unselected shops are absent from the
        // result rather than present and empty.
        List<ShopCartBean> list=new ArrayList<>();
        for (ShopCartBean bean:lists){
            if(bean.getChoiceItemGoods()!=null&&!DataCheckUtil.isNullListBean(bean.getChoiceItemGoods().getGoods())){
                //如果该商品里面有数据，那就添加
                list.add(bean.getChoiceItemGoods());
            }
        }
        return list;
    }

    //获取底部购买
    private String getBuyPrice(){
        BigDecimal bigDecimal=null;
        // Adds every shop's total, selected or not. For example, totals 25 and 0 give 购买(￥25.00),
        // and an empty lists gives 购买(￥0).
        for (ShopCartBean bean:lists){
            BigDecimal sourceDecimal=bean.getTotalPrice();
            bigDecimal=(bigDecimal==null)?sourceDecimal:bigDecimal.add(sourceDecimal);
        }
        return "购买(￥"+(bigDecimal==null?"0":bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString())+")";
    }

    //无条件全选
    private boolean isAllCheck(){
        // True when checked plus expireSize equals size. For example, 5 goods of which 1 has
        // isNoCanBuy() false and 4 are checked gives 4 + 1 = 5.
        int checkNum=isCheckNum();
        return (size==(checkNum+expireSize));
    }

    private boolean isAllNoCheck(){
        int checkNum=isCheckNum();
        return (checkNum==0);
    }

    /**
     * Counts the true flags across every shop's list in arrayList.
     */
    private int isCheckNum(){
        int checkNum=0;
        for(int i=0;i<arrayList.size();i++){
            List<Boolean> list=arrayList.get(i);
            for(boolean b:list){
                if(b)checkNum++;
            }
        }
        return checkNum;
    }
    //显示的合计价格
    private String getTotalPriceValue(BigDecimal bigDecimal){
        // A null total shows as 0; otherwise it is rounded half-up to two decimals before
        // formatRMB.
        String target=bigDecimal==null?"0":bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        return "合计:"+StringUtil.formatRMB(target);
    }
    //监听
    public void setOnUserBuyListener(OnBuyBottomListener listener){
        this.listener=listener;
    }

    public void notifyFlush(){
        // adapter is only set once a row has been bound, so calling this before any show call
        // dereferences null.
        notifyDataSetChanged();
        adapter.notifyDataSetChanged();
    }

    /**
     * 设置购买数量
     * @param position
     * @param goodsBean
     */
    public void setBuyNumber(int position,CartGoodsBean goodsBean){
        // The call goes to the child adapter of the shop bound last, not to one looked up from
        // goodsBean.
        adapter.setBuyNumber(position,goodsBean);
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.item_personal_shop_cart;
    }

    public interface OnBuyBottomListener{
        //无条件全选底部
        void allCheckViewChange(String content);
        //用户购买
        void buy(boolean isAllCheck,boolean isNoCheck,String buyText);
        //底部购买的商品
        void buyGoods(List<ShopCartBean> list);
        //输入购买数量
        void inputBuyNum(int position,CartGoodsBean goodsBean);
        //刷新
        void reflesh();
    }
}
