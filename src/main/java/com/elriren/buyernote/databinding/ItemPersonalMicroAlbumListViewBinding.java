/*
 * Wraps the list-item layout item_personal_micro_album_list_view and exposes its checkbox, four
 * image views, two text views and the layouts around them as final fields. A root view reaches the
 * constructor in one of two ways: through an inflate overload, or through bind, which first checks
 * the root's layout tag. The constructor then picks each view out by its slot in the id table and
 * schedules a first bind. The layout declares no variables, so the dirty-flag methods only set and
 * clear a pending-rebind bit and never write a view property.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;

public class ItemPersonalMicroAlbumListViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root,
        // so ids start at 1. The cast the constructor applies to a slot must match the widget at
        // that id, or it throws ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_view, 1);
        sViewsWithIds.put(R.id.cb, 2);
        sViewsWithIds.put(R.id.picture_and_text, 3);
        sViewsWithIds.put(R.id.images_contents, 4);
        sViewsWithIds.put(R.id.iv1, 5);
        sViewsWithIds.put(R.id.iv2, 6);
        sViewsWithIds.put(R.id.iv3, 7);
        sViewsWithIds.put(R.id.iv4, 8);
        sViewsWithIds.put(R.id.tv_text, 9);
        sViewsWithIds.put(R.id.only_text, 10);
        sViewsWithIds.put(R.id.tv_only_text, 11);
    }

    @NonNull
    public final CheckBox cb;
    @NonNull
    public final LinearLayout imagesContents;
    @NonNull
    public final LinearLayout itemView;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView iv2;
    @NonNull
    public final ImageView iv3;
    @NonNull
    public final ImageView iv4;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout onlyText;
    @NonNull
    public final LinearLayout pictureAndText;
    @NonNull
    public final TextView tvOnlyText;
    @NonNull
    public final TextView tvText;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the first
     * executeBindings clears it. invalidateAll later sets only bit 0x1.
     */
    private long mDirtyFlags = -1;

    public ItemPersonalMicroAlbumListViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 12 is the slot count: the root at slot 0 plus the eleven ids at slots 1 to 11. An id
        // given a slot of 12 or more would not fit the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.cb = (CheckBox) bindings[2];
        this.imagesContents = (LinearLayout) bindings[4];
        this.itemView = (LinearLayout) bindings[1];
        this.iv1 = (ImageView) bindings[5];
        this.iv2 = (ImageView) bindings[6];
        this.iv3 = (ImageView) bindings[7];
        this.iv4 = (ImageView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag from the root once mapping has used it. setRootTag then stores
        // this binding on the same root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        this.onlyText = (LinearLayout) bindings[10];
        this.pictureAndText = (LinearLayout) bindings[3];
        this.tvOnlyText = (TextView) bindings[11];
        this.tvText = (TextView) bindings[9];
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so a first pass is scheduled without the
        // caller asking for one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the binding's own lock, the same lock executeBindings uses to
        // read and zero it. This keeps the two steps from interleaving.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public static ItemPersonalMicroAlbumListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPersonalMicroAlbumListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout with the given parent and attach flag, then returns
        // the binding built for the new root.
        return (ItemPersonalMicroAlbumListViewBinding) DataBindingUtil.<ItemPersonalMicroAlbumListViewBinding>inflate(inflater, R.layout.item_personal_micro_album_list_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPersonalMicroAlbumListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPersonalMicroAlbumListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params apply. The new
        // root then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_personal_micro_album_list_view, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPersonalMicroAlbumListViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPersonalMicroAlbumListViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_personal_micro_album_list_view_0". A view from
        // any other layout fails here, and so does one with no tag, which appears as "null" in the
        // message.
        if (!"layout/item_personal_micro_album_list_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPersonalMicroAlbumListViewBinding(bindingComponent, view);
    }
}
