/*
 * Updates a TextView's text, or loads a URL into an ImageView, only when the value differs from
 * the one stored under the R.id.tag key, then stores the new value; a null or empty value leaves
 * both the view and the tag untouched.
 */
package com.elriren.tool.util;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elriren.tool.R;
import com.elriren.tool.ToolAppliction;

/**
 * 辅助工具类，通过对比view当前显示的数据是否需要更新来决定是否对其进行刷新
 */
public class TagUtil<T extends View> {

    public void setTag(T view, String value) {

        if (TextUtils.isEmpty(value)) {
            return;
        }
        if (view.getTag(R.id.tag)==null ||
                !value.equals(view.getTag(R.id.tag))) {
            //如果不相同，就更新内容
            if (view instanceof TextView) {
                ((TextView) view).setText(value);
            } else if (view instanceof ImageView) {
                // Loads through the application context, so the request is not tied to the
                // lifecycle of the view's activity.
                Glide.with(ToolAppliction.getContext())
                        .load(value)
                        .dontAnimate() // 禁用淡入动画,必须禁，因为，会导致，adapter中，滑动的时候，每一次又会进行闪烁一次更新图片，会导致数据效果看起来有问题
                        .into((ImageView) view);
            }
        }
       view.setTag(R.id.tag, value);
    }
}
