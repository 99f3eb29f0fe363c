/*
 * Mirrors the burger row's product name to the bound WithItem. The setter raises dirty bit 0x1,
 * and invalidateAll sets bit 0x2. executeBindings snapshots and clears those bits under the lock
 * and, when either is present, copies the item's name, or null, into productName. Because the
 * constructor calls invalidateAll, the name is written on the first pass even before any item is
 * set.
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

public class ItemProductBundleBurgersSelectionBindingImpl extends ItemProductBundleBurgersSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The card and the image are found by id into slots 2 and 3, while the root and
        // productName are found by binding tag into slots 0 and 1.
        sViewsWithIds.put(R.id.burgerImageCard, 2);
        sViewsWithIds.put(R.id.productMealImage, 3);
    }

    public ItemProductBundleBurgersSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemProductBundleBurgersSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows this superclass's parameters: card in slot 2, layout in slot 0,
        // image in slot 3 and name in slot 1.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Removes the lookup tags from the two views that were found by tag.
        this.burgersLayout.setTag(null);
        this.productName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which the 0x3 test in executeBindings treats
                // the same as a changed item.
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
        // An unknown id yields false, and a value of the wrong type for the matching id fails the
        // cast.
        boolean variableSet = true;
        // 4 is the variable id of burgersSelectionItem
        if (BR.burgersSelectionItem == variableId) {
            setBurgersSelectionItem((WithItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBurgersSelectionItem(@Nullable WithItem BurgersSelectionItem) {
        this.mBurgersSelectionItem = BurgersSelectionItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.burgersSelectionItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so false is always returned.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear under the lock, so a set made mid-pass marks the mask dirty
            // again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WithItem burgersSelectionItem = mBurgersSelectionItem;
        java.lang.String burgersSelectionItemName = null;
        if ((dirtyFlags & 0x3L) != 0) {



                if (burgersSelectionItem != null) {
                    // read burgersSelectionItem.name
                    burgersSelectionItemName = burgersSelectionItem.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, burgersSelectionItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): burgersSelectionItem
        flag 1 (0x2L): null
    flag mapping end*/
}
