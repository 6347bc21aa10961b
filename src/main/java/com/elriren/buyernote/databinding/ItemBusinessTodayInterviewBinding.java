/*
 * Maps an inflated item_business_today_interview view tree onto typed fields, so callers can reach
 * its icon, its two text views and the plain View named line without calling findViewById.
 * Instances come only from the static inflate and bind methods, which check the root's layout tag
 * before running the constructor. The only mutable state is mDirtyFlags: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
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

import com.elriren.buyernote.R;

public class ItemBusinessTodayInterviewBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings returns, and slot 0 belongs to the root,
        // so ids start at 1; for example, R.id.tv_count lands in bindings[3], which becomes
        // tvCount.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_count, 3);
        sViewsWithIds.put(R.id.line, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final android.widget.TextView tvName;
    /**
     * Starts with every bit set so that a binding is pending from the start; invalidateAll then
     * narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemBusinessTodayInterviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The length 5 is one more than the highest slot, 4, so the root and each of the four
        // mapped views gets a place.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.icon = (android.widget.ImageView) bindings[1];
        this.line = (android.view.View) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag has already been checked by bind and read by mapBindings; clearing
        // it now means a later bind on this same view fails the tag check.
        this.mboundView0.setTag(null);
        this.tvCount = (android.widget.TextView) bindings[3];
        this.tvName = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True right after construction or invalidateAll, and false once executeBindings has
            // zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change notification never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the same lock the other methods use; nothing is
            // then written to the views, so this pass only ends the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemBusinessTodayInterviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBusinessTodayInterviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemBusinessTodayInterviewBinding)DataBindingUtil.<ItemBusinessTodayInterviewBinding>inflate(inflater, com.elriren.buyernote.R.layout.item_business_today_interview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBusinessTodayInterviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBusinessTodayInterviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing a null parent makes LayoutInflater ignore the root element's layout_ parameters;
        // the new view then goes through bind and its tag check.
        return bind(inflater.inflate(com.elriren.buyernote.R.layout.item_business_today_interview, null, false), bindingComponent);
    }
    @NonNull
    public static ItemBusinessTodayInterviewBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBusinessTodayInterviewBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must match this exact string. A view from another layout, or one already bound
        // and stripped of the tag, throws with the actual tag in the message, for example
        // "view:null".
        if (!"layout/item_business_today_interview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBusinessTodayInterviewBinding(bindingComponent, view);
    }
}
