/*
 * Shows search results for a query across four tabbed fragments, All, Goods, Contacts and
 * Community, each created with the query that skip passes in through a Bundle under "content".
 * Later searches do not rebuild the fragments. Pressing Enter on a non-empty field or tapping a
 * suggestion row stores the text in one shared SearchContentBus and posts it through EventUtil to
 * whatever listens for it. The cancel button posts the "取消搜索" string before finishing, which
 * closes FirstSearchActivity as well, while the back button closes only this screen. Analytics
 * sessions are tracked through the Umeng agent in onResume and onPause.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.eventbus.SearchContentBus;
import com.elriren.buyernote.databinding.ActivityFirstSearchResultBinding;
import com.elriren.buyernote.mvvm.contract.HomePageContract;
import com.elriren.buyernote.mvvm.ui.adapter.FirstHomeSearchResultAdapter;
import com.elriren.buyernote.mvvm.ui.fragment.HomeSearchAllFragment;
import com.elriren.buyernote.mvvm.ui.fragment.HomeSearchCommunityFragment;
import com.elriren.buyernote.mvvm.ui.fragment.HomeSearchContactsFragment;
import com.elriren.buyernote.mvvm.ui.fragment.HomeSearchGoodsFragment;
import com.elriren.buyernote.mvvm.viewmodel.FirstSearchActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.BaseFragmentPagerAdapter;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.StatusUtil;
import com.elriren.tool.util.ToastUtil;
import com.elriren.tool.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class FirstSearchResultActivity extends BaseActivity<ActivityFirstSearchResultBinding> implements HomePageContract.FirstSearchActivityView {
    private FirstSearchActivityViewModel viewModel;
    private FirstHomeSearchResultAdapter searchAdapter;

    /**
     * Static entry point called by FirstSearchActivity; the "content" key must match the one read
     * back in init.
     */
    public static void skip(String content) {
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        ActivityUtil.skipActivity(FirstSearchResultActivity.class, bundle);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_first_search_result;
    }

    /**
     * Tab titles in page order; their count also sets the pager's offscreen limit, so they must
     * stay in step with the four fragments added in init.
     */
    private String[] mTitles = {"全部", "商品", "联系人", "社区"};
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * A single instance is reused for every post, with its content overwritten just before each
     * one.
     */
    private SearchContentBus bus;

    @Override
    protected void init() {
        viewModel = Inject.initS(this, FirstSearchActivityViewModel.class);
        Bundle bundle = getIntent().getExtras();
        // Without extras the rest of init does not run, including creation of the adapters and the
        // bus.
        if (bundle == null) {
            return;
        }
        String content = bundle.getString("content");
        Binding.etSearch.setText(content);
        // Places the cursor after the last character of the prefilled query.
        Binding.etSearch.setSelection(Binding.etSearch.getText().toString().length());

        StatusUtil.setImmerseLayout(this, Binding.statusBar);
        // The cursor stays hidden until the field is touched; the touch listener in setListeners
        // turns it back on.
        Binding.etSearch.setCursorVisible(false);

        // Each fragment receives the starting query when it is created; the order here must match
        // mTitles.
        fragmentList.add(HomeSearchAllFragment.getInstance(content));
        fragmentList.add(HomeSearchGoodsFragment.getInstance(content));
        fragmentList.add(HomeSearchContactsFragment.getInstance(content));
        fragmentList.add(HomeSearchCommunityFragment.getInstance(content));

        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mTitles, fragmentList);
        Binding.vp.setAdapter(adapter);
        Binding.tab.setViewPager(Binding.vp);
        // With four titles the limit is 3, so every page other than the current one is kept alive
        // and tabs are not rebuilt while swiping.
        Binding.vp.setOffscreenPageLimit(mTitles.length - 1);

        searchAdapter = new FirstHomeSearchResultAdapter(this);
        Binding.rv.setLayoutManager(new LinearLayoutManager(this));
        Binding.rv.setAdapter(searchAdapter);

        bus = new SearchContentBus();
    }

    @Override
    protected void setListeners() {
        Binding.backOff.setOnClickListener(this);
        Binding.cancel.setOnClickListener(this);
        Binding.etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                switch (e.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // ACTION_DOWN makes the cursor visible; returning false lets the field
                        // still take focus and handle the touch itself.
                        Binding.etSearch.setCursorVisible(true);
                        break;
                }
                return false;
            }
        });
        Binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only clears the suggestion list; unlike the first search screen, edits here send
                // no cue word request.
                String content = s.toString().replace(" ", "").trim();
                if (content.length() == 0) {
                    searchAdapter.setData(new ArrayList<>());
                }
            }
        });
        Binding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Matching only ACTION_UP runs one search per Enter press.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    ViewUtil.turnOffKeyboard(FirstSearchResultActivity.this);
                    // The text is read before clean runs, because clean may empty the field.
                    String content = Binding.etSearch.getText().toString();
                    if (!TextUtils.isEmpty(content)) {
                        clean();
                        bus.setContent(content);
                        // The new query reaches SearchContentBus listeners instead of restarting
                        // this activity.
                        EventUtil.post(bus);
                    } else {
                        ToastUtil.ToastShow_Short("搜索内容不能为空");
                    }
                }
                return false;
            }
        });
        searchAdapter.setOnClickListener(new BaseRecyclerViewAdapter.onClickListener<String>() {
            @Override
            public void onCallback(View v, String s, int position) {
                // Only taps on the row view with id item_view start a search; taps on other views
                // are ignored.
                switch (v.getId()) {
                    case R.id.item_view:
                        clean();
                        bus.setContent(s);
                        EventUtil.post(bus);
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_off:
                finish();
                break;
            case R.id.cancel:
                ViewUtil.turnOffKeyboard(this);
                // This string must equal the case in FirstSearchActivity.onEvent for that screen
                // to close too.
                EventUtil.post("取消搜索");
                finish();
                break;
        }
    }

    private void clean() {
        // Unlike FirstSearchActivity.clean, this clears immediately, but again only while
        // suggestions are showing; otherwise the field keeps its text.
        if (!DataCheckUtil.isNullListBean(searchAdapter.getData())) {
            searchAdapter.setData(new ArrayList<>());
            Binding.etSearch.setText("");
        }
    }

    @Override
    public void cuewordResult(Bean<List<String>> bean) {
        // A null reply or any status other than 200 leaves the list as it is.
        if (bean != null && bean.getStatusCode() == 200) {
            searchAdapter.setData(bean.getObject());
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
