/*
 * Helps list screens finish a paged load. It finds a SmartRefreshLayout and a LoadDataLayout by
 * resource name, then uses the response and page number to fill or extend the adapter, end the
 * refresh or load-more animation, and set the status view to success, empty or error. Resource ids
 * come from reflection on the app's generated R classes, so screens need no direct references to
 * those views.
 */
package com.elriren.buyernote.mvvm.ui.util;

import android.app.Activity;
import android.content.Context;

import com.ganxin.library.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elriren.buyernote.app.BaseAppliction;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.ToastUtil;

import java.lang.reflect.Field;
import java.util.List;

public class RefreshHelp {

    /**
     * Reads a static int field from the nested class packageName + ".R$" + className; for example,
     * ("id", "load") reads field load of R$id. Returns 0 for a null context and for any lookup
     * failure, since every exception is swallowed.
     */
    public static int getResourceIdByName(Context context, String className, String Id) {
        int id = 0;
        if (context == null) return 0;
        String packageName = context.getPackageName();
        Class r = null;
        try {
            r = Class.forName(packageName + ".R$" + className);
            if (r != null) {
                Field field = r.getField(Id);
                id = field.getInt(r);
            }
        } catch (Exception e) {
        }
        return id;
    }

    /**
     * 使用应用的上下文查找资源 id
     */
    public static int getResourceIdByName(String className, String Id) {
        return getResourceIdByName(BaseAppliction.getContext(), className, Id);
    }

    public static <T> void loadData(Activity activity, Bean<List<T>> dataBean, BaseRecyclerViewAdapter adapter, int pageNum) {
        // The activity is expected to use the ids smartRefreshLayout and load; either view may be
        // absent, so every use below is null-checked.
        SmartRefreshLayout smartRefreshLayout = activity.findViewById(RefreshHelp.getResourceIdByName(activity, "id", "smartRefreshLayout"));
        LoadDataLayout loadDataLayout = activity.findViewById(RefreshHelp.getResourceIdByName(activity, "id", "load"));
        if(dataBean != null && dataBean.getStatusCode() == 200){
            if(!DataCheckUtil.isNullListBean(dataBean.getObject())){
                if(loadDataLayout != null)
                    loadDataLayout.setStatus(LoadDataLayout.SUCCESS);
                // Page 1 replaces the adapter data; any later page appends to it.
                if(pageNum == 1){
                    if(smartRefreshLayout != null) {
                        smartRefreshLayout.finishRefresh(true);
                    }
                    adapter.setData(dataBean.getObject());
                }else{
                    if(smartRefreshLayout != null) {
                        smartRefreshLayout.finishLoadMore(true);
                    }
                    adapter.addData(dataBean.getObject());
                }
            }else{
                // An empty first page shows the empty state. An empty later page still ends
                // load-more as successful and keeps the rows already shown.
                if(pageNum == 1){
                    if(smartRefreshLayout != null) {
                        smartRefreshLayout.finishRefresh(false);
                    }
                    if(loadDataLayout != null) {
                        loadDataLayout.setStatus(LoadDataLayout.EMPTY);
                    }
                }else{
                    if(smartRefreshLayout != null) {
                        smartRefreshLayout.finishLoadMore(true);
                    }
                }
            }
        }else{
            // On failure the error state is shown for any page number, and the animation that
            // matches the page is ended as failed.
            if(dataBean != null)
                ToastUtil.ToastShow_Short(dataBean.getMessage());
            if(loadDataLayout != null)
                loadDataLayout.setStatus(LoadDataLayout.ERROR);
            if(smartRefreshLayout != null) {
                if(pageNum == 1) smartRefreshLayout.finishRefresh(false);
                else smartRefreshLayout.finishLoadMore(false);
            }
        }
    }

}
