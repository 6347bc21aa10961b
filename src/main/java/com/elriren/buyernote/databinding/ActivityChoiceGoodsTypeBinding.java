/*
 * Binds the activity_choice_goods_type layout and gives typed access to a TitleBar, a
 * SmartRefreshLayout and a RecyclerView. The inflate overloads build the tree, bind verifies its
 * root tag, and the constructor walks the tree once via mapBindings into four slots that the
 * fields are read from. There are no variables or observed fields, so the flag methods only record
 * whether a rebind scheduled by invalidateAll has executed.
 */
package com.elriren.buyernote.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elriren.buyernote.R;
import com.elriren.tool.widget.titlebar.TitleBar;

public class ActivityChoiceGoodsTypeBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.smartRefreshLayout, 2);
    // title_bar takes slot 1, smartRefreshLayout slot 2 and rv slot 3, matching the casts below.
    sViewsWithIds.put(R.id.rv, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Starts at -1, so a binding that has not yet run executeBindings reports pending work.
   */
  private long mDirtyFlags = -1L;

  public ActivityChoiceGoodsTypeBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {

    super(bindingComponent, root, 0);

    // Four slots cover the root plus the three ids; mapBindings searches the tree under root for
    // each id in sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

    this.mboundView0 = (LinearLayout) bindings[0];
    // Once cleared, the root no longer carries "layout/activity_choice_goods_type_0", so passing
    // it to bind again throws.
    this.mboundView0.setTag(null);
    this.rv = (RecyclerView) bindings[3];
    this.smartRefreshLayout = (SmartRefreshLayout) bindings[2];
    this.titleBar = (TitleBar) bindings[1];

    // Records this binding on the root view so it can be retrieved from that view later.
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

    // There are no cases, so any variable id falls to default and is accepted without effect.
    switch (variableId) {
      default:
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
      // Zeroing the flags under the lock ends the pending state that hasPendingBindings reports.
      mDirtyFlags = 0;
    }
  }
  @NonNull
  public static ActivityChoiceGoodsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityChoiceGoodsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityChoiceGoodsTypeBinding) DataBindingUtil.<ActivityChoiceGoodsTypeBinding>inflate(inflater, com.elriren.buyernote.R.layout.activity_choice_goods_type, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityChoiceGoodsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityChoiceGoodsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // This path skips DataBindingUtil's own inflate and goes through bind, so the tag check below
    // also guards it.
    return bind(inflater.inflate(com.elriren.buyernote.R.layout.activity_choice_goods_type, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityChoiceGoodsTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityChoiceGoodsTypeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // For example, binding a view whose tag is null throws "view tag isn't correct on view:null".
    if (!"layout/activity_choice_goods_type_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityChoiceGoodsTypeBinding(bindingComponent, view);
  }
}
