/*
 * Typed binding for the VIP goods row. It keeps the two TextViews the layout exposes by id plus
 * the GoodInfoWrap model, while a subclass implements setViewModel. Every static bind and inflate
 * overload ends in the library's bind or inflateInternal with R.layout.item_good and casts the
 * result, and the short forms pass DataBindingUtil's default component.
 */
package com.velnerel.vocalchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnerel.vocalchanger.R;
import com.welsalia.common.data.bean.GoodInfoWrap;

/**
 * Binding for R.layout.item_good, one VIP goods row. time shows the limited-time countdown.
 */
public abstract class ItemGoodBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so callers reach the view through this field without a
   * lookup.
   */
  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvLimitLabel;

  /**
   * Returned as is by getViewModel; may be null.
   */
  @Bindable
  protected GoodInfoWrap mViewModel;

  /**
   * The views come in the order of the fields above; the concrete binding passes them so.
   */
  public ItemGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView time, TextView tvLimitLabel) {
    // The base class must be built first, because it takes over the root view before the view
    // fields are kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.time = time;
    this.tvLimitLabel = tvLimitLabel;
  }

  /**
   * Abstract here; the subclass decides how a new model reaches the views.
   */
  public abstract void setViewModel(@Nullable GoodInfoWrap viewModel);

  @Nullable
  public GoodInfoWrap getViewModel() {
    return mViewModel;
  }

  public static ItemGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoodBinding)bind(component, view, R.layout.item_good);
  }

  @NonNull
  public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemGoodBinding)inflateInternal(inflater, R.layout.item_good, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no layout parameters from one.
    return (ItemGoodBinding)inflateInternal(inflater, R.layout.item_good, null, false, component);
  }
}
