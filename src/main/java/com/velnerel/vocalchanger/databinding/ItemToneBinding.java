/*
 * Declares the binding type for the item_tone row layout. Besides an AudioInfo model it keeps a
 * click listener, and it exposes three image views as public final fields so code holding the
 * binding can reach them directly. Both bindable values are assigned through abstract setters in a
 * concrete subclass and read back unchanged through the getters. The static factories wrap an
 * existing view or inflate item_tone. The short overloads fill in DataBindingUtil's default
 * component and delegate to the deprecated ones, which cast the result to this type.
 */
package com.velnerel.vocalchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnerel.vocalchanger.R;
import com.velnerel.vocalchanger.data.bean.AudioInfo;

/**
 * Binding for R.layout.item_tone, one prompt tone with play, playing animation and set buttons.
 */
public abstract class ItemToneBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned, so these references stay valid for the
   * binding's lifetime.
   */
  @NonNull
  public final ImageView btnSet;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgPlayAnim;

  /**
   * Null until setOnItemClickListener runs; getOnItemClickListener returns whatever was last set,
   * including null.
   */
  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  /**
   * Null until setViewModel runs; the getter returns the same reference.
   */
  @Bindable
  protected AudioInfo mViewModel;

  /**
   * The views come in the order of the fields above; the concrete binding passes them so.
   */
  public ItemToneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSet, ImageView imgPlay, ImageView imgPlayAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSet = btnSet;
    this.imgPlay = imgPlay;
    this.imgPlayAnim = imgPlayAnim;
  }

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setViewModel(@Nullable AudioInfo viewModel);

  @Nullable
  public AudioInfo getViewModel() {
    return mViewModel;
  }

  public static ItemToneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemToneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemToneBinding)bind(component, view, R.layout.item_tone);
  }

  @NonNull
  public static ItemToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemToneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemToneBinding)inflateInternal(inflater, R.layout.item_tone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place the returned root view
    // in its container.
    return (ItemToneBinding)inflateInternal(inflater, R.layout.item_tone, null, false, component);
  }
}
