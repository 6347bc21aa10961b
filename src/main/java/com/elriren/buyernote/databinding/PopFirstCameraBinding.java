/*
 * Wraps the pop_first_camera layout and gives typed access to its root LinearLayout and the four
 * RelativeLayout rows shot, album, scan and cancel. Callers get an instance from the static
 * inflate or bind methods, and the constructor resolves each view once into a final field. The
 * layout declares no variables or observed fields, so the dirty-flag cycle of invalidateAll,
 * hasPendingBindings and executeBindings runs without writing anything to the views.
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

public class PopFirstCameraBinding extends ViewDataBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Gives each view id its slot in the array that mapBindings returns; slot 0 holds the
        // root, so these ids use 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shot, 1);
        sViewsWithIds.put(R.id.album, 2);
        sViewsWithIds.put(R.id.scan, 3);
        sViewsWithIds.put(R.id.cancel, 4);
    }

    @NonNull
    public final RelativeLayout album;
    @NonNull
    public final RelativeLayout cancel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout scan;
    @NonNull
    public final RelativeLayout shot;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public PopFirstCameraBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root plus the four ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.album = (RelativeLayout) bindings[2];
        this.cancel = (RelativeLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout marker tag from the root once bind has checked it.
        this.mboundView0.setTag(null);
        this.scan = (RelativeLayout) bindings[3];
        this.shot = (RelativeLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards the flags, which executeBindings reads and resets from the rebind pass.
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings(){
        // Copies and resets the flags under the lock; no view updates follow because the layout
        // binds no expressions.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PopFirstCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopFirstCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PopFirstCameraBinding>inflate(inflater, R.layout.pop_first_camera, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopFirstCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopFirstCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.pop_first_camera, null, false), bindingComponent);
    }

    @NonNull
    public static PopFirstCameraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopFirstCameraBinding bind(@NonNull View view,
                                             @Nullable DataBindingComponent bindingComponent) {
        // A missing tag fails this check as well as a foreign one, since equals on null returns
        // false, so only a view inflated from this layout is wrapped.
        if (!"layout/pop_first_camera_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopFirstCameraBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id and stores nothing, since the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }


}
