/*
 * Connects the fifteen views of a cart or summary row, such as buttons, price texts and two
 * RecyclerViews, to the fields of ItemOrderSummaryBinding. Change tracking covers one
 * ProductCartListData variable. Construction runs mapBindings with a fourteen-entry id table,
 * passes the cast views to the superclass and invalidates everything. The setter and invalidateAll
 * set separate bits in mDirtyFlags and both schedule a rebind. executeBindings only clears those
 * bits, so this class never writes any view content.
 */
package ph.valvato.mcdelivery.databinding;

import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ItemOrderSummaryBindingImpl extends ItemOrderSummaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 1 to 14 to the child views by id. Slot 0 is the root ConstraintLayout,
        // which needs no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.productMealImage, 1);
        sViewsWithIds.put(R.id.itemDetailLayout, 2);
        sViewsWithIds.put(R.id.productName, 3);
        sViewsWithIds.put(R.id.productOtherItemsRV, 4);
        sViewsWithIds.put(R.id.addOnsItemsRV, 5);
        sViewsWithIds.put(R.id.itemPrice, 6);
        sViewsWithIds.put(R.id.itemPriceSlashed, 7);
        sViewsWithIds.put(R.id.itemSavedPrice, 8);
        sViewsWithIds.put(R.id.editButton, 9);
        sViewsWithIds.put(R.id.incDecHolderLayout, 10);
        sViewsWithIds.put(R.id.deleteButton, 11);
        sViewsWithIds.put(R.id.minusButton, 12);
        sViewsWithIds.put(R.id.quantityLabel, 13);
        sViewsWithIds.put(R.id.addButton, 14);
    }

    public ItemOrderSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots covers the root plus fourteen ids. An id that is absent from the inflated
        // layout leaves its slot null, and that null then reaches a field the superclass marks
        // NonNull.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemOrderSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order. For example, the first argument is
        // slot 14, which the table assigns to addButton, cast to AppCompatImageView, and the root
        // ConstraintLayout at slot 0 appears eleventh. Changing the table requires reordering
        // these casts to match.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            );
        // Clears the tag on the root so that only setRootTag's record of this binding remains on
        // it.
        this.orderSummaryLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled rebind sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for "everything dirty" and is separate from the variable bit 0x1.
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
            // Returns true only for BR.orderSummaryItem. The cast throws on any non-null value
            // that is not a ProductCartListData.
            setOrderSummaryItem((ph.valvato.mcdelivery.models.product_cart.ProductCartListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderSummaryItem(@Nullable ph.valvato.mcdelivery.models.product_cart.ProductCartListData OrderSummaryItem) {
        this.mOrderSummaryItem = OrderSummaryItem;
        synchronized(this) {
            // Synchronized because requestRebind and executeBindings can touch the flags from
            // another thread than the setter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderSummaryItem);
        // Calls the superclass version explicitly so that any override of requestRebind in this
        // class is bypassed.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under one lock, so a change arriving mid-rebind sets
            // fresh bits and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
