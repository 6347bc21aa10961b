/*
 * Shows an album list handed over by another screen, lets the user pick some or all entries, and
 * moves the picked entries through a Mover with a progress dialog and a closing dialog. skip packs
 * the list into a Bundle under "bean", and init reads it back. init then sorts and groups the list
 * on a worker thread and gives the result to the adapter on the UI thread. The sticky-header
 * decoration reads the group fields that SortGroup writes into each bean, so headers rely on that
 * pass. The flags isAllSelect and isSelect are shared by the adapter callback, the checkbox
 * listener and the click handler.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.eventbus.ActionHelper;
import com.elriren.buyernote.databinding.ActivityPersonalMicroAlbumListBinding;
import com.elriren.buyernote.databinding.PopMoveAlbumAfterViewBinding;
import com.elriren.buyernote.mvvm.model.entity.MicroAlbumBean;
import com.elriren.buyernote.mvvm.ui.adapter.MicroDecoration;
import com.elriren.buyernote.mvvm.ui.adapter.PersonalMicroAlbumListAdapter;
import com.elriren.buyernote.mvvm.ui.util.Mover;
import com.elriren.buyernote.mvvm.ui.widget.stickyheader.GroupInfo;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.CustomDialog;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 图文搬家列表界面
 */
public class PersonalMicroAlbumListActivity extends BaseActivity<ActivityPersonalMicroAlbumListBinding> implements OnRefreshListener, CompoundButton.OnCheckedChangeListener {

    private PersonalMicroAlbumListAdapter adapter;
    private List<MicroAlbumBean> microAlbum;//铺货相册的数据源
    /**
     * isAllSelect mirrors the select-all checkbox, and isSelect gates the move button; both are
     * set by the adapter callback and the checkbox listener.
     */
    private boolean isAllSelect = false, isSelect = false;
    private MicroDecoration.GroupInfoCallback callback;
    private CustomDialog afterDialog;
    private PopMoveAlbumAfterViewBinding after;

