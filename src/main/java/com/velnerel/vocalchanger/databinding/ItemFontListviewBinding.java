/*
 * Binds one font list row to a FontItemBean. The bean lives in mItemModel and is set only through
 * the abstract setItemModel, whose concrete version pushes the bean's name, poem and divider flag
 * into the views. The static bind and inflate overloads are the ways to get a binding: the short
 * ones fill in DataBindingUtil's default component and forward to the deprecated ones, which call
 * the library with R.layout.item_font_listview and cast the result.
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
import com.velnerel.vocalchanger.data.bean.FontItemBean;

/**
 * Binding for R.layout.item_font_listview, one font row: name, poem and a divider.
 */
public abstract class ItemFontListviewBinding extends ViewDataBinding {
  /**
   * Read by executeBindings in the concrete binding; a direct write sets no dirty bit, so the row
   * keeps its old text until something else forces a rebind.
   */
  @Bindable
  protected FontItemBean mItemModel;

  public ItemFontListviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemModel(@Nullable FontItemBean itemModel);

  @Nullable
  public FontItemBean getItemModel() {
    return mItemModel;
  }

  public static ItemFontListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFontListviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from R.layout.item_font_listview, such as a recycled row; the
    // library's result is cast to this type.
    return (ItemFontListviewBinding)bind(component, view, R.layout.item_font_listview);
  }

  @NonNull
  public static ItemFontListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFontListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFontListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFontListviewBinding)inflateInternal(inflater, R.layout.item_font_listview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFontListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached and without parent layout parameters.
    return (ItemFontListviewBinding)inflateInternal(inflater, R.layout.item_font_listview, null, false, component);
  }
}
