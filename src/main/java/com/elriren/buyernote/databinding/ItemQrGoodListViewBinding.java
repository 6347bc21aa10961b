/*
 * Resolves the item_qr_good_list_view layout into fields. These hold the root LinearLayout, an
 * ImageViewWithVip, a LinearLayout, a RecyclerView, four TextViews and a plain View, with no
 * variables bound. Each inflate overload ends in the constructor, either through DataBindingUtil
 * or through a detached inflate checked by bind. bind accepts only a root tagged for this layout.
 * The constructor walks the tree once through mapBindings, stores each view from its slot, and
 * calls invalidateAll. That sets the locked dirty flag and requests a rebind, and executeBindings
 * clears it. Every access to the dirty flag is synchronized on the instance.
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

public class ItemQrGoodListViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.tv_swi, 5);
        sViewsWithIds.put(R.id.rv_picture, 6);
        sViewsWithIds.put(R.id.layout_share, 7);
        sViewsWithIds.put(R.id.tv_download, 8);
        sViewsWithIds.put(R.id.line, 9);
    }

    @NonNull
    public final ImageViewWithVip icon;
    @NonNull
    public final LinearLayout layoutShare;
    @NonNull
    public final View line;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvPicture;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDownload;
    @NonNull
    public final TextView tvSwi;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    /**
     * Begins at -1, every bit set, so the binding is pending before invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1;

    public ItemQrGoodListViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots: root plus nine ids; the size must stay above the highest slot, 9, or that
        // view is not stored.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // The slot must hold an ImageViewWithVip; a plain ImageView in the layout would throw
        // ClassCastException here.
        this.icon = (ImageViewWithVip) bindings[1];
        this.layoutShare = (LinearLayout) bindings[7];
        this.line = (View) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's layout tag after mapping means bind on the same root fails
        // afterwards.
        this.mboundView0.setTag(null);
        // Fields are set in name order, so each index must be read from sViewsWithIds; rvPicture
        // reads slot 6 because R.id.rv_picture maps to 6.
        this.rvPicture = (RecyclerView) bindings[6];
        this.tvContent = (TextView) bindings[4];
        this.tvDownload = (TextView) bindings[8];
        this.tvSwi = (TextView) bindings[5];
        this.tvTime = (TextView) bindings[3];
        this.tvTitle = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock keeps this write ordered with the swap in executeBindings.
            mDirtyFlags = 0x1L;
        }
        // Issued after the lock is released; the rebind runs later and clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means invalidateAll ran and executeBindings has not yet cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset in one synchronized block, so no concurrent invalidateAll is
            // dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemQrGoodListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemQrGoodListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemQrGoodListViewBinding) DataBindingUtil.<ItemQrGoodListViewBinding>inflate(inflater, R.layout.item_qr_good_list_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemQrGoodListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemQrGoodListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, without a parent, and passes the layout root to bind.
        return bind(inflater.inflate(R.layout.item_qr_good_list_view, null, false), bindingComponent);
    }

    @NonNull
    public static ItemQrGoodListViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemQrGoodListViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a null or mismatched tag with a RuntimeException that includes the tag seen.
        if (!"layout/item_qr_good_list_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemQrGoodListViewBinding(bindingComponent, view);
    }
}
