/*
 * Gives typed references to the views of the item_address_list layout: a check box, name, phone
 * and address text, and edit and delete text views. The root, a SwipeMenuLayout, is exposed
 * publicly as sml. inflate produces the view tree and bind accepts one, and both check the root's
 * layout tag. The constructor then has mapBindings fill an array from sViewsWithIds. There are no
 * binding variables, so the dirty flags only record a pending rebind, and executeBindings writes
 * to no view.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.elriren.buyernote.R;

public class ItemAddressListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seven ids use slots 1 to 7. Slot 0 is the root, which here becomes the public sml field
     * rather than a private one.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static
    {
        sViewsWithIds.put(R.id.item_view, 1);
        sViewsWithIds.put(R.id.cb, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_phone, 4);
        sViewsWithIds.put(R.id.tv_address, 5);
        sViewsWithIds.put(R.id.tv_edit, 6);
        sViewsWithIds.put(R.id.tv_delete, 7);
    }

    // views
    @NonNull
    public final CheckBox cb;
    @NonNull
    public final LinearLayout itemView;
    @NonNull
    public final SwipeMenuLayout sml;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;

    /**
     * Begins with every bit set, so the new binding counts as needing a rebind.
     */
    private long mDirtyFlags = -1;

    public ItemAddressListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Length 8 equals seven id slots plus the root; bindings[7] is the delete text view.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.cb = (CheckBox) bindings[2];
        this.itemView = (LinearLayout) bindings[1];
        // The root is read from slot 0. It must be a SwipeMenuLayout or this cast throws
        // ClassCastException.
        this.sml = (SwipeMenuLayout) bindings[0];
        // Clears the root's layout tag, so binding this view a second time fails in bind with a
        // null tag.
        this.sml.setTag(null);
        this.tvAddress = (TextView) bindings[5];
        this.tvDelete = (TextView) bindings[7];
        this.tvEdit = (TextView) bindings[6];
        this.tvName = (TextView) bindings[3];
        this.tvPhone = (TextView) bindings[4];
        // Saves this binding on the root view for later lookup from that view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Synchronizes the flag write with the read-and-clear in executeBindings.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero, such as the starting -1 or the 0x1 set by invalidateAll, means a rebind has
            // not yet happened.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables belong to this layout; true comes back for every id and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observable fields given to the super constructor, no change can occur.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resetting the flags is all this does, which turns hasPendingBindings false until the
        // next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemAddressListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAddressListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent, @Nullable final DataBindingComponent bindingComponent) {
        // parent only lends layout parameters unless attachToParent is true, in which case the
        // view is added to it.
        return DataBindingUtil.<ItemAddressListBinding>inflate(inflater, com.elriren.buyernote.R.layout.item_address_list, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static ItemAddressListBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAddressListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then validates the result through bind.
        return bind(inflater.inflate(com.elriren.buyernote.R.layout.item_address_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAddressListBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAddressListBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A view from a different layout, or this root after an earlier bind cleared its tag,
        // causes a RuntimeException naming the tag found. A null tag compares unequal rather than
        // throwing NullPointerException.
        if (!"layout/item_address_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAddressListBinding(bindingComponent, view);
    }
}
