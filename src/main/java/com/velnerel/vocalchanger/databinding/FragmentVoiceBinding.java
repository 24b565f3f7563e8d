/*
 * Exposes the voice-works layout's page-state container, list and swipe-refresh wrapper, plus the
 * page and view-model variables, to the code that inflates it. Every bind and inflate overload
 * resolves through the library with R.layout.fragment_voice and downcasts, so that layout must
 * produce a FragmentVoiceBindingImpl. The abstract setters leave the rebind policy to the
 * subclass, and the getters just return the protected fields.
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
import com.velnerel.vocalchanger.module.mine.mywork.turnvoice.voice.VoiceFragment;
import com.velnerel.vocalchanger.module.mine.mywork.turnvoice.voice.VoiceViewModel;

/**
 * Binding for R.layout.fragment_voice, the refreshable list of voice works.
 */
public abstract class FragmentVoiceBinding extends ViewDataBinding {
  /**
   * These three views are set once, from bindings indices 1, 2 and 3 of the subclass, and are
   * never reassigned.
   */
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  @Bindable
  protected VoiceFragment mPage;

  @Bindable
  protected VoiceViewModel mViewModel;

  /**
   * The views come in the order of the fields above; the concrete binding passes them so.
   */
  public FragmentVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appPageStateContainer, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayoutView) {
    // Passing the views through the constructor is what lets them be final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
  }

  public abstract void setPage(@Nullable VoiceFragment page);

  @Nullable
  public VoiceFragment getPage() {
    return mPage;
  }

  /**
   * The subclass stores the model without a rebind, so changes to it do not update any view in
   * this layout.
   */
  public abstract void setViewModel(@Nullable VoiceViewModel viewModel);

  @Nullable
  public VoiceViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVoiceBinding)bind(component, view, R.layout.fragment_voice);
  }

  @NonNull
  public static FragmentVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This form and the one-argument form both pass the default component, and both end in the
    // deprecated overloads below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentVoiceBinding)inflateInternal(inflater, R.layout.fragment_voice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the binding's root stays unattached until the caller adds it.
    return (FragmentVoiceBinding)inflateInternal(inflater, R.layout.fragment_voice, null, false, component);
  }
}
