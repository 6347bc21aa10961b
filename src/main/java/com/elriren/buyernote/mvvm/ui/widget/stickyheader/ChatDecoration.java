/*
 * A StickySectionDecoration that uses color_f0 as the header background instead of the default
 * white.
 */
package com.elriren.buyernote.mvvm.ui.widget.stickyheader;

import android.content.Context;

import com.elriren.buyernote.R;

/**
 * 好友、黑名单列表的字母分组标题，灰底
 */
public class ChatDecoration extends StickySectionDecoration {

    public ChatDecoration(Context context, GroupInfoCallback callback) {
        super(context, callback, R.color.color_f0);
    }
}
