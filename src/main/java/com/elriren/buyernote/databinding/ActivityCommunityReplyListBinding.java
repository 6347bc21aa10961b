/*
 * Gives typed access to ten views of the activity_community_reply_list layout, including a
 * TitleBar, a SmartRefreshLayout around a RecyclerView, and a reply area with an EditText and a
 * Button. Callers get an instance from an inflate overload or from bind on a view already inflated
 * from that layout. Either path ends in the constructor, which maps the tree once and queues a
 * binding pass. That pass clears a single dirty bit and touches no view, since nothing is bound to
 * data.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elriren.buyernote.R;
import com.elriren.buyernote.mvvm.ui.widget.fits.FitsSystemLinearLayout;
import com.elriren.tool.widget.titlebar.TitleBar;

public class ActivityCommunityReplyListBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps ids to slots, with the root at slot 0. R.id.bt_confirm at 10 is the highest, which
        // sets the array size of 11 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.smartRefreshLayout, 3);
        sViewsWithIds.put(R.id.rv, 4);
        sViewsWithIds.put(R.id.no_net, 5);
        sViewsWithIds.put(R.id.reply, 6);
        sViewsWithIds.put(R.id.reply_hint, 7);
        sViewsWithIds.put(R.id.layout_reply, 8);
        sViewsWithIds.put(R.id.et_reply, 9);
        sViewsWithIds.put(R.id.bt_confirm, 10);
    }
    // views
    @NonNull
    public final Button btConfirm;
    @NonNull
    public final EditText etReply;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final LinearLayout layoutReply;
    @NonNull
    private final FitsSystemLinearLayout mboundView0;
    @NonNull
    public final RelativeLayout noNet;
    @NonNull
    public final RelativeLayout reply;
    @NonNull
    public final RelativeLayout replyHint;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TitleBar titleBar;

    /**
     * Nonzero from the start; hasPendingBindings reads it under the lock.
     */
    private long mDirtyFlags = -1L;

    public ActivityCommunityReplyListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the root once and fills each slot whose id is registered, plus slot 0
        // for the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btConfirm = (Button) bindings[10];
        this.etReply = (EditText) bindings[9];
        this.layout = (LinearLayout) bindings[1];
        this.layoutReply = (LinearLayout) bindings[8];
        // The root is a FitsSystemLinearLayout; the cast fails if the layout's root is another
        // type.
        this.mboundView0 = (FitsSystemLinearLayout) bindings[0];
        // Drops the layout tag, which is only needed for the check in bind.
        this.mboundView0.setTag(null);
        this.noNet = (RelativeLayout) bindings[5];
        this.reply = (RelativeLayout) bindings[6];
        this.replyHint = (RelativeLayout) bindings[7];
        this.rv = (RecyclerView) bindings[4];
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[3];
        this.titleBar = (TitleBar) bindings[2];
        // Tags the root with this binding before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set; the -1L start value is never restored.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has run once after the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and nothing is kept, since the binding has no variable fields.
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
        synchronized(this) {
            // Clears the flags while holding the lock. A concurrent invalidateAll either lands
            // before the reset or sets the bit again after it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityCommunityReplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommunityReplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout, optionally into root, and return the binding
        // for the tagged layout.
        return (ActivityCommunityReplyListBinding)DataBindingUtil.<ActivityCommunityReplyListBinding>inflate(inflater, R.layout.activity_community_reply_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCommunityReplyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommunityReplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout unattached and passes the view through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_community_reply_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCommunityReplyListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommunityReplyListBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // A view without the tag layout/activity_community_reply_list_0 throws, and the message
        // shows the tag it had.
        if (!"layout/activity_community_reply_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommunityReplyListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
