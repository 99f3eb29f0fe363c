/*
 * Completes the coupon details binding. It looks up the layout's views once, links in the toolbar
 * and bottom sheet included bindings, and passes invalidation, lifecycle and rebinding on to those
 * two children. mapBindings walks the inflated tree using the include and id tables below and
 * returns a 12-slot array, and the private constructor unpacks that array by index into the base
 * class fields. A bit mask records what needs rebinding. executeBindings clears the mask and then
 * runs the children's pending bindings, because this binding has no bound values of its own.
 */
package ph.valvato.mcdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.makeramen.roundedimageview.RoundedImageView;

import ph.valvato.mcdelivery.BR;
import ph.valvato.mcdelivery.R;

public class FragmentCouponDetailsBindingImpl extends FragmentCouponDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are twelve slots in all. Slots 0 to 2 are tagged container views, 3 and 4 are the
    // included bindings, and 5 to 11 are the views listed by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // The include named toolbar sits inside view 1, the ConstraintLayout, and its binding lands in
    // slot 3. Likewise, the bottom sheet include inside view 2 lands in slot 4.
    sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar});
    sIncludes.setIncludes(2, 
            new String[] {"bottom_sheet_coupon_details_fragment"},
            new int[] {4},
            new int[] {R.layout.bottom_sheet_coupon_details_fragment});
    // view id -> index in the bindings array
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progressIndicator, 5); // progressIndicator
    sViewsWithIds.put(R.id.contentMarginTop, 6); // contentMarginTop
    sViewsWithIds.put(R.id.contentMarginLeft, 7); // contentMarginLeft
    sViewsWithIds.put(R.id.contentMarginRight, 8); // contentMarginRight
    sViewsWithIds.put(R.id.appBarMarginLeft, 9); // appBarMarginLeft
    sViewsWithIds.put(R.id.appBarMarginRight, 10); // appBarMarginRight
    sViewsWithIds.put(R.id.couponImage, 11); // couponImage
  }
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  /**
   * This starts with every bit set, so the first check reports pending work. Bit 0x1 marks a
   * toolbar change, 0x2 a bottom sheet change, and 0x4 a full invalidation.
   */
  private long mDirtyFlags = -1L;

  public FragmentCouponDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentCouponDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 2 reserves local field ids 0 and 1 for the two included bindings, matching the cases
      // in onFieldChange. For example, slot 9 comes from R.id.appBarMarginLeft and becomes
      // appBarMarginLeft.
      super(bindingComponent, root, 2
          , (Guideline) bindings[9]
          , (Guideline) bindings[10]
          , (BottomSheetCouponDetailsFragmentBinding) bindings[4]
          , (Guideline) bindings[7]
          , (Guideline) bindings[8]
          , (Guideline) bindings[6]
          , (CoordinatorLayout) bindings[2]
          , (RoundedImageView) bindings[11]
          , (ProgressBar) bindings[5]
          , (ToolbarBinding) bindings[3]
      );
    // This links the bottom sheet binding to this one, so its rebind requests go through this
    // binding instead of being scheduled on their own.
    setContainedBinding(this.bottomCouponDetails);
    // The tags that located these views during mapping are cleared now that fields hold the views.
    this.coordinatorLayout.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setContainedBinding(this.toolbarView);
    // This stores the binding on the root view so it can be found again from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The included bindings are invalidated too, because a full rebind here must refresh their
    // views as well.
    toolbarView.invalidateAll();
    bottomCouponDetails.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarView.hasPendingBindings()) {
        return true;
    }
    if (bottomCouponDetails.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Nothing is stored, and true comes back for any id and value.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is passed on so that LiveData in the included layouts follows the same lifecycle
    // as this binding.
    toolbarView.setLifecycleOwner(lifecycleOwner);
    bottomCouponDetails.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarView((ToolbarBinding) object, fieldId);
      case 1 :
        return onChangeBottomCouponDetails((BottomSheetCouponDetailsFragmentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarView(ToolbarBinding ToolbarView, int fieldId) {
    // Only a whole-binding change (BR._all) sets the bit. Any other field id returns false and
    // requests no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBottomCouponDetails(BottomSheetCouponDetailsFragmentBinding BottomCouponDetails, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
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
    // The flags are cleared first, under the lock, so a change that arrives while the children run
    // sets a fresh bit and is handled on the next pass.
    executeBindingsOn(toolbarView);
    executeBindingsOn(bottomCouponDetails);
  }
}
