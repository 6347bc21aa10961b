/*
 * Holds typed references to the pop_drawing_way layout, which has a price row, wx, bank and alipay
 * options each with an icon, an add-bank row, hint texts, a cancel icon and a go-drawing text, all
 * under a linear layout root. Inflating or binding a tagged view runs the constructor, which walks
 * the tree once and casts fifteen array slots into fields. A single dirty-flag word, guarded by
 * the instance lock, drives hasPendingBindings and is cleared by executeBindings. No values are
 * pushed into the views, so callers set text, icons and listeners through the fields themselves.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;

public class PopDrawingWayBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout addBank;
    @NonNull
    public final ImageView cancel;
    @NonNull
    public final TextView goDrawing;
    @NonNull
    public final ImageView ivAlipay;
    @NonNull
    public final ImageView ivBank;
    @NonNull
    public final ImageView ivWx;
    @NonNull
    public final LinearLayout layoutPrice;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout payAlipay;
    @NonNull
    public final RelativeLayout payBank;
    @NonNull
    public final RelativeLayout payWx;
    @NonNull
    public final TextView tvAlipayHint;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvWayHint;
    @NonNull
    public final TextView tvWxHint;

    static {
        sIncludes = null;
        // Slots follow the order given here, not alphabetical field order. For example, pay_wx is
        // 5, tv_wx_hint is 6 and iv_wx is 7, and each is read back from that index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_way_hint, 1);
        sViewsWithIds.put(R.id.layout_price, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.cancel, 4);
        sViewsWithIds.put(R.id.pay_wx, 5);
        sViewsWithIds.put(R.id.tv_wx_hint, 6);
        sViewsWithIds.put(R.id.iv_wx, 7);
        sViewsWithIds.put(R.id.pay_bank, 8);
        sViewsWithIds.put(R.id.iv_bank, 9);
        sViewsWithIds.put(R.id.add_bank, 10);
        sViewsWithIds.put(R.id.pay_alipay, 11);
        sViewsWithIds.put(R.id.tv_alipay_hint, 12);
        sViewsWithIds.put(R.id.iv_alipay, 13);
        sViewsWithIds.put(R.id.go_drawing, 14);
    }

    public PopDrawingWayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The size 15 is the root slot plus fourteen ids numbered 1 to 14. Any new mapped view
        // needs the next slot and a bigger array.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        // Fields are assigned in name order. Only the index on each line ties a field to its view,
        // so addBank takes slot 10 even though it is assigned first.
        this.addBank = (LinearLayout) bindings[10];
        this.cancel = (ImageView) bindings[4];
        this.goDrawing = (TextView) bindings[14];
        this.ivAlipay = (ImageView) bindings[13];
        this.ivBank = (ImageView) bindings[9];
        this.ivWx = (ImageView) bindings[7];
        this.layoutPrice = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is removed after mapping, so bind cannot be called a second time
        // on this view.
        this.mboundView0.setTag(null);
        this.payAlipay = (RelativeLayout) bindings[11];
        this.payBank = (RelativeLayout) bindings[8];
        this.payWx = (RelativeLayout) bindings[5];
        this.tvAlipayHint = (TextView) bindings[12];
        this.tvPrice = (TextView) bindings[3];
        this.tvWayHint = (TextView) bindings[1];
        this.tvWxHint = (TextView) bindings[6];
        // This records the binding on the root so that it can be retrieved from the view later.
        setRootTag(root);
        // This replaces the constructor's -1 with 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writing 1 under the lock makes the flag visible to hasPendingBindings and
            // executeBindings on any thread.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This returns true from construction until the first executeBindings, and again after
            // each invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // The reset happens inside the lock. An invalidation that arrives afterwards sets the
            // flag again and requests its own pass.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are tracked, so every change is ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There is no variable storage. Any id returns true.
        return true;
    }

    @NonNull
    public static PopDrawingWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the default binding component, then follows the four-argument path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopDrawingWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil maps R.layout.pop_drawing_way to its binding, and the cast expects this
        // class. With attachToRoot true and a non-null root, the inflated view is added to that
        // parent.
        return (PopDrawingWayBinding) DataBindingUtil.inflate(inflater, R.layout.pop_drawing_way, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopDrawingWayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopDrawingWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent means the view is created detached, with its XML layout params not
        // resolved against a parent.
        return bind(inflater.inflate(R.layout.pop_drawing_way, null, false), bindingComponent);
    }

    @NonNull
    public static PopDrawingWayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopDrawingWayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged pop_drawing_way_0 is accepted. That tag is present on a freshly
        // inflated root and absent once the root has been bound.
        if ("layout/pop_drawing_way_0".equals(view.getTag())) {
            return new PopDrawingWayBinding(bindingComponent, view);
        }
        // Views from other layouts, or roots that are already bound, end here with their tag shown
        // in the message.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
