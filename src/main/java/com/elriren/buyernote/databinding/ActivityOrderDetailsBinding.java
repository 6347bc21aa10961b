/*
 * Binds the order details layout to a UserOrderDetailsBean. The constructor maps 28 views out of
 * the inflated tree into fields, setBean stores the bean and marks it dirty, and executeBindings
 * later copies eleven bean values into the shop icon and ten text views. Two dirty bits are kept,
 * 0x1 for a new bean and 0x2 for a full invalidate, and either one triggers the same refresh of
 * all eleven views. Views that only carry an id, such as the payment buttons and the list, are
 * public and never written here. The static inflate and bind methods lead to the constructor, with
 * bind checking the root's tag first.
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

import com.elriren.buyernote.R;
import com.elriren.buyernote.mvvm.model.entity.UserOrderDetailsBean;

public class ActivityOrderDetailsBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Id-only views take slots 12 to 27; slots 1 to 11 go to views found through their layout
    // tags, which the constructor then clears.
    sViewsWithIds.put(R.id.title_bar, 12);
    sViewsWithIds.put(R.id.shop, 13);
    sViewsWithIds.put(R.id.shop_content, 14);
    sViewsWithIds.put(R.id.tv_total_price, 15);
    sViewsWithIds.put(R.id.rv, 16);
    sViewsWithIds.put(R.id.tv_order_state, 17);
    sViewsWithIds.put(R.id.pay_tips_tv, 18);
    sViewsWithIds.put(R.id.tv_order_total_price, 19);
    sViewsWithIds.put(R.id.mode, 20);
    sViewsWithIds.put(R.id.copy_order_id, 21);
    sViewsWithIds.put(R.id.pay_id, 22);
    sViewsWithIds.put(R.id.pay_time, 23);
    sViewsWithIds.put(R.id.layout, 24);
    sViewsWithIds.put(R.id.payment, 25);
    sViewsWithIds.put(R.id.bt_payment_cancel, 26);
    sViewsWithIds.put(R.id.bt_payment_pay, 27);
  }
  /**
   * The all-ones start is overwritten by 0x2 in the constructor, so the first pass sees only the
   * invalidate bit.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  // views
  @NonNull
  public final android.widget.Button btPaymentCancel;
  @NonNull
  public final android.widget.Button btPaymentPay;
  @NonNull
  public final android.widget.RelativeLayout copyOrderId;
  @NonNull
  public final com.elriren.buyernote.mvvm.ui.widget.grade.RoundImageView ivShopIcon;
  @NonNull
  public final android.widget.RelativeLayout layout;
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  public final android.widget.RelativeLayout mode;
  @NonNull
  public final android.widget.LinearLayout payId;
  @NonNull
  public final android.widget.LinearLayout payTime;
  @NonNull
  public final android.widget.TextView payTipsTv;
  @NonNull
  public final android.widget.LinearLayout payment;
  @NonNull
  public final android.support.v7.widget.RecyclerView rv;
  @NonNull
  public final android.widget.RelativeLayout shop;
  @NonNull
  public final android.widget.RelativeLayout shopContent;
  @NonNull
  public final com.elriren.tool.widget.titlebar.TitleBar titleBar;
  @NonNull
  public final android.widget.TextView tvAddressName;
  @NonNull
  public final android.widget.TextView tvAddressPhone;
  @NonNull
  public final android.widget.TextView tvDistributionMode;
  @NonNull
  public final android.widget.TextView tvOrder;
  @NonNull
  public final android.widget.TextView tvOrderState;
  @NonNull
  public final android.widget.TextView tvOrderTotalPrice;
  @NonNull
  public final android.widget.TextView tvShopName;
  @NonNull
  public final android.widget.TextView tvTotalPrice;
  // variables
  @Nullable
  private UserOrderDetailsBean mBean;
  /**
   * These five text views exist only in private fields, so other classes have no field to reach
   * them; they change only through the bean values written in executeBindings.
   */
  @NonNull
  private final android.widget.TextView tvCreateDate;
  @NonNull
  private final android.widget.TextView tvPayTime;
  @NonNull
  private final android.widget.TextView tvAddress;
  @NonNull
  private final android.widget.TextView tvMsg;
  @NonNull
  private final android.widget.TextView tvOutOrderId;

  public ActivityOrderDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 28 slots: index 0 for the root, 1 to 11 for the bound views and 12 to 27 for the id table.
    final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
    this.btPaymentCancel = (android.widget.Button) bindings[26];
    this.btPaymentPay = (android.widget.Button) bindings[27];
    this.copyOrderId = (android.widget.RelativeLayout) bindings[21];
    this.ivShopIcon = (com.elriren.buyernote.mvvm.ui.widget.grade.RoundImageView) bindings[4];
    // Each view found by its binding tag has the tag cleared right after the cast; the id-only
    // views keep theirs untouched.
    this.ivShopIcon.setTag(null);
    this.layout = (android.widget.RelativeLayout) bindings[24];
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvCreateDate = (android.widget.TextView) bindings[10];
    this.tvCreateDate.setTag(null);
    this.tvPayTime = (android.widget.TextView) bindings[11];
    this.tvPayTime.setTag(null);
    this.tvAddress = (android.widget.TextView) bindings[3];
    this.tvAddress.setTag(null);
    this.tvMsg = (android.widget.TextView) bindings[7];
    this.tvMsg.setTag(null);
    this.tvOutOrderId = (android.widget.TextView) bindings[9];
    this.tvOutOrderId.setTag(null);
    this.mode = (android.widget.RelativeLayout) bindings[20];
    this.payId = (android.widget.LinearLayout) bindings[22];
    this.payTime = (android.widget.LinearLayout) bindings[23];
    this.payTipsTv = (android.widget.TextView) bindings[18];
    this.payment = (android.widget.LinearLayout) bindings[25];
    this.rv = (android.support.v7.widget.RecyclerView) bindings[16];
    this.shop = (android.widget.RelativeLayout) bindings[13];
    this.shopContent = (android.widget.RelativeLayout) bindings[14];
    this.titleBar = (com.elriren.tool.widget.titlebar.TitleBar) bindings[12];
    this.tvAddressName = (android.widget.TextView) bindings[1];
    this.tvAddressName.setTag(null);
    this.tvAddressPhone = (android.widget.TextView) bindings[2];
    this.tvAddressPhone.setTag(null);
    this.tvDistributionMode = (android.widget.TextView) bindings[6];
    this.tvDistributionMode.setTag(null);
    this.tvOrder = (android.widget.TextView) bindings[8];
    this.tvOrder.setTag(null);
    this.tvOrderState = (android.widget.TextView) bindings[17];
    this.tvOrderTotalPrice = (android.widget.TextView) bindings[19];
    this.tvShopName = (android.widget.TextView) bindings[5];
    this.tvShopName.setTag(null);
    this.tvTotalPrice = (android.widget.TextView) bindings[15];
    setRootTag(root);
    // Sets flag 0x2 so the first pass fills the bound views, with null values if no bean has been
    // set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: a pending 0x1 bit is dropped, but nothing is lost because 0x2
        // alone passes the same 0x3 test in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    switch(variableId) {
        // Id 1 is the one variable this layout takes; the cast throws ClassCastException if the
        // object is not a UserOrderDetailsBean, while a null goes through as a null bean. Other
        // ids return false.
        case 1 :
            setBean((UserOrderDetailsBean) variable);
            break;
        default:
            variableSet = false;
            break;
    }
    return variableSet;
  }

  public void setBean(@Nullable UserOrderDetailsBean Bean) {
      // Null is accepted and, on the next pass, leaves every bound view with a null value.
      this.mBean = Bean;
      synchronized(this) {
          // OR keeps an already pending 0x2 bit; for example, right after construction the flags
          // become 0x2 | 0x1 = 0x3.
          mDirtyFlags |= 0x1L;
      }
      // Tells registered property callbacks that variable 1 changed, then schedules the pass that
      // writes the views.
      notifyPropertyChanged(1);
      super.requestRebind();
  }
  @Nullable
  public UserOrderDetailsBean getBean() {
    return mBean;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        // The bean is read once into a local so every value in this pass comes from the same
        // object, even if setBean swaps the field meanwhile.
        com.elriren.buyernote.mvvm.model.entity.UserOrderDetailsBean bean = mBean;
        java.lang.String beanShipCompanyName = null;
        java.lang.String beanNickName = null;
        java.lang.String msgForTvMsg = null;
        java.lang.String outOrderIdForTvOutOrderId = null;
        java.lang.String trueNameForTvAddressName = null;
        java.lang.String orderIdForTvOrder = null;
        java.lang.String beanPhoto = null;
        java.lang.String addrForTvAddress = null;
        java.lang.String payTimeForTvPayTime = null;
        java.lang.String beanMobile = null;
        java.lang.String createDateForTvCreateDate = null;

        // Mask 0x3 covers both bits, 0x1 from setBean or 0x2 from invalidateAll. With flags 0x2
        // and no bean yet, 0x2 & 0x3 = 0x2, so this block runs but the null check below leaves
        // every local null.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean skips all getters, so the views below receive null rather than the
                // pass failing on the bean.
                if (bean != null) {
                    // read bean.shipCompanyName
                    beanShipCompanyName = bean.getShipCompanyName();
                    // read bean.nickName
                    beanNickName = bean.getNickName();
                    // read bean.msg
                    msgForTvMsg = bean.getMsg();
                    // read bean.outOrderId
                    outOrderIdForTvOutOrderId = bean.getOutOrderId();
                    // read bean.trueName
                    trueNameForTvAddressName = bean.getTrueName();
                    // read bean.orderId
                    orderIdForTvOrder = bean.getOrderId();
                    // read bean.photo
                    beanPhoto = bean.getPhoto();
                    // read bean.addr
                    addrForTvAddress = bean.getAddr();
                    // read bean.payTime
                    payTimeForTvPayTime = bean.getPayTime();
                    // read bean.mobile
                    beanMobile = bean.getMobile();
                    // read bean.createDate
                    createDateForTvCreateDate = bean.getCreateDate();
                }


        }
        // Same test as above; reads and view writes are kept in separate blocks, and since both
        // bits share one mask, all eleven views are rewritten whenever either bit is set.
        if ((dirtyFlags & 0x3L) != 0) {

            // The photo string goes to the shop icon through ImageLoadUtil; the remaining ten
            // values go to text views.
            com.elriren.tool.util.ImageLoadUtil.loadImage(this.ivShopIcon, beanPhoto);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateDate, createDateForTvCreateDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayTime, payTimeForTvPayTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, addrForTvAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg, msgForTvMsg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutOrderId, outOrderIdForTvOutOrderId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressName, trueNameForTvAddressName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressPhone, beanMobile);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistributionMode, beanShipCompanyName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrder, orderIdForTvOrder);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopName, beanNickName);
        }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field changes inside the bean are observed; after editing the
    // current bean, call setBean again to mark the flags and refresh the views.
    return false;
  }
  
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityOrderDetailsBinding>inflate(inflater, R.layout.activity_order_details, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, then goes through bind so the root's tag is checked before the
    // constructor maps views.
    return bind(inflater.inflate(R.layout.activity_order_details, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A tag other than the marker, including null, throws before any cast, so a view from another
    // layout is never mapped as this one.
    if (!"layout/activity_order_details_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityOrderDetailsBinding(bindingComponent, view);
  }
  /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
