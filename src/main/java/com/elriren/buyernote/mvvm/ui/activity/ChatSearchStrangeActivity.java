/*
 * Searches for users to chat with as the user types, picking the query from what was typed. An
 * all-digit entry is sent as a phone lookup only at exactly 11 digits, and anything else is sent
 * as a name lookup on every edit. Each edit runs afterTextChanged and then search, which records
 * in isNum which kind of search was made. The view model replies through searchFriendResult, which
 * passes that flag to the adapter with the list and switches between the result layout and the
 * hint. The cursor stays hidden until the field is touched, and leaving the screen hides the
 * keyboard.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityChatSearchStrangeBinding;
import com.elriren.buyernote.mvvm.contract.ChatContract;
import com.elriren.buyernote.mvvm.model.entity.FriendBean;
import com.elriren.buyernote.mvvm.ui.adapter.ChatSearchFriendAdapter;
import com.elriren.buyernote.mvvm.viewmodel.ChatSearchFriendFragmentViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.StatusUtil;
import com.elriren.tool.util.ToastUtil;
import com.elriren.tool.util.ViewUtil;

import java.util.List;
import java.util.regex.Pattern;

public class ChatSearchStrangeActivity extends BaseActivity<ActivityChatSearchStrangeBinding> implements ChatContract.ChatSearchFriendFragmentView {

    private ChatSearchFriendFragmentViewModel viewModel;

    private ChatSearchFriendAdapter adapter;

    /**
     * Kind of the latest search sent or skipped, true for digits only; read when results arrive to
     * tell the adapter which kind of list it gets.
     */
    private boolean isNum;

    private Pattern numberPattern;



    @Override
    protected int setContentLayout() {
        return R.layout.activity_chat_search_strange;
    }

    @Override
    protected void init() {
        StatusUtil.setImmerseLayout(this, Binding.titleBar);
        viewModel = Inject.initS(this, ChatSearchFriendFragmentViewModel.class);
        adapter=new ChatSearchFriendAdapter(getActivity());
        Binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        Binding.rv.setAdapter(adapter);
        // Matches zero or more digits, so an empty string also counts as a number; at length 0 no
        // request is sent, because it is not 11 digits.
        numberPattern = Pattern.compile("[0-9]*");
        // The cursor stays hidden until the first touch, when the touch listener shows it.
        Binding.etSearch.setCursorVisible(false);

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
                String text = s.toString();
                // Removes every space, not only the outer ones, e.g. "12 34" becomes "1234" and is
                // treated as digits.
                text = text.replace(" ", "").trim();

                if (text.length() == 0) {
                    Binding.ivCancel.setVisibility(View.GONE);
                } else {
                    Binding.ivCancel.setVisibility(View.VISIBLE);
                }

                // Runs on every change, including the empty text left by the clear icon.
                search(text, isNumber(text));
            }
        });

        Binding.cancel.setOnClickListener(this);
        Binding.ivCancel.setOnClickListener(this);

        Binding.etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Binding.etSearch.setCursorVisible(true);
                // Returning false lets the field handle the touch as usual, so focus and caret
                // placement still work.
                return false;
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_cancel:
                // Clearing the text fires afterTextChanged with an empty string, which hides this
                // icon again.
                Binding.etSearch.setText("");
                break;
            case R.id.cancel:
                ViewUtil.turnOffKeyboard(ChatSearchStrangeActivity.this);
                finish();
                break;
        }
    }

    private void search(String key, boolean isNumber) {
        this.isNum = isNumber;
        if (isNumber) {
            // Partial numbers send nothing: 10 digits are skipped, 12345678901 with 11 digits is
            // searched, and 12 or more digits are skipped again.
            if (key.length() == 11) {
                viewModel.searchFriendFromPhone(UserConstant.user_token, key);
            }
        } else {
            // Name searches have no length limit, so a single letter already sends a request.
            viewModel.searchFriendFromName(UserConstant.user_token, key);
        }
    }

    private boolean isNumber(String content) {
        return numberPattern.matcher(content).matches();
    }
    @Override
    public void searchFriendResult(Bean<List<FriendBean>> bean) {
        // A null or non-200 reply shows the hint and does not touch the adapter, so its previous
        // list stays.
        if (bean!=null&&bean.getStatusCode()==200){
            List<FriendBean> list = bean.getObject();
            // An empty list still reaches setData below; only the hint is shown in place of the
            // list.
            if (!DataCheckUtil.isNullListBean(list)) {
                state(true);
            } else {
                state(false);
            }
            adapter.setData(list, isNum);
        }else {
            state(false);
        }
    }
    private void state(boolean state) {
        // The result layout and the hint are always shown opposite each other.
        Binding.layout.setVisibility(state ? View.VISIBLE : View.GONE);
        Binding.hint.setVisibility(state ? View.GONE : View.VISIBLE);
    }
    @Override
    public void finish() {
        // Hides the keyboard on every exit through finish, including the system back key, whose
        // default handling calls finish.
        ViewUtil.turnOffKeyboard(ChatSearchStrangeActivity.this);
        super.finish();
    }

    @Override
    public void fail() {
        ToastUtil.ToastShow_Short_fail();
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
