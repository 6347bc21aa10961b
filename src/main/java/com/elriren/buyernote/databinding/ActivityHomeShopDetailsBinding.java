/*
 * Binds the activity_home_shop_details layout to a GoodsDetailsBean. The bean's nick name, goods
 * name and details are copied into three TextViews, and its follow value and user id go to
 * APPDataBinding.LayoutGone for the btFollow layout. Callers build an instance through inflate or
 * bind, then supply the bean through setBean or through setVariable with id 1. Each of these sets
 * the bean bit in mDirtyFlags and schedules a rebind. executeBindings later takes the flags under
 * the lock, reads the bean once and writes those four views. The remaining view fields are plain
 * references for screen code and receive no bound values.
 */
package com.elriren.buyernote.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elriren.buyernote.R;
import com.elriren.buyernote.app.databind.APPDataBinding;
import com.elriren.buyernote.mvvm.model.entity.GoodsDetailsBean;
import com.elriren.buyernote.mvvm.ui.widget.grade.ImageViewWithVip;
import com.elriren.buyernote.mvvm.ui.widget.viewpager.VFScrollView;
import com.elriren.tool.widget.titlebar.TitleBar;

public class ActivityHomeShopDetailsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-based slots start at 5. Slots 1 to 4 belong to tvStore, btFollow, tvTitle and tvContent,
     * the views written by executeBindings, which mapBindings finds through their binding tags
     * rather than by id. Slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.main_content, 6);
        sViewsWithIds.put(R.id.smartRefreshLayout, 7);
        sViewsWithIds.put(R.id.main_scroll, 8);
        sViewsWithIds.put(R.id.iv_goods_photo, 9);
        sViewsWithIds.put(R.id.item_view, 10);
        sViewsWithIds.put(R.id.ladder, 11);
        sViewsWithIds.put(R.id.rv_ladder, 12);
        sViewsWithIds.put(R.id.tv_title_price, 13);
        sViewsWithIds.put(R.id.layout_commission, 14);
        sViewsWithIds.put(R.id.tv_commission, 15);
        sViewsWithIds.put(R.id.rv_picture, 16);
        sViewsWithIds.put(R.id.tv_number, 17);
        sViewsWithIds.put(R.id.iv_give, 18);
        sViewsWithIds.put(R.id.tv_give_num, 19);
        sViewsWithIds.put(R.id.layout_collect, 20);
        sViewsWithIds.put(R.id.iv_collect, 21);
        sViewsWithIds.put(R.id.tv_collect_num, 22);
        sViewsWithIds.put(R.id.iv_comment, 23);
        sViewsWithIds.put(R.id.tv_comment_num, 24);
        sViewsWithIds.put(R.id.iv_triangle, 25);
        sViewsWithIds.put(R.id.rv_comment, 26);
        sViewsWithIds.put(R.id.hint_no_comment, 27);
        sViewsWithIds.put(R.id.goods_pic_detail_ly, 28);
        sViewsWithIds.put(R.id.goods_pic_list_content, 29);
        sViewsWithIds.put(R.id.layout, 30);
        sViewsWithIds.put(R.id.contact, 31);
        sViewsWithIds.put(R.id.collect, 32);
        sViewsWithIds.put(R.id.bottom_collect, 33);
        sViewsWithIds.put(R.id.cart, 34);
        sViewsWithIds.put(R.id.tv_cart, 35);
        sViewsWithIds.put(R.id.buy, 36);
        sViewsWithIds.put(R.id.qr_content, 37);
        sViewsWithIds.put(R.id.bt_show_goods_qrcode, 38);
        sViewsWithIds.put(R.id.show_goods_qrcode_tv, 39);
    }

    @NonNull
    public final ImageView bottomCollect;
    @NonNull
    public final RelativeLayout btFollow;
    @NonNull
    public final ImageView btShowGoodsQrcode;
    @NonNull
    public final RelativeLayout buy;
    @NonNull
    public final RelativeLayout cart;
    @NonNull
    public final RelativeLayout collect;
    @NonNull
    public final RelativeLayout contact;
    @NonNull
    public final LinearLayout goodsPicDetailLy;
    @NonNull
    public final LinearLayout goodsPicListContent;
    @NonNull
    public final RelativeLayout hintNoComment;
    @NonNull
    public final RelativeLayout itemView;
    @NonNull
    public final ImageView ivCollect;
    @NonNull
    public final ImageView ivComment;
    @NonNull
    public final ImageView ivGive;
    @NonNull
    public final ImageViewWithVip ivGoodsPhoto;
    @NonNull
    public final ImageView ivTriangle;
    @NonNull
    public final RelativeLayout ladder;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final LinearLayout layoutCollect;
    @NonNull
    public final RelativeLayout layoutCommission;
    @NonNull
    public final LinearLayout mainContent;
    @NonNull
    public final VFScrollView mainScroll;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout qrContent;
    @NonNull
    public final RecyclerView rvComment;
    @NonNull
    public final RecyclerView rvLadder;
    @NonNull
    public final RecyclerView rvPicture;
    @NonNull
    public final TextView showGoodsQrcodeTv;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvCart;
    @NonNull
    public final TextView tvCollectNum;
    @NonNull
    public final TextView tvCommentNum;
    @NonNull
    public final TextView tvCommission;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvGiveNum;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvStore;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitlePrice;
    // variables
    @Nullable
    private GoodsDetailsBean mBean;
    /**
     * Bit 0x1 marks a changed bean, and bit 0x2 marks a full rebind. executeBindings tests the
     * mask 0x3, so either bit leads to the same update. The initial -1 is replaced by 0x2 in the
     * constructor.
     */
    private long mDirtyFlags = -1;

    public ActivityHomeShopDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Forty slots: the root at 0 plus slots 1 to 39, where 39 is the highest entry in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds);
        this.bottomCollect = (ImageView) bindings[33];
        this.btFollow = (RelativeLayout) bindings[2];
        // btFollow is one of the four views written in executeBindings. Like tvContent, tvStore
        // and tvTitle below, its binding tag is cleared once mapBindings has located it.
        this.btFollow.setTag(null);
        this.btShowGoodsQrcode = (ImageView) bindings[38];
        this.buy = (RelativeLayout) bindings[36];
        this.cart = (RelativeLayout) bindings[34];
        this.collect = (RelativeLayout) bindings[32];
        this.contact = (RelativeLayout) bindings[31];
        this.goodsPicDetailLy = (LinearLayout) bindings[28];
        this.goodsPicListContent = (LinearLayout) bindings[29];
        this.hintNoComment = (RelativeLayout) bindings[27];
        this.itemView = (RelativeLayout) bindings[10];
        this.ivCollect = (ImageView) bindings[21];
        this.ivComment = (ImageView) bindings[23];
        this.ivGive = (ImageView) bindings[18];
        this.ivGoodsPhoto = (ImageViewWithVip) bindings[9];
        this.ivTriangle = (ImageView) bindings[25];
        this.ladder = (RelativeLayout) bindings[11];
        this.layout = (LinearLayout) bindings[30];
        this.layoutCollect = (LinearLayout) bindings[20];
        this.layoutCommission = (RelativeLayout) bindings[14];
        this.mainContent = (LinearLayout) bindings[6];
        this.mainScroll = (VFScrollView) bindings[8];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's layout tag, already checked by bind, is cleared before setRootTag links this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.qrContent = (RelativeLayout) bindings[37];
        this.rvComment = (RecyclerView) bindings[26];
        this.rvLadder = (RecyclerView) bindings[12];
        this.rvPicture = (RecyclerView) bindings[16];
        this.showGoodsQrcodeTv = (TextView) bindings[39];
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[7];
        this.titleBar = (TitleBar) bindings[5];
        this.tvCart = (TextView) bindings[35];
        this.tvCollectNum = (TextView) bindings[22];
        this.tvCommentNum = (TextView) bindings[24];
        this.tvCommission = (TextView) bindings[15];
        this.tvContent = (TextView) bindings[4];
        this.tvContent.setTag(null);
        this.tvGiveNum = (TextView) bindings[19];
        this.tvNumber = (TextView) bindings[17];
        this.tvStore = (TextView) bindings[1];
        this.tvStore.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        this.tvTitle.setTag(null);
        this.tvTitlePrice = (TextView) bindings[13];
        setRootTag(root);
        // Sets 0x2, so a first pass runs even if no bean is ever set. In that case the three
        // TextViews get null text, and LayoutGone gets 0 and null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces any pending 0x1. Both bits pass the 0x3 mask in
            // executeBindings, so the bean is still reread.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while either bit is set, which includes the time between construction and the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only for the bean's id. Callers learn from a false result that the variable
        // does not belong to this layout.
        boolean variableSet = true;
        // 1 is the generated id of the "bean" variable
        if (1 == variableId) {
            // The cast throws ClassCastException if the value for id 1 is not a GoodsDetailsBean.
            // A null value passes through and clears the bean.
            setBean((GoodsDetailsBean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the reference first, then sets bit 0x1 under the lock, notifies property listeners
     * about id 1, and schedules a rebind. Example: just after construction the flags are 0x2.
     * setBean makes them 0x3, and the next executeBindings sees 0x3 & 0x3 != 0 and writes the new
     * bean's values. Several calls made before that pass collapse into one pass that uses the last
     * bean stored.
     */
    public void setBean(@Nullable GoodsDetailsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // ORed rather than assigned, so a pending full-rebind bit 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public GoodsDetailsBean getBean() {
        // Returns the reference stored last, or null if no bean has been set.
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind. Edits made inside
        // the bean after setBean reach the views only when setBean or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setBean arriving mid-pass sets its bit
        // again and earns another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mBean is read once into a local, so all five values come from the same object even if
        // setBean replaces it during the pass.
        GoodsDetailsBean bean = mBean;
        // These defaults are what the views receive when the bean is null: 0 for the follow value
        // and null for each string.
        int androidxDatabindingViewDataBindingSafeUnboxBeanIsFollow = 0;
        java.lang.String beanNickName = null;
        java.lang.String beanDetails = null;
        java.lang.String beanUserId = null;
        java.lang.String beanGoodsName = null;

        // Values are read only when bit 0x1 or 0x2 is set. With flags at 0, the pass reads and
        // writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean skips every getter, so the defaults declared above reach the views.
                if (bean != null) {
                    // read bean.nickName
                    beanNickName = bean.getNickName();
                    // read bean.UserId
                    beanUserId = bean.getUserId();
                    // read bean.isFollow
                    androidxDatabindingViewDataBindingSafeUnboxBeanIsFollow = bean.getIsFollow();
                    // read bean.details
                    beanDetails = bean.getDetails();
                    // read bean.goodsName
                    beanGoodsName = bean.getGoodsName();
                }
        }
        // The same mask guards the writes, so views change only in a pass where values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            APPDataBinding.LayoutGone(this.btFollow, androidxDatabindingViewDataBindingSafeUnboxBeanIsFollow, beanUserId);
            // TextViewBindingAdapter.setText returns without touching the view when the new text
            // equals the current one, so a repeat pass with the same bean does not reset the text.
            TextViewBindingAdapter.setText(this.tvContent, beanDetails);
            TextViewBindingAdapter.setText(this.tvStore, beanNickName);
            TextViewBindingAdapter.setText(this.tvTitle, beanGoodsName);
        }
    }

    @NonNull
    public static ActivityHomeShopDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil.getDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeShopDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching only when attachToRoot is
        // true, and returns this binding for the root.
        return (ActivityHomeShopDetailsBinding) DataBindingUtil.<ActivityHomeShopDetailsBinding>inflate(inflater, R.layout.activity_home_shop_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHomeShopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeShopDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates a detached tree with no parent; bind then verifies the root tag.
        return bind(inflater.inflate(R.layout.activity_home_shop_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHomeShopDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeShopDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view lacking this layout's root tag, including a view with no tag, makes bind throw a
        // RuntimeException that shows the tag it found.
        if (!"layout/activity_home_shop_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHomeShopDetailsBinding(bindingComponent, view);
    }

}
