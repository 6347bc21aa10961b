/*
 * Wraps the photo layout, a RelativeLayout holding a ViewPager, a status bar view and a circle
 * page indicator, and exposes the three children as typed fields. The constructor fills four slots
 * from the tree, clears the root tag and schedules a rebind. No variables are declared, so that
 * rebind only zeroes the dirty flag.
 */
package com.elriren.buyernote.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import me.relex.circleindicator.CircleIndicator;

import com.elriren.buyernote.R;

/**
 * Binding for photo: the 3 views with ids that PhotoActivity uses, under a private root; no
 * variables.
 */
public class PhotoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; each id has its own slot below 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.status_bar, 2);
        sViewsWithIds.put(R.id.photo_circle_indicator, 3);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final CircleIndicator photoCircleIndicator;
    /**
     * Typed as a plain View, so any view class at status_bar fits the cast.
     */
    @NonNull
    public final View statusBar;
    /**
     * -1 means all bits dirty; invalidateAll sets the single 0x1 flag and executeBindings returns
     * it to 0.
     */
    private long mDirtyFlags = -1L;

    public PhotoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields registered, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Four slots: root in 0 and the three ids in 1 to 3. The ViewPager and indicator casts
        // must match the layout's view types or construction throws.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.pager = (ViewPager) bindings[1];
        this.photoCircleIndicator = (CircleIndicator) bindings[3];
        this.statusBar = (View) bindings[2];
        // Cleared only after all slots are read; afterwards bind on this same root fails the tag
        // check.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Runs executeBindings later instead of now; hasPendingBindings is true until then.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and nothing is stored, because the layout has none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag reset happens here; pager adapter and indicator setup are left to callers.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates photo and builds this binding for its root, optionally
        // attaching it to root.
        return DataBindingUtil.<PhotoBinding>inflate(inflater, R.layout.photo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent-derived layout params are set, then checks the tag
        // in bind.
        return bind(inflater.inflate(R.layout.photo, null, false), bindingComponent);
    }

    @NonNull
    public static PhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhotoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from photo and not yet bound has this tag; any other view throws.
        if (!"layout/photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PhotoBinding(bindingComponent, view);
    }
}
