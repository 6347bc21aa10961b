/*
 * Wraps the view tree of the activity_community_find_details layout and exposes eighteen of its
 * views as final fields, found by id, so callers need no findViewById. The static inflate and bind
 * factories either inflate the layout or take a root that is already inflated. Both paths end in
 * the constructor, which maps every view into a slot array in one pass. No data is bound, so
 * invalidateAll, hasPendingBindings and executeBindings only set and clear one bit.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elriren.buyernote.R;
import com.elriren.buyernote.mvvm.ui.widget.fits.FitsSystemLinearLayout;

public class ActivityCommunityFindDetailsBinding extends ViewDataBinding  {

    /**
     * No included layouts, so mapBindings resolves only views that sit directly in this tree.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys each view id to its slot in the bindings array. For example, R.id.et_reply maps to
        // 16, which is why etReply is read from bindings[16]. Slot 0 is kept for the root and has
        // no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.no_net, 3);
        sViewsWithIds.put(R.id.layout_comment, 4);
        sViewsWithIds.put(R.id.item_1, 5);
        sViewsWithIds.put(R.id.say, 6);
        sViewsWithIds.put(R.id.iv_give, 7);
        sViewsWithIds.put(R.id.tv_give_num, 8);
        sViewsWithIds.put(R.id.iv_collect, 9);
        sViewsWithIds.put(R.id.tv_collect_num, 10);
        sViewsWithIds.put(R.id.iv_share, 11);
        sViewsWithIds.put(R.id.item_2, 12);
        sViewsWithIds.put(R.id.layout_photo, 13);
        sViewsWithIds.put(R.id.rv_album, 14);
        sViewsWithIds.put(R.id.photo_line, 15);
        sViewsWithIds.put(R.id.et_reply, 16);
        sViewsWithIds.put(R.id.submit, 17);
        sViewsWithIds.put(R.id.iv_pic, 18);
    }
    // views
    @NonNull
    public final EditText etReply;
    @NonNull
    public final RelativeLayout item1;
    @NonNull
    public final LinearLayout item2;
    @NonNull
    public final ImageView ivCollect;
    @NonNull
    public final ImageView ivGive;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final LinearLayout layoutComment;
    @NonNull
    public final RelativeLayout layoutPhoto;
    @NonNull
    private final FitsSystemLinearLayout mboundView0;
    @NonNull
    public final RelativeLayout noNet;
    @NonNull
    public final View photoLine;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final RecyclerView rvAlbum;
    @NonNull
    public final RelativeLayout say;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TextView submit;
    @NonNull
    public final TextView tvCollectNum;
    @NonNull
    public final TextView tvGiveNum;

    /**
     * Starts with all 64 bits set, so the binding reads as pending until invalidateAll narrows it
     * to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityCommunityFindDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the count of observable local fields, which is zero here.
        super(bindingComponent, root, 0);
        // Size 19 covers slots 0 through 18: the root plus the eighteen registered ids. A view
        // whose type differs from its cast below fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.etReply = (EditText) bindings[16];
        this.item1 = (RelativeLayout) bindings[5];
        this.item2 = (LinearLayout) bindings[12];
        this.ivCollect = (ImageView) bindings[9];
        this.ivGive = (ImageView) bindings[7];
        this.ivPic = (ImageView) bindings[18];
        this.ivShare = (ImageView) bindings[11];
        this.layoutComment = (LinearLayout) bindings[4];
        this.layoutPhoto = (RelativeLayout) bindings[13];
        this.mboundView0 = (FitsSystemLinearLayout) bindings[0];
        // Clears the layout tag from the root now that the views are mapped; bind checks that tag
        // before constructing.
        this.mboundView0.setTag(null);
        this.noNet = (RelativeLayout) bindings[3];
        this.photoLine = (View) bindings[15];
        this.rv = (RecyclerView) bindings[2];
        this.rvAlbum = (RecyclerView) bindings[14];
        this.say = (RelativeLayout) bindings[6];
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[1];
        this.submit = (TextView) bindings[17];
        this.tvCollectNum = (TextView) bindings[10];
        this.tvGiveNum = (TextView) bindings[8];
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings reads and resets during the binding
        // pass.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a binding pass only after the flag is set under the lock.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // Takes and clears the flags under the lock, so hasPendingBindings then reports false; no
        // view is written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityCommunityFindDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommunityFindDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCommunityFindDetailsBinding)DataBindingUtil.<ActivityCommunityFindDetailsBinding>inflate(inflater, R.layout.activity_community_find_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCommunityFindDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommunityFindDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached; bind
        // then checks its tag.
        return bind(inflater.inflate(R.layout.activity_community_find_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCommunityFindDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommunityFindDetailsBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The inflated root carries the tag layout/activity_community_find_details_0. Any other
        // view, including one with a null tag, throws, and the message shows the actual tag.
        if (!"layout/activity_community_find_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommunityFindDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
