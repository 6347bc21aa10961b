/*
 * Binds the user_cover layout: it checks a view's layout tag, finds the root LinearLayout and the
 * two RelativeLayouts with ids album and cancel, and exposes those two as public fields. Every
 * static inflate and bind overload ends in the constructor, either through bind or through
 * DataBindingUtil.inflate. The layout has no binding variables or observed fields, so the
 * dirty-flag methods only record whether a rebind is due, and executeBindings writes nothing to
 * the views.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.elriren.buyernote.R;

public class UserCoverBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.album, 1);
        sViewsWithIds.put(R.id.cancel, 2);
    }

    @NonNull
    public final RelativeLayout album;
    @NonNull
    public final RelativeLayout cancel;
    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public UserCoverBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // With three slots, bindings[0] is the root LinearLayout, bindings[1] is the view with id
        // album and bindings[2] is the view with id cancel, matching the indices put into
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds);
        this.album = (RelativeLayout) bindings[1];
        this.cancel = (RelativeLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root once mapping is done, so a later bind on the same view
        // fails the tag check in bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0; executeBindings clears it, and hasPendingBindings then reports
            // false until the next invalidateAll.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        // Reads and zeroes the flags under the same lock that invalidateAll uses, so a concurrent
        // invalidate is not lost; nothing else happens because nothing is bound.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static UserCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (UserCoverBinding) DataBindingUtil.<UserCoverBinding>inflate(inflater, R.layout.user_cover, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UserCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return bind(inflater.inflate(R.layout.user_cover, null, false), bindingComponent);
    }

    @NonNull
    public static UserCoverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserCoverBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying the layout/user_cover_0 tag passes; a view from another layout
        // fails, and the RuntimeException reports the tag it found.
        if (!"layout/user_cover_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserCoverBinding(bindingComponent, view);
    }
}
