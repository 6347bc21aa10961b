/*
 * Binds fragment_guide, whose FrameLayout root holds a single ImageView exposed as iv. Every
 * inflate and bind overload reaches the constructor, which maps the view tree into a two-slot
 * array and reads the image view from slot 1. No variables are declared, so the rest only keeps a
 * dirty flag that invalidateAll sets and executeBindings clears.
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
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elriren.buyernote.R;

/**
 * Binding for fragment_guide: the 1 views with ids that GuideFragment uses, under a private root;
 * no variables.
 */
public class FragmentGuideBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so no slots are reserved for them.
        sIncludes = null;
        // Slot 0 is the root; each id has its own slot below 2.
        sViewsWithIds = new SparseIntArray();
        // iv is the only id tracked; it lands in slot 1, which the constructor reads.
        sViewsWithIds.put(R.id.iv, 1);
    }

    @NonNull
    public final ImageView iv;
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * All bits are set until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentGuideBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the FrameLayout root at 0 and iv at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.iv = (ImageView) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Slot 0 is the root, so this clears the tag that bind() compared; a second bind() on the
        // same view would throw.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the first pending state so hasPendingBindings reports true until a pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Defers the actual pass to executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock the writers use.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable can be set; the return value is true whatever the id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has no views to update and only resets the flag to clean.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding that DataBindingUtil builds for R.layout.fragment_guide under the
        // given parent.
        return DataBindingUtil.<FragmentGuideBinding>inflate(inflater, R.layout.fragment_guide, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent leaves the root detached; bind then checks its tag.
        return bind(inflater.inflate(R.layout.fragment_guide, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGuideBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying the tag layout/fragment_guide_0 is accepted; anything else ends in
        // RuntimeException.
        if (!"layout/fragment_guide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGuideBinding(bindingComponent, view);
    }
}
