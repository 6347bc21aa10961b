/*
 * Binds the brush_classify_view layout: a LinearLayout root, a title bar with a back control, a
 * divider, a SmartRefreshLayout, a RecyclerView and a Space. Entry goes through the static bind
 * overloads, which require the root's layout tag, or through inflate, which either binds a
 * detached view or lets DataBindingUtil inflate into a parent. The constructor resolves all seven
 * views in one mapBindings walk, then swaps the plain root tag for a binding reference and
 * schedules a pass. No variables exist, so that pass only clears the pending flag.
 */
package com.elriren.buyernote.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.Space;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elriren.buyernote.R;

public class BrushClassifyViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout back;
    @NonNull
    public final LinearLayout layout;
    /**
     * Rebind bookkeeping. It is read and written only inside synchronized blocks, and is zero once
     * executeBindings has run with no invalidation since.
     */
    private long mDirtyFlags;
    @NonNull
    public final View line;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SmartRefreshLayout sfl;
    @NonNull
    public final Space space;
    @NonNull
    public final RelativeLayout titleBar;

    static {
        sViewsWithIds = new SparseIntArray();
        BrushClassifyViewBinding.sViewsWithIds.put(R.id.title_bar, 1);
        BrushClassifyViewBinding.sViewsWithIds.put(R.id.back, 2);
        BrushClassifyViewBinding.sViewsWithIds.put(R.id.line, 3);
        BrushClassifyViewBinding.sViewsWithIds.put(R.id.sfl, 4);
        BrushClassifyViewBinding.sViewsWithIds.put(R.id.rv, 5);
        BrushClassifyViewBinding.sViewsWithIds.put(R.id.space, 6);
    }

    public BrushClassifyViewBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // A single traversal collects every view listed in sViewsWithIds. Adding a view id means
        // raising this length and adding a cast with the new index.
        final Object[] mapBindings = mapBindings(dataBindingComponent, view, 7, BrushClassifyViewBinding.sIncludes, BrushClassifyViewBinding.sViewsWithIds);
        this.back = (RelativeLayout)mapBindings[2];
        this.layout = (LinearLayout)mapBindings[0];
        // Removes the layout marker tag so the plain root tag is free. A later direct bind on this
        // view no longer matches and throws.
        this.layout.setTag((Object)null);
        this.line = (View)mapBindings[3];
        this.rv = (RecyclerView)mapBindings[5];
        this.sfl = (SmartRefreshLayout)mapBindings[4];
        this.space = (Space)mapBindings[6];
        // title_bar sits in slot 1 even though it is assigned last. Assignment order here has no
        // effect, but each index must match the table.
        this.titleBar = (RelativeLayout)mapBindings[1];
        this.setRootTag(view);
        // Sets the dirty flag to 1 and queues the initial rebind, leaving hasPendingBindings true
        // until it runs.
        this.invalidateAll();
    }

    public static BrushClassifyViewBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BrushClassifyViewBinding bind(@NonNull final View view, final DataBindingComponent dataBindingComponent) {
        // The marker must match exactly, so a view from another layout, or one whose tag was
        // already cleared, is rejected with the tag it had.
        if ("layout/brush_classify_view_0".equals(view.getTag())) {
            return new BrushClassifyViewBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static BrushClassifyViewBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BrushClassifyViewBinding inflate(@NonNull final LayoutInflater layoutInflater, final DataBindingComponent dataBindingComponent) {
        // Inflates with a null parent and attach false, so the caller receives a standalone tree
        // to add where needed.
        return bind(layoutInflater.inflate(R.layout.brush_classify_view, (ViewGroup)null, false), dataBindingComponent);
    }

    @NonNull
    public static BrushClassifyViewBinding inflate(@NonNull final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BrushClassifyViewBinding inflate(@NonNull final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final DataBindingComponent dataBindingComponent) {
        // DataBindingUtil handles inflation into viewGroup, attaching only when b is true, and
        // maps the layout id to the binding it returns. This method casts that result.
        return (BrushClassifyViewBinding)DataBindingUtil.<ViewDataBinding>inflate(layoutInflater, R.layout.brush_classify_view, viewGroup, b, dataBindingComponent);
    }

    protected void executeBindings() {
        synchronized (this) {
            // Captures and resets the flags under the lock. With no expressions to evaluate,
            // nothing else happens.
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 1, its only bit, then requests the rebind outside the lock.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Returns false for any field id: the binding registered no observable fields, as the 0
        // passed to super shows.
        return false;
    }

    public boolean setVariable(final int n, final Object o) {
        // Accepts every variable id and discards the value, so variables set on this binding
        // change no view.
        return true;
    }
}
