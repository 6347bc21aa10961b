/*
 * Maps the brush_view layout onto typed fields for a dispatching container, two animation wrappers
 * and the home and classify views they hold. Every static inflate and bind overload finishes in
 * the constructor, after a tag check. There, mapBindings fills a six-slot array that is cast to
 * each widget type. The dirty flag is set to 0x1 when the binding is built and reset to 0 when a
 * binding pass runs; no view is written in between.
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
import android.widget.RelativeLayout;

import com.elriren.buyernote.R;
import com.elriren.buyernote.mvvm.ui.widget.layout.brush.BrushClassifyView;
import com.elriren.buyernote.mvvm.ui.widget.layout.brush.BrushHomeView;
import com.elriren.buyernote.mvvm.ui.widget.layout.brush.DisPatchView;
import com.elriren.tool.widget.animation.AnimationLayout;

/**
 * Binding for brush_view: the 5 views with ids that BrushView uses, under a private root; no
 * variables.
 */
public class BrushViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because the layout pulls in no included layouts.
        sIncludes = null;
        // Slot 0 is the root; each id has its own slot below 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.anim_bhv, 2);
        sViewsWithIds.put(R.id.bhv, 3);
        sViewsWithIds.put(R.id.anim_bcv, 4);
        sViewsWithIds.put(R.id.bcv, 5);
    }

    @NonNull
    public final AnimationLayout animBcv;
    @NonNull
    public final AnimationLayout animBhv;
    @NonNull
    public final BrushClassifyView bcv;
    @NonNull
    public final BrushHomeView bhv;
    @NonNull
    public final DisPatchView layout;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Begins with every bit set; the constructor's invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public BrushViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 6 matches slots 0 to 5; bcv, for example, is read from slot 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.animBcv = (AnimationLayout) bindings[4];
        this.animBhv = (AnimationLayout) bindings[2];
        this.bcv = (BrushClassifyView) bindings[5];
        this.bhv = (BrushHomeView) bindings[3];
        this.layout = (DisPatchView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root RelativeLayout's plain tag after mapping; setRootTag then links the root
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a pass through requestRebind; that pass only resets mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between any invalidateAll and the next executeBindings, read under the lock
            // shared with the writers.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so field changes are never handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags to 0 under the same lock that invalidateAll uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static BrushViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the default component, which is null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BrushViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates brush_view into root, attaching it only when attachToRoot is
        // true, and builds this class.
        return DataBindingUtil.<BrushViewBinding>inflate(inflater, R.layout.brush_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BrushViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BrushViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the root's layout_ attributes are not applied; bind then
        // validates the tag.
        return bind(inflater.inflate(R.layout.brush_view, null, false), bindingComponent);
    }

    @NonNull
    public static BrushViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BrushViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged exactly "layout/brush_view_0" is accepted. Another tag, or null,
        // throws and quotes the tag found.
        if (!"layout/brush_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BrushViewBinding(bindingComponent, view);
    }
}
