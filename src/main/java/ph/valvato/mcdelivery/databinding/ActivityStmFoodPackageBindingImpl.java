/*
 * Concrete binding for activity_stm_food_package that finds the layout's views and the included
 * toolbar binding and hands them to ActivityStmFoodPackageBinding. Two static tables, built once
 * when the class loads, tell mapBindings where each view goes in a 43-slot array. The root takes
 * slot 0, the toolbar include takes slot 1, and the listed view ids take slots 2 to 42. The layout
 * has no variables or expressions, so the dirty flags only record toolbar changes and full
 * invalidations, and executeBindings clears them and runs the toolbar's pending bindings.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ph.valvato.mcdelivery.BR;
import ph.valvato.mcdelivery.R;

public class ActivityStmFoodPackageBindingImpl extends ActivityStmFoodPackageBinding {

  /**
   * Marked nullable but always assigned in the static block below.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // The 43 here must match the slot count passed to mapBindings: slot 0 for the root, slot 1 for
    // the toolbar, and 41 id-mapped views in slots 2 to 42.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(43);
    // The include sits inside the view at slot 0 (the root), is found by the tag "toolbar", is
    // stored in slot 1 and is inflated from R.layout.toolbar.
    sIncludes.setIncludes(0, 
        new String[] {"toolbar"},
        new int[] {1},
        new int[] {R.layout.toolbar});
    // Each entry maps a view id to its slot. For example, R.id.next_button goes to slot 42, which
    // the private constructor casts to MaterialButton and passes on as nextButton.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.progress_indicator, 2);
    sViewsWithIds.put(R.id.content_margin_left, 3);
    sViewsWithIds.put(R.id.content_margin_right, 4);
    sViewsWithIds.put(R.id.step_view_layout, 5);
    sViewsWithIds.put(R.id.stm_step1, 6);
    sViewsWithIds.put(R.id.start_label, 7);
    sViewsWithIds.put(R.id.div_tracker, 8);
    sViewsWithIds.put(R.id.stm_step2, 9);
    sViewsWithIds.put(R.id.event_label, 10);
    sViewsWithIds.put(R.id.div_tracker2, 11);
    sViewsWithIds.put(R.id.stm_step3, 12);
    sViewsWithIds.put(R.id.food_label, 13);
    sViewsWithIds.put(R.id.div_tracker3, 14);
    sViewsWithIds.put(R.id.stm_step4, 15);
    sViewsWithIds.put(R.id.recipient_label, 16);
    sViewsWithIds.put(R.id.div_tracker4, 17);
    sViewsWithIds.put(R.id.stm_step5, 18);
    sViewsWithIds.put(R.id.checkout_label, 19);
    sViewsWithIds.put(R.id.package_content_layout, 20);
    sViewsWithIds.put(R.id.mc_delivery_label2, 21);
    sViewsWithIds.put(R.id.stmCategoryRv, 22);
    sViewsWithIds.put(R.id.div, 23);
    sViewsWithIds.put(R.id.stmPackageSelectionRv, 24);
    sViewsWithIds.put(R.id.add_on_content_layout, 25);
    sViewsWithIds.put(R.id.add_on_label, 26);
    sViewsWithIds.put(R.id.instruction_label, 27);
    sViewsWithIds.put(R.id.stmAddOnRv, 28);
    sViewsWithIds.put(R.id.summary_card, 29);
    sViewsWithIds.put(R.id.summary_label, 30);
    sViewsWithIds.put(R.id.details_label, 31);
    sViewsWithIds.put(R.id.occasion_text, 32);
    sViewsWithIds.put(R.id.occasion_label, 33);
    sViewsWithIds.put(R.id.event_text, 34);
    sViewsWithIds.put(R.id.event_delivery_label, 35);
    sViewsWithIds.put(R.id.delivery_time_text, 36);
    sViewsWithIds.put(R.id.delivery_time_label, 37);
    sViewsWithIds.put(R.id.package_text, 38);
    sViewsWithIds.put(R.id.package_label, 39);
    sViewsWithIds.put(R.id.add_ons_text, 40);
    sViewsWithIds.put(R.id.add_ons_label, 41);
    sViewsWithIds.put(R.id.next_button, 42);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityStmFoodPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's view tree once and fills a 43-element array, placing each found
    // view or included binding at its slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
  }
  private ActivityStmFoodPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 1 because the toolbar binding is the only observed field, as local
    // field 0. Each argument is a cast slot in superclass parameter order, so bindings[25] becomes
    // addOnContentLayout and bindings[1] becomes toolbarView.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
        , (com.google.android.material.textview.MaterialTextView) bindings[26]
        , (com.google.android.material.textview.MaterialTextView) bindings[41]
        , (com.google.android.material.textview.MaterialTextView) bindings[40]
        , (com.google.android.material.textview.MaterialTextView) bindings[19]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[37]
        , (com.google.android.material.textview.MaterialTextView) bindings[36]
        , (com.google.android.material.textview.MaterialTextView) bindings[31]
        , (android.view.View) bindings[23]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[17]
        , (com.google.android.material.textview.MaterialTextView) bindings[35]
        , (com.google.android.material.textview.MaterialTextView) bindings[10]
        , (com.google.android.material.textview.MaterialTextView) bindings[34]
        , (com.google.android.material.textview.MaterialTextView) bindings[13]
        , (com.google.android.material.textview.MaterialTextView) bindings[27]
        , (com.google.android.material.textview.MaterialTextView) bindings[21]
        , (com.google.android.material.button.MaterialButton) bindings[42]
        , (com.google.android.material.textview.MaterialTextView) bindings[33]
        , (com.google.android.material.textview.MaterialTextView) bindings[32]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (com.google.android.material.textview.MaterialTextView) bindings[39]
        , (com.google.android.material.textview.MaterialTextView) bindings[38]
        , (android.widget.ProgressBar) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[16]
        , (com.google.android.material.textview.MaterialTextView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[28]
        , (androidx.recyclerview.widget.RecyclerView) bindings[22]
        , (androidx.recyclerview.widget.RecyclerView) bindings[24]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (androidx.cardview.widget.CardView) bindings[29]
        , (com.google.android.material.textview.MaterialTextView) bindings[30]
        , (ph.valvato.mcdelivery.databinding.ToolbarBinding) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings read to find the root's slot.
    this.mboundView0.setTag(null);
    // Marks this binding as the toolbar binding's container, so a rebind the toolbar requests goes
    // through this binding.
    setContainedBinding(this.toolbarView);
    // Stores this binding on the root view, which lets later lookups on that view find it.
    setRootTag(root);
    // Schedules the first binding pass so the toolbar is bound right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets flag 1 (full invalidation) by assignment, which drops flag 0; the toolbar is
        // invalidated directly on the next line instead.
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
    // Pending work in the toolbar counts as pending here too, so callers that wait on this binding
    // also wait on the toolbar.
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
    // Gives the toolbar the same lifecycle owner so its observations follow the same lifecycle as
    // this binding.
    toolbarView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the toolbar binding. Any other id returns false, meaning no rebind is
    // needed.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarView((ph.valvato.mcdelivery.databinding.ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarView(ph.valvato.mcdelivery.databinding.ToolbarBinding ToolbarView, int fieldId) {
    // Only a whole-binding change (BR._all) sets flag 0 and returns true, which lets the base
    // class schedule a rebind; any other field id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock before the work runs, so a change that arrives during the
      // pass sets new flags for another pass.
      mDirtyFlags = 0;
    }
    // With no expressions of its own, the only work is running the toolbar's pending bindings
    // immediately.
    executeBindingsOn(toolbarView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbarView
      flag 1 (0x2L): null
    flag mapping end*/
}
