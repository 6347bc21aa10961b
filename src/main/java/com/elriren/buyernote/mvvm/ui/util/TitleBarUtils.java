/*
 * Re-centers a TitleBar's title text after layout by giving it equal margins on both sides, each
 * as wide as the widest other direct child.
 */
package com.elriren.buyernote.mvvm.ui.util;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elriren.tool.R;
import com.elriren.tool.widget.titlebar.TitleBar;

public class TitleBarUtils {

    /**
     * 标题留出两边中较宽一边的宽度，居中显示，过长时省略，不会压到返回键和右边按钮
     */
    public static void adjustTitleToCenter(final TitleBar titleBar) {
        // Posted so it runs after the bar has been laid out; before the first layout every child
        // reports width 0.
        titleBar.post(new Runnable() {
            @Override
            public void run() {
                TextView title = titleBar.findViewById(R.id.title_text);
                int side = 0;
                for (int i = 0; i < titleBar.getChildCount(); i++) {
                    View child = titleBar.getChildAt(i);
                    if (child != title) side = Math.max(side, child.getWidth());
                }
                // The cast requires the title's parent to use RelativeLayout params; for example,
                // side children of 120 px and 80 px give both margins 120, so the title gets the
                // bar width minus 240.
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) title.getLayoutParams();
                lp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                lp.leftMargin = side;
                lp.rightMargin = side;
                title.setEllipsize(TextUtils.TruncateAt.END);
                title.setLayoutParams(lp);
            }
        });
    }
}
