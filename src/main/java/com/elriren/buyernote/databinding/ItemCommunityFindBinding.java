/*
 * Holds typed references to the views of the item_community_find layout. Both the inflate methods
 * and bind lead to the constructor, which maps the view tree once into an indexed array and keeps
 * each entry as a public final field. The layout declares no variables, so the cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears the dirty flag and writes
 * nothing to the views.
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

public class ItemCommunityFindBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.iv_delete, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.rv_picture, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.iv_give, 7);
        sViewsWithIds.put(R.id.tv_give_num, 8);
        sViewsWithIds.put(R.id.iv_collect, 9);
        sViewsWithIds.put(R.id.tv_collect_num, 10);
        sViewsWithIds.put(R.id.iv_comment, 11);
        sViewsWithIds.put(R.id.tv_comment_num, 12);
        sViewsWithIds.put(R.id.iv_forward, 13);
        sViewsWithIds.put(R.id.layout_comment, 14);
        sViewsWithIds.put(R.id.rv_comment, 15);
        sViewsWithIds.put(R.id.tv_see, 16);
        sViewsWithIds.put(R.id.line, 17);
    }

    @NonNull
    public final ImageView ivCollect;
    @NonNull
    public final ImageView ivComment;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivForward;
    @NonNull
    public final ImageView ivGive;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout layoutComment;
    @NonNull
    public final View line;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvComment;
    @NonNull
    public final RecyclerView rvPicture;
    @NonNull
    public final TextView tvCollectNum;
    @NonNull
    public final TextView tvCommentNum;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvGiveNum;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSee;
    @NonNull
    public final TextView tvTime;
    /**
     * Dirty bits. The value -1 sets every bit, so hasPendingBindings is true from the start.
     * invalidateAll narrows it to 1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;

    public ItemCommunityFindBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array length is 18, one more than the highest slot (17, line), because the root
        // takes index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.ivCollect = (ImageView) bindings[9];
        this.ivComment = (ImageView) bindings[11];
        this.ivDelete = (ImageView) bindings[3];
        this.ivForward = (ImageView) bindings[13];
        this.ivGive = (ImageView) bindings[7];
        this.ivIcon = (ImageView) bindings[1];
        this.layoutComment = (LinearLayout) bindings[14];
        this.line = (View) bindings[17];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's plain tag makes a second bind call on the same view fail the tag
        // check in bind.
        this.mboundView0.setTag(null);
        this.rvComment = (RecyclerView) bindings[15];
        this.rvPicture = (RecyclerView) bindings[5];
        this.tvCollectNum = (TextView) bindings[10];
        this.tvCommentNum = (TextView) bindings[12];
        this.tvContent = (TextView) bindings[4];
        this.tvGiveNum = (TextView) bindings[8];
        this.tvName = (TextView) bindings[2];
        this.tvSee = (TextView) bindings[16];
        this.tvTime = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds this object's monitor, which
        // hasPendingBindings and executeBindings also use, so a set and a reset never interleave.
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
        // Reports any id as handled without storing the value, because the layout has no variables
        // to assign.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock makes hasPendingBindings return false
            // after each pass.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemCommunityFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommunityFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates against the given parent, so that parent's layout parameters
        // apply, and it picks this class by layout id before the cast.
        return (ItemCommunityFindBinding) DataBindingUtil.<ItemCommunityFindBinding>inflate(inflater, R.layout.item_community_find, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCommunityFindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommunityFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root's layout_ attributes are not
        // applied. The view then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.item_community_find, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCommunityFindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommunityFindBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must still carry this layout's tag. A view from another layout, or one already
        // bound whose tag the constructor cleared, throws with the found tag in the message, for
        // example ending in "on view:null".
        if (!"layout/item_community_find_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommunityFindBinding(bindingComponent, view);
    }
}
