/*
 * Binds the activity_camera layout to typed view fields. The inflate overloads build the view
 * tree, bind checks its root tag, and the constructor walks the tree once with mapBindings and
 * reads each field from a fixed slot. There are no variables or observed fields, so mDirtyFlags
 * only records whether a scheduled rebind is still pending between invalidateAll and
 * executeBindings.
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
import android.widget.LinearLayout;

import com.elriren.buyernote.R;

public class ActivityCameraBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The value is the slot index in the array that mapBindings returns; index 0 is kept for the
    // root layout.
    sViewsWithIds.put(R.id.bt, 1);
  }

  @NonNull
  public final Button bt;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits are set at first, so hasPendingBindings reports true even before invalidateAll
   * narrows the flags to bit 0.
   */
  private long mDirtyFlags = -1L;

  public ActivityCameraBinding(
    @NonNull DataBindingComponent bindingComponent, @NonNull View root) {

    // The trailing 0 is the number of observable fields the base class tracks, which is why
    // onFieldChange never matches an id.
    super(bindingComponent, root, 0);

    // A size of 2 covers slot 0 for the root and slot 1 for the button mapped through
    // sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);

    this.bt = (Button) bindings[1];
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's layout tag, so binding the same view again finds a null tag in bind and
    // throws.
    this.mboundView0.setTag(null);

    setRootTag(root);

    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {

    switch (variableId) {
      default:
        // Every id is reported as handled and the value is dropped, since there are no variable
        // fields to store it in.
        return true;
    }
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityCameraBinding) DataBindingUtil.<ActivityCameraBinding>inflate(inflater, com.elriren.buyernote.R.layout.activity_camera, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.elriren.buyernote.R.layout.activity_camera, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityCameraBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The tag check stops a view from another layout, or one already bound, from being cast into
    // these fields.
    if (!"layout/activity_camera_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityCameraBinding(bindingComponent, view);
  }
}
