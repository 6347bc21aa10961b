/*
 * Drives a bottom dialog that walks the user from province to city to county-level area, loading
 * each level's list through PersonalModel into a RecyclerView indexed by the first pinyin letter
 * of each name. Every response passes through RequestResult into setData and initList, which sort
 * the list and set the group fields read by the sticky headers and the letter map read by the
 * sidebar. Item clicks fill the AreaTitleView tabs, then reach the default listener that requests
 * the next level; tab clicks reload an earlier level. A level 4 pick closes the dialog and reports
 * the joined name.
 */
package com.elriren.buyernote.mvvm.ui.widget.areaview;

import android.app.Activity;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.elriren.buyernote.R;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.PopAreaInfoBinding;
import com.elriren.buyernote.mvvm.model.data.PersonalModel;
import com.elriren.buyernote.mvvm.ui.adapter.AreaInfoAdapter;
import com.elriren.buyernote.mvvm.ui.util.HanziToPinyin;
import com.elriren.buyernote.mvvm.ui.widget.sidebar.OnChooseLetterChangedListener;
import com.elriren.buyernote.mvvm.ui.widget.stickyheader.GroupInfo;
import com.elriren.buyernote.mvvm.ui.widget.stickyheader.StickySectionDecoration;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.CustomDialog;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.ToastUtil;
import com.elriren.tool.util.ViewUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Pattern;

public class AreaInfoManager implements View.OnClickListener{
    private Activity activity;
    private CustomDialog dialog;
    private PopAreaInfoBinding popAreaInfoBinding;
    private onClickListener listener;
    private onResultListener resultListener;
    private onClickInfoListener infoListener;

    private StickySectionDecoration.GroupInfoCallback callback;
    /**
     * Current list after initList has sorted and annotated it; the sticky-header callback reads
     * positions from it, so it must be the same list the adapter shows.
     */
    private List<AreaBean> data;
    /**
     * Maps each first letter to the position of its first item in data, used by the sidebar to
     * scroll; rebuilt on every setData.
     */
    private ArrayMap<String, Integer> lettes;
    private AreaInfoAdapter areaInfoAdapter;

    private PersonalModel model;

    public AreaInfoManager(Activity activity){
        this.activity = activity;
        //points[0] -- width;    points[1] -- height;
        int[] points = ViewUtil.getAccurateScreenDpi(activity);

        popAreaInfoBinding = PopAreaInfoBinding.inflate(getLayoutInflater(activity));
        popAreaInfoBinding.ivCancel.setOnClickListener(this);

        // Bottom-gravity dialog holding the inflated layout; show and every dismiss go through it.
        dialog = new CustomDialog(activity, popAreaInfoBinding.getRoot(), Gravity.BOTTOM)
                .setMax(true, false)
                .build();

        // Caps the panel at 80 percent of the screen height, e.g. a 2000 pixel tall screen gives
        // 1600; the cast requires rootLayout to sit in a RelativeLayout.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) popAreaInfoBinding.rootLayout.getLayoutParams();
        lp.height = (int) (points[1] * 0.8);
        popAreaInfoBinding.rootLayout.setLayoutParams(lp);

        areaInfoAdapter = new AreaInfoAdapter(activity);
        popAreaInfoBinding.rv.setLayoutManager(new LinearLayoutManager(activity));
        popAreaInfoBinding.rv.setAdapter(areaInfoAdapter);

        model = new PersonalModel();

        // Requests the province list as soon as the manager is built; the result reaches setData
        // through RequestResult, and a failure only shows a toast.
        new Launcher<Bean<List<AreaBean>>>()
                .start(model.provinceInfo(UserConstant.user_token),new Launcher.Receiver<Bean<List<AreaBean>>>(){

                    @Override
                    public void onSuccess(Bean<List<AreaBean>> data) {
                        RequestResult(data);
                    }

                    @Override
                    public void onFail() {

                        ToastUtil.ToastShow_Short_fail();
                    }
                });

        // Runs after the adapter and model exist, since the listeners it installs use both.
        setListeners();
    }

