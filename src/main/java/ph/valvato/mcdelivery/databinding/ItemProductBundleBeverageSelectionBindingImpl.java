/*
 * Keeps the beverage row's product name in step with the bound WithItem using a two-bit dirty
 * mask. Setting the item raises 0x1 and requests a rebind, and invalidateAll sets 0x2.
 * executeBindings takes and clears the mask under the lock, then writes the item's name if either
 * bit was set. The constructor ends with invalidateAll, so the first pass always writes the text.
 */
package ph.valvato.mcdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ph.valvato.mcdelivery.BR;
import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.models.product_details_mobile.WithItem;

public class ItemProductBundleBeverageSelectionBindingImpl extends ItemProductBundleBeverageSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the card and the image are looked up by id, into slots 2 and 3; the root and
        // productName sit in slots 0 and 1 and are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.burgerImageCard, 2);
        sViewsWithIds.put(R.id.productMealImage, 3);
    }

    public ItemProductBundleBeverageSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemProductBundleBeverageSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the binding tags used to locate these two views, so the tags do not stay on the
        // views after mapping.
        this.beverageLayout.setTag(null);
        this.productName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because executeBindings tests 0x1 and
                // 0x2 together through the 0x3 mask.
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
        // Any other id returns false, so a caller can tell this layout has no such variable.
        boolean variableSet = true;
        // 3 is the variable id of beverageSelectionItem
        if (BR.beverageSelectionItem == variableId) {
            setBeverageSelectionItem((WithItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBeverageSelectionItem(@Nullable WithItem BeverageSelectionItem) {
        this.mBeverageSelectionItem = BeverageSelectionItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.beverageSelectionItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is zero, so there is
        // never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask in one locked step means a setter call that arrives
            // during this pass raises its bit again and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WithItem beverageSelectionItem = mBeverageSelectionItem;
        java.lang.String beverageSelectionItemName = null;
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the name null, and that null is still written to productName.
                if (beverageSelectionItem != null) {
                    // read beverageSelectionItem.name
                    beverageSelectionItemName = beverageSelectionItem.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, beverageSelectionItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): beverageSelectionItem
        flag 1 (0x2L): null
    flag mapping end*/
}
