/*
 * Exposes the more-actions sheet's delete text, close image and rename text as public fields, and
 * offers static ways to bind an existing view or inflate the layout. The short forms pass
 * DataBindingUtil's default component to the component forms. The component forms cast the
 * library's result to this type.
 */
package com.velnerel.vocalchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnerel.vocalchanger.R;

/**
 * Binding for R.layout.popup_action_more, the bottom sheet with rename and delete.
 */
public abstract class PopupActionMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final TextView rename;

  /**
   * The views come in the order of the fields above; the concrete binding passes them so.
   */
  public PopupActionMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView delete, ImageView ivDialogClose, TextView rename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.ivDialogClose = ivDialogClose;
    this.rename = rename;
  }

  public static PopupActionMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupActionMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is made for popup_action_more, so the view passed in must be that layout's root.
    return (PopupActionMoreBinding)bind(component, view, R.layout.popup_action_more);
  }

  @NonNull
  public static PopupActionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root, but the binding still refers
    // to the layout's own root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupActionMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupActionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PopupActionMoreBinding)inflateInternal(inflater, R.layout.popup_action_more, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopupActionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root gets no layout params from one; the caller adds the
    // view where it belongs.
    return (PopupActionMoreBinding)inflateInternal(inflater, R.layout.popup_action_more, null, false, component);
  }
}
