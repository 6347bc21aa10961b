/*
 * Binds fragment_home_album_view and exposes its refresh layout and list, a LinearLayout named
 * err_data, an err_net view held only as View, a message TextView and the app's UserPushView.
 * Every static inflate and bind path feeds a root view to the constructor. The constructor has
 * mapBindings fill seven slots using the id table, then casts each slot to its field, keeping the
 * FrameLayout root private. No variables or expressions exist, so the binding cycle just moves one
 * dirty bit between set and clear.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.elriren.buyernote.R;
import com.elriren.buyernote.mvvm.ui.widget.layout.user.UserPushView;

/**
 * Binding for fragment_home_album_view: the 6 views with ids that HomeAlbumFragment uses, under a
 * private root; no variables.
 */
public class FragmentHomeAlbumViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nothing is included in this layout.
        sIncludes = null;
        // Slot 0 is the root; each id has its own slot below 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smart_refresh_layout, 1);
        sViewsWithIds.put(R.id.rv, 2);
        // err_data, upv, err_net and tv_connect_errormsg take slots 3 to 6. The constructor's
        // indexes must follow any change here.
        sViewsWithIds.put(R.id.err_data, 3);
        sViewsWithIds.put(R.id.upv, 4);
        sViewsWithIds.put(R.id.err_net, 5);
        sViewsWithIds.put(R.id.tv_connect_errormsg, 6);
    }

    @NonNull
    public final LinearLayout errData;
    @NonNull
    public final View errNet;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TextView tvConnectErrormsg;
    @NonNull
    public final UserPushView upv;
    /**
     * -1 keeps the binding pending until the constructor resets it through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeAlbumViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 slots: the root at 0 and six ids at 1 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.errData = (LinearLayout) bindings[3];
        // Cast only to View, so err_net may be any view class in the layout, and callers get no
        // subclass methods through this field.
        this.errNet = (View) bindings[5];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.rv = (RecyclerView) bindings[2];
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[1];
        this.tvConnectErrormsg = (TextView) bindings[6];
        // UserPushView is an app class; the layout's upv view must be of that type or this cast
        // throws.
        this.upv = (UserPushView) bindings[4];
        // Clears the root's layout tag once mapping is done, so a repeated bind() on this view
        // fails its tag check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding pending with a pass scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by the same lock as every other access to mDirtyFlags.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The pass runs later through executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables; any id is accepted and dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentHomeAlbumViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeAlbumViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation under the parent and construction of the binding are left to DataBindingUtil.
        return DataBindingUtil.<FragmentHomeAlbumViewBinding>inflate(inflater, R.layout.fragment_home_album_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeAlbumViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeAlbumViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflate with a null parent, checked by bind before construction.
        return bind(inflater.inflate(R.layout.fragment_home_album_view, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentHomeAlbumViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeAlbumViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the tag layout/fragment_home_album_view_0 passes; a mismatched or cleared tag ends
        // in RuntimeException.
        if (!"layout/fragment_home_album_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeAlbumViewBinding(bindingComponent, view);
    }
}
