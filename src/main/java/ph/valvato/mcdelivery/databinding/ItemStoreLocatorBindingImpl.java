/*
 * Pushes a StoresData into the locator item. setStoreSelectItem registers the object in local slot
 * 0, sets dirty bit 0x1 and requests a rebind; a whole-object change notification sets the same
 * bit, and invalidateAll sets 0x2. executeBindings then writes the address detail to
 * addressTextView and the branch name to localityTextView. openHoursTextView and resultKmTextView
 * are exposed but never written here.
 */
package ph.valvato.mcdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

import ph.valvato.mcdelivery.BR;
import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.models.stores.StoresData;

public class ItemStoreLocatorBindingImpl extends ItemStoreLocatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only openHoursTextView and resultKmTextView are found by id, into slots 3 and 4. The
        // root and the two bound text views fill slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.openHoursTextView, 3);
        sViewsWithIds.put(R.id.resultKmTextView, 4);
    }

    public ItemStoreLocatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root (0), locality (1), address (2), open hours (3) and km (4), matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemStoreLocatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            );
        // Tags are cleared on the two bound text views and the root; setRootTag then attaches this
        // binding to the root.
        this.addressTextView.setTag(null);
        this.localityTextView.setTag(null);
        this.storeItemLayout.setTag(null);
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
        // Any other variable id is refused with false.
        if (BR.storeSelectItem == variableId) {
            setStoreSelectItem((StoresData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStoreSelectItem(@Nullable StoresData StoreSelectItem) {
        // Moves the listener from the previous item to the new one before storing it.
        updateRegistration(0, StoreSelectItem);
        this.mStoreSelectItem = StoreSelectItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.storeSelectItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStoreSelectItem((StoresData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStoreSelectItem(StoresData StoreSelectItem, int fieldId) {
        // Only BR._all counts. A change for a single named property is ignored and returns false.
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
        synchronized(this) {
            // Flags are read and reset together under the lock, so changes made during the rebind
            // schedule a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String branchNameStoreSelectItem = null;
        String addressDetailStoreSelectItem = null;
        StoresData storeSelectItem = mStoreSelectItem;

        // 0x3 covers both the variable bit and the invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, so both text views are set from null.
                if (storeSelectItem != null) {
                    // read storeSelectItem.branchName
                    branchNameStoreSelectItem = storeSelectItem.getBranchName();
                    // read storeSelectItem.addressDetail
                    addressDetailStoreSelectItem = storeSelectItem.getAddressDetail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // addressTextView receives addressDetail, and localityTextView receives branchName
            // rather than a separate locality value.
            TextViewBindingAdapter.setText(this.addressTextView, addressDetailStoreSelectItem);
            TextViewBindingAdapter.setText(this.localityTextView, branchNameStoreSelectItem);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