    private void setListeners() {
        //粘性头部的分组信息
        callback = new StickySectionDecoration.GroupInfoCallback() {
            @Override
            public GroupInfo getGroupInfo(int position) {

                // Each item carries its group id, its index inside the group, its letter and the
                // group size, all set by initList; position indexes data, the same list handed to
                // the adapter.
                int gId = data.get(position).getGroupId();
                int subIndex = data.get(position).getHeadIndex();
                String firstWord = data.get(position).getFirstChar();
                int len = data.get(position).getGroupLength();
                //组号、首字母、组长度
                GroupInfo group = new GroupInfo(gId, firstWord);
                group.setGroupLength(len);
                //条目在本组内的位置
                group.setPosition(subIndex);
                return group;
            }
        };
        //设置每个小组的粘性头部
        StickySectionDecoration sectionItemDecoration = new StickySectionDecoration(activity, callback);
        popAreaInfoBinding.rv.addItemDecoration(sectionItemDecoration);

        //添加字母监听事件--》滚动recyclerview
        popAreaInfoBinding.sidebar.setOnTouchingLetterChangedListener(new OnChooseLetterChangedListener() {

            @Override
            public void onChooseLetter(String s) {
                // Shows the floating letter hint only while a sidebar letter is pressed;
                // onNoChooseLetter hides it again. The scroll target comes from lettes, so only
                // letters that initList gave the sidebar have a position.
                if (!popAreaInfoBinding.hint.isShown()) {
                    popAreaInfoBinding.hint.setVisibility(View.VISIBLE);
                }
                //弹出的字母hint
                popAreaInfoBinding.hint.setText(s);
                //RecyclerView滚动到指定的item
                popAreaInfoBinding.rv.scrollToPosition(lettes.get(s));
            }

            @Override
            public void onNoChooseLetter() {
                popAreaInfoBinding.hint.setVisibility(View.GONE);
            }
        });

        ///设置click事件监听器
        areaInfoAdapter.setOnClickListener(new BaseRecyclerViewAdapter.onClickListener<AreaBean>() {
           @Override
           public void onCallback(View v, AreaBean bean, int position) {

               // Level 2 is a province, 3 a city and 4 a county-level area; the matching tab is
               // filled before the listener is told.
               if(bean.getLevel().equals("2")){
                   popAreaInfoBinding.areaTitle.setProvinceData(bean);
                   //钓鱼岛直接返回结果
                   if(bean.getAreaname().equals("钓鱼岛")){
                       // This one province-level name has no cities to load, so the dialog closes
                       // and the name alone is returned; the early return keeps the listener below
                       // from requesting a city list.
                       dialog.dismiss();
                       if(resultListener!=null){
                           resultListener.onCallback(bean.getAreaname());
                       }
                       return;
                   }
               }else if(bean.getLevel().equals("3")){
                   popAreaInfoBinding.areaTitle.setCityData(bean);
               }else if(bean.getLevel().equals("4")) {
                   popAreaInfoBinding.areaTitle.setAreaData(bean);
                   // A level 4 pick ends the flow: calculationResult closes the dialog and reports
                   // the full name.
                   calculationResult(bean);
               }

               // listener is the handler set near the end of this method unless a caller replaces
               // it; that handler loads the next level.
               if(listener!=null){
                   listener.onCallback(v,bean,position);
               }
           }
       });//end

        //顶部tab点击监听器
        popAreaInfoBinding.areaTitle.setOnClickInfoListener(new onClickInfoListener() {
           // Tab clicks from AreaTitleView are passed on to infoListener, which by default reloads
           // the level the user went back to.
           @Override
           public void onClickProvince() {
               if(infoListener != null){
                   infoListener.onClickProvince();
               }
           }

           @Override
           public void onClickCity(AreaBean bean) {
               if(infoListener != null){
                   infoListener.onClickCity(bean);
               }
           }

           @Override
           public void onClickArea(AreaBean bean) {
               if(infoListener != null){
                   infoListener.onClickArea(bean);
               }
           }
       });//end

        // Default item handler: a province loads its cities by id, a city loads its areas, and
        // level 4 needs no request. Calling setOnClickListener later replaces this and stops that
        // loading.
        setOnClickListener(new AreaInfoManager.onClickListener() {
            @Override
            public void onCallback(View v, AreaBean bean, int position) {
                if(bean.getLevel().equals("2")){//市--》根据省ID显示省市区域
                    new Launcher<Bean<List<AreaBean>>>()
                            .start(model.cityInfo(UserConstant.user_token,bean.getId()),new Launcher.Receiver<Bean<List<AreaBean>>>(){
                                @Override
                                public void onSuccess(Bean<List<AreaBean>> data) {
                                    RequestResult(data);
                                }

                                @Override
                                public void onFail() {
                                    ToastUtil.ToastShow_Short_fail();
                                }
                            });
                }else if(bean.getLevel().equals("3")){
                    new Launcher<Bean<List<AreaBean>>>()
                            .start(model.areaInfo(UserConstant.user_token,bean.getId()),new Launcher.Receiver<Bean<List<AreaBean>>>(){
                                @Override
                                public void onSuccess(Bean<List<AreaBean>> data) {
                                    RequestResult(data);
                                }

                                @Override
                                public void onFail() {
                                    ToastUtil.ToastShow_Short_fail();
                                }
                            });
                }
            }

        });
        // Default tab handler: each bean passed in is the parent of the tab's level, so its id
        // picks the list to reload; the province list needs no id.
        setOnClickInfoListener(new onClickInfoListener() {

            @Override
            public void onClickProvince() {
                new Launcher<Bean<List<AreaBean>>>()
                        .start(model.provinceInfo(UserConstant.user_token),new Launcher.Receiver<Bean<List<AreaBean>>>(){

                            @Override
                            public void onSuccess(Bean<List<AreaBean>> data) {
                                RequestResult(data);
                            }

                            @Override
                            public void onFail() {

                                ToastUtil.ToastShow_Short_fail();
                            }
                        });
            }

            @Override
            public void onClickCity(AreaBean bean) {
                new Launcher<Bean<List<AreaBean>>>()
                        .start(model.cityInfo(UserConstant.user_token,bean.getId()),new Launcher.Receiver<Bean<List<AreaBean>>>(){
                            @Override
                            public void onSuccess(Bean<List<AreaBean>> data) {
                                RequestResult(data);
                            }

                            @Override
                            public void onFail() {
                                ToastUtil.ToastShow_Short_fail();
                            }
                        });
            }

            @Override
            public void onClickArea(AreaBean bean) {
                new Launcher<Bean<List<AreaBean>>>()
                        .start(model.areaInfo(UserConstant.user_token,bean.getId()),new Launcher.Receiver<Bean<List<AreaBean>>>(){

                            @Override
                            public void onSuccess(Bean<List<AreaBean>> data) {
                                RequestResult(data);
                            }

                            @Override
                            public void onFail() {

                                ToastUtil.ToastShow_Short_fail();
                            }
                        });
            }
        });
    }
    private LayoutInflater getLayoutInflater(Activity context) {
        return context.getLayoutInflater();
    }

