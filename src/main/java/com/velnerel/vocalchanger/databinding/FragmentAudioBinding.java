/*
 * Binding type for the fragment_audio layout, which exposes no view fields, so only the root held
 * by ViewDataBinding is reachable. The overloads without a component add DataBindingUtil's default
 * and forward to the deprecated ones. Those pass R.layout.fragment_audio to bind or
 * inflateInternal and cast the result to this type.
 */
package com.velnerel.vocalchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnerel.vocalchanger.R;

/**
 * Binding for R.layout.fragment_audio. The layout has no views or variables that code reads.
 */
public abstract class FragmentAudioBinding extends ViewDataBinding {
  public FragmentAudioBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No view arguments; the component, root and local field count go straight to the parent.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentAudioBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the binding library build this layout's binding, so the cast holds.
    return (FragmentAudioBinding)bind(component, view, R.layout.fragment_audio);
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAudioBinding)inflateInternal(inflater, R.layout.fragment_audio, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back unattached.
    return (FragmentAudioBinding)inflateInternal(inflater, R.layout.fragment_audio, null, false, component);
  }
}
