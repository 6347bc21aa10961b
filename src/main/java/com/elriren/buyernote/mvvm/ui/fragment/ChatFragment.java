/*
 * Builds the chat tab: a multi-type list with a conversation item and a recommendation item, a
 * notice badge, and a bar for chat connection errors. init fills the list, asks the view model for
 * recommendations and the notice count, and loads conversations from EMHelper. The view model's
 * answers then update the matching item or the badge. Action strings delivered to onEvent(String)
 * show or hide the error bar, reload conversations or clear the badge. Pull-to-refresh and
 * load-more are switched off, so their callbacks do nothing.
 */
package com.elriren.buyernote.mvvm.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMConversation;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.FragmentChatBinding;
import com.elriren.buyernote.mvvm.contract.ChatContract;
import com.elriren.buyernote.mvvm.model.entity.GoodsBean;
import com.elriren.buyernote.mvvm.model.entity.MsgBadgeBean;
import com.elriren.buyernote.mvvm.ui.activity.ChatFriendListActivity;
import com.elriren.buyernote.mvvm.ui.activity.ChatSearchStrangeActivity;
import com.elriren.buyernote.mvvm.ui.activity.FriendsNoticeActivity;
import com.elriren.buyernote.mvvm.ui.adapter.item.ChatFriendItem;
import com.elriren.buyernote.mvvm.ui.adapter.item.ChatRecommendItem;
import com.elriren.buyernote.mvvm.ui.util.em.EMHelper;
import com.elriren.buyernote.mvvm.viewmodel.ChatFragmentViewModel;
import com.elriren.tool.base.BaseFragment;
import com.elriren.tool.base.Inject;
import com.elriren.tool.base.MutiItem;
import com.elriren.tool.base.MutiItemRecyclerAdapter;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.constant.Constant;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ChatFragment extends BaseFragment<FragmentChatBinding> implements OnRefreshLoadMoreListener, ChatContract.ChatFragmentView {
    private ChatFragmentViewModel viewModel;

    private MutiItemRecyclerAdapter adapter;

    /**
     * Holds exactly two items: the conversation item and the recommendation item. Result handlers
     * find them by type with instanceof.
     */
    private List<MutiItem> items;

    /**
     * Text view inside the error bar, set in init and rewritten on each connection failure.
     */
    private TextView errorText;

    private View errorView;

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_chat;
    }

    @Override
    protected void init() {
        viewModel = Inject.initS(this, ChatFragmentViewModel.class);
        items = new ArrayList<>();
        items.add(new ChatFriendItem(getActivity()));
        items.add(new ChatRecommendItem(getActivity()));

        adapter = new MutiItemRecyclerAdapter(getActivity());
        Binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        Binding.rv.setAdapter(adapter);
        // The adapter receives the same list object that the result handlers later walk.
        adapter.setItems(items);
        viewModel.queryRecommend(UserConstant.user_token);
        viewModel.queryNoticeNum(UserConstant.user_token);

        // Pushes conversations into the friend item right away, before any connection event
        // arrives.
        onEvent();
        // The error bar is inflated once, added to its container and kept hidden until a
        // connection-failure action arrives.
        errorView = (LinearLayout) View.inflate(getActivity(), R.layout.em_chat_neterror_item, null);
        errorText = (TextView) errorView.findViewById(R.id.tv_connect_errormsg);
        Binding.flErrorItem.addView(errorView);
        Binding.flErrorItem.setVisibility(View.GONE);
    }

    @Override
    protected void setListeners() {
        Binding.smartRefreshLayout.setOnRefreshListener(this);
        Binding.smartRefreshLayout.setOnLoadMoreListener(this);
        Binding.ivNotice.setOnClickListener(this);
        Binding.friends.setOnClickListener(this);
        Binding.addFriends.setOnClickListener(this);
        // With refresh and load-more disabled, the empty onRefresh and onLoadMore bodies are never
        // reached by gestures.
        Binding.smartRefreshLayout.setEnableRefresh(false);
        Binding.smartRefreshLayout.setEnableLoadMore(false);
        Binding.smartRefreshLayout.setEnableOverScrollDrag(false);
    }

    @Override
    public void onClick(View v) {
        // Any view id not listed leaves k null, and the click does nothing.
        Class k = null;
        switch (v.getId()) {
            case R.id.friends:
                k = ChatFriendListActivity.class;
                break;
            case R.id.add_friends:
                k = ChatSearchStrangeActivity.class;
                break;
            case R.id.iv_notice:
                k = FriendsNoticeActivity.class;
                break;
        }
        if (k == null) {
            return;
        }
        ActivityUtil.skipActivity(k, null);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void recommendResult(Bean<List<GoodsBean>> listBean) {
        // A non-200 status, null answer or empty list clears the recommendation item with null
        // instead of keeping older data.
        if (listBean != null && listBean.getStatusCode() == 200 && !DataCheckUtil.isNullListBean(listBean.getObject())) {
            for (MutiItem item : items) {
                if (item instanceof ChatRecommendItem) {
                    ((ChatRecommendItem) item).setData(listBean.getObject());
                }
            }
        } else {
            for (MutiItem item : items) {
                if (item instanceof ChatRecommendItem) {
                    ((ChatRecommendItem) item).setData(null);
                }
            }
        }
    }

    @Override
    public void msgBadgeResult(Bean<MsgBadgeBean> msgBadgeBeanBean) {

    }

    @Override
    public void noticeNumResult(Bean<String> numResult) {
        // A null count leaves the badge as it was. A value that is not a whole number makes
        // Integer.valueOf throw NumberFormatException.
        if (numResult != null && numResult.getStatusCode() == 200) {
            if (numResult.getObject() != null) {
                Binding.badge.showNumber(Integer.valueOf(numResult.getObject()));
            }
        }
    }

    @Override
    public void onEvent() {
        // Conversations are loaded again on every call and handed to the friend item in full.
        List<EMConversation> emConversations = EMHelper.getInstance().loadAllConversations();
        for (MutiItem item : items) {
            if (item instanceof ChatFriendItem) {
                ((ChatFriendItem) item).setData(emConversations);
            }
        }
    }

    @Override
    public void onEvent(String action) {
        super.onEvent(action);
        // Actions are compared with equals on the argument, so action must not be null.
        if (action.equals("com.elriren.buyernote.action.EM.connection.Success")) {
            errorView.setVisibility(View.GONE);
            Binding.flErrorItem.setVisibility(View.GONE);
        } else if (action.equals("com.elriren.buyernote.action.EM.connection.Fail")) {
            // The message depends on Constant.netStatus: the chat-server text when it is true,
            // otherwise the current-network text.
            errorText.setText(Constant.netStatus ? R.string.can_not_connect_chat_server_connection :
                    R.string.the_current_network);
            errorView.setVisibility(View.VISIBLE);
            Binding.flErrorItem.setVisibility(View.VISIBLE);

        } else if (action.equals("com.elriren.buyernote.action.EM.login.out.Success") || action.equals("com.elriren.buyernote.action.EM.login.Success")) {
            // Both login success and logout success reload the conversation list.
            onEvent();
        } else if (action.equals("com.elriren.buyernote.action.friends.update.notice")) {
            // A friend-notice update clears the badge to 0.
            Binding.badge.showNumber(0);
        }
    }

    @Override
    public void fail() {
        // Only a toast is shown, because no refresh indicator is ever open on this screen.
        ToastUtil.ToastShow_Short_fail();

    }
}
