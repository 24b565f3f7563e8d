/*
 * Shows a VPackageBean in the item_voice_source row: the bean's cover string is loaded into the
 * image view through Glide, and its title is written into the text view. setViewModel and
 * invalidateAll mark the binding dirty and request a rebind. executeBindings then takes the bits
 * under the lock, reads both values and applies them. The bean itself is not watched, so changing
 * its cover or title shows only after the model is set again or invalidateAll runs.
 */
package com.velnerel.vocalchanger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velnerel.vocalchanger.R;

public class ItemVoiceSourceBindingImpl extends ItemVoiceSourceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public ItemVoiceSourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root LinearLayout at 0, the cover ImageView at 1 and the title TextView at
    // 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemVoiceSourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Forces an initial pass so the image and title are written even before a model arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit; 0x1 comes from setViewModel, and both fall inside the 0x3
        // mask.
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
    // Only variable id 19 reaches setViewModel; other ids return false.
    if (19 == variableId) {
      setViewModel((com.velnerel.vocalchanger.data.bean.VPackageBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.velnerel.vocalchanger.data.bean.VPackageBean ViewModel) {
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
      dirtyFlags = mDirtyFlags;
      // The flags are swapped out under the lock so a model set while views are being written
      // triggers another pass.
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTitleCover = null;
    java.lang.String viewModelTitle = null;
    com.velnerel.vocalchanger.data.bean.VPackageBean viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null bean leaves both locals null, so Glide is given a null source and the title is
        // cleared.
        if (viewModel != null) {
            viewModelTitleCover = viewModel.getTitleCover();
            viewModelTitle = viewModel.getTitle();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        // The cover is a URL; Glide loads it off the main thread and sets it when it arrives.
        com.bumptech.glide.Glide.with(this.mboundView1).load(viewModelTitleCover).into(this.mboundView1);
        // The title is set after the image load has been started; each pass repeats both, even
        // when only one value changed.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
