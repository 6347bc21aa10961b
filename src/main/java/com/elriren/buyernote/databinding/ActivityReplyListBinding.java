/*
 * Binds the activity_reply_list layout, whose root is a FitsSystemLinearLayout. It exposes a
 * TitleBar, a SmartRefreshLayout wrapping a RecyclerView, a reply-hint area, and a reply bar with
 * an EditText and a confirm Button. The constructor resolves all nine slots in one mapBindings
 * pass and then requests a rebind. Because the layout declares no variables, that rebind only
 * resets the dirty flag. The static inflate and bind methods are the entry points, and each one
 * checks that the root carries this layout's tag.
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

public class ActivityReplyListBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to an index in the bindings array, from layout at 1 to bt_confirm at 8, with
     * the root at 0. This is why the constructor requests 9 slots. The order here fixes which
     * index each field reads below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.smartRefreshLayout, 3);
        sViewsWithIds.put(R.id.rv, 4);
        sViewsWithIds.put(R.id.reply_hint, 5);
        sViewsWithIds.put(R.id.layout_reply, 6);
        sViewsWithIds.put(R.id.et_reply, 7);
        sViewsWithIds.put(R.id.bt_confirm, 8);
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
    private final FitsSystemLinearLayout rootLayout;
    @NonNull
    public final RelativeLayout replyHint;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TitleBar titleBar;

    public ActivityReplyListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree once rather than calling findViewById per view. Views without an id in
        // the table, other than the root, are not captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btConfirm = (Button) bindings[8];
        this.etReply = (EditText) bindings[7];
        this.layout = (LinearLayout) bindings[1];
        this.layoutReply = (LinearLayout) bindings[6];
        // The root is read from slot 0 because mapBindings finds it by its layout tag, not through
        // sViewsWithIds.
        this.rootLayout = (FitsSystemLinearLayout) bindings[0];
        // Clearing the marker tag frees the root's tag for setRootTag, which stores this binding
        // there for later lookup through DataBindingUtil.
        this.rootLayout.setTag(null);
        this.replyHint = (RelativeLayout) bindings[5];
        this.rv = (RecyclerView) bindings[4];
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[3];
        this.titleBar = (TitleBar) bindings[2];
        setRootTag(root);
        // Sets the dirty flag and schedules executeBindings, so the binding starts with a pending
        // rebind.
        invalidateAll();
    }

    /**
     * Nonzero while a rebind is pending. Each access is wrapped in synchronized(this).
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value would mark a pending rebind; executeBindings sets the flags back
            // to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check sits under the lock so it sees the latest value written by invalidateAll
            // or executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch(variableId) {
        }
        // No variable ids exist for this layout, so the empty switch falls through and every id
        // returns true.
        return true;
    }

    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to 0 inside the lock is what makes hasPendingBindings turn false
        // after a rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityReplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and defers to the overload that lets
        // DataBindingUtil handle parent and attach.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityReplyListBinding)DataBindingUtil.<ActivityReplyListBinding>inflate(inflater, R.layout.activity_reply_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityReplyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so attributes that need a parent's LayoutParams are not
        // resolved at this point.
        return bind(inflater.inflate(R.layout.activity_reply_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityReplyListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReplyListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag comparison rejects views inflated from any other layout, and also a view whose
        // tag was already replaced by a binding, throwing a RuntimeException that includes the
        // tag.
        if (!"layout/activity_reply_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReplyListBinding(bindingComponent, view);
    }
}
