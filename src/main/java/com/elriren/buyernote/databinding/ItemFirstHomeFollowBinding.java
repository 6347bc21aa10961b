/*
 * Gives typed access to the 16 views of the item_first_home_follow layout, including an
 * ImageViewWithVip icon, several TextViews, a RecyclerView and a View with id line, so that list
 * code can fill them without repeated lookups. The static inflate and bind factories produce a
 * root view and check its layout tag. They then run the constructor, which resolves every view in
 * one mapBindings walk over the tree. The class declares no layout variables, so its dirty-flag
 * cycle (invalidateAll, requestRebind, executeBindings) only clears a flag and never writes to a
 * view.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;
import com.elriren.buyernote.mvvm.ui.widget.grade.ImageViewWithVip;

public class ItemFirstHomeFollowBinding extends ViewDataBinding {
    /**
     * There are no included sub-layouts, so mapBindings gets null here and resolves views only by
     * tag and id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each resource id to its slot in the array that mapBindings fills. Slot 0 is reserved
     * for the root, so ids start at 1 and the array size is the entry count plus one.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes the constructor reads. For example, icon is
        // stored in slot 1 and read back as bindings[1]. Changing one side without the other puts
        // the wrong view in a field or throws ClassCastException.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.layout_title, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_title_price, 4);
        sViewsWithIds.put(R.id.layout_time, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.layout_content, 7);
        sViewsWithIds.put(R.id.tv_content, 8);
        sViewsWithIds.put(R.id.tv_swi, 9);
        sViewsWithIds.put(R.id.rv_picture, 10);
        sViewsWithIds.put(R.id.layout_share, 11);
        sViewsWithIds.put(R.id.bt_show_goods_qrcode, 12);
        sViewsWithIds.put(R.id.tv_edit, 13);
        sViewsWithIds.put(R.id.tv_download, 14);
        sViewsWithIds.put(R.id.line, 15);
    }

    @NonNull
    public final TextView btShowGoodsQrcode;
    @NonNull
    public final ImageViewWithVip icon;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final LinearLayout layoutShare;
    @NonNull
    public final LinearLayout layoutTime;
    @NonNull
    public final LinearLayout layoutTitle;
    @NonNull
    public final View line;
    /**
     * Holds the layout root, taken from slot 0; it has no public field.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvPicture;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDownload;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvSwi;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitlePrice;
    /**
     * Records pending rebind work. It starts at -1, with every bit set, until the constructor's
     * invalidateAll replaces it. Every read and write happens under synchronized (this).
     */
    private long mDirtyFlags = -1;

    public ItemFirstHomeFollowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that there are no observable fields to watch, so
        // onFieldChange never has work to do.
        super(bindingComponent, root, 0);
        // The 16 is the 15 id entries plus the root. One tree walk fills each slot with the view
        // found for that id.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btShowGoodsQrcode = (TextView) bindings[12];
        this.icon = (ImageViewWithVip) bindings[1];
        this.layoutContent = (LinearLayout) bindings[7];
        this.layoutShare = (LinearLayout) bindings[11];
        this.layoutTime = (LinearLayout) bindings[5];
        this.layoutTitle = (LinearLayout) bindings[2];
        this.line = (View) bindings[15];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, which frees the root's plain tag before
        // setRootTag records this binding on the view.
        this.mboundView0.setTag(null);
        this.rvPicture = (RecyclerView) bindings[10];
        this.tvContent = (TextView) bindings[8];
        this.tvDownload = (TextView) bindings[14];
        this.tvEdit = (TextView) bindings[13];
        this.tvSwi = (TextView) bindings[9];
        this.tvTime = (TextView) bindings[6];
        this.tvTitle = (TextView) bindings[3];
        this.tvTitlePrice = (TextView) bindings[4];
        setRootTag(root);
        // Marks the binding dirty and schedules a first executeBindings pass. hasPendingBindings
        // stays true until that pass clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemFirstHomeFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFirstHomeFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemFirstHomeFollowBinding) DataBindingUtil.<ItemFirstHomeFollowBinding>inflate(inflater, R.layout.item_first_home_follow, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFirstHomeFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFirstHomeFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so root layout_ attributes that need a
        // container are not applied. bind then validates the result.
        return bind(inflater.inflate(R.layout.item_first_home_follow, null, false), bindingComponent);
    }

    @NonNull
    public static ItemFirstHomeFollowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFirstHomeFollowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag, or a tag from any other layout, fails this check. A wrong view therefore
        // throws here rather than failing later in a constructor cast.
        if (!"layout/item_first_home_follow_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFirstHomeFollowBinding(bindingComponent, view);
    }
}
