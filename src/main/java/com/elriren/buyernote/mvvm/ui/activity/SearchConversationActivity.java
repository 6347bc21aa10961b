/*
 * Filters the chat conversations loaded in init by the other party's display name. Each text
 * change strips spaces and calls search. The keyboard's Enter searches the raw text and sets
 * isOnClick, so an empty result shows a toast. search filters on a new background thread and posts
 * the matches back to the UI thread. There searchSeq keeps only the latest call's result. The
 * clear icon empties the field and the list, and cancel closes the screen.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ActivitySearchConversationBinding;
import com.elriren.buyernote.mvvm.ui.adapter.ChatFriendAdapter;
import com.elriren.buyernote.mvvm.ui.util.em.EMHelper;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.StatusUtil;
import com.elriren.tool.util.ToastUtil;
import com.elriren.tool.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索消息列表
 *
 */
public class SearchConversationActivity extends BaseActivity<ActivitySearchConversationBinding> {
    /**
     * Loaded once in init and only read by the search threads; it is not reloaded while the screen
     * is open.
     */
    private List<EMConversation> conversations;
    private ChatFriendAdapter adapter;

    @Override
    public void onResume() {
        super.onResume();
        //友盟统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟统计页面
        MobclickAgent.onPause(this);
    }

    @Override
    protected void init() {
        StatusUtil.setImmerseLayout(this, Binding.statusBar);
        adapter = new ChatFriendAdapter(this);
        Binding.rv.setLayoutManager(new LinearLayoutManager(this));
        Binding.rv.setAdapter(adapter);
        conversations = EMHelper.getInstance().loadAllConversations();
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
                String string = s.toString();
                // Spaces are removed from the typed filter, so "a b" is searched as "ab". An empty
                // result still calls search, which raises searchSeq and drops any result still
                // running.
                string = string.replace(" ", "").trim();
                if (string.length() == 0) {
                    Binding.ivCancel.setVisibility(View.GONE);
                } else {
                    Binding.ivCancel.setVisibility(View.VISIBLE);
                }
                search(string);
            }
        });
        Binding.cancel.setOnClickListener(this);
        Binding.ivCancel.setOnClickListener(this);
        //搜索软件盘上的搜索按钮
        Binding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the release of Enter searches. Returning false lets the EditText handle the
                // key as well.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    ViewUtil.turnOffKeyboard(SearchConversationActivity.this);
                    String s = Binding.etSearch.getText().toString();
                    // This path searches the text as typed, spaces included, unlike the text
                    // watcher.
                    if (!TextUtils.isEmpty(s)) {
                        search(s);
                        // The result runnable is posted to the main thread and runs after this
                        // handler returns, so it sees this flag already set.
                        isOnClick = true;
                    } else {
                        ToastUtil.ToastShow_Short("搜索内容不能为空");
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_cancel:
                Binding.etSearch.setText("");
                // search returns at once for null, so the list is emptied here.
                search(null);
                adapter.setData(new ArrayList<EMConversation>());
                break;
            case R.id.cancel:
                ViewUtil.turnOffKeyboard(this);
                finish();
                break;
        }
    }

    /**
     * Set by an Enter search and cleared by the next result that is applied, so only Enter
     * searches can show the "no results" toast.
     */
    private boolean isOnClick = false;

    /**
     * Incremented on every search call; only the thread of the latest call updates the list.
     */
    private int searchSeq = 0;

    /**
     * 在子线程中按昵称筛选会话
     *
     * @param condition
     */
    private void search(String condition) {
        final int seq = ++searchSeq;
        if (TextUtils.isEmpty(condition)) return;
        // Each call starts its own thread, but only the latest call's result updates the list.
        new Thread(new Runnable() {
            // A field of the thread's Runnable so the UI-thread Runnable below can read it.
            List<EMConversation> search;

            @Override
            public void run() {
                search = new ArrayList<>();
                for (EMConversation c : conversations) {
                    // A conversation with zero messages is skipped and never matches.
                    if (c.getAllMsgCount() != 0) {
                        EMMessage msg = c.getLastMessage();
                        String s = msg.getUserName();
                        // Messages from "admin" are matched against the label 系统通知 instead of a
                        // nickname.
                        if (s.equals("admin")) {
                            s = "系统通知";
                        } else {
                            String key;
                            // Sent messages carry the other party's name under nickNameTo,
                            // received ones under nickName. A missing attribute gives "", which
                            // never contains the non-empty condition.
                            if (msg.direct() == EMMessage.Direct.SEND) {
                                key = "nickNameTo";
                            } else {
                                key = "nickName";
                            }
                            s = msg.getStringAttribute(key, "");
                        }
                        if (s.contains(condition)) {
                            search.add(c);
                        }
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Drops results that are out of date. For example, typing "a" then "ab"
                        // starts calls 1 and 2; if call 1 finishes last, its result is thrown away
                        // because searchSeq is 2.
                        if (seq != searchSeq) return;
                        if (isOnClick && DataCheckUtil.isNullListBean(search)) {
                            ToastUtil.ToastShow_Short("搜索不到相应的内容!");
                        }
                        isOnClick = false;
                        adapter.setData(search);
                    }
                });
            }
        }).start();
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_search_conversation;
    }


}
