/*
 * Wraps the inflated enter-password layout. It exposes the title bar, a phone-hint TextView and a
 * PassEditText as typed fields, with no data variables. The static block numbers the three view
 * ids 1 to 3, and the constructor has mapBindings fill a 4-slot array with the root at slot 0,
 * then casts each slot. The bind and inflate factories lead to that constructor, with bind first
 * checking the root's tag. mDirtyFlags, under the instance lock, only marks whether a rebind is
 * pending.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;
import com.elriren.buyernote.mvvm.ui.widget.edittext.PassEditText;
import com.elriren.tool.widget.titlebar.TitleBar;

public class ActivityEnterPassWordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 3; the cast throws ClassCastException if the layout's et_pass view is not a
     * PassEditText.
     */
    @NonNull
    public final PassEditText etPass;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Nonzero means a rebind is pending; it is touched only under synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvHintPhone;
    
    public ActivityEnterPassWordBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // Four slots: root at 0, then title_bar at 1, tv_hint_phone at 2 and et_pass at 3.
        final Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, ActivityEnterPassWordBinding.sIncludes, ActivityEnterPassWordBinding.sViewsWithIds);
        this.etPass = (PassEditText)mapBindings[3];
        this.mboundView0 = (LinearLayout)mapBindings[0];
        // Clearing the root's plain tag means a repeated bind on this view throws.
        this.mboundView0.setTag((Object)null);
        this.titleBar = (TitleBar)mapBindings[1];
        this.tvHintPhone = (TextView)mapBindings[2];
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @NonNull
    public static ActivityEnterPassWordBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityEnterPassWordBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // A null or mismatched tag skips construction and throws with the tag found.
        if ("layout/activity_enter_pass_word_0".equals(view.getTag())) {
            return new ActivityEnterPassWordBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    @NonNull
    public static ActivityEnterPassWordBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityEnterPassWordBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflated without a parent, then validated by bind.
        return bind(layoutInflater.inflate(R.layout.activity_enter_pass_word, (ViewGroup)null, false), dataBindingComponent);
    }
    
    @NonNull
    public static ActivityEnterPassWordBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityEnterPassWordBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        return (ActivityEnterPassWordBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_enter_pass_word, viewGroup, b, dataBindingComponent);
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Keeps hasPendingBindings true until executeBindings resets the value to 0.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long mDirtyFlags = this.mDirtyFlags;
            // The reset happens under the lock; the copied value is not read, so no views change.
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Every id and object is accepted, ignored and reported as handled.
        return true;
    }
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.title_bar, 1);
        ActivityEnterPassWordBinding.sViewsWithIds.put(R.id.tv_hint_phone, 2);
        // Slots 1 to 3 must stay below the count of 4 given to mapBindings in the constructor.
        ActivityEnterPassWordBinding.sViewsWithIds.put(R.id.et_pass, 3);
    }
}
