/*
 * Concrete binding for activity_stm_start that locates every view in one pass and hands them to
 * the base class. A static table gives each view an index in a 38-slot array: slot 0 is the root
 * ConstraintLayout, slot 1 the included toolbar binding, and slots 2 to 37 the views with ids. The
 * constructor maps the root into that array, casts each slot into the matching base-class
 * parameter, registers the toolbar as a contained binding and marks everything dirty. mDirtyFlags,
 * guarded by synchronized(this), records pending work: bit 0x1 is set when the toolbar reports a
 * whole change and bit 0x2 by invalidateAll, and executeBindings clears both before rebinding the
 * toolbar.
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

public class ActivityStmStartBindingImpl extends ActivityStmStartBinding {

  /**
   * Describes the include: which slot holds the parent, and which slot, tag and layout the
   * included toolbar uses.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized 38 to match the array length passed to mapBindings; the constructor reads indices up
    // to 37.
    sIncludes = new ViewDataBinding.IncludedLayouts(38);
    // Within the root (slot 0), the include tagged toolbar is bound into slot 1 with
    // R.layout.toolbar, so bindings[1] is a ToolbarBinding rather than a View.
    sIncludes.setIncludes(0, 
        new String[] {"toolbar"},
        new int[] {1},
        new int[] {R.layout.toolbar});
    // Maps each view id to its slot. For example, R.id.carouselSlider maps to 7, and the
    // constructor passes bindings[7] as the carouselSlider argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contentMarginLeft, 2);
    sViewsWithIds.put(R.id.contentMarginRight, 3);
    sViewsWithIds.put(R.id.constraintLayoutCarousel, 4);
    sViewsWithIds.put(R.id.viewPagerMarginLeft, 5);
    sViewsWithIds.put(R.id.viewPagerMarginRight, 6);
    sViewsWithIds.put(R.id.carouselSlider, 7);
    sViewsWithIds.put(R.id.dotsIndicator, 8);
    sViewsWithIds.put(R.id.stmGuideLayout1, 9);
    sViewsWithIds.put(R.id.mcDeliveryLabel1, 10);
    sViewsWithIds.put(R.id.mcDeliveryText1, 11);
    sViewsWithIds.put(R.id.stmGuideCard1, 12);
    sViewsWithIds.put(R.id.disclaimerHeader, 13);
    sViewsWithIds.put(R.id.stmGuideCard2, 14);
    sViewsWithIds.put(R.id.stmGuideLayout2, 15);
    sViewsWithIds.put(R.id.mcDeliveryLabel2, 16);
    sViewsWithIds.put(R.id.imgOrderingAndLeadTime, 17);
    sViewsWithIds.put(R.id.mcDeliveryText2, 18);
    sViewsWithIds.put(R.id.stmGuideCard3, 19);
    sViewsWithIds.put(R.id.stmGuideLayout3, 20);
    sViewsWithIds.put(R.id.mcDeliveryLabel3, 21);
    sViewsWithIds.put(R.id.imgDelivery, 22);
    sViewsWithIds.put(R.id.mcDeliveryText3, 23);
    sViewsWithIds.put(R.id.stmGuideCard4, 24);
    sViewsWithIds.put(R.id.stmGuideLayout4, 25);
    sViewsWithIds.put(R.id.mcDeliveryLabel4, 26);
    sViewsWithIds.put(R.id.imgMoP, 27);
    sViewsWithIds.put(R.id.mcDeliveryText4, 28);
    sViewsWithIds.put(R.id.stmGuideCard5, 29);
    sViewsWithIds.put(R.id.stmGuideLayout5, 30);
    sViewsWithIds.put(R.id.mcDeliveryLabel5, 31);
    sViewsWithIds.put(R.id.imgPaymentAcknowledgement, 32);
    sViewsWithIds.put(R.id.mcDeliveryText5, 33);
    sViewsWithIds.put(R.id.tosLinearLayout, 34);
    sViewsWithIds.put(R.id.stmAcknowledgement, 35);
    sViewsWithIds.put(R.id.tosPpText, 36);
    sViewsWithIds.put(R.id.continueButton, 37);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * mapBindings walks the view tree under root once and fills an Object[38] using sIncludes and
   * sViewsWithIds. The private constructor then consumes that array.
   */
  public ActivityStmStartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
  }
  private ActivityStmStartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observable local fields: the toolbar binding, reported as localFieldId
    // 0 in onFieldChange. Each index below must agree with sViewsWithIds. For instance,
    // continueButton sits in slot 37 and is passed fifth because it is the base constructor's
    // fifth view parameter.
    super(bindingComponent, root, 1
        , (com.kenilt.loopingviewpager.widget.LoopingViewPager) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[37]
        , (com.google.android.material.textview.MaterialTextView) bindings[13]
        , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
        , (com.google.android.material.textview.MaterialTextView) bindings[10]
        , (com.google.android.material.textview.MaterialTextView) bindings[16]
        , (com.google.android.material.textview.MaterialTextView) bindings[21]
        , (com.google.android.material.textview.MaterialTextView) bindings[26]
        , (com.google.android.material.textview.MaterialTextView) bindings[31]
        , (com.google.android.material.textview.MaterialTextView) bindings[11]
        , (com.google.android.material.textview.MaterialTextView) bindings[18]
        , (com.google.android.material.textview.MaterialTextView) bindings[23]
        , (com.google.android.material.textview.MaterialTextView) bindings[28]
        , (com.google.android.material.textview.MaterialTextView) bindings[33]
        , (com.google.android.material.checkbox.MaterialCheckBox) bindings[35]
        , (androidx.cardview.widget.CardView) bindings[12]
        , (androidx.cardview.widget.CardView) bindings[14]
        , (androidx.cardview.widget.CardView) bindings[19]
        , (androidx.cardview.widget.CardView) bindings[24]
        , (androidx.cardview.widget.CardView) bindings[29]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
        , (ph.valvato.mcdelivery.databinding.ToolbarBinding) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
        , (com.google.android.material.textview.MaterialTextView) bindings[36]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        );
    // Slot 0 is the root layout itself; it has no public field, so it is kept privately.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used to identify the root, now that mapping is finished.
    this.mboundView0.setTag(null);
    // Registers the toolbar binding as a child of this one. invalidateAll below relies on
    // toolbarView having already been set by super.
    setContainedBinding(this.toolbarView);
    // Stores this binding on the root view, so binding lookups for that view return this instance.
    setRootTag(root);
    // Runs after the field initializer has set mDirtyFlags to all ones. It narrows the flags to
    // 0x2 and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing into them. Any pending toolbar bit 0x1 is dropped
        // because the toolbar is invalidated in full just below.
        mDirtyFlags = 0x2L;
    }
    toolbarView.invalidateAll();
    // Schedules executeBindings instead of running it now; requestRebind defers the work.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports pending work if this binding has any flag set or, checked outside the lock, if
        // the toolbar still has its own pending work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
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
    // Gives the included toolbar binding the same owner, so both bindings follow one lifecycle.
    toolbarView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only localFieldId 0 is observed, the toolbar registered through setContainedBinding. Any
    // other id returns false, which requests no rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeToolbarView((ph.valvato.mcdelivery.databinding.ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarView(ph.valvato.mcdelivery.databinding.ToolbarBinding ToolbarView, int fieldId) {
    // Only a whole-object change of the toolbar (BR._all) sets bit 0x1. Returning true tells the
    // base class to schedule a rebind, while a single-property change returns false.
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
        // Clears every flag before rebinding, so a change reported during executeBindingsOn sets a
        // fresh bit that a later pass picks up.
        mDirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings in the same pass as this binding.
    executeBindingsOn(toolbarView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
