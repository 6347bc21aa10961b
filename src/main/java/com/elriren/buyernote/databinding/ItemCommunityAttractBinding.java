/*
 * Wraps one inflated item_community_attract row and keeps direct references to its views that have
 * ids, so callers set text and images on these fields instead of searching the view tree. The
 * views are found once, in the constructor, by walking the tree with the id-to-slot table below.
 * The layout binds no variables or expressions, so the cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears a flag. Instances come from the inflate overloads or from
 * bind, and bind refuses any view whose tag does not name this layout.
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
import com.elriren.buyernote.mvvm.ui.widget.grade.ImageViewWithVip;

public class ItemCommunityAttractBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so ids start at 1, and each cast in the constructor must use the same number
        // given here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_view, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_grade, 4);
        sViewsWithIds.put(R.id.tv_goods_num, 5);
        sViewsWithIds.put(R.id.tv_commission, 6);
        sViewsWithIds.put(R.id.tv_commission_close, 7);
        sViewsWithIds.put(R.id.tv_wait_wait, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
    }

    @NonNull
    public final LinearLayout itemView;
    @NonNull
    public final ImageViewWithVip ivIcon;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvCommission;
    @NonNull
    public final TextView tvCommissionClose;
    @NonNull
    public final TextView tvGoodsNum;
    @NonNull
    public final TextView tvGrade;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvWaitWait;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 1 before any
     * caller can read it.
     */
    private long mDirtyFlags = -1;

    public ItemCommunityAttractBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for 10 slots: slot 0 for the root plus slots 1 to 9 for the nine ids above, so
        // tv_time lands in slot 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.itemView = (LinearLayout) bindings[1];
        this.ivIcon = (ImageViewWithVip) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once the tree is mapped. A later bind(view) on this same
        // root would then fail the tag check and throw.
        this.mboundView0.setTag(null);
        this.tvCommission = (TextView) bindings[6];
        this.tvCommissionClose = (TextView) bindings[7];
        this.tvGoodsNum = (TextView) bindings[5];
        this.tvGrade = (TextView) bindings[4];
        this.tvName = (TextView) bindings[3];
        this.tvTime = (TextView) bindings[9];
        this.tvWaitWait = (TextView) bindings[8];
        setRootTag(root);
        // Leaves mDirtyFlags at 1, so hasPendingBindings reports true until the first
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of running it here.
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
        return variableSet;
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
    }

    @NonNull
    public static ItemCommunityAttractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommunityAttractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCommunityAttractBinding) DataBindingUtil.<ItemCommunityAttractBinding>inflate(inflater, R.layout.item_community_attract, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCommunityAttractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommunityAttractBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_community_attract, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCommunityAttractBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommunityAttractBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calls equals on the constant, so a null tag gives false and this exception rather than a
        // NullPointerException. A view from any other layout is rejected the same way.
        if (!"layout/item_community_attract_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommunityAttractBinding(bindingComponent, view);
    }
}
