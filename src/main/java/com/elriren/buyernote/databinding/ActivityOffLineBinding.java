/*
 * Connects the activity_off_line layout to code by handing out typed references to its title bar,
 * content text and button, which callers fill and wire up themselves, because setVariable accepts
 * no variables. An instance comes from inflate or bind, and bind only accepts a view whose tag
 * names this layout. The constructor maps the view tree into slots, caches the views, then marks
 * the binding dirty and asks for a rebind. The later executeBindings pass only resets the dirty
 * flags.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;

/**
 * Binding for activity_off_line.
 */
public class ActivityOffLineBinding extends ViewDataBinding {

    /**
     * Null means the layout has no included sub-layouts for mapBindings to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each layout id maps to its slot in the array mapBindings returns; slot 0 is the root, so
        // ids run from 1 to 3 and the count passed to mapBindings is 3 + 1 = 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.popupwindow_off_line_b, 3);
    }

    @NonNull
    public final Button popupwindowOffLineB;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final TextView tvContent;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll replaces the
     * flags and executeBindings clears them; all reads and writes happen under this object's lock.
     */
    private long mDirtyFlags = -1L;

    public ActivityOffLineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Each cast throws ClassCastException if the layout puts a different view type in that
        // slot, for example anything but a Button at slot 3.
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root is the same view whose tag bind checked; its marker tag is cleared once mapping
        // is done, and setRootTag then links the root to this binding.
        this.mboundView0.setTag(null);
        this.popupwindowOffLineB = (Button) bindings[3];
        this.titleBar = (RelativeLayout) bindings[1];
        this.tvContent = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, and one set bit is enough for hasPendingBindings to report
            // true; requestRebind schedules executeBindings instead of running it here.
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
        // No variable ids exist for this layout, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed in one locked step, so a flag raised by another thread between
        // the two steps cannot be lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityOffLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOffLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                             @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityOffLineBinding>inflate(inflater, R.layout.activity_off_line, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOffLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOffLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container's layout params apply, then passes the view
        // through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_off_line, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOffLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOffLineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout fails here with a RuntimeException that shows the
        // tag it carried.
        if (!"layout/activity_off_line_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOffLineBinding(bindingComponent, view);
    }
}
