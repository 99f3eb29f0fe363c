/*
 * Builds the list shimmer binding from a 17-slot array: the root LinearLayoutCompat at slot 0 and
 * the four card groups at slots 1 to 16. It then hands the views to the superclass regrouped by
 * kind. The ProductMeal variable is stored only. executeBindings writes no view values and just
 * clears the flags that invalidateAll sets to 0x2.
 */
package ph.valvato.mcdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ph.valvato.mcdelivery.BR;
import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.models.ProductMeal;

public class ItemProductMealListShimmerBindingImpl extends ItemProductMealListShimmerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each card g from 1 to 4 takes four consecutive slots: layout 4g-3, image 4g-2, name 4g-1,
    // price 4g. For card 3 that gives name slot 11.
    sViewsWithIds.put(R.id.productMealLayout1, 1);
    sViewsWithIds.put(R.id.productMealImage1, 2);
    sViewsWithIds.put(R.id.productName1, 3);
    sViewsWithIds.put(R.id.productPrice1, 4);
    sViewsWithIds.put(R.id.productMealLayout2, 5);
    sViewsWithIds.put(R.id.productMealImage2, 6);
    sViewsWithIds.put(R.id.productName2, 7);
    sViewsWithIds.put(R.id.productPrice2, 8);
    sViewsWithIds.put(R.id.productMealLayout3, 9);
    sViewsWithIds.put(R.id.productMealImage3, 10);
    sViewsWithIds.put(R.id.productName3, 11);
    sViewsWithIds.put(R.id.productPrice3, 12);
    sViewsWithIds.put(R.id.productMealLayout4, 13);
    sViewsWithIds.put(R.id.productMealImage4, 14);
    sViewsWithIds.put(R.id.productName4, 15);
    sViewsWithIds.put(R.id.productPrice4, 16);
  }
  @NonNull
  private final LinearLayoutCompat mboundView0;

  public ItemProductMealListShimmerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 slots are the root at 0 plus sixteen id-mapped views up to index 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ItemProductMealListShimmerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts reorder slots into the superclass's parameter order, so images come from slots 2,
    // 6, 10 and 14 rather than in slot order. One local field is declared, for slot 0.
    super(bindingComponent, root, 1
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[6]
        , (AppCompatImageView) bindings[10]
        , (AppCompatImageView) bindings[14]
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[5]
        , (ConstraintLayout) bindings[9]
        , (ConstraintLayout) bindings[13]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[11]
        , (AppCompatTextView) bindings[15]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[12]
        , (AppCompatTextView) bindings[16]
        );
    // The root has no public field, so it is kept privately and its lookup tag is cleared.
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2 and requests a rebind, so a first pass runs after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.productSelectItem == variableId) {
      setProductSelectItem((ProductMeal) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProductSelectItem(@Nullable ProductMeal ProductSelectItem) {
    // Only assigns the field. No listener is registered, and no dirty bit or rebind follows.
    this.mProductSelectItem = ProductSelectItem;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeProductSelectItem((ProductMeal) object, fieldId);
    }
    return false;
  }
  private boolean onChangeProductSelectItem(ProductMeal ProductSelectItem, int fieldId) {
    // Only a whole-object notification sets bit 0x1. A single-property change returns false.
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
      // Clearing under the lock makes hasPendingBindings report false afterwards.
      mDirtyFlags = 0;
    }
  }
  // bit 0x1: productSelectItem changed, bit 0x2: full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
