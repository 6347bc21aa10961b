/*
 * Filters the cached friend list against a search term that arrives over the event bus and shows
 * the matches in a vertical list. onEvent runs on the main thread and hands the term to search,
 * which scans UserConstant.friends on a new background thread, matching the mobile number or the
 * nick name as the bus flag says. It then posts back to the UI thread to switch between the result
 * layout and the hint, and gives the matches to the adapter. search uses the adapter built in
 * init, so init must run before any event arrives. Any scroll of the list hides the soft keyboard.
 */
package com.elriren.buyernote.mvvm.ui.fragment;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.app.eventbus.SearchFriendBus;
import com.elriren.buyernote.databinding.FragmentChatSearchFriendBinding;
import com.elriren.buyernote.mvvm.model.entity.FriendBean;
import com.elriren.buyernote.mvvm.ui.adapter.ChatSearchFriendAdapter;
import com.elriren.tool.base.BaseFragment;
import com.elriren.tool.util.DataCheckUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatSearchFriendFragment extends BaseFragment<FragmentChatSearchFriendBinding> {

    private ChatSearchFriendAdapter adapter;

    @Override
    public void onClick(View v) {
    }

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_chat_search_friend;
    }

    @Override
    protected void init() {
        adapter = new ChatSearchFriendAdapter(getActivity());
        Binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        Binding.rv.setAdapter(adapter);
    }

    @Override
    protected void setListeners() {
        Binding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs on every scroll state change, idle included, so the keyboard closes as soon
                // as the user touches the list.
                InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);    //隐藏软件盘
                manager.hideSoftInputFromWindow(getView().getWindowToken(),0);
            }
        });
    }

    /**
     * MAIN delivery means search is always started from the UI thread, whatever thread posted the
     * bus event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SearchFriendBus bus) {
        search(bus.getContent(), bus.isNumber());
    }

    private void search(String content, boolean isNum) {
        // A null or empty term returns at once, leaving the previous results and visibility as
        // they were.
        if (TextUtils.isEmpty(content)) return;
        new Thread(new Runnable() {
            // Each search builds a fresh list on its own Runnable, so an earlier thread's results
            // are never mixed into a later one's.
            List<FriendBean> search;
            @Override
            public void run() {
                search = new ArrayList<>();
                for (FriendBean bean : UserConstant.friends) {
                    // Substring match. For example, with isNum true, "138" matches mobile
                    // "13812345678"; with isNum false, only the nick name is tested.
                    if (isNum && bean.getMobile().contains(content)) {
                        search.add(bean);
                    } else if (!isNum && bean.getNickName().contains(content)) {
                        search.add(bean);
                    }
                }
                // Views and the adapter are only touched here, on the UI thread, after the
                // background scan has finished.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        boolean isExist = !DataCheckUtil.isNullListBean(search);
                        state(isExist);
                        // The adapter gets the list and the isNum flag even when nothing matched.
                        adapter.setData(search, isNum);
                    }
                });
            }
        }).start();
    }

    /**
     * The result layout and the hint are shown one at a time: results show the layout, no results
     * show the hint.
     */
    private void state(boolean isExist) {
        Binding.layout.setVisibility(isExist ? View.VISIBLE : View.GONE);
        Binding.hint.setVisibility(isExist ? View.GONE : View.VISIBLE);
    }
}
