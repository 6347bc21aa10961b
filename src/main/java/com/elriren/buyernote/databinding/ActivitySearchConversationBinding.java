/*
 * Gives typed access to the search screen's views: statusBar, a search EditText with two icons, a
 * cancel text and the RecyclerView rv. Every inflate and bind overload ends in the constructor,
 * which gathers views into an 8-slot array keyed by sViewsWithIds and casts each slot into a
 * field. No variables or observable fields exist, so the dirty flag only records whether the
 * single empty binding pass has run.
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

import com.elriren.buyernote.R;

public class ActivitySearchConversationBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 follow the order of the puts. The root LinearLayout has no id entry and
        // always takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 1);
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.iv_cancel, 5);
        sViewsWithIds.put(R.id.cancel, 6);
        sViewsWithIds.put(R.id.rv, 7);
    }
    // views
    @NonNull
    public final TextView cancel;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivCancel;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final RelativeLayout statusBar;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without keeping the value.
        return true;
    }

    /**
     * -1 sets every bit, so a new instance reports pending bindings before its first pass.
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set again after the initial -1.
                mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    // False if the bindings have been updated.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for the initial -1 as well as for 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing inside the lock pairs with the locked write in invalidateAll.
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

     public ActivitySearchConversationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 slots: the root at 0 plus the seven ids above, the largest being rv at 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.cancel = (TextView) bindings[6];
        this.etSearch = (EditText) bindings[4];
        this.ivCancel = (ImageView) bindings[5];
        this.ivSearch = (ImageView) bindings[3];
        this.layout = (RelativeLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag that bind checks makes a later bind on this root throw.
        this.mboundView0.setTag(null);
        this.rv = (RecyclerView) bindings[7];
        this.statusBar = (RelativeLayout) bindings[1];
        // Links the root to this binding for lookups through DataBindingUtil.
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @NonNull
    public static ActivitySearchConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,  boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated view joins root.
        return (ActivitySearchConversationBinding)DataBindingUtil.<ActivitySearchConversationBinding>inflate(inflater, R.layout.activity_search_conversation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySearchConversationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_search_conversation, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySearchConversationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchConversationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views whose tag is not this layout's root tag, including null and already-bound
        // roots.
        if (!"layout/activity_search_conversation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchConversationBinding(bindingComponent, view);
    }
}
