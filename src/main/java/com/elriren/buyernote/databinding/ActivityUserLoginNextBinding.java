/*
 * Exposes the four id-bearing views of activity_user_login_next as typed fields: a RelativeLayout,
 * an ImageView, a SlidingTabLayout from the FlycoTabLayout library and a ViewPager. Nothing here
 * connects the tab layout to the pager. Every inflate and bind path ends in the constructor, after
 * a tag check. There, mapBindings fills a five-slot array that is cast into the fields. With no
 * variables, a binding pass only clears a dirty flag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.elriren.buyernote.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binding for activity_user_login_next.
 */
public class ActivityUserLoginNextBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 go to the ids in order, and slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.back_off, 2);
        sViewsWithIds.put(R.id.tab, 3);
        sViewsWithIds.put(R.id.vp, 4);
    }

    @NonNull
    public final ImageView backOff;
    @NonNull
    public final SlidingTabLayout tab;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final ViewPager vp;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits start set; invalidateAll in the constructor replaces that with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityUserLoginNextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 5 is four id slots plus the root slot; vp, for instance, comes from slot 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain layout tag after mapping; setRootTag then links the root view to
        // this binding.
        this.mboundView0.setTag(null);
        this.backOff = (ImageView) bindings[2];
        this.tab = (SlidingTabLayout) bindings[3];
        this.titleBar = (RelativeLayout) bindings[1];
        this.vp = (ViewPager) bindings[4];
        setRootTag(root);
        // Marks the binding dirty and schedules a pass through requestRebind; the pass only resets
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or any invalidateAll until the next executeBindings; read
            // under the same lock as the writes.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is refused.
        return false;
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
            // Resets the flags to 0 under the lock that invalidateAll and hasPendingBindings also
            // take.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityUserLoginNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserLoginNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                             @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil attaches the inflated tree to root only when attachToRoot is true, and
        // builds this class for the layout id.
        return DataBindingUtil.<ActivityUserLoginNextBinding>inflate(inflater, R.layout.activity_user_login_next, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUserLoginNextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserLoginNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; the resulting root is then tag-checked in
        // bind.
        return bind(inflater.inflate(R.layout.activity_user_login_next, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityUserLoginNextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserLoginNextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with any other tag, including null, throws a RuntimeException whose message shows
        // the tag found.
        if (!"layout/activity_user_login_next_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserLoginNextBinding(bindingComponent, view);
    }
}
