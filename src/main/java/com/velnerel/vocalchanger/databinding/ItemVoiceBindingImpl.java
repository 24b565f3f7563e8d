/*
 * Fills the item_voice row from a VoiceEntity, putting the name in one text view and the creation
 * time string in the other. Setting the model or calling invalidateAll raises a dirty bit and
 * requests a rebind. executeBindings then takes the bits under the object's lock, reads the entity
 * and writes both texts. Because the entity is not observed, changing its fields alone leaves the
 * row stale until the model is set again or invalidateAll is called.
 */
package com.velnerel.vocalchanger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velnerel.vocalchanger.R;

public class ItemVoiceBindingImpl extends ItemVoiceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public ItemVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a three-slot array: root LinearLayout at 0, then the two text views at 1
    // and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Starts with a full-refresh bit so the first pass writes both texts, even with no model set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means refresh everything; setViewModel uses 0x1, and executeBindings acts when
        // either is present.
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
    // Only variable id 19 is handled; any other id returns false.
    if (19 == variableId) {
      setViewModel((entity.VoiceEntity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable entity.VoiceEntity ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // The flag is raised under the same lock executeBindings uses, so a concurrent pass either
        // sees this bit or leaves it for the next pass.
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
      dirtyFlags = mDirtyFlags;
      // The flags are cleared before the views are written, so a change made during the write
      // schedules another pass.
      mDirtyFlags = 0;
    }
    java.lang.String viewModelName = null;
    java.lang.String viewModelCreateTime = null;
    entity.VoiceEntity viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null entity both strings stay null and both text views are emptied.
        if (viewModel != null) {
            viewModelName = viewModel.getName();
            viewModelCreateTime = viewModel.getCreateTime();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCreateTime);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
