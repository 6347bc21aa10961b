/*
 * Binds the item_personal_setting_bing_view layout and hands out its root LinearLayout plus six
 * child views: two RelativeLayouts, an ImageView, two TextViews and a plain View. It binds no
 * variables. The static inflate overloads either defer to DataBindingUtil with this layout id, or
 * inflate detached and pass the result to bind. bind checks the root tag and then constructs the
 * binding. The constructor looks up every view once through mapBindings, and invalidateAll then
 * schedules a rebind. The single dirty field records whether that rebind is still pending, and
 * each access to it is synchronized on the instance.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;

public class ItemPersonalSettingBingViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids get slots 1 to 6 in the order listed; slot 0 is the root, so item_view is slot 1 and
        // line is slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_view, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_value, 4);
        sViewsWithIds.put(R.id.binding, 5);
        sViewsWithIds.put(R.id.line, 6);
    }

    @NonNull
    public final RelativeLayout binding;
    @NonNull
    public final RelativeLayout itemView;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final View line;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvValue;
    /**
     * The value -1 sets every bit, so the binding counts as pending from the moment the field is
     * initialized.
     */
    private long mDirtyFlags = -1;

    public ItemPersonalSettingBingViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots, one root plus the six ids above; the size passed must cover the highest
        // slot, 6, or its view is not stored.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Fields are assigned in name order, not slot order; each index must equal the id's entry
        // in sViewsWithIds, for example binding reads slot 5 because R.id.binding maps to 5.
        this.binding = (RelativeLayout) bindings[5];
        this.itemView = (RelativeLayout) bindings[1];
        this.ivIcon = (ImageView) bindings[2];
        this.line = (View) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is wiped here, so calling bind again on this root throws.
        this.mboundView0.setTag(null);
        this.tvName = (TextView) bindings[3];
        this.tvValue = (TextView) bindings[4];
        setRootTag(root);
        // Sets the dirty flag so the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind request is not made while holding the
        // instance monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts; after executeBindings zeroes the field this returns false
            // until the next invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set, and the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The read and the reset share one lock, so a concurrent invalidateAll cannot slip in
            // between them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemPersonalSettingBingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPersonalSettingBingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemPersonalSettingBingViewBinding) DataBindingUtil.<ItemPersonalSettingBingViewBinding>inflate(inflater, R.layout.item_personal_setting_bing_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPersonalSettingBingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPersonalSettingBingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so nothing is attached, and the root is returned for bind to
        // check.
        return bind(inflater.inflate(R.layout.item_personal_setting_bing_view, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPersonalSettingBingViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPersonalSettingBingViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException for a null or mismatched tag, naming the tag it found.
        if (!"layout/item_personal_setting_bing_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPersonalSettingBingViewBinding(bindingComponent, view);
    }
}
