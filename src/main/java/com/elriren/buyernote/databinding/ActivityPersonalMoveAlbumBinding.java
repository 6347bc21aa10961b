/*
 * Gives typed access to the views of the activity_personal_move_album layout, so callers can reach
 * them without looking each one up by id. The static table gives each view that has an id a slot
 * number. The constructor has the data binding runtime walk the inflated tree into an array of
 * that many slots, then casts each slot into its public field. The layout declares no variables or
 * observables, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear a
 * dirty flag. None of them writes to a view. The static inflate and bind overloads are the entry
 * points, and bind checks the root's layout tag before it builds the binding.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elriren.buyernote.R;

/**
 * Binding for activity_personal_move_album.
 */
public class ActivityPersonalMoveAlbumBinding extends ViewDataBinding {

    /**
     * The layout has no included layouts, so mapBindings gets null here and resolves only plain
     * views inside this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is left out because it holds the root view, so ids take slots 1 to 13. Each
        // number must match the index the constructor reads: R.id.see is put at 12 and read back
        // as bindings[12] into see.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_content, 1);
        sViewsWithIds.put(R.id.cancel, 2);
        sViewsWithIds.put(R.id.iv_cancel, 3);
        sViewsWithIds.put(R.id.next, 4);
        sViewsWithIds.put(R.id.next_tv, 5);
        sViewsWithIds.put(R.id.collect_pb, 6);
        sViewsWithIds.put(R.id.progress_tv, 7);
        sViewsWithIds.put(R.id.total_tv, 8);
        sViewsWithIds.put(R.id.success_tv, 9);
        sViewsWithIds.put(R.id.repeat_tv, 10);
        sViewsWithIds.put(R.id.failed_tv, 11);
        sViewsWithIds.put(R.id.see, 12);
        sViewsWithIds.put(R.id.cancel_move, 13);
    }

    @NonNull
    public final ImageView cancel;
    @NonNull
    public final TextView cancelMove;
    @NonNull
    public final ProgressBar collectPb;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final TextView failedTv;
    @NonNull
    public final ImageView ivCancel;
    @NonNull
    public final LinearLayout next;
    @NonNull
    public final TextView nextTv;
    @NonNull
    public final TextView progressTv;
    @NonNull
    public final TextView repeatTv;
    @NonNull
    public final TextView see;
    @NonNull
    public final TextView successTv;
    @NonNull
    public final TextView totalTv;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set (-1), so the binding reports pending work until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityPersonalMoveAlbumBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 14 is the array length: slot 0 for the root plus the 13 slots from the table. A table
        // entry of 14 or above would fall outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Slot 0 is the root LinearLayout. Its layout marker tag is dropped once mapping is done,
        // so the marker does not stay on the view.
        this.mboundView0.setTag(null);
        this.cancel = (ImageView) bindings[2];
        this.cancelMove = (TextView) bindings[13];
        this.collectPb = (ProgressBar) bindings[6];
        this.etContent = (EditText) bindings[1];
        this.failedTv = (TextView) bindings[11];
        this.ivCancel = (ImageView) bindings[3];
        this.next = (LinearLayout) bindings[4];
        this.nextTv = (TextView) bindings[5];
        this.progressTv = (TextView) bindings[7];
        this.repeatTv = (TextView) bindings[10];
        this.see = (TextView) bindings[12];
        this.successTv = (TextView) bindings[9];
        this.totalTv = (TextView) bindings[8];
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind. With no variables declared, that pass
        // changes no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single bit rather than -1. Either value is nonzero, and nonzero is all that
            // hasPendingBindings tests.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, and true again after each
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every variableId is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the same lock invalidateAll uses. After one pass,
        // hasPendingBindings turns false until the next invalidate.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityPersonalMoveAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalMoveAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                             @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPersonalMoveAlbumBinding>inflate(inflater, R.layout.activity_personal_move_album, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPersonalMoveAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalMoveAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root's layout_ attributes are not
        // resolved against a container. The new view then passes through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_personal_move_album, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPersonalMoveAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalMoveAlbumBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passes only for a root view tagged as this layout's root. A view inflated from any other
        // layout throws here.
        if (!"layout/activity_personal_move_album_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalMoveAlbumBinding(bindingComponent, view);
    }
}
