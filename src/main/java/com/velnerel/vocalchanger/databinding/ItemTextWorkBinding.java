/*
 * Declares the binding type for the item_text_work row layout, holding the VoiceEntity last passed
 * to setViewModel. The static factories either wrap an already inflated view or inflate the
 * layout. Overloads without a component supply DataBindingUtil's default and delegate to the
 * deprecated ones, which cast the base-class result and so rely on item_text_work resolving to a
 * subclass of this type. Setting the model and refreshing the views belong to the concrete
 * subclass.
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
 * Binding for R.layout.item_text_work, one text work.
 */
public abstract class ItemTextWorkBinding extends ViewDataBinding {
  /**
   * Null until a model is set; getViewModel returns this reference unchanged.
   */
  @Bindable
  protected VoiceEntity mViewModel;

  public ItemTextWorkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable VoiceEntity viewModel);

  @Nullable
  public VoiceEntity getViewModel() {
    return mViewModel;
  }

  public static ItemTextWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextWorkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTextWorkBinding)bind(component, view, R.layout.item_text_work);
  }

  @NonNull
  public static ItemTextWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the root view take that parent's layout params; attachToRoot decides
    // whether it is also added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTextWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTextWorkBinding)inflateInternal(inflater, R.layout.item_text_work, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTextWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemTextWorkBinding)inflateInternal(inflater, R.layout.item_text_work, null, false, component);
  }
}
