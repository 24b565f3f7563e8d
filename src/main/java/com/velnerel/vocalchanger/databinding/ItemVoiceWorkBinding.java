/*
 * Declares the binding type for the item_voice_work row layout and keeps the VoiceEntity last
 * passed to setViewModel. The static factories wrap an already inflated view or inflate
 * item_voice_work. The overloads without a component fill in DataBindingUtil's default and hand
 * off to the deprecated overloads, which cast the base-class result and thus need the layout to
 * resolve to a subclass of this type. Setting the model and refreshing the views are done through
 * the abstract setter in a concrete subclass.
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
 * Binding for R.layout.item_voice_work, one voice work with play, more and share buttons.
 */
public abstract class ItemVoiceWorkBinding extends ViewDataBinding {
  /**
   * Null until a model is set; getViewModel returns whatever was last assigned.
   */
  @Bindable
  protected VoiceEntity mViewModel;

  public ItemVoiceWorkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable VoiceEntity viewModel);

  @Nullable
  public VoiceEntity getViewModel() {
    return mViewModel;
  }

  public static ItemVoiceWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoiceWorkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVoiceWorkBinding)bind(component, view, R.layout.item_voice_work);
  }

  @NonNull
  public static ItemVoiceWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent supplied, the root view takes that parent's layout params; attachToRoot
    // decides whether it is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVoiceWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVoiceWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemVoiceWorkBinding)inflateInternal(inflater, R.layout.item_voice_work, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVoiceWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the caller to attach the returned root view
    // itself.
    return (ItemVoiceWorkBinding)inflateInternal(inflater, R.layout.item_voice_work, null, false, component);
  }
}
