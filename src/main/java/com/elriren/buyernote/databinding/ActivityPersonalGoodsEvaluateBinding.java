/*
 * Binds activity_personal_goods_evaluate and exposes typed references to its title bar, goods
 * picture, name and price, evaluation text field, RecyclerView, SwitchButton and tips text.
 * Calling code fills and wires these views itself, since setVariable accepts no variables. The
 * constructor maps the tree into nine slots, caches each view, clears the root's layout tag, marks
 * the binding dirty and schedules a rebind. The rebind pass only resets the dirty flags. inflate
 * either delegates to DataBindingUtil or inflates without a parent and goes through bind, whose
 * tag check rejects other layouts.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;
import com.elriren.tool.widget.titlebar.TitleBar;
import com.suke.widget.SwitchButton;

/**
 * Binding for activity_personal_goods_evaluate.
 */
public class ActivityPersonalGoodsEvaluateBinding extends ViewDataBinding {

    /**
     * Null, so no included layouts are bound.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight ids take slots 1 to 8; with the root at 0, mapBindings is asked for 8 + 1 = 9
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_goods_pic, 2);
        sViewsWithIds.put(R.id.tv_goods_name, 3);
        sViewsWithIds.put(R.id.tv_goods_price, 4);
        sViewsWithIds.put(R.id.et_evaluate, 5);
        sViewsWithIds.put(R.id.rv, 6);
        sViewsWithIds.put(R.id.swi_see, 7);
        sViewsWithIds.put(R.id.public_tips, 8);
    }

    @NonNull
    public final EditText etEvaluate;
    @NonNull
    public final TextView publicTips;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SwitchButton swiSee;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final ImageView tvGoodsPic;
    @NonNull
    public final TextView tvGoodsPrice;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityPersonalGoodsEvaluateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Fields are assigned in name order, so the indices jump around; each must match its slot
        // in sViewsWithIds, for example swiSee at 7 and publicTips at 8.
        this.etEvaluate = (EditText) bindings[5];
        this.publicTips = (TextView) bindings[8];
        this.rv = (RecyclerView) bindings[6];
        // SwitchButton comes from an outside widget library; the cast needs that exact class in
        // slot 7, or ClassCastException is thrown.
        this.swiSee = (SwitchButton) bindings[7];
        this.titleBar = (TitleBar) bindings[1];
        this.tvGoodsName = (TextView) bindings[3];
        // tvGoodsPic is cast to ImageView, so slot 2 must hold an ImageView even though the
        // neighboring goods views are TextViews.
        this.tvGoodsPic = (ImageView) bindings[2];
        this.tvGoodsPrice = (TextView) bindings[4];
        // setRootTag links the root to this binding after its marker tag was cleared, and
        // invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough for hasPendingBindings to return true until the next pass.
            mDirtyFlags = 0x1L;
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
        // No variable ids are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing happen under one lock, so a concurrent invalidateAll cannot be lost
        // between the two steps.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityPersonalGoodsEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalGoodsEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                             @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil handles inflation into the optional parent and builds this binding for
        // the inflated view.
        return DataBindingUtil.<ActivityPersonalGoodsEvaluateBinding>inflate(inflater, R.layout.activity_personal_goods_evaluate, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPersonalGoodsEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalGoodsEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container's layout params apply, and relies on bind to
        // check the tag.
        return bind(inflater.inflate(R.layout.activity_personal_goods_evaluate, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPersonalGoodsEvaluateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalGoodsEvaluateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without this layout's marker tag throws a RuntimeException that includes the
        // tag it carried.
        if (!"layout/activity_personal_goods_evaluate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalGoodsEvaluateBinding(bindingComponent, view);
    }
}
