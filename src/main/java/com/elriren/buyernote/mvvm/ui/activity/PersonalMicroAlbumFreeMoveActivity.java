/*
 * Shows a list of album entries fetched for a URL, lets the user pick some or all of them, then
 * writes a collection log and the picked entries to a local greenDAO database and starts a
 * background collection service for that log. skip puts the URL in the launch bundle. init reads
 * it, shows the loading state, opens the database, builds the adapter and asks the view model for
 * data. The answer arrives through microAlbumResult or fail. Selection state is shared by the
 * isAllSelect and isSelect fields, the header checkbox and the adapter's SelectChanged callback,
 * and the move button only acts when isSelect is true.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.ganxin.library.LoadDataLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.elriren.buyernote.R;
import com.elriren.buyernote.databinding.ActivityPersonalMicroAlbumListBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.DaoMaster;
import com.elriren.buyernote.mvvm.model.entity.DaoSession;
import com.elriren.buyernote.mvvm.model.entity.MicroAlbumBean;
import com.elriren.buyernote.mvvm.model.greendao.MicroAlbumCollectionLog;
import com.elriren.buyernote.mvvm.ui.adapter.PersonalMicroAlbumListAdapter;
import com.elriren.buyernote.mvvm.ui.util.AlbumCollectionWithThreadPool;
import com.elriren.buyernote.mvvm.viewmodel.PersonalMicroAlbumFreeMoveActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.CustomDialog;
import com.elriren.tool.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class PersonalMicroAlbumFreeMoveActivity extends BaseActivity<ActivityPersonalMicroAlbumListBinding> implements OnRefreshListener, CompoundButton.OnCheckedChangeListener, PersonalContract.PersonalMicroAlbumFreeMoveActivityView {
    private PersonalMicroAlbumFreeMoveActivityViewModel viewModel;
    private PersonalMicroAlbumListAdapter adapter;
    private List< MicroAlbumBean> microAlbum;
    /**
     * isAllSelect mirrors the header checkbox, while isSelect records whether at least one entry
     * is chosen and gates the move button.
     */
    private boolean isAllSelect = false;
    private boolean isSelect = false;
    private DaoSession daoSession;
    private DaoMaster.DevOpenHelper helper;
    private String url;

    /**
     * Launches this activity with the URL under the key "url", the same key init reads back.
     */
    public static void skip(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url",url);
        ActivityUtil.skipActivity(PersonalMicroAlbumFreeMoveActivity.class,bundle);
    }

    /**
     * Opens the writable "buyernote.db" database and a session that save2Local uses for its
     * inserts; onDestroy closes the helper.
     */
    private void setDaoSession() {
        helper = new DaoMaster.DevOpenHelper(this, "buyernote.db");
        SQLiteDatabase db = helper.getWritableDatabase();
        daoSession = new DaoMaster(db).newSession();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (helper != null) {
            helper.close();
        }
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_personal_micro_album_list;
    }

    @Override
    protected void init() {
        Bundle bundle = getIntent().getExtras();
        // Without launch extras, init stops before any view setup, database opening or data
        // request.
        if(bundle == null)
            return ;
        url = bundle.getString("url");
        Binding.titleBar.setTitle("自由搬家");
        Binding.load.setVisibility(View.VISIBLE);
        Binding.load.setStatus(LoadDataLayout.LOADING);
        viewModel = Inject.initS(this, PersonalMicroAlbumFreeMoveActivityViewModel.class);
        setDaoSession();
        adapter =
                new PersonalMicroAlbumListAdapter(this) {
                    @Override
                    protected void SelectChanged(int isAllSelect, int size) {
                        switch (isAllSelect) {
                            case 0:
                                PersonalMicroAlbumFreeMoveActivity.this.isAllSelect = false;
                                // The listener is detached around setChecked so the change does
                                // not reach onCheckedChanged. Otherwise it would call
                                // adapter.SelectStateChanged and select or clear every row,
                                // overriding the partial selection.
                                Binding.cb.setOnCheckedChangeListener(null);
                                Binding.cb.setChecked(false);
                                Binding.cb.setOnCheckedChangeListener(PersonalMicroAlbumFreeMoveActivity.this);
                                isSelect = false;
                                Binding.tvHint.setText("等待勾选图文");
                                break;
                            case 1:
                                Binding.cb.setOnCheckedChangeListener(null);
                                Binding.cb.setChecked(false);
                                Binding.cb.setOnCheckedChangeListener(PersonalMicroAlbumFreeMoveActivity.this);
                                PersonalMicroAlbumFreeMoveActivity.this.isAllSelect = false;
                                isSelect = true;
                                Binding.tvHint.setText("开始搬家(" + size + ")");
                                break;
                            case 2:
                                Binding.cb.setOnCheckedChangeListener(null);
                                Binding.cb.setChecked(true);
                                Binding.cb.setOnCheckedChangeListener(PersonalMicroAlbumFreeMoveActivity.this);
                                PersonalMicroAlbumFreeMoveActivity.this.isAllSelect = true;
                                isSelect = true;
                                Binding.tvHint.setText("开始搬家(" + size + ")");
                                break;
                        }
                    }
                };
        adapter.setHasStableIds(true);
        Binding.rv.setLayoutManager(new LinearLayoutManager(this));
        Binding.rv.setAdapter(adapter);
        // The result is delivered to microAlbumResult on success or to fail otherwise.
        viewModel.microAlbum("123",url);
    }

    @Override
    protected void setListeners() {
        Binding.smartRefreshLayout.setOnRefreshListener(this);
        Binding.smartRefreshLayout.setEnableLoadMore(false); // 禁止尾部上拉加载
        Binding.smartRefreshLayout.setEnableOverScrollDrag(false);// 禁止越界拖动
        Binding.cb.setOnCheckedChangeListener(this);
        Binding.all.setOnClickListener(this);
        Binding.button.setOnClickListener(this);
        Binding.refresh.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.refresh:
                Binding.smartRefreshLayout.autoRefresh();
                break;
            case R.id.all:
                // The listener stays attached here, so toggling the checkbox runs
                // onCheckedChanged, which pushes the new state to the adapter.
                isAllSelect = !isAllSelect;
                Binding.cb.setChecked(isAllSelect);
                break;
            case R.id.button:
                if (!isSelect) {
                    ToastUtil.ToastShow_Short("请选择图文搬家");
                    return;
                }
                //获取选中的数据
                List< MicroAlbumBean> selectData = adapter.getSelectData();
                // The selected entries are stored, and later collected, in the reverse of the
                // order getSelectData returns.
                Collections.reverse(selectData);
                int size = selectData.size();
                CustomDialog.loadingShow(this, "正在处理数据", false);
                //存储在本地,并返回主键id
                Long id = save2Local(selectData);
                // The service starts only when the log insert produced a positive id. The caller
                // then receives result code 1 with the same "logid" extra the service gets.
                if (id != null && id > 0) {
                    //数据存储到本地后，启动采集服务
                    Intent intentService = new Intent(this, AlbumCollectionWithThreadPool.class);
                    intentService.putExtra("logid",id);
                    startService(intentService);
                    Intent intent = getIntent();
                    intent.putExtra("logid",id);
                    setResult(1,intent);
                    finish();
                }
                break;
        }
    }

    /**
     * The log row is inserted first so greenDAO assigns its id, and each selected bean is then
     * linked to it through logid. For example, three selected entries give total_count 3, all
     * other counters 0, and a returned id equal to the new log key.
     */
    private Long save2Local(List< MicroAlbumBean> selectData) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String beginTime = dateFormat.format(new Date());
        MicroAlbumCollectionLog log = new MicroAlbumCollectionLog();
        log.setIs_finish(false);
        log.setHasShow(false);
        log.setFinish_type(1);
        log.setBegin_time(beginTime);
        log.setError_count(0);
        log.setRepeat_count(0);
        log.setSuccess_count(0);
        log.setTotal_count(selectData.size());
        log.setUrl(url);
        daoSession.getMicroAlbumCollectionLogDao().insert(log);
        for (MicroAlbumBean albumBean : selectData) {
            albumBean.setLogid(log.getId());
            albumBean.setIs_collect(false);
            // The hash is computed with the service's own static helper, so the service can
            // compare entries using the same value.
            albumBean.setMd5(AlbumCollectionWithThreadPool.generateGoodsMD5(albumBean));
            daoSession.getMicroAlbumBeanDao().insert(albumBean);
        }
        return log.getId();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The checkbox sets both flags at once. Checking it with 20 loaded entries selects all of
        // them and shows a count of 20; unchecking it restores the waiting hint.
        isAllSelect = isChecked;
        isSelect = isAllSelect;
        adapter.SelectStateChanged(isAllSelect);
        Binding.tvHint.setText(isAllSelect ? "开始搬家(" + adapter.getData().size() + ")" : "等待勾选图文");
    }

    /**
     * 下拉刷新触发的方法
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Only ends the refresh indicator after 1000 ms; no new data request is made here.
        refreshlayout.finishRefresh(1000);
    }

    @Override
    public void microAlbumResult(List< MicroAlbumBean> result) {
        // On success the loading layout is hidden and the list is handed to the adapter.
        Binding.load.setStatus(LoadDataLayout.SUCCESS);
        Binding.load.setVisibility(View.GONE);
        adapter.setData(result);
    }

    @Override
    public void fail() {
        // On failure the loading layout stays visible and switches to its empty state.
        Binding.load.setStatus(LoadDataLayout.EMPTY);
    }
}
