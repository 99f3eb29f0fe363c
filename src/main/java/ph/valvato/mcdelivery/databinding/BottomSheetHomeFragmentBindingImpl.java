/*
 * Concrete binding for the home bottom sheet. mapBindings fills an 11-slot array from the view
 * tree, and the private constructor hands those slots to the parent as typed views. A single dirty
 * flag drives invalidateAll, hasPendingBindings and executeBindings. With no includes, variables
 * or observed fields, executeBindings does nothing beyond clearing that flag.
 */
package ph.valvato.mcdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BottomSheetHomeFragmentBindingImpl extends BottomSheetHomeFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null here.
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 10 are the views below; for example,
        // home_bottom_cancel in slot 10 becomes homeBottomCancel.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.storeInfo, 1);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.storeLabel, 2);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.storeIcon, 3);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.storeAddressLabel, 4);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.changeStoreAddress, 5);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.orderTypeLocationLabel, 6);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.pinIcon, 7);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.orderTypeLabel, 8);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.changeOrderType, 9);
        sViewsWithIds.put(ph.valvato.mcdelivery.R.id.home_bottom_cancel, 10);
    }

    public BottomSheetHomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots are the root plus the ten ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BottomSheetHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's field order, so slot 9 maps to changeOrderType and
        // slot 1 to storeInfo.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // The root has no id entry, so it is found through its tag, which is cleared afterwards.
        this.bottomSheetLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1, replacing the all-ones initial value, and requests the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings use when
        // writing it.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable change ever reaches this method.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag makes hasPendingBindings report false until the next
            // invalidateAll.
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
