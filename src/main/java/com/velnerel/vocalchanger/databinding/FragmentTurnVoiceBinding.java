/*
 * Exposes the pager of the turn-voice layout and the page and view-model variables, and creates
 * bindings through static bind and inflate factories. Every factory ends in the library's bind or
 * inflateInternal with R.layout.fragment_turn_voice and casts the result, so that layout must map
 * to a subclass of this type, here FragmentTurnVoiceBindingImpl. Callers read viewPager directly
 * and hand over variables through the abstract setters, and the subclass decides whether a setter
 * triggers a rebind.
 */
package com.velnerel.vocalchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.velnerel.vocalchanger.R;
import com.velnerel.vocalchanger.module.mine.mywork.turnvoice.TurnVoiceFragment;
import com.velnerel.vocalchanger.module.mine.mywork.turnvoice.TurnVoiceViewModel;

/**
 * Binding for R.layout.fragment_turn_voice: two tabs, voice works and text works, over a pager.
 */
public abstract class FragmentTurnVoiceBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the subclass's tab click listeners call setCurrentItem on it.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Read back through getPage and written by the subclass's setPage, which stores it without
   * scheduling a rebind.
   */
  @Bindable
  protected TurnVoiceFragment mPage;

  @Bindable
  protected TurnVoiceViewModel mViewModel;

  /**
   * The views come in the order of the fields above; the concrete binding passes them so.
   */
  public FragmentTurnVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1, for
    // the selected-tab LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  public abstract void setPage(@Nullable TurnVoiceFragment page);

  @Nullable
  public TurnVoiceFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable TurnVoiceViewModel viewModel);

  @Nullable
  public TurnVoiceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Wraps a view already inflated from fragment_turn_voice, using the default binding component.
   */
  public static FragmentTurnVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTurnVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTurnVoiceBinding)bind(component, view, R.layout.fragment_turn_voice);
  }

  @NonNull
  public static FragmentTurnVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTurnVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTurnVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTurnVoiceBinding)inflateInternal(inflater, R.layout.fragment_turn_voice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTurnVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentTurnVoiceBinding)inflateInternal(inflater, R.layout.fragment_turn_voice, null, false, component);
  }
}
