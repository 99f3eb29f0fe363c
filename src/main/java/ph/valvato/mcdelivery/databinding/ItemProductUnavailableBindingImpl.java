/*
 * Binds item_product_unavailable: the static table puts five id'd views in slots 1 to 5 of the
 * array from mapBindings, the root ConstraintLayout fills slot 0, and the private constructor
 * casts each slot into the parent's fields. Pending work lives in one dirty-flag word under
 * synchronized(this): 0x1 when the ProductCartListData reports a whole-object change, and 0x2
 * after invalidateAll. The setter stores the reference without marking anything. executeBindings
 * only resets the flags, so no view is updated from the variable.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ph.valvato.mcdelivery.BR;
import ph.valvato.mcdelivery.R;

public class ItemProductUnavailableBindingImpl extends ItemProductUnavailableBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.productMealImage, 1);
        sViewsWithIds.put(R.id.itemPrice, 2);
        sViewsWithIds.put(R.id.itemDetailLayout, 3);
        sViewsWithIds.put(R.id.productName, 4);
        sViewsWithIds.put(R.id.productOtherItemsRV, 5);
    }

    public ItemProductUnavailableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemProductUnavailableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is itemPrice and slot 4 is productName; both are AppCompatTextView, so the casts
        // pass even if the two indices are swapped, and only the table keeps them apart.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Only the root's tag is cleared; setRootTag then attaches this binding to root.
        this.orderSummaryLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the invalidate bit.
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
        if (BR.orderSummaryItem == variableId) {
            setOrderSummaryItem((ph.valvato.mcdelivery.models.product_cart.ProductCartListData) variable);
        }
        else {
            // Unknown ids return false so the caller learns this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderSummaryItem(@Nullable ph.valvato.mcdelivery.models.product_cart.ProductCartListData OrderSummaryItem) {
        this.mOrderSummaryItem = OrderSummaryItem;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the ProductCartListData, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderSummaryItem((ph.valvato.mcdelivery.models.product_cart.ProductCartListData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderSummaryItem(ph.valvato.mcdelivery.models.product_cart.ProductCartListData OrderSummaryItem, int fieldId) {
        // Property-specific ids return false and leave the flags alone.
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
