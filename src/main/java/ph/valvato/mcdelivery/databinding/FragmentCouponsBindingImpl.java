/*
 * Completes the coupons binding by looking up the layout's views once and passing them to the base
 * class. mapBindings returns an 11-slot array: slot 0 is the tagged root ConstraintLayout, and
 * slots 1 to 10 come from the id table. The layout has no includes, no variables and no observed
 * fields, so a single dirty bit tracks whether a rebind was requested, and executeBindings only
 * clears it.
 */
package ph.valvato.mcdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import ph.valvato.mcdelivery.R;

public class FragmentCouponsBindingImpl extends FragmentCouponsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // This layout has no include tags, so there is no include table to pass to mapBindings.
    sIncludes = null;
    // view id -> index in the bindings array
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.personalDetailsLayout, 1); // personalDetailsLayout
    sViewsWithIds.put(R.id.contentMarginLeft, 2); // contentMarginLeft
    sViewsWithIds.put(R.id.contentMarginRight, 3); // contentMarginRight
    sViewsWithIds.put(R.id.couponEditText, 4); // couponEditText
    sViewsWithIds.put(R.id.applyButton, 5); // applyButton
    sViewsWithIds.put(R.id.couponsRV, 6); // couponsRV
    sViewsWithIds.put(R.id.progressIndicator, 7); // progressIndicator
    sViewsWithIds.put(R.id.emptyCouponLayout, 8); // emptyCouponLayout
    sViewsWithIds.put(R.id.mobileLabel, 9); // mobileLabel
    sViewsWithIds.put(R.id.mobileLabel2, 10); // mobileLabel2
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * The value -1L sets every bit, so hasPendingBindings stays true until the first
   * executeBindings. invalidateAll uses only bit 0x1.
   */
  private long mDirtyFlags = -1L;

  public FragmentCouponsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // There are 11 slots: index 0 for the tagged root and 1 to 10 for the ids in the table.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentCouponsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // There are no observed local fields. Each argument is the slot the id table chose; for
      // example, slot 5 comes from R.id.applyButton and becomes applyButton.
      super(bindingComponent, root, 0
          , (MaterialButton) bindings[5]
          , (Guideline) bindings[2]
          , (Guideline) bindings[3]
          , (TextInputEditText) bindings[4]
          , (RecyclerView) bindings[6]
          , (LinearLayoutCompat) bindings[8]
          , (MaterialTextView) bindings[9]
          , (MaterialTextView) bindings[10]
          , (ConstraintLayout) bindings[1]
          , (ProgressBar) bindings[7]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's mapping tag is cleared once mboundView0 holds the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no cases, because nothing is observed, so every change is answered with false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the bit is all a rebind does here, because no view takes a bound value.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
