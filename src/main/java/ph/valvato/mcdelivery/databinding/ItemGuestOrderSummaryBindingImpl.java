/*
 * Fills the guest order line's fifteen view fields from a mapped array and stores the bindable
 * cart item. executeBindings only clears the dirty flags and writes to no view. The setter assigns
 * the field without registering an observer or requesting a rebind. onFieldChange reacts to slot 0
 * only when an item has been registered there, which this setter doesn't do. As a result, prices,
 * names, quantities and list contents come from wherever outside code sets them.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import ph.valvato.mcdelivery.BR;
import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.models.product_cart_guest.GuestCartListData;

public class ItemGuestOrderSummaryBindingImpl extends ItemGuestOrderSummaryBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Fourteen ids take slots 1 to 14; the constructor's cast shows that slot 0 is the root
    // ConstraintLayout.
    sViewsWithIds.put(R.id.productMealImage, 1);
    sViewsWithIds.put(R.id.editButton, 2);
    sViewsWithIds.put(R.id.itemPrice, 3);
    sViewsWithIds.put(R.id.itemPriceSlashed, 4);
    sViewsWithIds.put(R.id.itemDetailLayout, 5);
    sViewsWithIds.put(R.id.productName, 6);
    sViewsWithIds.put(R.id.itemSavedPrice, 7);
    sViewsWithIds.put(R.id.productOtherItemsRV, 8);
    sViewsWithIds.put(R.id.addOnsItemsRV, 9);
    sViewsWithIds.put(R.id.incDecHolderLayout, 10);
    sViewsWithIds.put(R.id.minusButton, 11);
    sViewsWithIds.put(R.id.deleteButton, 12);
    sViewsWithIds.put(R.id.quantityLabel, 13);
    sViewsWithIds.put(R.id.addButton, 14);
  }

  /**
   * -1L has every bit set, so the binding counts as pending until invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public ItemGuestOrderSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 slots: the root plus the fourteen views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ItemGuestOrderSummaryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's alphabetical order, not slot order; for example,
    // bindings[14] is addButton and bindings[0] is orderSummaryLayout.
    super(bindingComponent, root, 1
        , (AppCompatImageView) bindings[14]
        , (RecyclerView) bindings[9]
        , (AppCompatImageView) bindings[12]
        , (AppCompatTextView) bindings[2]
        , (LinearLayoutCompat) bindings[10]
        , (LinearLayoutCompat) bindings[5]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[7]
        , (AppCompatImageView) bindings[11]
        , (ConstraintLayout) bindings[0]
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[6]
        , (RecyclerView) bindings[8]
        , (MaterialTextView) bindings[13]
        );
    this.orderSummaryLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1 in the mapping; it only keeps hasPendingBindings true until
        // executeBindings clears it.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.guestOrderSummaryItem is accepted; a value of the wrong type throws
    // ClassCastException at the cast.
    if (BR.guestOrderSummaryItem == variableId) {
      setGuestOrderSummaryItem((GuestCartListData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGuestOrderSummaryItem(@Nullable GuestCartListData GuestOrderSummaryItem) {
    // Stores the reference only; no flag is set and no rebind is requested.
    this.mGuestOrderSummaryItem = GuestOrderSummaryItem;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeGuestOrderSummaryItem((GuestCartListData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeGuestOrderSummaryItem(
      GuestCartListData GuestOrderSummaryItem,
      int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1; any single property change returns false.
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
    // Clears every flag without reading the item or updating any view.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): guestOrderSummaryItem
      flag 1 (0x2L): null
  flag mapping end*/
}
