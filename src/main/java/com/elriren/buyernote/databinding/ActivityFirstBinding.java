/*
 * Binds the activity_first layout so its status-bar RelativeLayout, NoSlidViewPage, BrushView and
 * FirstBottom are reachable as fields; nothing in it is bound to data. The static inflate overload
 * that takes a parent defers to DataBindingUtil, and the remaining ones reach bind, which verifies
 * the root's layout tag before constructing. Construction maps views to slots, registers the
 * binding on the root and requests a pass. That pass only resets the lock-guarded dirty flags set
 * by invalidateAll.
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
import com.elriren.buyernote.mvvm.ui.widget.layout.bottom.FirstBottom;
import com.elriren.buyernote.mvvm.ui.widget.layout.bottom.NoSlidViewPage;
import com.elriren.buyernote.mvvm.ui.widget.layout.brush.BrushView;

/**
 * Binding for activity_first.
 */
public class ActivityFirstBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot assignments: status_bar 1, vp 2, bv 3, fb 4. Slot 0 is reserved for the
        // LinearLayout kept as mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.vp, 2);
        sViewsWithIds.put(R.id.bv, 3);
        sViewsWithIds.put(R.id.fb, 4);
    }

    @NonNull
    public final BrushView bv;
    @NonNull
    public final FirstBottom fb;
    @NonNull
    public final RelativeLayout statusBar;
    @NonNull
    public final NoSlidViewPage vp;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Every bit is set at creation, so the binding reads as pending before invalidateAll in the
     * constructor narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityFirstBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns five slots, 0 to 4. The casts below throw ClassCastException if any slot holds a
        // view of a type other than its field.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bv = (BrushView) bindings[3];
        this.fb = (FirstBottom) bindings[4];
        this.statusBar = (RelativeLayout) bindings[1];
        this.vp = (NoSlidViewPage) bindings[2];
        // Attaches the binding to the root view, where DataBindingUtil.getBinding expects to find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Queues executeBindings instead of calling it; the flag just set keeps hasPendingBindings
        // true meanwhile.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so any id is declined and the object is dropped.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change notice is ever acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The whole pass is reading and zeroing the flags under the lock, since no view value
            // depends on data.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                             @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityFirstBinding>inflate(inflater, R.layout.activity_first, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the root's container layout params are ignored, then
        // routes through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_first, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFirstBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFirstBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Stops a view from another layout, or one with no tag, before any slot is cast.
        if (!"layout/activity_first_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFirstBinding(bindingComponent, view);
    }
}
