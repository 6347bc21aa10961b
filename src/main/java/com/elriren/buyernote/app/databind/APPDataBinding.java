/*
 * Binding adapters that let layout XML format values into views: masking phone and card numbers,
 * mapping a sex code to text, capping counts, hiding a view for the current user or a nonzero
 * login flag, and handing a followed item's photo and grade to the VIP image view.
 */
package com.elriren.buyernote.app.databind;

import android.databinding.BindingAdapter;
import android.view.View;
import android.widget.TextView;

import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.mvvm.model.entity.FollowGoodsBean;
import com.elriren.buyernote.mvvm.ui.widget.grade.ImageViewWithVip;

/**
 * 自定义数据刷新
 */
public class APPDataBinding {

    @BindingAdapter("phone")
    public static void loadImage(TextView textView, String userPhone) {
        // Keeps the first three and everything from index 7. For example, 13812345678 becomes
        // 138****5678. Input shorter than seven characters, or null, throws instead of masking.
        textView.setText(userPhone.substring(0, 3) + "****" + userPhone.substring(7, userPhone.length()));
    }

    @BindingAdapter("card")
    public static void card(TextView textView, String text) {
        if (text.length() < 8) {
            textView.setText(text);
        } else {
            // Numbers of eight or more characters keep four characters at each end. For example,
            // 6222021234567890 becomes 6222**********7890.
            textView.setText(text.substring(0, 4) + "**********" + text.substring(text.length() - 4, text.length()));
        }
    }

    @BindingAdapter(value = {"layoutgone", "userId"})
    public static void LayoutGone(View v, int login, String userId) {
        boolean prLogin = login != 0;
        // The view is hidden when the id is the current user's or the login value is nonzero, and
        // shown only when both checks fail.
        v.setVisibility(UserConstant.userId.equals(userId) || prLogin ? View.GONE : View.VISIBLE);
    }

    @BindingAdapter("sex")
    public static void sex(TextView textView, String sex) {
        // A null value or "0" shows 男; any other value shows 女.
        textView.setText(sex == null || sex.equals("0") ? "男" : "女");
    }

    @BindingAdapter("num")
    public static void num(TextView textView, int num) {
        // Counts above 99 are shown as 99, and a zero count hides the view.
        textView.setText(num > 99 ? "99" : num + "");
        textView.setVisibility(num == 0 ? View.GONE : View.VISIBLE);
    }


    @BindingAdapter("textnum")
    public static void textnum(TextView textView, int num) {
        textView.setText(num + "");
    }

    @BindingAdapter("value")
    public static void value(ImageViewWithVip imageViewWithVip, FollowGoodsBean bean) {
        imageViewWithVip.setValue(bean.getPhoto(), bean.getGrade(),false);
    }
}