    /**
     * Private, leaving the Activity constructor as the way to create a manager from outside.
     */
    private AreaInfoManager(){}

    @Override
    public void onClick(View v) {
        // Only the cancel icon is registered with this listener, and it just closes the dialog.
        switch (v.getId()){
            case R.id.iv_cancel:
                dialog.dismiss();
                break;
        }

    }

    /**
     * 必须设置
     * @param data
     */
    public void setData(List<AreaBean> data){
        // lettes is replaced here before initList fills it, so letters from a previous level do
        // not linger; the sidebar is shown again in case an earlier list hid it.
        lettes = new ArrayMap<>();
        popAreaInfoBinding.sidebar.setVisibility(View.VISIBLE);
        initList(data);
        initHint(data);
    }

    private void calculationResult(AreaBean bean){
        if(DataCheckUtil.isNullBean(bean)) return;

        // Joins the province tab text, the city tab text and this area's name with no separator,
        // e.g. X, Y and Z give XYZ; tab text has its spaces removed by AreaItemView.getText.
        if(bean.getLevel().equals("4")){
            dialog.dismiss();
            String proName = popAreaInfoBinding.areaTitle.getProvinceView().getText();
            String cityName = popAreaInfoBinding.areaTitle.getCityView().getText();
            if(resultListener!=null){
                resultListener.onCallback(proName+cityName+bean.getAreaname());
            }
        }
    }


    private void initHint(List<AreaBean> data) {
        if(DataCheckUtil.isNullListBean(data)) return;
        // The prompt follows the level of the first entry: 2 asks for a province, 3 for a city,
        // anything else for a county.
        String level = data.get(0).getLevel();
        popAreaInfoBinding.choseHint.setText(level.equals("2")?"请选择省":level.equals("3")?"请选择市":"请选择县");
    }

