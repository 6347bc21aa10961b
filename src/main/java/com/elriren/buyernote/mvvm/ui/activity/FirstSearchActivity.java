/*
 * Runs the first search screen: each edit of the search field, with its spaces removed, asks the
 * view model for cue words, and the answer comes back through cuewordResult to fill the suggestion
 * list. Pressing Enter on a non-empty field or tapping a suggestion opens
 * FirstSearchResultActivity with that text. It then calls clean, which empties the list and the
 * field about a second later on the UI thread. The screen closes from its own cancel button, or
 * when onEvent receives the "取消搜索" message that the result screen posts from its cancel button.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ActivityFirstSearchBinding;
import com.elriren.buyernote.mvvm.contract.HomePageContract;
import com.elriren.buyernote.mvvm.ui.adapter.FirstHomeSearchAdapter;
import com.elriren.buyernote.mvvm.viewmodel.FirstSearchActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.StatusUtil;
import com.elriren.tool.util.ToastUtil;
import com.elriren.tool.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class FirstSearchActivity extends BaseActivity<ActivityFirstSearchBinding> implements HomePageContract.FirstSearchActivityView {
    private FirstSearchActivityViewModel viewModel;
    private FirstHomeSearchAdapter adapter;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_first_search;
    }

    @Override
    protected void init() {
        // Created with this activity passed in; replies to its requests are handled by the
        // contract methods cuewordResult and fail below.
        viewModel = Inject.initS(this, FirstSearchActivityViewModel.class);
        StatusUtil.setImmerseLayout(this, Binding.statusBar);
        adapter = new FirstHomeSearchAdapter(this);
        Binding.rv.setLayoutManager(new LinearLayoutManager(this));
        Binding.rv.setAdapter(adapter);
    }

    @Override
    protected void setListeners() {
        Binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every space is removed, not only leading and trailing ones, so "a b" is queried
                // as "ab" and a field of only spaces counts as empty.
                String content = s.toString()
                        .replace(" ", "")
                        .trim();
                if (content.length() == 0) {
                    // An empty query sends no request and just empties the suggestion list.
                    adapter.setData(new ArrayList<>());
                } else {
                    // One request is sent per edit, with the user token read directly from
                    // UserConstant.
                    viewModel.cueword(com.elriren.buyernote.app.constant.UserConstant.user_token, content);
                }
            }
        });
        Binding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // A key press produces both a down and an up event; matching only ACTION_UP starts
                // one search per press.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    ViewUtil.turnOffKeyboard(FirstSearchActivity.this);
                    // Unlike the watcher above, this reads the raw text, so spaces are kept in
                    // what is passed on and a field of only spaces is not treated as empty.
                    String content = Binding.etSearch.getText().toString();
                    if (!TextUtils.isEmpty(content)) {
                        FirstSearchResultActivity.skip(content);
                        clean();
                    } else {
                        ToastUtil.ToastShow_Short("搜索内容不能为空");
                    }
                }
                // Returning false leaves the key event unconsumed, so the field still gets its
                // default handling.
                return false;
            }
        });
        adapter.setOnClickListener(new BaseRecyclerViewAdapter.onClickListener<String>() {
            @Override
            public void onCallback(View v, String content, int position) {
                // A suggestion is passed on exactly as the adapter holds it, without space
                // stripping.
                FirstSearchResultActivity.skip(content);
                clean();
            }
        });
        Binding.cancel.setOnClickListener(this);
    }

    private void clean() {
        // Nothing is cleared when the suggestion list is already empty, so a query typed without
        // suggestions stays in the field.
        if (!DataCheckUtil.isNullListBean(adapter.getData())) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The one-second wait runs on a new thread so the UI thread is not blocked
                        // while the result screen opens; an interrupt is only logged and the
                        // clearing still follows.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // View changes must run on the UI thread; setting empty text also fires
                    // afterTextChanged with empty content, which clears the list a second time.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.setData(new ArrayList<>());
                            Binding.etSearch.setText("");
                        }
                    });
                }
            }).start();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                ViewUtil.turnOffKeyboard(this);
                finish();
                break;
        }
    }

    @Override
    public void onEvent(String msg) {
        // Any message other than the cancel-search one is ignored.
        switch (msg) {
            // 取消搜索
            case "取消搜索":
                finish();
                break;
        }
    }

    @Override
    public void cuewordResult(Bean<List<String>> bean) {
        // A null reply or any status other than 200 leaves the current suggestions as they are.
        if (bean != null && bean.getStatusCode() == 200) {
            adapter.setData(bean.getObject());
        }
    }

    @Override
    public void fail() {
        ToastUtil.ToastShow_Short_fail();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng analytics session tracking, paired with the onPause call below.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
