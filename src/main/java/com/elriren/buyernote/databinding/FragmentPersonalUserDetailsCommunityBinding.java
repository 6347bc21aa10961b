/*
 * Binds the community tab layout of a personal user-details fragment to typed view fields. This
 * includes a LoadDataLayout wrapper, a refreshable list and several message containers. The
 * inflate and bind entry points confirm the root view's layout tag, and then the constructor maps
 * the view tree once with mapBindings and fills each final field from its slot. One dirty-flag
 * field, guarded by the object's lock, tracks pending rebinds. Since nothing is bound,
 * executeBindings only clears that flag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ganxin.library.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elriren.buyernote.R;

public class FragmentPersonalUserDetailsCommunityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The seven ids take slots 1 to 7 in the mapBindings array, and slot 0 is left for the root
     * view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.load, 1);
        sViewsWithIds.put(R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.empty_message, 4);
        sViewsWithIds.put(R.id.release, 5);
        sViewsWithIds.put(R.id.tv_hint, 6);
        sViewsWithIds.put(R.id.no_message, 7);
    }

    /**
     * Begins with all bits set, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout emptyMessage;
    @NonNull
    public final LoadDataLayout load;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout noMessage;
    @NonNull
    public final RelativeLayout release;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TextView tvHint;

    public FragmentPersonalUserDetailsCommunityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The length 8 counts the root plus seven ids; for example, load is mapped to 1, so
        // bindings[1] is cast to LoadDataLayout, and no_message at 7 becomes noMessage.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.emptyMessage = (RelativeLayout) bindings[4];
        this.load = (LoadDataLayout) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // After this clear, the root has a null plain tag, which bind would reject.
        this.mboundView0.setTag(null);
        this.noMessage = (RelativeLayout) bindings[7];
        this.release = (RelativeLayout) bindings[5];
        this.rv = (RecyclerView) bindings[3];
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[2];
        this.tvHint = (TextView) bindings[6];
        // Attaches this binding to the root view so that the data binding library can retrieve it.
        setRootTag(root);
        // Placed after all field assignments because it schedules executeBindings on this object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit under the lock that executeBindings uses when it swaps the
                // flags out.
                mDirtyFlags = 0x1L;
        }
        // The base class decides when executeBindings actually runs, so none of that work happens
        // in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock; the flag is nonzero at start or after invalidateAll, and zero
            // after executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and ignores the value, because this binding has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so the switch has no cases and the method always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags atomically under the lock; nothing is bound, so no view changes
        // afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentPersonalUserDetailsCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPersonalUserDetailsCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout, attaches it to root only when attachToRoot is
        // true, and returns the binding for the layout's root view.
        return DataBindingUtil.<FragmentPersonalUserDetailsCommunityBinding>inflate(inflater, R.layout.fragment_personal_user_details_community, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPersonalUserDetailsCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPersonalUserDetailsCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attach, and then sends the result through bind for
        // the tag check.
        return bind(inflater.inflate(R.layout.fragment_personal_user_details_community, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPersonalUserDetailsCommunityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPersonalUserDetailsCommunityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws with the found tag in the message when the view comes from another layout or was
        // already bound, because binding clears the tag.
        if (!"layout/fragment_personal_user_details_community_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPersonalUserDetailsCommunityBinding(bindingComponent, view);
    }
}
