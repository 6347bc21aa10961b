/*
 * Shows the chat tab. It has a one-item list whose ChatFriendItem receives the conversations
 * loaded by EMHelper, plus entry points and unread badges: badge for notices, ivwb1 for circle
 * messages and ivwb2 for fans. The counts are requested through ChatFragmentViewModel on each
 * start while logged in and come back through the ChatContract.ChatFragmentView callbacks. Each
 * result is shown on its badge view, stored in UserConstant and announced through
 * BadgeHelper.broadcastChat. String events delivered to onEvent(String) toggle the chat-connection
 * error view, reload conversations after chat login or logout, and reset a count to zero once its
 * screen has been read.
 */
package com.elriren.buyernote.mvvm.ui.fragment;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.chat.EMConversation;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.BaseAppliction;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.FragmentMsgBinding;
import com.elriren.buyernote.mvvm.contract.ChatContract;
import com.elriren.buyernote.mvvm.model.entity.GoodsBean;
import com.elriren.buyernote.mvvm.model.entity.MsgBadgeBean;
import com.elriren.buyernote.mvvm.ui.activity.AddFansListActivity;
import com.elriren.buyernote.mvvm.ui.activity.BulkSendActivity;
import com.elriren.buyernote.mvvm.ui.activity.ChatFriendListActivity;
import com.elriren.buyernote.mvvm.ui.activity.ChatGiveAndCommentActivity;
import com.elriren.buyernote.mvvm.ui.activity.ChatSearchStrangeActivity;
import com.elriren.buyernote.mvvm.ui.activity.FriendsNoticeActivity;
import com.elriren.buyernote.mvvm.ui.activity.UserLoginActivity;
import com.elriren.buyernote.mvvm.ui.activity.WebViewActivity;
import com.elriren.buyernote.mvvm.ui.adapter.item.ChatFriendItem;
import com.elriren.buyernote.mvvm.ui.util.BadgeHelper;
import com.elriren.buyernote.mvvm.ui.util.em.EMHelper;
import com.elriren.buyernote.mvvm.viewmodel.ChatFragmentViewModel;
import com.elriren.tool.base.BaseFragment;
import com.elriren.tool.base.Inject;
import com.elriren.tool.base.MutiItem;
import com.elriren.tool.base.MutiItemRecyclerAdapter;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.constant.Constant;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MsgFragment extends BaseFragment<FragmentMsgBinding> implements ChatContract.ChatFragmentView {
    private ChatFragmentViewModel viewModel;
    private MutiItemRecyclerAdapter adapter;
    /**
     * Holds a single ChatFriendItem. onEvent() finds it here by type to hand it the conversation
     * data.
     */
    private List<MutiItem> items;

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_msg;
    }

    @Override
    protected void init() {
        viewModel = Inject.initS(this, ChatFragmentViewModel.class);
        items = new ArrayList<>();

        // The notice badge draws red numbers on a white background.
        Binding.badge.setmBadgeBackgroundColor(Color.WHITE);
        Binding.badge.setmNumberPaintColor(Color.RED);

        items.add(new ChatFriendItem(getActivity()));

        adapter = new MutiItemRecyclerAdapter(getActivity());
        Binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        Binding.rv.setAdapter(adapter);
        // The list does not take part in nested scrolling with its parent.
        Binding.rv.setNestedScrollingEnabled(false);

        adapter.setItems(items);
        // Loads conversations once right away, without waiting for a chat login event.
        onEvent();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (UserConstant.isLogin) {
            // Both counts are requested only while logged in. When logged out, the badges keep
            // whatever they last showed.
            viewModel.queryNoticeNum(UserConstant.user_token);
            viewModel.queryMsgBadge(UserConstant.user_token);
        }
    }


    @Override
    protected void setListeners() {
        Binding.notice.setOnClickListener(this);
        Binding.friends.setOnClickListener(this);
        Binding.addFriends.setOnClickListener(this);
        Binding.msg1.setOnClickListener(this);
        Binding.msg2.setOnClickListener(this);
        Binding.msg3.setOnClickListener(this);
        Binding.msg4.setOnClickListener(this);
        Binding.msg5.setOnClickListener(this);
        Binding.msg6.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each logged-in-only case sets this inside its isLogin check. Cases that need no login
        // return early instead of breaking.
        Class cls = null;

        switch (v.getId()) {
            case R.id.notice:
                if (UserConstant.isLogin)
                    cls = FriendsNoticeActivity.class;
                break;
            case R.id.friends:
                if (UserConstant.isLogin)
                    cls = ChatFriendListActivity.class;
                break;
            case R.id.add_friends:
                if (UserConstant.isLogin)
                    cls = ChatSearchStrangeActivity.class;
                break;
            case R.id.msg_1:
                if (UserConstant.isLogin)
                    cls = ChatGiveAndCommentActivity.class;
                break;
            case R.id.msg_2:
                if (UserConstant.isLogin)
                    cls = AddFansListActivity.class;
                break;
            case R.id.msg_3:    //使用帮助
                WebViewActivity.skip("使用帮助", "http://docs.example/File.html#/");
                // Returning here rather than breaking keeps the help pages reachable when logged
                // out. A break with a null cls would open the login screen.
                return;
            case R.id.msg_4: //帮助文档
                WebViewActivity.skip("帮助文档", "http://docs.example/File.html#/content?id=12");
                return;
            case R.id.msg_5: //使用技巧
                WebViewActivity.skip("使用技巧", "http://docs.example/File.html#/content?id=13");
                return;
            case R.id.msg_6:
                if (UserConstant.isLogin)
                    cls = BulkSendActivity.class;
                break;
            default:
                // Unknown ids also return, so they never trigger the login screen.
                return;
        }
        // a null class here means the user is not logged in
        if (cls != null) {
            ActivityUtil.skipActivityFadein(cls, null);
        } else {
            ActivityUtil.skipActivity(UserLoginActivity.class, null);
        }
    }

    @Override
    public void onEvent() {
        // Reads conversations from EMHelper on each call, and every ChatFriendItem in items gets
        // the same list.
        List<EMConversation> list = EMHelper.getInstance().loadAllConversations();
        for (MutiItem item : items) {
            if (item instanceof ChatFriendItem) {
                ((ChatFriendItem) item).setData(list);
            }
        }
    }

    @Override
    public void onEvent(String event) {
        // The base handling runs first, then this fragment's own cases. Each case compares against
        // an exact event string.
        super.onEvent(event);
        // On a successful connection the error view is hidden, but its text is still set from
        // Constant.netStatus. A later Fail event sets the text again from the current
        // Constant.netStatus before showing the view.
        if (event.equals("com.elriren.buyernote.action.EM.connection.Success")) {
            Binding.errorView.setVisibility(View.GONE);
            if (Constant.netStatus)
                ((TextView) Binding.errorView.findViewById(R.id.tv_connect_errormsg)).setText(R.string.can_not_connect_chat_server_connection);
            else
                ((TextView) Binding.errorView.findViewById(R.id.tv_connect_errormsg)).setText(R.string.the_current_network);
        } else if (event.equals("com.elriren.buyernote.action.EM.connection.Fail")) {
            if (Constant.netStatus)
                ((TextView) Binding.errorView.findViewById(R.id.tv_connect_errormsg)).setText(R.string.can_not_connect_chat_server_connection);
            else
                ((TextView) Binding.errorView.findViewById(R.id.tv_connect_errormsg)).setText(R.string.the_current_network);
            Binding.errorView.setVisibility(View.VISIBLE);
        } else if (event.equals("com.elriren.buyernote.action.EM.login.out.Success") || event.equals("com.elriren.buyernote.action.EM.login.Success"))
            onEvent();
        else if (event.equals("com.elriren.buyernote.action.friends.update.notice")) {
            // A notice update clears the shown badge and the stored count together, then
            // broadcasts the change through BadgeHelper.
            Binding.badge.showNumber(0);
            UserConstant.noticeNum = 0;
            BadgeHelper.broadcastChat(BaseAppliction.getContext(), null);
        } else if (event.equals("已阅读过赞和评论")) {
            // Each of the two read events clears one stored count and its badge view: ivwb1 pairs
            // with msgGiveNum and ivwb2 with msgFansNum.
            Binding.ivwb1.showNumber(0);
            UserConstant.msgGiveNum = 0;
            BadgeHelper.broadcastChat(BaseAppliction.getContext(), null);
        } else if (event.equals("已阅读过新增粉丝")) {
            UserConstant.msgFansNum = 0;
            BadgeHelper.broadcastChat(BaseAppliction.getContext(), null);
            Binding.ivwb2.showNumber(0);
        }
    }

    @Override
    public void recommendResult(Bean<List<GoodsBean>> result) {
    }

    @Override
    public void noticeNumResult(Bean<String> result) {
        if (result != null && result.getStatusCode() == 200) {
            if (result.getObject() != null) {
                // The count arrives as a string and must parse as a decimal integer, or
                // Integer.valueOf throws NumberFormatException. For example, "3" shows 3 on the
                // badge and stores 3 in noticeNum.
                Binding.badge.showNumber(Integer.valueOf(result.getObject()));
                UserConstant.noticeNum = Integer.valueOf(result.getObject());
                BadgeHelper.broadcastChat(BaseAppliction.getContext(), null);
            }
        }
    }

    @Override
    public void msgBadgeResult(Bean<MsgBadgeBean> result) {
        if (result != null && result.getStatusCode() == 200) {
            if (result.getObject() != null) {
                // The circle message count goes to ivwb1 and the fans count to ivwb2, the same
                // views that the read events in onEvent(String) reset to zero.
                Binding.ivwb1.showNumber(result.getObject().getCircleMsgNum());
                Binding.ivwb2.showNumber(result.getObject().getFansNum());

                // The UserConstant counts are written before the broadcast, so they already hold
                // the new values when it is sent.
                UserConstant.msgGiveNum = result.getObject().getCircleMsgNum();
                UserConstant.msgFansNum = result.getObject().getFansNum();
                BadgeHelper.broadcastChat(BaseAppliction.getContext(), null);
            }
        }
    }

    @Override
    public void fail() {
        // Shows a generic failure toast with no detail about which request failed.
        ToastUtil.ToastShow_Short_fail();
    }

}
