/*
 * Binds the fragment_mine layout, exposing its version TextView and holding two bindable
 * variables: the MineFragment page and its MineViewModel. Every bind and inflate overload ends in
 * the ViewDataBinding helpers with R.layout.fragment_mine and casts the result. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). How the page and view
 * model reach the views is left to the subclass that implements the abstract setters.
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
import com.velnerel.vocalchanger.module.mine.MineFragment;
import com.velnerel.vocalchanger.module.mine.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvVersion;

  @Bindable
  protected MineFragment mPage;

  /**
   * Stays null until setViewModel is called on the concrete binding. getViewModel hands back the
   * stored reference unchanged.
   */
  @Bindable
  protected MineViewModel mViewModel;

  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVersion = tvVersion;
  }

  public abstract void setPage(@Nullable MineFragment page);

  @Nullable
  public MineFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // bind attaches to a view that is already inflated rather than creating one, so the view must
    // come from fragment_mine for the cast to hold.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and supplies only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMineBinding)inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a tree with no parent; the caller attaches getRoot() where it is needed.
    return (FragmentMineBinding)inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }
}
