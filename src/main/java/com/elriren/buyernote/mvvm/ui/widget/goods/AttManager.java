/*
 * A static registry of the attached attribute views and a factory for new rows. Views add and drop
 * themselves on attach and detach, and removeAtt also pulls a row out of every registered
 * container. The create methods return row views that join the list only once they are attached.
 */
package com.elriren.buyernote.mvvm.ui.widget.goods;

import android.app.Activity;
import android.view.View;

import com.elriren.buyernote.mvvm.model.entity.PackageDetailBean;
import com.elriren.tool.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AttManager {
    private static final int limitSize = 10;
    public static List<BaseAtt> atts = new ArrayList<>();

    public static boolean isCanAddAtt() {
        // The size includes the container, so with one container the check refuses once it holds
        // 10 rows, because 11 entries exceed the limit of 10.
        if (atts.size() > limitSize) {
            ToastUtil.ToastShow_Short("添加商品套餐不能超过" + limitSize + "个");
            return false;
        } else {
            return true;
        }
    }

    public static void addAtt(BaseAtt att) {
        atts.add(att);
    }

    public static void destroyAtt(BaseAtt att) {
        atts.remove(att);
    }

    public static void removeAtt(BaseAtt att) {
        atts.remove(att);
        for (BaseAtt baseAtt : atts) {
            if (baseAtt instanceof AddAttributeView) {
                AddAttributeView addAttributeView = (AddAttributeView) baseAtt;
                // Removing the view from its container detaches it, which calls destroyAtt again;
                // removing an entry that is already gone changes nothing.
                addAttributeView.removeView((View) att);
            }
        }
    }

    public static View createDefAtt(Activity activity) {
        PackageDetailBean itemBean = new PackageDetailBean();
        itemBean.setName("默认属性");
        itemBean.setPrice("1");
        PackageDetailItemView att = getItemAttView(activity);
        att.setData(itemBean, true);
        return att.getRootView();
    }

    public static View createAtt(Activity activity) {
        PackageDetailBean itemBean = new PackageDetailBean();
        itemBean.setName("");
        itemBean.setPrice("1");
        PackageDetailItemView att = getItemAttView(activity);
        att.setData(itemBean, false);
        return att.getRootView();
    }

    public static List<View> createEditAtt(Activity activity, List<PackageDetailBean> list, BaseAtt baseAtt) {
        // The list is reset first so rows from an earlier fill no longer count; only the first
        // bean's row is marked default.
        atts.clear();
        atts.add(baseAtt);
        List<View> views = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            PackageDetailItemView att = getItemAttView(activity);
            att.setData(list.get(i), i == 0);
            views.add(att.getRootView());
        }
        return views;
    }

    private static PackageDetailItemView getItemAttView(Activity activity) {
        return new PackageDetailItemView(activity);
    }
}
