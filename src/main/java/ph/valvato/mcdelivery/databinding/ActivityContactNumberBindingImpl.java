/*
 * A concrete binding for the contact-number layout. Two static tables tell mapBindings where to
 * place each view in a seven-slot array: slot 0 is the root ConstraintLayout, slot 1 is the
 * included toolbar, and slots 2 to 6 are views found by id. The constructor hands those slots to
 * the parent, registers the toolbar as a child binding and marks everything dirty. mDirtyFlags,
 * guarded by synchronizing on this, records pending work: invalidateAll sets 0x4, toolbar changes
 * OR in 0x1, and executeBindings clears it and then runs the toolbar's bindings.
 */
package ph.valvato.mcdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ph.valvato.mcdelivery.BR;
import ph.valvato.mcdelivery.view.dashboard.myaccount.contact_number.viewmodel.ContactNumberSharedViewModel;

public class ActivityContactNumberBindingImpl extends ActivityContactNumberBinding {

  /**
   * The size of 7 matches the binding array. The setIncludes call at index 0 says that the root
   * holds an include tagged "toolbar", which is bound into slot 1 using R.layout.toolbar.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar"},
        new int[] {1},
        new int[] {ph.valvato.mcdelivery.R.layout.toolbar});
    // Maps view ids to array slots 2 to 6, and the private constructor's casts read the slots back
    // in that order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ph.valvato.mcdelivery.R.id.progress_indicator, 2);
    sViewsWithIds.put(ph.valvato.mcdelivery.R.id.myContactNumberLayout, 3);
    sViewsWithIds.put(ph.valvato.mcdelivery.R.id.contactNumberRV, 4);
    sViewsWithIds.put(ph.valvato.mcdelivery.R.id.contactNumberAddNew, 5);
    sViewsWithIds.put(ph.valvato.mcdelivery.R.id.contactNumberEmptyView, 6);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, and the constructor's invalidateAll then narrows it to 4.
   */
  private long mDirtyFlags = -1L;

  public ActivityContactNumberBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root's view tree once and fills a seven-element array using sIncludes
    // and sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityContactNumberBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves one observed slot, id 0, which onFieldChange routes to the
    // toolbar.
    super(bindingComponent, root, 1
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ProgressBar) bindings[2]
        , (ph.valvato.mcdelivery.databinding.ToolbarBinding) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag on the root layout view; the next line then records this binding on the root
    // view.
    this.rootLayout.setTag(null);
    // Registers the toolbar as a child binding of this one.
    setContainedBinding(this.toolbarView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replacing the flags with 4 (not OR-ing) marks a full rebind, so hasPendingBindings returns
      // true until executeBindings sets them back to 0.
      mDirtyFlags = 4L;
    }
    // The included toolbar is invalidated as well, so its views refresh on the same pass.
    toolbarView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, whether 0x1 from the toolbar or 0x4 from invalidateAll, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Even when this binding's flags are clean, unfinished work in the toolbar still reports as
    // pending.
    if (toolbarView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Unknown ids return false, so a caller can tell that the variable does not exist on this
    // layout.
    boolean variableSet = true;
    // 12 is the id of the "handler" binding variable
    if (BR.handler == variableId) {
      setHandler((ph.valvato.mcdelivery.view.dashboard.myaccount.contact_number.viewmodel.ContactNumberSharedViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable ContactNumberSharedViewModel Handler) {
    // Only stores the model; no dirty bit is set and no rebind is requested.
    this.mHandler = Handler;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same lifecycle owner to the included toolbar binding.
    toolbarView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0, the toolbar, is observed, so every other id falls through to false.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarView((ph.valvato.mcdelivery.databinding.ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarView(ph.valvato.mcdelivery.databinding.ToolbarBinding ToolbarView, int fieldId) {
    // 0 means any property of the included binding changed
    if (fieldId == BR._all) {
      synchronized(this) {
          // OR-ing keeps earlier bits; for example, after invalidateAll (4) this gives 4 | 1 = 5.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // Changes to a specific field of the toolbar are ignored here and report no rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock before any work runs.
      mDirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings as part of this pass.
    executeBindingsOn(toolbarView);
  }
}
