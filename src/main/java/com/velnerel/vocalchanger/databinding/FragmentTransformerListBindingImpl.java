/*
 * Shows the view model's voice package title in the layout's title TextView and hands the other
 * four views to the parent. Two dirty bits drive it: invalidateAll sets 0x4 and setViewModel sets
 * 0x2, and each is followed by a rebind request. executeBindings takes and clears the flags. If
 * either bit is set, it reads getVoicePackage().getTitle() from the current view model and writes
 * the result to the text view. Setting the page changes nothing on screen.
 */
package com.velnerel.vocalchanger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velnerel.vocalchanger.R;

public class FragmentTransformerListBindingImpl extends FragmentTransformerListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots start at 2 because slot 1 is the title TextView, which is found without an entry in
    // this id map.
    sViewsWithIds.put(R.id.app_page_state_container, 2);
    sViewsWithIds.put(R.id.layout_cont, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
    sViewsWithIds.put(R.id.refresh_layout_view, 5);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  /**
   * Title text view, the only view this binding writes to.
   */
  @NonNull
  private final android.widget.TextView mboundView1;

  public FragmentTransformerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root, the title and the four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentTransformerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2 to 5 go to the parent in field order; slots 0 and 1 stay private.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies inside the 0x6 mask used in executeBindings, so an invalidate alone also
        // refreshes the title.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 15 stores the page; id 19 stores the view model and triggers a title refresh.
    if (15 == variableId) {
      setPage((com.velnerel.vocalchanger.module.voicetransformer.VoiceTransformerListFragment) variable);
    }
    else if (19 == variableId) {
      setViewModel((com.velnerel.vocalchanger.module.voicetransformer.VoiceTransformerListViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPage(@Nullable com.velnerel.vocalchanger.module.voicetransformer.VoiceTransformerListFragment Page) {
    this.mPage = Page;
  }
  @Override
  public void setViewModel(@Nullable com.velnerel.vocalchanger.module.voicetransformer.VoiceTransformerListViewModel ViewModel) {
    // The reference is stored before the bit is raised, so a pass triggered by this call reads the
    // new model.
    this.mViewModel = ViewModel;
    synchronized(this) {
        // OR keeps an already pending 0x4; 0x2 alone is enough to refresh the title.
        mDirtyFlags |= 0x2L;
    }
    // Notifies listeners of property id 19, the same id that setVariable routes here.
    notifyPropertyChanged(19);
    // Schedules the pass that copies the new title into the view.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Changes inside the view model are not observed, so a new title appears only after
    // setViewModel or invalidateAll.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are cleared before the title is read, so a setViewModel that arrives during the read
      // raises 0x2 again and gets its own pass.
      mDirtyFlags = 0;
    }
    // Stays null when the model or its package is missing, and null is then passed to setText.
    java.lang.String viewModelVoicePackageTitle = null;
    com.velnerel.vocalchanger.module.voicetransformer.VoiceTransformerListViewModel viewModel = mViewModel;

    // After invalidateAll, dirtyFlags is 0x4 and 0x4 & 0x6 = 0x4, so the title is recomputed;
    // after both setters ran, the flags are 0x6, giving the same single refresh.
    if ((dirtyFlags & 0x6L) != 0) {
        com.velnerel.vocalchanger.data.bean.VPackageBean viewModelVoicePackage = null;
        if (viewModel != null) {
            // A null view model skips the call and leaves the package null.
            viewModelVoicePackage = viewModel.getVoicePackage();
        }
        // A null package leaves the title null instead of throwing.
        if (viewModelVoicePackage != null) {
            viewModelVoicePackageTitle = viewModelVoicePackage.getTitle();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {
        // Uses the same mask as the computation, so the view is written only when the title was
        // recomputed.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelVoicePackageTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
