/*
 * Gives typed access to the four views of the dialog_goto_vip_or_wait layout, along with the
 * static ways to get a binding for it. Each bind and inflate overload without a component fills in
 * DataBindingUtil's default component. It then forwards to one of the deprecated overloads, which
 * alone name R.layout.dialog_goto_vip_or_wait, call ViewDataBinding's bind or inflateInternal, and
 * cast the result back to this type. The view fields are final and set once, after the parent
 * constructor has taken the root.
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
 * Binding for R.layout.dialog_goto_vip_or_wait: title, close icon and two choices (ivThree,
 * downAction).
 */
public abstract class DialogGotoVipOrWaitBinding extends ViewDataBinding {
  /**
   * Final and non-null, so callers can keep this reference for the life of the binding; nothing in
   * the binding replaces it.
   */
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView downAction;

  @NonNull
  public final TextView ivThree;

  @NonNull
  public final TextView textTitle;

  /**
   * The views come in the order of the fields above; the concrete binding passes them so.
   */
  public DialogGotoVipOrWaitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancel, TextView downAction, TextView ivThree, TextView textTitle) {
    // The parent must be built first; only after it returns are the four view fields assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.downAction = downAction;
    this.ivThree = ivThree;
    this.textTitle = textTitle;
  }

  public static DialogGotoVipOrWaitBinding bind(@NonNull View view) {
    // getDefaultComponent may return null when no default has been set; that value is passed on
    // unchanged.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGotoVipOrWaitBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id makes the binding library build this layout's binding for the view,
    // which is why the cast to this type holds.
    return (DialogGotoVipOrWaitBinding)bind(component, view, R.layout.dialog_goto_vip_or_wait);
  }

  @NonNull
  public static DialogGotoVipOrWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGotoVipOrWaitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component-taking overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGotoVipOrWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogGotoVipOrWaitBinding)inflateInternal(inflater, R.layout.dialog_goto_vip_or_wait, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogGotoVipOrWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater leaves the root detached and does
    // not apply its layout_ parameters against any parent.
    return (DialogGotoVipOrWaitBinding)inflateInternal(inflater, R.layout.dialog_goto_vip_or_wait, null, false, component);
  }
}
