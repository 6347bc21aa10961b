/*
 * Shows one comment followed by its paged replies, and lets the user post a reply to the comment
 * or to a chosen reply's author. skip passes the comment under "bean". init builds a two-item
 * multi-type list: a title item for the comment and a content item that holds the replies. The
 * view model answers through replyResult, addReplyResult or fail. page picks replace or append and
 * which indicator closes, while replyUserId is the target of the next addReply and is switched by
 * the ReplyBus event; after a successful post the first page is reloaded.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.app.eventbus.ReplyBus;
import com.elriren.buyernote.databinding.ActivityCommunityReplyListBinding;
import com.elriren.buyernote.mvvm.contract.CommunityContract;
import com.elriren.buyernote.mvvm.model.entity.CommunityDetailsCommentBean;
import com.elriren.buyernote.mvvm.model.entity.ReplyBean;
import com.elriren.buyernote.mvvm.ui.adapter.item.CommunityReplyContentItem;
import com.elriren.buyernote.mvvm.ui.adapter.item.CommunityReplyTitleItem;
import com.elriren.buyernote.mvvm.viewmodel.CommunityReplyListActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.base.MutiItem;
import com.elriren.tool.base.MutiItemRecyclerAdapter;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.ToastUtil;
import com.elriren.tool.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description:回复列表页面
 */
