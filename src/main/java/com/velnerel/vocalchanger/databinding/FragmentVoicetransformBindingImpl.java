/*
 * Wires the three entry labels of the voice-transformer layout to the page fragment. setPage
 * stores the fragment, sets bit 0x1, notifies observers of property 15 and requests a rebind.
 * executeBindings then points three cached listener objects at that page and attaches them, or
 * attaches null to all three when the page is null. The listeners keep the fragment and act on it
 * at click time. Record and float start permission flows through RequestStoragePermission and
 * RequestFileAccess, and text launches TextChangeFragment through ActivityLauncher.
 */
package com.velnerel.vocalchanger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velnerel.vocalchanger.R;

public class FragmentVoicetransformBindingImpl extends FragmentVoicetransformBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 1 to 3 hold the three clickable labels, which are not looked up by id; the banner and
    // the lists fill slots 4 to 6.
    sViewsWithIds.put(R.id.banner, 4);
    sViewsWithIds.put(R.id.item_source, 5);
    sViewsWithIds.put(R.id.item_title, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  // listeners
  @Nullable
  private OnClickListenerImpl mPageOnClickRecordAndroidViewViewOnClickListener;
  @Nullable
  private OnClickListenerImpl1 mPageOnClickTextAndroidViewViewOnClickListener;
  @Nullable
  private OnClickListenerImpl2 mPageOnClickFloatAndroidViewViewOnClickListener;

  public FragmentVoicetransformBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root, the three labels, the banner and the two lists.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentVoicetransformBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.youth.banner.Banner) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 forces the listener step even when the page has not changed, since the 0x5 mask
        // includes it.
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
    if (15 == variableId) {
      setPage((com.velnerel.vocalchanger.module.voicetransformer.VoiceTransformerFragment) variable);
    }
    else if (19 == variableId) {
      setViewModel((com.velnerel.vocalchanger.module.voicetransformer.VoiceTransformerViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPage(@Nullable com.velnerel.vocalchanger.module.voicetransformer.VoiceTransformerFragment Page) {
    this.mPage = Page;
    synchronized(this) {
        // Bit 0x1 marks a page change; unlike setViewModel, this setter triggers a rebind because
        // the listeners depend on the page.
        mDirtyFlags |= 0x1L;
    }
    // Tells any registered property-change callbacks that property 15, the page, changed.
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.velnerel.vocalchanger.module.voicetransformer.VoiceTransformerViewModel ViewModel) {
    // No bit is set because executeBindings never reads mViewModel.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OnClickListenerImpl pageOnClickRecordAndroidViewViewOnClickListener = null;
    OnClickListenerImpl1 pageOnClickTextAndroidViewViewOnClickListener = null;
    OnClickListenerImpl2 pageOnClickFloatAndroidViewViewOnClickListener = null;
    com.velnerel.vocalchanger.module.voicetransformer.VoiceTransformerFragment page = mPage;

    // Mask 0x5 covers a page change and a full invalidate.
    if ((dirtyFlags & 0x5L) != 0) {
        // With a null page the three locals stay null, so the step below removes any earlier click
        // handlers.
        if (page != null) {
            // One listener instance per entry is kept across rebinds; only its page changes.
            pageOnClickRecordAndroidViewViewOnClickListener = (((mPageOnClickRecordAndroidViewViewOnClickListener == null) ? (mPageOnClickRecordAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickRecordAndroidViewViewOnClickListener).setValue(page));
            pageOnClickTextAndroidViewViewOnClickListener = (((mPageOnClickTextAndroidViewViewOnClickListener == null) ? (mPageOnClickTextAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickTextAndroidViewViewOnClickListener).setValue(page));
            pageOnClickFloatAndroidViewViewOnClickListener = (((mPageOnClickFloatAndroidViewViewOnClickListener == null) ? (mPageOnClickFloatAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageOnClickFloatAndroidViewViewOnClickListener).setValue(page));
        }
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {
        // Setting a non-null listener also makes the label clickable.
        this.mboundView1.setOnClickListener(pageOnClickRecordAndroidViewViewOnClickListener);
        this.mboundView2.setOnClickListener(pageOnClickTextAndroidViewViewOnClickListener);
        this.mboundView3.setOnClickListener(pageOnClickFloatAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    private com.velnerel.vocalchanger.module.voicetransformer.VoiceTransformerFragment value;

    public OnClickListenerImpl setValue(com.velnerel.vocalchanger.module.voicetransformer.VoiceTransformerFragment value) {
        this.value = value;
        // Returning null for a null page means executeBindings attaches no listener, rather than
        // one that would dereference null when clicked.
        return value == null ? null : this;
    }

    /**
     * Record: asks for the storage and microphone permissions, then opens the record dialog.
     */
    @Override
    public void onClick(android.view.View arg0) {
        // The page is read at click time, so the request uses whichever page was last set.
        new com.velnerel.vocalchanger.module.voicetransformer.RequestStoragePermission(value).invoke();
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
    private com.velnerel.vocalchanger.module.voicetransformer.VoiceTransformerFragment value;

    public OnClickListenerImpl1 setValue(com.velnerel.vocalchanger.module.voicetransformer.VoiceTransformerFragment value) {
        this.value = value;
        return value == null ? null : this;
    }

    /**
     * Text to voice: opens TextChangeFragment with no extras.
     */
    @Override
    public void onClick(android.view.View arg0) {
        // runAction is called with the key text_change and DefaultUnitLambda.INSTANCE before the
        // launch, and its result is not used here.
        value.runAction("text_change", com.velnerel.vocalchanger.module.voicetransformer.textchange.DefaultUnitLambda.INSTANCE);
        // Each click builds a new ActivityLauncher around the page; the static startFragment call
        // takes that launcher and the target class.
        com.welsalia.base.util.ActivityLauncher.startFragment(new com.welsalia.base.util.ActivityLauncher(value), com.velnerel.vocalchanger.module.voicetransformer.textchange.TextChangeFragment.class);
    }
  }
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
    private com.velnerel.vocalchanger.module.voicetransformer.VoiceTransformerFragment value;

    public OnClickListenerImpl2 setValue(com.velnerel.vocalchanger.module.voicetransformer.VoiceTransformerFragment value) {
        this.value = value;
        return value == null ? null : this;
    }

    /**
     * Floating panel: asks for the permissions, then the overlay permission, then toggles it.
     */
    @Override
    public void onClick(android.view.View arg0) {
        // Both permission helpers take the fragment in their constructor and start their flow only
        // when invoke is called.
        new com.velnerel.vocalchanger.module.voicetransformer.RequestFileAccess(value).invoke();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
