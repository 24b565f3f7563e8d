/*
 * Gives typed handles on the text-change layout's six views: the edit box, a HeaderLayout, a
 * recycler, and three text views named clear, convert and words size. It declares no variables, so
 * callers wire behavior directly on these fields. The static overloads either bind to an existing
 * view or inflate R.layout.fragment_text_chnage, using the default binding component and casting
 * the result to this type.
 */
package com.velnerel.vocalchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnerel.vocalchanger.R;
import com.velnerel.vocalchanger.widget.HeaderLayout;

/**
 * Binding for R.layout.fragment_text_chnage: the text box with its n/500 counter, clear, speaker
 * list and convert button.
 */
public abstract class FragmentTextChnageBinding extends ViewDataBinding {
  /**
   * Edit box from R.id.edit_cont; reads and writes of its text go straight through this reference.
   */
  @NonNull
  public final EditText editCont;

  /**
   * App widget taken from R.id.header_layout.
   */
  @NonNull
  public final HeaderLayout headerLayout;

  /**
   * Recycler from R.id.recycler_view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This and the next two TextViews come from R.id.tv_clear, tv_convert and tv_words_size.
   * Swapping two of them in the constructor arguments would bind the wrong view without any error.
   */
  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvConvert;

  @NonNull
  public final TextView tvWordsSize;

  /**
   * The views come in the order of the fields above; the concrete binding passes them so.
   */
  public FragmentTextChnageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editCont, HeaderLayout headerLayout, RecyclerView recyclerView, TextView tvClear,
      TextView tvConvert, TextView tvWordsSize) {
    // The super call must come first; only then are the final view fields assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.editCont = editCont;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.tvClear = tvClear;
    this.tvConvert = tvConvert;
    this.tvWordsSize = tvWordsSize;
  }

  /**
   * Attaches to an existing view inflated from R.layout.fragment_text_chnage.
   */
  public static FragmentTextChnageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTextChnageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view having been inflated from this layout.
    return (FragmentTextChnageBinding)bind(component, view, R.layout.fragment_text_chnage);
  }

  @NonNull
  public static FragmentTextChnageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTextChnageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTextChnageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return (FragmentTextChnageBinding)inflateInternal(inflater, R.layout.fragment_text_chnage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTextChnageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned root is detached.
    return (FragmentTextChnageBinding)inflateInternal(inflater, R.layout.fragment_text_chnage, null, false, component);
  }
}
