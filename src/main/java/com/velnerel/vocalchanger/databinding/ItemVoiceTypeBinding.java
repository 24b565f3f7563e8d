/*
 * Declares the binding type for the item_voice_type row layout and holds the VoiceTransformBean
 * last given to setViewModel. The static factories either bind a view that already exists or
 * inflate item_voice_type. Overloads without a component pass DataBindingUtil's default to the
 * deprecated overloads. Those cast the base-class result and so depend on the layout resolving to
 * a subclass of this type. Storing the model, watching its fields and scheduling refreshes are
 * done by the concrete subclass.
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
import com.velnerel.vocalchanger.data.bean.VoiceTransformBean;

/**
 * Binding for R.layout.item_voice_type, one voice category on the home page.
 */
public abstract class ItemVoiceTypeBinding extends ViewDataBinding {
  /**
   * Null until a model is set; getViewModel returns it unchanged.
   */
  @Bindable
  protected VoiceTransformBean mViewModel;

  public ItemVoiceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable VoiceTransformBean viewModel);

  @Nullable
  public VoiceTransformBean getViewModel() {
    return mViewModel;
  }

  public static ItemVoiceTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoiceTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVoiceTypeBinding)bind(component, view, R.layout.item_voice_type);
  }

  @NonNull
  public static ItemVoiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVoiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVoiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemVoiceTypeBinding)inflateInternal(inflater, R.layout.item_voice_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVoiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container.
    return (ItemVoiceTypeBinding)inflateInternal(inflater, R.layout.item_voice_type, null, false, component);
  }
}
