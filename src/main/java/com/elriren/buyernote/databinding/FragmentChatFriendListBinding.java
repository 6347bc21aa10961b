/*
 * Holds typed references into the fragment_chat_friend_list layout: a LinearLayout root, a
 * SmartRefreshLayout, a RecyclerView and a TextView named hint. The static block gives the three
 * ids slots 1 to 3. The constructor has mapBindings fill a four-slot array and casts each slot,
 * and the inflate and bind factories lead there. With nothing bound from data, mDirtyFlags only
 * tracks whether the empty pass has run.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elriren.buyernote.R;

public class FragmentChatFriendListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table that mapBindings consults while it walks the inflated tree.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView hint;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    /**
     * Pending flags, guarded by the lock on this object.
     */
    private long mDirtyFlags;

    public FragmentChatFriendListBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        // Starts fully set so the binding is pending before invalidateAll runs.
        this.mDirtyFlags = -1L;
        // Four slots: 0 for the root tagged layout/fragment_chat_friend_list_0, 1 to 3 from
        // sViewsWithIds.
        Object[] bindings = mapBindings(component, view, 4, sIncludes, sViewsWithIds);
        // hint is slot 3 and must be a TextView, or this cast throws ClassCastException.
        this.hint = (TextView)bindings[3];
        this.mboundView0 = (LinearLayout)bindings[0];
        // The tag is cleared after mapping, so bind refuses this root a second time.
        this.mboundView0.setTag(null);
        this.rv = (RecyclerView)bindings[2];
        this.smartRefreshLayout = (SmartRefreshLayout)bindings[1];
        // Stores this binding on the root so DataBindingUtil can return it later.
        this.setRootTag(view);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        // Outside the lock; schedules executeBindings for a later frame.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings clears the flags.
            if (this.mDirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    /**
     * Accepts any id and keeps nothing, as there are no variable fields.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observable fields are registered, so this never signals a change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The pass only resets the flags; no view is written.
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static FragmentChatFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChatFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds because DataBindingUtil builds this binding type for
        // R.layout.fragment_chat_friend_list.
        return (FragmentChatFriendListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_chat_friend_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChatFriendListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChatFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflated without a parent, so root layout params are not resolved, then passed through
        // bind.
        return bind(inflater.inflate(R.layout.fragment_chat_friend_list, null, false), component);
    }

    @NonNull
    public static FragmentChatFriendListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChatFriendListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Example: a view from fragment_chat has tag layout/fragment_chat_0, which does not match,
        // so this throws.
        if (!"layout/fragment_chat_friend_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentChatFriendListBinding(component, view);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots must line up with the constructor casts: smartRefreshLayout at 1, rv at 2, hint at
        // 3.
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.hint, 3);
    }
}
