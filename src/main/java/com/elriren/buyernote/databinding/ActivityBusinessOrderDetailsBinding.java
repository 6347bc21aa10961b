/*
 * Binds the order-details screen to one UserOrderDetailsBean and exposes its views as typed
 * fields. The constructor finds every view once through mapBindings, setBean stores the bean and
 * marks it dirty, and executeBindings later copies the bean's strings into ten text views and
 * loads its photo into the shop icon through ImageLoadUtil. The long mask mDirtyFlags is shared by
 * setBean, invalidateAll, hasPendingBindings and executeBindings under a lock on this: bit 0x1
 * means the bean changed and bit 0x2 means a full refresh. Views such as the list, the title bar
 * and the copy button get no bound values, so the caller must fill them. The static inflate and
 * bind methods build instances, and bind first checks the root's layout tag.
 */
package com.elriren.buyernote.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;
import com.elriren.buyernote.mvvm.model.entity.UserOrderDetailsBean;
import com.elriren.buyernote.mvvm.ui.widget.grade.RoundImageView;
import com.elriren.tool.util.ImageLoadUtil;
import com.elriren.tool.widget.titlebar.TitleBar;

public class ActivityBusinessOrderDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These ids take slots 12 to 19 of the bindings array, after slots 0 to 11 that the
        // constructor reads for the views that receive bean values, so the size of 20 passed to
        // mapBindings must cover every slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 12);
        sViewsWithIds.put(R.id.shop, 13);
        sViewsWithIds.put(R.id.tv_total_price, 14);
        sViewsWithIds.put(R.id.line, 15);
        sViewsWithIds.put(R.id.rv, 16);
        sViewsWithIds.put(R.id.bt_copy_text, 17);
        sViewsWithIds.put(R.id.pay_time, 18);
        sViewsWithIds.put(R.id.deliver_goods_time, 19);
    }

    @NonNull
    public final Button btCopyText;
    @NonNull
    public final LinearLayout deliverGoodsTime;
    @NonNull
    public final RoundImageView ivShopIcon;
    @NonNull
    public final RelativeLayout line;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * May be null; executeBindings then skips every getter and passes null to each view setter.
     */
    @Nullable
    private UserOrderDetailsBean mBean;
    /**
     * Starts with all bits set, but the constructor's call to invalidateAll replaces it with 0x2
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout payTime;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final RelativeLayout shop;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvAddressName;
    @NonNull
    public final TextView tvAddressPhone;
    @NonNull
    public final TextView tvOrderNum;
    @NonNull
    public final TextView tvShopName;
    @NonNull
    public final TextView tvTotalPrice;

    /**
     * Each view that later receives a bean value has its tag cleared after lookup, while views
     * found by id keep theirs. setRootTag ties this binding to root, and invalidateAll schedules a
     * first pass that writes the current bean, null at this point.
     */
    public ActivityBusinessOrderDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.btCopyText = (Button) bindings[17];
        this.deliverGoodsTime = (LinearLayout) bindings[19];
        this.ivShopIcon = (RoundImageView) bindings[4];
        this.ivShopIcon.setTag(null);
        this.line = (RelativeLayout) bindings[15];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.payTime = (LinearLayout) bindings[18];
        this.rv = (RecyclerView) bindings[16];
        this.shop = (RelativeLayout) bindings[13];
        this.titleBar = (TitleBar) bindings[12];
        this.tvAddressName = (TextView) bindings[1];
        this.tvAddressName.setTag(null);
        this.tvAddressPhone = (TextView) bindings[2];
        this.tvAddressPhone.setTag(null);
        this.tvOrderNum = (TextView) bindings[7];
        this.tvOrderNum.setTag(null);
        this.tvShopName = (TextView) bindings[5];
        this.tvShopName.setTag(null);
        this.tvTotalPrice = (TextView) bindings[14];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs in 0x2; executeBindings tests the mask 0x3, so this bit and
            // the bean bit lead to the same full write of all views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from setBean or invalidateAll, counts as pending work until
            // executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the bean variable. Any other id is refused with false so the caller knows
        // nothing was stored; an object that is not a UserOrderDetailsBean fails the cast with a
        // ClassCastException.
        if (1 == variableId) {
            setBean((UserOrderDetailsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the bean before setting bit 0x1, so a pass triggered by the flag always sees the new
     * bean. Listeners of property 1 are told, and the views change only once executeBindings runs.
     */
    public void setBean(@Nullable UserOrderDetailsBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public UserOrderDetailsBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the mask under the lock, so a setBean that arrives during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every getter below works on the same bean even if setBean
        // swaps the field mid-pass.
        final UserOrderDetailsBean bean = mBean;
        java.lang.String beanNickName = null;
        java.lang.String beanPayTime = null;
        java.lang.String beanMsg = null;
        java.lang.String beanShipTime = null;
        java.lang.String beanPhoto = null;
        java.lang.String beanMobile = null;
        java.lang.String beanTrueName = null;
        java.lang.String beanAddr = null;
        java.lang.String beanCreateDate = null;
        java.lang.String beanOutOrderId = null;
        java.lang.String beanOrderId = null;

        // For example, after setBean alone the flags are 0x1 and 0x1 & 0x3 = 1, so the getters
        // run; after invalidateAll they are 0x2 and 0x2 & 0x3 = 2, so they also run. A mask of 0
        // reads nothing.
        if ((dirtyFlags & 0x3L) != 0) {


            if (bean != null) {
                // read bean.nickName
                beanNickName = bean.getNickName();
                // read bean.payTime
                beanPayTime = bean.getPayTime();
                // read bean.msg
                beanMsg = bean.getMsg();
                // read bean.shipTime
                beanShipTime = bean.getShipTime();
                // read bean.photo
                beanPhoto = bean.getPhoto();
                // read bean.mobile
                beanMobile = bean.getMobile();
                // read bean.trueName
                beanTrueName = bean.getTrueName();
                // read bean.addr
                beanAddr = bean.getAddr();
                // read bean.createDate
                beanCreateDate = bean.getCreateDate();
                // read bean.outOrderId
                beanOutOrderId = bean.getOutOrderId();
                // read bean.orderId
                beanOrderId = bean.getOrderId();
            }
        }
        // Uses the same test as the read above, so views are written only when the values were
        // just read. Unnamed views take pay time, ship time, address, message, outer order id and
        // create date.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageLoadUtil.loadImage(this.ivShopIcon, beanPhoto);
            TextViewBindingAdapter.setText(this.mboundView10, beanPayTime);
            TextViewBindingAdapter.setText(this.mboundView11, beanShipTime);
            TextViewBindingAdapter.setText(this.mboundView3, beanAddr);
            TextViewBindingAdapter.setText(this.mboundView6, beanMsg);
            TextViewBindingAdapter.setText(this.mboundView8, beanOutOrderId);
            TextViewBindingAdapter.setText(this.mboundView9, beanCreateDate);
            TextViewBindingAdapter.setText(this.tvAddressName, beanTrueName);
            TextViewBindingAdapter.setText(this.tvAddressPhone, beanMobile);
            TextViewBindingAdapter.setText(this.tvOrderNum, beanOrderId);
            TextViewBindingAdapter.setText(this.tvShopName, beanNickName);
        }
    }

    @NonNull
    public static ActivityBusinessOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBusinessOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and returns the
        // binding it builds for that layout.
        return (ActivityBusinessOrderDetailsBinding) DataBindingUtil.<ActivityBusinessOrderDetailsBinding>inflate(inflater, R.layout.activity_business_order_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBusinessOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBusinessOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the layout tag check below
        // still runs.
        return bind(inflater.inflate(R.layout.activity_business_order_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBusinessOrderDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBusinessOrderDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for the first variant of this layout passes; a view with a null or
        // other tag throws, and the message includes the tag it found.
        if (!"layout/activity_business_order_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBusinessOrderDetailsBinding(bindingComponent, view);
    }

}
