/*
 * Gives code the three views of the fragment_collect_single_voice layout (a FrameLayout container,
 * a RecyclerView and a SwipeRefreshLayout) plus static factories to bind or inflate it. The short
 * overloads supply DataBindingUtil's default component and forward to deprecated overloads. Those
 * pass the layout id to ViewDataBinding's bind or inflateInternal and cast the result. The binding
 * sets up none of these views; adapters, refresh listeners and whatever goes into the container
 * come from the code holding the binding.
 */
package com.velnerel.vocalchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velnerel.vocalchanger.R;

/**
 * Binding for R.layout.fragment_collect_single_voice, a refreshable list of collected voices.
 */
public abstract class FragmentCollectSingleVoiceBinding extends ViewDataBinding {
  /**
   * A FrameLayout the binding adds nothing to; anything it shows is placed there by the caller.
   */
  @NonNull
  public final FrameLayout appPageStateContainer;

  /**
   * Only the reference is kept; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * No refresh listener is registered here; the caller attaches one.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  /**
   * The views come in the order of the fields above; the concrete binding passes them so.
   */
  public FragmentCollectSingleVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appPageStateContainer, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayoutView) {
    // The parent constructor takes the root first; the three view fields are assigned after it
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
  }

  public static FragmentCollectSingleVoiceBinding bind(@NonNull View view) {
    // The default component may be null and is passed on unchanged.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectSingleVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding library build this layout's binding, so the cast holds for
    // views inflated from fragment_collect_single_voice.
    return (FragmentCollectSingleVoiceBinding)bind(component, view, R.layout.fragment_collect_single_voice);
  }

  @NonNull
  public static FragmentCollectSingleVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCollectSingleVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached, via the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectSingleVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCollectSingleVoiceBinding)inflateInternal(inflater, R.layout.fragment_collect_single_voice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCollectSingleVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ parameters are not resolved until it is added
    // somewhere.
    return (FragmentCollectSingleVoiceBinding)inflateInternal(inflater, R.layout.fragment_collect_single_voice, null, false, component);
  }
}
