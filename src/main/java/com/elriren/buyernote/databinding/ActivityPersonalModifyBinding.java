/*
 * Maps the views of the activity_personal_modify layout to typed fields and shows one UserInfoBean
 * in two of them. The bean's sex goes through APPDataBinding.sex into the private text view
 * mboundView2, and its buyer id goes into tvBuyerId. setBean, or setVariable with id 1, stores the
 * bean, sets a dirty bit and asks for a rebind. executeBindings later takes and clears the bits
 * under the object's lock, reads the bean's fields once and writes them to the two views. The
 * static inflate and bind methods check and build the binding in the same way as the other layout
 * bindings here.
 */
package com.elriren.buyernote.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.elriren.buyernote.app.databind.APPDataBinding;
import com.elriren.buyernote.mvvm.model.entity.UserInfoBean;
import com.elriren.buyernote.mvvm.ui.widget.grade.RoundImageView;
import com.elriren.tool.widget.titlebar.TitleBar;

public class ActivityPersonalModifyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.put_icon, 5);
        sViewsWithIds.put(R.id.tv_change_tips, 6);
        sViewsWithIds.put(R.id.iv_1, 7);
        sViewsWithIds.put(R.id.modify_buyer_id, 8);
        sViewsWithIds.put(R.id.go_buyerId, 9);
        sViewsWithIds.put(R.id.tv_copy, 10);
        sViewsWithIds.put(R.id.qr, 11);
        sViewsWithIds.put(R.id.nickName, 12);
        sViewsWithIds.put(R.id.tv_nick_name, 13);
        sViewsWithIds.put(R.id.iv_2, 14);
        sViewsWithIds.put(R.id.sex, 15);
        sViewsWithIds.put(R.id.iv_3, 16);
        sViewsWithIds.put(R.id.region, 17);
        sViewsWithIds.put(R.id.tv_region, 18);
        sViewsWithIds.put(R.id.iv_4, 19);
        sViewsWithIds.put(R.id.sign, 20);
        sViewsWithIds.put(R.id.tv_sign, 21);
        sViewsWithIds.put(R.id.iv_5, 22);
        sViewsWithIds.put(R.id.introduction, 23);
        sViewsWithIds.put(R.id.tv_introduction, 24);
        sViewsWithIds.put(R.id.iv_6, 25);
    }

    // views
    @NonNull
    public final ImageView goBuyerId;
    @NonNull
    public final RoundImageView icon;
    @NonNull
    public final LinearLayout introduction;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView iv2;
    @NonNull
    public final ImageView iv3;
    @NonNull
    public final ImageView iv4;
    @NonNull
    public final ImageView iv5;
    @NonNull
    public final ImageView iv6;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final RelativeLayout modifyBuyerId;
    @NonNull
    public final RelativeLayout nickName;
    @NonNull
    public final RelativeLayout putIcon;
    @NonNull
    public final ImageView qr;
    @NonNull
    public final RelativeLayout region;
    @NonNull
    public final RelativeLayout sex;
    @NonNull
    public final LinearLayout sign;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvBuyerId;
    @NonNull
    public final TextView tvChangeTips;
    @NonNull
    public final TextView tvCopy;
    @NonNull
    public final TextView tvIntroduction;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView tvRegion;
    @NonNull
    public final TextView tvSign;
    // variables
    @Nullable
    private UserInfoBean mBean;

    /**
     * Bit 0x1 means the bean changed and bit 0x2 means everything is invalid. The initial -1 sets
     * both bits, plus all unused ones.
     */
    private long mDirtyFlags = -1L;

    public ActivityPersonalModifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // mapBindings places the id-mapped views by this table, and the root and the two bound
        // views in slots 0 to 2. A wrong view type in any slot fails at the cast that reads it.
        final Object[] bindings = mapBindings(bindingComponent, view, 26, sIncludes, sViewsWithIds);
        this.goBuyerId = (ImageView) bindings[9];
        this.icon = (RoundImageView) bindings[4];
        this.introduction = (LinearLayout) bindings[23];
        this.iv1 = (ImageView) bindings[7];
        this.iv2 = (ImageView) bindings[14];
        this.iv3 = (ImageView) bindings[16];
        this.iv4 = (ImageView) bindings[19];
        this.iv5 = (ImageView) bindings[22];
        this.iv6 = (ImageView) bindings[25];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        // Like the root, the two views that executeBindings writes have their tags cleared once
        // they are stored in fields.
        this.mboundView2.setTag(null);
        this.modifyBuyerId = (RelativeLayout) bindings[8];
        this.nickName = (RelativeLayout) bindings[12];
        this.putIcon = (RelativeLayout) bindings[5];
        this.qr = (ImageView) bindings[11];
        this.region = (RelativeLayout) bindings[17];
        this.sex = (RelativeLayout) bindings[15];
        this.sign = (LinearLayout) bindings[20];
        this.titleBar = (TitleBar) bindings[3];
        this.tvBuyerId = (TextView) bindings[1];
        this.tvBuyerId.setTag(null);
        this.tvChangeTips = (TextView) bindings[6];
        this.tvCopy = (TextView) bindings[10];
        this.tvIntroduction = (TextView) bindings[24];
        this.tvNickName = (TextView) bindings[13];
        this.tvRegion = (TextView) bindings[18];
        this.tvSign = (TextView) bindings[21];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is set, but executeBindings tests the mask 0x3. For example, 0x2 & 0x3
            // = 0x2 is non-zero, so a full invalidation still rewrites both views.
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
        // Id 1 is the only variable this layout accepts. Any other id returns false, and any id-1
        // value that is not a UserInfoBean throws a ClassCastException at the cast.
        if (1 == variableId) {
            setBean((UserInfoBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable UserInfoBean Bean) {
        // The reference is stored before the dirty bit is set, so the pass that requestRebind
        // schedules reads the new bean.
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding hear that property 1 changed, and then a pass is
        // scheduled to push the new values.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public UserInfoBean getBean() {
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
            mDirtyFlags = 0;
        }
        java.lang.String beanSex = null;
        java.lang.String beanBuyerId = null;
        // Copying the field into a local means both reads below come from the same bean, even if
        // setBean runs during the pass.
        com.elriren.buyernote.mvvm.model.entity.UserInfoBean bean = mBean;

        // After only setBean the flags are 0x1, and 0x1 & 0x3 = 0x1, so the fields are read. With
        // a null bean both locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                // read bean.sex
                beanSex = bean.getSex();
                // read bean.buyerId
                beanBuyerId = bean.getBuyerId();
            }
        }
        // The write runs whenever either bit is set, even for a null bean, so the views are
        // refreshed with whatever was read above.
        if ((dirtyFlags & 0x3L) != 0) {
            APPDataBinding.sex(this.mboundView2, beanSex);
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // text, so rebinding the same bean does not reset the view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuyerId, beanBuyerId);
        }
    }
    @NonNull
    public static ActivityPersonalModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonalModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_personal_modify, attaching it to root only when
        // attachToRoot is true.
        return (ActivityPersonalModifyBinding)DataBindingUtil.<ActivityPersonalModifyBinding>inflate(inflater, R.layout.activity_personal_modify, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPersonalModifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonalModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and sends the root through bind, so this path also gets the
        // tag check.
        return bind(inflater.inflate(R.layout.activity_personal_modify, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPersonalModifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonalModifyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root that lacks this layout's tag, or any tag at all, is rejected with a
        // RuntimeException before any cast runs.
        if (!"layout/activity_personal_modify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalModifyBinding(bindingComponent, view);
    }
}
// flag mapping
//   flag 0 (0x1L): bean
//   flag 1 (0x2L): null
// end flag mapping
