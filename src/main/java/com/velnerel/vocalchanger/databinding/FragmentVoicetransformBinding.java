/*
 * Exposes the voice-transformer layout's banner and two lists, and holds the page and view-model
 * variables that the subclass uses for click handling. The binding is obtained through one of the
 * static bind or inflate overloads, all of which resolve through the library with
 * R.layout.fragment_voicetransform and downcast. So the layout must be registered to
 * FragmentVoicetransformBindingImpl. Setting the page through the abstract setter is what arms the
 * three entry clicks in the subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velnerel.vocalchanger.R;
import com.velnerel.vocalchanger.module.voicetransformer.VoiceTransformerFragment;
import com.velnerel.vocalchanger.module.voicetransformer.VoiceTransformerViewModel;
import com.youth.banner.Banner;

/**
 * Binding for R.layout.fragment_voicetransform: banner, record / text / float entries, categories
 * and packages.
 */
public abstract class FragmentVoicetransformBinding extends ViewDataBinding {
  /**
   * Banner comes from the com.youth.banner library; it and both lists are taken from bindings
   * indices 4 to 6.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView itemSource;

  @NonNull
  public final RecyclerView itemTitle;

  /**
   * The subclass's executeBindings uses it as the target of the record, text and float click
   * listeners; when it is null, those entries get no listeners.
   */
  @Bindable
  protected VoiceTransformerFragment mPage;

  /**
   * Stored by the subclass without a rebind; no expression here reads it.
   */
  @Bindable
  protected VoiceTransformerViewModel mViewModel;

  /**
   * The views come in the order of the fields above; the concrete binding passes them so.
   */
  public FragmentVoicetransformBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, RecyclerView itemSource, RecyclerView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.itemSource = itemSource;
    this.itemTitle = itemTitle;
  }

  public abstract void setPage(@Nullable VoiceTransformerFragment page);

  @Nullable
  public VoiceTransformerFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable VoiceTransformerViewModel viewModel);

  @Nullable
  public VoiceTransformerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same default-component path as inflate; the view must come from this layout.
   */
  public static FragmentVoicetransformBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoicetransformBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVoicetransformBinding)bind(component, view, R.layout.fragment_voicetransform);
  }

  @NonNull
  public static FragmentVoicetransformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVoicetransformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVoicetransformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentVoicetransformBinding)inflateInternal(inflater, R.layout.fragment_voicetransform, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVoicetransformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the binding for an unattached root, which the caller must add to a container itself.
    return (FragmentVoicetransformBinding)inflateInternal(inflater, R.layout.fragment_voicetransform, null, false, component);
  }
}
