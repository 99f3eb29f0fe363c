/*
 * Builds the concrete binding for item_checkout_order_summary. The static table assigns ten view
 * ids to slots 1 to 10, mapBindings collects eleven slots with the root layout in slot 0, and the
 * private constructor casts each slot into the matching base field. The dirty flag has two bits:
 * 0x1 for a change reported on the order summary item and 0x2 for a full invalidate. setVariable
 * routes the orderSummaryItem id to setOrderSummaryItem, and onFieldChange routes field slot 0 to
 * onChangeOrderSummaryItem. executeBindings clears both bits without writing to any view.
 */
package ph.valvato.mcdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ph.valvato.mcdelivery.BR;
import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.models.product_cart.ProductCartListData;

public class ItemCheckoutOrderSummaryBindingImpl extends ItemCheckoutOrderSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qtyImgCard, 1);
        sViewsWithIds.put(R.id.itmQty, 2);
        sViewsWithIds.put(R.id.itemPrice, 3);
        sViewsWithIds.put(R.id.itemPriceSlashed, 4);
        sViewsWithIds.put(R.id.llProductName, 5);
        sViewsWithIds.put(R.id.productName, 6);
        sViewsWithIds.put(R.id.itemSavedPrice, 7);
        sViewsWithIds.put(R.id.productOtherItemsRV, 8);
        sViewsWithIds.put(R.id.addOnsItemsRV, 9);
        sViewsWithIds.put(R.id.flavorItemsRV, 10);
    }

    public ItemCheckoutOrderSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root plus the ten views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCheckoutOrderSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable fields. The casts follow the base constructor's order, for
        // example addOnsItemsRV from slot 9 first and qtyImgCard from slot 1 last.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        // Clears the root layout's plain tag; setRootTag then links this binding to the root view.
        this.orderSummaryLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 flag, replacing any pending 0x1 bit.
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
        // Any id other than BR.orderSummaryItem returns false, telling the caller this layout has
        // no such variable.
        if (BR.orderSummaryItem == variableId) {
            // The cast throws ClassCastException if a value that is not a ProductCartListData is
            // passed with this id.
            setOrderSummaryItem((ProductCartListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderSummaryItem(@Nullable ProductCartListData OrderSummaryItem) {
        // Stores the item without setting a dirty bit or requesting a rebind, so
        // hasPendingBindings is unchanged by this call.
        this.mOrderSummaryItem = OrderSummaryItem;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed field, the order summary item.
            case 0 :
                return onChangeOrderSummaryItem((ProductCartListData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderSummaryItem(ProductCartListData OrderSummaryItem, int fieldId) {
        // Only BR._all, meaning the whole object changed, sets bit 0x1. Any other field id returns
        // false and leaves the flags alone.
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
            // Resets both bits, so hasPendingBindings returns false until the next invalidate or
            // whole-item change.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderSummaryItem
        flag 1 (0x2L): null
    flag mapping end*/
}
