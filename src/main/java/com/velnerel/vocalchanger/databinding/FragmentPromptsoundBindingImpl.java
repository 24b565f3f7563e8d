/*
 * Concrete binding for fragment_promptsound. On construction it maps the layout's three views into
 * slots, clears their binding tags and schedules a first binding pass. Its only state is a
 * dirty-flag word guarded by the instance lock. invalidateAll sets bit 0x4, and executeBindings
 * snapshots and clears the word, then applies a 12.0f tab spacing to the TabLayout through
 * ClickBindingAdapter when that bit was set. The page and view model are only stored; the binding
 * pass reads neither.
 */
package com.velnerel.vocalchanger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velnerel.vocalchanger.R;

import bindingadapter.ClickBindingAdapter;

public class FragmentPromptsoundBindingImpl extends FragmentPromptsoundBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 2 is found by view id, while slots 0 and 1 (the root FrameLayout and the TabLayout)
    // come from layout tags, giving mapBindings three slots in all.
    sViewsWithIds.put(R.id.view_pager, 2);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentPromptsoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentPromptsoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        , (com.qmuiteam.qmui.widget.QMUIViewPager) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Views located by tag have the tag cleared once captured. The pager, found by id, is left
    // untouched.
    this.mboundView0.setTag(null);
    this.tabLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x4 and requests the first rebind, so tab spacing
    // is applied on the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a binding pass is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Routes by variable id: 15 goes to setPage and 19 to setViewModel. Any other id returns
    // false, reporting that this layout has no such variable.
    if (15 == variableId) {
      setPage((com.velnerel.vocalchanger.module.promptsound.PromptSoundFragment) variable);
    }
    else if (19 == variableId) {
      setViewModel((com.velnerel.vocalchanger.module.promptsound.PromptSoundViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPage(@Nullable com.velnerel.vocalchanger.module.promptsound.PromptSoundFragment Page) {
    // Only the field changes: no dirty bit is set and no rebind is requested, which matches
    // executeBindings never reading it.
    this.mPage = Page;
  }
  @Override
  public void setViewModel(@Nullable com.velnerel.vocalchanger.module.promptsound.PromptSoundViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no observable is registered, so there is never a change to
    // react to.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock, so a flag set while bindings run survives for the next
      // pass. Example: after construction the copy is 0x4 and the word becomes 0, so the tab
      // spacing runs. A later pass copies 0 and does nothing until invalidateAll runs again.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {
        ClickBindingAdapter.setTabSpacing(this.tabLayout, 12.0f);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
