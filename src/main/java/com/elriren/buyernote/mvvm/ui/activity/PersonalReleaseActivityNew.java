/*
 * Lets the user publish a new goods listing or community post, or edit or modify an existing one,
 * from one screen whose goods and community panels are swapped by a switch. The static skip
 * methods put mode flags into the launch extras. init reads them and may upload album photos or
 * ask the view model for an existing record, whose result callbacks then fill the form. The
 * title-bar "发表" action checks the visible panel and runs the text through SensitiveWord. Only
 * from that check's callback does it call the view model to release or modify. Photo records are
 * kept in upLoadPhoto, the picture adapter and the PhotoListBean singleton, and success callbacks
 * post refresh events to other screens and finish.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonSyntaxException;
import com.suke.widget.SwitchButton;
import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.BaseAppliction;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityPersonalReleaseNewBinding;
import com.elriren.buyernote.databinding.PopReleaseLimitHintBinding;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.FindDetailsBean;
import com.elriren.buyernote.mvvm.model.entity.GoodsTypeBean;
import com.elriren.buyernote.mvvm.model.entity.PackageDetailBean;
import com.elriren.buyernote.mvvm.model.entity.PhotoList;
import com.elriren.buyernote.mvvm.model.entity.PhotoListBean;
import com.elriren.buyernote.mvvm.model.entity.PhotosBean;
import com.elriren.buyernote.mvvm.model.entity.ReleaseGoodsBean;
import com.elriren.buyernote.mvvm.model.entity.UpLoadBean;
import com.elriren.buyernote.mvvm.ui.adapter.PersonalReleasePictureAdapter;
import com.elriren.buyernote.mvvm.ui.util.LocalCache;
import com.elriren.buyernote.mvvm.ui.util.SensitiveWord;
import com.elriren.buyernote.mvvm.ui.util.SmartRecyclerView.ItemTouchHelperCallback;
import com.elriren.buyernote.mvvm.ui.widget.edittext.price.CommissionEditText;
import com.elriren.buyernote.mvvm.ui.widget.goods.AddAttributeView;
import com.elriren.buyernote.mvvm.ui.widget.hint.HintAgreement;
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
import com.elriren.tool.widget.titlebar.TextCorner;

import com.yancy.imageselector.ImageSelector;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 发布商品或社区;
 */

public class PersonalReleaseActivityNew extends BaseActivity<ActivityPersonalReleaseNewBinding> implements PersonalContract.UpLoadFileView, PersonalContract.PersonalReleaseActivityView, SwitchButton.OnCheckedChangeListener {
    private PersonalReleaseActivityViewModel viewModel;
    private PhotoList photoList;
    /**
     * Only skipModifyGoods sets isModify, which makes publish call modifyReleaseGoods with id
     * instead of releasegoods; isEdit locks the goods/community switch and retitles the page.
     */
    private boolean isModify;
    private boolean isEdit;
    /**
     * The record id from the extras; skipFromAlbum puts none, so it is null for releases started
     * from the album.
     */
    private String id;
    private UpLoadFileCompresion compresion;
    /**
     * Local paths last returned by the image selector; init declares a local of the same name that
     * hides this field.
     */
    private List<String> pathList;
    /**
     * Server-side photo records, replaced by each upload result or query result; goods publishing
     * overwrites it with the adapter's data before serialising it with Gson.
     */
    private List<UpLoadBean> upLoadPhoto;
    private boolean isRepeatUpLoad;
    private boolean localPhoto = false;
    /**
     * Decides the visible panel, the publish branch and which agreement hint is built;
     * onCheckedChanged flips it rather than reading the switch state.
     */
    private boolean isGoods;
    /**
     * Sent as "1" when true and "2" otherwise on a new goods release; set from isSee when an
     * existing goods record loads.
     */
    private boolean isPublic_Goods;
    private boolean isPublic_Community;
    private PersonalReleasePictureAdapter adapter;
    private SwitchButton swiPublic_Goods;
    private SwitchButton swiIsPublicCommunity;
    private TextView tvClassifyName;
    private EditText etTitle;
    private GoodsTypeBean goodsType;
    /**
     * The category id sent on publish, filled either by the category picker result or by a loaded
     * goods record.
     */
    private String typeId;
    private EditText etGoodsTitle;
    private CommissionEditText cet;
    private AddAttributeView aav;
    private CheckBox cbAgreementGoods;
    /**
     * Starts true and is inverted on every checkbox change, so it mirrors the box only while the
     * box's initial checked state is also true.
     */
    private boolean isAgreementGoods = true;
    private TextView tvAgreementGood;
    private boolean isAgreementCommunity = true;
    private CheckBox cbAgreementGoodsCommunity;
    private TextView tvAgreementCommunity;
    /**
     * Built once in initReleasePop and reused to show the publishing-limit notice from
     * queryReleaseGoodsResult.
     */
    private CustomDialog customDialog;
    private PopReleaseLimitHintBinding limitHintBinding;

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the lifecycle to the analytics agent so session time is counted; onPause makes
        // the matching call.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * @param isEdit      是否编辑
     * @param isGoods     是否是商品
     * @param id          商品或社区ID
     */
    public static void skip(boolean isEdit, boolean isGoods, String id) {
        // Leaves isModify unset, so even with isEdit true a later publish goes through
        // releasegoods rather than the modify call.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isEdit", isEdit);
        bundle.putBoolean("isGoods", isGoods);
        bundle.putString("id", id);
        ActivityUtil.skipActivity(PersonalReleaseActivityNew.class, bundle);
    }

