/*
 * Concrete binding for the summary shimmer2 layout, with no variables and no observable data. A
 * static table maps sixteen view ids to slots 1 to 16 in a seventeen-slot array, with the root
 * card in slot 0. The private constructor reorders those slots to match the alphabetical parameter
 * list of the superclass. A single dirty-flag long, guarded by the instance lock, is set by
 * invalidateAll and cleared by executeBindings, and no view values are ever written.
 */
package ph.valvato.mcdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import ph.valvato.mcdelivery.R;

public class ItemTrackOrderSummaryShimmer2BindingImpl extends ItemTrackOrderSummaryShimmer2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the layout order of the views, for example orderDetailsLayout is 1 and
        // platformVersion is 16, and each must stay below the 17 passed to mapBindings.
        sViewsWithIds.put(R.id.orderDetailsLayout, 1);
        sViewsWithIds.put(R.id.orderDetailLayoutMarginLeft, 2);
        sViewsWithIds.put(R.id.orderDetailLayoutMarginRight, 3);
        sViewsWithIds.put(R.id.estimatedOATText, 4);
        sViewsWithIds.put(R.id.estimatedOATLabel, 5);
        sViewsWithIds.put(R.id.divDetails, 6);
        sViewsWithIds.put(R.id.orderDetailsLabel, 7);
        sViewsWithIds.put(R.id.orderNumberText, 8);
        sViewsWithIds.put(R.id.storeBranchText, 9);
        sViewsWithIds.put(R.id.orderNumber, 10);
        sViewsWithIds.put(R.id.storeBranch, 11);
        sViewsWithIds.put(R.id.addressLayout, 12);
        sViewsWithIds.put(R.id.deliveryAddressText, 13);
        sViewsWithIds.put(R.id.deliveryAddress, 14);
        sViewsWithIds.put(R.id.platformVersionText, 15);
        sViewsWithIds.put(R.id.platformVersion, 16);
    }

    public ItemTrackOrderSummaryShimmer2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 17 equals the root plus the sixteen id-mapped views; a new id needs a higher
        // count and its own slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemTrackOrderSummaryShimmer2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This is where the slot order and parameter order meet. For example, addressLayout is the
        // first parameter but comes from slot 12, and deliveryAddress comes from slot 14 while
        // deliveryAddressText comes from slot 13. A mistake in this mapping may still pass the
        // type casts whenever both views share a class.
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[12]
            , (MaterialTextView) bindings[14]
            , (MaterialTextView) bindings[13]
            , (View) bindings[6]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[4]
            , (MaterialCardView) bindings[0]
            , (Guideline) bindings[2]
            , (Guideline) bindings[3]
            , (MaterialTextView) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (MaterialTextView) bindings[10]
            , (MaterialTextView) bindings[8]
            , (MaterialTextView) bindings[16]
            , (MaterialTextView) bindings[15]
            , (MaterialTextView) bindings[11]
            , (MaterialTextView) bindings[9]
            );
        // The root's tag is cleared before setRootTag records this binding on the root.
        this.orderDetailCardShimmer.setTag(null);
        setRootTag(root);
        // This leaves the flag at 0x1, so hasPendingBindings returns true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only bit in use, because there are no variables to give their own
                // bits.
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
        // The variableId is ignored and the result is true whatever variable is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a change to report, so no rebind is triggered
        // from here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The bind pass only clears the flag, and hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
