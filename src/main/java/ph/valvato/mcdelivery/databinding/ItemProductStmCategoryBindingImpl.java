/*
 * Binds the item_product_stm_category views: the static table assigns the three id'd views to
 * slots 1 to 3 of the array that mapBindings fills, with the root CardView in slot 0, and the
 * private constructor casts views out of those slots. One dirty-flag word, guarded by
 * synchronized(this), records pending work: 0x1 when the ProductMeal reports a whole-object
 * change, and 0x2 after invalidateAll. The setter only keeps the reference. executeBindings clears
 * the flags without writing to any view.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ph.valvato.mcdelivery.BR;
import ph.valvato.mcdelivery.R;

public class ItemProductStmCategoryBindingImpl extends ItemProductStmCategoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must match the indices the private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.categorySTMLayout, 1);
        sViewsWithIds.put(R.id.categoryImage, 2);
        sViewsWithIds.put(R.id.categoryName, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCardView;

    public ItemProductStmCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers the root plus the three views in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemProductStmCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, id 0, which onFieldChange routes to
        // onChangeProductSelectItem.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCardView.setTag(null);
        // Attaches this binding to root so a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the invalidate bit
                // alone.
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
            setProductSelectItem((ph.valvato.mcdelivery.models.ProductMeal) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductSelectItem(@Nullable ph.valvato.mcdelivery.models.ProductMeal ProductSelectItem) {
        this.mProductSelectItem = ProductSelectItem;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProductSelectItem((ph.valvato.mcdelivery.models.ProductMeal) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductSelectItem(ph.valvato.mcdelivery.models.ProductMeal ProductSelectItem, int fieldId) {
        // Only BR._all marks flag 0; changes reported for single properties return false and set
        // nothing.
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
        flag 0 (0x1L): productSelectItem
        flag 1 (0x2L): null
    flag mapping end*/
}