    /**
     * The list is cast to Serializable, so the caller must pass a List implementation that is
     * serializable, or the cast throws ClassCastException.
     */
    public static void skip(List<MicroAlbumBean> microAlbum) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", (Serializable) microAlbum);
        ActivityUtil.skipActivity(PersonalMicroAlbumListActivity.class, bundle);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_personal_micro_album_list;
    }

    @Override
    protected void init() {
        Bundle bundle = getIntent().getExtras();
        // With no extras, init returns before the adapter, decoration, sort thread and dialog are
        // created.
        if (bundle == null)
            return;

        microAlbum = (List<MicroAlbumBean>) bundle.getSerializable("bean");
        // The title comes from the first entry's shop name and is set only when the list has
        // entries.
        if (!DataCheckUtil.isNullListBean(microAlbum))
            Binding.titleBar.setTitle(microAlbum.get(0).getShop_name());

        adapter = new PersonalMicroAlbumListAdapter(this) {
            @Override
            protected void SelectChanged(int states, int count) {
                // The adapter reports 0 for nothing selected, 1 for a partial selection and 2 for
                // everything selected, with count being the number selected.
                switch (states) {
                    case 0://未全选且无选择
                        isAllSelect = false;
                        // The listener is detached around setChecked so that syncing the checkbox
                        // does not fire onCheckedChanged, which would push a select-all or
                        // clear-all back into the adapter.
                        Binding.cb.setOnCheckedChangeListener(null);
                        Binding.cb.setChecked(false);
                        Binding.cb.setOnCheckedChangeListener(PersonalMicroAlbumListActivity.this);
                        isSelect = false;
                        Binding.tvHint.setText("等待勾选图文");
                        break;
                    case 1:
                        Binding.cb.setOnCheckedChangeListener(null);
                        Binding.cb.setChecked(false);
                        Binding.cb.setOnCheckedChangeListener(PersonalMicroAlbumListActivity.this);
                        isAllSelect = false;
                        isSelect = true;
                        Binding.tvHint.setText("开始搬家(" + count + ")");
                        break;
                    case 2://全选
                        Binding.cb.setOnCheckedChangeListener(null);
                        Binding.cb.setChecked(true);
                        Binding.cb.setOnCheckedChangeListener(PersonalMicroAlbumListActivity.this);
                        isAllSelect = true;
                        isSelect = true;
                        Binding.tvHint.setText("开始搬家(" + count + ")");
                        break;
                    default:
                        break;
                }
            }
        };

        Binding.rv.setLayoutManager(new LinearLayoutManager(this));
        Binding.rv.setAdapter(adapter);

        //创建分组的回调方法
        callback = new MicroDecoration.GroupInfoCallback() {
            @Override
            public GroupInfo getGroupInfo(int position) {
                // The position indexes microAlbum, which SortGroup sorts in place and passes to
                // the adapter, so decoration positions line up with adapter rows.
                int group_id = microAlbum.get(position).getGroupId();
                int head_index = microAlbum.get(position).getHeadIndex();
                String first_title = microAlbum.get(position).getFirstTitle();
                int group_length = microAlbum.get(position).getGroupLength();
                GroupInfo info = new GroupInfo(group_id, first_title);
                info.setGroupLength(group_length);
                info.setPosition(head_index);
                return info;
            }
        };
        //给列表加上装饰
        Binding.rv.addItemDecoration(new MicroDecoration(callback));

        //在子线程中分组排序,完成后回到主线程刷新列表
        new Thread(new SortGroup(microAlbum) {
            @Override
            public void output(List<MicroAlbumBean> list) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setData(list);
                    }
                });
            }
        }).start();


        createMoveAfterDialog();
    }

    private void createMoveAfterDialog() {
        after = PopMoveAlbumAfterViewBinding.inflate(getLayoutInflater());
        // Closing the final dialog clears the back stack down to FirstActivity and then broadcasts
        // that the move finished.
        after.button.setOnClickListener(view -> {
            afterDialog.dismiss();
            ActivityUtil.removeAllExceptThis(FirstActivity.class);
            ActionHelper.MoveFinish();
        });

        // Outside touches are disabled, so the dialog can only be closed through its button.
        afterDialog = new CustomDialog(this, after.getRoot(), Gravity.CENTER)
                .setMax(false, false)
                .setCanceledOnTouchOutside(false)
                .build();
    }

    @Override
    protected void setListeners() {
        Binding.smartRefreshLayout.setOnRefreshListener(this);
        Binding.smartRefreshLayout.setEnableLoadMore(false);
        Binding.smartRefreshLayout.setEnableOverScrollDrag(false);
        Binding.cb.setOnCheckedChangeListener(this);
        Binding.all.setOnClickListener(this);
        Binding.button.setOnClickListener(this);
        Binding.refresh.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.all://勾选
                // Tapping the row flips the flag and the checkbox; when the state changes,
                // onCheckedChanged then applies it to the adapter.
                isAllSelect = !isAllSelect;
                Binding.cb.setChecked(isAllSelect);
                break;
            case R.id.button://开始搬家
                // isSelect is true only after the adapter reports a selection or the select-all
                // box is checked.
                if (!isSelect) {
                    ToastUtil.ToastShow_Short("请选择图文搬家");
                    return;
                }
                List<MicroAlbumBean> selectData = adapter.getSelectData();
                // The selected list is reversed in place before moving, so entries are moved in
                // the opposite order to the one getSelectData returns; total is captured for the
                // progress text.
                Collections.reverse(selectData);//逆序
                int total=selectData.size();
                new Mover() {
                    @Override
                    public void startMove() {
                        CustomDialog.loadingShow(PersonalMicroAlbumListActivity.this, "正在搬家,请稍后...", false);
                    }

                    @Override
                    public void progressMove(int index) {
                        // index is zero-based, so with 5 items the first step shows 1/5 and the
                        // last shows 5/5.
                        CustomDialog.loadingProgress("当前进度:"+(index+1)+"/"+total);
                    }

                    @Override
                    public void endMove() {
                        CustomDialog.loadingDismiss();
                        String success="本次成功搬家"+selectData.size()+"条";

                        // Posts an event tagged "HomeAlbumFragment" so subscribers can react to
                        // the move, then shows the closing dialog.
                        EventUtil.post("HomeAlbumFragment");
                        afterDialog.show();
                    }

                    @Override
                    public void error(String msg) {
                        CustomDialog.loadingDismiss();
                        ToastUtil.ToastShow_Short(msg);
                    }

                }.move(selectData);
                break;
            case R.id.cancel:
                afterDialog.dismiss();
                break;
            case R.id.refresh://手动刷新
                Binding.smartRefreshLayout.autoRefresh();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Nothing is reloaded; the refresh animation just ends after 1000 ms.
        refreshLayout.finishRefresh(1000);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A checkbox change applies to every item, and isSelect follows isAllSelect, so unchecking
        // clears all selection; the hint counts the whole data set.
        isAllSelect = isChecked;
        isSelect = isAllSelect;
        adapter.SelectStateChanged(isAllSelect);
        Binding.tvHint.setText(isAllSelect ? "开始搬家(" + adapter.getData().size() + ")" : "等待勾选图文");
    }

    /**
     * 分组的处理
     * <p>
     * 处理分组，设置GroupId、GroupLength。遍历整个列表，
     * 这里有两个标志(group_id和group_length),需要去维护。group_id具体来说是第几组
     * group_length是这一组的长度。
     */
    public abstract class SortGroup implements Runnable {
        private List<MicroAlbumBean> microAlbum;

        public SortGroup(List<MicroAlbumBean> microAlbum) {
            this.microAlbum = microAlbum;
        }

        @Override
        public void run() {
            ArrayMap<String, Integer> array = new ArrayMap<>();
            // Sorts newest first by time stamp; Collections.sort is stable, so equal stamps keep
            // their input order.
            Collections.sort(microAlbum, new Comparator<MicroAlbumBean>() {
                @Override
                public int compare(MicroAlbumBean o1, MicroAlbumBean o2) {
                    long v1 = o1.getTime_stamp(), v2 = o2.getTime_stamp();
                    return v1 > v2 ? -1 : (v1 == v2 ? 0 : 1);
                }
            });
            List<String> groups = new ArrayList<>();
            // Collects each distinct first title in order of first appearance after sorting; the
            // map only serves as a membership check here.
            for (int i = 0; i < microAlbum.size(); i++) {
                if (!array.containsKey(microAlbum.get(i).getFirstTitle())) {
                    array.put(microAlbum.get(i).getFirstTitle(), i);
                    groups.add(microAlbum.get(i).getFirstTitle());
                }
            }
            //重做分组
            List<Integer> group_length = new ArrayList<>();
            // Group id is the title's index in groups. For example, titles A, B, A give groups [A,
            // B], ids 0, 1, 0 and lengths [2, 1].
            for (int i = 0; i < groups.size(); i++) {
                int length = 0;
                for (int j = 0; j < microAlbum.size(); j++) {
                    if (groups.get(i).equals(microAlbum.get(j).getFirstTitle())) {
                        length++;
                        microAlbum.get(j).setGroupId(i);
                    }
                }
                group_length.add(length);
            }
            //注入分组索引
            for (int i = 0; i < group_length.size(); i++) {
                int index = 0;
                for (int j = 0; j < microAlbum.size(); j++) {
                    if (i == microAlbum.get(j).getGroupId()) {
                        microAlbum.get(j).setGroupLength(group_length.get(i));
                        microAlbum.get(j).setHeadIndex(index);
                        index++;
                    }
                }
            }
            // Runs on the worker thread, so implementations must hop to the UI thread before
            // touching views.
            output(microAlbum);
        }

        public abstract void output(List<MicroAlbumBean> list);
    }
}
