/*
 * Hosts a contact list and a friend-search page in a view pager and switches between them as the
 * search box changes. Every text change strips spaces. Empty text returns to the contact page and
 * hides cancel. Non-empty text moves to the search page, shows cancel and posts a SearchFriendBus
 * event with the text and whether it is all digits. currentState records the page on show, so the
 * pager moves only on a change. The cancel button clears the text, which runs the same watcher
 * back to the list.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.eventbus.SearchFriendBus;
import com.elriren.buyernote.databinding.ActivityChatFriendListBinding;
import com.elriren.buyernote.mvvm.ui.fragment.ChatFriendListFragment;
import com.elriren.buyernote.mvvm.ui.fragment.ChatSearchFriendFragment;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.BaseFragmentPagerAdapter;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.ViewUtil;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 联系人列表界面
 */
public class ChatFriendListActivity extends BaseActivity<ActivityChatFriendListBinding> {

    /**
     * Order matters: index 0 is the contact list and index 1 the search page, matching FRIEND and
     * SEARCH.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    private BaseFragmentPagerAdapter adapter;

    private Pattern p;

    /**
     * One event object is reused for every post; its content and number flag are overwritten just
     * before each post.
     */
    private SearchFriendBus bus;

    private final int FRIEND = 0;
    private final int SEARCH = 1;

    private int currentState = FRIEND;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_chat_friend_list;
    }

    @Override
    protected void init() {
        fragmentList.add(new ChatFriendListFragment());
        fragmentList.add(new ChatSearchFriendFragment());
        adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager());
        Binding.vp.setAdapter(adapter);
        adapter.setData(null, fragmentList);
        bus = new SearchFriendBus();
        // With matches(), this accepts only strings made entirely of digits; e.g. "138" is a
        // number and "a1" is not.
        p = Pattern.compile("[0-9]*");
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
                // Every space is removed, not only the outer ones, so "13 8" searches as "138",
                // and text made only of spaces counts as empty.
                String search = s.toString().replace(" ", "")
                        .trim();
                int length = search.length();
                Binding.etSearch.setCursorVisible(true);
                if (length == 0) {
                    // The pager is moved only when the state actually changes, so typing more
                    // characters on the search page does not reset it.
                    if (currentState != FRIEND) {
                        currentState = FRIEND;
                        Binding.vp.setCurrentItem(currentState, false);
                        Binding.cancel.setVisibility(View.GONE);
                    }
                } else {
                    if (currentState != SEARCH) {
                        currentState = SEARCH;
                        Binding.vp.setCurrentItem(currentState, false);
                        Binding.cancel.setVisibility(View.VISIBLE);
                    }
                    // An event is posted on every non-empty change, even when the page stays the
                    // same, so the search page sees each edit.
                    boolean isNumber = isNumber(search);
                    bus.setContent(search);
                    bus.setNumber(isNumber);
                    EventUtil.post(bus);
                }
            }
        });

        /**
         * 默认false，true表示光标
         */
        Binding.etSearch.setCursorVisible(false);

        Binding.cancel.setOnClickListener(this);

        Binding.etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the box shows the cursor; returning false lets the EditText still
                // handle the touch itself.
                Binding.etSearch.setCursorVisible(true);
                return false;
            }
        });

        Binding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // 66 is KeyEvent.KEYCODE_ENTER. Enter hides the keyboard, and returning false
                // leaves the key to the default handling.
                if (keyCode == 66) {
                    ViewUtil.turnOffKeyboard(ChatFriendListActivity.this);
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                // Clearing the text triggers afterTextChanged with an empty string, which returns
                // to the contact page and hides this button.
                Binding.etSearch.setText("");
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The keyboard is hidden as the screen closes, so it does not stay open over the previous
        // screen.
        ViewUtil.turnOffKeyboard(this);
    }

    private boolean isNumber(String str) {
        Matcher m = p.matcher(str);
        return m.matches();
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
}
