/*
 * Gives typed access to the voice-change layout's two effect lists, header, play icon and save
 * text. Unlike the sibling bindings, it declares no variables, so it has no setters or getters and
 * callers configure the views directly. The bind and inflate overloads all resolve through the
 * library with R.layout.fragment_voice_change and cast to this type.
 */
package com.velnerel.vocalchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnerel.vocalchanger.R;
import com.velnerel.vocalchanger.widget.HeaderLayout;

/**
 * Binding for R.layout.fragment_voice_change: effect list (strak), environment list (bgs), play
 * and save.
 */
public abstract class FragmentVoiceChangeBinding extends ViewDataBinding {
  /**
   * The constructor takes the views in alphabetical field order, matching bindings indices 1 to 5
   * in the subclass.
   */
  @NonNull
  public final RecyclerView bgsRecycleView;

  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final ImageView ivMenuPlay;

  @NonNull
  public final RecyclerView strakRecycleView;

  @NonNull
  public final TextView tvSave;

  /**
   * The views come in the order of the fields above; the concrete binding passes them so.
   */
  public FragmentVoiceChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bgsRecycleView, HeaderLayout headerLayout, ImageView ivMenuPlay,
      RecyclerView strakRecycleView, TextView tvSave) {
    // Passes the observed-field count straight through; the subclass uses 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgsRecycleView = bgsRecycleView;
    this.headerLayout = headerLayout;
    this.ivMenuPlay = ivMenuPlay;
    this.strakRecycleView = strakRecycleView;
    this.tvSave = tvSave;
  }

  /**
   * Uses the default component, which stays null unless the app has set one.
   */
  public static FragmentVoiceChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoiceChangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVoiceChangeBinding)bind(component, view, R.layout.fragment_voice_change);
  }

  @NonNull
  public static FragmentVoiceChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use with a parent and attachToRoot false to get the parent's layout params without adding
    // the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVoiceChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVoiceChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentVoiceChangeBinding)inflateInternal(inflater, R.layout.fragment_voice_change, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVoiceChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is returned unattached.
    return (FragmentVoiceChangeBinding)inflateInternal(inflater, R.layout.fragment_voice_change, null, false, component);
  }
}
