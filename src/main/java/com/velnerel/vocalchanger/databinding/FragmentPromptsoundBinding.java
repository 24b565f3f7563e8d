/*
 * Binds the fragment_promptsound layout, holding its TabLayout and QMUIViewPager plus bindable
 * PromptSoundFragment page and PromptSoundViewModel variables. FragmentPromptsoundBindingImpl in
 * the same package supplies the concrete setters and the binding pass. The static bind and inflate
 * methods here resolve R.layout.fragment_promptsound through ViewDataBinding and cast the result
 * to this type, so callers work with the abstract class.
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

import com.google.android.material.tabs.TabLayout;
import com.velnerel.vocalchanger.R;
import com.velnerel.vocalchanger.module.promptsound.PromptSoundFragment;
import com.velnerel.vocalchanger.module.promptsound.PromptSoundViewModel;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public abstract class FragmentPromptsoundBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the views the subclass maps. Callers can reach both
   * views directly, for example to pair the tabs with the pager.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final QMUIViewPager viewPager;

  @Bindable
  protected PromptSoundFragment mPage;

  @Bindable
  protected PromptSoundViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks;
   * FragmentPromptsoundBindingImpl passes 0 here.
   */
  public FragmentPromptsoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, QMUIViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setPage(@Nullable PromptSoundFragment page);

  @Nullable
  public PromptSoundFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable PromptSoundViewModel viewModel);

  @Nullable
  public PromptSoundViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentPromptsoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromptsoundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_promptsound.
    return (FragmentPromptsoundBinding)bind(component, view, R.layout.fragment_promptsound);
  }

  @NonNull
  public static FragmentPromptsoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPromptsoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPromptsoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot are handed through unchanged, so attaching or not is entirely the
    // caller's choice.
    return (FragmentPromptsoundBinding)inflateInternal(inflater, R.layout.fragment_promptsound, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPromptsoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach: the returned tree has no parent and no parent-derived layout
    // params.
    return (FragmentPromptsoundBinding)inflateInternal(inflater, R.layout.fragment_promptsound, null, false, component);
  }
}
