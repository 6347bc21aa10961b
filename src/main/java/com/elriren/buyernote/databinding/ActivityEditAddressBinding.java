/*
 * Wraps the inflated edit-address layout. It exposes the receiver, phone, region and detail rows
 * as labels, edit fields and icons, along with a default-address SwitchButton and the title bar,
 * and it carries no data variables. The static block numbers the 13 view ids 1 to 13, and the
 * constructor has mapBindings build a 14-slot array with the root at 0 before casting each slot
 * into its field. The bind and inflate factories all end in that constructor. The EditText and
 * SwitchButton fields are only handed out; nothing here reads or writes their contents, and
 * mDirtyFlags just tracks whether a rebind is pending.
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
import android.widget.TextView;

import com.suke.widget.SwitchButton;
import com.elriren.buyernote.R;
import com.elriren.tool.widget.titlebar.TitleBar;

public class ActivityEditAddressBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 13 in the id map.
     */
    @NonNull
    public final SwitchButton defAddress;
    @NonNull
    public final EditText etAddressDetails;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etReceiver;
    @NonNull
    public final ImageView ivContacts;
    @NonNull
    public final ImageView ivLocation;
    /**
     * Root LinearLayout at slot 0, whose plain tag the constructor clears.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Nonzero means a rebind is pending; it is guarded by synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvAddressDetails;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvReceiver;
    @NonNull
    public final TextView tvRegion;
    @NonNull
    public final TextView tvRegionHint;
    @NonNull
    public final TextView tvSwiHint;
    
    public ActivityEditAddressBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // Zero observable fields, so onFieldChange never requests a rebind.
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // Fourteen slots cover the root plus the 13 mapped ids. For example, R.id.et_phone maps to
        // 5, so slot 5 is cast to EditText for etPhone, while R.id.tv_phone maps to 4 for the
        // tvPhone label.
        final Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 14, ActivityEditAddressBinding.sIncludes, ActivityEditAddressBinding.sViewsWithIds);
        this.defAddress = (SwitchButton)mapBindings[13];
        this.etAddressDetails = (EditText)mapBindings[11];
        this.etPhone = (EditText)mapBindings[5];
        this.etReceiver = (EditText)mapBindings[3];
        this.ivContacts = (ImageView)mapBindings[6];
        this.ivLocation = (ImageView)mapBindings[9];
        this.mboundView0 = (LinearLayout)mapBindings[0];
        // After this, bind on the same root sees a null tag and throws.
        this.mboundView0.setTag((Object)null);
        this.titleBar = (TitleBar)mapBindings[1];
        this.tvAddressDetails = (TextView)mapBindings[10];
        this.tvPhone = (TextView)mapBindings[4];
        this.tvReceiver = (TextView)mapBindings[2];
        this.tvRegion = (TextView)mapBindings[8];
        this.tvRegionHint = (TextView)mapBindings[7];
        this.tvSwiHint = (TextView)mapBindings[12];
        // Associates this binding with the root view for later lookup.
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @NonNull
    public static ActivityEditAddressBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityEditAddressBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Only the exact tag string passes; a null tag or one from another layout goes to the
        // exception.
        if ("layout/activity_edit_address_0".equals(view.getTag())) {
            return new ActivityEditAddressBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    @NonNull
    public static ActivityEditAddressBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityEditAddressBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // No parent and no attach, so parent layout params are not applied at inflation time.
        return bind(layoutInflater.inflate(R.layout.activity_edit_address, (ViewGroup)null, false), dataBindingComponent);
    }
    
    @NonNull
    public static ActivityEditAddressBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityEditAddressBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // When b is true, DataBindingUtil also attaches the inflated view to viewGroup.
        return (ActivityEditAddressBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_edit_address, viewGroup, b, dataBindingComponent);
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks pending work so hasPendingBindings stays true until executeBindings runs.
            this.mDirtyFlags = 1L;
        }
        // Defers executeBindings to a later rebind pass.
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pending state is read and reset under one lock; the local copy is never used, so
            // no view is changed.
            long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Accepts any id and object without storing either and always reports success.
        return true;
    }
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.title_bar, 1);
        ActivityEditAddressBinding.sViewsWithIds.put(R.id.tv_receiver, 2);
        ActivityEditAddressBinding.sViewsWithIds.put(R.id.et_receiver, 3);
        ActivityEditAddressBinding.sViewsWithIds.put(R.id.tv_phone, 4);
        ActivityEditAddressBinding.sViewsWithIds.put(R.id.et_phone, 5);
        ActivityEditAddressBinding.sViewsWithIds.put(R.id.iv_contacts, 6);
        ActivityEditAddressBinding.sViewsWithIds.put(R.id.tv_region_hint, 7);
        ActivityEditAddressBinding.sViewsWithIds.put(R.id.tv_region, 8);
        ActivityEditAddressBinding.sViewsWithIds.put(R.id.iv_location, 9);
        ActivityEditAddressBinding.sViewsWithIds.put(R.id.tv_address_details, 10);
        ActivityEditAddressBinding.sViewsWithIds.put(R.id.et_address_details, 11);
        ActivityEditAddressBinding.sViewsWithIds.put(R.id.tv_swi_hint, 12);
        // The slots must stay unique and below 14; adding a view needs a new slot, a higher count
        // in the constructor and a cast.
        ActivityEditAddressBinding.sViewsWithIds.put(R.id.def_address, 13);
    }
}
