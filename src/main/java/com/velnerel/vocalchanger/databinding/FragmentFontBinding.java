/*
 * Exposes the font layout's tab strip and recycler, and holds three bindable variables: a click
 * listener, the owning FontTabFragment and a FontTabVm. The setters are abstract, so storing a
 * value and scheduling any rebind are left to the concrete subclass. The getters here only return
 * what was last stored, and all three start null. The static bind and inflate overloads all
 * resolve to R.layout.fragment_font, using the default binding component unless one is given.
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

import com.google.android.material.tabs.TabLayout;
import com.velnerel.vocalchanger.R;
import com.velnerel.vocalchanger.module.font.FontTabFragment;
import com.velnerel.vocalchanger.module.font.FontTabVm;

/**
 * Binding for R.layout.fragment_font, holding the font group tabs and the font list.
 */
public abstract class FragmentFontBinding extends ViewDataBinding {
  /**
   * Recycler of the layout, passed in by the concrete binding and fixed for the binding's life.
   */
  @NonNull
  public final RecyclerView homeRecycler;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Listener variable; stays null until setOnclickAdd stores one.
   */
  @Bindable
  protected View.OnClickListener mOnclickAdd;

  /**
   * Page variable; protected so the subclass setter can write it directly.
   */
  @Bindable
  protected FontTabFragment mPage;

  /**
   * View model variable, also null until set.
   */
  @Bindable
  protected FontTabVm mVm;

  /**
   * The views come in the order of the fields above; the concrete binding passes them so.
   */
  public FragmentFontBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView homeRecycler, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeRecycler = homeRecycler;
    this.tabLayout = tabLayout;
  }

  /**
   * Each abstract setter must assign its m-field, or the matching getter keeps returning the old
   * value.
   */
  public abstract void setOnclickAdd(@Nullable View.OnClickListener onclickAdd);

  @Nullable
  public View.OnClickListener getOnclickAdd() {
    return mOnclickAdd;
  }

  /**
   * The page setter follows the same rule: getPage reads only mPage.
   */
  public abstract void setPage(@Nullable FontTabFragment page);

  @Nullable
  public FontTabFragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable FontTabVm vm);

  @Nullable
  public FontTabVm getVm() {
    return mVm;
  }

  /**
   * Shortcut for bind with the default component; view must come from R.layout.fragment_font.
   */
  public static FragmentFontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFontBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for this layout id being of this type.
    return (FragmentFontBinding)bind(component, view, R.layout.fragment_font);
  }

  @NonNull
  public static FragmentFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentFontBinding)inflateInternal(inflater, R.layout.fragment_font, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false, so the returned root is detached.
    return (FragmentFontBinding)inflateInternal(inflater, R.layout.fragment_font, null, false, component);
  }
}
