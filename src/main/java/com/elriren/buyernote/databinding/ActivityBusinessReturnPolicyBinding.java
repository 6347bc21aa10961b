/*
 * Binds a ReturnGoodsInfoBean to the activity_business_return_policy layout. Two ImageViews and
 * four TextViews in slots 1 to 6 show the bean's user photo, nickname, goods photo, goods name,
 * return reason and return info, while seven views in slots 7 to 13 are public fields for the
 * activity to fill itself. setBean, or setVariable with id 1, stores the bean, raises flag 0x1 and
 * requests a rebind; invalidateAll raises flag 0x2 instead. executeBindings then reads all six
 * getters in one step and writes them to the views, so any change refreshes all six at once.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;
import com.elriren.buyernote.mvvm.model.entity.ReturnGoodsInfoBean;
import com.elriren.tool.util.ImageLoadUtil;

/**
 * Binding for activity_business_return_policy. A ReturnGoodsInfoBean fills the views in slots 1-6.
 */
public class ActivityBusinessReturnPolicyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only views without expressions are listed here, from slot 7 on; the root in slot 0 and the
     * six bound views in slots 1 to 6 are not in this map.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_att, 7);
        sViewsWithIds.put(R.id.tv_goods_price, 8);
        sViewsWithIds.put(R.id.tv_goods_count, 9);
        sViewsWithIds.put(R.id.tv_goods_state, 10);
        sViewsWithIds.put(R.id.tv_total_price, 11);
        sViewsWithIds.put(R.id.rv, 12);
        sViewsWithIds.put(R.id.tv_empty_hint, 13);
    }

    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvAtt;
    @NonNull
    public final TextView tvEmptyHint;
    @NonNull
    public final TextView tvGoodsCount;
    @NonNull
    public final TextView tvGoodsPrice;
    @NonNull
    public final TextView tvGoodsState;
    @NonNull
    public final TextView tvTotalPrice;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    /**
     * Null until a bean is set; a null bean blanks the six bound views on the next pass.
     */
    @Nullable
    private ReturnGoodsInfoBean mBean;
    private long mDirtyFlags = -1L;

    public ActivityBusinessReturnPolicyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 14 slots: the root, six bound views and seven listed ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root and the six bound views have their tags cleared after mapping, while the views
        // in slots 7 to 13 keep theirs; a cleared root tag makes bind refuse this root later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rv = (RecyclerView) bindings[12];
        this.tvAtt = (TextView) bindings[7];
        this.tvEmptyHint = (TextView) bindings[13];
        this.tvGoodsCount = (TextView) bindings[9];
        this.tvGoodsPrice = (TextView) bindings[8];
        this.tvGoodsState = (TextView) bindings[10];
        this.tvTotalPrice = (TextView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full refresh and is kept apart from the bean bit 0x1;
            // executeBindings tests both at once with the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 is the only variable accepted; a non-null object of another type throws
        // ClassCastException at the cast, while null passes and clears the bean.
        if (1 == variableId) {
            setBean((ReturnGoodsInfoBean) variable);
            return true;
        }
        return false;
    }

    public void setBean(@Nullable ReturnGoodsInfoBean Bean) {
        // The field is written before the flag is raised, so the pass that requestRebind schedules
        // reads the new bean; setting the same bean again still triggers a full pass.
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding under id 1, the same id that
        // setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public ReturnGoodsInfoBean getBean() {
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
        // A local copy keeps one pass working on one bean even if setBean runs meanwhile.
        ReturnGoodsInfoBean bean = mBean;
        String beanUserPhoto = null;
        String beanNickName = null;
        String beanGoodsPhoto = null;
        String beanGoodsName = null;
        String beanReturnReason = null;
        String beanReturnInfo = null;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the views refresh;
        // after setBean alone they are 0x1, giving 1; a value of 0 skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean the six locals stay null, and those nulls are written to the views
            // below.
            if (bean != null) {
                // read bean.userPhoto
                beanUserPhoto = bean.getUserPhoto();
                // read bean.nickName
                beanNickName = bean.getNickName();
                // read bean.goodsPhoto
                beanGoodsPhoto = bean.getGoodsPhoto();
                // read bean.goodsName
                beanGoodsName = bean.getGoodsName();
                // read bean.returnReason
                beanReturnReason = bean.getReturnReason();
                // read bean.returnInfo
                beanReturnInfo = bean.getReturnInfo();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Photo strings go to ImageLoadUtil.loadImage and text strings to
            // TextViewBindingAdapter.setText, in slot order 1 to 6.
            ImageLoadUtil.loadImage(this.mboundView1, beanUserPhoto);
            TextViewBindingAdapter.setText(this.mboundView2, beanNickName);
            ImageLoadUtil.loadImage(this.mboundView3, beanGoodsPhoto);
            TextViewBindingAdapter.setText(this.mboundView4, beanGoodsName);
            TextViewBindingAdapter.setText(this.mboundView5, beanReturnReason);
            TextViewBindingAdapter.setText(this.mboundView6, beanReturnInfo);
        }
    }

    @NonNull
    public static ActivityBusinessReturnPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBusinessReturnPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                             @Nullable DataBindingComponent bindingComponent) {
        // Uses the component passed in; the shorter overloads pass DataBindingUtil's default
        // component.
        return DataBindingUtil.<ActivityBusinessReturnPolicyBinding>inflate(inflater, R.layout.activity_business_return_policy, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBusinessReturnPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBusinessReturnPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_business_return_policy, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBusinessReturnPolicyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBusinessReturnPolicyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, including a null tag, with a
        // RuntimeException.
        if (!"layout/activity_business_return_policy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBusinessReturnPolicyBinding(bindingComponent, view);
    }
}
