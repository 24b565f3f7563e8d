/*
 * Declares the binding type for the item_voice row layout and keeps the VoiceEntity given to
 * setViewModel. The static factories either bind an already inflated view or inflate item_voice.
 * The overloads without a component pass DataBindingUtil's default on to the deprecated overloads,
 * whose casts depend on the layout resolving to a subclass of this type. Storing the model and
 * scheduling the refresh happen in the concrete subclass.
 */
package com.velnerel.vocalchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnerel.vocalchanger.R;
import entity.VoiceEntity;

/**
 * Binding for R.layout.item_voice, one text work with play, rename and share buttons.
 */
public abstract class ItemVoiceBinding extends ViewDataBinding {
  /**
   * Null until a model is set; getViewModel returns it as stored.
   */
  @Bindable
  protected VoiceEntity mViewModel;

  public ItemVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable VoiceEntity viewModel);

  @Nullable
  public VoiceEntity getViewModel() {
    return mViewModel;
  }

  public static ItemVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVoiceBinding)bind(component, view, R.layout.item_voice);
  }

  @NonNull
  public static ItemVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemVoiceBinding)inflateInternal(inflater, R.layout.item_voice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, leaving the caller to attach the
    // returned root.
    return (ItemVoiceBinding)inflateInternal(inflater, R.layout.item_voice, null, false, component);
  }
}
