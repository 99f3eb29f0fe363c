/*
 * Implements the order-history summary binding. It locates all eight views by id and keeps the
 * OrderSummary reference, but it binds no expressions to views. Dirty bits are tracked as in other
 * bindings: 0x2 comes from invalidateAll and 0x1 from a whole-object change on the item.
 * executeBindings only clears those bits, so running the bindings changes no view content.
 */
package ph.valvato.mcdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ph.valvato.mcdelivery.BR;
import ph.valvato.mcdelivery.R;

public class ItemOrderDetailHistoryOrderSummaryBindingImpl extends ItemOrderDetailHistoryOrderSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All seven child views are found by id at slots 1 to 7. Slot 0 is the root
        // ConstraintLayout, which becomes orderSummaryLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itmQty, 1);
        sViewsWithIds.put(R.id.itemPrice, 2);
        sViewsWithIds.put(R.id.itemPriceSlashed, 3);
        sViewsWithIds.put(R.id.productName, 4);
        sViewsWithIds.put(R.id.itemSavedPrice, 5);
        sViewsWithIds.put(R.id.varianceItemsRV, 6);
        sViewsWithIds.put(R.id.addOnsItemsRV, 7);
    }

    // It will be used to invalidate the bindings when any field is changed.
    private long mDirtyFlags = -1;

    public ItemOrderDetailHistoryOrderSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the root plus the seven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemOrderDetailHistoryOrderSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the order of the parent constructor's parameters, not the slot numbers.
        // For example, bindings[7] is the first view argument and becomes addOnsItemsRV, and
        // bindings[0] becomes orderSummaryLayout.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Only the root's tag is cleared, because every child here is found by id.
        this.orderSummaryLayout.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2 and schedules a pass, which then only clears it.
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
        // Any other variable id returns false.
        if (BR.orderSummaryItem == variableId) {
            setOrderSummaryItem((ph.valvato.mcdelivery.models.order_detail_history.OrderSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderSummaryItem(@Nullable ph.valvato.mcdelivery.models.order_detail_history.OrderSummary OrderSummaryItem) {
        // Only stores the reference. It does not register the item in slot 0, set a dirty bit, or
        // request a rebind, but getOrderSummaryItem returns the new value at once.
        this.mOrderSummaryItem = OrderSummaryItem;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only local field; any other id returns false.
                return onChangeOrderSummaryItem((ph.valvato.mcdelivery.models.order_detail_history.OrderSummary) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderSummaryItem(ph.valvato.mcdelivery.models.order_detail_history.OrderSummary OrderSummaryItem, int fieldId) {
        // Only a whole-object change sets bit 0x1; a single-property change returns false.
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
                // Resetting the mask is the whole pass, so hasPendingBindings returns false until
                // the next invalidation.
                mDirtyFlags = 0x0L;
        }
    }
    /* flag mapping
        flag 0 (0x1L): orderSummaryItem
        flag 1 (0x2L): null
    flag mapping end*/
}
