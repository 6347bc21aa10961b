/*
 * Shows the user's blacklist grouped under first-letter sticky headers, with a letter sidebar for
 * jumping through it. init requests the list and puts the load layout into its loading state.
 * blackResult sets the error, empty or success state and hands the entries to branch, which sorts
 * them on a background thread through SortHelper. The sorted rows, the sidebar letters and a
 * letter-to-position map come back on the UI thread. There the fields read by the header callback
 * and the sidebar listener are filled before the adapter gets its rows.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ganxin.library.LoadDataLayout;
import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityBlacklistBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.BlackBean;
import com.elriren.buyernote.mvvm.ui.adapter.BlackAdapter;
import com.elriren.buyernote.mvvm.ui.util.LoadDataLayoutHelper;
import com.elriren.buyernote.mvvm.ui.widget.sidebar.OnChooseLetterChangedListener;
import com.elriren.buyernote.mvvm.ui.widget.stickyheader.ChatDecoration;
import com.elriren.buyernote.mvvm.ui.widget.stickyheader.GroupInfo;
import com.elriren.buyernote.mvvm.ui.widget.stickyheader.SortHelper;
import com.elriren.buyernote.mvvm.ui.widget.stickyheader.StickySectionDecoration;
import com.elriren.buyernote.mvvm.viewmodel.BlacklistActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/*
 * 黑名单
 * */
public class BlacklistActivity extends BaseActivity<ActivityBlacklistBinding> implements PersonalContract.BlacklistActivityView {
    private BlacklistActivityViewModel viewModel;
    private BlackAdapter adapter;
    /**
     * Entries that the header callback reads by position; set in branch once sorting ends.
     */
    private List<BlackBean> blacks;
    /**
     * Maps a sidebar letter to the list position to scroll to; null until the first sort
     * completes.
     */
    private ArrayMap<String, Integer> lettes;
    @Override
    protected int setContentLayout() {
        return R.layout.activity_blacklist;
    }

    @Override
    protected void setListeners() {
        Binding.sidebar.setOnTouchingLetterChangedListener(new OnChooseLetterChangedListener() {
            @Override
            public void onChooseLetter(String s) {
                // Here hint is the overlay that shows the touched letter; onNoChooseLetter hides
                // it again.
                if (!Binding.hint.isShown()) {
                    Binding.hint.setVisibility(View.VISIBLE);
                }
                Binding.hint.setText(s);
                // The value is unboxed, so the touched letter must be a key of lettes; the sidebar
                // receives its letters in the same step that sets this map.
                Binding.rv.scrollToPosition(lettes.get(s));
            }

            @Override
            public void onNoChooseLetter() {
                Binding.hint.setVisibility(View.GONE);
            }
        });


    }

    @Override
    protected void init() {
        viewModel = Inject.initS(this,BlacklistActivityViewModel.class);
        viewModel.black(UserConstant.user_token);
        adapter = new BlackAdapter(getActivity());
        // The decoration asks callback for each row's group to draw the sticky letter headers.
        Binding.rv.addItemDecoration(new ChatDecoration(getActivity(),callback));
        Binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        Binding.rv.setAdapter(adapter);
        // Sets "暂无黑名单" as the empty-state text; onEvent(String) reacts to the same text.
        LoadDataLayoutHelper.setting(Binding.load,"暂无黑名单");
        Binding.load.setStatus(LoadDataLayout.LOADING);

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void blackResult(Bean<List<BlackBean>> bean) {
        // A null reply or a non-200 status shows the error state without a toast, unlike fail.
        if(bean == null || bean.getStatusCode() != 200){
            Binding.load.setStatus(LoadDataLayout.ERROR);
            return;
        }
        Binding.load.setStatus(DataCheckUtil.isNullListBean(bean.getObject())?LoadDataLayout.EMPTY:LoadDataLayout.SUCCESS);
        // A null or empty list still goes through branch as an empty list, so an earlier list is
        // replaced.
        branch(!DataCheckUtil.isNullListBean(bean.getObject())?bean.getObject():new ArrayList<BlackBean>());
    }
    private     StickySectionDecoration.GroupInfoCallback callback = new StickySectionDecoration.GroupInfoCallback() {
        @Override
        public GroupInfo getGroupInfo(int pos) {
            // Each row carries its own group data from the sort: group id, the position of its
            // group's head, the letter and the number of members.
            int groupId = blacks.get(pos).getGroupId(); // 根据 pos 拿到GroupId
            int position = blacks.get(pos).getHeadIndex(); // 根据 pos 拿到 第一个group head 的 position
            String firstChar = blacks.get(pos).getFirstChar(); // 根据 pos 拿到这个Group，也就是字母
            int groupLength = blacks.get(pos).getGroupLength(); // 根据 pos 拿到这个Group的Group长度，即归属于该Group的成员数

            GroupInfo info = new GroupInfo(groupId, firstChar);
            info.setGroupLength(groupLength);
            info.setPosition(position);
            return info;
        }
    };
    private void branch(List<BlackBean> friends) {
        final List<BlackBean> beans = friends;
        // SortHelper runs as a Runnable on a new thread, and onSortChanged may be called off the
        // UI thread, so its work is posted with runOnUiThread.
        SortHelper<BlackBean> sortHelper = new SortHelper<BlackBean>(beans) {
            @Override
            public void onSortChanged(final List<BlackBean> lists, final String[] barLetter, final ArrayMap<String, Integer> lettes) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // blacks and lettes are set before adapter.setData, so the header callback
                        // and the sidebar have their data when rows appear.
                        blacks = beans;
                        BlacklistActivity.this.lettes = lettes;
                        // With no letters there is nothing to jump to, so the sidebar is hidden.
                        if (null == barLetter || barLetter.length <= 0) {
                            Binding.sidebar.setVisibility(View.GONE);
                        } else {
                            Binding.sidebar.setVisibility(View.VISIBLE);
                            Binding.sidebar.setLetters(barLetter);
                            Binding.sidebar.invalidate();
                        }
                        adapter.setData(lists);
                    }
                });
            }
        };
        new Thread(sortHelper).start();
    }



    @Override
    public void onEvent() {
        // The no-argument event reloads the blacklist from the server.
        viewModel.black(UserConstant.user_token);
    }

    @Override
    public void fail() {
        ToastUtil.ToastShow_Short_fail();
        // A network failure shows a toast and the error state.
        Binding.load.setStatus(LoadDataLayout.ERROR);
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

    @Override
    public void onEvent(String event) {
        super.onEvent(event);
        // Besides the base handling, this text switches the load layout to its empty state.
        if (event.equals("暂无黑名单")) {
            Binding.load.setStatus(LoadDataLayout.EMPTY);
        }
    }
}
