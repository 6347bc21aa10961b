/*
 * Binds each community post row: author, text, a photo grid, like, favourite and comment counts,
 * and a short preview of comments, then wires up the row's actions. Like, favourite and delete
 * requests go to CommunityModel through Launcher. Only a result with status 200 changes local
 * state: the bean is changed in place and the list redrawn, or the row is removed. Navigation taps
 * open the user, post-detail or comment screens, and forwarding builds a ShareLayout from the
 * bean. Subclasses supply onPatch, which runs on a long press of the delete icon, and the
 * constructor flag decides whether the forward icon is shown.
 */
package com.elriren.buyernote.mvvm.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.BaseAppliction;
import com.elriren.buyernote.app.constant.UserConstant;
import com.elriren.buyernote.databinding.ItemCommunityFindBinding;
import com.elriren.buyernote.mvvm.contract.CommunityContract;
import com.elriren.buyernote.mvvm.model.data.CommunityModel;
import com.elriren.buyernote.mvvm.model.entity.CommunityFindBean;
import com.elriren.buyernote.mvvm.ui.activity.CommunityCommentActivity;
import com.elriren.buyernote.mvvm.ui.activity.CommunityFindDetailsActivity;
import com.elriren.buyernote.mvvm.ui.activity.OtherUserDetailsActivity;
import com.elriren.buyernote.mvvm.ui.util.TimeUtil;
import com.elriren.buyernote.mvvm.ui.widget.hint.HintText;
import com.elriren.buyernote.mvvm.ui.widget.layout.share.ShareLayout;
import com.elriren.tool.base.BaseRecyclerViewAdapter;
import com.elriren.tool.base.BaseViewHolder;
import com.elriren.tool.base.Launcher;
import com.elriren.tool.bean.Bean;
import com.elriren.tool.util.CustomDialog;
import com.elriren.tool.util.DataCheckUtil;
import com.elriren.tool.util.TagUtil;
import com.elriren.tool.util.ToastUtil;

/**
 * Abstract only because onPatch is left to subclasses; all row binding is done here in show.
 */
public abstract class CommunityFindAdapter extends BaseRecyclerViewAdapter<CommunityFindBean, ItemCommunityFindBinding> {

    private final TagUtil tagUtil = new TagUtil();
    /**
     * One model instance serves the delete, like and favourite requests of every row.
     */
    private final CommunityContract.CommunityModel model = new CommunityModel();
    /**
     * Reassigned on every bind in show, so it only refers to the picture adapter of the most
     * recently bound row.
     */
    private FirstPictureAdapter adapter;
    /**
     * A single confirmation dialog for the whole adapter. Each delete tap replaces its button
     * listener, so confirming acts on the row whose icon was tapped last.
     */
    private final HintText hintText;
    /**
     * When true, the forward icon is hidden in every row.
     */
    private boolean hideForward;

    /**
     * The prompt text is fixed here, so every row's delete confirmation shows the same message.
     */
    public CommunityFindAdapter(Activity activity, boolean hideForward) {
        super(activity);
        hintText = new HintText(activity, "删除这条说说?");
        this.hideForward = hideForward;
    }

