/*
 * Wraps the pop_goods_qr layout, exposing its root RelativeLayout rlCover and seventeen inner
 * views as typed final fields, among them a PhotoView, a CircleImageView, a ClickWaterImageView, a
 * ProgressBar, several ImageViews and TextViews and the LinearLayout and RelativeLayout containers
 * around them. An instance comes from one of the static inflate or bind methods. The constructor
 * looks each view up once through mapBindings and then schedules a first rebind. The layout binds
 * no variables, so executeBindings only clears the dirty flags.
 */
package com.elriren.buyernote.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;
import com.elriren.buyernote.mvvm.ui.widget.photoview.PhotoView;
import com.elriren.buyernote.mvvm.ui.widget.tab.ClickWaterImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class PopGoodsQrBinding extends ViewDataBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The numbers in this map decide which index of the bindings array each field is cast
        // from; the root has no id entry and lands in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qr_content_rl, 1);
        sViewsWithIds.put(R.id.bt_ly_content, 2);
        sViewsWithIds.put(R.id.qr_layout, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.goods_pic, 5);
        sViewsWithIds.put(R.id.tv_good_name, 6);
        sViewsWithIds.put(R.id.layout_price, 7);
        sViewsWithIds.put(R.id.tv_title_price, 8);
        sViewsWithIds.put(R.id.icon, 9);
        sViewsWithIds.put(R.id.tv_user_name, 10);
        sViewsWithIds.put(R.id.iv_qr, 11);
        sViewsWithIds.put(R.id.cancel, 12);
        sViewsWithIds.put(R.id.save_to_album, 13);
        sViewsWithIds.put(R.id.save_to_wx, 14);
        sViewsWithIds.put(R.id.rippleImageView, 15);
        sViewsWithIds.put(R.id.bt_tips_contents, 16);
        sViewsWithIds.put(R.id.share_tips, 17);
    }

    @NonNull
    public final RelativeLayout btLyContent;
    @NonNull
    public final RelativeLayout btTipsContents;
    @NonNull
    public final ImageView cancel;
    @NonNull
    public final PhotoView goodsPic;
    @NonNull
    public final CircleImageView icon;
    @NonNull
    public final ImageView ivQr;
    @NonNull
    public final LinearLayout layoutPrice;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RelativeLayout qrContentRl;
    @NonNull
    public final LinearLayout qrLayout;
    @NonNull
    public final ClickWaterImageView rippleImageView;
    /**
     * The layout root, taken from slot 0; it has no entry in sViewsWithIds.
     */
    @NonNull
    public final RelativeLayout rlCover;
    @NonNull
    public final LinearLayout saveToAlbum;
    @NonNull
    public final LinearLayout saveToWx;
    @NonNull
    public final TextView shareTips;
    @NonNull
    public final TextView tvGoodName;
    @NonNull
    public final TextView tvTitlePrice;
    @NonNull
    public final TextView tvUserName;
    /**
     * -1 sets every bit, so the binding counts as pending from construction until executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public PopGoodsQrBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eighteen slots: the root in slot 0 plus the 17 ids mapped above; adding a view id means
        // raising this count to the new highest slot plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.btLyContent = (RelativeLayout) bindings[2];
        this.btTipsContents = (RelativeLayout) bindings[16];
        this.cancel = (ImageView) bindings[12];
        this.goodsPic = (PhotoView) bindings[5];
        this.icon = (CircleImageView) bindings[9];
        this.ivQr = (ImageView) bindings[11];
        this.layoutPrice = (LinearLayout) bindings[7];
        this.progress = (ProgressBar) bindings[4];
        this.qrContentRl = (RelativeLayout) bindings[1];
        this.qrLayout = (LinearLayout) bindings[3];
        this.rippleImageView = (ClickWaterImageView) bindings[15];
        this.rlCover = (RelativeLayout) bindings[0];
        // Clears the marker tag that bind checked, so the wrapped root no longer carries it.
        this.rlCover.setTag(null);
        this.saveToAlbum = (LinearLayout) bindings[13];
        this.saveToWx = (LinearLayout) bindings[14];
        this.shareTips = (TextView) bindings[17];
        this.tvGoodName = (TextView) bindings[6];
        this.tvTitlePrice = (TextView) bindings[8];
        this.tvUserName = (TextView) bindings[10];
        // Links the root view to this binding so the library can find the binding from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any invalidation collapses to the single flag bit 1, since there are no
                // variables to track separately.
                mDirtyFlags = 1;
        }
        // Asks the base class to run executeBindings later, which then finds the flag set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset share the lock with invalidateAll, so an invalidation arriving
            // after the reset sets the flag again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PopGoodsQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopGoodsQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PopGoodsQrBinding>inflate(inflater, R.layout.pop_goods_qr, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopGoodsQrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopGoodsQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind, so the marker tag is checked before
        // the constructor runs.
        return bind(inflater.inflate(R.layout.pop_goods_qr, null, false), bindingComponent);
    }

    @NonNull
    public static PopGoodsQrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopGoodsQrBinding bind(@NonNull View view,
                                         @Nullable DataBindingComponent bindingComponent) {
        // Example: a view inflated from pop_hint carries layout/pop_hint_0, so this throws and
        // names that tag in the message.
        if (!"layout/pop_goods_qr_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopGoodsQrBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so reporting false means a field change never marks the binding
        // dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value; there is no variable for it to fill.
        boolean variableSet = true;
            return variableSet;
    }


}
