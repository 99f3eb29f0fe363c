/*
 * Finds the views of the ScPwdId update layout by index in one pass over the inflated tree and
 * hands them to the base constructor. It then keeps the one included toolbar binding in step with
 * itself. A long of dirty flags records pending work: bit 0x2 for a full invalidation and bit 0x1
 * for a change reported by the toolbar. invalidateAll, hasPendingBindings and executeBindings each
 * act on this binding first and then on toolbarView. No variables are declared, so a pass has
 * nothing of its own to write to the views.
 */
package ph.valvato.mcdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ph.valvato.mcdelivery.R;

import ph.valvato.mcdelivery.BR;

public class ActivityScPwdIdUpdateBindingImpl extends ActivityScPwdIdUpdateBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sets up nine slots: 0 the root, 1 the details layout, 2 the add layout, 3 the included
    // toolbar, and 4 to 8 the id-mapped views below. setIncludes on parent slot 0 records that the
    // toolbar layout sits directly in the root and that its binding goes to slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar"},
        new int[] {3},
        new int[] {R.layout.toolbar});
    // Maps each view id to its slot in the bindings array, so mapBindings can place the views that
    // carry one of these ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.addScPwdIdLayout, 2);
    sViewsWithIds.put(R.id.contentMarginLeft, 4);
    sViewsWithIds.put(R.id.contentMarginRight, 5);
    sViewsWithIds.put(R.id.addCardNote, 6);
    sViewsWithIds.put(R.id.removeScPwdIdButton, 7);
    sViewsWithIds.put(R.id.updateScPwdIdButton, 8);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts at -1, with every bit set, so the binding counts as pending even before the
   * constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityScPwdIdUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root once and returns an Object[9], whose slots the private constructor
    // reads by index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityScPwdIdUpdateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 covers the toolbar binding, which onFieldChange handles as local
    // field 0. Slot 2 becomes a LayoutAddScPwdIdBinding only when a view was found there;
    // otherwise that field is null.
    super(bindingComponent, root, 1
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (bindings[2] != null) ? LayoutAddScPwdIdBinding.bind((android.view.View) bindings[2]) : null
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (ph.valvato.mcdelivery.databinding.ToolbarBinding) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags on the root and on slot 1 once mapping has located those views.
    this.mboundView0.setTag(null);
    this.scPwdIdDetailsLayout.setTag(null);
    // Only toolbarView is registered as a contained child binding. addScPwdIdLayout, bound
    // straight from its view, gets no forwarded invalidate, lifecycle or execute calls in this
    // class.
    setContainedBinding(this.toolbarView);
    setRootTag(root);
    // Marks everything dirty and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Cascades so that the toolbar also reports pending work. hasPendingBindings and
    // executeBindings both check the toolbar as well as this binding.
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
    // Passes the same owner down, so the included toolbar observes with this screen's lifecycle.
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
                // Only BR._all, a change to every property, sets bit 0x1 and returns true. Any
                // other field id returns false and sets no flag.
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
      // Clears the flags under the lock before any work, so a change that arrives during the
      // toolbar pass sets them again and is not lost.
      mDirtyFlags = 0;
    }
    // The toolbar is the only binding with work to apply, and this runs its pass now.
    ViewDataBinding.executeBindingsOn(toolbarView);
  }
}
