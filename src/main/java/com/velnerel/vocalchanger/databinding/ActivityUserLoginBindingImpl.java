/*
 * Concrete binding for the login layout, which has a LinearLayout root. The constructor collects
 * the root, the header and the text view, hands the two views to ActivityUserLoginBinding and
 * schedules one pass. The page and view model can be set by id or by setter, but both are only
 * stored: no expression reads them, so passes just clear the flags.
 */
package com.velnerel.vocalchanger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velnerel.vocalchanger.R;

public class ActivityUserLoginBindingImpl extends ActivityUserLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The header goes to slot 1 and the text view to slot 2; slot 0 is the root.
    sViewsWithIds.put(R.id.header_layout, 1);
    sViewsWithIds.put(R.id.tv_user, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityUserLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Example: 3 slots, the root plus the two ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityUserLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.velnerel.vocalchanger.widget.HeaderLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Variable id 15 sets the page and id 19 sets the view model. The value is cast, so a value of
    // the wrong type throws ClassCastException, and any other id returns false.
    if (15 == variableId) {
      setPage((com.velnerel.vocalchanger.module.login.UserLoginActivity) variable);
    }
    else if (19 == variableId) {
      setViewModel((com.welsalia.base.arch.BaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPage(@Nullable com.velnerel.vocalchanger.module.login.UserLoginActivity Page) {
    // Only stores the value: no dirty flag is set and no rebind is requested, so setting it
    // changes no view.
    this.mPage = Page;
  }
  @Override
  public void setViewModel(@Nullable com.welsalia.base.arch.BaseViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // This layout binds no expressions, so a pass only clears the flags.
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
