/*
 * Gives typed access to the VIP layout's header, re-check text, goods list and agreement text, and
 * carries the page and view-model variables for the layout. The static bind and inflate overloads
 * all end in the library's bind or inflateInternal with R.layout.fragment_vip. The downcast
 * assumes that layout is registered to FragmentVipBindingImpl. The view fields are final and
 * non-null, fixed at construction.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velnerel.vocalchanger.R;
import com.velnerel.vocalchanger.module.vip.VipFragment;
import com.velnerel.vocalchanger.module.vip.VipViewModel;
import com.velnerel.vocalchanger.widget.HeaderLayout;

/**
 * Binding for R.layout.fragment_vip, holding the goods list, agreement and re-check texts.
 */
public abstract class FragmentVipBinding extends ViewDataBinding {
  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final TextView reCheckVip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView vipAgreement;

  @Bindable
  protected VipFragment mPage;

  @Bindable
  protected VipViewModel mViewModel;

  /**
   * The views come in the order of the fields above; the concrete binding passes them so.
   */
  public FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderLayout headerLayout, TextView reCheckVip, RecyclerView recyclerView,
      TextView vipAgreement) {
    // Two of these arguments share the TextView type, so swapping reCheckVip and vipAgreement
    // would still compile but bind the wrong views; the subclass passes them from bindings indices
    // 2 and 4.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.reCheckVip = reCheckVip;
    this.recyclerView = recyclerView;
    this.vipAgreement = vipAgreement;
  }

  /**
   * The subclass only stores the page; no expression in this layout reads it.
   */
  public abstract void setPage(@Nullable VipFragment page);

  @Nullable
  public VipFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable VipViewModel viewModel);

  @Nullable
  public VipViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and is passed unchanged to the library's bind.
   */
  @Deprecated
  public static FragmentVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVipBinding)bind(component, view, R.layout.fragment_vip);
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot behave as they do for
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentVipBinding)inflateInternal(inflater, R.layout.fragment_vip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params from the XML are not applied; the caller attaches
    // the view itself.
    return (FragmentVipBinding)inflateInternal(inflater, R.layout.fragment_vip, null, false, component);
  }
}
