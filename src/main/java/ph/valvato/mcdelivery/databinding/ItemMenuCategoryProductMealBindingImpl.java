/*
 * Concrete product meal card binding. The constructor maps the inflated tree into eight slots,
 * passes seven of them to the parent's named fields and keeps the root CardView. One observed
 * field is declared. A whole-object change to it sets dirty bit 0x1, while invalidateAll sets 0x2.
 * setVariable routes BR.productSelectItem to the setter, which only stores the value.
 * executeBindings clears the flags and writes nothing to the views, so price and name text are not
 * filled from the product here.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ph.valvato.mcdelivery.BR;
import ph.valvato.mcdelivery.R;

public class ItemMenuCategoryProductMealBindingImpl extends ItemMenuCategoryProductMealBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers must match the casts below. For example, productPriceSlashed is slot 6 and
        // goes to the sixth view parameter.
        sViewsWithIds.put(R.id.productMealLayout, 1);
        sViewsWithIds.put(R.id.productMealImage, 2);
        sViewsWithIds.put(R.id.linearLayoutCompat2, 3);
        sViewsWithIds.put(R.id.productName, 4);
        sViewsWithIds.put(R.id.productPrice, 5);
        sViewsWithIds.put(R.id.productPriceSlashed, 6);
        sViewsWithIds.put(R.id.productSavedPrice, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemMenuCategoryProductMealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 8 covers the root at slot 0 plus the seven id-mapped views at slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMenuCategoryProductMealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, local id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the root's tag removes the mapping marker; setRootTag then attaches this
        // binding to the card root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 replaces any earlier bits rather than adding to them.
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
        // Any other id returns false, and a wrong object type for this id fails the cast.
        if (BR.productSelectItem == variableId) {
            setProductSelectItem((ph.valvato.mcdelivery.models.product_list.ProductListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductSelectItem(@Nullable ph.valvato.mcdelivery.models.product_list.ProductListData ProductSelectItem) {
        // Only the reference is stored. No dirty bit is set and no rebind is requested.
        this.mProductSelectItem = ProductSelectItem;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeProductSelectItem((ph.valvato.mcdelivery.models.product_list.ProductListData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductSelectItem(ph.valvato.mcdelivery.models.product_list.ProductListData ProductSelectItem, int fieldId) {
        // Only BR._all counts as a change, so single-property notifications return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // OR keeps an earlier invalidateAll bit. For example, 0x2 becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flags makes hasPendingBindings return false until the next invalidation.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
