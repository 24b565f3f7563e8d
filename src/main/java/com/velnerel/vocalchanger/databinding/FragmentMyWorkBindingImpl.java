/*
 * Builds the binding for the my-work layout. It pulls the back icon, content frame and pager out
 * of the view tree into the parent's fields, and it accepts two variables: the MyWorkFragment page
 * and the MyWorkViewModel. Setting a variable only stores it, without raising a dirty flag or
 * asking for a rebind. The dirty flag is set by invalidateAll and consumed by executeBindings.
 */
package com.velnerel.vocalchanger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velnerel.vocalchanger.R;

public class FragmentMyWorkBindingImpl extends FragmentMyWorkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 3 follow the order of the parent constructor's view arguments below.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.layout_cont, 2);
    sViewsWithIds.put(R.id.view_pager, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentMyWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root at 0, then the back icon, content frame and pager at the indices given in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentMyWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the class of the view at that id, or construction throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (com.qmuiteam.qmui.widget.QMUIViewPager) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x4 and replaces any other bits; hasPendingBindings checks only for a nonzero
        // value.
        mDirtyFlags = 0x4L;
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
    // Ids are compared as plain ints: 15 routes to setPage and 19 to setViewModel. A value of the
    // wrong class fails the cast with ClassCastException.
    if (15 == variableId) {
      setPage((com.velnerel.vocalchanger.module.mine.mywork.MyWorkFragment) variable);
    }
    else if (19 == variableId) {
      setViewModel((com.velnerel.vocalchanger.module.mine.mywork.MyWorkViewModel) variable);
    }
    else {
      // An unknown id leaves the binding untouched and returns false, so the caller can tell it
      // was not accepted.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPage(@Nullable com.velnerel.vocalchanger.module.mine.mywork.MyWorkFragment Page) {
    // Stores the page without touching mDirtyFlags or requesting a rebind.
    this.mPage = Page;
  }
  @Override
  public void setViewModel(@Nullable com.velnerel.vocalchanger.module.mine.mywork.MyWorkViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered here.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing to 0 makes hasPendingBindings false until the next invalidateAll.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // This layout binds no expressions, so a pass only clears the flags.
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
