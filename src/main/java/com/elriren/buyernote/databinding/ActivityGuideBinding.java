/*
 * Binds the guide screen's layout to an object that exposes its ViewPager and the enter text view,
 * with the root RelativeLayout kept private. The static inflate and bind methods end in the
 * constructor, which reads both views from the slot array filled by mapBindings. There are no
 * variables, so the rebind cycle only sets and clears a dirty flag.
 */
package com.elriren.buyernote.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;

/**
 * Binding for activity_guide: the guide pages and the button that leaves them.
 */
public class ActivityGuideBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Puts vp in slot 1 and enter in slot 2, leaving slot 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vp, 1);
        sViewsWithIds.put(R.id.enter, 2);
    }

    @NonNull
    public final TextView enter;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final ViewPager vp;
    /**
     * Nonzero while a rebind is pending. It starts at all bits set, and invalidateAll then sets it
     * to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityGuideBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root and the two mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Fields can be read from the array in any order, because mapBindings has already filled
        // every slot.
        this.enter = (TextView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the marker tag from the root now that its views have been collected.
        this.mboundView0.setTag(null);
        this.vp = (ViewPager) bindings[1];
        // Stores the binding on the root for later lookup through DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass; nothing is bound during this call.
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
        // Returns false because no variable id belongs to this layout.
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
            // Copies and clears the flags in one locked block, after which hasPendingBindings
            // returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                             @Nullable DataBindingComponent bindingComponent) {
        // Passes the layout id and the component through to DataBindingUtil, which inflates and
        // binds in one call.
        return DataBindingUtil.<ActivityGuideBinding>inflate(inflater, R.layout.activity_guide, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and reuses bind's tag check.
        return bind(inflater.inflate(R.layout.activity_guide, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuideBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with the activity_guide marker and throws a RuntimeException
        // otherwise.
        if (!"layout/activity_guide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGuideBinding(bindingComponent, view);
    }
}
