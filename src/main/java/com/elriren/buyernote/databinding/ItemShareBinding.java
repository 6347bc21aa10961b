/*
 * Connects one share entry layout to a ShareBean, copying the bean's icon resource and icon name
 * into an image view and a text view. The inflate and bind factories check the root tag and then
 * run the constructor, which resolves the views into fields and schedules a first bind. setBean
 * stores the bean, raises a dirty bit and requests a rebind. executeBindings later takes and
 * clears the bits and pushes the bean's values to the views, with mDirtyFlags shared between these
 * steps under the instance lock.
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
import android.widget.TextView;

import com.elriren.buyernote.R;
import com.elriren.buyernote.mvvm.model.entity.ShareBean;

public class ItemShareBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only item_view is found by its id, in slot 3. Slots 1 and 2 are the image and text views
        // that carry expressions and are found by layout tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.item_view, 3);
    }

    @NonNull
    public final LinearLayout itemView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Null until setBean is called. While it is null, executeBindings passes icon 0 and a null
     * name to the views.
     */
    @Nullable
    private ShareBean mBean;
    /**
     * Bit 0x1 marks a new bean and bit 0x2 a full refresh. Starting at -1 keeps the binding
     * pending until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    public ItemShareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 4 must equal the highest slot plus one: the root, the two tagged views and
        // item_view.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.itemView = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view; the next two views get
        // the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, because 0x2 alone is enough: executeBindings tests
            // both bits with the same 0x3 mask.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 1 is the bean variable, the same id passed to notifyPropertyChanged in setBean. Any
        // other id returns false, and a value that is not a ShareBean fails the cast.
        if (1 == variableId) {
            setBean((ShareBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable ShareBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // OR keeps a pending 0x2 refresh intact. A bean set while a bind is running leaves its
            // bit set for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public ShareBean getBean() {
        return mBean;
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
            // Reading and zeroing in one locked step means bits raised after this point survive
            // until the next rebind instead of being wiped.
            mDirtyFlags = 0;
        }
        int beanIcon = 0;
        java.lang.String beanIconName = null;
        com.elriren.buyernote.mvvm.model.entity.ShareBean Bean = mBean;

        // Either bit triggers the reads. After setBean alone, 0x1 & 0x3 is 0x1; after
        // invalidateAll, 0x2 & 0x3 is 0x2.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null bean skips both getters, leaving beanIcon at 0 and beanIconName at null.
            if (Bean != null) {
                // read bean.icon
                beanIcon = Bean.getIcon();
                // read bean.iconName
                beanIconName = Bean.getIconName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // This runs for a null bean too, so 0 and null are handed on instead of the views
            // keeping an earlier bean's icon and name.
            com.elriren.tool.util.ImageLoadUtil.loadResImage(this.mboundView1, beanIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanIconName);
        }
    }

    @NonNull
    public static ItemShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemShareBinding) DataBindingUtil.<ItemShareBinding>inflate(inflater, R.layout.item_share, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_share, null, false), bindingComponent);
    }

    @NonNull
    public static ItemShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must still carry this layout's tag. The constructor clears that tag, so binding
        // the same view a second time throws here.
        if (!"layout/item_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShareBinding(bindingComponent, view);
    }
}
