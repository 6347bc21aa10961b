/*
 * Gives typed access to the views of the item_follow_user layout. A static table gives each
 * tracked view id a slot. The constructor has mapBindings fill an array with those slots and casts
 * each entry into a public field. The static inflate and bind methods are the ways to build an
 * instance. No variables are held, so the bind cycle only tracks a dirty flag: invalidateAll sets
 * it and executeBindings clears it.
 */
package com.elriren.buyernote.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;
import com.elriren.buyernote.mvvm.ui.widget.edittext.StrokeTextView;

public class ItemFollowUserBinding extends ViewDataBinding {

    /**
     * No included sub-layouts, so mapBindings is passed null for them.
     */
    @Nullable
    private static final IncludedLayouts includes =null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Each view id maps to its slot in the array mapBindings returns. Slot 0 is left for the
        // root, so numbering starts at 1 and the constructor asks for 12 slots: 11 ids plus the
        // root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.community_icon, 1);
        viewsWithIds.put(R.id.tab_root, 2);
        viewsWithIds.put(R.id.share_qr, 3);
        viewsWithIds.put(R.id.iv_icon_hint, 4);
        viewsWithIds.put(R.id.tv_qr_hint, 5);
        viewsWithIds.put(R.id.line, 6);
        viewsWithIds.put(R.id.community_small_icon_root, 7);
        viewsWithIds.put(R.id.community_small_icon, 8);
        viewsWithIds.put(R.id.limit, 9);
        viewsWithIds.put(R.id.tv_sign, 10);
        viewsWithIds.put(R.id.tv_user_name, 11);
    }
    @NonNull
    public final ImageView communityIcon;
    @NonNull
    public final ImageView communitySmallIcon;
    @NonNull
    public final RelativeLayout communitySmallIconRoot;
    @NonNull
    public final ImageView ivIconHint;
    @NonNull
    public final View limit;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout shareQr;
    @NonNull
    public final RelativeLayout tabRoot;
    @NonNull
    public final TextView tvQrHint;
    @NonNull
    public final StrokeTextView tvSign;
    @NonNull
    public final StrokeTextView tvUserName;
    @NonNull
    public final ConstraintLayout userInfo;

    /**
     * -1 sets every bit, so the binding reads as pending from the start. invalidateAll, called at
     * the end of the constructor, narrows this to 0x1.
     */
    private long dirtyFlags = -1;
    public ItemFollowUserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no local fields are observed, which matches onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, includes, viewsWithIds);
        // Slots follow the static table. R.id.community_icon was put at 1, so bindings[1] is cast
        // to ImageView. If a view's type changes in the layout but not in these casts, a
        // ClassCastException is thrown here.
        this.communityIcon = (ImageView) bindings[1];
        this.communitySmallIcon = (ImageView) bindings[8];
        this.communitySmallIconRoot = (RelativeLayout) bindings[7];
        this.ivIconHint = (ImageView) bindings[4];
        this.limit = (View) bindings[9];
        this.line = (View) bindings[6];
        this.shareQr = (LinearLayout) bindings[3];
        this.tabRoot = (RelativeLayout) bindings[2];
        this.tvQrHint = (TextView) bindings[5];
        this.tvSign = (StrokeTextView) bindings[10];
        this.tvUserName = (StrokeTextView) bindings[11];
        this.userInfo = (ConstraintLayout) bindings[0];
        // Clears the layout tag that bind checked, so calling bind again on this same view throws.
        this.userInfo.setTag(null);
        // Stores this binding on the root view so the library can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards dirtyFlags against hasPendingBindings and executeBindings running on
        // other threads.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules a rebind pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run and zeroed the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are held, so neither the id nor the value is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so an invalidateAll that runs afterwards is
        // not lost. There are no expressions to apply to the views.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemFollowUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and passes the parent through, so layout params come from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFollowUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemFollowUserBinding)DataBindingUtil.<ItemFollowUserBinding>inflate(inflater, R.layout.item_follow_user, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFollowUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFollowUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent and without attaching gives the bare tagged root, which bind
        // then checks.
        return bind(inflater.inflate(R.layout.item_follow_user, null, false), bindingComponent);
    }
    @NonNull
    public static ItemFollowUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFollowUserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this layout's root tag. A view from another layout, or one already
        // bound here, has a different or null tag and throws RuntimeException.
        if (!"layout/item_follow_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFollowUserBinding(bindingComponent, view);
    }
}
