/*
 * Holds typed references to the views of the item_first layout so callers can reach them without
 * looking each one up. The static inflate overloads either inflate through DataBindingUtil or
 * inflate plainly and hand the view to bind, which checks the root's tag before running the
 * constructor. The constructor has mapBindings fill a 36-slot array, using the slot numbers in
 * sViewsWithIds, and casts each slot into a final field. Pending-bind state lives in mDirtyFlags
 * under synchronized(this): invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it.
 */
package com.elriren.buyernote.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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

import com.elriren.buyernote.R;
import com.elriren.buyernote.mvvm.ui.widget.grade.ImageViewWithVip;

public class ItemFirstBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final RelativeLayout addBuy;
    @NonNull
    public final RelativeLayout btFollow;
    @NonNull
    public final ImageView btShowGoodsQrcode;
    @NonNull
    public final RelativeLayout buy;
    @NonNull
    public final RelativeLayout goodsView;
    @NonNull
    public final RelativeLayout imagesContents;
    @NonNull
    public final RelativeLayout itemView;
    @NonNull
    public final ImageView ivAddCart;
    @NonNull
    public final ImageView ivCollect;
    @NonNull
    public final ImageView ivComment;
    @NonNull
    public final ImageView ivGive;
    @NonNull
    public final ImageViewWithVip ivGoodsPhoto;
    @NonNull
    public final RelativeLayout ladder;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final LinearLayout layoutCollect;
    @NonNull
    public final RelativeLayout layoutCommission;
    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View layoutGive;
    @NonNull
    public final RelativeLayout rootContent;
    @NonNull
    public final RelativeLayout rootPic;
    @NonNull
    public final RecyclerView rvComment;
    @NonNull
    public final RecyclerView rvLadder;
    @NonNull
    public final RecyclerView rvPicture;
    @NonNull
    public final RelativeLayout share;
    @NonNull
    public final RelativeLayout tipsIcons;
    @NonNull
    public final TextView tvAddCartHint;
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
    public final TextView tvSee;
    @NonNull
    public final TextView tvStore;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitlePrice;
    /**
     * The root RelativeLayout is kept private. Callers reach it through getRoot() from
     * ViewDataBinding.
     */
    @NonNull
    private final RelativeLayout boundRoot;
    /**
     * Starts with every bit set, so hasPendingBindings already reports true before the constructor
     * calls invalidateAll. After that, only the value 1 is ever stored.
     */
    private long mDirtyFlags = -1L;

    static {
        // Each put ties an id to the index the constructor reads back. For example, R.id.tv_store
        // maps to 5, and bindings[5] is cast to TextView into tvStore. Changing an index here
        // without changing the matching cast assigns the wrong view or throws ClassCastException.
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.iv_goods_photo, 2);
        sViewsWithIds.put(R.id.goods_view, 3);
        sViewsWithIds.put(R.id.item_view, 4);
        sViewsWithIds.put(R.id.tv_store, 5);
        sViewsWithIds.put(R.id.bt_follow, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.ladder, 8);
        sViewsWithIds.put(R.id.rv_ladder, 9);
        sViewsWithIds.put(R.id.tv_title_price, 10);
        sViewsWithIds.put(R.id.layout_commission, 11);
        sViewsWithIds.put(R.id.tv_commission, 12);
        sViewsWithIds.put(R.id.root_content, 13);
        sViewsWithIds.put(R.id.tv_content, 14);
        sViewsWithIds.put(R.id.root_pic, 15);
        sViewsWithIds.put(R.id.rv_picture, 16);
        sViewsWithIds.put(R.id.bt_show_goods_qrcode, 17);
        sViewsWithIds.put(R.id.tips_icons, 18);
        sViewsWithIds.put(R.id.tv_number, 19);
        sViewsWithIds.put(R.id.layout_give, 20);
        sViewsWithIds.put(R.id.iv_give, 21);
        sViewsWithIds.put(R.id.tv_give_num, 22);
        sViewsWithIds.put(R.id.layout_collect, 23);
        sViewsWithIds.put(R.id.iv_collect, 24);
        sViewsWithIds.put(R.id.tv_collect_num, 25);
        sViewsWithIds.put(R.id.iv_comment, 26);
        sViewsWithIds.put(R.id.tv_comment_num, 27);
        sViewsWithIds.put(R.id.images_contents, 28);
        sViewsWithIds.put(R.id.rv_comment, 29);
        sViewsWithIds.put(R.id.tv_see, 30);
        sViewsWithIds.put(R.id.buy, 31);
        sViewsWithIds.put(R.id.add_buy, 32);
        sViewsWithIds.put(R.id.iv_add_cart, 33);
        sViewsWithIds.put(R.id.tv_add_cart_hint, 34);
        sViewsWithIds.put(R.id.share, 35);
    }

    public ItemFirstBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is 0 because no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // 36 slots hold the root plus the 35 mapped ids. A slot whose id is missing from the
        // inflated layout would come back null and fail the non-null contract of its field.
        final Object[] bindings = mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds);
        this.addBuy = (RelativeLayout) bindings[32];
        this.btFollow = (RelativeLayout) bindings[6];
        this.btShowGoodsQrcode = (ImageView) bindings[17];
        this.buy = (RelativeLayout) bindings[31];
        this.goodsView = (RelativeLayout) bindings[3];
        this.imagesContents = (RelativeLayout) bindings[28];
        this.itemView = (RelativeLayout) bindings[4];
        this.ivAddCart = (ImageView) bindings[33];
        this.ivCollect = (ImageView) bindings[24];
        this.ivComment = (ImageView) bindings[26];
        this.ivGive = (ImageView) bindings[21];
        this.ivGoodsPhoto = (ImageViewWithVip) bindings[2];
        this.ladder = (RelativeLayout) bindings[8];
        this.layout = (LinearLayout) bindings[1];
        this.layoutCollect = (LinearLayout) bindings[23];
        this.layoutCommission = (RelativeLayout) bindings[11];
        this.layoutGive = (View) bindings[20];
        this.boundRoot = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked. Calling bind again on this same view then
        // throws, because its tag no longer matches.
        this.boundRoot.setTag(null);
        this.rootContent = (RelativeLayout) bindings[13];
        this.rootPic = (RelativeLayout) bindings[15];
        this.rvComment = (RecyclerView) bindings[29];
        this.rvLadder = (RecyclerView) bindings[9];
        this.rvPicture = (RecyclerView) bindings[16];
        this.share = (RelativeLayout) bindings[35];
        this.tipsIcons = (RelativeLayout) bindings[18];
        this.tvAddCartHint = (TextView) bindings[34];
        this.tvCollectNum = (TextView) bindings[25];
        this.tvCommentNum = (TextView) bindings[27];
        this.tvCommission = (TextView) bindings[12];
        this.tvContent = (TextView) bindings[14];
        this.tvGiveNum = (TextView) bindings[22];
        this.tvNumber = (TextView) bindings[19];
        this.tvSee = (TextView) bindings[30];
        this.tvStore = (TextView) bindings[5];
        this.tvTitle = (TextView) bindings[7];
        this.tvTitlePrice = (TextView) bindings[10];
        // Links the root view back to this binding through the library's own tag, which is
        // separate from the plain tag cleared above.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @NonNull
    public static ItemFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.item_first and returns this binding type, whose tag
        // check happens inside the library.
        return (ItemFirstBinding) DataBindingUtil.inflate(inflater, R.layout.item_first, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no layout params from a container apply. The result then
        // passes through bind, which throws unless the inflated root carries the expected tag.
        return bind(inflater.inflate(R.layout.item_first, null, false), bindingComponent);
    }

    @NonNull
    public static ItemFirstBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFirstBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this exact string is accepted. Any other tag, including
        // null, reaches the throw, and the tag is included in the message.
        if ("layout/item_first_0".equals(view.getTag())) {
            return new ItemFirstBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        // Only the write to the flags is locked. requestRebind runs after the lock is released.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any flag bit is set. There are no child bindings to
            // check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any variableId but stores nothing, because the layout declares no
        // variables here.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under one lock, so hasPendingBindings reports false
        // afterward. No view is updated by this step.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
