/*
 * Gives typed access to the tab strip and pager of the collect-work layout. Static entry points
 * either inflate that layout or attach to a view that was already inflated from it. Every overload
 * ends in one of two calls that take R.layout.fragment_collect_work and a binding component. The
 * component defaults to DataBindingUtil's default one, and the result is cast to this type.
 */
package com.velnerel.vocalchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.velnerel.vocalchanger.R;

/**
 * Binding for R.layout.fragment_collect_work, tabs over a pager of the collect lists.
 */
public abstract class FragmentCollectWorkBinding extends ViewDataBinding {
  /**
   * Taken from R.id.tab_layout when the binding is built, so it is never null after construction.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Pager from R.id.view_pager, the view the tabs sit above.
   */
  @NonNull
  public final QMUIViewPager viewPager;

  /**
   * The views come in the order of the fields above; the concrete binding passes them so.
   */
  public FragmentCollectWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, QMUIViewPager viewPager) {
    // _localFieldCount is forwarded unchanged; the concrete binding passes 0 because it observes
    // no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new tree.
   */
  public static FragmentCollectWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build for view, and the cast relies on
    // view coming from that layout.
    return (FragmentCollectWorkBinding)bind(component, view, R.layout.fragment_collect_work);
  }

  @NonNull
  public static FragmentCollectWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCollectWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCollectWorkBinding)inflateInternal(inflater, R.layout.fragment_collect_work, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCollectWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root view comes back detached and without parent layout
    // parameters.
    return (FragmentCollectWorkBinding)inflateInternal(inflater, R.layout.fragment_collect_work, null, false, component);
  }
}
