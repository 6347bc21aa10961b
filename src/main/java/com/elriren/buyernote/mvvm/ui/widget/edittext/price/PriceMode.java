package com.elriren.buyernote.mvvm.ui.widget.edittext.price;

/**
 * 功能描述：价格输入模式接口<br>
 */

public interface PriceMode {
    /**
     *初始化设置
     */
    void InitSetting();
    /**
     *当价格交给文本框设置
     */
    void setBuyPrice(String price);
    /**
     *当手动输入价格交给文本输入
     */
    void inputPrice(String price);
    /**
     *记录原价格
     */
    void inputOldPrice(String price);
    /**
     * 减
     */
    void minus();
    /**
     * 加
     */
    void add();
    /**
     *修改佣金
     */
    void changeCommission(String commission);
    /**
     *设置价格输入监听
     */
    void setOnPriceInputListener(BuyPriceEditText.OnPriceInputListener listener);
    /**
     *是否为佣金模式
     */
    boolean isCommission();
    /**
     *限价
     */
    boolean isLimit();
    /**
     *模式改变
     */
    void swiMode();
    /**
     *创建状态
     */
    StateBean createState();
    /**
     *恢复数据
     */
    void restore(StateBean state);
    /**
     *得到当前编辑框的金额数
     */
    String getPriceValue();

}
