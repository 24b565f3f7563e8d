/*
 * Builds the binding for the voice recording layout. Its constructor collects seven views from
 * slots 1 to 7 into the parent's fields: the back and record icons, the cancel and
 * layout_menu_complate menus, the layout_record_complate panel, the time text and a QMUI round
 * frame. Three variables can be set by id: a click listener, the VoiceRecordingFragment page and
 * the VoiceRecordingViewModel. Each one is stored without a rebind. One dirty flag, raised by
 * invalidateAll and cleared by executeBindings, is the only state that binding passes change.
 */
package com.velnerel.vocalchanger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velnerel.vocalchanger.R;

public class FragmentRecordingBindingImpl extends FragmentRecordingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Adding a view means updating these slot numbers, the array size at the mapBindings call and
    // the casts below together.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_left_back, 1);
    sViewsWithIds.put(R.id.iv_menu_record, 2);
    sViewsWithIds.put(R.id.layout_menu_cancel, 3);
    sViewsWithIds.put(R.id.layout_menu_complate, 4);
    sViewsWithIds.put(R.id.layout_record_complate, 5);
    sViewsWithIds.put(R.id.tv_record_time, 6);
    sViewsWithIds.put(R.id.tv_show, 7);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentRecordingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the root plus the seven ids above, and it must exceed the largest slot number used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentRecordingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view class at that id in the layout, or construction throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[7]
        );
    // Slot 0 is the root FrameLayout; it has no entry in the id map and is kept only privately.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 replaces whatever bits were set; hasPendingBindings asks only whether any bit is
        // set.
        mDirtyFlags = 0x8L;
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
    // Id 14 takes the listener, 15 the page and 20 the view model; a null variable passes the cast
    // and is stored as null.
    if (14 == variableId) {
      setOnclickAdd((android.view.View.OnClickListener) variable);
    }
    else if (15 == variableId) {
      setPage((com.velnerel.vocalchanger.module.voicetransformer.recording.VoiceRecordingFragment) variable);
    }
    else if (20 == variableId) {
      setVm((com.velnerel.vocalchanger.module.voicetransformer.recording.VoiceRecordingViewModel) variable);
    }
    else {
      // Any other id, including ones that other bindings accept, returns false here.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setOnclickAdd(@Nullable android.view.View.OnClickListener OnclickAdd) {
    // The setters only store the value; no dirty bit or requestRebind follows.
    this.mOnclickAdd = OnclickAdd;
  }
  @Override
  public void setPage(@Nullable com.velnerel.vocalchanger.module.voicetransformer.recording.VoiceRecordingFragment Page) {
    this.mPage = Page;
  }
  @Override
  public void setVm(@Nullable com.velnerel.vocalchanger.module.voicetransformer.recording.VoiceRecordingViewModel Vm) {
    this.mVm = Vm;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since no observable fields are registered.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Read and clear happen under one lock, so a concurrent invalidateAll is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // This layout binds no expressions, so a pass only clears the flags.
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
