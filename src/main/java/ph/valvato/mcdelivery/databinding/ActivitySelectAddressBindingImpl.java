/*
 * Maps the inflated address-selection tree into seventeen slots, passes them to the base
 * constructor, and then keeps its one included toolbar binding in step. The root ConstraintLayout
 * is slot 0 and is stored as selectAddressLayout, so no separate private root field exists.
 * Pending work is tracked in one long, with 0x2 for a full invalidation and 0x1 for a toolbar
 * change. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle
 * this binding and then forward to toolbarView. No variables exist, so the toolbar is the only
 * thing a binding pass updates.
 */
package ph.valvato.mcdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ph.valvato.mcdelivery.R;

import ph.valvato.mcdelivery.BR;

public class ActivitySelectAddressBindingImpl extends ActivitySelectAddressBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sets up seventeen slots: 0 the root, 1 the included toolbar, and 2 to 16 the id-mapped views
    // below. setIncludes on parent slot 0 puts the toolbar layout directly in the root, with its
    // binding in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar"},
        new int[] {1},
        new int[] {R.layout.toolbar});
    // Maps each view id to its slot. The constructor casts each slot, for example 11 to
    // RecyclerView, so an entry here must agree with the cast there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contentMarginLeft, 2);
    sViewsWithIds.put(R.id.contentMarginRight, 3);
    sViewsWithIds.put(R.id.progressIndicator, 4);
    sViewsWithIds.put(R.id.emptyAddressEmptyView, 5);
    sViewsWithIds.put(R.id.frameLayout2, 6);
    sViewsWithIds.put(R.id.userAddressConfirmed, 7);
    sViewsWithIds.put(R.id.addressDisplay, 8);
    sViewsWithIds.put(R.id.buttonMarginLeft, 9);
    sViewsWithIds.put(R.id.buttonMarginRight, 10);
    sViewsWithIds.put(R.id.selectAddressRV, 11);
    sViewsWithIds.put(R.id.btnHolder, 12);
    sViewsWithIds.put(R.id.setNewAddressButton, 13);
    sViewsWithIds.put(R.id.addNewAddressButton, 14);
    sViewsWithIds.put(R.id.deleteAddressButton, 15);
    sViewsWithIds.put(R.id.replaceAddressButton, 16);
  }

  /**
   * Starts at -1, with every bit set, so the binding reads as pending until the first pass clears
   * it.
   */
  private long mDirtyFlags = -1L;

  public ActivitySelectAddressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root once and returns an Object[17] indexed as in the tables above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActivitySelectAddressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 covers the toolbar binding, handled as local field 0 in
    // onFieldChange. Arguments follow the parent constructor's alphabetical order, so slot 14
    // comes first as addNewAddressButton.
    super(bindingComponent, root, 1
        , (com.google.android.material.button.MaterialButton) bindings[14]
        , (androidx.core.widget.NestedScrollView) bindings[8]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[15]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.ProgressBar) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (com.google.android.material.button.MaterialButton) bindings[13]
        , (ph.valvato.mcdelivery.databinding.ToolbarBinding) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[7]
        );
    // Clears the root's tag once mapping has located it.
    this.selectAddressLayout.setTag(null);
    // Ties toolbarView to this binding as a contained child.
    setContainedBinding(this.toolbarView);
    setRootTag(root);
    // Sets bit 0x2, cascades to the toolbar and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Cascades so that the toolbar also reports pending work, which hasPendingBindings and
    // executeBindings rely on.
    toolbarView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending toolbar makes this binding pending even when its own flags are 0.
    if (toolbarView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included toolbar the same lifecycle owner as this screen.
    toolbarView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarView((ph.valvato.mcdelivery.databinding.ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarView(ph.valvato.mcdelivery.databinding.ToolbarBinding ToolbarView, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
                // Only BR._all sets bit 0x1 and returns true. Other field ids return false and
                // leave the flags alone.
                mDirtyFlags |= 0x1L;
            }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the flags under the lock before the pass, so changes made during the toolbar pass
      // mark it dirty again.
      mDirtyFlags = 0;
    }
    // The toolbar is the only binding with work to apply, and this runs its pass now.
    ViewDataBinding.executeBindingsOn(toolbarView);
  }
}
