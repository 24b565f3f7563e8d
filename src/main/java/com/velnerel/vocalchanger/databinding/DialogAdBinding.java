/*
 * Typed access to the ad dialog layout's three text views. bind and inflate follow the usual paths
 * into ViewDataBinding, using this layout's id and either the default component or the one given.
 * The fields are final and set only by the constructor, and the layout has no variables, so there
 * are no variable setters.
 */
package com.velnerel.vocalchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnerel.vocalchanger.R;

/**
 * Binding for R.layout.dialog_ad, a confirm dialog with a title, a cancel and a confirm button.
 */
public abstract class DialogAdBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView downAction;

  @NonNull
  public final TextView textTitle;

  /**
   * The views come in the order of the fields above; the concrete binding passes them so.
   */
  public DialogAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView downAction, TextView textTitle) {
    // All three views are TextViews, so passing them in the wrong order would still compile and
    // would bind the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.downAction = downAction;
    this.textTitle = textTitle;
  }

  public static DialogAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the ad dialog layout; the component is passed
    // through untyped.
    return (DialogAdBinding)bind(component, view, R.layout.dialog_ad);
  }

  @NonNull
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and with attachToRoot true the inflated view is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Example: this call takes the default component, then inflateInternal runs with a null root
    // and attachToRoot false, so the returned view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogAdBinding)inflateInternal(inflater, R.layout.dialog_ad, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogAdBinding)inflateInternal(inflater, R.layout.dialog_ad, null, false, component);
  }
}
