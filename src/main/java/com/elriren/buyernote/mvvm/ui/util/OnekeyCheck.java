/*
 * Finds which goods in an incoming list are new for a given URL key by comparing goods_id values
 * against a comma-joined id string kept in a SharedPreferences file. A subclass is built with the
 * incoming list and key, calls check, and receives the result in OnCheckResult. The static save
 * records a list's ids under the key, and get reads the string back.
 */
package com.elriren.buyernote.mvvm.ui.util;

import android.content.Context;
import android.text.TextUtils;

import com.elriren.buyernote.app.BaseAppliction;
import com.elriren.buyernote.mvvm.model.entity.MicroAlbumBean;
import com.elriren.tool.util.DataCheckUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 数据列表新数据检查 并根据比较结果回调新数据最前面 or 新数据当外部数据
 */

public abstract class OnekeyCheck {
    private static final String CHECK_DB="OnekeyCheckDB";
    private List<MicroAlbumBean> inData;
    private String url;
    private List<MicroAlbumBean> newData;
    /**
     * Private, so every instance must be given the data and the URL key.
     */
    private OnekeyCheck() {
    }

    /**
     *
     * @param data 外部数据
     */
    public OnekeyCheck(List<MicroAlbumBean>data,String url) {
        this.inData =data;
        this.url=url;
    }


    /**
     * 比较数据
     */
    public void check(){
        // An empty key returns without calling OnCheckResult at all.
        if (TextUtils.isEmpty(url))return;
        String oldData=get(url);
        boolean isAllNewData=TextUtils.isEmpty(oldData);

        if (!isAllNewData){
            newData=new ArrayList<>();
            // Example: stored "3,2,1" and incoming ids 4 and 3 give newData holding only the item
            // with id 4, with isAllNewData false.
            List<String> oldIds=Arrays.asList(oldData.split(","));
            for (MicroAlbumBean data:inData) {
                if (oldIds.contains(data.getGoods_id()))continue;
                newData.add(data);
            }
        }else {
            // With nothing stored, the incoming list itself, not a copy, is reported as all new.
            newData=inData;
        }

        OnCheckResult(isAllNewData,newData);
    }

    public abstract void OnCheckResult(boolean isAllNewData, List<MicroAlbumBean> newData);




// ------------------------------save data-------------------------------------------

    /**
     * 缓存数据
     */
    public static void save(String url, List<MicroAlbumBean> saveDatas){
        if (DataCheckUtil.isNullListBean(saveDatas))return;
        if (TextUtils.isEmpty(url))return;
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < saveDatas.size(); i++) {
            String goods_id = saveDatas.get(i).getGoods_id();
            if (TextUtils.isEmpty(goods_id))continue;
            if (i==0) {
                builder.append(goods_id);
            }else {
                builder.append(","+goods_id);
            }
        }

        // New ids go in front of the old string, so saving ids 5 and 4 over "3,2,1" stores
        // "5,4,3,2,1". Ids already present are appended again, and apply writes asynchronously.
        String oldData = get(url);
        boolean isNoData=!TextUtils.isEmpty(oldData);
        if (isNoData){
            builder.append(",");
            builder.append(oldData);
        }
        BaseAppliction.getContext().getSharedPreferences(CHECK_DB, Context.MODE_PRIVATE).edit().putString(url, builder.toString()).apply();
    }

    /**
     * @param url
     * @return 获取缓存数据
     */
    public static String get(String url){
        if (TextUtils.isEmpty(url))return "";
        return BaseAppliction.getContext().getSharedPreferences(CHECK_DB, Context.MODE_PRIVATE).getString(url, "");
    }

}
