/*
 * Binds the activity_personal_drawing_details layout and only exposes its amount text view and two
 * pairs of result and time text views as typed fields. setVariable accepts no variables, so
 * callers set all the text themselves. The constructor maps the view tree into six slots, caches
 * each view, marks the binding dirty and asks for a rebind. The later executeBindings pass only
 * clears that dirty state. The inflate overloads either delegate to DataBindingUtil or inflate
 * without a parent and go through bind, whose tag check rejects views from other layouts.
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
import android.widget.TextView;

import com.elriren.buyernote.R;

/**
 * Binding for activity_personal_drawing_details.
 */
public class ActivityPersonalDrawingDetailsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Result and time views alternate: result 0 at slot 2, time 0 at 3, result 1 at 4 and time
        // 1 at 5; the constructor must read the same indices, or the fields would point at the
        // wrong rows.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_amount, 1);
        sViewsWithIds.put(R.id.tv_result_0, 2);
        sViewsWithIds.put(R.id.tv_time_0, 3);
        sViewsWithIds.put(R.id.tv_result_1, 4);
        sViewsWithIds.put(R.id.tv_time_1, 5);
    }

    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvResult0;
    @NonNull
    public final TextView tvResult1;
    @NonNull
    public final TextView tvTime0;
    @NonNull
    public final TextView tvTime1;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Every bit set until invalidateAll runs in the constructor; hasPendingBindings reports true
     * until executeBindings zeroes it.
     */
    private long mDirtyFlags = -1L;

    public ActivityPersonalDrawingDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count must be one more than the highest slot, here 5 + 1 = 6, so that index 5 fits
        // in the returned array.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout marker tag is cleared after mapping; setRootTag below then ties the
        // root to this binding.
        this.mboundView0.setTag(null);
        this.tvAmount = (TextView) bindings[1];
        this.tvResult0 = (TextView) bindings[2];
        // Fields are assigned in name order rather than slot order, so tvResult1 reads slot 4
        // before tvTime0 reads slot 3.
        this.tvResult1 = (TextView) bindings[4];
        this.tvTime0 = (TextView) bindings[3];
        this.tvTime1 = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough for hasPendingBindings to return true; requestRebind
            // schedules executeBindings rather than calling it.
            mDirtyFlags = 0x1L;
        }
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
        // No ids are defined for this layout, so each call is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing under one lock means a flag set by another thread in between
            // cannot be dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityPersonalDrawingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalDrawingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                             @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent, or attaches it there when
        // attachToRoot is true, and builds the binding for the result.
        return DataBindingUtil.<ActivityPersonalDrawingDetailsBinding>inflate(inflater, R.layout.activity_personal_drawing_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPersonalDrawingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalDrawingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then relies on bind to verify the tag before
        // constructing.
        return bind(inflater.inflate(R.layout.activity_personal_drawing_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPersonalDrawingDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalDrawingDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout throws a RuntimeException that includes the tag it actually
        // had.
        if (!"layout/activity_personal_drawing_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalDrawingDetailsBinding(bindingComponent, view);
    }
}
