/*
 * Holds the views of the open-VIP layout: a title bar, two background blocks, eight text views, a
 * hint block and a button, each kept in a public final field once the constructor has cast it out
 * of the array built by mapBindings. The static id table assigns every view its array slot, and
 * field order does not follow slot order, so each cast must use the slot from the table. Entry is
 * through the static inflate and bind methods, and bind checks the root's tag before constructing.
 * With no variables, executeBindings only clears the dirty flag.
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

public class ActivityOpenVipBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Index 0 is kept for the root, so the ids fill slots 1 to 13; note the paired ids, where
    // tv_2_0 takes slot 4 before tv_2 at 5, and tv_5_0 takes 9 before tv_5 at 10.
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.vip_bg_0, 2);
    sViewsWithIds.put(R.id.tv_1, 3);
    sViewsWithIds.put(R.id.tv_2_0, 4);
    sViewsWithIds.put(R.id.tv_2, 5);
    sViewsWithIds.put(R.id.tv_3, 6);
    sViewsWithIds.put(R.id.vip_bg_1, 7);
    sViewsWithIds.put(R.id.tv_4, 8);
    sViewsWithIds.put(R.id.tv_5_0, 9);
    sViewsWithIds.put(R.id.tv_5, 10);
    sViewsWithIds.put(R.id.tv_6, 11);
    sViewsWithIds.put(R.id.hint, 12);
    sViewsWithIds.put(R.id.button, 13);
  }
  /**
   * Any nonzero value means a pass is pending; the all-ones start is replaced by 0x1 in the
   * constructor.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  // views
  @NonNull
  public final android.widget.Button button;
  @NonNull
  public final android.widget.LinearLayout hint;
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  public final com.elriren.tool.widget.titlebar.TitleBar titleBar;
  @NonNull
  public final android.widget.TextView tv1;
  @NonNull
  public final android.widget.TextView tv2;
  @NonNull
  public final android.widget.TextView tv20;
  @NonNull
  public final android.widget.TextView tv3;
  @NonNull
  public final android.widget.TextView tv4;
  @NonNull
  public final android.widget.TextView tv5;
  @NonNull
  public final android.widget.TextView tv50;
  @NonNull
  public final android.widget.TextView tv6;
  @NonNull
  public final android.widget.LinearLayout vipBg0;
  @NonNull
  public final android.widget.LinearLayout vipBg1;

  public ActivityOpenVipBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 14 slots cover indices 0 to 13, the root plus the 13 ids above.
    final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
    this.button = (android.widget.Button) bindings[13];
    this.hint = (android.widget.LinearLayout) bindings[12];
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // The root is the one slot not in the id table, and its tag is cleared once mapping is done.
    this.rootLayout.setTag(null);
    this.titleBar = (com.elriren.tool.widget.titlebar.TitleBar) bindings[1];
    this.tv1 = (android.widget.TextView) bindings[3];
    this.tv2 = (android.widget.TextView) bindings[5];
    // Slot 4 is tv_2_0, so tv20 reads index 4 while tv2 reads 5; swapping them would cast the
    // wrong TextView without any error.
    this.tv20 = (android.widget.TextView) bindings[4];
    this.tv3 = (android.widget.TextView) bindings[6];
    this.tv4 = (android.widget.TextView) bindings[8];
    this.tv5 = (android.widget.TextView) bindings[10];
    this.tv50 = (android.widget.TextView) bindings[9];
    this.tv6 = (android.widget.TextView) bindings[11];
    this.vipBg0 = (android.widget.LinearLayout) bindings[2];
    this.vipBg1 = (android.widget.LinearLayout) bindings[7];
    setRootTag(root);
    // Leaves the flag at 0x1 and requests a rebind, so a fresh binding reports pending work until
    // its first pass.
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
        // Taking and zeroing the flags under the lock is all this pass does; no view is written.
        mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityOpenVipBinding>inflate(inflater, R.layout.activity_open_vip, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // The view is inflated detached from any parent, then must pass the tag check in bind.
    return bind(inflater.inflate(R.layout.activity_open_vip, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityOpenVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityOpenVipBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A root view carrying any other tag, or none, makes bind throw rather than cast unrelated
    // views.
    if (!"layout/activity_open_vip_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityOpenVipBinding(bindingComponent, view);
  }
}
