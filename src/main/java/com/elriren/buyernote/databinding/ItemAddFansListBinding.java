/*
 * Gives typed references to the views of the item_add_fans_list layout: an item container, an
 * icon, name and time text, and a follow text view. Callers get an instance through inflate, which
 * inflates the layout, or through bind, which takes an inflated root. Both check the root's layout
 * tag before the constructor has mapBindings fill an array from sViewsWithIds. No binding
 * variables exist, so the dirty flags only record a pending rebind, and executeBindings updates no
 * view.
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
import android.widget.TextView;

import com.elriren.buyernote.R;
import com.elriren.buyernote.mvvm.ui.widget.grade.ImageViewWithVip;

public class ItemAddFansListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five ids map to slots 1 through 5; slot 0 is the root LinearLayout held privately as
     * mboundView0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static
    {
        sViewsWithIds.put(R.id.item_view, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.follow, 5);
    }

    // views
    @NonNull
    public final TextView follow;
    @NonNull
    public final ImageViewWithVip icon;
    @NonNull
    public final RelativeLayout itemView;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits set at creation, so hasPendingBindings is true even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ItemAddFansListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Array length 6 is the five id slots plus the root slot; bindings[5] is the follow view.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.follow = (TextView) bindings[5];
        this.icon = (ImageViewWithVip) bindings[2];
        this.itemView = (RelativeLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removing the layout tag means a later bind on this same view finds null and throws.
        this.mboundView0.setTag(null);
        this.tvName = (TextView) bindings[3];
        this.tvTime = (TextView) bindings[4];
        // Records this binding on the root so the binding can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Guards mDirtyFlags against the concurrent clear in executeBindings.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is 0 only after executeBindings has run and nothing has invalidated since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables: any id returns true and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0 in the super call), so nothing ever
        // reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only the flag reset matters here; with no expressions, no view is touched.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemAddFansListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Falls back to the default component held by DataBindingUtil.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAddFansListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent, @Nullable final DataBindingComponent bindingComponent) {
        // parent provides layout parameters; the view is added to parent only when attachToParent
        // is true.
        return DataBindingUtil.<ItemAddFansListBinding>inflate(inflater, com.elriren.buyernote.R.layout.item_add_fans_list, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static ItemAddFansListBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAddFansListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a container, then goes through bind for the tag check.
        return bind(inflater.inflate(com.elriren.buyernote.R.layout.item_add_fans_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAddFansListBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAddFansListBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Rejects views not inflated from this layout, and roots whose tag was already cleared by
        // an earlier bind. The tag value is reported in the exception.
        if (!"layout/item_add_fans_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAddFansListBinding(bindingComponent, view);
    }
}
