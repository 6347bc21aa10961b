/*
 * Exposes the views of the fragment_chat layout as typed fields, among them a Badge, a
 * SmartRefreshLayout and a RecyclerView under a RelativeLayout root. The static block gives eleven
 * ids the slots 1 to 11. The constructor lets mapBindings fill a twelve-slot array and casts each
 * slot into its field, and every inflate and bind factory reaches that constructor. No data is
 * bound, so mDirtyFlags, set by invalidateAll and cleared by executeBindings, is the only changing
 * state.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elriren.buyernote.R;
import com.elriren.buyernote.mvvm.ui.widget.badge.Badge;

public class FragmentChatBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView addFriends;
    @NonNull
    public final RelativeLayout backOff;
    @NonNull
    public final Badge badge;
    @NonNull
    public final FrameLayout flErrorItem;
    @NonNull
    public final ImageView friends;
    @NonNull
    public final ImageView ivNotice;
    @NonNull
    public final LinearLayout layoutBg;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout titleBarCorner;
    /**
     * Dirty bits for the binding pass, read and written only under this object's lock.
     */
    private long mDirtyFlags;

    public FragmentChatBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // The 0 tells the base class there are no observable fields to watch.
        super(component, view, 0);
        // Every bit set, so the binding counts as pending from the start.
        this.mDirtyFlags = -1L;
        // Twelve slots: index 0 is the root tagged layout/fragment_chat_0, and indices 1 to 11
        // come from sViewsWithIds; a slot above 11 would fall outside this array.
        Object[] bindings = mapBindings(component, view, 12, sIncludes, sViewsWithIds);
        // Casts follow slot numbers, not field order; addFriends is slot 8 because add_friends
        // maps to 8 in the static block.
        this.addFriends = (ImageView)bindings[8];
        this.backOff = (RelativeLayout)bindings[2];
        // The view with the badge id must be a Badge, or this cast throws ClassCastException.
        this.badge = (Badge)bindings[4];
        this.flErrorItem = (FrameLayout)bindings[9];
        this.friends = (ImageView)bindings[7];
        this.ivNotice = (ImageView)bindings[3];
        this.layoutBg = (LinearLayout)bindings[1];
        this.mboundView0 = (RelativeLayout)bindings[0];
        // Clearing the layout tag after mapping means a second bind on this root fails the tag
        // check.
        this.mboundView0.setTag(null);
        this.rv = (RecyclerView)bindings[11];
        // smartRefreshLayout takes slot 10 and rv slot 11, each cast to its own type.
        this.smartRefreshLayout = (SmartRefreshLayout)bindings[10];
        this.title = (TextView)bindings[5];
        this.titleBarCorner = (LinearLayout)bindings[6];
        // Links this binding to the root so DataBindingUtil.getBinding can find it.
        this.setRootTag(view);
        // Marks all flags dirty and schedules the first pass.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        // Runs after the lock is released; it schedules executeBindings instead of calling it.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings has run after the last invalidateAll.
            if (this.mDirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    /**
     * Any id is reported as handled and its value dropped, since no variable fields exist here.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Never reports a change, matching the zero observable fields given to the base class.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Only the flags are reset; no view is updated in this pass.
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil.inflate builds the binding for R.layout.fragment_chat, which is why this
        // cast holds.
        return (FragmentChatBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_chat, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the root's layout params are not applied; the result still passes
        // through bind.
        return bind(inflater.inflate(R.layout.fragment_chat, null, false), component);
    }

    @NonNull
    public static FragmentChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChatBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Example: binding the same root twice reads a null tag here, since the constructor
        // cleared it, and the message ends in null.
        if (!"layout/fragment_chat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentChatBinding(component, view);
        }
    }

    static {
        // Slot numbers must agree with the indices cast in the constructor and stay below 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_bg, 1);
        sViewsWithIds.put(R.id.back_off, 2);
        sViewsWithIds.put(R.id.iv_notice, 3);
        sViewsWithIds.put(R.id.badge, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.title_bar_corner, 6);
        sViewsWithIds.put(R.id.friends, 7);
        sViewsWithIds.put(R.id.add_friends, 8);
        sViewsWithIds.put(R.id.fl_error_item, 9);
        sViewsWithIds.put(R.id.smartRefreshLayout, 10);
        sViewsWithIds.put(R.id.rv, 11);
    }
}
