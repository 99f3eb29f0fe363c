/*
 * Connects an address-selection row layout to its binding object by mapping view ids to slots in a
 * bindings array and handing those views to the parent constructor. No data variable is bound
 * here, so a single dirty bit is the only state. The constructor leaves that bit set through
 * invalidateAll, and executeBindings clears it without touching any view.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import ph.valvato.mcdelivery.R;

public class ItemSelectAddressBindingImpl extends ItemSelectAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot index, and slot 0 is left for the root layout; mapBindings
        // fills the array at these indices, so the constructor's casts depend on them.
        sViewsWithIds.put(R.id.addressCheckmark, 1);
        sViewsWithIds.put(R.id.residentialImg, 2);
        sViewsWithIds.put(R.id.localityTextView, 3);
        sViewsWithIds.put(R.id.addressTextView, 4);
        sViewsWithIds.put(R.id.addressDetailsLayout, 5);
        sViewsWithIds.put(R.id.addressDetailLabel, 6);
        sViewsWithIds.put(R.id.notesToRiderLabel, 7);
        sViewsWithIds.put(R.id.incompleteAddressLabel, 8);
    }

    public ItemSelectAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 must be one more than the highest slot index, which is 8, or
        // mapBindings could not store the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSelectAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts must follow the parent
        // constructor's parameter order, so bindings[1] becomes the checkbox and bindings[0], the
        // root, becomes storeItemLayout.
        super(bindingComponent, root, 0
            , (MaterialCheckBox) bindings[1]
            , (MaterialTextView) bindings[6]
            , (ConstraintLayout) bindings[5]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[8]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[7]
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the layout tag that mapBindings used to find the root; setRootTag then attaches
        // this binding to the root view so a later bind call can reuse it.
        this.storeItemLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings reports true until
        // the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, 0x1 is the only meaningful bit.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so resetting the flag is the whole pass; after
            // it, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so the binding counts as pending before the constructor narrows
     * the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
