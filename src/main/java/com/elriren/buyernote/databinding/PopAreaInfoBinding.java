/*
 * Gives typed access to the pop_area_info layout's views: a cancel icon, an AreaTitleView, hint
 * texts, a RecyclerView and a SideBar inside a linear layout under a relative layout root. Callers
 * get an instance from inflate or bind, and both routes meet in the constructor. There the view
 * tree is walked once, each view that has an id is cast out of the returned array, and a rebind is
 * scheduled. No data values are bound, so the rebind cycle only resets the dirty flag.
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

import com.elriren.buyernote.R;
import com.elriren.buyernote.mvvm.ui.widget.areaview.AreaTitleView;
import com.elriren.buyernote.mvvm.ui.widget.sidebar.SideBar;

public class PopAreaInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AreaTitleView areaTitle;
    @NonNull
    public final TextView choseHint;
    @NonNull
    public final TextView hint;
    @NonNull
    public final ImageView ivCancel;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SideBar sidebar;

    static {
        // With no included layouts declared, mapBindings creates no nested bindings.
        sIncludes = null;
        // Slot numbers are fixed here and read back in the constructor. For example, R.id.rv maps
        // to 5 and is read as bindings[5] and cast to RecyclerView. Changing a number without
        // changing the matching cast puts the wrong view in a field or fails with
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.iv_cancel, 2);
        sViewsWithIds.put(R.id.area_title, 3);
        sViewsWithIds.put(R.id.chose_hint, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.sidebar, 6);
        sViewsWithIds.put(R.id.hint, 7);
    }

    public PopAreaInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // There are 8 slots: the root at 0 plus seven ids numbered 1 to 7.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.areaTitle = (AreaTitleView) bindings[3];
        this.choseHint = (TextView) bindings[4];
        this.hint = (TextView) bindings[7];
        this.ivCancel = (ImageView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's layout tag has served its purpose once mapping is done, so it is cleared
        // here. As a result, bind(view) cannot be called again on this root.
        this.mboundView0.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rv = (RecyclerView) bindings[5];
        this.sidebar = (SideBar) bindings[6];
        // This stores the binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // This schedules executeBindings rather than running it at once. Several invalidations
        // before the next pass collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // The flag is only reset and no view is touched. After this call, hasPendingBindings
            // returns false until the next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored. Any id is accepted and reported as set.
        return true;
    }

    @NonNull
    public static PopAreaInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopAreaInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from R.layout.pop_area_info. The cast relies
        // on that mapping returning this class.
        return (PopAreaInfoBinding) DataBindingUtil.inflate(inflater, R.layout.pop_area_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopAreaInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopAreaInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and no attach means the root's XML layout params are not
        // resolved against any parent. The new view still carries its layout tag, so bind accepts
        // it.
        return bind(inflater.inflate(R.layout.pop_area_info, null, false), bindingComponent);
    }

    @NonNull
    public static PopAreaInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopAreaInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/pop_area_info_0".equals(view.getTag())) {
            return new PopAreaInfoBinding(bindingComponent, view);
        }
        // This is reached for a view from another layout or a view that is already bound. The
        // message includes the tag that was found.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