public class CommunityReplyListActivity extends BaseActivity<ActivityCommunityReplyListBinding> implements
        OnRefreshLoadMoreListener, CommunityContract.CommunityReplyListActivityView {
    private CommunityReplyListActivityViewModel viewModel;
    private MutiItemRecyclerAdapter adapter;
    /**
     * Fixed at the two entries built in init; the result handlers find the content item by type
     * rather than by position.
     */
    private List<MutiItem> items;
    private int page = 1;
    private CommunityDetailsCommentBean comment;
    /**
     * Who the next reply is addressed to; starts as the comment's author and is switched by
     * onEvent(ReplyBus).
     */
    private String replyUserId;

    public static void skip(CommunityDetailsCommentBean comment) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", comment);
        ActivityUtil.skipActivity(CommunityReplyListActivity.class, bundle);
    }

    @Override
    protected void init() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        comment = (CommunityDetailsCommentBean) bundle.getSerializable("bean");
        // Without extras init returns before this, leaving comment null for every later handler.
        replyUserId = comment.getFromUid();

        items = new ArrayList<>();
        items.add(new CommunityReplyTitleItem(this, comment));
        items.add(new CommunityReplyContentItem(this));
        adapter = new MutiItemRecyclerAdapter(this);
        Binding.rv.setLayoutManager(new LinearLayoutManager(this));
        Binding.rv.setAdapter(adapter);
        adapter.setItems(items);

        // init sends no query itself; replies are requested by onRefresh, onLoadMore,
        // onNetworkEvent when online, and after a reply is posted.
        viewModel = Inject.initS(this, CommunityReplyListActivityViewModel.class);
    }

    @Override
    protected void setListeners() {
        Binding.smartRefreshLayout.setOnRefreshListener(this);
        Binding.smartRefreshLayout.setOnLoadMoreListener(this);
        Binding.smartRefreshLayout.setEnableOverScrollDrag(false);
        Binding.replyHint.setOnClickListener(this);
        Binding.btConfirm.setOnClickListener(this);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_community_reply_list;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_confirm:
                // trim() strips leading and trailing spaces and control characters such as
                // newlines, so "a b" is sent as typed.
                String msg = Binding.etReply.getText().toString();
                String trim = msg.trim();
                if (TextUtils.isEmpty(trim)) {
                    ToastUtil.ToastShow("请输入回复内容!");
                    return;
                }
                // Sends the trimmed text, e.g. "  hi \n" becomes "hi", tied to the comment's id
                // and the current replyUserId.
                viewModel.addReply(UserConstant.user_token, comment.getId(), replyUserId,trim);
                break;

            case R.id.reply_hint:
                // Tapping the hint swaps it for the input row, addressed to the comment's author.
                Binding.replyHint.setVisibility(View.GONE);
                Binding.layoutReply.setVisibility(View.VISIBLE);
                Binding.etReply.setHint("@" + comment.getNickName());
                ViewUtil.turnOnKeyboard(this, Binding.etReply);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        viewModel.queryReply(UserConstant.user_token, comment.getId(), page, 10);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        viewModel.queryReply(UserConstant.user_token, comment.getId(), page, 10);
    }

    /**
     * 回复列表
     *
     * @param item
     */
    @Override
    public void replyResult(Bean<List<ReplyBean>> item) {
        // A successful, non-empty page turns both gestures back on, which an earlier empty first
        // page may have switched off.
        if (isSuccess(item)) {
            Binding.smartRefreshLayout.setEnableRefresh(true);
            Binding.smartRefreshLayout.setEnableLoadMore(true);
            refresh(true);

            List<ReplyBean> object = item.getObject();
            for (MutiItem info : items) {
                if (info instanceof CommunityReplyContentItem) {
                    // Page 1 replaces the replies held by the content item; later pages append to
                    // them.
                    if (page == 1) {
                        ((CommunityReplyContentItem) info).setData(object);
                    } else {
                        ((CommunityReplyContentItem) info).addData(object);
                    }
                }
            }
        } else {
            // An empty or failed first page clears the content item and turns both gestures off,
            // so the list cannot be pulled again until a post or a reconnect reloads it; an empty
            // later page just closes load-more as successful.
            if (page == 1) {
                for (MutiItem info : items) {
                    if (info instanceof CommunityReplyContentItem) {
                        ((CommunityReplyContentItem) info).setData(null);
                    }
                }
                Binding.smartRefreshLayout.finishRefresh(true);
                Binding.smartRefreshLayout.setEnableRefresh(false);
                Binding.smartRefreshLayout.setEnableLoadMore(false);
            } else {
                Binding.smartRefreshLayout.setEnableLoadMore(true);
                Binding.smartRefreshLayout.finishLoadMore(true);
            }

        }
    }

    /**
     * 增加回复结果
     * @param item
     */
    @Override
    public void addReplyResult(Bean<ReplyBean> item) {
        // On success the list is reloaded from page 1 so the new reply shows, the keyboard closes,
        // the input is cleared, and two string events are posted for other screens.
        if (item != null && item.getStatusCode() == 200) {
            page = 1;
            viewModel.queryReply(UserConstant.user_token, comment.getId(), page, 10);
            ViewUtil.turnOffKeyboard(this);
            Binding.etReply.setText("");
            EventUtil.post("CommunityFindDetailsActivity");
            EventUtil.post("CommunityFindFragment");
        } else if (item != null) {
            ToastUtil.ToastShow_Short(item.getMessage());
        } else {
            ToastUtil.ToastShow_Short_fail();
        }
    }

    /**
     * 刷新关闭
     *
     * @param success
     */
    private void refresh(boolean success) {
        if (page == 1) {
            //刷新
            Binding.smartRefreshLayout.finishRefresh(success);
        } else {
            //加载更多
            Binding.smartRefreshLayout.finishLoadMore(success);
        }
    }

    /**
     * 条件检验
     * 数据状态判断
     *
     * @param item
     * @return
     */
    private boolean isSuccess(Bean<List<ReplyBean>> item) {
        // True only for a non-null response with status 200 and a non-empty list.
        if (item == null) {
            return false;
        }
        if (item.getStatusCode() != 200) {
            return false;
        }
        return !DataCheckUtil.isNullListBean(item.getObject());

    }

    @Override
    public void fail() {
        // This closes whichever indicator matches page with a failure before the toast appears;
        // a failed load-more steps page back.
        boolean loadingMore = Binding.smartRefreshLayout.isLoading();
        refresh(false);
        if (loadingMore && page > 1) {
            page--;
        }
        ToastUtil.ToastShow_Short_fail();
    }


    /**
     * 回复界面
     *
     * @param bus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReplyBus bus) {
        Binding.replyHint.setVisibility(View.GONE);
        Binding.layoutReply.setVisibility(View.VISIBLE);
        Binding.etReply.setText("");
        // If the tapped reply's author is the current user, the target falls back to the comment's
        // author; otherwise the reply's author id and name are used.
        if (bus.getReplyUserId().equals(UserConstant.userId)) {
            Binding.etReply.setHint("@" + comment.getNickName());
            replyUserId=comment.getFromUid();
        } else {
            Binding.etReply.setHint("@" + bus.getReplyName());
            replyUserId=bus.getReplyUserId();
        }
        ViewUtil.turnOnKeyboard(this, Binding.etReply);
    }

    @Override
    public void finish() {
        // The keyboard is closed first so it is not left open when this screen goes away.
        ViewUtil.turnOffKeyboard(this);
        super.finish();
    }

    //======  网络改变监听
    @Override
    protected void onNetworkEvent(boolean online) {
        // Offline hides the list and the reply bar and shows the no-network view.
        Binding.noNet.setVisibility(online ? View.GONE : View.VISIBLE);
        Binding.smartRefreshLayout.setVisibility(online ? View.VISIBLE : View.GONE);
        Binding.reply.setVisibility(online ? View.VISIBLE : View.GONE);
        if (online) {
            // page is reset, so a reconnect reloads the first page and replaces the replies shown.
            page = 1;
            viewModel.queryReply(UserConstant.user_token, comment.getId(), page, 10);
        }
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
