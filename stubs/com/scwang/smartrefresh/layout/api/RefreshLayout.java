// Replacement of SmartRefreshLayout 1.x's RefreshLayout (not served): the members the app calls.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh(int delayed);
}
