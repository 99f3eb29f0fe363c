/*
 * Binds a Store to the store-selection row: its address goes into addressTextView and its name
 * into localityTextView. Dirty bits record what changed: 0x1 for a new or changed store and 0x2
 * for a full invalidation. setStoreSelectItem and onChangeStoreSelectItem set 0x1, invalidateAll
 * sets 0x2, and executeBindings takes a copy of the flags, clears them and rewrites both texts
 * when either bit is set. Slot 0 of the observer registrations belongs to the store, so its change
 * callbacks reach onFieldChange.
 */
package ph.valvato.mcdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

import ph.valvato.mcdelivery.BR;
import ph.valvato.mcdelivery.R;
import ph.valvato.mcdelivery.models.response.Store;

public class ItemSelectStoreBindingImpl extends ItemSelectStoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 do not appear here; mapBindings finds those two text views through their
        // binding tags, because they carry expressions.
        sViewsWithIds.put(R.id.kilometerTimeLayout, 3);
        sViewsWithIds.put(R.id.kilometerTextView, 4);
        sViewsWithIds.put(R.id.timeTextView, 5);
        sViewsWithIds.put(R.id.paymentDetailsLayout, 6);
        sViewsWithIds.put(R.id.paymentLabel, 7);
        sViewsWithIds.put(R.id.cashOnDeliveryIcon, 8);
        sViewsWithIds.put(R.id.creditCardIcon, 9);
        sViewsWithIds.put(R.id.gcashIcon, 10);
        sViewsWithIds.put(R.id.paymayaIcon, 11);
        sViewsWithIds.put(R.id.storeItemLayoutMask, 12);
    }

    public ItemSelectStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 13 covers slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemSelectStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used by the store. bindings[2] holds the address
        // view and bindings[1] the locality view, in the parent's parameter order.
        super(bindingComponent, root, 1
                , (MaterialTextView) bindings[2]
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[9]
                , (AppCompatImageView) bindings[10]
                , (MaterialTextView) bindings[4]
                , (ConstraintLayout) bindings[3]
                , (MaterialTextView) bindings[1]
                , (AppCompatImageView) bindings[11]
                , (ConstraintLayout) bindings[6]
                , (MaterialTextView) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (View) bindings[12]
                , (MaterialTextView) bindings[5]
        );
        // Clears the binding tags that mapBindings used to locate these expression views and the
        // root.
        this.addressTextView.setTag(null);
        this.localityTextView.setTag(null);
        this.storeItemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidation bit; it falls inside executeBindings' 0x3 mask, so a full
            // pass redraws both texts even when the store has not changed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only storeSelectItem is accepted; any other id returns false and changes nothing.
        if (BR.storeSelectItem == variableId) {
            setStoreSelectItem((Store) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStoreSelectItem(@Nullable Store StoreSelectItem) {
        // Moves the slot-0 listener to the new store, so field changes on an old store no longer
        // mark this binding dirty.
        updateRegistration(0, StoreSelectItem);
        this.mStoreSelectItem = StoreSelectItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the bindable property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.storeSelectItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other id returns false, meaning no rebind is
        // needed.
        switch (localFieldId) {
            case 0:
                return onChangeStoreSelectItem((Store) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStoreSelectItem(Store StoreSelectItem, int fieldId) {
        // Only a change to the whole object, BR._all, marks the row dirty. A change to any single
        // field returns false here, so the views do not refresh for it.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the flags and clears them while holding the lock, so a change that arrives during
        // this pass sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String storeSelectItemStoreName = null;
        String storeSelectItemStoreAddress = null;
        Store storeSelectItem = mStoreSelectItem;

        // For example, after setStoreSelectItem the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // both strings are read; with a null store they stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (storeSelectItem != null) {
                    // read storeSelectItem.storeAddress
                    storeSelectItemStoreAddress = storeSelectItem.getStoreAddress();
                    // read storeSelectItem.storeName
                    storeSelectItemStoreName = storeSelectItem.getStoreName();
                }
        }
        // Setting the text to null clears each view, so an earlier store's address and name do not
        // remain visible.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.addressTextView, storeSelectItemStoreAddress);
            TextViewBindingAdapter.setText(this.localityTextView, storeSelectItemStoreName);
        }
    }

    /**
     * Starts with all bits set, so the row counts as pending until the constructor narrows the
     * flags to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
