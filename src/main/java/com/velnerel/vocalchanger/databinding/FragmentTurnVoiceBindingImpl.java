/*
 * Binds the two tab labels of the turn-voice layout to the view model's selected-tab LiveData and
 * lets each label switch the pager. State flows through mDirtyFlags: setViewModel, a LiveData
 * change reported through onFieldChange, and invalidateAll each set a bit and request a rebind.
 * executeBindings then takes the bits, re-registers the LiveData as observed field 0 and restyles
 * both labels. The constructor ends with invalidateAll so that the first pass also installs the
 * click listeners.
 */
package com.velnerel.vocalchanger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velnerel.vocalchanger.R;

public class FragmentTurnVoiceBindingImpl extends FragmentTurnVoiceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the pager needs an id lookup, and it lands at index 3, after the root and the two tab
    // labels.
    sViewsWithIds.put(R.id.view_pager, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public FragmentTurnVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentTurnVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 marks a full rebind, and it is the only bit that reinstalls the tab click
        // listeners.
        mDirtyFlags = 0x8L;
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
    if (15 == variableId) {
      setPage((com.velnerel.vocalchanger.module.mine.mywork.turnvoice.TurnVoiceFragment) variable);
    }
    else if (19 == variableId) {
      setViewModel((com.velnerel.vocalchanger.module.mine.mywork.turnvoice.TurnVoiceViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPage(@Nullable com.velnerel.vocalchanger.module.mine.mywork.turnvoice.TurnVoiceFragment Page) {
    // Nothing in executeBindings reads the page, so storing it sets no dirty bit and schedules no
    // rebind.
    this.mPage = Page;
  }
  @Override
  public void setViewModel(@Nullable com.velnerel.vocalchanger.module.mine.mywork.turnvoice.TurnVoiceViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x4 makes the next pass call getSelectedTab on the new model; a null model leaves
        // the tab value null, which selects the first tab.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelSelectedTab((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSelectedTab(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedTab, int fieldId) {
    // A LiveData change arrives with field id 0; setting bit 0x1 and returning true lets the base
    // class schedule the rebind.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a change that arrives during the pass sets fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelSelectedTabInt0 = false;
    boolean viewModelSelectedTabInt1 = false;
    com.velnerel.vocalchanger.module.mine.mywork.turnvoice.TurnVoiceViewModel viewModel = mViewModel;

    // 0xd joins 0x1, 0x4 and 0x8, so a new tab value, a new view model or a full invalidate all
    // recompute the selection.
    if ((dirtyFlags & 0xdL) != 0) {
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedTab = null;
        java.lang.Integer viewModelSelectedTabGetValue = null;
        if (viewModel != null) {
            viewModelSelectedTab = viewModel.getSelectedTab();
        }
        // Registering a null LiveData drops the observer on the previous one, so an old view model
        // stops triggering rebinds.
        updateLiveDataRegistration(0, viewModelSelectedTab);
        if (viewModelSelectedTab != null) {
            viewModelSelectedTabGetValue = viewModelSelectedTab.getValue();
        }
        // A missing value counts as the first tab.
        int selectedTab = viewModelSelectedTabGetValue == null ? 0 : viewModelSelectedTabGetValue;
        viewModelSelectedTabInt0 = selectedTab == 0;
        // Example: a value of 1 selects only the second label; a value of 2 or more leaves both
        // labels unselected and both with the second color.
        viewModelSelectedTabInt1 = selectedTab == 1;
    }
    // batch finished
    if ((dirtyFlags & 0x8L) != 0) {
        // A tab only moves the pager; TurnVoiceFragment's page listener records the choice and
        // sends a guest back from the text tab.
        this.mboundView1.setOnClickListener(new OnTabClickListener(0));
        this.mboundView2.setOnClickListener(new OnTabClickListener(1));
    }
    if ((dirtyFlags & 0xdL) != 0) {
        this.mboundView1.setSelected(viewModelSelectedTabInt0);
        this.mboundView1.setTextColor(viewModelSelectedTabInt0 ? 0xff7b61ff : 0xff666666);
        this.mboundView2.setSelected(viewModelSelectedTabInt1);
        this.mboundView2.setTextColor(viewModelSelectedTabInt1 ? 0xff7b61ff : 0xff666666);
    }
  }
  // Listener Stub Implementations
  public class OnTabClickListener implements android.view.View.OnClickListener {
    private final int position;

    OnTabClickListener(int position) {
        this.position = position;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        // The class is inner so that it can reach the outer viewPager; position 0 or 1 opens the
        // first or second pager page.
        viewPager.setCurrentItem(position);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
