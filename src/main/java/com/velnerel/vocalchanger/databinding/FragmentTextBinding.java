/*
 * Binds the fragment_text layout, exposing a FrameLayout named appPageStateContainer, a
 * RecyclerView and a SwipeRefreshLayout. It also holds bindable TextFragment page and
 * TextViewModel variables. The constructor fixes the three views; the variables are stored by the
 * subclass setters, read back by the getters and stay null until set. Each static bind or inflate
 * overload routes R.layout.fragment_text through ViewDataBinding, adding the default component
 * when none is given, and casts the result to this type.
 */
package com.velnerel.vocalchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velnerel.vocalchanger.R;
import com.velnerel.vocalchanger.module.mine.mywork.turnvoice.text.TextFragment;
import com.velnerel.vocalchanger.module.mine.mywork.turnvoice.text.TextViewModel;

public abstract class FragmentTextBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  /**
   * Null until the concrete setPage stores a fragment; getPage returns exactly that reference.
   */
  @Bindable
  protected TextFragment mPage;

  @Bindable
  protected TextViewModel mViewModel;

  /**
   * FrameLayout, RecyclerView and SwipeRefreshLayout have distinct types, so a misordered argument
   * list fails to compile rather than mixing the fields up.
   */
  public FragmentTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appPageStateContainer, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
  }

  public abstract void setPage(@Nullable TextFragment page);

  @Nullable
  public TextFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable TextViewModel viewModel);

  @Nullable
  public TextViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one; the view must come
    // from fragment_text.
    return (FragmentTextBinding)bind(component, view, R.layout.fragment_text);
  }

  @NonNull
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() and passes the parent and attach flag through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTextBinding)inflateInternal(inflater, R.layout.fragment_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null root and attachToRoot false: the caller receives a
    // detached tree and must attach getRoot() itself.
    return (FragmentTextBinding)inflateInternal(inflater, R.layout.fragment_text, null, false, component);
  }
}
