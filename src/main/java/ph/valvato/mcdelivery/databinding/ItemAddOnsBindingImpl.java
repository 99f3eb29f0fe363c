/*
 * Fills the add-on row from a FoodAddon; the only value written is its item name, which goes into
 * productName. setAddOnsItem registers the item as observed field 0, so a whole-object change on
 * it reaches onFieldChange and sets flag 0x1. executeBindings then reads getItemName and sets the
 * text. A full invalidation (flag 0x2) also rewrites the name, and a null item writes null text.
 */
package ph.valvato.mcdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ph.valvato.mcdelivery.BR;
import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.models.product_details_mobile.FoodAddon;

public class ItemAddOnsBindingImpl extends ItemAddOnsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Six views are listed by id; productName (slot 1) is found by its tag and the root takes
        // slot 0.
        sViewsWithIds.put(R.id.productMealImage, 2);
        sViewsWithIds.put(R.id.productDescription, 3);
        sViewsWithIds.put(R.id.linearLayoutCompat3, 4);
        sViewsWithIds.put(R.id.minusButton, 5);
        sViewsWithIds.put(R.id.quantityLabel, 6);
        sViewsWithIds.put(R.id.addButton, 7);
    }

    public ItemAddOnsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root in 0, productName in 1, and the six listed views in 2 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAddOnsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 for the observed item; beverageLayout is passed slot 0, so it
        // is the root view itself.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Clears the tags on the root and productName, the two views mapBindings found by tag.
        this.beverageLayout.setTag(null);
        this.productName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 has no variable and forces a full pass; it lies inside the 0x3 mask, so the
                // name is written on the first pass.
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
        if (BR.addOnsItem == variableId) {
            setAddOnsItem((FoodAddon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddOnsItem(@Nullable FoodAddon AddOnsItem) {
        // Registration happens before the field is stored and moves the change listener from the
        // old item to the new one; a null item leaves field 0 unobserved.
        updateRegistration(0, AddOnsItem);
        this.mAddOnsItem = AddOnsItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addOnsItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only registered field; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAddOnsItem((FoodAddon) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddOnsItem(FoodAddon AddOnsItem, int fieldId) {
        // Only a whole-object notification (BR._all) marks the row dirty; a notification for a
        // single property returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FoodAddon addOnsItem = mAddOnsItem;
        java.lang.String addOnsItemItemName = null;

        // 0x3 covers both a new or changed item (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                    // read addOnsItem != null
                    boolean addOnsItemJavaLangObjectNull = false;
                    // A null item leaves addOnsItemItemName null.
                    addOnsItemJavaLangObjectNull = (addOnsItem) != (null);
                    if (addOnsItemJavaLangObjectNull) {
                        addOnsItemItemName = addOnsItem.getItemName();
                    }
                }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null name leaves the TextView empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, addOnsItemItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addOnsItem
        flag 1 (0x2L): null
    flag mapping end*/
}
