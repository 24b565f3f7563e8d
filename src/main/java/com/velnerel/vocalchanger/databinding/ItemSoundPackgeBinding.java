/*
 * Typed binding for one collected voice package row backed by a VPackageBean. The bean is held in
 * mViewModel, and the concrete binding implements setViewModel to store it and schedule a refresh.
 * All static bind and inflate overloads reach the library's bind or inflateInternal with
 * R.layout.item_sound_packge and cast the result, the short forms passing DataBindingUtil's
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
import com.velnerel.vocalchanger.data.bean.VPackageBean;

/**
 * Binding for R.layout.item_sound_packge, one collected voice package.
 */
public abstract class ItemSoundPackgeBinding extends ViewDataBinding {
  /**
   * Read by the concrete binding's executeBindings; writing it directly marks nothing dirty, so
   * cover and title stay as they were.
   */
  @Bindable
  protected VPackageBean mViewModel;

  public ItemSoundPackgeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable VPackageBean viewModel);

  @Nullable
  public VPackageBean getViewModel() {
    return mViewModel;
  }

  public static ItemSoundPackgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSoundPackgeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from R.layout.item_sound_packge; the result is cast to this type.
    return (ItemSoundPackgeBinding)bind(component, view, R.layout.item_sound_packge);
  }

  @NonNull
  public static ItemSoundPackgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSoundPackgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSoundPackgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSoundPackgeBinding)inflateInternal(inflater, R.layout.item_sound_packge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSoundPackgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the row is returned detached and without parent layout parameters.
    return (ItemSoundPackgeBinding)inflateInternal(inflater, R.layout.item_sound_packge, null, false, component);
  }
}
