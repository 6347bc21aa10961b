/*
 * Binds fragment_home_album_new_view and exposes two icon ImageViews, two StrokeTextViews, a
 * LinearLayout, a LoadDataLayout, a refresh layout and a RecyclerView. All inflate and bind
 * overloads meet in the constructor. There, mapBindings fills nine slots from the root's view tree
 * and each public field is cast from the slot the id table assigns it. The layout has no variables
 * or expressions, so the rebind cycle does no view work: it only sets and clears mDirtyFlags under
 * this object's lock.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ganxin.library.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.elriren.buyernote.R;
import com.elriren.buyernote.mvvm.ui.widget.edittext.StrokeTextView;

/**
 * Binding for fragment_home_album_new_view: the 8 views with ids that HomeAlbumFragmentNew uses,
 * under a private root; no variables.
 */
public class FragmentHomeAlbumNewViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has no includes, so mapBindings reserves nothing beyond the root and the id
        // slots.
        sIncludes = null;
        // Slot 0 is the root; each id has its own slot below 9.
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 to 8 pair each id with one constructor read. Example: stv_user_name maps to 4,
        // and bindings[4] becomes stvUserName.
        sViewsWithIds.put(R.id.smart_refresh_layout, 1);
        sViewsWithIds.put(R.id.community_icon, 2);
        sViewsWithIds.put(R.id.community_small_icon, 3);
        sViewsWithIds.put(R.id.stv_user_name, 4);
        sViewsWithIds.put(R.id.stv_sign, 5);
        sViewsWithIds.put(R.id.share_qr, 6);
        sViewsWithIds.put(R.id.load, 7);
        sViewsWithIds.put(R.id.rv, 8);
    }

    @NonNull
    public final ImageView communityIcon;
    @NonNull
    public final ImageView communitySmallIcon;
    @NonNull
    public final LoadDataLayout load;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final LinearLayout shareQr;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final StrokeTextView stvSign;
    @NonNull
    public final StrokeTextView stvUserName;
    /**
     * Begins at -1 so the binding is pending before invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeAlbumNewViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 local observable fields, matching the onFieldChange that always returns false.
        super(bindingComponent, root, 0);
        // 9 is the slot count, one more than the 8 mapped ids, because slot 0 holds the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.communityIcon = (ImageView) bindings[2];
        this.communitySmallIcon = (ImageView) bindings[3];
        this.load = (LoadDataLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.rv = (RecyclerView) bindings[8];
        // share_qr is cast to LinearLayout, so the layout's share_qr view must be a LinearLayout
        // or this throws.
        this.shareQr = (LinearLayout) bindings[6];
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[1];
        // Both text fields use the app's StrokeTextView class, so the layout must declare that
        // exact class (or a subclass) for these casts.
        this.stvSign = (StrokeTextView) bindings[5];
        this.stvUserName = (StrokeTextView) bindings[4];
        // After mapping, the root's layout tag is no longer needed; clearing it means bind() on
        // this view throws from now on.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so a scheduled pass never sees an unassigned field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Lock shared with hasPendingBindings and executeBindings.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Asks for executeBindings to run later rather than now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until the scheduled executeBindings runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables declared, any id is ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is the whole pass, since no view value comes from data.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentHomeAlbumNewViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeAlbumNewViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil handles the parent and attachToRoot and returns this binding type for
        // the layout.
        return DataBindingUtil.<FragmentHomeAlbumNewViewBinding>inflate(inflater, R.layout.fragment_home_album_new_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeAlbumNewViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeAlbumNewViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root stays detached; bind then verifies the tag before
        // constructing.
        return bind(inflater.inflate(R.layout.fragment_home_album_new_view, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentHomeAlbumNewViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeAlbumNewViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag layout/fragment_home_album_new_view_0 marks a root of this layout; anything
        // else, including a root already bound, throws.
        if (!"layout/fragment_home_album_new_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeAlbumNewViewBinding(bindingComponent, view);
    }
}
