/*
 * Gives typed access to the views of the item_goods layout: a store icon, title, store and price
 * texts, a follow button and a picture list. The constructor fills a seven-slot array through
 * mapBindings using the static id table, casts each entry, and keeps the root in a private field.
 * A dirty flag tracks one pending rebind, which only clears the flag. The static inflate and bind
 * methods create instances, and bind rejects views without this layout's root tag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;
import com.elriren.buyernote.mvvm.ui.widget.grade.RoundImageView;

public class ItemGoodsBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includes =null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 6. The root RelativeLayout takes slot 0 without an entry.
        viewsWithIds.put(R.id.icon, 1);
        viewsWithIds.put(R.id.tv_store, 2);
        viewsWithIds.put(R.id.tv_title, 3);
        viewsWithIds.put(R.id.tv_price, 4);
        viewsWithIds.put(R.id.follow, 5);
        viewsWithIds.put(R.id.rv_picture, 6);
    }
    @NonNull
    public final RelativeLayout follow;
    @NonNull
    public final RoundImageView icon;
    @NonNull
    public final RecyclerView rvPicture;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvStore;
    @NonNull
    public final TextView tvTitle;
    /**
     * Private, so only this class reaches the root through this field. It holds slot 0 of the
     * bindings array.
     */
    @NonNull
    private final RelativeLayout root;

    /**
     * All bits set until the constructor's call to invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1;
    public ItemGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root plus the six ids in the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.follow = (RelativeLayout) bindings[5];
        this.icon = (RoundImageView) bindings[1];
        // Here this.root is the field. It is filled from slot 0 and its layout tag is cleared just
        // after, so a second call to bind on the view fails.
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        // R.id.rv_picture was put at slot 6, so bindings[6] is cast to RecyclerView.
        this.rvPicture = (RecyclerView) bindings[6];
        this.tvPrice = (TextView) bindings[4];
        this.tvStore = (TextView) bindings[2];
        this.tvTitle = (TextView) bindings[3];
        // The bare name root is the constructor parameter, which shadows the field, so the tag is
        // set on the view that was passed in.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single pending bit under the lock, then schedules the pass that calls
                // executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, from construction until executeBindings zeroes it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; the class has no variables to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Reads and zeroes the flags in one locked step, so a concurrent invalidateAll lands
            // after the reset.
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with the parent and attach flag.
        return (ItemGoodsBinding)DataBindingUtil.<ItemGoodsBinding>inflate(inflater, R.layout.item_goods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then runs bind's tag check on the new root.
        return bind(inflater.inflate(R.layout.item_goods, null, false), bindingComponent);
    }
    @NonNull
    public static ItemGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A tag other than this layout's root tag, including null, throws RuntimeException.
        if (!"layout/item_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGoodsBinding(bindingComponent, view);
    }
}
