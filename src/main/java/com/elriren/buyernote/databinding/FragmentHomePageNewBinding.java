/*
 * Exposes the eleven views of fragment_home_page_new, root included, as typed final fields fixed
 * at construction. Construction runs in one order: bind checks the root's layout tag, mapBindings
 * collects views by id into an array of 11, each slot is cast to its field type, the tag is
 * cleared and a rebind is requested. Invalidation and pending checks share mDirtyFlags under the
 * instance lock. executeBindings only zeroes that flag, so a rebind sets no view property.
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
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;

import com.elriren.buyernote.R;

/**
 * Binding for fragment_home_page_new: the 10 views with ids that HomeFragmentNew uses, under a
 * private root; no variables.
 */
public class FragmentHomePageNewBinding extends ViewDataBinding {
    /**
     * Null, so mapBindings creates no bindings for included layouts in this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; each id has its own slot below 11.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of ids here, not the order of fields below; for example,
        // R.id.iv_classify maps to 10 and is read back as ivClassify from bindings[10].
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.cart, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tab, 4);
        sViewsWithIds.put(R.id.tab_price, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.iv_arrow, 7);
        sViewsWithIds.put(R.id.vp, 8);
        sViewsWithIds.put(R.id.novice_course, 9);
        sViewsWithIds.put(R.id.iv_classify, 10);
    }

    @NonNull
    public final ImageView cart;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivClassify;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView noviceCourse;
    @NonNull
    public final SlidingTabLayout tab;
    @NonNull
    public final LinearLayout tabPrice;
    @NonNull
    public final RelativeLayout title;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final ViewPager vp;
    /**
     * -1L has all 64 bits set, and after it only invalidateAll's 0x1L and executeBindings' 0 are
     * stored.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomePageNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // Fields are filled from their slots, and a view of another type at that id throws
        // ClassCastException here.
        this.cart = (ImageView) bindings[2];
        this.ivArrow = (ImageView) bindings[7];
        this.ivClassify = (ImageView) bindings[10];
        this.layout = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.noviceCourse = (TextView) bindings[9];
        this.tab = (SlidingTabLayout) bindings[4];
        this.tabPrice = (LinearLayout) bindings[5];
        this.title = (RelativeLayout) bindings[3];
        this.tvPrice = (TextView) bindings[6];
        this.vp = (ViewPager) bindings[8];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes this write visible to hasPendingBindings and executeBindings on whatever
        // thread calls them.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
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
        // Accepts any id and keeps nothing, because there is no state for a variable to reach.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags is the whole pass, after which hasPendingBindings returns false until
        // the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentHomePageNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, the one set with setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomePageNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentHomePageNewBinding>inflate(inflater, R.layout.fragment_home_page_new, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomePageNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomePageNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so nothing is attached and the root's layout_ attributes are
        // not applied, then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_home_page_new, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentHomePageNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomePageNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag until the constructor clears it, and any other
        // tag, including null, throws.
        if (!"layout/fragment_home_page_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomePageNewBinding(bindingComponent, view);
    }
}
