/*
 * Callback that SideBar fires for each newly touched letter and again on release or cancel.
 */
package com.elriren.buyernote.mvvm.ui.widget.sidebar;

/**
 * SideBar 上按住、滑过字母与松开
 */
public interface OnChooseLetterChangedListener {
    void onChooseLetter(String s);

    void onNoChooseLetter();
}
