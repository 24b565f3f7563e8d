/*
 * Declares the binding type for the item_sound_special row layout and holds the SpecialBean last
 * handed to setViewModel. The static factories either wrap a view that is already inflated or
 * inflate the layout themselves. The overloads without a component fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those call ViewDataBinding's bind or
 * inflateInternal with the layout id and cast the result, so the cast holds only when that layout
 * resolves to a subclass of this type. Assigning the model and scheduling the view refresh are
 * left to the concrete subclass through the abstract setter.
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
import com.velnerel.vocalchanger.data.bean.SpecialBean;

/**
 * Binding for R.layout.item_sound_special, one voice effect or environment.
 */
public abstract class ItemSoundSpecialBinding extends ViewDataBinding {
  /**
   * Stays null until a model is set; getViewModel hands back this same reference, so callers see
   * exactly what was last assigned, including null.
   */
  @Bindable
  protected SpecialBean mViewModel;

  public ItemSoundSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SpecialBean viewModel);

  @Nullable
  public SpecialBean getViewModel() {
    return mViewModel;
  }

  public static ItemSoundSpecialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSoundSpecialBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSoundSpecialBinding)bind(component, view, R.layout.item_sound_special);
  }

  @NonNull
  public static ItemSoundSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSoundSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSoundSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSoundSpecialBinding)inflateInternal(inflater, R.layout.item_sound_special, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSoundSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return (ItemSoundSpecialBinding)inflateInternal(inflater, R.layout.item_sound_special, null, false, component);
  }
}
