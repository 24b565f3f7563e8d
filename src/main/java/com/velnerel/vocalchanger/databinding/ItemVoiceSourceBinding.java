/*
 * Declares the binding type for the item_voice_source row layout, keeping the VPackageBean last
 * handed to setViewModel. The static factories wrap an already inflated view or inflate
 * item_voice_source. The overloads without a component supply DataBindingUtil's default and
 * forward to the deprecated overloads. Those cast the base-class result and so require the layout
 * to resolve to a subclass of this type. The concrete subclass stores the model and schedules the
 * view update.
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
import com.velnerel.vocalchanger.data.bean.VPackageBean;

/**
 * Binding for R.layout.item_voice_source, one voice package on the home page.
 */
public abstract class ItemVoiceSourceBinding extends ViewDataBinding {
  /**
   * Null until a model is set; getViewModel returns exactly this reference.
   */
  @Bindable
  protected VPackageBean mViewModel;

  public ItemVoiceSourceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable VPackageBean viewModel);

  @Nullable
  public VPackageBean getViewModel() {
    return mViewModel;
  }

  public static ItemVoiceSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoiceSourceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVoiceSourceBinding)bind(component, view, R.layout.item_voice_source);
  }

  @NonNull
  public static ItemVoiceSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVoiceSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVoiceSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemVoiceSourceBinding)inflateInternal(inflater, R.layout.item_voice_source, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVoiceSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller adds the returned root to a container.
    return (ItemVoiceSourceBinding)inflateInternal(inflater, R.layout.item_voice_source, null, false, component);
  }
}
