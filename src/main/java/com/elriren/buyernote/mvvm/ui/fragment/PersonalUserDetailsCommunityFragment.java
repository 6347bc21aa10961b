/*
 * Shows one user's community posts in a paged list with pull-to-refresh and load-more, and lets
 * the owner bulk-delete posts. init reads the user id stored by getInstance and requests page 1 of
 * queryFindList. The view model answers through findListResult, fail and the other view callbacks,
 * and page tracks the last requested page, rolled back when a request fails. Bulk delete runs in
 * order: the patch dialog picks a count or today mode, findListNumsResult gathers the posts into
 * rmBeans, the confirm dialog sends them to removeFindList, and removeSuccess counts per-item
 * replies until removeCount is reached, then reloads the list.
 */
package com.elriren.buyernote.mvvm.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.ganxin.library.LoadDataLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.FragmentPersonalUserDetailsCommunityBinding;
import com.elriren.buyernote.databinding.PopPatchCommonViewBinding;
import com.elriren.buyernote.databinding.PopRemoveAlbumBeforeViewBinding;
import com.elriren.buyernote.mvvm.contract.CommunityContract;
import com.elriren.buyernote.mvvm.model.entity.CommunityFindBean;
import com.elriren.buyernote.mvvm.ui.activity.PersonalReleaseActivityNew;
import com.elriren.buyernote.mvvm.ui.adapter.CommunityFindAdapter;
import com.elriren.buyernote.mvvm.ui.adapter.TopFixedItemDecoration;
import com.elriren.buyernote.mvvm.ui.util.TimeUtil;
import com.elriren.buyernote.mvvm.viewmodel.PersonalUserDetailsCommunityFragmentViewModel;
import com.elriren.tool.base.BaseFragment;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.CustomDialog;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.ToastUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class PersonalUserDetailsCommunityFragment extends BaseFragment<FragmentPersonalUserDetailsCommunityBinding>
        implements OnRefreshLoadMoreListener, CommunityContract.PersonalUserDetailsCommunityFragmentView {
    /**
     * page is the list page last requested, starting at 1; patchPage is the page cursor used only
     * by the today-mode bulk fetch and is set back to 1 before every batch.
     */
    private int page = 1, patchPage;
    private String userId;
    private PersonalUserDetailsCommunityFragmentViewModel viewModel;
    private CommunityFindAdapter adapter;
    private CustomDialog patchDialog, patchRemoveConFirmDialog;
    private PopPatchCommonViewBinding pathBinding;
    private PopRemoveAlbumBeforeViewBinding pathRemoveConfirmBinding;
    /**
     * rmBeans holds the posts picked for bulk delete, filled either by the by-count query or by
     * the today walk in findListNumsResult.
     */
    private List<CommunityFindBean> rmBeans;
    /**
     * True when the batch comes from the by-count query, false when it comes from the today walk.
     */
    private boolean patchNumsMode;
    /**
     * Per-item delete outcomes for the current batch; removeCount is the batch size that ends it.
     */
    private int removeSuccessCount, removeFailedCount, removeCount;

    /**
     * Builds the fragment with the viewed user's id stored under "userId", which init reads back.
     */
    public static PersonalUserDetailsCommunityFragment getInstance(String userId) {
        PersonalUserDetailsCommunityFragment fragment = new PersonalUserDetailsCommunityFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        fragment.setArguments(bundle);//要传递的值
        return fragment;
    }

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_personal_user_details_community;
    }

    @Override
    protected void init() {
        // Without arguments nothing is set up: no view model, no adapter and no first request.
        Bundle bundle = getArguments();
        if (bundle == null) return;
        userId = bundle.getString("userId");
        viewModel = Inject.initS(this, PersonalUserDetailsCommunityFragmentViewModel.class);
        viewModel.setDaoSession(getContext());
        // The second argument is true when the viewed user is the logged-in user. onPatch shows
        // the dialog only once createPatchDialog, called further down in init, has built it.
        adapter = new CommunityFindAdapter(getActivity(), userId.equals(UserConstant.userId)) {
            @Override
            public void onPatch() {
                if (patchDialog != null) patchDialog.show();
            }
        };
        Binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        Binding.rv.addItemDecoration(new TopFixedItemDecoration(10));//添加分割线
        Binding.rv.setAdapter(adapter);

        Binding.load.setVisibility(View.VISIBLE);
        Binding.load.setStatus(LoadDataLayout.LOADING);//显示开始加载中
        createPatchDialog();
        resetPatchRemoveValues(true);
        // An empty userId falls back to the logged-in user's id, as in each fetch query in this
        // file.
        viewModel.queryFindList(UserConstant.user_token, page, 10, TextUtils.isEmpty(userId) ? UserConstant.userId : userId);
    }

    /**
     * Clears the previous batch so counts and the today cursor do not carry over. It is called
     * before each batch query because the today request reads patchPage right after.
     */
    private void resetPatchRemoveValues(boolean patchNumsMode) {
        if (rmBeans != null) rmBeans.clear();
        this.patchNumsMode = patchNumsMode;
        removeSuccessCount = 0;
        removeFailedCount = 0;
        removeCount = 0;
        patchPage = 1;
    }

    private void createPatchDialog() {
        pathBinding = PopPatchCommonViewBinding.inflate(getActivity().getLayoutInflater());
        // Text that does not parse as an int, including empty input, returns here and leaves the
        // dialog open with nothing requested.
        pathBinding.rmNumBt.setOnClickListener(v -> {//按指定数
            int count;
            try {
                count = Integer.parseInt(pathBinding.etMun.getText().toString());
            } catch (NumberFormatException e) {
                return;
            }
            patchDialog.dismiss();
            CustomDialog.loadingShow(getContext(), "正在获取数据", false);
            resetPatchRemoveValues(true);
            viewModel.queryFindListNums(UserConstant.user_token, count, TextUtils.isEmpty(userId) ? UserConstant.userId : userId);
        });
        pathBinding.rmTodayBt.setOnClickListener(v -> {//按当天数
            patchDialog.dismiss();
            CustomDialog.loadingShow(getContext(), "正在获取数据", false);
            // Resetting first sets patchPage to 1, so the walk starts at the first page.
            resetPatchRemoveValues(false);
            viewModel.queryFindListToday(UserConstant.user_token, patchPage, TextUtils.isEmpty(userId) ? UserConstant.userId : userId);
        });
        //创建自定义对话框
        patchDialog = new CustomDialog(getContext(), pathBinding.getRoot(), Gravity.CENTER).setMax(false, false).
                setCanceledOnTouchOutside(true).//点击周周边取消
                build();
    }

    /**
     * Built lazily by findListNumsResult the first time a batch has posts, then reused.
     */
    private void createConfirmDialog() {
        pathRemoveConfirmBinding = PopRemoveAlbumBeforeViewBinding.inflate(getActivity().getLayoutInflater());
        pathRemoveConfirmBinding.buttonCancel.setOnClickListener(v -> patchRemoveConFirmDialog.dismiss());
        pathRemoveConfirmBinding.buttonSub.setOnClickListener(v -> {//确认删除
            patchRemoveConFirmDialog.dismiss();
            // Unlike the fetches, deletion has no fallback to the logged-in id, so an empty userId
            // cancels it after the dialog closes.
            if (TextUtils.isEmpty(userId)) return;
            // Progress starts at 0 of the batch size; removeSuccess advances it per item.
            CustomDialog.loadingShow(getContext(), "正在删除 0/" + rmBeans.size(), false);
            viewModel.removeFindList(UserConstant.user_token, rmBeans, userId);
        });
        //创建自定义对话框
        patchRemoveConFirmDialog = new CustomDialog(getContext(), pathRemoveConfirmBinding.getRoot(), Gravity.CENTER).setMax(false, false).
                setCanceledOnTouchOutside(true).//点击周周边取消
                build();
    }

    @Override
    protected void setListeners() {
        Binding.smartRefreshLayout.setOnRefreshListener(this);
        Binding.smartRefreshLayout.setOnLoadMoreListener(this);
        Binding.smartRefreshLayout.setEnableOverScrollDrag(false);
        adapter.setOnClickListener(new BaseRecyclerViewAdapter.onClickListener<CommunityFindBean>() {
            @Override
            public void onCallback(View v, CommunityFindBean bean, int position) {
                //删除社区的回调
                switch (v.getId()) {
                    // Fires after a post is deleted from the list. When the adapter has no data
                    // left, the list is hidden and state shows the empty layout, though state only
                    // changes views while page is 1.
                    case R.id.iv_delete:
                        boolean visibility = !DataCheckUtil.isNullListBean(adapter.getData());
                        Binding.smartRefreshLayout.setVisibility(visibility ? View.VISIBLE : View.GONE);
                        state(visibility);
                        break;
                }
            }
        });
        Binding.release.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.release:
                PersonalReleaseActivityNew.skip(false, false,null);
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is advanced before the request; findListResult or fail moves it back if that page
        // does not arrive.
        page++;
        viewModel.queryFindList(UserConstant.user_token, page, 10, TextUtils.isEmpty(userId) ? UserConstant.userId : userId);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        viewModel.queryFindList(UserConstant.user_token, page, 10, TextUtils.isEmpty(userId) ? UserConstant.userId : userId);
    }

    @Override
    public void findListResult(Bean<List<CommunityFindBean>> bean) {
        Binding.load.setStatus(LoadDataLayout.SUCCESS);
        Binding.load.setVisibility(View.GONE);
        // An empty list counts as failure here, so reaching the end of the data takes the else
        // branch.
        if (isSuccess(bean)) {
            state(true);
            refresh(true);
            List<CommunityFindBean> list = bean.getObject();
            if (page == 1) adapter.setData(list);
            else adapter.addData(list);
        } else {
            state(false);
            refresh(true);
            // Rolled back after refresh, which still needs the requested page to pick
            // finishLoadMore. Example: page 3 comes back empty, page returns to 2, and the next
            // load-more asks for 3 again.
            if (page > 1) page--;
        }
    }

    @Override
    public void findListNumsResult(Bean<List<CommunityFindBean>> bean) {
        // By-count mode takes the returned list as the whole batch.
        if (patchNumsMode) {
            rmBeans = bean.getObject();
        } else {
            if (rmBeans == null) rmBeans = new ArrayList<>();
            // Today mode keeps fetching pages while the last item of a page is from today. The
            // first page whose last item is older, or an empty page, ends the walk.
            CommunityFindBean lastBean = bean.getObject().isEmpty() ? null : bean.getObject().get(bean.getObject().size() - 1);
            try {
                if (lastBean != null && TimeUtil.IsToday(lastBean.getCreateDate())) {
                    rmBeans.addAll(bean.getObject());
                    //进行下一页请求
                    patchPage++;
                    viewModel.queryFindListToday(UserConstant.user_token, patchPage, TextUtils.isEmpty(userId) ? UserConstant.userId : userId);
                    return;
                }
                // Reached on the last page of the walk: only today's posts from it are kept, since
                // earlier items on the page can be from today while the last is older.
                for (CommunityFindBean b : bean.getObject()) {
                    if (TimeUtil.IsToday(b.getCreateDate())) {
                        rmBeans.add(b);//会去除非当天的
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
                findListNumsFail();
                return;
            }
        }
        CustomDialog.loadingDismiss();//隐藏正获取数据弹窗
        if (rmBeans.size() > 0) {
            // removeCount fixes the batch size at confirm time; removeSuccess uses it to know when
            // all per-item replies are in.
            removeCount = rmBeans.size();
            if (patchRemoveConFirmDialog == null) {
                createConfirmDialog();
            }
            pathRemoveConfirmBinding.tipsTv.setText("确认后将会执行删除 " + rmBeans.size() + "条社区");
            patchRemoveConFirmDialog.show();
        } else {
            ToastUtil.ToastShow_Short("暂无符合条件的数据！");
        }
    }

    @Override
    public void removeSuccess(boolean success) {
        // Called once per post sent to removeFindList. Example: 5 posts, 3 succeed and 2 fail;
        // after the fifth call the total of 5 reaches removeCount, the progress dialog closes, the
        // toast reports 3, and the list reloads from the top.
        if (success) {
            removeSuccessCount++;
        } else {
            removeFailedCount++;
        }
        CustomDialog.loadingProgress("正在删除 " + (removeSuccessCount + removeFailedCount) + "/" + rmBeans.size());
        if ((removeSuccessCount + removeFailedCount) >= removeCount) {//完成删除
            CustomDialog.loadingDismiss();//隐藏删除进度弹窗
            ToastUtil.ToastShow_Short("成功删除" + (removeSuccessCount) + "条社区！");
            Binding.smartRefreshLayout.autoRefresh(); //请求网络
        }
    }

    /**
     * 异常
     */
    @Override
    public void fail() {
        // Network error for the list: shows the error state, finishes the pending refresh or
        // load-more as failed, then rolls page back.
        Binding.load.setStatus(LoadDataLayout.ERROR);//加载失败
        refresh(false);
        if (page > 1) page--;
        ToastUtil.ToastShow_Short_fail();
    }

    /**
     * 请求失败
     */
    @Override
    public void findListNumsFail() {

    }

    /**
     * Only the first page decides between list and empty views, so a failed later page leaves the
     * shown list alone. The owner sees the release prompt layout; any other viewer sees the plain
     * no-data hint.
     */
    private void state(boolean status) {
        if (page == 1) {
            Binding.smartRefreshLayout.setVisibility(status ? View.VISIBLE : View.GONE);
            if (status) {
                Binding.emptyMessage.setVisibility(View.GONE);//没有数据的发布布局
                Binding.noMessage.setVisibility(View.GONE);//没有数据的提示
            } else {
                if (!userId.equals(UserConstant.userId)) {
                    Binding.noMessage.setVisibility(View.VISIBLE);//没有数据的提示
                    Binding.emptyMessage.setVisibility(View.GONE);//没有数据的发布布局
                } else {
                    Binding.emptyMessage.setVisibility(View.VISIBLE);//没有数据的发布布局
                    Binding.noMessage.setVisibility(View.GONE);//没有数据的提示
                }
            }
        }
    }

    /**
     * True only for status 200 with a non-empty list.
     */
    private boolean isSuccess(Bean<List<CommunityFindBean>> bean) {
        return bean != null && bean.getStatusCode() == 200 && !DataCheckUtil.isNullListBean(bean.getObject());
    }

    /**
     * Must run while page still holds the requested page: 1 finishes a pull-to-refresh, anything
     * higher finishes a load-more.
     */
    private void refresh(boolean status) {//刷新
        if (page == 1) {
            Binding.smartRefreshLayout.finishRefresh(status);
        } else {
            Binding.smartRefreshLayout.finishLoadMore(status);
        }
    }

    /**
     * Reloads the first page without the pull-to-refresh gesture.
     */
    @Override
    public void onEvent() {
        page = 1;
        viewModel.queryFindList(UserConstant.user_token, page, 10, TextUtils.isEmpty(userId) ? UserConstant.userId : userId);
    }
}
