/*
 * Keeps the name text of a size row showing the cmsFoodSize of its WithItem. setSizeSelectionItem
 * stores the item, ORs in bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings takes and clears the mask under the lock, then writes the item's cmsFoodSize to
 * productName when either bit was set. A null item leads to null text. Nothing inside the item is
 * observed, so later changes to it appear only after the setter or invalidateAll is called again.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ph.valvato.mcdelivery.R;

import ph.valvato.mcdelivery.BR;

public class ItemProductSizeSelectionBindingImpl extends ItemProductSizeSelectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 and 3 are found by id. Slot 0 is the root sizeBeverageLayout and slot 1 is
        // productName, which is located without an id entry, so four slots are needed.
        sViewsWithIds.put(R.id.sizeImageCard, 2);
        sViewsWithIds.put(R.id.productMealImage, 3);
    }
    /**
     * The -1 lasts only until the constructor's closing invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemProductSizeSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemProductSizeSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, which is why onFieldChange returns false. The casts follow
        // the parent constructor's order: image, name, layout, card.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[2]
            );
        // Clears the plain tags on the two views that were found without id entries.
        this.productName.setTag(null);
        this.sizeBeverageLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. After construction the mask is 0x2, and 0x2 & 0x3
                // = 2, so the first pass runs with a null item.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the sizeSelectionItem id is taken, and any other id returns false. A value that is
        // not a WithItem fails the cast.
        if (BR.sizeSelectionItem == variableId) {
            setSizeSelectionItem((ph.valvato.mcdelivery.models.product_details_mobile.WithItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSizeSelectionItem(@Nullable ph.valvato.mcdelivery.models.product_details_mobile.WithItem SizeSelectionItem) {
        this.mSizeSelectionItem = SizeSelectionItem;
        synchronized(this) {
            // OR keeps a pending 0x2 while adding the item-changed bit.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told before the rebind is scheduled. Both steps happen on every call, even
        // when the same item is set again.
        notifyPropertyChanged(BR.sizeSelectionItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means a setter call after this point
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ph.valvato.mcdelivery.models.product_details_mobile.WithItem sizeSelectionItem = mSizeSelectionItem;
        java.lang.String sizeSelectionItemCmsFoodSize = null;

        // Checks both the setter bit 0x1 and the invalidate bit 0x2. For example, a mask of 0x1
        // gives 0x1 & 0x3 = 1, so the text is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

                // When the item is null, cmsFoodSize stays null and null is passed to setText.
                if (sizeSelectionItem != null) {
                    // read sizeSelectionItem.cmsFoodSize
                    sizeSelectionItemCmsFoodSize = sizeSelectionItem.getCmsFoodSize();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, sizeSelectionItemCmsFoodSize);
        }
    }
    /* flag mapping
        flag 0 (0x1L): sizeSelectionItem
        flag 1 (0x2L): null
    flag mapping end*/
}
