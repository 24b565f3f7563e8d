/*
 * Binding type for the dialog_set layout, which exposes no view fields, so it carries only the
 * static factories and the root that ViewDataBinding holds. Calls without a component fill in
 * DataBindingUtil's default and forward to the deprecated overloads. Those pass
 * R.layout.dialog_set to bind or inflateInternal and cast the result back to this type.
 */
package com.velnerel.vocalchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnerel.vocalchanger.R;

/**
 * Binding for R.layout.dialog_set. The layout has no views or variables that code reads.
 */
public abstract class DialogSetBinding extends ViewDataBinding {
  public DialogSetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // With no view arguments, the constructor only forwards the component, root and local field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static DialogSetBinding bind(@NonNull View view) {
    // The default component is whatever DataBindingUtil holds, possibly null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id picks this layout's binding.
    return (DialogSetBinding)bind(component, view, R.layout.dialog_set);
  }

  @NonNull
  public static DialogSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogSetBinding)inflateInternal(inflater, R.layout.dialog_set, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached with no parent, so the caller decides where the root goes.
    return (DialogSetBinding)inflateInternal(inflater, R.layout.dialog_set, null, false, component);
  }
}
