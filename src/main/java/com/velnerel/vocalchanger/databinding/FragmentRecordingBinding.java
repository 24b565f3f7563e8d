/*
 * Binds the fragment_recording layout. It holds seven view references: two ImageViews, two menu
 * RelativeLayouts, a QMUIRoundLinearLayout, a time TextView and a QMUIRoundFrameLayout named
 * tvShow. It also holds three bindable variables: an OnClickListener named onclickAdd, the
 * VoiceRecordingFragment page and its VoiceRecordingViewModel. The constructor fixes the views in
 * the order the caller passes them. The variables change only through the abstract setters and are
 * read back through plain getters. Every bind and inflate overload resolves
 * R.layout.fragment_recording through ViewDataBinding and casts the result.
 */
package com.velnerel.vocalchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnerel.vocalchanger.R;
import com.velnerel.vocalchanger.module.voicetransformer.recording.VoiceRecordingFragment;
import com.velnerel.vocalchanger.module.voicetransformer.recording.VoiceRecordingViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class FragmentRecordingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final ImageView ivMenuRecord;

  @NonNull
  public final RelativeLayout layoutMenuCancel;

  @NonNull
  public final RelativeLayout layoutMenuComplate;

  @NonNull
  public final QMUIRoundLinearLayout layoutRecordComplate;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final QMUIRoundFrameLayout tvShow;

  /**
   * A listener variable rather than a view. It is null until setOnclickAdd runs, and getOnclickAdd
   * returns it as stored.
   */
  @Bindable
  protected View.OnClickListener mOnclickAdd;

  /**
   * Page and view model follow the same pattern: they are written only by the subclass setters and
   * default to null.
   */
  @Bindable
  protected VoiceRecordingFragment mPage;

  @Bindable
  protected VoiceRecordingViewModel mVm;

  /**
   * The seven view arguments must arrive in this order, because each is assigned to the field at
   * the same position. Swapping two views of the same type, such as the two ImageViews or the two
   * RelativeLayouts, would compile and silently mix them up.
   */
  public FragmentRecordingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeftBack, ImageView ivMenuRecord, RelativeLayout layoutMenuCancel,
      RelativeLayout layoutMenuComplate, QMUIRoundLinearLayout layoutRecordComplate,
      TextView tvRecordTime, QMUIRoundFrameLayout tvShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftBack = ivLeftBack;
    this.ivMenuRecord = ivMenuRecord;
    this.layoutMenuCancel = layoutMenuCancel;
    this.layoutMenuComplate = layoutMenuComplate;
    this.layoutRecordComplate = layoutRecordComplate;
    this.tvRecordTime = tvRecordTime;
    this.tvShow = tvShow;
  }

  public abstract void setOnclickAdd(@Nullable View.OnClickListener onclickAdd);

  @Nullable
  public View.OnClickListener getOnclickAdd() {
    return mOnclickAdd;
  }

  public abstract void setPage(@Nullable VoiceRecordingFragment page);

  @Nullable
  public VoiceRecordingFragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable VoiceRecordingViewModel vm);

  @Nullable
  public VoiceRecordingViewModel getVm() {
    return mVm;
  }

  public static FragmentRecordingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view; it must have been inflated from fragment_recording for the cast to
    // succeed.
    return (FragmentRecordingBinding)bind(component, view, R.layout.fragment_recording);
  }

  @NonNull
  public static FragmentRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentRecordingBinding)inflateInternal(inflater, R.layout.fragment_recording, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without parent layout params.
    return (FragmentRecordingBinding)inflateInternal(inflater, R.layout.fragment_recording, null, false, component);
  }
}
