/*
 * Binds the activity_chat_friend_list layout and exposes a title bar, a search row with its text
 * field and cancel icon, and a NoScrollViewPager as typed fields. Creation flows from inflate or
 * bind into the constructor, which fills a six-slot array from the view tree and casts each slot
 * once. There are no variables or observed fields, so the only state is mDirtyFlags. invalidateAll
 * sets it, executeBindings clears it, and hasPendingBindings reads it, all under the same lock.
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
import android.widget.RelativeLayout;

import com.elriren.buyernote.R;
import com.elriren.buyernote.mvvm.ui.widget.viewpager.NoScrollViewPager;
import com.elriren.tool.widget.titlebar.TitleBar;

public class ActivityChatFriendListBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.search_friend, 2);
    sViewsWithIds.put(R.id.et_search, 3);
    sViewsWithIds.put(R.id.cancel, 4);
    // These slot numbers must match the indexes the constructor reads, so adding a view means
    // adding an entry here and enlarging the array size passed to mapBindings.
    sViewsWithIds.put(R.id.vp, 5);
  }

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final EditText etSearch;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  public final RelativeLayout searchFriend;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final NoScrollViewPager vp;

  /**
   * A value of -1L means every flag is set, so the binding reads as pending from the moment it
   * exists.
   */
  private long mDirtyFlags = -1L;

  public ActivityChatFriendListBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {

    super(bindingComponent, root, 0);

    // There are six slots: 0 is the root LinearLayout, and 1 through 5 are the ids listed in
    // sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

    // Each cast assumes the layout's view with that id has this type; a different widget there
    // throws ClassCastException during construction.
    this.cancel = (ImageView) bindings[4];
    this.etSearch = (EditText) bindings[3];
    this.mboundView0 = (LinearLayout) bindings[0];
    // This clears the root's tag, which bind requires to be "layout/activity_chat_friend_list_0",
    // so the same root cannot be bound twice.
    this.mboundView0.setTag(null);
    this.searchFriend = (RelativeLayout) bindings[2];
    this.titleBar = (TitleBar) bindings[1];
    this.vp = (NoScrollViewPager) bindings[5];

    setRootTag(root);

    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
        // Bit 0 is the only flag any method of this class sets.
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
      // Reading and zeroing the long inside one lock means hasPendingBindings, which locks the
      // same object, sees either the old flags or zero and never a half-written value.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  @NonNull
  public static ActivityChatFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityChatFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityChatFriendListBinding) DataBindingUtil.<ActivityChatFriendListBinding>inflate(inflater, com.elriren.buyernote.R.layout.activity_chat_friend_list, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityChatFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityChatFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, then relies on bind to check the root tag before
    // construction.
    return bind(inflater.inflate(com.elriren.buyernote.R.layout.activity_chat_friend_list, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityChatFriendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityChatFriendListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    if (!"layout/activity_chat_friend_list_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityChatFriendListBinding(bindingComponent, view);
  }
}
