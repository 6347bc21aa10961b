/*
 * Connects the item_album_view layout to a FollowGoodsBean. The constructor finds the layout's
 * views once. setBean stores the bean, marks it dirty and asks for a rebind. The later binding
 * pass, executeBindings, copies the bean's nick name, details and formatted time into three text
 * views and hands the whole bean to a custom adapter for the icon. Setters and the binding pass
 * share only the dirty bits in mDirtyFlags, which they set and clear under the object's lock.
 * Static inflate and bind methods create the binding, and bind first checks that the view came
 * from this layout.
 */
package com.elriren.buyernote.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;
import com.elriren.buyernote.app.databind.APPDataBinding;
import com.elriren.buyernote.mvvm.model.entity.FollowGoodsBean;
import com.elriren.buyernote.mvvm.ui.util.TimeUtil;
import com.elriren.buyernote.mvvm.ui.widget.grade.ImageViewWithVip;

public class ItemAlbumViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no bound expression are found by id. Each id maps to its slot
        // in the array that mapBindings fills, after slots 0 to 4, which hold the root and the
        // four bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_view, 5);
        sViewsWithIds.put(R.id.tv_swi, 6);
        sViewsWithIds.put(R.id.rv_picture, 7);
        sViewsWithIds.put(R.id.tv_download, 8);
        sViewsWithIds.put(R.id.tv_edit, 9);
        sViewsWithIds.put(R.id.layout_share, 10);
    }

    @NonNull
    public final ImageViewWithVip icon;
    @NonNull
    public final LinearLayout itemView;
    @NonNull
    public final RelativeLayout layoutShare;
    @Nullable
    private FollowGoodsBean mBean;
    /**
     * Bit 0x1 means the bean changed and bit 0x2 means everything must be rebound. Starting at -1
     * sets every bit until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView rvPicture;
    @NonNull
    private final TextView tvNickName;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDownload;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvSwi;
    @NonNull
    public final TextView tvTime;

    public ItemAlbumViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the inflated tree once and fills an 11-slot array. Slots 0 to 4 come from the
        // layout's binding tags and slots 5 to 10 from the id table above. The casts below depend
        // on this slot order matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.icon = (ImageViewWithVip) bindings[1];
        // Clears the binding tag that was used to find this view. Views found only by id are left
        // untouched.
        this.icon.setTag(null);
        this.itemView = (LinearLayout) bindings[5];
        this.layoutShare = (RelativeLayout) bindings[10];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvNickName = (TextView) bindings[2];
        this.tvNickName.setTag(null);
        this.rvPicture = (RecyclerView) bindings[7];
        this.tvContent = (TextView) bindings[4];
        this.tvContent.setTag(null);
        this.tvDownload = (TextView) bindings[8];
        this.tvEdit = (TextView) bindings[9];
        this.tvSwi = (TextView) bindings[6];
        this.tvTime = (TextView) bindings[3];
        this.tvTime.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Leaves a full pass pending, so the views are bound once even if setBean is never called,
        // in which case they are bound from a null bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because 0x2 alone passes the 0x3 test in executeBindings
            // and rebinds every view, so dropping a pending 0x1 loses nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a 0x1 left by setBean, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted. A value that is not a FollowGoodsBean makes the cast
        // throw ClassCastException, null is stored as is, and any other id returns false.
        if (1 == variableId) {
            setBean((FollowGoodsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable FollowGoodsBean Bean) {
        // Example: after construction the flags are 0x2, setBean makes them 0x3, and a single pass
        // then binds the new bean once.
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 1 changed, then schedules a binding
        // pass instead of writing the views now.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public FollowGoodsBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step. A setBean that runs after this point sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanNickName = null;
        java.lang.String beanDetails = null;
        java.lang.String timeTimeConvertToFormatBeanTime = null;
        // Reads the field once so the whole pass works with the same bean.
        com.elriren.buyernote.mvvm.model.entity.FollowGoodsBean Bean = mBean;
        java.lang.String timeTime = null;

        // Either bit, bean changed (0x1) or full rebind (0x2), makes the pass read the bean. When
        // the flags are 0, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null bean all three strings stay null, yet TimeUtil.convertTimeToFormat is
            // still called, with a null time.
            if (Bean != null) {
                // read bean.nickName
                beanNickName = Bean.getNickName();
                // read bean.details
                beanDetails = Bean.getDetails();
                // read bean.time
                timeTime = Bean.getTime();
            }


            // read TimeUtil.convertTimeToFormat(bean.time)
            timeTimeConvertToFormatBeanTime = TimeUtil.convertTimeToFormat(timeTime);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon adapter receives the whole bean, which may be null, while the text views
            // get plain strings.
            APPDataBinding.value(this.icon, Bean);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, beanNickName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, beanDetails);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, timeTimeConvertToFormatBeanTime);
        }
    }

    @NonNull
    public static ItemAlbumViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAlbumViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent means the root's layout_ attributes produce no layout params.
        // Use the overload that takes a root when they matter.
        return bind(inflater.inflate(R.layout.item_album_view, null, false), bindingComponent);
    }

    @NonNull
    public static ItemAlbumViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAlbumViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, attaching the view to root
        // only when attachToRoot is true.
        return (ItemAlbumViewBinding) DataBindingUtil.<ItemAlbumViewBinding>inflate(inflater, R.layout.item_album_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAlbumViewBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAlbumViewBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's string exactly. A view from another layout
        // throws here, and so does a view already bound by this class, because the constructor
        // clears that tag.
        if (!"layout/item_album_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAlbumViewBinding(bindingComponent, view);
    }

}
