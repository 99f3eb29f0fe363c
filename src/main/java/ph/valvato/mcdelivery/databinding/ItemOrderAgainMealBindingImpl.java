/*
 * Implements the OrderAgain item binding by recording in a bit mask which inputs changed, then
 * copying the item's product name and price into two text views when the bindings run. Setting the
 * item, or a whole-object change notification from it, sets bit 0x1, and invalidateAll sets bit
 * 0x2. requestRebind then schedules executeBindings, which takes and clears the mask under the
 * object's lock before it reads the item. The lock guards only the mask, and view updates happen
 * outside it.
 */
package ph.valvato.mcdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ph.valvato.mcdelivery.BR;
import ph.valvato.mcdelivery.R;

public class ItemOrderAgainMealBindingImpl extends ItemOrderAgainMealBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the layout and the image view are found by id, at slots 3 and 4. The two text
        // views, at slots 1 and 2, are not listed here, and the constructor clears their tags
        // after mapping. Slot 0 is the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.orderAgainMealLayout, 3);
        sViewsWithIds.put(R.id.productMealImage, 4);
    }
    /**
     * The root CardView is kept only so its tag can be cleared; no public field exposes it.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    // It will be used to invalidate the bindings when any field is changed.
    private long mDirtyFlags = -1;

    public ItemOrderAgainMealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 5 views into an array whose indexes match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemOrderAgainMealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Slot 0 is the item, as used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tags on the root and the text views, and setRootTag then attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        this.productName.setTag(null);
        this.productPrice.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills the texts even if no item
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, but bit 0x2 alone still passes the 0x3 test in
                // executeBindings, so both texts are rewritten.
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
        // Returns false for any other variable id, so the caller can tell that this layout has no
        // such variable.
        if (BR.orderAgainSelectItem == variableId) {
            setOrderAgainSelectItem((ph.valvato.mcdelivery.models.OrderAgain) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderAgainSelectItem(@Nullable ph.valvato.mcdelivery.models.OrderAgain OrderAgainSelectItem) {
        // Moves the observation in slot 0 to the new item, so change events from the previous item
        // no longer reach onFieldChange.
        updateRegistration(0, OrderAgainSelectItem);
        this.mOrderAgainSelectItem = OrderAgainSelectItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own property listeners first, then schedules executeBindings.
        notifyPropertyChanged(BR.orderAgainSelectItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other id reports no change.
                return onChangeOrderAgainSelectItem((ph.valvato.mcdelivery.models.OrderAgain) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderAgainSelectItem(ph.valvato.mcdelivery.models.OrderAgain OrderAgainSelectItem, int fieldId) {
        // Only a whole-object change (BR._all) marks the item dirty. A notification for a single
        // property returns false and schedules nothing.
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
            // Copies and clears the mask under the lock, so a change made during this pass sets
            // fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderAgainSelectItemProductPrice = null;
        ph.valvato.mcdelivery.models.OrderAgain orderAgainSelectItem = mOrderAgainSelectItem;
        java.lang.String orderAgainSelectItemProductName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: after setOrderAgainSelectItem(null) the mask is 0x1, which passes the
                // 0x3 test, but this block is skipped and both texts receive null.
                if (orderAgainSelectItem != null) {
                    // read orderAgainSelectItem.productPrice
                    orderAgainSelectItemProductPrice = orderAgainSelectItem.getProductPrice();
                    // read orderAgainSelectItem.productName
                    orderAgainSelectItemProductName = orderAgainSelectItem.getProductName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, orderAgainSelectItemProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPrice, orderAgainSelectItemProductPrice);
        }
    }
    /* flag mapping
        flag 0 (0x1L): orderAgainSelectItem
        flag 1 (0x2L): null
    flag mapping end*/
}
