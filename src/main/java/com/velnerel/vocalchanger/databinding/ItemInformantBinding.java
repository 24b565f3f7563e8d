/*
 * Typed binding for a speaker row showing one CustomSpeakerBean. The bean is kept in mViewModel,
 * and the concrete binding implements setViewModel to store it and schedule a refresh. Every
 * static bind and inflate overload ends in the library's bind or inflateInternal with
 * R.layout.item_informant, casting the result, and the overloads without a component pass
 * DataBindingUtil's default one.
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
import com.velnerel.vocalchanger.data.bean.CustomSpeakerBean;

/**
 * Binding for R.layout.item_informant, one text-to-speech speaker.
 */
public abstract class ItemInformantBinding extends ViewDataBinding {
  /**
   * Read by the concrete binding when it rebinds; a direct write sets no dirty bit, so nothing
   * redraws until another change.
   */
  @Bindable
  protected CustomSpeakerBean mViewModel;

  public ItemInformantBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CustomSpeakerBean viewModel);

  @Nullable
  public CustomSpeakerBean getViewModel() {
    return mViewModel;
  }

  public static ItemInformantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInformantBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from R.layout.item_informant, such as a recycled list row.
    return (ItemInformantBinding)bind(component, view, R.layout.item_informant);
  }

  @NonNull
  public static ItemInformantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInformantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInformantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemInformantBinding)inflateInternal(inflater, R.layout.item_informant, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemInformantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the row is returned detached and without parent layout parameters.
    return (ItemInformantBinding)inflateInternal(inflater, R.layout.item_informant, null, false, component);
  }
}
