/*
 * Holds typed references to every view in the activity_personal_micro_album_list layout so an
 * activity can reach them without calling findViewById. The layout has no bindable variables, so a
 * binding pass only clears the dirty state and writes nothing to the views. The inflate overloads
 * either go through DataBindingUtil or inflate the layout themselves and pass the root to bind.
 * bind checks the root's tag before the constructor maps the views. The constructor fills all
 * fields in one walk of the tree and then calls invalidateAll, which schedules a first pass.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ganxin.library.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elriren.buyernote.R;
import com.elriren.tool.widget.titlebar.TitleBar;

public class ActivityPersonalMicroAlbumListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.load, 2);
        sViewsWithIds.put(R.id.smartRefreshLayout, 3);
        sViewsWithIds.put(R.id.rv, 4);
        sViewsWithIds.put(R.id.all, 5);
        sViewsWithIds.put(R.id.cb, 6);
        sViewsWithIds.put(R.id.button, 7);
        sViewsWithIds.put(R.id.tv_hint, 8);
        sViewsWithIds.put(R.id.refresh, 9);
    }

    @NonNull
    public final LinearLayout all;
    @NonNull
    public final RelativeLayout button;
    @NonNull
    public final CheckBox cb;
    @NonNull
    public final LoadDataLayout load;
    @NonNull
    public final LinearLayout refresh;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvHint;
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starting with every bit set makes hasPendingBindings report true before the first pass.
     * After that, only bit 0x1 is ever set, by invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityPersonalMicroAlbumListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // mapBindings walks the view tree once and stores each view at the slot given by
        // sViewsWithIds, with the root at 0. The casts below depend on each slot holding a view of
        // the matching type; otherwise a ClassCastException is thrown here.
        final Object[] bindings = mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds);
        this.all = (LinearLayout) bindings[5];
        this.button = (RelativeLayout) bindings[7];
        this.cb = (CheckBox) bindings[6];
        this.load = (LoadDataLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root carried the layout tag that bind checks. It is cleared once the view is mapped,
        // before setRootTag ties this binding to the root.
        this.mboundView0.setTag(null);
        this.refresh = (LinearLayout) bindings[9];
        this.rv = (RecyclerView) bindings[4];
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[3];
        this.titleBar = (TitleBar) bindings[1];
        this.tvHint = (TextView) bindings[8];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards the read-and-clear in executeBindings and the check in
        // hasPendingBindings, so a flag write cannot fall between them.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags inside the lock is what lets hasPendingBindings return false
            // after a pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityPersonalMicroAlbumListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component was set as the default on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonalMicroAlbumListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when attachToRoot is true, and
        // returns the binding built for it.
        return (ActivityPersonalMicroAlbumListBinding)DataBindingUtil.<ActivityPersonalMicroAlbumListBinding>inflate(inflater, R.layout.activity_personal_micro_album_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPersonalMicroAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonalMicroAlbumListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, and sends the result
        // through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_personal_micro_album_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPersonalMicroAlbumListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonalMicroAlbumListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name and variant suffix is accepted. Any other
        // view, including an untagged one whose tag is null, throws a RuntimeException before a
        // binding with wrong casts can be built.
        if (!"layout/activity_personal_micro_album_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalMicroAlbumListBinding(bindingComponent, view);
    }
}
// flag mapping
//   flag 0 (0x1L): null
// end flag mapping
