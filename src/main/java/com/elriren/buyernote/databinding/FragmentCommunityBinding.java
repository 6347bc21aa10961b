/*
 * Gives typed access to the twelve views with ids in an inflated fragment_community tree: images,
 * texts, a tab strip, a pager, bars and a no-network block, all under a FrameLayout root. The
 * static table assigns each id a slot from 1 to 12. The constructor has mapBindings fill a 13-slot
 * array, casts each slot to its field, moves the binding onto the root and schedules a first
 * rebind. Entry is through the inflate overloads or bind, which rejects a root carrying any other
 * layout tag. The binding has no variables, so rebinding only clears the dirty flag kept under
 * this object's lock.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;

import com.elriren.buyernote.R;

/**
 * Binding for fragment_community: the 12 views with ids that CommunityFragment uses, under a
 * private root; no variables.
 */
public class FragmentCommunityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; each id has its own slot below 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.community_icon, 2);
        sViewsWithIds.put(R.id.community_small_icon, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.tv_sign, 5);
        sViewsWithIds.put(R.id.tab, 6);
        sViewsWithIds.put(R.id.vp, 7);
        // status_bar and bar take slots 8 and 9; the constructor reads those same numbers for
        // statusBar and bar.
        sViewsWithIds.put(R.id.status_bar, 8);
        sViewsWithIds.put(R.id.bar, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.back_off, 11);
        sViewsWithIds.put(R.id.no_net, 12);
    }

    @NonNull
    public final ImageView backOff;
    /**
     * Typed as a plain View, so the layout may use any view class under the bar id without the
     * cast failing.
     */
    @NonNull
    public final View bar;
    @NonNull
    public final ImageView communityIcon;
    @NonNull
    public final ImageView communitySmallIcon;
    @NonNull
    public final RelativeLayout layout;
    /**
     * The root FrameLayout, kept private because callers reach it through the base class's root
     * view.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final LinearLayout noNet;
    @NonNull
    public final LinearLayout statusBar;
    @NonNull
    public final SlidingTabLayout tab;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvSign;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final ViewPager vp;
    /**
     * All bits set at construction; invalidateAll then replaces this with the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentCommunityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 slots: slot 0 for the root plus twelve id slots. A thirteenth id would need slot 13
        // and a size of 14.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        // Slots are read out of order, alphabetically by field. Each index must equal the slot
        // given to its id in the static table, e.g. back_off at 11 and no_net at 12.
        this.backOff = (ImageView) bindings[11];
        this.bar = (View) bindings[9];
        this.communityIcon = (ImageView) bindings[2];
        this.communitySmallIcon = (ImageView) bindings[3];
        this.layout = (RelativeLayout) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.noNet = (LinearLayout) bindings[12];
        this.statusBar = (LinearLayout) bindings[8];
        this.tab = (SlidingTabLayout) bindings[6];
        this.title = (TextView) bindings[10];
        this.tvSign = (TextView) bindings[5];
        this.tvUserName = (TextView) bindings[4];
        this.vp = (ViewPager) bindings[7];
        // Clears the root's layout tag before setRootTag replaces it with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Scheduling the rebind leaves hasPendingBindings true until executeBindings clears the
        // flag.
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
        // Accepts any id and keeps nothing, since no variable is declared.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable objects are registered, so no field change can dirty this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all a rebind does here; none of the twelve views is touched.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Hands the layout id, parent and attachToRoot to DataBindingUtil.inflate.
        return DataBindingUtil.<FragmentCommunityBinding>inflate(inflater, R.layout.fragment_community, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.fragment_community, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCommunityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommunityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal "layout/fragment_community_0" exactly; other layouts' roots or
        // untagged views throw.
        if (!"layout/fragment_community_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCommunityBinding(bindingComponent, view);
    }
}
