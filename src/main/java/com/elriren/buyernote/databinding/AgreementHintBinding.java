/*
 * Holds typed references into the agreement_hint layout: a LinearLayout root, a WebView and two
 * buttons. A view reaches this class either by being inflated here or by being handed to bind,
 * which accepts it only when its tag names this layout, and the constructor then resolves all four
 * views in one tree walk. Because the layout has no variables, the binding's own rebind cycle only
 * sets and clears a pending flag. Callers wire the buttons and load the WebView themselves through
 * the public fields.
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
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.elriren.buyernote.R;

public class AgreementHintBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings: wv goes to 1, button_cancel to 2, button to 3, and slot 0
     * stays the root, giving an array of 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button button;
    @NonNull
    public final Button buttonCancel;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Nonzero while a rebind is pending. It starts at -1 in the constructor, becomes 1 through
     * invalidateAll and returns to 0 in executeBindings.
     */
    private long mDirtyFlags;
    @NonNull
    public final WebView wv;

    static {
        sViewsWithIds = new SparseIntArray();
        AgreementHintBinding.sViewsWithIds.put(R.id.wv, 1);
        AgreementHintBinding.sViewsWithIds.put(R.id.button_cancel, 2);
        AgreementHintBinding.sViewsWithIds.put(R.id.button, 3);
    }

    public AgreementHintBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // One traversal fills every slot. The casts below assume each id in the table sits on a
        // view of the matching type in the layout.
        final Object[] mapBindings = mapBindings(dataBindingComponent, view, 4, AgreementHintBinding.sIncludes, AgreementHintBinding.sViewsWithIds);
        this.button = (Button)mapBindings[3];
        this.buttonCancel = (Button)mapBindings[2];
        this.mboundView0 = (LinearLayout)mapBindings[0];
        // Drops the layout marker tag after mapping. setRootTag then records this binding on the
        // view under a separate keyed tag.
        this.mboundView0.setTag((Object)null);
        this.wv = (WebView)mapBindings[1];
        this.setRootTag(view);
        // Schedules the first binding pass. Until it runs, hasPendingBindings returns true.
        this.invalidateAll();
    }

    public static AgreementHintBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AgreementHintBinding bind(@NonNull final View view, final DataBindingComponent dataBindingComponent) {
        // Compares the raw view tag with the layout's marker string. A mismatch, including an
        // untagged view, throws a RuntimeException that shows the tag found.
        if ("layout/agreement_hint_0".equals(view.getTag())) {
            return new AgreementHintBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static AgreementHintBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AgreementHintBinding inflate(@NonNull final LayoutInflater layoutInflater, final DataBindingComponent dataBindingComponent) {
        // Inflates detached from any parent and binds the result directly, bypassing
        // DataBindingUtil's layout lookup.
        return bind(layoutInflater.inflate(R.layout.agreement_hint, (ViewGroup)null, false), dataBindingComponent);
    }

    @NonNull
    public static AgreementHintBinding inflate(@NonNull final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AgreementHintBinding inflate(@NonNull final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final DataBindingComponent dataBindingComponent) {
        // Uses the inflater path that can attach to viewGroup when b is true. The binding comes
        // back from the library's layout-id lookup and is cast here.
        return (AgreementHintBinding)DataBindingUtil.<ViewDataBinding>inflate(layoutInflater, R.layout.agreement_hint, viewGroup, b, dataBindingComponent);
    }

    protected void executeBindings() {
        synchronized (this) {
            // Snapshot-and-reset under the lock. Nothing is applied afterwards because the layout
            // has no bound expressions.
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Marks the single dirty bit, then asks the base class for a rebind outside the
            // synchronized block.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Always false: no observable fields exist, matching the 0 passed to super.
        return false;
    }

    public boolean setVariable(final int n, final Object o) {
        // Returns true for every id without keeping the value, so callers see success although no
        // view reacts.
        return true;
    }
}
