/*
 * Looks up the views of the activity_ver_sms layout once: the root and six views that carry ids.
 * The six id views are exposed as public fields. No values are bound into any view, so the
 * dirty-flag cycle only sets and clears a single bit. Instances come from the static inflate
 * helpers, or from bind on a view whose root tag names this layout.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;
import com.elriren.buyernote.mvvm.ui.widget.edittext.PassEditText;
import com.elriren.tool.widget.titlebar.TitleBar;

public class ActivityVerSmsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the six id views in slots 1 to 6; the root takes slot 0.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_hint_phone, 2);
        sViewsWithIds.put(R.id.et_code, 3);
        sViewsWithIds.put(R.id.bt_getcode, 4);
        sViewsWithIds.put(R.id.et_pass, 5);
        sViewsWithIds.put(R.id.confirm, 6);
    }

    public final Button btGetcode;

    public final Button confirm;

    public final EditText etCode;

    public final PassEditText etPass;

    public final TitleBar titleBar;

    public final TextView tvHintPhone;
    /**
     * Only bit 1L is used. The initial -1L makes hasPendingBindings true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityVerSmsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root plus the six id views. Each cast must match the view type the
        // layout declares for that slot.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btGetcode = (Button) bindings[4];
        this.confirm = (Button) bindings[6];
        this.etCode = (EditText) bindings[3];
        this.etPass = (PassEditText) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        this.tvHintPhone = (TextView) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 1L marks the single bit, and requestRebind then schedules a pass.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass. With nothing bound, it only makes
            // hasPendingBindings false.
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityVerSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityVerSmsBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVerSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_ver_sms, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityVerSmsBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityVerSmsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVerSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and then passed through bind, which checks the
        // root tag.
        return ActivityVerSmsBinding.bind(inflater.inflate(R.layout.activity_ver_sms, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityVerSmsBinding bind(@NonNull View view) {
        return ActivityVerSmsBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVerSmsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not exactly this layout's tag string, including a null tag, throws a
        // RuntimeException that shows the tag it found.
        if (!"layout/activity_ver_sms_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVerSmsBinding(bindingComponent, view);
    }
}
