/*
 * Concrete binding for the ad dialog layout, whose root is a FrameLayout. The constructor finds
 * the three text views by id, passes them up in field order, links the root to this binding and
 * schedules one pass. It takes no variables and watches no fields.
 */
package com.velnerel.vocalchanger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velnerel.vocalchanger.R;

public class DialogAdBindingImpl extends DialogAdBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cancel, 1);
    sViewsWithIds.put(R.id.down_action, 2);
    // The ids map to slots 1 to 3 in the order the base constructor expects: cancel, down_action,
    // then text_title.
    sViewsWithIds.put(R.id.text_title, 3);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public DialogAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Example: 4 slots, the root plus the three ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The tag was needed only so that mapBindings could find the root; it is cleared before
    // setRootTag links the root to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty, so hasPendingBindings reports true until the first executeBindings.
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
    // Every id is rejected, so this always returns false.
    boolean variableSet = true;
    variableSet = false;
      return variableSet;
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
