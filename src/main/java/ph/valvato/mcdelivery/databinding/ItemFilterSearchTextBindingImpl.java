/*
 * Shows the service name of a StoreMasterService in the filterText view of a filter row. The
 * constructor fills the view fields from a three-slot array and then calls invalidateAll, which
 * marks the row dirty and asks for a rebind. setStoreFilter and onFieldChange both set bit 0x1 of
 * mDirtyFlags. executeBindings takes and clears the flags, then writes the name. Every read and
 * write of mDirtyFlags happens inside synchronized(this), so the setters and the later binding
 * pass can run on different threads.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ph.valvato.mcdelivery.BR;
import ph.valvato.mcdelivery.R;

public class ItemFilterSearchTextBindingImpl extends ItemFilterSearchTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // filterCheckImage has an id but no expression, so it goes to slot 2; the constructor's
        // casts show that slots 0 and 1 are the root layout and filterText.
        sViewsWithIds.put(R.id.filterCheckImage, 2);
    }

    /**
     * -1L has every bit set, so the binding already counts as pending before invalidateAll
     * replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemFilterSearchTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the view array that mapBindings fills and the private constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFilterSearchTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots; slot 0 holds storeFilter once it is registered.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            );
        this.filterText.setTag(null);
        this.storeFilterLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping. executeBindings tests it through the 0x3 mask, so
                // a full invalidate sets the text even if storeFilter was never assigned.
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
        // Only BR.storeFilter is accepted; any other id returns false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.storeFilter == variableId) {
            setStoreFilter((ph.valvato.mcdelivery.models.stores.StoreMasterService) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreFilter(@Nullable ph.valvato.mcdelivery.models.stores.StoreMasterService StoreFilter) {
        // Registers the new value in slot 0 so that its change notifications come back through
        // onFieldChange.
        updateRegistration(0, StoreFilter);
        this.mStoreFilter = StoreFilter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own listeners, then schedules executeBindings instead of running
        // it now.
        notifyPropertyChanged(BR.storeFilter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStoreFilter((ph.valvato.mcdelivery.models.stores.StoreMasterService) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStoreFilter(ph.valvato.mcdelivery.models.stores.StoreMasterService StoreFilter, int fieldId) {
        // Only a whole-object change (BR._all) marks the row dirty; a change to one named property
        // returns false and doesn't rebind.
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
        // Copying and clearing the flags under the lock means a change that arrives later in this
        // method sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String storeFilterServiceName = null;
        ph.valvato.mcdelivery.models.stores.StoreMasterService storeFilter = mStoreFilter;

        // For example, after invalidateAll dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so the name is
        // read and set.
        if ((dirtyFlags & 0x3L) != 0) {



                // When storeFilter is null, the name stays null and filterText is given null text.
                if (storeFilter != null) {
                    // read storeFilter.serviceName
                    storeFilterServiceName = storeFilter.getServiceName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterText, storeFilterServiceName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): storeFilter
        flag 1 (0x2L): null
    flag mapping end*/
}
