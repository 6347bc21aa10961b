/*
 * Shows one community post with its paged comment list and lets the user like it, favorite it,
 * share it and reply with up to nine photos. init builds a two-item recycler (post content, then
 * comments) and a photo grid, and puts the bottom bar in its default state. A network connect or
 * the no-argument onEvent then calls queryDetails and queryDetailsComment. Results return through
 * the view callbacks, which update local counters, the bottom bar and the content item together. A
 * reply with photos first uploads them through the compression helper, and uploadResult then posts
 * the comment with the uploaded list as JSON.
 */
package com.elriren.buyernote.mvvm.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.BaseAppliction;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ActivityCommunityFindDetailsBinding;
import com.elriren.buyernote.databinding.PopNoGoodsHintBinding;
import com.elriren.buyernote.mvvm.contract.CommunityContract;
import com.elriren.buyernote.mvvm.contract.PersonalContract;
import com.elriren.buyernote.mvvm.model.entity.CommunityDetailsCommentBean;
import com.elriren.buyernote.mvvm.model.entity.FindDetailsBean;
import com.elriren.buyernote.mvvm.model.entity.PhotoListBean;
import com.elriren.buyernote.mvvm.model.entity.UpLoadBean;
import com.elriren.buyernote.mvvm.ui.adapter.OpenAlbumAdapter;
import com.elriren.buyernote.mvvm.ui.adapter.item.CommunityDetailsCommentItem;
import com.elriren.buyernote.mvvm.ui.adapter.item.CommunityDetailsContentItem;
import com.elriren.buyernote.mvvm.ui.util.GlideLoader;
import com.elriren.buyernote.mvvm.ui.widget.layout.share.ShareLayout;
import com.elriren.buyernote.mvvm.viewmodel.CommunityFindDetailsActivityViewModel;
import com.elriren.buyernote.mvvm.viewmodel.UpLoadFileCompresion;
import com.elriren.tool.base.BaseActivity;
import com.elriren.tool.base.Inject;
import com.elriren.tool.base.MutiItem;
import com.elriren.tool.base.MutiItemRecyclerAdapter;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.ActivityUtil;
import com.elriren.tool.util.CustomDialog;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.EventUtil;
import com.elriren.tool.util.PermissionUtil;
import com.elriren.tool.util.TagUtil;
import com.elriren.tool.util.ToastUtil;
import com.elriren.tool.util.ViewUtil;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommunityFindDetailsActivity extends BaseActivity<ActivityCommunityFindDetailsBinding>
        implements CommunityContract.CommunityFindDetailsActivityView, OnRefreshLoadMoreListener, PersonalContract.UpLoadFileView {

    /**
     * id is the post id sent with every view-model request; both values are read back in init from
     * the extras that skip puts in the bundle.
     */
    private String id, grade;
    /**
     * One-based comment page, fetched 10 at a time; onLoadMore raises it before the request, and
     * fail lowers it again when a load-more fails.
     */
    private int page = 1;
    private CommunityFindDetailsActivityViewModel viewModel;
    private MutiItemRecyclerAdapter adapter;
    /**
     * Holds exactly two entries after init, and every loop below finds the one it needs with
     * instanceof.
     */
    private List<MutiItem> items = new ArrayList<>();
    private TagUtil tagUtil;
    private UpLoadFileCompresion compresion;
    private OpenAlbumAdapter openAlbumAdapter;
    private ShareLayout shareLayout;
    /**
     * Set by detailsResult and replaced by the FindDetailsBean event; the favorite listeners and
     * giveResult read the owner uid, pictures and like state from it.
     */
    private FindDetailsBean details;
    /**
     * Seeded from favoriteNum in detailsResult, then moved by one on each successful add or
     * cancel, so 12 becomes 13 after an add.
     */
    private int currentCollectNum; // 当前收藏数量
    /**
     * Chooses whether a tap on the favorite icon calls addCollect or cancelCollect.
     */
    private boolean isFavorite;

    /**
     * The bundle keys "id" and "grade" must match the ones init reads.
     */
    public static void skip(String id, String grade) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("grade", grade);
        ActivityUtil.skipActivity(CommunityFindDetailsActivity.class, bundle);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_community_find_details;
    }

    @Override
    protected void init() {
        // Without extras, init returns here, before the view models, adapters and dialog are
        // created.
        if (getIntent().getExtras() == null) return;
        id = getIntent().getExtras().getString("id");
        grade = getIntent().getExtras().getString("grade");
        viewModel = Inject.initS(this, CommunityFindDetailsActivityViewModel.class);
        compresion = Inject.initS(this, UpLoadFileCompresion.class);
        adapter = new MutiItemRecyclerAdapter(this);
        Binding.rv.setLayoutManager(new LinearLayoutManager(this));
        Binding.rv.setAdapter(adapter);
        // Content is added before comments, so the post shows above its replies.
        items.add(new CommunityDetailsContentItem(this));
        items.add(new CommunityDetailsCommentItem(this));
        adapter.setItems(items);
        // Pull-to-refresh stays off until commentResult receives a non-empty first page.
        Binding.smartRefreshLayout.setEnableRefresh(false);
        Binding.smartRefreshLayout.setEnableOverScrollDrag(false);
        tagUtil = new TagUtil();
        openAlbumAdapter = new OpenAlbumAdapter(this);
        // Selected photos show in a seven-column grid; nested scrolling is off so the grid does
        // not scroll inside its parent.
        Binding.rvAlbum.setLayoutManager(new GridLayoutManager(this, 7));
        Binding.rvAlbum.setNestedScrollingEnabled(false);
        Binding.rvAlbum.setAdapter(openAlbumAdapter);
        // The dialog is built now so detailsResult can show it as soon as the post turns out to be
        // missing.
        initPop();
        currentState = FLAG_DEFAULT;
        state();
    }

    private CustomDialog dialog;

    /**
     * 初始化已删除弹框
     */
    private void initPop() {
        PopNoGoodsHintBinding mViewBinding = PopNoGoodsHintBinding.inflate(getLayoutInflater());
        mViewBinding.buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        mViewBinding.hint.setText("该社区已被删除");
        // The dialog cannot be dismissed by touching outside it, so its cancel button, which also
        // finishes the activity, is the only way out.
        dialog = new CustomDialog(this, mViewBinding.getRoot(), Gravity.CENTER).setMax(false, false).setCanceledOnTouchOutside(false).build();
    }

    @Override
    protected void setListeners() {
        Binding.smartRefreshLayout.setOnRefreshListener(this);
        Binding.smartRefreshLayout.setOnLoadMoreListener(this);
        Binding.say.setOnClickListener(this);
        Binding.ivShare.setOnClickListener(this);
        Binding.ivPic.setOnClickListener(this);
        Binding.submit.setOnClickListener(this);
        // Gives the content item the same favorite rule as the ivCollect icon, so both places
        // toggle through isFavorite.
        for (MutiItem item : items) {
            if (item instanceof CommunityDetailsContentItem) {
                ((CommunityDetailsContentItem) item).setState(new CommunityDetailsContentItem.OnCollectState() {
                    @Override
                    public void collect(ImageView ivCollect) {
                        // If not yet a favorite, adds it with type "1", the owner uid and the
                        // first picture path, or null when the post has no pictures; otherwise
                        // cancels with the same type.
                        if (!isFavorite)
                            viewModel.addCollect(UserConstant.user_token, null, "1", id, details.getUid(), DataCheckUtil.isNullListBean(details.getPicture()) ? null : details.getPicture().get(0).getPath());
                        else
                            viewModel.cancelCollect(UserConstant.user_token, id, "1");
                    }
                });
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.say:
                // Opens the reply bar and the keyboard on the reply field.
                currentState = FLAG_COMMENT;
                state();
                ViewUtil.turnOnKeyboard(this, Binding.etReply);
                break;
            case R.id.iv_share:
                if (shareLayout != null) shareLayout.show();
                break;
            // Opens the picker at once only when the check returns true; otherwise
            // onRequestPermissionsResult opens it when it reports a grant.
            case R.id.iv_pic:
                if (PermissionUtil.checkPermissionAllGranted(this, PermissionUtil.permissionCamera, PermissionUtil.requestCode))
                    OpenImage();
                break;
            case R.id.submit:
                // The outer spaces are trimmed, so a reply of only spaces is rejected.
                content = Binding.etReply.getText().toString().trim();
                if (content.length() < 1) {
                    ToastUtil.ToastShow_Short("评论内容不能为空");
                    return;
                }
                // The loading dialog stays up until commentUserResult, an empty uploadResult or
                // fail dismisses it.
                CustomDialog.loadingShow(this);
                // With no photos the comment is posted at once with a null photo list; with photos
                // it is uploaded first, and uploadResult posts the comment.
                if (DataCheckUtil.isNullListBean(openAlbumAdapter.getData())) {
                    viewModel.comment(UserConstant.user_token, content, id, null);
                } else {
                    compresion.upload(UserConstant.user_token, openAlbumAdapter.getData(), "community");
                }
                break;
        }
    }

    /**
     * Bottom bar modes: default shows only item1, comment swaps in item2, and open also shows the
     * photo strip and its divider line.
     */
    private static final int FLAG_DEFAULT = 0, FLAG_COMMENT = 1, FLAG_OPEN = 2;
    private int currentState;

    /**
     * Applies currentState to the views, so callers assign currentState before calling it.
     */
    private void state() {
        switch (currentState) {
            case FLAG_DEFAULT:
                Binding.item1.setVisibility(View.VISIBLE);
                Binding.item2.setVisibility(View.GONE);
                Binding.layoutPhoto.setVisibility(View.GONE);
                Binding.photoLine.setVisibility(View.GONE);
                break;
            case FLAG_COMMENT:
                Binding.item1.setVisibility(View.GONE);
                Binding.item2.setVisibility(View.VISIBLE);
                Binding.layoutPhoto.setVisibility(View.GONE);
                Binding.photoLine.setVisibility(View.GONE);
                break;
            case FLAG_OPEN:
                Binding.item1.setVisibility(View.GONE);
                Binding.item2.setVisibility(View.VISIBLE);
                Binding.layoutPhoto.setVisibility(View.VISIBLE);
                Binding.photoLine.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onRequestPermissionsResult(boolean granted) {
        // On a grant, opens the picker the permission request was made for.
        if (granted) {
            OpenImage();
        } else {
            ToastUtil.ToastShow_Short("请开启相机权限");
        }
    }

    /**
     * 调取图片
     */
    private List<String> pathList;
    private ImageConfig imageConfig;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reacts only to the selector's request code with RESULT_OK and data; the returned paths
        // replace what the grid held before.
        if (requestCode == ImageSelector.IMAGE_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            pathList = data.getStringArrayListExtra("select_result");
            openAlbumAdapter.setData(pathList);
            // An empty selection leaves the bar in its current mode.
            if (pathList.size() > 0) {
                currentState = FLAG_OPEN;
                state();
            }
        }
    }

    /**
     * Allows up to nine images plus a camera entry; the choice comes back through
     * onActivityResult.
     */
    public void OpenImage() {
        imageConfig = new ImageConfig.Builder(
                new GlideLoader())
                .mutiSelect()
                .mutiSelectMaxSize(9)
                .showCamera()
                .filePath("/ImageSelector/Pictures")
                .build();
        ImageSelector.open(this, imageConfig);
    }

    @Override
    public void detailsResult(Bean<FindDetailsBean> bean) {
        // A result with no object means the post was deleted; the dialog is shown and none of the
        // fields below are touched.
        if (bean.getObject() == null) {
            dialog.show();
            return;
        }
        for (MutiItem item : items) {
            if (item instanceof CommunityDetailsContentItem) {
                ((CommunityDetailsContentItem) item).setData(bean);
            }
        }
        details = bean.getObject();
        // Rebuilt on every details result; until the first one, the share button does nothing
        // because shareLayout is null.
        shareLayout = new ShareLayout(this).isGoods(false).isToWx(false).setTitle(details.getNickName()).setContent(details.getContent()).setPhotos(details.getPicture()).setCommunityId(details.getId()).setUserIcon(details.getPhoto());
        currentCollectNum = details.getFavoriteNum();
        giveState(bean.getObject());
        collectState(bean.getObject());
        // A server flag of 1 means the user has already favorited the post.
        isFavorite = details.getIsFavorite() == 1;
        // Uses the current drawable as placeholder and skips the animation, so the icon swaps
        // without a blank frame.
        Glide.with(this).load(!isFavorite ? R.mipmap.item_first_uncollect : R.mipmap.item_first_collect).placeholder(Binding.ivCollect.getDrawable()).skipMemoryCache(false).dontAnimate().into(Binding.ivCollect);
        Binding.ivGive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends type 1 on every tap; giveResult decides locally whether that added or
                // removed the like.
                viewModel.give(UserConstant.user_token, bean.getObject().getId(), 1);
            }
        });
        // Orange text for a favorite, grey otherwise, matching the colors used in the add and
        // cancel results.
        Binding.tvCollectNum.setTextColor(Color.parseColor(isFavorite ? "#fa543c" : "#666666"));
        Binding.ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFavorite)
                    viewModel.addCollect(UserConstant.user_token, null, "1", id, details.getUid(), DataCheckUtil.isNullListBean(details.getPicture()) ? null : details.getPicture().get(0).getPath());
                else
                    viewModel.cancelCollect(UserConstant.user_token, id, "1");
            }
        });
    }

    private void giveState(FindDetailsBean data) {
        // An isGreat of 0 means not liked, which picks the unfilled icon and the grey text color.
        Glide.with(this).load(data.getIsGreat() == 0 ? R.mipmap.item_first_ungive : R.mipmap.item_first_give).into(Binding.ivGive);
        tagUtil.setTag(Binding.tvGiveNum, data.getGreatNum() + "");
        Binding.tvGiveNum.setTextColor(data.getIsGreat() == 0 ? getResources().getColor(R.color.text_6) : getResources().getColor(R.color.color_ff5));
    }

    private void collectState(FindDetailsBean data) {
        Glide.with(this).load(data.getIsFavorite() == 0 ? R.mipmap.item_first_uncollect : R.mipmap.item_first_collect).into(Binding.ivCollect);
        // Only the icon and count are set here; the count color is set in detailsResult.
        tagUtil.setTag(Binding.tvCollectNum, data.getFavoriteNum() + "");
    }

    @Override
    public void commentResult(Bean<List<CommunityDetailsCommentBean>> bean) {
        // A failed or empty page finishes the pending refresh or load. Only on page 1 does it also
        // clear the comments and turn off both gestures; an empty page 3 leaves page at 3.
        if (bean == null || bean.getStatusCode() != 200 || DataCheckUtil.isNullListBean(bean.getObject())) {
            refresh(true);
            if (page == 1) {
                Binding.smartRefreshLayout.setEnableRefresh(false);
                Binding.smartRefreshLayout.setEnableLoadMore(false);
                for (MutiItem item : items) {
                    if (item instanceof CommunityDetailsCommentItem) {
                        ((CommunityDetailsCommentItem) item).setData(null);
                    }
                }
            }
            return;
        }
        // The first non-empty page turns both gestures back on.
        if (page == 1) {
            Binding.smartRefreshLayout.setEnableRefresh(true);
            Binding.smartRefreshLayout.setEnableLoadMore(true);
        }
        List<CommunityDetailsCommentBean> comments = bean.getObject();
        refresh(true);
        // Page 1 replaces the comment list, and later pages append to it.
        if (page == 1) {
            for (MutiItem item : items) {
                if (item instanceof CommunityDetailsCommentItem) {
                    ((CommunityDetailsCommentItem) item).setData(comments);
                }
            }
        } else {
            for (MutiItem item : items) {
                if (item instanceof CommunityDetailsCommentItem) {
                    ((CommunityDetailsCommentItem) item).addData(comments);
                }
            }
        }

    }

    @Override
    public void giveResult(Bean<String> bean) {
        if (bean == null || bean.getStatusCode() != 200) return;
        // Toggles locally after success: greatNum 5 with isGreat 0 becomes 6 with isGreat 1, and
        // the next success returns it to 5 and 0.
        int num = details.getGreatNum();
        if (details.getIsGreat() == 0) {
            num += 1;
        } else {
            num -= 1;
        }
        details.setGreatNum(num);
        int type = details.getIsGreat() == 0 ? 1 : 0;
        details.setIsGreat(type);
        giveState(details);
        // The content item gets the same updated bean, so its like icon matches the bar.
        for (MutiItem item : items) {
            if (item instanceof CommunityDetailsContentItem) {
                ((CommunityDetailsContentItem) item).giveState(details);
            }
        }
        EventUtil.post("CommunityFindFragment");
    }

    @Override
    public void commentUserResult(Bean<CommunityDetailsCommentBean> bean) {
        // Dismissed before the status check, so a failed post also clears the loading dialog.
        CustomDialog.loadingDismiss();
        if (bean == null || bean.getStatusCode() != 200) return;
        // The comment now holds the uploaded photos, so the next upload will not ask for their
        // deletion.
        isRepeatUpLoad = false;
        ViewUtil.turnOffKeyboard(this);
        // Clears the text and photos but leaves the reply bar open in comment mode.
        clean();
        // Reloads from page 1 so the new comment appears in a replaced list.
        page = 1;
        viewModel.queryDetailsComment(UserConstant.user_token, id, page, 10);
        EventUtil.post("CommunityFindFragment");
    }

    @Override
    public void addCollectResult(Bean<String> bean) {
        if (bean == null || bean.getStatusCode() != 200) return;
        // Sets the flag before the Glide call, so the ternary below loads the favorited icon.
        isFavorite = true;
        currentCollectNum += 1;
        Binding.tvCollectNum.setText(currentCollectNum + "");
        Binding.tvCollectNum.setTextColor(Color.parseColor("#fa543c"));
        Glide.with(this).load(!isFavorite ? R.mipmap.item_first_uncollect : R.mipmap.item_first_collect).placeholder(Binding.ivCollect.getDrawable()).skipMemoryCache(false).dontAnimate().into(Binding.ivCollect);
        for (MutiItem item : items) {
            if (item instanceof CommunityDetailsContentItem) {
                ((CommunityDetailsContentItem) item).loadImage(true, currentCollectNum + "");
            }
        }
    }

    @Override
    public void cancelCollectResult(Bean<String> bean) {
        if (bean == null || bean.getStatusCode() != 200) return;
        // Example: a count of 13 drops to 12; the content item is updated through loadImage(false,
        // ...).
        currentCollectNum -= 1;
        isFavorite = false;
        Binding.tvCollectNum.setTextColor(Color.parseColor("#666666"));
        Binding.tvCollectNum.setText(currentCollectNum + "");
        Glide.with(this).load(!isFavorite ? R.mipmap.item_first_uncollect : R.mipmap.item_first_collect).placeholder(Binding.ivCollect.getDrawable()).skipMemoryCache(false).dontAnimate().into(Binding.ivCollect);
        for (MutiItem item : items) {
            if (item instanceof CommunityDetailsContentItem) {
                ((CommunityDetailsContentItem) item).loadImage(false, currentCollectNum + "");
            }
        }

    }

    private void clean() {
        // Empties the reply field and the photo grid after a successful post.
        Binding.etReply.setText("");
        openAlbumAdapter.setData(new ArrayList<>());
        currentState = FLAG_COMMENT;
        state();
    }

    /**
     * Page 1 maps to the refresh gesture and any later page to load-more; flag reports success or
     * failure.
     */
    private void refresh(boolean flag) {
        if (page == 1) {
            Binding.smartRefreshLayout.finishRefresh(flag);
        } else {
            Binding.smartRefreshLayout.finishLoadMore(flag);
        }
    }


    /**
     * The photo list from the last upload, also stored in PhotoListBean so a repeated upload can
     * name them for deletion.
     */
    private List<UpLoadBean> potots;
    private String content;

    private boolean isRepeatUpLoad; // 是否重复上传

    @Override
    public void uploadResult(Bean<List<UpLoadBean>> bean) {
        // An empty upload result only dismisses the loading dialog; no comment is posted.
        if (bean == null || DataCheckUtil.isNullListBean(bean.getObject())) {
            CustomDialog.loadingDismiss();
            return;
        }
        // After an upload whose comment was not posted, the photo list it stored in PhotoListBean
        // is passed to deletePhotos before the new list replaces it.
        if (isRepeatUpLoad) {
            String json = BaseAppliction.gson.toJson(PhotoListBean.getInstance());
            compresion.deletePhotos(UserConstant.user_token, PersonalModifyActivity.interceptJson(json));
        }
        potots = bean.getObject();
        // Cleared once the comment is posted, in commentUserResult.
        isRepeatUpLoad = true;
        // Stores this list as the one to delete if the user uploads again before a comment
        // succeeds.
        PhotoListBean.getInstance().setPhotos(potots);
        String json = BaseAppliction.gson.toJson(potots);
        // content is the trimmed text saved by the submit click, and the photos are sent as a JSON
        // array.
        viewModel.comment(UserConstant.user_token, content, id, json);

    }

    @Override
    public void fail() {
        // Shared by every request, so it also dismisses the loading dialog and finishes any
        // pending refresh as failed; a failed load-more steps page back.
        boolean loadingMore = Binding.smartRefreshLayout.isLoading();
        refresh(false);
        // The page > 1 check keeps page at least 1; a failed load of page 3 steps back to 2.
        if (loadingMore && page > 1) {
            page--;
        }
        ToastUtil.ToastShow_Short_fail();
        CustomDialog.loadingDismiss();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request; fail undoes it if the load fails.
        page++;
        viewModel.queryDetailsComment(UserConstant.user_token, id, page, 10);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restarts from page 1 so commentResult replaces the list.
        page = 1;
        viewModel.queryDetailsComment(UserConstant.user_token, id, page, 10);
    }

    @Override
    public void onEvent() {
        // Reloads the post and then the first comment page.
        viewModel.queryDetails(UserConstant.user_token, id);
        page = 1;
        viewModel.queryDetailsComment(UserConstant.user_token, id, page, 10);
    }

    @Override
    public void finish() {
        // Hides the keyboard before the activity closes.
        ViewUtil.turnOffKeyboard(this);
        super.finish();
    }

    @Override
    protected void onNetworkEvent(boolean isNetworkConnected) {
        // Offline, the no-network view replaces both the list and the comment bar.
        Binding.noNet.setVisibility(isNetworkConnected ? View.GONE : View.VISIBLE);
        Binding.smartRefreshLayout.setVisibility(isNetworkConnected ? View.VISIBLE : View.GONE);
        Binding.layoutComment.setVisibility(isNetworkConnected ? View.VISIBLE : View.GONE);
        if (isNetworkConnected) {
            viewModel.queryDetails(UserConstant.user_token, id);
            // Reloads the comments from page 1, replacing the list.
            page = 1;
            viewModel.queryDetailsComment(UserConstant.user_token, id, page, 10);
        }
        // Hides the keyboard on every network change, online or not.
        ViewUtil.turnOffKeyboard(this);
    }

    /**
     * Replaces details with the posted bean and redraws only the bar's like state; favorite state
     * and the content item are left as they were.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FindDetailsBean message) {
        this.details = message;
        giveState(details);
    }

    @Override
    public void onEvent(String message) {
        super.onEvent(message);
        // When that exact message arrives, the bar drops from open back to comment mode, hiding
        // the photo strip.
        if (message.equals("未选择图片")) {
            currentState = FLAG_COMMENT;
            state();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng session tracking needs onResume and onPause calls in pairs.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the analytics session that onResume opened.
        MobclickAgent.onPause(this);
    }
}
