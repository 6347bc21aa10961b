/*
 * Maps an inflated activity_bulk_send_details tree to seven typed fields: a TitleBar, a
 * LoadDataLayout, an image, three text views and the rv field. The static inflate overloads either
 * let DataBindingUtil inflate under a parent or inflate detached and pass the view to bind, which
 * checks the root's layout tag. The constructor then fills every field from a single mapBindings
 * pass and asks for a first rebind. Since the layout declares no variables or observables, the
 * dirty-flag methods only record and clear a pending-rebind request.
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
import android.widget.TextView;

import com.elriren.buyernote.R;
import com.elriren.tool.widget.titlebar.TitleBar;
import com.ganxin.library.LoadDataLayout;

/**
 * Binding for activity_bulk_send_details.
 */
public class ActivityBulkSendDetailsBinding extends ViewDataBinding {

    /**
     * Null since no include elements need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lookup from view id to the array slot mapBindings fills; it is populated in the static block
     * below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven ids occupy slots 1 to 7, and slot 0 stays reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.load, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.rv, 7);
    }

    @NonNull
    public final ImageView icon;
    @NonNull
    public final LoadDataLayout load;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits set until the constructor's invalidateAll overwrites it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityBulkSendDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 8 is the root plus seven ids; R.id.tv_time is mapped to 5, so it is read back as
        // bindings[5] into tvTime.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The casts rely on the layout using these exact view types at each id; a different type
        // would throw ClassCastException here.
        this.icon = (ImageView) bindings[3];
        this.load = (LoadDataLayout) bindings[2];
        this.rv = (RecyclerView) bindings[7];
        this.titleBar = (TitleBar) bindings[1];
        this.tvContent = (TextView) bindings[6];
        this.tvName = (TextView) bindings[4];
        this.tvTime = (TextView) bindings[5];
        // Associates this binding with the root view so it can be recovered from that view.
        setRootTag(root);
        // Sets the dirty bit and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this instance's monitor, the same lock executeBindings uses to clear the
        // flags.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as a pending rebind.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so no id is handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags together; with nothing bound, there is no further work.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityBulkSendDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBulkSendDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                             @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and returns the
        // binding for the inflated view.
        return DataBindingUtil.<ActivityBulkSendDetailsBinding>inflate(inflater, R.layout.activity_bulk_send_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBulkSendDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBulkSendDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then relies on bind for tag validation and
        // construction.
        return bind(inflater.inflate(R.layout.activity_bulk_send_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBulkSendDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBulkSendDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag passes; a mismatched or missing tag throws a
        // RuntimeException that shows the actual tag.
        if (!"layout/activity_bulk_send_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBulkSendDetailsBinding(bindingComponent, view);
    }
}
