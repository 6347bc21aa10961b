/*
 * Binds the activity_chat_give_and_comment layout and holds a LoadDataLayout, a SmartRefreshLayout
 * and a RecyclerView as typed fields. The inflate overloads produce the view tree, bind checks its
 * root tag, and the constructor maps the tree into four slots before assigning the fields. The
 * dirty-flag methods carry no data because nothing is bound; they only track whether the scheduled
 * executeBindings pass has run.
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

import com.ganxin.library.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elriren.buyernote.R;

public class ActivityChatGiveAndCommentBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.load, 1);
    sViewsWithIds.put(R.id.smartRefreshLayout, 2);
    // The indexes follow the order of the entries, from 1 to 3, and must agree with the casts in
    // the constructor.
    sViewsWithIds.put(R.id.rv, 3);
  }

  @NonNull
  public final LoadDataLayout load;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The flags stay non-zero until executeBindings first runs, so a fresh binding always has
   * pending work.
   */
  private long mDirtyFlags = -1L;

  public ActivityChatGiveAndCommentBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {

    // No observable fields are registered with the base class, so no field change can reach
    // onFieldChange with a known id.
    super(bindingComponent, root, 0);

    // There are four slots: the root at 0 and the three views from sViewsWithIds at 1 to 3.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

    this.load = (LoadDataLayout) bindings[1];
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rv = (RecyclerView) bindings[3];
    this.smartRefreshLayout = (SmartRefreshLayout) bindings[2];

    setRootTag(root);

    // This runs last so that every field is assigned before the first rebind is scheduled.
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
  public static ActivityChatGiveAndCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component; the four-argument overload does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityChatGiveAndCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout into root when attachToRoot is true and returns the
    // binding created for its tagged root.
    return (ActivityChatGiveAndCommentBinding) DataBindingUtil.<ActivityChatGiveAndCommentBinding>inflate(inflater, com.elriren.buyernote.R.layout.activity_chat_give_and_comment, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityChatGiveAndCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityChatGiveAndCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.elriren.buyernote.R.layout.activity_chat_give_and_comment, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityChatGiveAndCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityChatGiveAndCommentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // For example, a view inflated from a different layout, or this root after an earlier bind
    // cleared its tag, fails here with its tag in the message.
    if (!"layout/activity_chat_give_and_comment_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityChatGiveAndCommentBinding(bindingComponent, view);
  }
}
