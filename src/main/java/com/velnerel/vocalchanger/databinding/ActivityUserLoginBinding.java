/*
 * Typed access to the login layout's two views and its two bindable variables. The concrete
 * binding implements the setters, and the getters return the value last set, which is null until
 * then. bind and inflate end in ViewDataBinding with the login layout's id, using the default
 * component unless one is given.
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
import com.velnerel.vocalchanger.module.login.UserLoginActivity;
import com.velnerel.vocalchanger.widget.HeaderLayout;
import com.welsalia.base.arch.BaseViewModel;

/**
 * Binding for R.layout.activity_user_login, holding the header and the user agreement text.
 */
public abstract class ActivityUserLoginBinding extends ViewDataBinding {
  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final TextView tvUser;

  @Bindable
  protected UserLoginActivity mPage;

  /**
   * Typed as BaseViewModel, so an instance of any subclass can be set.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * The views come in the order of the fields above; the concrete binding passes them so.
   */
  public ActivityUserLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderLayout headerLayout, TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.tvUser = tvUser;
  }

  /**
   * Abstract so that the concrete binding decides what a change does; there, the value is only
   * stored.
   */
  public abstract void setPage(@Nullable UserLoginActivity page);

  @Nullable
  public UserLoginActivity getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityUserLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the login layout; the component is passed
    // through untyped.
    return (ActivityUserLoginBinding)bind(component, view, R.layout.activity_user_login);
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and with attachToRoot true the inflated view is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Example: this call takes the default component, then inflateInternal runs with a null root
    // and attachToRoot false, so the returned view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityUserLoginBinding)inflateInternal(inflater, R.layout.activity_user_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityUserLoginBinding)inflateInternal(inflater, R.layout.activity_user_login, null, false, component);
  }
}
