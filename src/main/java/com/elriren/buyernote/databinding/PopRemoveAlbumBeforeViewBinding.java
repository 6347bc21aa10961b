/*
 * Binds an inflated pop_remove_album_before_view tree to typed fields, a TextView and two Buttons,
 * each read once from the slot array that mapBindings builds from the static id map. The static
 * inflate methods use DataBindingUtil when a parent is given, or inflate detached and call bind,
 * which verifies the layout tag before the constructor runs. Since there are no variables or
 * observed fields, the dirty flag only shows whether the single empty pass is still pending.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;

/**
 * Binding for pop_remove_album_before_view: the 3 views with ids that
 * PersonalUserDetailsCommunityFragment uses, under a private root; no variables.
 */
public class PopRemoveAlbumBeforeViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings fills no include slots.
        sIncludes = null;
        // Slot 0 is the root; each id has its own slot below 4.
        sViewsWithIds = new SparseIntArray();
        // tips_tv is slot 1, button_cancel 2 and button_sub 3; adding the root at 0 gives the 4
        // passed to mapBindings.
        sViewsWithIds.put(R.id.tips_tv, 1);
        sViewsWithIds.put(R.id.button_cancel, 2);
        sViewsWithIds.put(R.id.button_sub, 3);
    }

    @NonNull
    public final Button buttonCancel;
    @NonNull
    public final Button buttonSub;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tipsTv;
    /**
     * Begins with every bit set; the constructor's invalidateAll makes it 1 and executeBindings
     * makes it 0.
     */
    private long mDirtyFlags = -1L;

    public PopRemoveAlbumBeforeViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 declares no observable local fields, so onFieldChange is never given work.
        super(bindingComponent, root, 0);
        // Each cast index below follows the static map; if the map or the layout's view types
        // change, the casts must change too or one throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.buttonCancel = (Button) bindings[2];
        this.buttonSub = (Button) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.tipsTv = (TextView) bindings[1];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and queues the first pass, which only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the one flag in use; hasPendingBindings reports any nonzero value as
            // pending.
            mDirtyFlags = 0x1L;
        }
        // Made after the lock is released, so rebinding is never requested under this object's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value without storing them and reports true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass updates no views; clearing the flag is all it does.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PopRemoveAlbumBeforeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopRemoveAlbumBeforeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root and attaches it only if attachToRoot is
        // true.
        return DataBindingUtil.<PopRemoveAlbumBeforeViewBinding>inflate(inflater, R.layout.pop_remove_album_before_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopRemoveAlbumBeforeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopRemoveAlbumBeforeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attach, so the root's layout attributes aren't
        // resolved against a parent; bind then checks the tag.
        return bind(inflater.inflate(R.layout.pop_remove_album_before_view, null, false), bindingComponent);
    }

    @NonNull
    public static PopRemoveAlbumBeforeViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopRemoveAlbumBeforeViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing tag or any other string fails equals, and the exception message carries the
        // tag that was found.
        if (!"layout/pop_remove_album_before_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopRemoveAlbumBeforeViewBinding(bindingComponent, view);
    }
}
