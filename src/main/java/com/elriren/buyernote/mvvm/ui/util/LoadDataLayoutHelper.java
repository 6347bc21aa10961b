/*
 * Maps an empty-state message text to an image resource and applies it to a LoadDataLayout.
 * setting matches the message against the fixed texts in its switch; on a match it sets that image
 * and clears the empty text, so only the picture is shown.
 */
package com.elriren.buyernote.mvvm.ui.util;

import com.ganxin.library.LoadDataLayout;
import com.elriren.buyernote.R;

/**
 * 缺省页帮助类
 */

public class LoadDataLayoutHelper {

    /**
     * @param loadDataLayout
     * @param message        为缺省页设置缺省图
     */
    public static void setting(LoadDataLayout loadDataLayout, String message) {
        // Zero marks "no match". It stays zero for any message not listed, including the default
        // branch.
        int drawable=0;
        switch (message) {
            case "暂无物流":
                //无物流
                drawable = R.mipmap.icon_no_logistics;
                break;
            case "暂无收货地址":
                //无收货地址
                drawable = R.mipmap.icon_empty_address;
                break;
            case "暂无新消息":
                drawable = R.mipmap.icon_empty_11;
                break;
            case "暂无收藏":
                drawable = R.mipmap.icon_empty_collect;
                break;

            case "暂无数据":
                //无数据
                drawable = R.mipmap.icon_empty_data;
                break;

            case "招商管理限制":
                //招商管理列表
                drawable = R.mipmap.icon_empty_vip;
                break;
            case "暂无黑名单":
                drawable = R.mipmap.icon_empty_blacklist;
                break;

            case "暂无好友代理商品":
                drawable = R.mipmap.icon_empty_agent;
                break;

            case "暂无商品":
                drawable = R.mipmap.icon_empty_cat;
                break;

            case "暂无新增粉丝":
                drawable = R.mipmap.icon_no_fans;
                break;

            case "暂无可用优惠券":
                drawable = R.mipmap.icon_empty_coupon;
                break;

            case "暂无佣金收支明细":
                drawable = R.mipmap.icon_empty_8;
                break;


            default:

                break;
        }
        // Unlisted messages leave the layout untouched, with neither image nor text changed. A
        // null message throws from the string switch before reaching this point.
        if (drawable == 0) return;

        loadDataLayout.setEmptyImage(drawable).setEmptyText("");

    }
}
