/*
 * Gives typed handles on the transformer list layout: a page-state frame, a content LinearLayout,
 * a recycler and a swipe-refresh container. It also holds two bindable variables, the
 * VoiceTransformerListFragment page and the VoiceTransformerListViewModel. The setters are
 * abstract so the subclass decides what a change triggers; in this layout only a new view model
 * reaches the views, through the package title. The getters return the stored value, which is null
 * until set, and every bind and inflate overload resolves to R.layout.fragment_transformer_list.
 */
package com.velnerel.vocalchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velnerel.vocalchanger.R;
import com.velnerel.vocalchanger.module.voicetransformer.VoiceTransformerListFragment;
import com.velnerel.vocalchanger.module.voicetransformer.VoiceTransformerListViewModel;

/**
 * Binding for R.layout.fragment_transformer_list, the voices of one package under its title.
 */
public abstract class FragmentTransformerListBinding extends ViewDataBinding {
  /**
   * Page-state frame from R.id.app_page_state_container.
   */
  @NonNull
  public final FrameLayout appPageStateContainer;

  /**
   * Content layout from R.id.layout_cont.
   */
  @NonNull
  public final LinearLayout layoutCont;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Swipe-refresh container from R.id.refresh_layout_view.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  /**
   * Page variable; stored for callers and not read when the views are bound.
   */
  @Bindable
  protected VoiceTransformerListFragment mPage;

  /**
   * View model whose voice package title is shown in the layout's title text view.
   */
  @Bindable
  protected VoiceTransformerListViewModel mViewModel;

  /**
   * The views come in the order of the fields above; the concrete binding passes them so.
   */
  public FragmentTransformerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appPageStateContainer, LinearLayout layoutCont, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayoutView) {
    // The super call must come first; then the four final view fields are assigned in parameter
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.layoutCont = layoutCont;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
  }

  /**
   * Implementations must assign mPage, since getPage reads only that field.
   */
  public abstract void setPage(@Nullable VoiceTransformerListFragment page);

  @Nullable
  public VoiceTransformerListFragment getPage() {
    return mPage;
  }

  /**
   * Unlike setPage, the subclass marks the binding dirty here and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable VoiceTransformerListViewModel viewModel);

  @Nullable
  public VoiceTransformerListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Attaches to an existing view inflated from this layout.
   */
  public static FragmentTransformerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransformerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view coming from R.layout.fragment_transformer_list.
    return (FragmentTransformerListBinding)bind(component, view, R.layout.fragment_transformer_list);
  }

  @NonNull
  public static FragmentTransformerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTransformerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransformerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return (FragmentTransformerListBinding)inflateInternal(inflater, R.layout.fragment_transformer_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTransformerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned root is detached.
    return (FragmentTransformerListBinding)inflateInternal(inflater, R.layout.fragment_transformer_list, null, false, component);
  }
}
