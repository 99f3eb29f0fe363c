/*
 * Concrete binding for activity_stm_terms_and_condition that fills a 5-slot array in one pass over
 * the layout and passes each slot to the base class. Slot 0 is the root ConstraintLayout, slot 1
 * the included toolbar binding, and slots 2 to 4 the progress bar, refresh layout and WebView.
 * mDirtyFlags, guarded by synchronized(this), tracks pending work: bit 0x1 is set when the toolbar
 * reports a whole change and bit 0x2 after invalidateAll. executeBindings clears the flags and
 * rebinds only the toolbar.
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
import ph.valvato.mcdelivery.R;

public class ActivityStmTermsAndConditionBindingImpl extends ActivityStmTermsAndConditionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The toolbar include inside the root (slot 0) lands in slot 1 with R.layout.toolbar. The size
    // 5 matches the array length given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar"},
        new int[] {1},
        new int[] {R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progressIndicator, 2);
    sViewsWithIds.put(R.id.stmRefreshLayout, 3);
    sViewsWithIds.put(R.id.stmWV, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityStmTermsAndConditionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree under root once, placing each view at its slot index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityStmTermsAndConditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable local field: the toolbar, seen as localFieldId 0 in onFieldChange. Indices
    // must agree with sViewsWithIds; for example, stmWV is mapped to 4 and passed as bindings[4].
    super(bindingComponent, root, 1
        , (android.widget.ProgressBar) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        , (android.webkit.WebView) bindings[4]
        , (ph.valvato.mcdelivery.databinding.ToolbarBinding) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the toolbar as a child binding, then stores this binding on the root and schedules
    // the first bind through invalidateAll.
    setContainedBinding(this.toolbarView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the initial all-ones value with 0x2, dropping any toolbar bit because the
        // toolbar is fully invalidated next.
        mDirtyFlags = 0x2L;
    }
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
    // The toolbar's own pending work counts as pending here, checked outside the lock.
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
    if (fieldId == BR._all) {
        synchronized(this) {
                // Returning true after setting 0x1 asks the base class to rebind; single-property
                // changes return false instead.
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Flags are cleared first, so changes reported while the toolbar rebinds are kept for a later
    // pass.
    executeBindingsOn(toolbarView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
