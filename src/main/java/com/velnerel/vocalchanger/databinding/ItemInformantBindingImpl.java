/*
 * Concrete speaker row binding with a FrameLayout root and one TextView. setViewModel stores the
 * bean, sets bit 0x1 and asks for a rebind; executeBindings then takes and clears the dirty bits
 * under the lock and, when bit 0x1 or 0x2 is set, writes the name and turns the selected flag into
 * both the view's selected state and its text color.
 */
package com.velnerel.vocalchanger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velnerel.vocalchanger.R;

public class ItemInformantBindingImpl extends ItemInformantBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public ItemInformantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 bound views: index 0 is the root FrameLayout, index 1 the name TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemInformantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the bits instead of adding to them; 0x2 alone is enough because executeBindings
        // tests the mask 0x3.
        mDirtyFlags = 0x2L;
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
    // 19 is the id setViewModel reports; other ids leave the binding unchanged and return false.
    if (19 == variableId) {
      setViewModel((com.velnerel.vocalchanger.data.bean.CustomSpeakerBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.velnerel.vocalchanger.data.bean.CustomSpeakerBean ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen together under the lock, so a setViewModel during binding sets
      // fresh bits and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelName = null;
    boolean viewModelSelected = false;
    com.velnerel.vocalchanger.data.bean.CustomSpeakerBean viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null bean the name is set to null and selected stays false, so the row shows the
        // unselected state.
        if (viewModel != null) {
            viewModelName = viewModel.getName();
            viewModelSelected = viewModel.getSelected();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
        this.mboundView1.setSelected(viewModelSelected);
        // Two fixed ARGB colors picked by the same flag that sets the selected state, so color and
        // state always agree.
        this.mboundView1.setTextColor(viewModelSelected ? 0xff7b61ff : 0xff333333);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
