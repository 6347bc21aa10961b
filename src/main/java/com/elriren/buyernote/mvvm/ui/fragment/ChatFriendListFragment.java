/*
 * Loads the friend list as one page of up to 100 entries and shows it grouped by first letter
 * under sticky headers. A successful answer is published to the static UserConstant.friends, then
 * sorted by SortHelper on a new thread. The sort callback posts back to the UI thread to store the
 * list and letter map, close the refresh header and fill the adapter. The decoration reads each
 * row's group data through the callback, indexing the friends field by adapter position.
 */
package com.elriren.buyernote.mvvm.ui.fragment;

import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.FragmentChatFriendListBinding;
import com.elriren.buyernote.mvvm.contract.ChatContract;
import com.elriren.buyernote.mvvm.model.entity.FriendBean;
import com.elriren.buyernote.mvvm.ui.adapter.ChatFriendListAdapter;
import com.elriren.buyernote.mvvm.ui.widget.stickyheader.ChatDecoration;
import com.elriren.buyernote.mvvm.ui.widget.stickyheader.GroupInfo;
import com.elriren.buyernote.mvvm.ui.widget.stickyheader.SortHelper;
import com.elriren.buyernote.mvvm.ui.widget.stickyheader.StickySectionDecoration;
import com.elriren.buyernote.mvvm.viewmodel.ChatFriendListFragmentViewModel;
import com.elriren.tool.base.BaseFragment;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ChatFriendListFragment extends BaseFragment<FragmentChatFriendListBinding> implements OnRefreshLoadMoreListener, ChatContract.ChatFriendListFragmentView {

    /**
     * The page stays 1 in this fragment, so every query asks for the first 100 friends.
     */
    private int page = 1;
    private int pageSize = 100;
    private ChatFriendListFragmentViewModel viewModel;
    private ChatFriendListAdapter adapter;
    /**
     * The list the decoration callback indexes by adapter position. It is set only inside the sort
     * callback.
     */
    private List<FriendBean> friends;
    private ArrayMap<String, Integer> lettes;//记录A,B,C...在集合中的角标
    /**
     * Builds a header description from group fields already stored on each FriendBean: group id,
     * first character, group length and head index.
     */
    private StickySectionDecoration.GroupInfoCallback callback = new StickySectionDecoration.GroupInfoCallback() {
        @Override
        public GroupInfo getGroupInfo(int position) {
            int groupId = friends.get(position).getGroupId();
            int headIndex = friends.get(position).getHeadIndex();
            String firstChar = friends.get(position).getFirstChar();
            int groupLength = friends.get(position).getGroupLength();
            GroupInfo groupInfo = new GroupInfo(groupId, firstChar);
            groupInfo.setGroupLength(groupLength);
            groupInfo.setPosition(headIndex);
            return groupInfo;
        }
    };

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_chat_friend_list;
    }

    @Override
    protected void init() {
        viewModel = Inject.initS(this, ChatFriendListFragmentViewModel.class);
        adapter = new ChatFriendListAdapter(getActivity());
        // The decoration gets the callback, so headers are drawn from the friends field rather
        // than from the adapter.
        Binding.rv.addItemDecoration(new ChatDecoration(getActivity(), callback));
        Binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        Binding.rv.setAdapter(adapter);
        viewModel.queryFriend(UserConstant.user_token, page, pageSize);
    }

    @Override
    protected void setListeners() {
        Binding.smartRefreshLayout.setOnRefreshListener(this);
        Binding.smartRefreshLayout.setOnLoadMoreListener(this);
        // Load-more is disabled, and onLoadMore would send the same page-1 request as a refresh.
        Binding.smartRefreshLayout.setEnableLoadMore(false);
        Binding.smartRefreshLayout.setEnableOverScrollDrag(false);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.queryFriend(UserConstant.user_token, page, pageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        viewModel.queryFriend(UserConstant.user_token, page, pageSize);
    }

    @Override
    public void friendResult(Bean<List<FriendBean>> friendBeanBean) {
        // Status 200 with a null or empty list still runs branch with a new empty list, so the
        // adapter is cleared. Any other status only closes the header and keeps the old rows.
        if (friendBeanBean != null && friendBeanBean.getStatusCode() == 200) {
            List<FriendBean> data;
            if (!DataCheckUtil.isNullListBean(friendBeanBean.getObject())) {
                // Also stores the list in the static UserConstant.friends, where code outside this
                // fragment can read it.
                UserConstant.friends = friendBeanBean.getObject();
                data = friendBeanBean.getObject();
            } else {
                UserConstant.friends = new ArrayList<>();
                data = UserConstant.friends;
            }
            branch(data);
        } else {
            refresh();
        }
    }

    @Override
    public void fail() {
        refresh();
        ToastUtil.ToastShow_Short_fail();
    }

    @Override
    public void onEvent() {
        viewModel.queryFriend(UserConstant.user_token, page, pageSize);
    }

    private void refresh() {
        // page is always 1 here, so this always closes the header.
        if (page == 1) {
            Binding.smartRefreshLayout.finishRefresh(true);
        } else {
            Binding.smartRefreshLayout.finishLoadMore(true);
        }
    }

    // sorts on a worker thread, then applies the result on the UI thread
    private void branch(List<FriendBean> data) {
        // SortHelper gets the raw list and runs as the body of a new thread. onSortChanged
        // receives the sorted list, all letters and the letter index map.
        new Thread(new SortHelper<FriendBean>(data) {
            @Override
            public void onSortChanged(List<FriendBean> result, String[] allLetter, ArrayMap<String, Integer> lettes) {
                // The field writes and adapter update are posted to the UI thread because views
                // may only be changed there.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        friends = data;
                        ChatFriendListFragment.this.lettes = lettes;
                        // The header is closed before the adapter receives the sorted list.
                        refresh();
                        adapter.setData(result);
                    }
                });
            }
        }).start();
    }
}
