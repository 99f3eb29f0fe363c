/*
 * Builds a binding for a row that holds two sets of views, each with a layout, an image, a name
 * and a price. It also keeps a dirty-flag mask for its single productSelectItem variable. The
 * constructor collects the views into nine slots, passes slots 1 to 8 to the parent constructor
 * and keeps slot 0 as the root LinearLayoutCompat. It then calls invalidateAll to queue the first
 * pass. Setting the item only stores it, and executeBindings clears the flags without writing to
 * any view, so the views keep what the layout gave them.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ph.valvato.mcdelivery.R;

import ph.valvato.mcdelivery.BR;

public class ItemProductMealShimmerBindingImpl extends ItemProductMealShimmerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.productMealLayout, 1);
        sViewsWithIds.put(R.id.productMealImage, 2);
        sViewsWithIds.put(R.id.productName, 3);
        sViewsWithIds.put(R.id.productPrice, 4);
        sViewsWithIds.put(R.id.productMealLayout2, 5);
        sViewsWithIds.put(R.id.productMealImage2, 6);
        sViewsWithIds.put(R.id.productName2, 7);
        sViewsWithIds.put(R.id.productPrice2, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * The -1 only lasts until the constructor's final invalidateAll, which replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemProductMealShimmerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 passed to mapBindings must be one more than the highest slot in sViewsWithIds, or
        // the casts below would read outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemProductMealShimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and field 0 is productSelectItem, which
        // onFieldChange handles. The casts follow the parent constructor's parameter order, so
        // slots are passed as 2, 6, 1, 5, 3, 7, 4, 8 rather than in slot order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's plain tag once mapBindings has found it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Per the flag mapping, 0x2 is the invalidate-all bit,
                // and it replaces a pending 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x2 left by the constructor, until
            // executeBindings clears the mask.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only productSelectItem is accepted. Any other id returns false and leaves the binding as
        // it was.
        if (BR.productSelectItem == variableId) {
            setProductSelectItem((ph.valvato.mcdelivery.models.ProductMeal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductSelectItem(@Nullable ph.valvato.mcdelivery.models.ProductMeal ProductSelectItem) {
        // Stores the reference only. No dirty bit is set and no rebind is requested here.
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
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true. A change reported
        // for one property of the item returns false.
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
            // Clears every bit, including a pending 0x2, without reading the item or touching a
            // view.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): productSelectItem
        flag 1 (0x2L): null
    flag mapping end*/
}
