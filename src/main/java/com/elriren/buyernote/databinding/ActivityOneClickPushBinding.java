/*
 * Holds the views of the one-click push layout in public final fields, so callers reach the title
 * bar, text input, list and two share buttons without looking them up. A static id table gives
 * each view a slot, and the constructor has mapBindings walk the layout into an array and casts
 * each slot to its field. The static bind methods check the root's tag and then call the
 * constructor. No variables are bound, so the dirty flag only tracks whether a rebind pass is
 * still pending.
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

import com.elriren.buyernote.R;

public class ActivityOneClickPushBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers start at 1 because mapBindings puts the root view at index 0; for example
    // R.id.rv is stored at index 3 and read back as the rv field.
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.et_content, 2);
    sViewsWithIds.put(R.id.rv, 3);
    sViewsWithIds.put(R.id.share_to_wx, 4);
    sViewsWithIds.put(R.id.share_to_platform, 5);
  }
  /**
   * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x1 before
   * any pass can run.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  // views
  @NonNull
  public final android.widget.EditText etContent;
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  public final android.support.v7.widget.RecyclerView rv;
  @NonNull
  public final android.widget.RelativeLayout shareToPlatform;
  @NonNull
  public final android.widget.RelativeLayout shareToWx;
  @NonNull
  public final com.elriren.tool.widget.titlebar.TitleBar titleBar;

  public ActivityOneClickPushBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The count 6 is the highest slot, 5, plus one, so indices 0 to 5 all fit.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.etContent = (android.widget.EditText) bindings[2];
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rv = (android.support.v7.widget.RecyclerView) bindings[3];
    this.shareToPlatform = (android.widget.RelativeLayout) bindings[5];
    this.shareToWx = (android.widget.RelativeLayout) bindings[4];
    this.titleBar = (com.elriren.tool.widget.titlebar.TitleBar) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Clearing the flags is the whole pass: no values are pushed to views, so afterwards
        // hasPendingBindings reports false until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @NonNull
  public static ActivityOneClickPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityOneClickPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityOneClickPushBinding>inflate(inflater, R.layout.activity_one_click_push, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityOneClickPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityOneClickPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and binds directly, so this path goes through the tag check in
    // bind.
    return bind(inflater.inflate(R.layout.activity_one_click_push, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityOneClickPushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityOneClickPushBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Calling equals on the literal keeps a null tag from throwing NullPointerException; it fails
    // the check like any other wrong tag and a RuntimeException is raised.
    if (!"layout/activity_one_click_push_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityOneClickPushBinding(bindingComponent, view);
  }
}
