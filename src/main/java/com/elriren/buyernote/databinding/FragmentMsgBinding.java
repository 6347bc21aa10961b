/*
 * Gives typed access to the views of the fragment_msg layout without binding any data to them. The
 * constructor resolves 19 slots with mapBindings: slot 0 is the root, and slots 1 to 18 come from
 * the ids in sViewsWithIds. The constructor then marks the binding dirty, but executeBindings only
 * clears that flag, so a rebind pass runs and changes no view. Instances come from the inflate and
 * bind factories, which check the root view's layout tag.
 */
package com.elriren.buyernote.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elriren.buyernote.R;

public class FragmentMsgBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts, so mapBindings fills no include slots.
        sIncludes = null;
        // Every child view here is located by id. The slot numbers must match the bindings indices
        // the constructor reads; for example, R.id.rv maps to 16 and rv is read from bindings[16].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.error_view, 1);
        sViewsWithIds.put(R.id.notice, 2);
        sViewsWithIds.put(R.id.iv_notice, 3);
        sViewsWithIds.put(R.id.badge, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.title_bar_corner, 6);
        sViewsWithIds.put(R.id.friends, 7);
        sViewsWithIds.put(R.id.add_friends, 8);
        sViewsWithIds.put(R.id.msg_1, 9);
        sViewsWithIds.put(R.id.ivwb_1, 10);
        sViewsWithIds.put(R.id.msg_2, 11);
        sViewsWithIds.put(R.id.ivwb_2, 12);
        sViewsWithIds.put(R.id.msg_6, 13);
        sViewsWithIds.put(R.id.ivwb_6, 14);
        sViewsWithIds.put(R.id.msg_3, 15);
        sViewsWithIds.put(R.id.rv, 16);
        sViewsWithIds.put(R.id.msg_4, 17);
        sViewsWithIds.put(R.id.msg_5, 18);
    }
    // views
    @NonNull
    public final android.widget.ImageView addFriends;
    @NonNull
    public final com.elriren.buyernote.mvvm.ui.widget.badge.Badge badge;
    /**
     * Marked nullable, unlike the other views, so code that uses it should check for null.
     */
    @Nullable
    public final android.view.View errorView;
    @NonNull
    public final android.widget.ImageView friends;
    @NonNull
    public final android.widget.ImageView ivNotice;
    @NonNull
    public final com.elriren.buyernote.mvvm.ui.widget.image.ImageViewWithBadge ivwb1;
    @NonNull
    public final com.elriren.buyernote.mvvm.ui.widget.image.ImageViewWithBadge ivwb2;
    @NonNull
    public final com.elriren.buyernote.mvvm.ui.widget.image.ImageViewWithBadge ivwb6;
    /**
     * Root view in slot 0, kept private because no other code needs it by name.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout msg1;
    @NonNull
    public final android.widget.RelativeLayout msg2;
    @NonNull
    public final android.widget.RelativeLayout msg3;
    @NonNull
    public final android.widget.LinearLayout msg4;
    @NonNull
    public final android.widget.LinearLayout msg5;
    @NonNull
    public final android.widget.RelativeLayout msg6;
    @NonNull
    public final android.widget.RelativeLayout notice;
    @NonNull
    public final android.support.v7.widget.RecyclerView rv;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.LinearLayout titleBarCorner;

    public FragmentMsgBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, so nothing outside the invalidateAll call below ever asks for a
        // rebind.
        super(bindingComponent, root, 0);
        // Returns a 19-element array indexed by slot, one entry for each of slots 0 to 18.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.addFriends = (android.widget.ImageView) bindings[8];
        this.badge = (com.elriren.buyernote.mvvm.ui.widget.badge.Badge) bindings[4];
        this.errorView = (android.view.View) bindings[1];
        this.friends = (android.widget.ImageView) bindings[7];
        this.ivNotice = (android.widget.ImageView) bindings[3];
        this.ivwb1 = (com.elriren.buyernote.mvvm.ui.widget.image.ImageViewWithBadge) bindings[10];
        this.ivwb2 = (com.elriren.buyernote.mvvm.ui.widget.image.ImageViewWithBadge) bindings[12];
        this.ivwb6 = (com.elriren.buyernote.mvvm.ui.widget.image.ImageViewWithBadge) bindings[14];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag on the root; setRootTag below then links the root view to this
        // binding.
        this.mboundView0.setTag(null);
        this.msg1 = (android.widget.RelativeLayout) bindings[9];
        this.msg2 = (android.widget.RelativeLayout) bindings[11];
        this.msg3 = (android.widget.RelativeLayout) bindings[15];
        this.msg4 = (android.widget.LinearLayout) bindings[17];
        this.msg5 = (android.widget.LinearLayout) bindings[18];
        this.msg6 = (android.widget.RelativeLayout) bindings[13];
        this.notice = (android.widget.RelativeLayout) bindings[2];
        this.rv = (android.support.v7.widget.RecyclerView) bindings[16];
        this.title = (android.widget.TextView) bindings[5];
        this.titleBarCorner = (android.widget.LinearLayout) bindings[6];
        // Records this binding on the root view so the binding can be found again from that view
        // later.
        setRootTag(root);
        // Sets the single dirty bit and schedules a pass that has nothing to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only bit; it serves as the full-refresh marker.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between invalidateAll and the next executeBindings, which zeroes the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any id and value, so a caller cannot tell whether a
     * variable was used.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }



    /**
     * No fields are observed, so no change reaches here that needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the flags under the lock, which ends the pending state reported by
     * hasPendingBindings; no view is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Inflates with the default binding component; the parent may be null.
     */
    @NonNull
    public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.fragment_msg and creates the binding, attaching to
        // root only when attachToRoot is true.
        return (FragmentMsgBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_msg, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then passes through bind, so the tag check also
        // applies here.
        return bind(inflater.inflate(R.layout.fragment_msg, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMsgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root view tagged "layout/fragment_msg_0". Any other tag, including none,
     * throws a RuntimeException that names the tag found.
     */
    @NonNull
    public static FragmentMsgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_msg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMsgBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