    @Override
    protected void show(final ItemCommunityFindBinding binding, final CommunityFindBean bean, final int position) {
        // The divider is hidden only under the last row. With 3 items, positions 0 and 1 show it
        // and position 2 does not. If DataCheckUtil reports lists as empty, it stays visible.
        binding.line.setVisibility(DataCheckUtil.isNullListBean(lists) || lists.size() - 1 != position ? View.VISIBLE :View.GONE);
        tagUtil.setTag(binding.ivIcon, bean.getPhoto());
        tagUtil.setTag(binding.tvName, bean.getNickName());
        // Only the post's author sees the delete icon. UserConstant.userId is dereferenced here,
        // so it must be non-null before any row binds.
        binding.ivDelete.setVisibility(UserConstant.userId.equals(bean.getUserId() )? View.VISIBLE : View.GONE);
        // TextUtils.isEmpty treats null as empty, so a post without text hides the content view
        // entirely.
        binding.tvContent.setVisibility(TextUtils.isEmpty(bean.getContent())? View.GONE : View.VISIBLE);
        tagUtil.setTag(binding.tvContent, bean.getContent());
        // Tapping delete only arms and shows the shared dialog; the request is sent from the
        // dialog's confirm button.
        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintText.setButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog closes and the loading indicator opens before the request,
                        // and both outcomes below close the indicator again.
                        hintText.dismiss();
                        CustomDialog.loadingShow(activity);
                        new Launcher<>().start(
                                model.deleteFind(UserConstant.user_token,bean.getId()),
                                new Launcher.Receiver<Bean<String>>(){
                                    @Override
                                    public void onSuccess(Bean<String> result) {
                                        CustomDialog.loadingDismiss();
                                        // A null result or any status other than 200 leaves the
                                        // row in place and shows no message.
                                        if(result != null && result.getStatusCode() == 200){
                                            // position is the index captured when this row was
                                            // bound. The row is removed by that index, and the
                                            // listener is told which view, bean and index were
                                            // deleted.
                                            del(position);
                                            if(listener != null)
                                                listener.onCallback(binding.ivDelete,bean,position);
                                        }
                                    }
                                    @Override
                                    public void onFail() {
                                        CustomDialog.loadingDismiss();
                                        ToastUtil.ToastShow_Short_fail();
                                    }
                                }
                        );
                    }
                });
                hintText.showHint();
            }
        });

        // Returning true below consumes the long press, so the regular click handler that opens
        // the delete dialog does not also fire.
        binding.ivDelete.setLongClickable(true);
        binding.ivDelete.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onPatch();
                return true;
            }
        });

        // A fresh picture adapter is made on every bind, so a recycled row never shows the
        // previous bean's photos. Nested scrolling is off so the grid scrolls with the outer list.
        adapter = new FirstPictureAdapter(activity);
        binding.rvPicture.setAdapter(adapter);
        binding.rvPicture.setNestedScrollingEnabled(false);
        // With no photos, no layout manager or data is given to the new adapter.
        if(!DataCheckUtil.isNullListBean(bean.getPhotos())){
            GridLayoutManager manager;
            // Column count follows photo count. One photo gives one column, 2 or 4 give two (a 2×2
            // grid for four), and 3, or 5 and more, give three.
            if(bean.getPhotos().size() > 1){
                manager = new GridLayoutManager(activity, bean.getPhotos().size() >= 5 || bean.getPhotos().size() == 3 ? 3:2);
            }else{
                manager = new GridLayoutManager(activity, 1);
            }
            binding.rvPicture.setLayoutManager(manager);
            adapter.setData(bean.getPhotos());
        }

        tagUtil.setTag(binding.tvTime, TimeUtil.convertTimeToFormat(bean.getCreateDate()));

        // isGreat 0 means not liked: outline icon and text_6 colour. Any other value uses the
        // filled icon and color_ff5.
        Glide.with(activity).load(bean.getIsGreat() == 0 ? R.mipmap.item_first_ungive : R.mipmap.item_first_give).into(binding.ivGive);
        tagUtil.setTag(binding.tvGiveNum, bean.getGreatNum() + "");
        binding.tvGiveNum.setTextColor(bean.getIsGreat() == 0 ? activity.getResources().getColor(R.color.text_6) : activity.getResources().getColor(R.color.color_ff5));
        Glide.with(activity).load(bean.getIsFavorite() == 0 ? R.mipmap.item_first_uncollect : R.mipmap.item_first_collect).into(binding.ivCollect);
        tagUtil.setTag(binding.tvCollectNum, bean.getFavoriteNum() + "");
        tagUtil.setTag(binding.tvCommentNum, bean.getEvaluateNum() + "");

        // The same give request, with type 1, is sent whether or not the post is already liked,
        // and the local state flips only after a 200. For example, greatNum 7 with isGreat 0
        // becomes 8 with isGreat 1, and a second tap returns it to 7 and 0.
        binding.ivGive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Launcher<>().start(
                        model.give(UserConstant.user_token,bean.getId(),1),
                        new Launcher.Receiver<Bean<String>>(){
                            @Override
                            public void onSuccess(Bean<String> result) {
                                if(result != null && result.getStatusCode() == 200){
                                    int num = bean.getGreatNum();
                                    if(bean.getIsGreat() == 0)
                                        num++;
                                    else
                                        num--;
                                    bean.setGreatNum(num);
                                    bean.setIsGreat(bean.getIsGreat() == 0 ? 1 : 0);
                                    // Rebinding from the changed bean redraws the icon, count and
                                    // colour.
                                    notifyDataSetChanged();
                                }
                            }
                            @Override
                            public void onFail() {
                                ToastUtil.ToastShow_Short_fail();
                            }
                        }
                );
            }
        });

        binding.tvCollectNum.setTextColor(bean.getIsFavorite() == 0 ? activity.getResources().getColor(R.color.text_6) : activity.getResources().getColor(R.color.color_ff5));
        binding.ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current favourite state picks the request: isFavorite 1 cancels, and any
                // other value adds.
                boolean isCollect = bean.getIsFavorite() == 1 ? true : false;
                if(!isCollect){
                    // Adding sends the first photo's path, or null when the post has no photos.
                    new Launcher<>().start(
                            model.addCollect(UserConstant.user_token,null,"1",bean.getId(),bean.getUserId(),
                                    DataCheckUtil.isNullListBean(bean.getPhotos()) ? null : bean.getPhotos().get(0).getPath()),
                            new Launcher.Receiver<Bean<String>>(){
                                @Override
                                public void onSuccess(Bean<String> result) {
                                    if(result != null && result.getStatusCode() == 200){
                                        // A centred toast inflated from toast_collect_hint
                                        // confirms the change, using the application context.
                                        Toast toast = new Toast(BaseAppliction.getContext());
                                        View view = LayoutInflater.from(BaseAppliction.getContext()).inflate(R.layout.toast_collect_hint,null);
                                        ((TextView)view.findViewById(R.id.tv)).setText("已收藏");
                                        toast.setGravity(Gravity.CENTER,0,0);
                                        toast.setView(view);
                                        toast.setDuration(Toast.LENGTH_SHORT);
                                        toast.show();
                                        bean.setIsFavorite(1);
                                        // favoriteNum is kept as a string, so it is parsed,
                                        // incremented and stored back: "3" becomes "4".
                                        int currentNum = Integer.valueOf(bean.getFavoriteNum());
                                        bean.setFavoriteNum((currentNum+1)+"");
                                        notifyDataSetChanged();
                                    }
                                }
                                @Override
                                public void onFail() {
                                    ToastUtil.ToastShow_Short("网络错误!");
                                }
                            }
                    );
                }else{
                    new Launcher<>().start(
                            model.cancelCollect(UserConstant.user_token,bean.getId(),"1"),
                            new Launcher.Receiver<Bean<String>>(){
                                @Override
                                public void onSuccess(Bean<String> result) {
                                    if(result != null && result.getStatusCode() == 200){
                                        Toast toast = new Toast(BaseAppliction.getContext());
                                        View view = LayoutInflater.from(BaseAppliction.getContext()).inflate(R.layout.toast_collect_hint,null);
                                        ((TextView)view.findViewById(R.id.tv)).setText("取消收藏");
                                        toast.setGravity(Gravity.CENTER,0,0);
                                        toast.setView(view);
                                        toast.setDuration(Toast.LENGTH_SHORT);
                                        toast.show();
                                        bean.setIsFavorite(0);
                                        // Same string round trip as adding, but decremented: "4"
                                        // becomes "3".
                                        int currentNum = Integer.valueOf(bean.getFavoriteNum());
                                        bean.setFavoriteNum((currentNum-1)+"");
                                        notifyDataSetChanged();
                                    }
                                }
                                @Override
                                public void onFail() {
                                    ToastUtil.ToastShow_Short("网络错误!");
                                }
                            }
                    );
                }
            }
        });

        // The see-all link needs a count above 1 and at least two preview comments. evaluateNum 5
        // with two previews shows it; evaluateNum 5 with one preview, or evaluateNum 1, hides it.
        // The preview list size is only read once the count is above 1.
        binding.tvSee.setVisibility(bean.getEvaluateNum() == 1 || bean.getEvaluateNum() == 0 ? View.GONE : bean.getEvaluate().size() == 0 || bean.getEvaluate().size() == 1 ? View.GONE : View.VISIBLE);
        tagUtil.setTag(binding.tvSee, "查看" + bean.getEvaluateNum() + "条评论");
        // Each row gets its own preview adapter, keyed by the post id, so tapping a preview opens
        // this post's detail.
        CommunityFindCommentAdapter commentAdapter = new CommunityFindCommentAdapter(activity,bean.getId());
        binding.rvComment.setAdapter(commentAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        binding.rvComment.setLayoutManager(manager);
        binding.rvComment.setNestedScrollingEnabled(false);
        commentAdapter.setData(bean.getEvaluate());
        // The whole comment block is hidden when there are no previews, even though the adapter
        // above has already been given the list.
        binding.layoutComment.setVisibility(DataCheckUtil.isNullListBean(bean.getEvaluate()) ? View.GONE : View.VISIBLE);
        // The avatar opens the author's profile, while the name, content and see-all link all open
        // the post detail with its id and grade.
        binding.ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OtherUserDetailsActivity.skip(bean.getUserId());
            }
        });
        binding.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommunityFindDetailsActivity.skip(bean.getId(),bean.getGrade());
            }
        });
        binding.tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommunityFindDetailsActivity.skip(bean.getId(),bean.getGrade());
            }
        });
        binding.tvSee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommunityFindDetailsActivity.skip(bean.getId(),bean.getGrade());
            }
        });

        // The comment icon opens the comment screen for this post, identified by id alone.
        binding.ivComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommunityCommentActivity.skip(bean.getId());
            }
        });

        binding.ivForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Share data comes straight from the bean. The QR info pairs the current user's id
                // with the post id.
                ShareLayout shareLayout = new ShareLayout(activity);
                shareLayout.isGoods(false)
                        .isToWx(false)
                        .setTitle(bean.getNickName())
                        .setContent(bean.getContent())
                        .setPhotos(bean.getPhotos())
                        .setGoodQrInfo(UserConstant.userId, bean.getId())
                        .setCommunityId(bean.getId())
                        .setGoodName(bean.getGoodsName())
                        .setUserIcon(bean.getPhoto())
                        .setPrice(bean.getPrice())
                        .setGrade(bean.getGrade())
                        .show();
            }
        });

        // Set on every bind, so recycled rows always follow the constructor flag.
        binding.ivForward.setVisibility(hideForward ? View.GONE : View.VISIBLE);

    }

    /**
     * Only delegates to the base class and adds no behaviour.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Supplies the row layout id requested by the base adapter.
     */
    @Override
    protected int setAdapterLayout() {
        return R.layout.item_community_find;
    }

    /**
     * Called on a long press of the delete icon; subclasses decide what it does.
     */
    public abstract void onPatch();
}
