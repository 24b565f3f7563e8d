/*
 * Binds a VoiceTransformBean into the item_voice_type row: the text view shows the bean's name,
 * and its selected state and text colour follow the bean's ObservableBoolean select flag. Unlike
 * the plain model bindings, this one watches that flag. executeBindings registers it as local
 * field 0, and a change to it reaches onFieldChange, which sets bit 0x1 so the base class
 * schedules a rebind. Bit 0x2 marks a new model and 0x4 a full refresh, so a toggle of the flag
 * updates only the selection, while a new model or invalidateAll also rewrites the name.
 */
package com.velnerel.vocalchanger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velnerel.vocalchanger.R;

public class ItemVoiceTypeBindingImpl extends ItemVoiceTypeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public ItemVoiceTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemVoiceTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves the single listener slot that updateRegistration(0, ...)
    // fills with the select flag.
    super(bindingComponent, root, 1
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
        // 0x4 is the refresh bit here because 0x1 and 0x2 belong to the flag and the model; it
        // passes both the 0x6 and 0x7 masks.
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
    // Only variable id 19 is handled; any other id returns false and changes nothing.
    if (19 == variableId) {
      setViewModel((com.velnerel.vocalchanger.data.bean.VoiceTransformBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.velnerel.vocalchanger.data.bean.VoiceTransformBean ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x2 marks a new model; 0x1 is kept for changes of the select flag.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is ever registered, so any other id falls through and reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelSelect((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSelect(androidx.databinding.ObservableBoolean ViewModelSelect, int fieldId) {
    // fieldId 0 is the whole-value change that ObservableBoolean.set reports.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Returning true tells the base class the row needs rebinding; other field ids return
        // false and cause no pass.
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelName = null;
    boolean viewModelSelectGet = false;
    com.velnerel.vocalchanger.data.bean.VoiceTransformBean viewModel = mViewModel;

    // Example: toggling the flag yields dirtyFlags 0x1, so this block runs and refreshes the
    // selection, but 0x1 & 0x6 is 0, so the name is neither read nor written. A new model gives
    // 0x2, which passes both masks.
    if ((dirtyFlags & 0x7L) != 0) {
        androidx.databinding.ObservableBoolean viewModelSelect = null;
        if (viewModel != null) {
            viewModelSelect = viewModel.getSelect();
        }
        // Registering again moves the listener to the new bean's flag when the row is reused.
        updateRegistration(0, viewModelSelect);
        // A null model or flag leaves the value false, so the row binds unselected; registering
        // null also drops the listener on any previous flag.
        if (viewModelSelect != null) {
            viewModelSelectGet = viewModelSelect.get();
        }
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            viewModelName = viewModel.getName();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {
        // Guarded by 0x6 so that a flag-only pass leaves the text alone; viewModelName is still
        // null then and would otherwise blank the label.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        this.mboundView1.setSelected(viewModelSelectGet);
        // The colour and the selected state come from one read of the flag, so they cannot
        // disagree.
        this.mboundView1.setTextColor(viewModelSelectGet ? 0xff7b61ff : 0xff333333);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
