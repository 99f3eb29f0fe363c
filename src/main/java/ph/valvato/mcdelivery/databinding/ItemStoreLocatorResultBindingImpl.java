/*
 * Binds one store-search result row. It holds a single store record and copies the record's branch
 * name into the locality text view and its address detail into the address text view. It updates
 * those views when the record is replaced or reports a whole-object change. The setter and the
 * change callback set bits in a shared dirty mask under a lock. executeBindings takes a snapshot
 * of that mask, clears it, and writes the texts only when a relevant bit was set. The constructor
 * calls invalidateAll last, so the first pass writes every bound view.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ph.valvato.mcdelivery.BR;
import ph.valvato.mcdelivery.R;

public class ItemStoreLocatorResultBindingImpl extends ItemStoreLocatorResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two views found by id go to slots 3 and 4 of the bindings array. Slots 0 to 2 hold
        // the root and the two text views that receive data, which is why mapBindings is given an
        // array length of 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.openHoursTextView, 3);
        sViewsWithIds.put(R.id.searchResultKmTextView, 4);
    }

    public ItemStoreLocatorResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemStoreLocatorResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, slot 0, which setStoreSelectItem uses. The
        // casts depend on the slot numbers, so changing the id map without changing these indices
        // would hand the wrong view to each field.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags on the root and the two data-bound views once they have been located.
        this.addressTextView.setTag(null);
        this.localityTextView.setTag(null);
        this.storeItemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x2 and replaces whatever was pending.
                // executeBindings tests the mask 0x3, so this bit alone forces both texts to be
                // rewritten.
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
        if (BR.storeSelectItem == variableId) {
            setStoreSelectItem((ph.valvato.mcdelivery.models.stores.StoresData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreSelectItem(@Nullable ph.valvato.mcdelivery.models.stores.StoresData StoreSelectItem) {
        // Moves the change listener in slot 0 from the old record to the new one, so later
        // whole-object changes on the new record reach onFieldChange.
        updateRegistration(0, StoreSelectItem);
        this.mStoreSelectItem = StoreSelectItem;
        synchronized(this) {
            // OR-ing keeps any pending 0x2 bit. For example, right after construction the mask
            // becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.storeSelectItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStoreSelectItem((ph.valvato.mcdelivery.models.stores.StoresData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStoreSelectItem(ph.valvato.mcdelivery.models.stores.StoresData StoreSelectItem, int fieldId) {
        // Only a whole-object change marks the row dirty. A notice for any single field returns
        // false and causes no rebind.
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
        long dirtyFlags = 0;
        // The mask is copied and reset under the lock, so a change that arrives while binding runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String storeSelectItemBranchName = null;
        ph.valvato.mcdelivery.models.stores.StoresData storeSelectItem = mStoreSelectItem;
        java.lang.String storeSelectItemAddressDetail = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record both strings stay null, and null is passed to both text
                // views.
                if (storeSelectItem != null) {
                    // read storeSelectItem.branchName
                    storeSelectItemBranchName = storeSelectItem.getBranchName();
                    // read storeSelectItem.addressDetail
                    storeSelectItemAddressDetail = storeSelectItem.getAddressDetail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTextView, storeSelectItemAddressDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.localityTextView, storeSelectItemBranchName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storeSelectItem
        flag 1 (0x2L): null
    flag mapping end*/
}
