/*
 * Gives code the container, RecyclerView and SwipeRefreshLayout of the
 * fragment_collect_voice_packge layout, plus the static factories that bind an existing view or
 * inflate the layout. Each short overload supplies DataBindingUtil's default component and
 * forwards to a deprecated overload. That overload passes R.layout.fragment_collect_voice_packge
 * to ViewDataBinding's bind or inflateInternal and casts the result. The binding configures none
 * of the three views; list adapters, refresh handling and container content are left to the
 * holder.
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
 * Binding for R.layout.fragment_collect_voice_packge, a refreshable list of collected voice
 * packages.
 */
public abstract class FragmentCollectVoicePackgeBinding extends ViewDataBinding {
  /**
   * The binding only keeps this reference; anything shown in the container is added by the caller.
   */
  @NonNull
  public final FrameLayout appPageStateContainer;

  /**
   * No adapter or layout manager is set here; the holder of the binding supplies them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stored only; any refresh listener is attached by the caller.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  /**
   * The views come in the order of the fields above; the concrete binding passes them so.
   */
  public FragmentCollectVoicePackgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appPageStateContainer, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayoutView) {
    // The parent constructor runs before any of the three view fields is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
  }

  public static FragmentCollectVoicePackgeBinding bind(@NonNull View view) {
    // The default component may be null and is passed through as is.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectVoicePackgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the binding library pick this layout's binding, so the cast holds for
    // views inflated from fragment_collect_voice_packge.
    return (FragmentCollectVoicePackgeBinding)bind(component, view, R.layout.fragment_collect_voice_packge);
  }

  @NonNull
  public static FragmentCollectVoicePackgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCollectVoicePackgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectVoicePackgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCollectVoicePackgeBinding)inflateInternal(inflater, R.layout.fragment_collect_voice_packge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCollectVoicePackgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root is returned unattached and its layout_ parameters are not
    // applied against a parent.
    return (FragmentCollectVoicePackgeBinding)inflateInternal(inflater, R.layout.fragment_collect_voice_packge, null, false, component);
  }
}
