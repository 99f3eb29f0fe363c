/*
 * Binds item_product_toy_selection and keeps productName's text in step with the WithItem
 * variable. mapBindings fills four slots: the root ConstraintLayout at 0, productName at 1, and
 * the two views listed in the static table at 2 and 3. Setting the item ORs bit 0x1 into the dirty
 * word, notifies observers and schedules a rebind. executeBindings later snapshots and clears that
 * word, and if bit 0x1 or 0x2 was set it writes the item's name into productName.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ph.valvato.mcdelivery.BR;
import ph.valvato.mcdelivery.R;

public class ItemProductToySelectionBindingImpl extends ItemProductToySelectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // productName and the root are not listed here; their slots 1 and 0 are filled by
        // mapBindings from their view tags, which the constructor then clears.
        sViewsWithIds.put(R.id.toyImageCard, 2);
        sViewsWithIds.put(R.id.productMealImage, 3);
    }

    public ItemProductToySelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemProductToySelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields, so onFieldChange always returns false and only setter calls
        // mark this item dirty.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.productName.setTag(null);
        this.toyLayout.setTag(null);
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
        if (BR.toySelectionItem == variableId) {
            setToySelectionItem((ph.valvato.mcdelivery.models.product_details_mobile.WithItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToySelectionItem(@Nullable ph.valvato.mcdelivery.models.product_details_mobile.WithItem ToySelectionItem) {
        this.mToySelectionItem = ToySelectionItem;
        // ORed in, so a pending invalidate bit (0x2) is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // ViewDataBinding is itself observable, so listeners on this binding hear that
        // toySelectionItem changed.
        notifyPropertyChanged(BR.toySelectionItem);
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
            // Snapshot, then clear under the lock, so a setter call during the pass sets fresh
            // bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ph.valvato.mcdelivery.models.product_details_mobile.WithItem toySelectionItem = mToySelectionItem;
        java.lang.String toySelectionItemName = null;

        // Example: right after construction the word is 0x2, and 0x2 & 0x3 is 2, so the text is
        // written; a null item leaves the name null, and that null is what reaches setText.
        if ((dirtyFlags & 0x3L) != 0) {

                if (toySelectionItem != null) {
                    // read toySelectionItem.name
                    toySelectionItemName = toySelectionItem.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, toySelectionItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toySelectionItem
        flag 1 (0x2L): null
    flag mapping end*/
}
