/*
 * Concrete font row binding. The constructor picks up the root, two text views and a divider, tags
 * the root and marks everything dirty. setItemModel stores the bean, sets a dirty bit and asks for
 * a rebind; the library later calls executeBindings, which takes the bits and writes name, poem
 * and divider visibility. mDirtyFlags is the only shared state, and every access to it is
 * synchronized on this.
 */
package com.velnerel.vocalchanger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velnerel.vocalchanger.R;

public class ItemFontListviewBindingImpl extends ItemFontListviewBinding {

  /**
   * Both null: the layout has no included layouts and no views found by id alone, so mapBindings
   * finds every bound view through its binding tag.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.view.View mboundView3;

  public ItemFontListviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the number of bound views; the array comes back indexed 0 to 3 in the order the
    // constructor reads it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemFontListviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag mapBindings used to find this view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.view.View) bindings[3];
    this.mboundView3.setTag(null);
    // Stores this binding on the root so a later bind on that view returns this object.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means rebind everything and bit 0x1 means the model changed; executeBindings
        // tests the mask 0x3, so either one leads to a full refresh.
        mDirtyFlags = 0x2L;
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
    // 8 is the id setItemModel also reports to notifyPropertyChanged; any other id is refused with
    // false.
    if (8 == variableId) {
      setItemModel((com.velnerel.vocalchanger.data.bean.FontItemBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItemModel(@Nullable com.velnerel.vocalchanger.data.bean.FontItemBean ItemModel) {
    this.mItemModel = ItemModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields were passed to the base class, so no observed field exists and there is
    // never a change to handle.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing the bits inside the lock means a setItemModel made during this pass sets them
      // again and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemModelMName = null;
    java.lang.String itemModelMPoem = null;
    int itemModelMShowViewVISIBLEViewGONE = 0;
    com.velnerel.vocalchanger.data.bean.FontItemBean itemModel = mItemModel;

    // Example: with a null model, name and poem stay null and itemModelMShow stays false, so both
    // texts are cleared and the divider is GONE.
    if ((dirtyFlags & 0x3L) != 0) {
        boolean itemModelMShow = false;
        if (itemModel != null) {
            itemModelMName = itemModel.getMName();
            itemModelMPoem = itemModel.getMPoem();
            itemModelMShow = itemModel.getMShow();
        }
        // The pages clear mShow on a list's last item, which hides its divider.
        itemModelMShowViewVISIBLEViewGONE = itemModelMShow ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemModelMName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemModelMPoem);
        // GONE rather than INVISIBLE, so a hidden divider takes no space in the row.
        this.mboundView3.setVisibility(itemModelMShowViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
