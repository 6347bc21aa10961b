/*
 * Drives a bulk album move: the user enters an album address, the move runs in the
 * AlbumCollectionWithThreadPool service, and this screen shows its progress and results. A move
 * starts by sending the service an intent carrying either a fresh "url" or the "logid" of an
 * unfinished log to resume. The service's progress comes back through broadcasts whose int arrays
 * MyReceiver reads into the progress bar and counters. MicroAlbumCollectionLog rows in the local
 * database hold each run's counts; on resume the screen shows a report for finished rows not yet
 * shown, or offers to continue an unfinished one. Dialogs, the DAO session and the receiver are
 * created lazily by checkValues, so init and onResume can both call it.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.elriren.buyernote.R;
import com.elriren.buyernote.app.eventbus.ActionHelper;
import com.elriren.buyernote.databinding.ActivityPersonalMoveAlbumBinding;
import com.elriren.buyernote.databinding.PopMoveAlbumAfterViewBinding;
import com.elriren.buyernote.databinding.PopMoveAlbumBeforeViewBinding;
import com.elriren.buyernote.databinding.PopMoveAlbumCancelWarningViewBinding;
import com.elriren.buyernote.databinding.PopMoveContiueViewBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.DaoMaster;
import com.elriren.buyernote.mvvm.model.entity.DaoSession;
import com.elriren.buyernote.mvvm.model.greendao.MicroAlbumCollectionLog;
import com.elriren.buyernote.mvvm.model.greendao.MicroAlbumCollectionLogDao;
import com.elriren.buyernote.mvvm.ui.util.AlbumCollectionWithThreadPool;
import com.elriren.buyernote.mvvm.ui.util.SampleTextWatcher;
import com.elriren.buyernote.mvvm.viewmodel.PersonalMoveAlbumActivityViewModel;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.CustomDialog;
import com.elriren.tool.util.ServiceUtils;
import com.elriren.tool.util.ToastUtil;
import com.elriren.tool.util.ViewUtil;

import java.util.List;

/**
 * 微商相册搬家页面
 */
public class PersonalMoveAlbumActivity extends BaseActivity<ActivityPersonalMoveAlbumBinding> implements PersonalContract.PersonalMoveAlbumActivityView {

    /**
     * Used as the action of the stop broadcast that this screen sends.
     */
    public static final String ACTIVITY_CLASS_NAME = "com.elriren.buyernote.mvvm.ui.activity.PersonalMoveAlbumActivity";
    /**
     * Both the action MyReceiver is registered for and the class name passed to
     * ServiceUtils.isServiceRunning, so it must match the service class's full name.
     */
    public static final String SERVICE_CLASS_NAME = "com.elriren.buyernote.mvvm.ui.util.AlbumCollectionWithThreadPool";

    private PersonalMoveAlbumActivityViewModel viewModel;

    private MyReceiver receiver = null;

    private DaoSession daoSession;

    private DaoMaster.DevOpenHelper devOpenHelper;

    /**
     * Read from the "isAllMove" extra: true moves through the confirmation dialog and the service,
     * false hands the address to PersonalMicroAlbumFreeMoveActivity.
     */
    private boolean isAllMove;

    CustomDialog recoverDialog;

    private CustomDialog beforeDialog;
    private CustomDialog afterDialog;
    private CustomDialog cancelMoveDialog;


    /**
     * Kept so finishReport can refill the result dialog's msgContent and title each time a report
     * is shown.
     */
    private PopMoveAlbumAfterViewBinding after;

