/*
 * Fills the item_product_meal binding and keeps the name and price texts in step with a
 * ProductMeal. setProductSelectItem registers the item at local slot 0, sets dirty bit 0x1 and
 * requests a rebind. A whole-object change reported by the item sets the same bit through
 * onFieldChange. executeBindings takes and clears the flags under the lock. Then, when bit 0x1 or
 * 0x2 is set, it reads both strings from the item and writes them to productName and productPrice.
 */
package ph.valvato.mcdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ph.valvato.mcdelivery.BR;
import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.models.ProductMeal;

public class ItemProductMealBindingImpl extends ItemProductMealBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the inner layout and the image are found by id, at slots 3 and 4. The root card and the
    // two text views occupy slots 0 to 2.
    sViewsWithIds.put(R.id.productMealLayout, 3);
    sViewsWithIds.put(R.id.productMealImage, 4);
  }
  @NonNull
  private final CardView mboundView0;

  public ItemProductMealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemProductMealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, slot 0, which holds the registered ProductMeal.
    super(bindingComponent, root, 1
        , (AppCompatImageView) bindings[4]
        , (ConstraintLayout) bindings[3]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    // The root card has no public field, so it is kept here.
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.productName.setTag(null);
    this.productPrice.setTag(null);
    setRootTag(root);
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
    // Moves the change listener to the new item at slot 0 so its notifications reach
    // onFieldChange. This happens before the field is assigned.
    updateRegistration(0, ProductSelectItem);
    this.mProductSelectItem = ProductSelectItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners on this binding that the productSelectItem variable now holds a different
    // value.
    notifyPropertyChanged(BR.productSelectItem);
    super.requestRebind();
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
    // Only a whole-object notification marks the item dirty. A single-property change returns
    // false and schedules nothing.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags in one locked step means a change arriving during the view
      // writes sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String productPriceProductSelectItemProductPrice = null;
    ProductMeal productSelectItem = mProductSelectItem;
    String productNameProductSelectItemProductName = null;

    // Mask 0x3 covers both the item bit and the full-rebind bit. For example, flags 0x2 after
    // construction plus 0x1 from the setter give 0x3, and both texts are rewritten.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, and the text views are given null.
                if (productSelectItem != null) {
                    // read productSelectItem.productName
                    productNameProductSelectItemProductName = productSelectItem.getProductName();
                    // read productSelectItem.productPrice
                    productPriceProductSelectItemProductPrice = productSelectItem.getProductPrice();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.productName, productNameProductSelectItemProductName);
      TextViewBindingAdapter.setText(this.productPrice, productPriceProductSelectItemProductPrice);
    }
  }
  // bit 0x1: productSelectItem changed, bit 0x2: full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
