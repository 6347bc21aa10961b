package com.elriren.tool.util;

import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Applies one fixed set of WebView settings for script-driven HTML pages and loads HTML strings
 * into a WebView.
 */
public class WebViewInitUtil {

    public static void webSettingsInit(WebSettings settings) {
        settings.setJavaScriptEnabled(true);             //设置是否允许执行javascript脚本
        settings.setSaveFormData(false);                 //不保存表单数据
        settings.setAppCacheEnabled(true);               //设置是否使用应用缓存
        settings.setDomStorageEnabled(true);             //设置是否使用本地DOM存储 API

        settings.setUseWideViewPort(true);               //如果页面包括viewport就使用viewport的配置控制页面
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);          //以概览模式加载页面
        settings.setAllowFileAccess(true);               //是否使用webview访问文件
        // File URLs can still be loaded, but scripts running in them cannot read other file URLs
        // or other origins.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);      //自动加载图片
        settings.setDefaultTextEncodingName("utf-8");      //设置缺省字体编码

        //设置webView使用缓存
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        // setMixedContentMode exists only from API 21, so older devices skip it; compatibility
        // mode lets some insecure subresources load on secure pages.
        if (Build.VERSION.SDK_INT >= 21)
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    public static void load(WebView webView, String data) {
        // Loads the string itself rather than a URL; with about:blank as base, relative links in
        // the HTML have no real site to resolve against.
        webView.loadDataWithBaseURL("about:blank", data, "text/html", "utf-8", null);
    }

}
