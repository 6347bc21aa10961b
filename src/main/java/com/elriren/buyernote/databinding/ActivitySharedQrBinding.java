/*
 * Exposes the QR-sharing screen's views as typed fields: a SmartRefreshLayout, a QR ImageView, a
 * CircleImageView with a name label, three tappable LinearLayouts and a RecyclerView. Each inflate
 * and bind overload funnels into the constructor, which lets mapBindings fill an 11-slot array and
 * casts each slot into a field. With no variables or observed fields, invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty flag under the
 * instance lock.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elriren.buyernote.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivitySharedQrBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts with bindings.
        sIncludes = null;
        // Ids map to slots 1 through 10. Slot 0 is the root RelativeLayout, which needs no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qr, 1);
        sViewsWithIds.put(R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(R.id.iv_qr, 4);
        sViewsWithIds.put(R.id.civ, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.save, 7);
        sViewsWithIds.put(R.id.share_to_wx, 8);
        sViewsWithIds.put(R.id.share_to_circle, 9);
        sViewsWithIds.put(R.id.rv, 10);
    }
    // views
    @NonNull
    public final CircleImageView civ;
    @NonNull
    public final ImageView ivQr;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    public final View qr;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final LinearLayout save;
    @NonNull
    public final LinearLayout shareToCircle;
    @NonNull
    public final LinearLayout shareToWx;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TextView tvName;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An empty switch: no observable field can trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and stores nothing, because this binding has no variables.
        return true;
    }

    /**
     * All bits set at start, so pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit, set before requestRebind queues the pass.
                mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    // False if the bindings have been updated.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the initial -1, is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reading and zeroing under one lock keeps a concurrent invalidateAll from being lost.
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

     public ActivitySharedQrBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 11 slots: root at 0 and ten ids, the largest being rv at 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.civ = (CircleImageView) bindings[5];
        this.ivQr = (ImageView) bindings[4];
        this.layout = (LinearLayout) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the tag that bind checks means a second bind on this root throws.
        this.mboundView0.setTag(null);
        // The slot is cast to plain View; the field's @Nullable annotation is its only guard.
        this.qr = (View) bindings[1];
        this.rv = (RecyclerView) bindings[10];
        this.save = (LinearLayout) bindings[7];
        this.shareToCircle = (LinearLayout) bindings[9];
        this.shareToWx = (LinearLayout) bindings[8];
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[2];
        this.tvName = (TextView) bindings[6];
        // Stores this binding on the root for later lookup through DataBindingUtil.
        setRootTag(root);
        // Schedules the first, empty binding pass.
        invalidateAll();
    }

    @NonNull
    public static ActivitySharedQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySharedQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,  boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into the optional parent and binds in one call.
        return (ActivitySharedQrBinding)DataBindingUtil.<ActivitySharedQrBinding>inflate(inflater, R.layout.activity_shared_qr, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySharedQrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySharedQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root's layout_ attributes wait until it is added to a
        // container.
        return bind(inflater.inflate(R.layout.activity_shared_qr, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySharedQrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySharedQrBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view other than this layout's untouched root, including one with a null tag, is
        // rejected with the tag in the message.
        if (!"layout/activity_shared_qr_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySharedQrBinding(bindingComponent, view);
    }
}
