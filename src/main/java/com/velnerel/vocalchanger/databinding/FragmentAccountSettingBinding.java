/*
 * Typed access to the HeaderLayout in fragment_account_setting, plus static factories for binding
 * an existing view or inflating the layout. Every short overload adds DataBindingUtil's default
 * component. It then forwards to a deprecated overload that names the layout id, calls
 * ViewDataBinding's bind or inflateInternal, and casts the result. The header reference is
 * assigned once, in the constructor, after the parent has taken the root.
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
import com.velnerel.vocalchanger.widget.HeaderLayout;

/**
 * Binding for R.layout.fragment_account_setting, holding the header whose back closes the page.
 */
public abstract class FragmentAccountSettingBinding extends ViewDataBinding {
  /**
   * The binding only stores this reference; it configures nothing on the header itself.
   */
  @NonNull
  public final HeaderLayout headerLayout;

  /**
   * The views come in the order of the fields above; the concrete binding passes them so.
   */
  public FragmentAccountSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderLayout headerLayout) {
    // The parent is built before the header field is set, as Java requires super(...) to come
    // first.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
  }

  public static FragmentAccountSettingBinding bind(@NonNull View view) {
    // The default component may be null; it passes through unchanged.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks this layout's binding for the view, which is what makes the cast valid.
    return (FragmentAccountSettingBinding)bind(component, view, R.layout.fragment_account_setting);
  }

  @NonNull
  public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and supplies only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, via the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAccountSettingBinding)inflateInternal(inflater, R.layout.fragment_account_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root detached, with its layout_ parameters not applied until it is
    // added to a parent.
    return (FragmentAccountSettingBinding)inflateInternal(inflater, R.layout.fragment_account_setting, null, false, component);
  }
}
