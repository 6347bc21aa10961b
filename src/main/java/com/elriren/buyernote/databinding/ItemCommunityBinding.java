/*
 * Wraps one inflated item_community row and exposes its views that have ids, among them a
 * RecyclerView and two inner layouts, as final fields filled once at construction. The layout has
 * no variables or expressions, so data reaches the views only through callers using these fields.
 * The dirty flag just records that a rebind was asked for, and executeBindings clears it. The
 * static factories either inflate the layout or adopt a view that is tagged as this layout's root.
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

public class ItemCommunityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers are indexes into the array that mapBindings returns. Each cast in the
        // constructor reads the slot registered here; for example, rv_picture is read from slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout1, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.follow, 4);
        sViewsWithIds.put(R.id.layout2, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.rv_picture, 7);
    }

    @NonNull
    public final TextView follow;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout layout1;
    @NonNull
    public final LinearLayout layout2;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvPicture;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvName;
    private long mDirtyFlags = -1;

    public ItemCommunityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 observed fields, which matches onFieldChange returning false: no field change
        // here should trigger a rebind.
        super(bindingComponent, root, 0);
        // Asks for 8 slots: the root in slot 0 and the seven ids above in slots 1 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.follow = (TextView) bindings[4];
        this.icon = (ImageView) bindings[2];
        this.layout1 = (LinearLayout) bindings[1];
        this.layout2 = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the string tag on the root once mapping has used it.
        this.mboundView0.setTag(null);
        this.rvPicture = (RecyclerView) bindings[7];
        this.tvContent = (TextView) bindings[6];
        this.tvName = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every invalidation sets the same single flag of 1, since there are no variables that
            // would need separate dirty bits.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use, so
            // the long value is never seen half written.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCommunityBinding) DataBindingUtil.<ItemCommunityBinding>inflate(inflater, R.layout.item_community, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot set to false, so no parent layout params are
        // applied to the row; bind then checks its tag.
        return bind(inflater.inflate(R.layout.item_community, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCommunityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommunityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_community_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommunityBinding(bindingComponent, view);
    }
}
