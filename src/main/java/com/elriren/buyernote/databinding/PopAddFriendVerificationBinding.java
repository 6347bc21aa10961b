/*
 * Holds typed references to the views of the pop_add_friend_verification layout, a text field and
 * a send button under a relative layout root, so callers do not need findViewById. Every static
 * inflate and bind path ends in the constructor, which maps the tagged views into an array by slot
 * number and then schedules a first rebind. The only mutable state is a dirty-flag word guarded by
 * the instance lock. Nothing is bound to the views, so each rebind only clears that word.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.elriren.buyernote.R;

public class PopAddFriendVerificationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btSent;
    @NonNull
    public final EditText etContent;
    /**
     * Nonzero means a rebind is pending. It is read and written only inside synchronized(this), so
     * the UI thread and callers on other threads see the same value.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        sIncludes = null;
        // Each view id is given its slot in the bindings array, and slot 0 is kept for the root.
        // So et_content lands in bindings[1] and bt_sent in bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_content, 1);
        sViewsWithIds.put(R.id.bt_sent, 2);
    }

    public PopAddFriendVerificationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starting at -1 marks every bit dirty until invalidateAll narrows it to 1. Both values
        // are nonzero, so hasPendingBindings returns true from construction until the first
        // executeBindings.
        this.mDirtyFlags = -1;
        // The size 3 is the root plus the two ids in sViewsWithIds. A smaller array would leave no
        // slot for bt_sent.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btSent = (Button) bindings[2];
        this.etContent = (EditText) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // This clears the plain layout tag that let mapBindings recognise the root. A later
        // bind(view) on the same root view therefore finds no tag and throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The flag is set before the rebind is requested, so the scheduled pass sees it as dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @NonNull
    public static PopAddFriendVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopAddFriendVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PopAddFriendVerificationBinding) DataBindingUtil.inflate(inflater, R.layout.pop_add_friend_verification, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopAddFriendVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopAddFriendVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.pop_add_friend_verification, null, false), bindingComponent);
    }

    @NonNull
    public static PopAddFriendVerificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopAddFriendVerificationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/pop_add_friend_verification_0".equals(view.getTag())) {
            return new PopAddFriendVerificationBinding(bindingComponent, view);
        }
        // A null tag also reaches this line, because equals is called on the literal. The message
        // then ends in null.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