    /**
     * Rewrites data in place: sets each item's first letter, orders items by it, fills lettes and
     * the sidebar letters, then gives each item a group id, group length and index in its group
     * before handing the list to the adapter.
     */
    private void initList(List<AreaBean> data) {
        //------------
        for(AreaBean bean : data){
            //汉字转拼音
            String pinyin = HanziToPinyin.getInstance().get(bean.getAreaname().trim().substring(0, 1)).get(0).target;
            //提取首字符并转换成大写
            String f = pinyin.substring(0, 1).toUpperCase().toUpperCase();
            // Only the first character of the trimmed name is converted, and the upper-cased first
            // letter of its pinyin becomes the item's key.
            bean.setFirstChar(f);
        }

        //先将普通字符与其他字符分开
        List<AreaBean> mGroup = new ArrayList<>();
        List<AreaBean> otherGroup = new ArrayList<>();

        // Items whose key is not a single ASCII letter are collected separately and get the key #,
        // so all of them fall into one group.
        for (int i = 0; i < data.size(); i++) {
            if(checkAccountMark(data.get(i).getFirstChar())){
                mGroup.add(data.get(i));
            }else {
                otherGroup.add(data.get(i));
            }
        }

        for (int j = 0; j < otherGroup.size(); j++) {
            otherGroup.get(j).setFirstChar("#");
        }
        // data is cleared and refilled, so the caller's list object itself is modified.
        data.clear();
        data.addAll(mGroup);
        data.addAll(otherGroup);
        //Collections排列
        Collections.sort(data, new Comparator<AreaBean>() {
            @Override
            public int compare(AreaBean o1, AreaBean o2) {
                // Keys are compared as strings and # sorts before A; the sort is stable, so items
                // with equal keys keep their order. Example: keys B, A, #, B become #, A, B, B.
                return o1.getFirstChar().compareTo(o2.getFirstChar());
            }
        });

        //------------
        //上方标记
        List<String> wordSet = new ArrayList<>();

        // Records the first position of each key; with the example above lettes becomes #=0, A=1,
        // B=2 and the sidebar letters are #, A, B.
        for (int i = 0; i < data.size(); i++) {
            //把相同的分组
            if (!lettes.containsKey(data.get(i).getFirstChar())) {
                lettes.put(data.get(i).getFirstChar(), i);
                wordSet.add(data.get(i).getFirstChar());
            }
        }

        String[] words = new String[wordSet.size()];
        for (int i = 0; i < wordSet.size(); i++) {
            words[i] = wordSet.get(i);
        }

        // The sidebar is hidden only when there are no letters, which RequestResult's empty check
        // keeps from happening for fetched data.
        if (words!=null && words.length > 0) {
            popAreaInfoBinding.sidebar.setLetters(words);
            popAreaInfoBinding.sidebar.invalidate();
        } else {
            //隐藏滚动条
            popAreaInfoBinding.sidebar.setVisibility(View.GONE);
        }

        // Group ids follow the order of words and index holds each group's size; the example gives
        // ids 0, 1, 2 and sizes 1, 1, 2.
        List<Integer> index = new ArrayList<>();
        int group_id = 0;
        for (int i = 0; i < words.length; i++) {
            int len = 0;
            for (int j = 0; j < data.size(); j++) {
                if (words[i].equals(data.get(j).getFirstChar())) {
                    len++;
                    data.get(j).setGroupId(group_id);
                }
            }
            group_id++;
            index.add(len);
        }

        // Counts items of each group in list order to set their index within it; the example's two
        // B items get head indices 0 and 1 and group length 2.
        for (int i = 0; i < index.size(); i++) {
            int part = 0;
            for (int j = 0; j < data.size(); j++) {
                if (i == data.get(j).getGroupId()) {
                    data.get(j).setGroupLength(index.get(i));
                    data.get(j).setHeadIndex(part);
                    part++;
                }
            }
        }

        // Stored only after all group fields are set, since the sticky-header callback reads them.
        this.data = data;

        areaInfoAdapter.setData(data);
    }

    //校验是否为单个字母
    public static boolean checkAccountMark(String text) {
        // Pattern.matches needs the whole text to match, so only a single ASCII letter passes; the
        // empty string and # fail.
        Pattern p = Pattern.compile("[a-zA-Z]");
        return Pattern.matches("[a-zA-Z]", text);
    }

    /**
     * 必须设置
     */
    public void show(){
        //隐藏键盘
        ViewUtil.turnOffKeyboard(activity);

        // Hides the soft keyboard first so it does not cover the bottom dialog.
        dialog.show();
    }

    /**
     * Replaces the default item handler installed by setListeners.
     */
    public void setOnClickListener(onClickListener listener){
        this.listener = listener;
    }

    public interface onClickListener{
        void onCallback(View v, AreaBean bean, int position);
    }

    //请求到结果后调setData()设置数据
    public void RequestResult(Bean<List<AreaBean>> bean){
        // A null bean or a status other than 200 shows a failure toast; a 200 with an empty or
        // null list returns without touching the current list.
        if(bean!=null && bean.getStatusCode() == 200){       //有结果
            //无结果
            if(DataCheckUtil.isNullListBean(bean.getObject())) return;

            setData(bean.getObject());
        }else{
            ToastUtil.ToastShow_Short_fail();
        }
    }

    /**
     * Receives the chosen name, either the joined province, city and area text or the single
     * province-level name handled in the item click.
     */
    public void setOnResultListener(onResultListener listener){
        this.resultListener = listener;
    }
    public interface onResultListener{
        void onCallback(String areaName);
    }

    /**
     * Replaces the default tab handler, so reloading on tab clicks then becomes the caller's job.
     */
    public void setOnClickInfoListener(onClickInfoListener listener){
        this.infoListener = listener;
    }

    public interface onClickInfoListener{
        void onClickProvince();
        void onClickCity(AreaBean bean);
        void onClickArea(AreaBean bean);
    }
}
