/*
 * Shows a titled web page in a WebView. skip packs the title and URL into a bundle under "title"
 * and "webUrl", which init reads back. Both the title bar's back button and the hardware back key
 * step back through the WebView history, and the activity closes only when there is no page to go
 * back to. Long presses on the page are consumed, and link loading goes through a custom
 * WebViewClient.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebHistoryItem;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ActivityWebViewBinding;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.WebViewInitUtil;

public class WebViewActivity extends BaseActivity<ActivityWebViewBinding> {
    private String webUrl;
    /**
     * 页面跳转
     */
    public static void skip(String title, String webUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("webUrl", webUrl);
        ActivityUtil.skipActivity(WebViewActivity.class, bundle);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void init() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle == null) return;

        String title = bundle.getString("title");
        webUrl = bundle.getString("webUrl");
        Binding.titleBar.setTitle(title);
        Binding.wv.loadUrl(webUrl);
        WebViewInitUtil.webSettingsInit( Binding . wv . getSettings());

        //设置字体大小
        Binding.wv.getSettings().setTextSize(WebSettings.TextSize.NORMAL);

        //设置拦截器
        Binding.wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // If the requested URL equals the original URL of the current history item, the
                // view loads it itself and reports the load as handled. Any other URL returns
                // false, so the WebView loads it normally.
                WebHistoryItem item = Binding.wv.copyBackForwardList().getCurrentItem();

                if (item != null) {
                    if (url.equals(item.getOriginalUrl())) {
                        view.loadUrl(url);
                        return true;
                    }
                }
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });
        Binding.wv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the WebView's default long-press
                // handling does not run.
                return true;
            }
        });

        Binding.titleBar.setBackClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as the back key: go back in page history first, and finish only when
                // there is none.
                if (Binding.wv.canGoBack()) {
                    Binding.wv.goBack();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Both back branches return true, so super never sees the back key; every other key falls
        // through to super.
        switch (keyCode) {     //监控/拦截/屏蔽返回键
            case KeyEvent.KEYCODE_BACK:
                if (Binding.wv.canGoBack()) {
                    Binding.wv.goBack();
                    return true;
                } else {
                    finish();
                    return true;
                }

        }
        return super.onKeyUp(keyCode, event);
    }
}
