/*
 * Binds the item_bulk_send_record_view layout, giving final fields for its seven id'd views: four
 * TextViews, a bubble LinearLayout, a RecyclerView and a delete ImageView. The constructor maps
 * the tree in one walk into an eight-slot array, copies each slot into its field, clears the
 * root's layout tag and marks itself dirty. bind guards the constructor with a tag check, and the
 * dirty flag is the only state that changes afterwards.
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
import android.widget.TextView;

import com.elriren.buyernote.R;

public class ItemBulkSendRecordViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.tv_to_user, 2);
        sViewsWithIds.put(R.id.tv_num, 3);
        // bubble takes slot 4, between tv_num and tv_chatcontent; slot order follows these put
        // calls, not the order of the fields.
        sViewsWithIds.put(R.id.bubble, 4);
        sViewsWithIds.put(R.id.tv_chatcontent, 5);
        sViewsWithIds.put(R.id.rv, 6);
        sViewsWithIds.put(R.id.iv_delete, 7);
    }

    @NonNull
    public final LinearLayout bubble;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvChatcontent;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvToUser;
    private long mDirtyFlags = -1;

    public ItemBulkSendRecordViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root at 0 and the ids at 1 to 7. Adding an id to the table means
        // raising this length as well.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Fields are assigned in name order, not slot order, so each index must match the value
        // put in sViewsWithIds for that id.
        this.bubble = (LinearLayout) bindings[4];
        this.ivDelete = (ImageView) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Follows mapBindings, which needed this tag. The assignments after it read from the
        // already filled array, so their position does not matter.
        this.mboundView0.setTag(null);
        this.rv = (RecyclerView) bindings[6];
        this.tvChatcontent = (TextView) bindings[5];
        this.tvNum = (TextView) bindings[3];
        this.tvTime = (TextView) bindings[1];
        this.tvToUser = (TextView) bindings[2];
        setRootTag(root);
        // Leaves the flag at 0x1 with a rebind scheduled.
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
            // Stays true until executeBindings has run after the latest invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable and stores none.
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
            // Reads and zeroes the flag in one locked step.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemBulkSendRecordViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBulkSendRecordViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemBulkSendRecordViewBinding) DataBindingUtil.<ItemBulkSendRecordViewBinding>inflate(inflater, R.layout.item_bulk_send_record_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBulkSendRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBulkSendRecordViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through the same tag check as bind.
        return bind(inflater.inflate(R.layout.item_bulk_send_record_view, null, false), bindingComponent);
    }

    @NonNull
    public static ItemBulkSendRecordViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBulkSendRecordViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Example: passing a view inflated from item_bulk_send_picture fails here, because its tag
        // is "layout/item_bulk_send_picture_0".
        if (!"layout/item_bulk_send_record_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBulkSendRecordViewBinding(bindingComponent, view);
    }
}
