/*
 * Binds the activity_chat_search_strange layout. It exposes a title bar, a search row (search
 * icon, text field, clear icon, cancel text), a RelativeLayout, a RecyclerView and a hint
 * LinearLayout as typed fields. Construction goes from inflate or bind, through the tag check,
 * into the constructor, which fills nine slots from the view tree and casts each into its field.
 * There are no variables or observed fields. mDirtyFlags, guarded by the instance lock, only marks
 * whether the scheduled rebind is still outstanding.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elriren.buyernote.R;

public class ActivityChatSearchStrangeBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.iv_search, 2);
    sViewsWithIds.put(R.id.et_search, 3);
    sViewsWithIds.put(R.id.iv_cancel, 4);
    sViewsWithIds.put(R.id.cancel, 5);
    sViewsWithIds.put(R.id.layout, 6);
    sViewsWithIds.put(R.id.rv, 7);
    // Eight ids map to slots 1 to 8, and slot 0 stays with the root.
    sViewsWithIds.put(R.id.hint, 8);
  }

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout hint;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  public final RecyclerView rv;

  /**
   * This field is typed as a RelativeLayout, unlike the TitleBar widget used for title_bar in the
   * other bindings here, so the constructor's cast expects a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout titleBar;

  private long mDirtyFlags = -1L;

  public ActivityChatSearchStrangeBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {

    super(bindingComponent, root, 0);

    // There are nine slots: index 0 for the root and indexes 1 to 8 for the ids above. For
    // example, et_search lands in slot 3 and is read back as etSearch.
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);

    this.cancel = (TextView) bindings[5];
    this.etSearch = (EditText) bindings[3];
    this.hint = (LinearLayout) bindings[8];
    this.ivCancel = (ImageView) bindings[4];
    this.ivSearch = (ImageView) bindings[2];
    this.layout = (RelativeLayout) bindings[6];
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the root tag means a second bind of this view finds null instead of
    // "layout/activity_chat_search_strange_0" and throws.
    this.mboundView0.setTag(null);
    this.rv = (RecyclerView) bindings[7];
    this.titleBar = (RelativeLayout) bindings[1];

    setRootTag(root);

    // Sets bit 0 and asks for a rebind, so the first executeBindings pass is queued.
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
        // Any set bit, including the initial -1, counts as pending; only executeBindings returns
        // the flags to zero.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {

    switch (variableId) {
      // Returns true for any id and discards the value, because no field holds variables.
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
      // Clearing the flags under the lock is what makes hasPendingBindings return false; there are
      // no expressions to apply afterwards.
      mDirtyFlags = 0;
    }
  }
  @NonNull
  public static ActivityChatSearchStrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityChatSearchStrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityChatSearchStrangeBinding) DataBindingUtil.<ActivityChatSearchStrangeBinding>inflate(inflater, com.elriren.buyernote.R.layout.activity_chat_search_strange, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityChatSearchStrangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityChatSearchStrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Because the parent is null, layout parameters from a parent are not applied to the inflated
    // root.
    return bind(inflater.inflate(com.elriren.buyernote.R.layout.activity_chat_search_strange, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityChatSearchStrangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityChatSearchStrangeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    if (!"layout/activity_chat_search_strange_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityChatSearchStrangeBinding(bindingComponent, view);
  }
}
