/*
 * Concrete menu card binding. The constructor maps two slots, the root ConstraintLayout at 0 and
 * menuImage at 1, and declares one observed field whose changes reach onFieldChange with local id
 * 0. A change reported as BR._all sets dirty bit 0x1, while invalidateAll sets bit 0x2, so
 * mDirtyFlags keeps the two causes apart. executeBindings clears every bit without touching any
 * view.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ph.valvato.mcdelivery.BR;
import ph.valvato.mcdelivery.R;

public class ItemMenuCardsBindingImpl extends ItemMenuCardsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.menuImage, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMenuCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 2 covers the root and menuImage; the root is found by its layout tag, not by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMenuCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, local id 0, which onFieldChange dispatches.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the mapping marker; setRootTag then attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Passing an object of the wrong type for this id fails the cast with a
        // ClassCastException.
        if (BR.menuSelectItem == variableId) {
            setMenuSelectItem((ph.valvato.mcdelivery.models.product_category.ProductCategoryData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuSelectItem(@Nullable ph.valvato.mcdelivery.models.product_category.ProductCategoryData MenuSelectItem) {
        // Only the reference is stored. No dirty bit is set and no rebind is requested.
        this.mMenuSelectItem = MenuSelectItem;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local id other than 0 falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMenuSelectItem((ph.valvato.mcdelivery.models.product_category.ProductCategoryData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenuSelectItem(ph.valvato.mcdelivery.models.product_category.ProductCategoryData MenuSelectItem, int fieldId) {
        // Only a whole-object change marks the binding dirty. A change reported under a single
        // property id returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // OR keeps any bit already set. For example, after invalidateAll sets 0x2, the
                    // flags become 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flags discards both causes at once, so hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
