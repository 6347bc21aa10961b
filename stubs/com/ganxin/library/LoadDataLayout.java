// Replacement of ganxin's LoadDataLayout (not served): wraps the content from the layout and shows,
// by status, a loading view, the content, or an empty, error or no-network note.
package com.ganxin.library;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadDataLayout extends FrameLayout {
    public static final int LOADING = 10;
    public static final int SUCCESS = 11;
    public static final int EMPTY = 12;
    public static final int ERROR = 13;
    public static final int NO_NETWORK = 14;

    private View loadingView;
    private final TextView noteView;
    private String emptyText = "暂无数据";
    private String errorText = "加载失败";
    private int emptyImage;

    public LoadDataLayout(Context context) {
        this(context, null);
    }

    public LoadDataLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadingView = new ProgressBar(context);
        noteView = new TextView(context);
        noteView.setGravity(Gravity.CENTER);
        noteView.setTextColor(Color.GRAY);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addNotes();
    }

    private void addNotes() {
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(noteView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        setStatus(SUCCESS);
    }

    public LoadDataLayout setLoadingViewLayoutId(int layoutId) {
        removeView(loadingView);
        loadingView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        addView(loadingView, 0);
        return this;
    }

    public LoadDataLayout setEmptyText(String text) {
        emptyText = text;
        return this;
    }

    public LoadDataLayout setErrorText(String text) {
        errorText = text;
        return this;
    }

    public LoadDataLayout setEmptyImage(int resId) {
        emptyImage = resId;
        return this;
    }

    public void setStatus(int status) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean content = child != loadingView && child != noteView;
            child.setVisibility(content == (status == SUCCESS) ? VISIBLE : GONE);
        }
        loadingView.setVisibility(status == LOADING ? VISIBLE : GONE);
        noteView.setVisibility(status >= EMPTY ? VISIBLE : GONE);
        noteView.setText(status == EMPTY ? emptyText : status == ERROR ? errorText : "网络不可用");
        noteView.setCompoundDrawablesWithIntrinsicBounds(0, status == EMPTY ? emptyImage : 0, 0, 0);
    }
}
