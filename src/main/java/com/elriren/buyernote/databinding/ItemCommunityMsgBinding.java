/*
 * Wraps one inflated community-post list item: user avatar, name, content, time and circle text,
 * two action icons, a picture, an image container and a nested RecyclerView. The static inflate
 * and bind methods all reach the constructor, which pulls the eleven id'd views out of one
 * mapBindings array and then marks the binding dirty. A single dirty-flag field, guarded by the
 * instance lock, links invalidateAll, which sets it and requests a rebind, to executeBindings,
 * which swaps it back to 0. hasPendingBindings reads the same field. No view takes its value from
 * a variable here.
 */
package com.elriren.buyernote.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elriren.buyernote.R;

@SuppressWarnings("unchecked")
public class ItemCommunityMsgBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
/**
 * Gives each of the eleven ids its own array slot, from 1 to 11. Slot 0 is left for the root
 * layout, which has no entry.
 */
@Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_view, 1);
        sViewsWithIds.put(R.id.iv_user_icon, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.iv_msg_give, 5);
        sViewsWithIds.put(R.id.iv_msg_collect, 6);
        sViewsWithIds.put(R.id.imgs, 7);
        sViewsWithIds.put(R.id.rv, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.iv_picture, 10);
        sViewsWithIds.put(R.id.tv_circle_content, 11);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout imgs;
    @NonNull
    public final android.widget.LinearLayout itemView;
    @NonNull
    public final android.widget.ImageView ivMsgCollect;
    @NonNull
    public final android.widget.ImageView ivMsgGive;
    @NonNull
    public final android.widget.ImageView ivPicture;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivUserIcon;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView rv;
    @NonNull
    public final android.widget.TextView tvCircleContent;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvTime;

    public ItemCommunityMsgBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 12 slots are the root plus the eleven ids above. A layout id missing from the table
        // would leave its field's slot null.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.imgs = (android.widget.RelativeLayout) bindings[7];
        this.itemView = (android.widget.LinearLayout) bindings[1];
        this.ivMsgCollect = (android.widget.ImageView) bindings[6];
        this.ivMsgGive = (android.widget.ImageView) bindings[5];
        this.ivPicture = (android.widget.ImageView) bindings[10];
        this.ivUserIcon = (de.hdodenhof.circleimageview.CircleImageView) bindings[2];
        // The outer layout stays private. Callers that need it go through the root view rather
        // than a public field.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag that bind matched on before setRootTag attaches this binding to
        // the root.
        this.rootLayout.setTag(null);
        this.rv = (android.support.v7.widget.RecyclerView) bindings[8];
        this.tvCircleContent = (android.widget.TextView) bindings[11];
        this.tvContent = (android.widget.TextView) bindings[4];
        this.tvName = (android.widget.TextView) bindings[3];
        this.tvTime = (android.widget.TextView) bindings[9];
        setRootTag(root);
        // Sets the single dirty bit, so hasPendingBindings is true from construction until the
        // first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This write and the swap in executeBindings use the same lock, so a flag set here
                // cannot be lost between that method's read and its reset.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // After this reset, hasPendingBindings returns false until invalidateAll is called
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemCommunityMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommunityMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCommunityMsgBinding)DataBindingUtil.<ItemCommunityMsgBinding>inflate(inflater, com.elriren.buyernote.R.layout.item_community_msg, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCommunityMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommunityMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and false gives a detached view, which bind then checks
        // against the layout tag.
        return bind(inflater.inflate(com.elriren.buyernote.R.layout.item_community_msg, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCommunityMsgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommunityMsgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this exact string, null included, throws. The message carries the tag
        // that was found, for diagnosis.
        if (!"layout/item_community_msg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommunityMsgBinding(bindingComponent, view);
    }
}
