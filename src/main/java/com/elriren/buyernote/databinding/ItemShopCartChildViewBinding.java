/*
 * Wraps the cart child item layout. It resolves eleven views found by id, plus the SwipeMenuLayout
 * root, into public fields that calling code fills directly. No variables are bound: setVariable
 * stores nothing and executeBindings only clears the dirty flag. Every inflate and bind factory
 * ends in the constructor, which maps the views, records the binding on the root and schedules one
 * bind that does nothing.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;
import com.elriren.buyernote.mvvm.ui.widget.edittext.BuyNumberText;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class ItemShopCartChildViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id gets a fixed slot from 1 to 11, for example bnt at 10 and tv_delete at 11. Slot
        // 0 is kept for the root, so the count passed to mapBindings is 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_view, 1);
        sViewsWithIds.put(R.id.chose, 2);
        sViewsWithIds.put(R.id.cb, 3);
        sViewsWithIds.put(R.id.icom, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.tv_att, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
        sViewsWithIds.put(R.id.tv_count, 8);
        sViewsWithIds.put(R.id.hint, 9);
        sViewsWithIds.put(R.id.bnt, 10);
        sViewsWithIds.put(R.id.tv_delete, 11);
    }

    @NonNull
    public final BuyNumberText bnt;
    @NonNull
    public final CheckBox cb;
    @NonNull
    public final LinearLayout chose;
    @NonNull
    public final TextView hint;
    @NonNull
    public final ImageView icom;
    @NonNull
    public final LinearLayout itemView;
    /**
     * The root view, in slot 0. It is the only view whose tag the constructor clears; every other
     * field is a descendant found by id.
     */
    @NonNull
    public final SwipeMenuLayout sml;
    @NonNull
    public final TextView tvAtt;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvPrice;
    /**
     * Starts at -1 so the binding counts as pending even before the constructor's invalidateAll
     * sets it to the single bit 0x1.
     */
    private long mDirtyFlags = -1;

    public ItemShopCartChildViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The slot numbers index this array, so adding an id to the static table means raising
        // this count, or the casts below go out of range.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.bnt = (BuyNumberText) bindings[10];
        this.cb = (CheckBox) bindings[3];
        this.chose = (LinearLayout) bindings[2];
        this.hint = (TextView) bindings[9];
        this.icom = (ImageView) bindings[4];
        this.itemView = (LinearLayout) bindings[1];
        this.sml = (SwipeMenuLayout) bindings[0];
        // Drops the layout tag that bind checked. Because of this, a second bind call on the same
        // root view fails the tag check and throws.
        this.sml.setTag(null);
        this.tvAtt = (TextView) bindings[6];
        this.tvContent = (TextView) bindings[5];
        this.tvCount = (TextView) bindings[8];
        this.tvDelete = (TextView) bindings[11];
        this.tvPrice = (TextView) bindings[7];
        setRootTag(root);
        // Queues one rebind. With no expressions in the layout, that rebind only clears the flag.
        invalidateAll();
    }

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
        // Reports success for any id while storing nothing, because this layout declares no
        // variables to receive it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered 0 observable fields, so there is never a field change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock makes hasPendingBindings return false once this runs.
            // Nothing else happens, since no view holds an expression.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemShopCartChildViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShopCartChildViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing the parent lets the inflated root take layout params from it; it is attached
        // only when attachToRoot is true.
        return (ItemShopCartChildViewBinding) DataBindingUtil.<ItemShopCartChildViewBinding>inflate(inflater, R.layout.item_shop_cart_child_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemShopCartChildViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShopCartChildViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attach false, then goes through the same tag check as an
        // existing view.
        return bind(inflater.inflate(R.layout.item_shop_cart_child_view, null, false), bindingComponent);
    }

    @NonNull
    public static ItemShopCartChildViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShopCartChildViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this exact layout, whose root tag ends in _0.
        if (!"layout/item_shop_cart_child_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShopCartChildViewBinding(bindingComponent, view);
    }
}
