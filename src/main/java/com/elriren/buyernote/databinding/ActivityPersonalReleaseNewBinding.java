/*
 * Holds typed references to a posting screen with a content field, image list, goods switch and
 * title bar, plus two sections that may be absent. mapBindings fills slots from the static id
 * table, and the constructor casts them into fields. The two section views are annotated as
 * possibly null, so callers must check them before use. No data is bound, so the dirty bit only
 * marks a pending rebind, and bind rejects views whose tag names a different layout.
 */
package com.elriren.buyernote.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elriren.buyernote.R;

public class ActivityPersonalReleaseNewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The id table covers slots 2 through 8. Slot 1 has no entry, yet the constructor still reads
     * it and clears its tag, as it does for the root at slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_goods, 2);
        sViewsWithIds.put(R.id.layout_community, 3);
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.et_content, 5);
        sViewsWithIds.put(R.id.rv, 6);
        sViewsWithIds.put(R.id.tv_post_goods, 7);
        sViewsWithIds.put(R.id.swi_goods, 8);
    }
    /**
     * Starts fully set, so a fresh binding reports pending work until executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.EditText etContent;
    /**
     * The field is typed as a plain View and marked nullable, so a layout without this section
     * leaves it null.
     */
    @Nullable
    public final android.view.View layoutCommunity;
    @Nullable
    public final android.view.View layoutGoods;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The layout at slot 1 carries no id, so it is kept private.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.support.v7.widget.RecyclerView rv;
    @NonNull
    public final com.suke.widget.SwitchButton swiGoods;
    @NonNull
    public final com.elriren.tool.widget.titlebar.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView tvPostGoods;

    /**
     * The array size of 9 covers slots 0 through 8. Slots 2 and 3 may come back null, and the
     * casts to View then pass without error.
     */
    public ActivityPersonalReleaseNewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.etContent = (android.widget.EditText) bindings[5];
        this.layoutCommunity = (android.view.View) bindings[3];
        this.layoutGoods = (android.view.View) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the second tag as it does the root's, after mapping is done.
        this.mboundView1.setTag(null);
        this.rv = (android.support.v7.widget.RecyclerView) bindings[6];
        this.swiGoods = (com.suke.widget.SwitchButton) bindings[8];
        this.titleBar = (com.elriren.tool.widget.titlebar.TitleBar) bindings[4];
        this.tvPostGoods = (android.widget.TextView) bindings[7];
        // The binding is attached to the root, and then the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Shares its lock with executeBindings, so a request made mid-pass is kept.
     */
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist, so nothing is stored and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The only effect is zeroing the flag, which ends the pending state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityPersonalReleaseNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A non-null root lends layout params, and the view is attached only when attachToRoot is
     * true.
     */
    @NonNull
    public static ActivityPersonalReleaseNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityPersonalReleaseNewBinding>inflate(inflater, R.layout.activity_personal_release_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPersonalReleaseNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, then sends the view through the tag check in bind.
     */
    @NonNull
    public static ActivityPersonalReleaseNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_personal_release_new, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPersonalReleaseNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A view whose tag is not this layout's marker, including null, causes a RuntimeException that
     * quotes the tag.
     */
    @NonNull
    public static ActivityPersonalReleaseNewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_personal_release_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalReleaseNewBinding(bindingComponent, view);
    }
}
