/*
 * Lets a user publish a new goods post or edit an existing one, then sends it to the server
 * through two view models. In edit mode, init asks for the saved post and queryReleaseGoodsResult
 * fills the form, photoList and pathList. The title-bar "发表" button checks the form. If new photos
 * were picked, it first calls compresion.upload, and uploadResult then sends releasegoods or
 * modifyReleaseGoods; otherwise that request goes out at once. The result handlers hide the
 * loading ring, clear isSubmit, post refresh events and finish, so isSubmit, isRepeatUpLoad,
 * photoJson and pathList carry state between the calls.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonSyntaxException;
import com.suke.widget.SwitchButton;
import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.BaseAppliction;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityPersonalReleaseBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.FindDetailsBean;
import com.elriren.buyernote.mvvm.model.entity.GoodsTypeBean;
import com.elriren.buyernote.mvvm.model.entity.PhotoList;
import com.elriren.buyernote.mvvm.model.entity.PhotoListBean;
import com.elriren.buyernote.mvvm.model.entity.ReleaseGoodsBean;
import com.elriren.buyernote.mvvm.model.entity.UpLoadBean;
import com.elriren.buyernote.mvvm.ui.adapter.PersonalReleasePictureAdapter;
import com.elriren.buyernote.mvvm.viewmodel.PersonalReleaseActivityViewModel;
import com.elriren.buyernote.mvvm.viewmodel.UpLoadFileCompresion;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.CustomDialog;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.ToastUtil;
import com.elriren.tool.util.ViewUtil;
import com.elriren.tool.widget.titlebar.TextCorner;

import com.yancy.imageselector.ImageSelector;
import java.util.ArrayList;
import java.util.List;

public class PersonalReleaseActivity extends BaseActivity<ActivityPersonalReleaseBinding>
        implements PersonalContract.UpLoadFileView, PersonalContract.PersonalReleaseActivityView,
        SwitchButton.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener {
    private PersonalReleasePictureAdapter adapter;
    /* 发布商品类型 */
    private GoodsTypeBean goodsType;
    /* 发布商品id */
    private String id;
    /* 是否公开 */
    private String isSee = "1";
    /* 标题 */
    private String goodName;
    /* 分类 */
    private String goodType;
    /* 分类Id */
    private String typeId;
    /* 是否定价 */
    private boolean isFixed = true;

    /* 发表文描 */
    private String describe;
    /* 价格JSON表 */
    private String json;
    /* 价格 */
    private String price;
    /* 代理价格 */
    private String priceAgency;
    /* 照片JSON表 */
    private String photoJson;
    /* 是否选择商品 */
    private boolean isGoods = true;
    /* 是否同意协议发布商品 */
    private boolean isAgree;
    /* 是否需要再次上传 */
    private boolean isRepeatUpLoad;
    /* 是否编辑界面上传相片 */
    private boolean isEditUpPhoto = false;
    /* 图片数据源 */
    private PhotoList photoList;
    /* 是否编辑状态 */
    private boolean isEdit;
    /* 路径集合 */
    private List<String> pathList;
    /* 是否提交 */
    private boolean isSubmit;
    /* 压缩上传 */
    private UpLoadFileCompresion compresion;
    private PersonalReleaseActivityViewModel viewModel;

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

    /**
     * Opens this screen in create or edit mode. The id extra is left out when empty, and init then
     * reads "isEdit" as false if it was never set.
     */
    public static void skip(boolean isEdit, String id) {
        Bundle bundle = new Bundle();
        /* 模式 */
        bundle.putBoolean("isEdit", isEdit);
        /* 商品Id */
        if (!TextUtils.isEmpty(id)) {
            bundle.putString("id", id);
        }
        ActivityUtil.skipActivity(PersonalReleaseActivity.class, bundle);
    }

    @Override
    protected void init() {
        viewModel = Inject.initS(this, PersonalReleaseActivityViewModel.class);
        compresion = Inject.initS(this, UpLoadFileCompresion.class);
        TextView titleText = (TextView) Binding.titleBar.addCorner(new TextCorner("发表", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The outer spaces are trimmed: "a b " becomes "a b".
                describe = Binding.etContent.getText().toString().trim();
                // Goods mode checks in a fixed order: description, title, category, package names,
                // agreement. The first check that fails shows its toast and stops the submit.
                if (isGoods) {
                    // replace(" ", "") removes every space, not just the outer ones, so "请 选择"
                    // still matches the placeholder test below and "女 装" becomes "女装".
                    goodType = Binding.tvClassifyName.getText().toString().replace(" ", "").trim();
                    goodName = Binding.etTitle.getText().toString().replace(" ", "").trim();
                    /* 关闭软键盘 */
                    ViewUtil.turnOffKeyboard(PersonalReleaseActivity.this);
                    json = Binding.aav.getJson();
                    // The post price is taken from the first package row only, so aav must hold at
                    // least one row.
                    price = Binding.aav.getDatas().get(0).getPrice();
                    if (describe.length() < 1) {
                        ToastUtil.ToastShow_Short("请填下商品描述!");
                        return;
                    }
                    if (goodName.length() < 1) {
                        ToastUtil.ToastShow_Short("请填下商品名称!");
                        return;
                    }
                    if (goodType.equals("请选择")) {
                        ToastUtil.ToastShow_Short("请选择商品分类!");
                        return;
                    }
                    if (!Binding.aav.CheckName()) {
                        ToastUtil.ToastShow_Short("套餐名不能为空!");
                        return;
                    }
                    if (!isAgree) {
                        ToastUtil.ToastShow_Short("未同意商品发布协议,无法发布商品!");
                        return;
                    }
                    if (isEdit) {
                        // With no newly picked photos in edit mode, the photoList loaded by
                        // queryReleaseGoodsResult is sent back as it is.
                        if (!isEditUpPhoto) {
                            photoJson = BaseAppliction.gson.toJson(photoList);
                            // The three price slots swap on isFixed: true sends (priceAgency, "0",
                            // null) and false sends (null, "1", priceAgency).
                            viewModel.modifyReleaseGoods(UserConstant.user_token, id, price, typeId, photoJson, json, describe,
                                    isFixed ? priceAgency : null, isFixed ? "0" : "1", isFixed ? null : priceAgency, isSee);
                        } else {
                            compresion.upload(UserConstant.user_token, pathList, "goods");
                            // isSubmit stays true until modifyReleaseGoodsResult. Leaving earlier makes
                            // finish() show the cancel toast.
                            isSubmit = true;
                            /* loading圆环 */
                            CustomDialog.loadingShow(PersonalReleaseActivity.this);
                        }
                    } else {
                        // A new post with no picked photos sends photoJson only when an earlier
                        // upload in this screen set isRepeatUpLoad; otherwise the photos argument
                        // is null.
                        if (pathList == null || pathList.size() <= 0) {
                            viewModel.releasegoods(UserConstant.user_token, goodName, price, goodsType.getId(), isRepeatUpLoad ? photoJson : null,
                                    json, describe,
                                    isFixed ? priceAgency : null,
                                    isFixed ? "0" : "1",
                                    isFixed ? null : priceAgency,
                                    isSee);
                        } else {
                            // The release request is not sent here: uploadResult sends it once the
                            // compressed files are stored.
                            compresion.upload(UserConstant.user_token, pathList, "goods");
                            isSubmit = true;
                            /* loading圆环 */
                            CustomDialog.loadingShow(PersonalReleaseActivity.this);
                        }
                    }
                } else {
                    if (describe.length() < 1) {
                        ToastUtil.ToastShow_Short("请填下心情或描述!");
                        return;
                    }
                    if (pathList == null || pathList.size() <= 0) {
                        return;
                    }
                    isSubmit = true;
                    /* loading圆环 */
                    CustomDialog.loadingShow(PersonalReleaseActivity.this);
                }
            }
        })).findViewById(R.id.corner_text);
        titleText.setTextColor(getResources().getColor(R.color.color_ff5));
        /* 字体颜色 */
        Binding.titleBar.setTitleColor(getResources().getColor(R.color.text_3));
        /* 后退 */
        ImageView titleBreak = (ImageView) Binding.titleBar.getBreakOff().findViewById(R.id.iv_back);
        titleBreak.setImageResource(R.mipmap.personal_release_back_off);
        // Extras are read after the title bar is set up; only edit mode needs them, to lock the
        // goods switch and load the saved post.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isEdit = bundle.getBoolean("isEdit");
            /* 编辑商品id */
            id = bundle.getString("id");
            if (isEdit) {
                /* 是否发布商品 */
                Binding.swiGoods.setEnabled(false);
                /* 请求详情 */
                viewModel.queryReleaseGoods(UserConstant.user_token, id);
            }
        }
        adapter = new PersonalReleasePictureAdapter(this);
        // Picked photos are shown three per row.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        Binding.rv.setLayoutManager(manager);
        Binding.rv.setNestedScrollingEnabled(false);
        Binding.rv.setAdapter(adapter);
    }

    @Override
    protected void setListeners() {
        /* 是否发布商品开关 */
        Binding.swiGoods.setOnCheckedChangeListener(this);
        /* 是否公开 */
        Binding.swiIsPublic.setOnCheckedChangeListener(this);
        /* 选择商品分类 */
        Binding.classify.setOnClickListener(this);
        /* 同意商品发布协议 */
        Binding.cbAgreement.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.classify:
                // Request code 999 is matched in onActivityResult to read the chosen category.
                ActivityUtil.skipActivityForResult(PersonalReleaseActivity.this, ChoiceGoodsTypeActivity.class, null, 999);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        /* 上传照片 */
        if (requestCode == ImageSelector.IMAGE_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // The new selection replaces pathList entirely, including paths loaded in edit mode.
            // isEditUpPhoto then makes the edit submit upload first instead of reusing photoList.
            pathList = data.getStringArrayListExtra("select_result");
            if (isEdit) {
                isEditUpPhoto = true;
            }
        } else if (requestCode == 999 && resultCode == RESULT_OK && data != null) {
            Bundle result = data.getExtras();
            if (null == result) return;
            // goodsType is where the new-post path reads the category id from, so it must be set
            // before a create submit.
            goodsType = (GoodsTypeBean) result.getSerializable("data");
            Binding.tvClassifyName.setText(goodsType.getName());
        }
    }

    @Override
    protected void onRequestPermissionsResult(boolean granted) {
        if (granted) {
            // Caps the selector to the free slots out of 10, for example 4 items shown allows 6
            // more.
            adapter.OpenImage(10 - adapter.getItemCount());
        } else {
            ToastUtil.ToastShow_Short("请开启相机权限");
        }
    }

    @Override
    public void finish() {
        super.finish();
        // isSubmit is true only while an upload or release is pending. The result handlers clear
        // it before calling finish, so only leaving early shows the cancel toast.
        if (isSubmit) {
            ToastUtil.ToastShow_Short("您已取消发布");
        }
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_personal_release;
    }

    @Override
    public void queryReleaseGoodsResult(Bean<ReleaseGoodsBean> bean) {
        if (bean == null) return;
        // Only status 200 fills the form; any other status leaves it empty and shows nothing.
        if (bean.getStatusCode() == 200) {
            ReleaseGoodsBean goodsBean = bean.getObject();
            /* 描述 */
            Binding.etContent.setText(goodsBean.getDetails());
            Binding.etContent.setSelection(goodsBean.getDetails().length());
            /* 是否需要再次上传 */
            isRepeatUpLoad = true;
            try {
                /* 照片集合 */
                String photoJson = "{\"photos\":" + goodsBean.getPhotos() + "}";
                photoList = BaseAppliction.gson.fromJson(photoJson, PhotoList.class);
                /* 添加照片 */
                PhotoListBean.getInstance().setPhotos(photoList.getPhotos());
                // pathList is rebuilt from the server paths. These are not uploaded again unless
                // the user picks new photos.
                pathList = new ArrayList<>();
                for (UpLoadBean b : photoList.getPhotos()) {
                    pathList.add(b.getPath());
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            /* 标题 */
            Binding.etTitle.setText(goodsBean.getGoodsName());
            /* 类别 */
            typeId = goodsBean.getTypeId();
            Binding.tvClassifyName.setText(goodsBean.getName());
            Binding.aav.addEditData(goodsBean.getPackageDetail());
            /* 是否公开 */
            isSee = goodsBean.getIsSee();
            // The public switch is shown checked only for "1"; any other value counts as hidden.
            Binding.swiIsPublic.setChecked(isSee.equals("1"));
        }
    }

    @Override
    public void modifyReleaseGoodsResult(Bean<ReleaseGoodsBean> bean) {
        /* loading圆环 */
        CustomDialog.loadingDismiss();
        // Cleared before finish so that a finished submit does not show the cancel toast.
        isSubmit = false;
        if (bean == null) return;
        if (bean.getStatusCode() == 200) {
            EventUtil.post("HomeAlbumFragment");
            finish();
        } else {
            ToastUtil.ToastShow_Short(bean.getMessage());
        }
    }

    @Override
    public void uploadResult(Bean<List<UpLoadBean>> bean) {
        if (bean == null) return;
        // A null bean or an empty photo list stops here, before any release or modify request is
        // sent.
        if (DataCheckUtil.isNullListBean(bean.getObject())) return;
        // isRepeatUpLoad means photos from the loaded post or from an earlier upload are already
        // stored. They are deleted before the shared list is overwritten with the new set below.
        if (isRepeatUpLoad) {
            String photoJson = BaseAppliction.gson.toJson(PhotoListBean.getInstance());
            /* 删除已存在照片 */
            compresion.deletePhotos(UserConstant.user_token, PersonalModifyActivity.interceptJson(photoJson));
        }
        List<UpLoadBean> photos = bean.getObject();
        /* 是否需要再次上传 */
        isRepeatUpLoad = true;
        /* 添加照片 */
        PhotoListBean.getInstance().setPhotos(photos);
        /* 照片 */
        photoJson = BaseAppliction.gson.toJson(photos);
        /* 判断是否编辑模式 */
        if (isEdit) {
            viewModel.modifyReleaseGoods(UserConstant.user_token, id, price, typeId, photoJson, json, describe,
                    isFixed ? priceAgency : null,
                    isFixed ? "0" : "1",
                    isFixed ? null : priceAgency,
                    isSee);
        } else {
            // isRepeatUpLoad was just set to true, so this path always sends the new photoJson.
            viewModel.releasegoods(UserConstant.user_token, goodName, price, goodsType.getId(), isRepeatUpLoad ? photoJson : null, json, describe,
                    isFixed ? priceAgency : null,
                    isFixed ? "0" : "1",
                    isFixed ? null : priceAgency,
                    isSee);
        }
    }

    @Override
    public void releaseGoodsResult(Bean<String> bean) {
        /* loading圆环 */
        CustomDialog.loadingDismiss();
        isSubmit = false;
        if (bean == null) return;
        // Any status other than 200 shows the server message and keeps the screen open for another
        // try.
        if (bean.getStatusCode() != 200) {
            ToastUtil.ToastShow_Short(bean.getMessage());
            return;
        }
        // Three events are posted so the album, the goods manager list and the personal store list
        // reload.
        EventUtil.post("HomeAlbumFragment");
        /* 更新商品管理列表 */
        EventUtil.post("BusinessGoodsManagerActivity");
        /* 更新个人店铺商品 */
        EventUtil.post("PersonalUserDetailsGoodsFragment");
        finish();
    }

    @Override
    public void fail() {
        /* loading圆环 */
        CustomDialog.loadingDismiss();
        // Any failed call clears the pending state, so closing the screen afterwards shows no
        // cancel toast.
        isSubmit = false;
        ToastUtil.ToastShow_Short_fail();
    }

    /**
     * The community callbacks are required by PersonalContract but do nothing on this screen.
     */
    @Override
    public void queryReleaseCommunityResult(Bean<FindDetailsBean> bean) {

    }

    @Override
    public void releaseCommunity(Bean<String> bean) {

    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        switch (view.getId()) {
            case R.id.swi_goods:
                // The goods section and the agreement row are shown or hidden together with the
                // switch.
                Binding.layoutIsGoods.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                Binding.layoutAgreement.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                // isGoods is flipped on each change rather than read from isChecked; it starts
                // true, matching goods mode.
                isGoods = !isGoods;
                break;
            case R.id.swi_is_public:
                // Public maps to "1" and private to "0"; the same values are sent to the server as
                // isSee.
                isSee = isChecked ? "1" : "0";
                break;

        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.cb_agreement:
                // Only this checkbox sets isAgree, which the goods submit requires.
                isAgree = isChecked;
                break;
            default:
                break;
        }
    }
}
