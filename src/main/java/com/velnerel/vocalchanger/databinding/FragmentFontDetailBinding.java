/*
 * Binds the fragment_font_detail layout. It keeps final references to the download Button and the
 * ProgressBar from that layout, plus two bindable variables: the page fragment and its view model.
 * Every static bind and inflate overload ends in the ViewDataBinding helpers with
 * R.layout.fragment_font_detail and either the default or a given binding component, then casts
 * the result to this type. The setters are abstract, so a concrete subclass decides how a new page
 * or view model reaches the views.
 */
package com.velnerel.vocalchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnerel.vocalchanger.R;
import com.velnerel.vocalchanger.module.font.FontDetailFragment;
import com.velnerel.vocalchanger.module.font.FontDetailVm;

public abstract class FragmentFontDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button clickDownload;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Set only through the abstract setPage. getPage returns whatever was stored last, or null
   * before any call.
   */
  @Bindable
  protected FontDetailFragment mPage;

  /**
   * Same contract as mPage: it holds the last value passed to setVm and starts as null.
   */
  @Bindable
  protected FontDetailVm mVm;

  public FragmentFontDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button clickDownload, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickDownload = clickDownload;
    this.progressBar = progressBar;
  }

  public abstract void setPage(@Nullable FontDetailFragment page);

  @Nullable
  public FontDetailFragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable FontDetailVm vm);

  @Nullable
  public FontDetailVm getVm() {
    return mVm;
  }

  public static FragmentFontDetailBinding bind(@NonNull View view) {
    // The one-argument bind fills in DataBindingUtil.getDefaultComponent(), so callers that have
    // no component of their own share the app-wide default.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFontDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFontDetailBinding)bind(component, view, R.layout.fragment_font_detail);
  }

  @NonNull
  public static FragmentFontDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFontDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFontDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the caller's root lets the inflated tree take that parent's layout params. With
    // attachToRoot true, the tree is also added to the parent.
    return (FragmentFontDetailBinding)inflateInternal(inflater, R.layout.fragment_font_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFontDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view tree, so the caller must add
    // binding.getRoot() to a parent itself.
    return (FragmentFontDetailBinding)inflateInternal(inflater, R.layout.fragment_font_detail, null, false, component);
  }
}
