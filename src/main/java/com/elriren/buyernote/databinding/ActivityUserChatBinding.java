/*
 * Exposes the title bar and FrameLayout container of the activity_user_chat layout as final
 * fields, and keeps the root LinearLayout private. Every factory reaches the constructor, where
 * one mapBindings pass over three slots fills the fields and invalidateAll requests a first
 * rebind. No variables or observed fields exist, so rebinding only clears the dirty flag.
 */
package com.elriren.buyernote.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.elriren.buyernote.R;
import com.elriren.tool.widget.titlebar.TitleBar;

public class ActivityUserChatBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final FrameLayout container;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TitleBar titleBar;

    static {
        sIncludes = null;
        // R.id.title_bar and R.id.container take slots 1 and 2 behind the root at 0, hence the
        // count 3 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.container, 2);
    }

    public ActivityUserChatBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // With its tag cleared, the root can no longer be bound again through bind, which checks
        // that tag.
        this.mboundView0.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True while mDirtyFlags is nonzero: from construction until the first executeBindings, and
     * again after every invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Resets the flags to 0 under the lock and touches no view.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Returns true for any variableId and keeps nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Always false, since there are no observed fields whose changes could dirty this binding.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ActivityUserChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityUserChatBinding) DataBindingUtil.inflate(inflater, R.layout.activity_user_chat, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUserChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached with no parent, then checks the root's tag through bind before
     * constructing.
     */
    @NonNull
    public static ActivityUserChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_user_chat, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityUserChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserChatBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Requires the exact tag "layout/activity_user_chat_0"; a null or different tag throws a
        // RuntimeException that shows the tag found.
        if ("layout/activity_user_chat_0".equals(view.getTag())) {
            return new ActivityUserChatBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
