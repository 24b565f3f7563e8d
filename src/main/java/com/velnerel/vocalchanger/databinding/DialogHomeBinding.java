/*
 * Exposes the close icon and the text action of the dialog_home layout as typed fields, and offers
 * static ways to build the binding from an existing view or by inflating the layout. The short
 * overloads fetch the default component from DataBindingUtil and forward to the deprecated ones.
 * Those alone name R.layout.dialog_home, call ViewDataBinding's bind or inflateInternal, and cast
 * the result. Both fields are fixed when the constructor runs.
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
 * Binding for R.layout.dialog_home, a notice dialog closed by cancel or cancelAction.
 */
public abstract class DialogHomeBinding extends ViewDataBinding {
  /**
   * Final, so the view cannot be swapped after construction; listeners set on it stay with this
   * same view.
   */
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView cancelAction;

  /**
   * The views come in the order of the fields above; the concrete binding passes them so.
   */
  public DialogHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancel, TextView cancelAction) {
    // The parent constructor takes the root first; only then are the two view fields assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.cancelAction = cancelAction;
  }

  public static DialogHomeBinding bind(@NonNull View view) {
    // The component may be null when no default has been set; it is handed on as is.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding library pick this layout's binding for the view, which is why
    // the cast to DialogHomeBinding holds.
    return (DialogHomeBinding)bind(component, view, R.layout.dialog_home);
  }

  @NonNull
  public static DialogHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogHomeBinding)inflateInternal(inflater, R.layout.dialog_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ parameters are not resolved until the caller adds the
    // view somewhere.
    return (DialogHomeBinding)inflateInternal(inflater, R.layout.dialog_home, null, false, component);
  }
}
