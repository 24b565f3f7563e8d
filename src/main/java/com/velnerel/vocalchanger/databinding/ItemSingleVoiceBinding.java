/*
 * Typed binding for one collected voice row backed by a VoiceBean. The bean sits in mViewModel,
 * and the concrete binding implements setViewModel to store it and schedule a refresh. All static
 * bind and inflate overloads reach the library's bind or inflateInternal with
 * R.layout.item_single_voice and cast the result, the short forms passing DataBindingUtil's
 * default component.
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
import com.velnerel.vocalchanger.data.bean.VoiceBean;

/**
 * Binding for R.layout.item_single_voice, one collected voice.
 */
public abstract class ItemSingleVoiceBinding extends ViewDataBinding {
  /**
   * Read by the concrete binding's executeBindings; a direct write marks nothing dirty, so the row
   * keeps its old text.
   */
  @Bindable
  protected VoiceBean mViewModel;

  public ItemSingleVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable VoiceBean viewModel);

  @Nullable
  public VoiceBean getViewModel() {
    return mViewModel;
  }

  public static ItemSingleVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSingleVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from R.layout.item_single_voice; the result is cast to this type.
    return (ItemSingleVoiceBinding)bind(component, view, R.layout.item_single_voice);
  }

  @NonNull
  public static ItemSingleVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSingleVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSingleVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSingleVoiceBinding)inflateInternal(inflater, R.layout.item_single_voice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSingleVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the row is returned detached and without parent layout parameters.
    return (ItemSingleVoiceBinding)inflateInternal(inflater, R.layout.item_single_voice, null, false, component);
  }
}
