/*
 * Carries a StoreBranchService into the item's button. Setting the variable, or a change signalled
 * by it or by its nested StoreMasterServices, sets a dirty bit and requests a rebind.
 * executeBindings then reads the services name along that chain and writes it as the button text.
 * Two observed local fields track those objects: slot 0 is the nested master services and slot 1
 * is the branch service. The dirty bits are 0x1 for a nested change, 0x2 for the variable being
 * set or changed, and 0x4 for a full invalidation.
 */
package ph.valvato.mcdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import ph.valvato.mcdelivery.BR;
import ph.valvato.mcdelivery.models.stores.StoreBranchService;
import ph.valvato.mcdelivery.models.stores.StoreMasterServices;

public class ItemStoreDetailBranchServicesBindingImpl extends ItemStoreDetailBranchServicesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemStoreDetailBranchServicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemStoreDetailBranchServicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 matches the two local field slots used with updateRegistration.
        super(bindingComponent, root, 2
            , (MaterialButton) bindings[0]
            );
        this.storeBranchServicesButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Returns false for any other variable id, so callers can tell the value was not taken.
        if (BR.storeBranchServices == variableId) {
            setStoreBranchServices((StoreBranchService) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStoreBranchServices(@Nullable StoreBranchService StoreBranchServices) {
        // Registers the new object in slot 1, replacing the listener on the previous one, before
        // the field is stored.
        updateRegistration(1, StoreBranchServices);
        this.mStoreBranchServices = StoreBranchServices;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.storeBranchServices);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must match the ones passed to updateRegistration in the setter and in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeStoreBranchServicesStoreMasterServices((StoreMasterServices) object, fieldId);
            case 1 :
                return onChangeStoreBranchServices((StoreBranchService) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStoreBranchServicesStoreMasterServices(StoreMasterServices StoreBranchServicesStoreMasterServices, int fieldId) {
        // Only whole-object notifications (BR._all) mark the binding dirty. A change reported for
        // one named property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoreBranchServices(StoreBranchService StoreBranchServices, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // rebind sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String servicesBranchServicesStoreMasterServicesServicesName = null;
        StoreMasterServices servicesBranchServicesStoreMasterServices = null;
        StoreBranchService branchServices = mStoreBranchServices;

        // 0x7 covers all three bits, so any set, change or invalidate recomputes the text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (branchServices != null) {
                    // read branchServices.storeMasterServices
                    servicesBranchServicesStoreMasterServices = branchServices.getStoreMasterServices();
                }
                // Re-registers slot 0 on whichever nested object is current, including null, so
                // later changes to a replaced StoreMasterServices no longer reach this binding.
                updateRegistration(0, servicesBranchServicesStoreMasterServices);


                if (servicesBranchServicesStoreMasterServices != null) {
                    // read branchServices.storeMasterServices.servicesName
                    servicesBranchServicesStoreMasterServicesServicesName = servicesBranchServicesStoreMasterServices.getServicesName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null anywhere in the chain leaves the name null. For example,
            // setStoreBranchServices(null) sets 0x2, the nested read is skipped, and the button
            // text is set from null.
            TextViewBindingAdapter.setText(this.storeBranchServicesButton, servicesBranchServicesStoreMasterServicesServicesName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
