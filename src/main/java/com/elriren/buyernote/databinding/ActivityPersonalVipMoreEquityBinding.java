/*
 * Connects the equity-hint layout's root and two TextViews to fields, with no data bound to them.
 * The constructor resolves three views. The flag methods still take part in the rebind cycle, but
 * each pass just clears the single flag. The static inflate and bind methods create the binding
 * after checking the root's tag.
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

public class ActivityPersonalVipMoreEquityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 1 and 2, after the root in slot 0, and these must match the
        // constructor's reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_hint, 1);
        sViewsWithIds.put(R.id.tv_content_hint, 2);
    }

    /**
     * All ones until the constructor's invalidateAll sets 0x1, so a rebind is reported as pending
     * from the start.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvContentHint;
    @NonNull
    public final TextView tvTitleHint;

    public ActivityPersonalVipMoreEquityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A size of 3 covers the root and the two hint views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag used to locate the root while mapping.
        this.mboundView0.setTag(null);
        this.tvContentHint = (TextView) bindings[2];
        this.tvTitleHint = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x1 and requests a pass, which only resets the flag.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the flags under the lock and writes no views, so after this
     * hasPendingBindings returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityPersonalVipMoreEquityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout, attaches it to root when asked, and returns the binding
     * created for it.
     */
    @NonNull
    public static ActivityPersonalVipMoreEquityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPersonalVipMoreEquityBinding)DataBindingUtil.<ActivityPersonalVipMoreEquityBinding>inflate(inflater, R.layout.activity_personal_vip_more_equity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPersonalVipMoreEquityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then binds the new root through the tag
     * check.
     */
    @NonNull
    public static ActivityPersonalVipMoreEquityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_personal_vip_more_equity, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPersonalVipMoreEquityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException that shows the tag found unless the view's tag marks it as this
     * layout's root.
     */
    @NonNull
    public static ActivityPersonalVipMoreEquityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_personal_vip_more_equity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalVipMoreEquityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