    /**
     * 修改商品实例;
     * @param id 商品id;
     */
    public static void skipModifyGoods(String id) {
        // Sets isModify, isEdit and isGoods together, so init queries the goods record once and
        // the switch stays locked to goods.
        Bundle mBundle = new Bundle();
        mBundle.putBoolean("isModify",true);
        mBundle.putBoolean("isEdit", true);
        mBundle.putBoolean("isGoods", true);
        mBundle.putString("id", id);
        ActivityUtil.skipActivity(PersonalReleaseActivityNew.class, mBundle);
    }


    /**
     * 从相册界面跳转过来;
     * @param photos 跳转过来的图片path;
     */
    public static void skipFromAlbum(ArrayList<String> photos){
        // No id is stored; since isEdit is false, init uploads these paths straight away and
        // queries nothing.
        Bundle mBundle = new Bundle();
        mBundle.putStringArrayList("photos", photos);
        mBundle.putBoolean("isEdit", false);
        mBundle.putBoolean("isGoods", true);
        ActivityUtil.skipActivity(PersonalReleaseActivityNew.class, mBundle);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_personal_release_new;
    }

    @Override
    protected void init() {
        // Order matters: the publish listener is registered before the extras are read, and with
        // no extras the method returns before the adapter, the picture grid and both popups are
        // created.
        viewModel = Inject.initS(this, PersonalReleaseActivityViewModel.class);
        compresion = Inject.initS(this, UpLoadFileCompresion.class);

        // The corner's click handler is the only publish path; each failed check returns, mostly
        // after a toast, without calling the view model.
        View corner = Binding.titleBar.addCorner(new TextCorner("发表", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The outer spaces are trimmed; "red dress" is sent as content as it is.
                String strContent = Binding.etContent.getText().toString().trim();
                if (isGoods) {
                    // All spaces are removed, not just trimmed, so a title typed as "red dress" is
                    // checked and sent as "reddress".
                    final String strTitle = etTitle.getText().toString().replace(" ", "").trim();
                    if (strTitle.length()>=1 && !cet.isAdopt()) {
                        // 判断标题是否有字符且佣金设置错误
                        return;
                    }
                    if (!aav.CheckName()) {
                        ToastUtil.ToastShow_Short("套餐名不能为空!");
                        return;
                    }
                    String strCommission;
                    if (!isAgreementGoods) {
                        ToastUtil.ToastShow_Short("请阅读商品发布协议后,选择同意!");
                        return;
                    } else if (Integer.parseInt((strCommission = cet.getCurrentPrice().toString().toString().replace(" ", "").trim())) > 60) {
                        ToastUtil.ToastShow_Short("佣金设定不能高于60%");
                        return;
                    }
                    final List<PackageDetailBean> aavDatas = aav.getDatas();
                    // Collections.min relies on PackageDetailBean's own ordering, and the price of
                    // the smallest package becomes the listing price; an empty package list makes
                    // it throw NoSuchElementException.
                    final PackageDetailBean min = Collections.min(aavDatas);
                    String price = min.getPrice();
                    BigDecimal bigDecimal = new BigDecimal(price);
                    BigDecimal zero = new BigDecimal("0");
                    // BigDecimal.compareTo ignores scale, so a zero price is rejected here however
                    // it is written, for example "0" or "0.00".
                    boolean equals = bigDecimal.compareTo(zero) == 0;
                    if (equals){
                        ToastUtil.ToastShow_Short("价格不能输入0");
                        return;
                    }
                    // Taken from the adapter at publish time, so removals or reordering done by
                    // dragging in the grid are what get sent.
                    upLoadPhoto = adapter.getData();
                    // Copied into a final local so the nested anonymous listeners can capture it.
                    final String finalStrCommission = strCommission;
                    // Content is checked first and the title inside its callback. An empty text is
                    // replaced by a fixed phrase so the check still has input, and the request is
                    // issued only from the inner execute.
                    SensitiveWord.check(TextUtils.isEmpty(strContent)? "商品和社区": strContent, new SensitiveWord.SensitiveWordListener() {
                        @Override
                        public void execute() {
                            SensitiveWord.check(TextUtils.isEmpty(strTitle) ? "商品和社区" : strTitle, new SensitiveWord.SensitiveWordListener() {
                                @Override
                                public void execute() {
                                    // Both calls send the same fields, with null and "1" in the
                                    // same positions; only the new release also carries the
                                    // visibility flag, and only the modify call carries id.
                                    if (isModify){
                                        viewModel.modifyReleaseGoods(UserConstant.user_token,id,
                                                strTitle,
                                                min.getPrice(),
                                                typeId,
                                                BaseAppliction.gson.toJson(upLoadPhoto),
                                                BaseAppliction.gson.toJson(aavDatas),strContent, null,
                                                "1",finalStrCommission);

                                    }else{
                                        viewModel.releasegoods(UserConstant.user_token,
                                                strTitle,
                                                min.getPrice(),
                                                typeId,
                                                BaseAppliction.gson.toJson(upLoadPhoto),
                                                BaseAppliction.gson.toJson(aavDatas),strContent, null,
                                                "1",finalStrCommission,isPublic_Goods ? "1" : "2"
                                        );

                                    }
                                    // Shown after the request is issued; releaseGoodsResult or
                                    // modifyReleaseGoodsResult dismisses it.
                                    CustomDialog.loadingShow(PersonalReleaseActivityNew.this);
                                }
                            });
                        }
                    });
                    return;

                } else {
                    // Community posts need agreement plus at least one of text or pictures; empty
                    // text with one picture passes.
                    if (!isAgreementCommunity){
                        ToastUtil.ToastShow_Short("请阅读社区发布协议后,选择同意!");
                        return;
                    }
                    if (TextUtils.isEmpty(strContent) && (DataCheckUtil.isNullListBean(adapter.getImages()))) {
                        ToastUtil.ToastShow_Short("描述或图片不能同时为空!");
                        return;
                    }
                    final String finalStrContent = strContent;
                    SensitiveWord.check(TextUtils.isEmpty(strContent)? "商品和社区": strContent, new SensitiveWord.SensitiveWordListener() {
                        @Override
                        public void execute() {
                            // Pictures are serialised only when the adapter has some; otherwise
                            // null is sent. No loading dialog is shown on this path.
                            viewModel.releaseCommunity(UserConstant.user_token, finalStrContent,
                                    isPublic_Community ? "1" : "2",
                                    !DataCheckUtil.isNullListBean(adapter.getImages()) ? BaseAppliction.gson.toJson(adapter.getImages()) : null);
                        }
                    });
                    return;
                }
            }
        }));
        TextView tv = corner.findViewById(R.id.corner_text);
        tv.setTextColor(getResources().getColor(R.color.color_ff5));
        Binding.titleBar.setTitleColor(getResources().getColor(R.color.text_3));
        ImageView iv_back = Binding.titleBar.getBreakOff().findViewById(R.id.iv_back);
        iv_back.setImageResource(R.mipmap.personal_release_back_off);
        // Read after the corner is added, so the publish button exists even when the activity
        // starts with no extras.
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return;
        }
        this.isModify = extras.getBoolean("isModify", false);
        this.isEdit = extras.getBoolean("isEdit", false);
        this.isGoods = extras.getBoolean("isGoods", false);
        this.id = extras.getString("id");
        ArrayList<String> pathList = extras.getStringArrayList("photos");
        // Album photos are uploaded only for new releases; the result comes back through
        // uploadResult, which appends them to the adapter.
        if (!DataCheckUtil.isNullListBean(pathList) && !this.isEdit) {//有图,没有编辑
            localPhoto = true;
            compresion.upload(UserConstant.user_token, pathList, "goods");
        }

        // The switch shows the current kind and is disabled while editing, so an existing record
        // cannot change kind; GoodsUIState then shows the matching panel.
        Binding.swiGoods.setChecked(isGoods);
        Binding.swiGoods.setEnabled(isEdit ? false : true);
        GoodsUIState();

        if (isEdit) {
            Binding.titleBar.setTitle("编辑");
        }

        adapter = new PersonalReleasePictureAdapter(this);
        Binding.rv.setLayoutManager(new GridLayoutManager(this, 3));
        Binding.rv.setNestedScrollingEnabled(false);
        Binding.rv.setAdapter(adapter);
        //删除照片代码
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelperCallback(adapter));
        itemTouchHelper.attachToRecyclerView(Binding.rv);

        // isModify is tested first; skipModifyGoods also sets isEdit, and this order keeps the
        // goods query from being issued twice.
        if (isModify){//修改商品
            viewModel.queryReleaseGoods(UserConstant.user_token, id);
        }else if (isEdit) {//编辑商品或社区
            if (!isGoods) {
                viewModel.queryCommunityGoods(UserConstant.user_token, id);
            } else {
                viewModel.queryReleaseGoods(UserConstant.user_token, id);
            }
        }

        // Built last because initAgreementPop needs isGoods, which is read from the extras above.
        initReleasePop();
        initAgreementPop();
    }

    /**
     * Becomes true once the user accepts any agreement hint in this activity, which stops
     * onWindowFocusChanged from showing it again.
     */
    private boolean isFrist = false;
    private String goods = "https://agreement.example/goods";
    private String community = "https://agreement.example/community";

    private HintAgreement goodsAgreement, communityAgreement;
    /**
     * Loaded from LocalCache when initAgreementPop runs for that kind; true means the agreement
     * was accepted on an earlier visit.
     */
    private boolean isFristGoodsRelease, isFristCommunityRelease;

    /**
     * Builds only the hint for the current kind, leaving the other null until the switch flips and
     * this runs again, which is why onCheckedChanged calls it before showHint.
     */
    private void initAgreementPop() {
        if (isGoods) {
            isFristGoodsRelease = LocalCache.isFristGoodsRelease();
            // Accepting sets the in-memory flag, saves it to LocalCache so later visits skip the
            // hint, and closes it.
            goodsAgreement = new HintAgreement(this, goods, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isFrist = true;
                    LocalCache.saveFristGoodsRelease(true);
                    goodsAgreement.dismiss();
                }
            });

        } else {
            isFristCommunityRelease = LocalCache.isFristCommunityRelease();
            communityAgreement = new HintAgreement(this, community, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isFrist = true;
                    LocalCache.saveFristCommunityRelease(true);
                    communityAgreement.dismiss();
                }
            });
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs on every focus gain, for example after returning from the agreement web page, until
        // the hint for the current kind has been accepted.
        if (hasFocus && isGoods && !isFrist && !isFristGoodsRelease) {
            goodsAgreement.showHint();
        }
        if (hasFocus && !isGoods && !isFrist && !isFristCommunityRelease) {
            communityAgreement.showHint();
        }
    }

    private void initReleasePop() {
        limitHintBinding = PopReleaseLimitHintBinding.inflate(getLayoutInflater());
        // The notice's button closes the dialog and opens the member-grade screen.
        limitHintBinding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
                ActivityUtil.skipActivity(PersonalMemberGradeActivity.class, null);
            }
        });
        customDialog = new CustomDialog(this, limitHintBinding.getRoot(), Gravity.CENTER).setMax(false, false).build();
    }

    @Override
    protected void setListeners() {
        // The kind switch and both visibility switches share this activity as listener, and
        // onCheckedChanged tells them apart by view id.
        Binding.swiGoods.setOnCheckedChangeListener(this);
        Binding.layoutGoods.findViewById(R.id.classify).setOnClickListener(this);
        tvClassifyName = Binding.layoutGoods.findViewById(R.id.tv_classify_name);
        // etGoodsTitle and etTitle are looked up by the same id, so both point at the same
        // EditText.
        etGoodsTitle = Binding.layoutGoods.findViewById(R.id.et_title);
        // cet and aav must be set here before any publish, since the publish handler reads them
        // without a null check.
        cet = Binding.layoutGoods.findViewById(R.id.commission);
        aav = Binding.layoutGoods.findViewById(R.id.aav);
        swiPublic_Goods = Binding.layoutGoods.findViewById(R.id.swi_is_public_goods);
        swiPublic_Goods.setOnCheckedChangeListener(this);
        cbAgreementGoods = Binding.layoutGoods.findViewById(R.id.cb_agreement_goods);
        cbAgreementGoods.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    isAgreementGoods = !isAgreementGoods;
            }
        });
        tvAgreementGood = Binding.layoutGoods.findViewById(R.id.tv_agreement_good);
        tvAgreementGood.setOnClickListener(this);
        etTitle = Binding.layoutGoods.findViewById(R.id.et_title);

        swiIsPublicCommunity = Binding.layoutCommunity.findViewById(R.id.swi_is_public_community);
        swiIsPublicCommunity.setOnCheckedChangeListener(this);
        cbAgreementGoodsCommunity = Binding.layoutCommunity.findViewById(R.id.cb_agreement_goods_community);
        cbAgreementGoodsCommunity.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isAgreementCommunity = !isAgreementCommunity;
            }
        });
        tvAgreementCommunity = Binding.layoutCommunity.findViewById(R.id.tv_agreement_community);
        tvAgreementCommunity.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        String title;
        String url;
        switch (v.getId()) {
            case R.id.classify://分类
                // Request code 999 brings the chosen category back through onActivityResult.
                ActivityUtil.skipActivityForResult(this,ChoiceGoodsTypeActivity.class,null,999);
                break;
            case R.id.tv_agreement_good://商品发布协议
                title = "商品发布协议";
                url = "https://agreement.example/goods";
                WebViewActivity.skip(title, url);
                break;
            case R.id.tv_agreement_community://社区发布协议
                title = "社区发布协议";
                url = "https://agreement.example/community";
                WebViewActivity.skip(title, url);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1002: 相册选图结果; 999: 商品分类选择结果
        if (requestCode == ImageSelector.IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            CustomDialog.loadingShow(this);
            localPhoto = true;
            pathList = data.getStringArrayListExtra("select_result");
            compresion.upload(UserConstant.user_token, pathList, "goods");
        }else if (requestCode == 999 && resultCode == Activity.RESULT_OK && data != null){
            Bundle extras = data.getExtras();
            if (extras == null){
                return;
            }
            goodsType = (GoodsTypeBean)extras.getSerializable("data");
            typeId = goodsType.getId();
            tvClassifyName.setText(goodsType.getName());

        }
    }

    @Override
    protected void onRequestPermissionsResult(boolean isAllow) {
        if (isAllow) {
            // The selector is opened for 10 minus the adapter's current item count; with 3 items
            // it allows 7 more.
            adapter.OpenImage(10 - adapter.getItemCount());
        } else {
            ToastUtil.ToastShow_Short("请开启相机权限");
        }
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // Each case flips its own flag instead of reading isChecked, so the flags track the
        // switches only while every change passes through here.
        switch (view.getId()) {
            case R.id.swi_goods:
                // Switching kind rebuilds the hint for the new kind and shows it if that kind was
                // never accepted; isFrist is not consulted on this path.
                isGoods = !isGoods;
                GoodsUIState();
                initAgreementPop();
                if (isGoods) {
                    if (!isFristGoodsRelease) {
                        goodsAgreement.showHint();
                    }
                }
                if (!isGoods) {
                    if (!isFristCommunityRelease) {
                        communityAgreement.showHint();
                    }
                }

                break;
            case R.id.swi_is_public_goods:
                isPublic_Goods = !isPublic_Goods;
                TextView tv=null ;
                String hintText="";
                // Both branches look up the same label in the goods layout; only the text differs.
                if (!isPublic_Goods) {
                    hintText = "所有粉丝可查看";
                    tv=Binding.layoutGoods.findViewById(R.id.is_pulic_tv);
                } else {
                    hintText = "仅自己可查看";
                    tv=Binding.layoutGoods.findViewById(R.id.is_pulic_tv);
                }

                tv.setText(hintText);
                break;
            case R.id.swi_is_public_community:
                this.isPublic_Community = !isPublic_Community;
                String hint = "";
                if (!isPublic_Community) {
                    hint = "所有粉丝可查看";
                    tv=Binding.layoutCommunity.findViewById(R.id.is_pulic_tv);

                } else {
                    hint = "仅自己可查看";
                    tv=Binding.layoutCommunity.findViewById(R.id.is_pulic_tv);

                }
                tv.setText(hint);
                break;
        }
    }

    private void GoodsPublicState() {
        // The listener is detached while the state is set in code, so the toggle handler does not
        // flip isPublic_Goods a second time.
        swiPublic_Goods.setOnCheckedChangeListener(null);
        swiPublic_Goods.setChecked(isPublic_Goods);
        swiPublic_Goods.setOnCheckedChangeListener(this);
    }

    private void GoodsUIState() {
        // Exactly one of the two panels is visible at a time.
        Binding.layoutGoods.setVisibility((isGoods) ? View.VISIBLE : View.GONE);
        Binding.layoutCommunity.setVisibility((!isGoods) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void uploadResult(Bean<List<UpLoadBean>> bean) {
        CustomDialog.loadingDismiss();
        // A null result or an empty list leaves the grid unchanged. Otherwise the batch goes to
        // adapter.addData, while upLoadPhoto and the PhotoListBean singleton are set to this batch
        // alone.
        if (bean != null) {
            if (DataCheckUtil.isNullListBean(bean.getObject())) {
                return;
            }
            //保存上传后的照片信息
            upLoadPhoto = bean.getObject();
            adapter.addData(upLoadPhoto);
            PhotoListBean.getInstance().setPhotos(upLoadPhoto);
        }
    }

    @Override
    public void releaseGoodsResult(Bean<String> bean) {// 发布商品
        CustomDialog.loadingDismiss();
        // Only status 200 counts as success; the posted events name the screens that should
        // refresh their goods lists.
        if (bean != null && bean.getStatusCode() == 200) {
            ToastUtil.ToastShow_Short("商品发布成功");
            EventUtil.post("HomeAlbumFragment");
            EventUtil.post("BusinessGoodsManagerActivity");
            EventUtil.post("PersonalUserDetailsGoodsFragment");
            finish();
            return;
        }
        ToastUtil.ToastShow_Short(bean.getMessage());
    }

    @Override
    public void queryReleaseGoodsResult(Bean<ReleaseGoodsBean> bean) {
        //获取到的商品信息设置给相关界面
        if (bean != null && bean.getStatusCode() == 200 && bean.getObject() != null) {
            Binding.etContent.setText(bean.getObject().getDetails());
            Binding.etContent.setSelection(Binding.etContent.getText().toString().length());
            etGoodsTitle.setText(bean.getObject().getGoodsName());
            // The commission rate arrives as text and is turned into an integer with
            // Integer.valueOf.
            cet.setPrice(Integer.valueOf(bean.getObject().getCommissionRate()));
            tvClassifyName.setText(TextUtils.isEmpty(bean.getObject().getName())?"未选择":bean.getObject().getName());
            // The query behind this result is issued only when isModify or isEdit is set, so the
            // second argument is true here.
            aav.addEditData(bean.getObject().getPackageDetail(), (isModify)||((isEdit)? true: false));
            try {
                // The photos field holds a bare JSON array, so it is wrapped as an object with a
                // "photos" key for Gson to read into PhotoList. If parsing fails the photos are
                // left as they were and the rest of the form is still filled.
                String json = "{\"photos\":" + bean.getObject().getPhotos() + "}";
                photoList = BaseAppliction.gson.fromJson(json, PhotoList.class);
                //图片进行转存
                isRepeatUpLoad = true;
                PhotoListBean.getInstance().setPhotos(photoList.getPhotos());
                upLoadPhoto = photoList.getPhotos();
                adapter.setData(upLoadPhoto);

            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }

            // An isSee of "1" maps to true and anything else to false; GoodsPublicState then
            // updates the switch without firing the toggle handler.
            this.isPublic_Goods = (bean.getObject().getIsSee().equals("1")) ? true : false;
            GoodsPublicState();
            this.typeId = bean.getObject().getTypeId();

            return;
        } else if (bean != null && bean.getStatusCode() == 302) {
            // Only logged-in non-VIP users see a notice, worded by grade V0 or V1 in either letter
            // case; other grades get nothing.
            if (UserConstant.isLogin && !UserConstant.isVip) {
                if (UserConstant.grade.equals("V0") || UserConstant.grade.equals("v0")) {
                    limitHintBinding.tvContent.setText("发布失败,普通用户最多可发送100条商品信息");
                    customDialog.show();
                } else if (UserConstant.grade.equals("V1") || UserConstant.grade.equals("v1")) {
                    limitHintBinding.tvContent.setText("发布失败,v1用户最多可发送500条商品信息");
                    customDialog.show();
                }
                return;
            }

        }
    }

    @Override
    public void queryReleaseCommunityResult(Bean<FindDetailsBean> bean) {
        //获取到的社区信息设置给相关界面
        if (bean != null && bean.getStatusCode() == 200 && bean.getObject() != null) {
            Binding.etContent.setText(bean.getObject().getContent());
            Binding.etContent.setSelection(Binding.etContent.getText().toString().length());
            isRepeatUpLoad = true;
            // The community pictures are converted to UpLoadBean records so the adapter and the
            // singleton hold the same type as after an upload.
            upLoadPhoto = getPhotos(bean.getObject().getPicture());
            PhotoListBean.getInstance().setPhotos(upLoadPhoto);
            adapter.setData(upLoadPhoto);
        }
    }

    /**
     * Turns each PhotosBean into an UpLoadBean, parsing its id with Integer.valueOf and removing
     * the media host prefix from the path wherever it occurs; a null or empty list gives an empty
     * list.
     */
    private List<UpLoadBean> getPhotos(List<PhotosBean> list) {
        List<UpLoadBean> beanList = new ArrayList<>();
        if (!DataCheckUtil.isNullListBean(list)) {
            for (PhotosBean bean : list) {
                UpLoadBean upLoadBean = new UpLoadBean();
                upLoadBean.setId(Integer.valueOf(bean.getId()));
                upLoadBean.setPath(bean.getPath().replace("https://media.example/",""));
                beanList.add(upLoadBean);
            }
        }
        return beanList;
    }

    @Override
    public void modifyReleaseGoodsResult(Bean<ReleaseGoodsBean> bean) {
        CustomDialog.loadingDismiss();
        // Success closes the screen without a toast and posts the same three goods refresh events
        // as a new release.
        if (bean != null&& bean.getStatusCode() == 200) {
            EventUtil.post("HomeAlbumFragment");
            EventUtil.post("BusinessGoodsManagerActivity");
            EventUtil.post("PersonalUserDetailsGoodsFragment");

            finish();
            return;
        }
        ToastUtil.ToastShow_Short(bean.getMessage());
    }

    @Override
    public void releaseCommunity(Bean<String> bean) {
        // Success refreshes the two community-facing screens and closes; any other status shows
        // the server message.
        if (bean != null && bean.getStatusCode() == 200) {
            ToastUtil.ToastShow_Short("社区发布成功");
            EventUtil.post("HomeAlbumFragment");
            EventUtil.post("PersonalUserDetailsCommunityFragment");
            finish();
            return;
        }
        ToastUtil.ToastShow_Short(bean.getMessage());
    }

    @Override
    public void fail() {
        // The view model's generic failure path shows a standard failure toast.
        ToastUtil.ToastShow_Short_fail();
    }
}
