/*
 * Gives typed access to the fragment_chat_search_friend layout: a RelativeLayout root, a
 * RelativeLayout named layout, a RecyclerView and a LinearLayout named hint. The static block
 * gives those ids slots 1 to 3. The constructor has mapBindings fill a four-slot array and casts
 * each slot, and the inflate and bind factories all reach it. Nothing is bound from data, so
 * mDirtyFlags only tracks whether the empty pass is still due.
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
import android.widget.RelativeLayout;

import com.elriren.buyernote.R;

public class FragmentChatSearchFriendBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map read by mapBindings; built once in the static block.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout hint;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RecyclerView rv;
    /**
     * Pending flags, read and written only under this object's lock.
     */
    private long mDirtyFlags;

    public FragmentChatSearchFriendBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        // Fully set at first, so the binding is pending before invalidateAll runs.
        this.mDirtyFlags = -1L;
        // Four slots: 0 for the root tagged layout/fragment_chat_search_friend_0, 1 to 3 for the
        // mapped ids.
        Object[] bindings = mapBindings(component, view, 4, sIncludes, sViewsWithIds);
        // Here hint is a LinearLayout at slot 3, so the view with that id in this layout must be
        // one.
        this.hint = (LinearLayout)bindings[3];
        this.layout = (RelativeLayout)bindings[1];
        this.mboundView0 = (RelativeLayout)bindings[0];
        // Clearing the tag after mapping makes a second bind on this root fail.
        this.mboundView0.setTag(null);
        this.rv = (RecyclerView)bindings[2];
        // Ties this binding to the root view for lookup through DataBindingUtil.
        this.setRootTag(view);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        // Called after the lock is released; it schedules executeBindings rather than running it.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings resets the flags.
            if (this.mDirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    /**
     * Reports any id as handled but stores nothing, since no variable fields exist.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Zero observable fields were registered, so no change is reported.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Only the flags are reset; no view changes in this pass.
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static FragmentChatSearchFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChatSearchFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds because DataBindingUtil builds this type for
        // R.layout.fragment_chat_search_friend.
        return (FragmentChatSearchFriendBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_chat_search_friend, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChatSearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChatSearchFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is passed, so root layout params are ignored; bind then checks the tag.
        return bind(inflater.inflate(R.layout.fragment_chat_search_friend, null, false), component);
    }

    @NonNull
    public static FragmentChatSearchFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChatSearchFriendBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Example: a root already bound has a null tag, which fails here and throws with null in
        // the message.
        if (!"layout/fragment_chat_search_friend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentChatSearchFriendBinding(component, view);
        }
    }

    static {
        // Slots must match the constructor casts: layout at 1, rv at 2, hint at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.hint, 3);
    }
}
