/*
 * Binds the bundle fries row without writing any data into its views: the WithItem is only stored,
 * and executeBindings just clears the dirty mask. The constructor maps all four views, with the
 * card, image and name found by id, and calls invalidateAll, so one empty pass is still scheduled.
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

public class ItemProductBundleFriesSelectionBindingImpl extends ItemProductBundleFriesSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All three child views have ids here, so only the root is found by its binding tag and
        // needs its tag cleared.
        sViewsWithIds.put(R.id.friesImageCard, 1);
        sViewsWithIds.put(R.id.productMealImage, 2);
        sViewsWithIds.put(R.id.productName, 3);
    }

    public ItemProductBundleFriesSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemProductBundleFriesSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.friesLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 only marks a pass as pending for hasPendingBindings, since
                // executeBindings reads no bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask stays nonzero until the first pass runs, because the field starts with
            // every bit set and invalidateAll sets 0x2; setting the item never changes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // For the matching id the value is stored through the setter, and a value of another type
        // fails the cast.
        boolean variableSet = true;
        // 10 is the variable id of friesSelectionItem
        if (BR.friesSelectionItem == variableId) {
            setFriesSelectionItem((WithItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFriesSelectionItem(@Nullable WithItem FriesSelectionItem) {
        // the item is not bound to any view, so no rebind is requested
        this.mFriesSelectionItem = FriesSelectionItem;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the mask is the whole pass, so productName keeps its existing text.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): friesSelectionItem
        flag 1 (0x2L): null
    flag mapping end*/
}