    /**
     * The "isAllMove" key must match the one init reads back.
     */
    public static void skip(boolean isAllMove) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isAllMove", isAllMove);
        ActivityUtil.skipActivity(PersonalMoveAlbumActivity.class, bundle);
    }


    @Override
    protected int setContentLayout() {
        return R.layout.activity_personal_move_album;
    }


    @Override
    protected void init() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        // An absent extra defaults to false.
        isAllMove = bundle.getBoolean("isAllMove");
        viewModel = Inject.initS(this, PersonalMoveAlbumActivityViewModel.class);


        // onResume calls checkValues again, which covers the case where init returned early on a
        // missing bundle.
        checkValues();
    }

    /**
     * Each dialog, the session and the receiver are built only while still null, so repeated calls
     * from init and onResume create each one once.
     */
    private void checkValues() {

        if (after == null || afterDialog == null) {
            createMoveAfterDialog();
        }
        if (beforeDialog == null) {
            createMoveBeforeDialog();
        }
        if(cancelMoveDialog == null){
            createCancelDialog();
        }
        if (daoSession == null) {
            setDaoSession();
        }
        initReciver();
    }

    /**
     * The helper is kept in a field so onDestroy can close the database it opened.
     */
    private void setDaoSession() {
        devOpenHelper = new DaoMaster.DevOpenHelper(this, "buyernote.db");
        SQLiteDatabase db = devOpenHelper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
    }

    /**
     * The null check stops a second registration when onResume runs after init.
     */
    private void initReciver() {
        if (receiver == null) {
            receiver = new MyReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(SERVICE_CLASS_NAME);
            registerReceiver(receiver, filter);
        }
    }


    /**
     * 初始化视图提示框
     */
    private void createMoveAfterDialog() {

        after = PopMoveAlbumAfterViewBinding.inflate(getLayoutInflater());
        // Dismisses the result dialog and clears the activity stack down to FirstActivity before
        // posting the move-finished event.
        after.button.setOnClickListener(view -> {
            afterDialog.dismiss();
            //搬家完成，跳回首页
            ActivityUtil.removeAllExceptThis(FirstActivity.class);
            ActionHelper.MoveFinish();
        });

        afterDialog = new CustomDialog(this, after.getRoot(), Gravity.CENTER)
                .setMax(false, false).setCanceledOnTouchOutside(true)
                .build();

    }

    private void createMoveBeforeDialog() {


        PopMoveAlbumBeforeViewBinding binding = PopMoveAlbumBeforeViewBinding.inflate(getLayoutInflater());

        binding.cancel.setOnClickListener(this);
        binding.buttonCancel.setOnClickListener(this);

        binding.button.setOnClickListener(view -> {
            beforeDialog.dismiss();
            // Takes the address from the main screen's input, with spaces removed, just as
            // checkIsUrl validated it.
            startMove(Binding.etContent.getText().toString().replace(" ", "").trim());
        });

        beforeDialog = new CustomDialog(this, binding.getRoot(), Gravity.CENTER)
                .setMax(false, false).setCanceledOnTouchOutside(false)
                .build();


    }

    private void createCancelDialog() {
        PopMoveAlbumCancelWarningViewBinding binding = PopMoveAlbumCancelWarningViewBinding.inflate(getLayoutInflater());
        binding.buttonCancel.setOnClickListener(this);
        // Shows a loading dialog that stays until the receiver's next loading dismiss or
        // finishReport closes it.
        binding.buttonSub.setOnClickListener(view->{
            cancelMoveDialog.dismiss();
            CustomDialog.loadingShow(this,"正在停止",false);
            stopMove();
        });

        cancelMoveDialog = new CustomDialog(this,binding.getRoot(),Gravity.CENTER)
                .setMax(false,false)
                .setCanceledOnTouchOutside(true)
                .build();
    }

    /**
     * Uses ACTIVITY_CLASS_NAME as the action, while this screen itself only listens on
     * SERVICE_CLASS_NAME.
     */
    private void stopMove(){
        Intent intent = new Intent();
        intent.putExtra("msg", 1);  //值为1 停止正在搬家
        intent.setAction(ACTIVITY_CLASS_NAME);
        sendBroadcast(intent);
    }

    private void hideDialog(){
        if(cancelMoveDialog != null){
            cancelMoveDialog.dismiss();
        }
    }

    /**
     * Shows the result dialog for one run, closing the loading and cancel dialogs first so only
     * the report stays visible.
     */
    private void finishReport(int totalCount, int successCount, int repeatCount, int errorCount) {

        CustomDialog.loadingDismiss();
        hideDialog();

        if (daoSession == null) {
            setDaoSession();
        }

        // Marks every finished, unshown log as shown so the same report is not offered again on
        // the next onResume.
        List<MicroAlbumCollectionLog> list = daoSession.getMicroAlbumCollectionLogDao().queryBuilder().where(MicroAlbumCollectionLogDao.Properties.Is_finish.eq(true))
                .where(MicroAlbumCollectionLogDao.Properties.HasShow.eq(false)).build().list();


        if (list.size() > 0) {
            for (MicroAlbumCollectionLog item : list) {
                item.setHasShow(true);
                daoSession.getMicroAlbumCollectionLogDao().update(item);
            }
        }



        String tips = "搬家完成";
        final TextView tips1 = new TextView(PersonalMoveAlbumActivity.this);
        final TextView tips2 = new TextView(PersonalMoveAlbumActivity.this);
        final TextView tips3 = new TextView(PersonalMoveAlbumActivity.this);
        final TextView tips4 = new TextView(PersonalMoveAlbumActivity.this);

        tips1.setText("请求搬家: " + totalCount + "条");
        tips2.setText("成功搬家: " + successCount + "条");
        tips3.setText("重复过滤: " + repeatCount + "条");
        tips4.setText("错误数量: " + errorCount + "条");

        tips1.setGravity(Gravity.CENTER);
        tips2.setGravity(Gravity.CENTER);
        tips3.setGravity(Gravity.CENTER);
        tips4.setGravity(Gravity.CENTER);


        // Removes every child except the last one, so the earlier report lines go while the
        // dialog's fixed last child stays; the new lines are then inserted above it at 0 to 3.
        if(after.msgContent.getChildCount() > 1){
            after.msgContent.removeViews(0,after.msgContent.getChildCount() - 1);
        }

        after.msgContent.addView(tips1, 0);
        after.msgContent.addView(tips2, 1);
        after.msgContent.addView(tips3, 2);
        after.msgContent.addView(tips4, 3);


        // Counts that fall short of the total mean the run was stopped; e.g. total 100, success
        // 60, repeat 10, error 5 gives 75 < 100, so the title becomes cancelled and 25 are shown
        // as cancelled by hand.
        if (successCount + repeatCount + errorCount < totalCount) {
            tips = "已取消";
            final TextView tips5 = new TextView(PersonalMoveAlbumActivity.this);
            tips5.setText("手动取消: " + (totalCount - successCount - errorCount - repeatCount) + "条");
            tips5.setGravity(Gravity.CENTER);
            after.msgContent.addView(tips5, 4);
        }



        after.titleTips.setText(tips);


        afterDialog.show();


    }


    /**
     * 检测续搬是否存在
     */
    private class ChcekLogs {

        /**
         * The unfinished log being offered, kept so both dialog buttons act on the same row.
         */
        private MicroAlbumCollectionLog log;

        public ChcekLogs() {
        }


        /**
         * The boolean result of checkRecoverLog is dropped here.
         */
        public void run() {
            checkRecoverLog();
        }


        /**
         * Returns true and shows the continue dialog when an unfinished log exists, false
         * otherwise.
         */
        private boolean checkRecoverLog() {

            // Only the first unfinished row is offered, even if there are several.
            final List<MicroAlbumCollectionLog> list = daoSession.getMicroAlbumCollectionLogDao().queryBuilder().where(MicroAlbumCollectionLogDao.Properties.Is_finish.eq(false)).build().list();

            if (list.size() > 0) {
                log = list.get(0);

                PopMoveContiueViewBinding binding = PopMoveContiueViewBinding.inflate(getLayoutInflater());


                final TextView tips1 = new TextView(PersonalMoveAlbumActivity.this);
                final TextView tips2 = new TextView(PersonalMoveAlbumActivity.this);
                final TextView tips3 = new TextView(PersonalMoveAlbumActivity.this);
                final TextView tips4 = new TextView(PersonalMoveAlbumActivity.this);
                final TextView tips5 = new TextView(PersonalMoveAlbumActivity.this);
                final TextView tips6 = new TextView(PersonalMoveAlbumActivity.this);
                final TextView tips7 = new TextView(PersonalMoveAlbumActivity.this);

                tips1.setText(log.getUrl());
                tips1.setTextIsSelectable(true);
                tips2.setText("开始时间：" + log.getBegin_time());
                tips3.setText("请求搬家：" + log.getTotal_count());
                tips4.setText("成功搬家：" + log.getSuccess_count());
                tips5.setText("重复过滤：" + log.getRepeat_count());
                tips6.setText("错误数量：" + log.getError_count());
                // Remaining is total minus success, repeat and error; e.g. 100 − 40 − 5 − 3 = 52.
                tips7.setText("剩余数量："+(log.getTotal_count() - log.getSuccess_count() - log.getRepeat_count() - log.getError_count()));


                // The binding is freshly inflated, so this clears any placeholder children from
                // the layout.
                binding.msgContent.removeAllViews();



                binding.msgContent.addView(tips1);
                binding.msgContent.addView(tips2);
                binding.msgContent.addView(tips3);
                binding.msgContent.addView(tips4);
                binding.msgContent.addView(tips5);
                binding.msgContent.addView(tips6);
                binding.msgContent.addView(tips7);


                // Declining closes the log for good: it is marked finished with finish type 2 and
                // as already shown, so neither this check nor checkNotify picks it up again.
                binding.buttonCancelRecover.setOnClickListener(v -> {

                    if (recoverDialog != null) {
                        recoverDialog.dismiss();

                        log.setIs_finish(true);
                        log.setFinish_type(2);
                        log.setHasShow(true);

                        daoSession.getMicroAlbumCollectionLogDao().update(log);
                    }

                });

                binding.recoverMove.setOnClickListener(v -> {
                    recoverDialog.dismiss();
                    // Resumes by log id rather than by address, through the long overload of
                    // startMove.
                    startMove(log.getId().longValue());
                });


                // Closes any continue dialog left from an earlier onResume before replacing the
                // reference.
                if (recoverDialog != null) {
                    recoverDialog.dismiss();
                }
                recoverDialog = new CustomDialog(PersonalMoveAlbumActivity.this, binding.getRoot(), Gravity.CENTER)
                        .setMax(false, false)
                        .setCanceledOnTouchOutside(false)
                        .build();

                recoverDialog.show();

                return true;
            } else {
                return false;
            }


        }


    }

    /**
     * 设置搬家动作
     */
    @Override
    protected void setListeners() {

        Binding.see.setOnClickListener(this);
        Binding.ivCancel.setOnClickListener(this);
        Binding.next.setOnClickListener(this);
        Binding.cancelMove.setOnClickListener(this);


        // The next button's selected state marks non-empty input, and onClick ignores taps on next
        // until it is selected.
        Binding.etContent.addTextChangedListener(new SampleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                int length = s.toString().replace(" ", "").trim().length();
                Binding.cancel.setVisibility(length > 0 ? View.VISIBLE : View.INVISIBLE);
                Binding.next.setSelected(length > 0);
            }
        });

        // In all-move mode, next was disabled when the confirmation dialog opened, so closing that
        // dialog in any way enables it again.
        if(isAllMove){
            beforeDialog.setOnDismissListener(di->{
                Binding.next.setEnabled(true);
            });
        }


    }

    @Override
    public void onClick(View v) {
        // The dialog bindings share this listener, so cancel and button_cancel ids may come from
        // different dialogs.
        switch (v.getId()) {
            case R.id.see:
                WebViewActivity.skip("搬家教程","http://mp.weixin.qq.com/s?__biz=MzI0NTg1NjYxOQ==&mid=100000615&idx=1&sn=9c8656a80ce797a0e510944820b5f037&chksm=694963635e3eea750bac5d3817758b14d298fffe861f8ea5704d5251b725ddc56a0084d44c54#rd");
                break;
            case R.id.iv_cancel:
                Binding.etContent.setText("");
                break;
            case R.id.next:
                // Not selected means the trimmed input is empty.
                if(!Binding.next.isSelected()){
                    return;
                }
                if (!checkIsUrl()) {
                    ToastUtil.ToastShow_Short("输入正确的微商相册地址,请检查");
                    return;
                }

                ViewUtil.turnOffKeyboard(this);
                //开始搬家
                Binding.next.setEnabled(false);
                if (isAllMove) {
                    beforeDialog.show();
                } else {
                    PersonalMicroAlbumFreeMoveActivity.skip(Binding.etContent.getText().toString().replace(" ","").trim());
                }
                break;
            case R.id.cancel:
                // Dismisses every dialog that may own a cancel view, since the clicked view does
                // not tell which one it came from.
                beforeDialog.dismiss();
                afterDialog.dismiss();
                cancelMoveDialog.dismiss();
                break;
            // button_cancel exists in both the confirmation and the stop-warning dialogs, so both
            // are closed.
            case R.id.button_cancel:
                beforeDialog.dismiss();
                cancelMoveDialog.dismiss();
                break;
            case R.id.cancel_move:
                cancelMoveDialog.show();
                break;
        }
    }


    /**
     * The input must be non-empty after removing spaces, match Patterns.WEB_URL and contain the
     * expected host string.
     */
    private boolean checkIsUrl() {

        String url = Binding.etContent.getText().toString().replace(" ","").trim();
        return !TextUtils.isEmpty(url) && Patterns.WEB_URL.matcher(url).matches() && url.contains("szwego.com");
    }


    /**
     * Reflects a running move: input and next are blocked and the stop button appears.
     */
    private void lockButton() {
        Binding.nextTv.setText("正在搬家");
        Binding.next.setEnabled(false);
        Binding.next.setSelected(false);
        Binding.etContent.setEnabled(false);
        Binding.cancelMove.setVisibility(View.VISIBLE);
    }

    private void unlockButton() {
        Binding.nextTv.setText("下一步");
        Binding.next.setEnabled(true);
        Binding.next.setSelected(true);
        Binding.etContent.setEnabled(true);
        Binding.cancelMove.setVisibility(View.GONE);
    }

    /**
     * Begins a new move for the address; the loading dialog stays until the service's first
     * broadcast.
     */
    private void startMove(String url) {
        lockButton();
        CustomDialog.loadingShow(this, "正在处理数据...", false);

        Intent i = new Intent(this, AlbumCollectionWithThreadPool.class);
        i.putExtra("url", url);
        startService(i);
    }

    /**
     * Resumes the move recorded under the given log id.
     */
    private void startMove(long log_id) {
        lockButton();
        CustomDialog.loadingShow(this, "正在处理数据...", false);

        Intent i = new Intent(this, AlbumCollectionWithThreadPool.class);
        i.putExtra("logid", log_id);
        startService(i);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds any missing dialogs, session or receiver before reading the database below.
        checkValues();

        // A running service means a move is in progress, so no report or continue prompt is shown
        // until it stops.
        if (ServiceUtils.isServiceRunning(this, SERVICE_CLASS_NAME)) {
            //服务开启，不可操作按钮
            lockButton();

        } else {
            //没有服务，可以使用
            unlockButton();

            //检测是否搬家完成
            checkNotify();

            //检测是否有续搬记录
            new ChcekLogs().run();


        }

    }


    /**
     * Unregisters the receiver and closes the database opened in setDaoSession.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        if (devOpenHelper != null) {
            devOpenHelper.close();
        }
    }


    /**
     * 检测提醒消息
     */
    private boolean checkNotify() {
        // Finds finished runs whose report has not been shown yet.
        List<MicroAlbumCollectionLog> list = daoSession.getMicroAlbumCollectionLogDao().queryBuilder().where(MicroAlbumCollectionLogDao.Properties.Is_finish.eq(true)).
                where(MicroAlbumCollectionLogDao.Properties.HasShow.eq(false)).build().list();


        if (list.size() > 0) {

            for (MicroAlbumCollectionLog item : list) {
                item.setHasShow(true);
                daoSession.getMicroAlbumCollectionLogDao().update(item);
            }

            // Only the first row's counts are reported; all rows have already been marked as
            // shown.
            MicroAlbumCollectionLog log = list.get(0);

            finishReport(log.getTotal_count(), log.getSuccess_count(), log.getRepeat_count(), log.getError_count());
            return true;
        } else {
            return false;
        }

    }


    /**
     * Handles the service's broadcasts, where msg[0] selects the case: 0 carries the total in
     * msg[1], 1 only ends loading, 2 reports that no data could be fetched, and 3 and 4 carry the
     * progress counts.
     */
    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            int[] msg = bundle.getIntArray("msg");

            switch (msg[0]) {
                // The first broadcast of a run: the loading dialog closes and the bar gets its
                // maximum.
                case 0:
                    CustomDialog.loadingDismiss();
                    Binding.collectPb.setMax(msg[1]);
                    Binding.totalTv.setText("总数：" + msg[1] + " 条");
                    break;
                case 1:
                    CustomDialog.loadingDismiss();
                    break;
                case 2:
                    // A failed fetch ends the run, so the controls unlock again.
                    unlockButton();
                    CustomDialog.loadingDismiss();
                    ToastUtil.ToastShow_Short("无法获取数据，请稍后再试");
                    break;
                // Case 4 shares the update path but is forced to 100% there, which ends the run.
                case 4:
                case 3:
                    update(msg);
                    break;
            }
        }


        /**
         * msg holds success, repeat, failed and total at indices 1 to 4.
         */
        private void update(int[] msg) {
            Binding.successTv.setText("成功：" + msg[1] + " 条");
            Binding.repeatTv.setText("重复过滤：" + msg[2] + " 条");
            Binding.failedTv.setText("失败：" + msg[3] + " 条");
            Binding.totalTv.setText("总数：" + msg[4] + " 条");


            // Held as floats so the ratio below is not cut off by integer division.
            float progress_total = msg[4];
            float progress_complate = (msg[1] + msg[2] + msg[3]);
            Binding.collectPb.setMax(msg[4]);
            Binding.collectPb.setProgress(msg[1] + msg[2] + msg[3]);

            // E.g. 37 done of 80 gives 46.25, then 4625 / 100 = 46 after the rounding step below.
            float rate = progress_complate / progress_total * 100f;
            // rounded, then cut to whole percent by the integer division
            rate = Math.round(rate * 100f) / 100;

            // Case 4 ends the run even when the counts do not reach the total, as after a stop.
            if(msg[0] == 4){
                rate = 100f;
            }
            if (rate > 100f) {
                rate = 100f;
            }

            // Reaching 100% shows the report from the broadcast's counts and unlocks the controls.
            if (rate == 100f) {
                finishReport(msg[4], msg[1], msg[2], msg[3]);

                unlockButton();
            }

            // Built after the checks, so a finished run shows exactly 100%.
            String temp = "进度：" + (int) (rate) + "%";
            Binding.progressTv.setText(temp);


        }


    }
}
