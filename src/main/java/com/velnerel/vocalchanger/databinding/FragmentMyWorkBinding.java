/*
 * Binds the fragment_my_work layout, giving direct access to the back ImageView, the layoutCont
 * FrameLayout and a QMUIViewPager. It also holds two bindable variables for the MyWorkFragment
 * page and its MyWorkViewModel. The three views are fixed at construction and never reassigned.
 * The static factories differ only in whether they bind an existing view or inflate a new one,
 * whether a parent is supplied, and which binding component is used. All of them resolve through
 * R.layout.fragment_my_work and cast back to this type.
 */
package com.velnerel.vocalchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnerel.vocalchanger.R;
import com.velnerel.vocalchanger.module.mine.mywork.MyWorkFragment;
import com.velnerel.vocalchanger.module.mine.mywork.MyWorkViewModel;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public abstract class FragmentMyWorkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutCont;

  @NonNull
  public final QMUIViewPager viewPager;

  /**
   * Stores whatever page the concrete setPage receives. It is null until then, and getPage returns
   * it as is.
   */
  @Bindable
  protected MyWorkFragment mPage;

  @Bindable
  protected MyWorkViewModel mViewModel;

  /**
   * Each view argument is copied into the public field of the same name. The ImageView,
   * FrameLayout and QMUIViewPager have distinct types, so a misordered call fails to compile.
   */
  public FragmentMyWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, FrameLayout layoutCont, QMUIViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutCont = layoutCont;
    this.viewPager = viewPager;
  }

  public abstract void setPage(@Nullable MyWorkFragment page);

  @Nullable
  public MyWorkFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MyWorkViewModel viewModel);

  @Nullable
  public MyWorkViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentMyWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyWorkBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyWorkBinding)bind(component, view, R.layout.fragment_my_work);
  }

  @NonNull
  public static FragmentMyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form keeps the parent and attach choice but fills in the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params and the
    // tree stays detached.
    return (FragmentMyWorkBinding)inflateInternal(inflater, R.layout.fragment_my_work, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMyWorkBinding)inflateInternal(inflater, R.layout.fragment_my_work, null, false, component);
  }
}
