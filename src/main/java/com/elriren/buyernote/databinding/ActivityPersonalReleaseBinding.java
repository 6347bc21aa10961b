/*
 * Holds typed references to the views of the personal posting screen: content text, image list,
 * goods switch, title, commission, classification, attributes, public switch and agreement
 * checkbox. mapBindings places each id'd view into a slot given by the static table, and the
 * constructor casts the slots into fields. No variables or observable fields are bound, so the
 * rebind cycle only sets and clears one dirty bit. The inflate and bind factories produce
 * instances, and bind first checks that the view's tag names this layout.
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

public class ActivityPersonalReleaseBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so only the id table and the root are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The id table maps view ids to array slots 1 through 17, and slot 0 is the root. For example,
     * cb_agreement maps to 16, so cbAgreement reads bindings[16].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.et_content, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.tv_post_goods, 4);
        sViewsWithIds.put(R.id.swi_goods, 5);
        sViewsWithIds.put(R.id.layout_is_goods, 6);
        sViewsWithIds.put(R.id.et_title, 7);
        sViewsWithIds.put(R.id.tv_agency, 8);
        sViewsWithIds.put(R.id.commission, 9);
        sViewsWithIds.put(R.id.classify, 10);
        sViewsWithIds.put(R.id.tv_classify_name, 11);
        sViewsWithIds.put(R.id.aav, 12);
        sViewsWithIds.put(R.id.tv_is_public, 13);
        sViewsWithIds.put(R.id.swi_is_public, 14);
        sViewsWithIds.put(R.id.layout_agreement, 15);
        sViewsWithIds.put(R.id.cb_agreement, 16);
        sViewsWithIds.put(R.id.tv_agreement, 17);
    }
    /**
     * Every bit is set at creation, so the binding is pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final com.elriren.buyernote.mvvm.ui.widget.goods.AddAttributeView aav;
    @NonNull
    public final android.widget.CheckBox cbAgreement;
    @NonNull
    public final android.widget.RelativeLayout classify;
    @NonNull
    public final com.elriren.buyernote.mvvm.ui.widget.edittext.price.CommissionEditText commission;
    @NonNull
    public final android.widget.EditText etContent;
    @NonNull
    public final android.widget.EditText etTitle;
    @NonNull
    public final android.widget.RelativeLayout layoutAgreement;
    @NonNull
    public final android.widget.LinearLayout layoutIsGoods;
    /**
     * The root sits at slot 0 and is cast to the custom fitting linear layout, so the layout's
     * root element must be that class.
     */
    @NonNull
    private final com.elriren.buyernote.mvvm.ui.widget.fits.FitsSystemLinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rv;
    @NonNull
    public final com.suke.widget.SwitchButton swiGoods;
    @NonNull
    public final com.suke.widget.SwitchButton swiIsPublic;
    @NonNull
    public final com.elriren.tool.widget.titlebar.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView tvAgency;
    @NonNull
    public final android.widget.TextView tvAgreement;
    @NonNull
    public final android.widget.TextView tvClassifyName;
    @NonNull
    public final android.widget.TextView tvIsPublic;
    @NonNull
    public final android.widget.TextView tvPostGoods;

    /**
     * The array size of 18 covers slots 0 through 17. Several slots are cast to custom widget
     * classes, and a mismatch with the layout throws ClassCastException here.
     */
    public ActivityPersonalReleaseBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.aav = (com.elriren.buyernote.mvvm.ui.widget.goods.AddAttributeView) bindings[12];
        this.cbAgreement = (android.widget.CheckBox) bindings[16];
        this.classify = (android.widget.RelativeLayout) bindings[10];
        this.commission = (com.elriren.buyernote.mvvm.ui.widget.edittext.price.CommissionEditText) bindings[9];
        this.etContent = (android.widget.EditText) bindings[2];
        this.etTitle = (android.widget.EditText) bindings[7];
        this.layoutAgreement = (android.widget.RelativeLayout) bindings[15];
        this.layoutIsGoods = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (com.elriren.buyernote.mvvm.ui.widget.fits.FitsSystemLinearLayout) bindings[0];
        // Clears the layout tag that bind checked, now that the root has been mapped.
        this.mboundView0.setTag(null);
        this.rv = (android.support.v7.widget.RecyclerView) bindings[3];
        this.swiGoods = (com.suke.widget.SwitchButton) bindings[5];
        this.swiIsPublic = (com.suke.widget.SwitchButton) bindings[14];
        this.titleBar = (com.elriren.tool.widget.titlebar.TitleBar) bindings[1];
        this.tvAgency = (android.widget.TextView) bindings[8];
        this.tvAgreement = (android.widget.TextView) bindings[17];
        this.tvClassifyName = (android.widget.TextView) bindings[11];
        this.tvIsPublic = (android.widget.TextView) bindings[13];
        this.tvPostGoods = (android.widget.TextView) bindings[4];
        // The binding is attached to the root, and then a first rebind is requested through
        // invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag under the lock shared with executeBindings, so the request survives a pass
     * already running.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings zeroes the flag.
     */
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
     * No variables are declared, so nothing is stored and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is observed, because super received 0 local fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is the whole effect, since there are no expressions to evaluate.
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
     * Passes the default binding component along with the caller's parent and attach flag.
     */
    @NonNull
    public static ActivityPersonalReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A non-null root lends layout params, and the view is added to it only when attachToRoot is
     * true.
     */
    @NonNull
    public static ActivityPersonalReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityPersonalReleaseBinding>inflate(inflater, R.layout.activity_personal_release, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPersonalReleaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached with a null parent, then validates and binds through bind.
     */
    @NonNull
    public static ActivityPersonalReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_personal_release, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPersonalReleaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException quoting the tag when the view is not this layout's root, for
     * example when the tag is null.
     */
    @NonNull
    public static ActivityPersonalReleaseBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_personal_release_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalReleaseBinding(bindingComponent, view);
    }
}
