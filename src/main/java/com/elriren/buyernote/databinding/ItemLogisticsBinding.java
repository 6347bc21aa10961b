/*
 * Gives typed access to the views of the item_logistics layout: an upper line, a dot, a lower
 * line, a container and two texts. The constructor gets the views from mapBindings in the slot
 * order of the static table, casts them, and keeps the root LinearLayout in a private field. A
 * dirty flag marks a pending rebind that only resets it. Instances come from the static inflate or
 * bind methods, and bind first checks the view's tag.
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

public class ItemLogisticsBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includes =null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slots run 1 to 6 in the order listed. Slot 0 is the root.
        viewsWithIds.put(R.id.line_up, 1);
        viewsWithIds.put(R.id.spots, 2);
        viewsWithIds.put(R.id.line_down, 3);
        // R.id.l is the container read into field l from slot 4.
        viewsWithIds.put(R.id.l, 4);
        viewsWithIds.put(R.id.tv_content, 5);
        viewsWithIds.put(R.id.tv_time, 6);
    }
    @NonNull
    public final LinearLayout l;
    @NonNull
    public final View lineDown;
    @NonNull
    public final View lineUp;
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final View spots;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTime;

    /**
     * Starts with every bit set, and becomes 1 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;
    public ItemLogisticsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 slots cover the root and the six ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.l = (LinearLayout) bindings[4];
        // lineDown, lineUp and spots are typed only as View, so these casts succeed for any view
        // type.
        this.lineDown = (View) bindings[3];
        this.lineUp = (View) bindings[1];
        // this.root is the private field from slot 0. Clearing its tag means bind cannot accept
        // this view again.
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.spots = (View) bindings[2];
        this.tvContent = (TextView) bindings[5];
        this.tvTime = (TextView) bindings[6];
        // Here root is the constructor parameter, not the field, so the binding is tagged onto the
        // passed view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one pending bit under the lock before asking for a rebind.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a rebind is still pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing a value, since there are no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and zeroing happen in one locked step, so hasPendingBindings turns false
            // afterwards.
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Hands the parent and attach flag to DataBindingUtil.
        return (ItemLogisticsBinding)DataBindingUtil.<ItemLogisticsBinding>inflate(inflater, R.layout.item_logistics, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then runs bind's tag check.
        return bind(inflater.inflate(R.layout.item_logistics, null, false), bindingComponent);
    }
    @NonNull
    public static ItemLogisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLogisticsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag, including a null tag, throws
        // RuntimeException.
        if (!"layout/item_logistics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLogisticsBinding(bindingComponent, view);
    }
}
